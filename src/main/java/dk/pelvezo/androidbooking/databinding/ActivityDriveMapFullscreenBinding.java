/*
 * Wraps the activity_drive_map_fullscreen layout, a single FrameLayout that serves as both the
 * root and driveDetailsFullscreenMapRoot, so bind needs no id lookups and only checks and casts
 * the given view.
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

public final class ActivityDriveMapFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout driveDetailsFullscreenMapRoot;

  private ActivityDriveMapFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout driveDetailsFullscreenMapRoot) {
    this.rootView = rootView;
    this.driveDetailsFullscreenMapRoot = driveDetailsFullscreenMapRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveMapFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveMapFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the inflated root rather than parent; addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drive_map_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveMapFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout; both fields then hold
    // the same object.
    FrameLayout driveDetailsFullscreenMapRoot = (FrameLayout) rootView;

    return new ActivityDriveMapFullscreenBinding((FrameLayout) rootView,
        driveDetailsFullscreenMapRoot);
  }
}
