/*
 * Wraps the activity_androidbooking layout, whose root FrameLayout is exposed both through getRoot
 * and as androidbookingRootView, alongside the nested mainFragmentContainer. Either inflate
 * overload ends in bind, which looks the child up by id and builds the holder, so a layout lacking
 * that child fails at bind time rather than later when the field is used.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class ActivityAndroidbookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout androidbookingRootView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  private ActivityAndroidbookingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout androidbookingRootView, @NonNull FrameLayout mainFragmentContainer) {
    this.rootView = rootView;
    this.androidbookingRootView = androidbookingRootView;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndroidbookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAndroidbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself instead of
    // parent, while parent still supplies layout parameters. Attachment, when requested, is done
    // by hand just after; attachToParent set with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_androidbooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAndroidbookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      FrameLayout androidbookingRootView = (FrameLayout) rootView;

      id = R.id.mainFragmentContainer;
      FrameLayout mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      return new ActivityAndroidbookingBinding((FrameLayout) rootView, androidbookingRootView,
          mainFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
