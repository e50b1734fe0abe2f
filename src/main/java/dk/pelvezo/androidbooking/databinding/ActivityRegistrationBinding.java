/*
 * Wraps the activity_registration layout, whose root FrameLayout is also exposed as
 * fragmentContainerRegistration; bind only null-checks and casts the root, since no child is
 * looked up.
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

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerRegistration;

  private ActivityRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerRegistration) {
    this.rootView = rootView;
    this.fragmentContainerRegistration = fragmentContainerRegistration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the return is the root itself; attachment follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at run time, so a null view fails with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    FrameLayout fragmentContainerRegistration = (FrameLayout) rootView;

    return new ActivityRegistrationBinding((FrameLayout) rootView, fragmentContainerRegistration);
  }
}
