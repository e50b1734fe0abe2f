/*
 * Wraps the activity_webview layout: a root FrameLayout, also exposed as activityWebviewRoot,
 * holding a loading RelativeLayout, a cancel TextView and a WebView. bind looks the three children
 * up in a fixed order and stops at the first that is absent, so the exception names only that
 * first missing id even if later ones are missing too.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityLoading;

  @NonNull
  public final FrameLayout activityWebviewRoot;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityLoading, @NonNull FrameLayout activityWebviewRoot,
      @NonNull TextView cancelButton, @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.activityWebviewRoot = activityWebviewRoot;
    this.cancelButton = cancelButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than parent; addView below attaches
    // it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This lookup precedes the root cast, so a missing activity_loading is reported before a
      // wrong root type could throw ClassCastException.
      id = R.id.activity_loading;
      RelativeLayout activityLoading = rootView.findViewById(id);
      if (activityLoading == null) {
        break missingId;
      }

      FrameLayout activityWebviewRoot = (FrameLayout) rootView;

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.webview;
      // Each lookup assigns id first, so after a break id holds exactly the id that failed; for
      // example a missing webview leaves id at R.id.webview.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((FrameLayout) rootView, activityLoading,
          activityWebviewRoot, cancelButton, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
