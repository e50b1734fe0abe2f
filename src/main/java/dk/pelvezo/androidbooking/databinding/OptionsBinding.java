/*
 * Gives typed access to the options screen: the back-arrow image, close and header rows, a
 * LinearLayout container, the root RelativeLayout (also exposed as optionsInfo), and a text view.
 * inflate builds the tree from R.layout.options and passes it to bind. bind looks up each child in
 * a fixed order and stops at the first one missing, throwing NullPointerException with that id's
 * resource name. Callers can fill optionsContainer with rows such as those from OptionItemBinding,
 * though nothing here does so.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class OptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView optionsBackArrowImage;

  @NonNull
  public final RelativeLayout optionsClose;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RelativeLayout optionsHeader;

  @NonNull
  public final RelativeLayout optionsInfo;

  @NonNull
  public final TextView text;

  private OptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView optionsBackArrowImage, @NonNull RelativeLayout optionsClose,
      @NonNull LinearLayout optionsContainer, @NonNull RelativeLayout optionsHeader,
      @NonNull RelativeLayout optionsInfo, @NonNull TextView text) {
    this.rootView = rootView;
    this.optionsBackArrowImage = optionsBackArrowImage;
    this.optionsClose = optionsClose;
    this.optionsContainer = optionsContainer;
    this.optionsHeader = optionsHeader;
    this.optionsInfo = optionsInfo;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attaching is done afterwards with addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error message names the exact view that failed, e.g.
    // options_container if the first two lookups succeed and the third fails.
    int id;
    missingId: {
      id = R.id.options_back_arrow_image;
      ImageView optionsBackArrowImage = (ImageView) rootView.findViewById(id);
      if (optionsBackArrowImage == null) {
        break missingId;
      }

      id = R.id.options_close;
      RelativeLayout optionsClose = (RelativeLayout) rootView.findViewById(id);
      if (optionsClose == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = (LinearLayout) rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.options_header;
      RelativeLayout optionsHeader = (RelativeLayout) rootView.findViewById(id);
      if (optionsHeader == null) {
        break missingId;
      }

      // The root view itself is the info container
      RelativeLayout optionsInfo = (RelativeLayout) rootView;
      // No lookup is done for optionsInfo, so it can never fail. id moves on to R.id.text, and a
      // missing text view is reported under that name.
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as optionsInfo, so getRoot() and
      // optionsInfo always refer to one view.
      return new OptionsBinding((RelativeLayout) rootView, optionsBackArrowImage, optionsClose,
          optionsContainer, optionsHeader, optionsInfo, text);
    }
    // Runs only when a break leaves the labeled block; a successful lookup returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
