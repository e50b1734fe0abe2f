/*
 * Binds the main_card_wrapper layout by id lookup. inflate produces the root view, and bind finds
 * the menu_card_wrapper_container FrameLayout inside it, failing at once when that view is absent.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class MainCardWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout menuCardWrapperContainer;

  private MainCardWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout menuCardWrapperContainer) {
    this.rootView = rootView;
    this.menuCardWrapperContainer = menuCardWrapperContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCardWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because it inflates with attach false and adds the view by hand, parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_card_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCardWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block on a missing view skips the return and falls through to
    // the exception, which names the missing id.
    missingId: {
      id = R.id.menu_card_wrapper_container;
      FrameLayout menuCardWrapperContainer = rootView.findViewById(id);
      if (menuCardWrapperContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new MainCardWrapperBinding((LinearLayout) rootView, menuCardWrapperContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
