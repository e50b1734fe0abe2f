/*
 * Binds the menu card wrapper layout, whose LinearLayout root holds one FrameLayout container. The
 * inflater never attaches the view; when attachToParent is true the root is added with addView,
 * and bind then finds the container by id. A lookup that finds nothing throws a
 * NullPointerException carrying the id's resource name, and a root that is not a LinearLayout
 * fails the cast.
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

public final class MenuCardWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout menuCardWrapperContainer;

  private MenuCardWrapperBinding(@NonNull LinearLayout rootView,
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
  public static MenuCardWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_card_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardWrapperBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block, past the return, to the error path, with id still
    // set to menu_card_wrapper_container for the message.
    missingId: {
      id = R.id.menu_card_wrapper_container;
      FrameLayout menuCardWrapperContainer = (FrameLayout) rootView.findViewById(id);
      if (menuCardWrapperContainer == null) {
        break missingId;
      }

      return new MenuCardWrapperBinding((LinearLayout) rootView, menuCardWrapperContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
