/*
 * Wraps the activity_reside_menu layout, whose root is a ResideMenu, exposed also as
 * activityResideMenu, containing an include with id activity_root. bind casts the root, finds the
 * include and binds it through ActivityMenusettingsAppbarBinding, which in turn binds its own
 * nested layouts, so this one call reaches every lookup those nested holders perform.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.special.ResideMenu.ResideMenu;

import dk.pelvezo.androidbooking.R;

public final class ActivityResideMenuBinding implements ViewBinding {
  @NonNull
  private final ResideMenu rootView;

  @NonNull
  public final ResideMenu activityResideMenu;

  @NonNull
  public final ActivityMenusettingsAppbarBinding activityRoot;

  private ActivityResideMenuBinding(@NonNull ResideMenu rootView,
      @NonNull ResideMenu activityResideMenu,
      @NonNull ActivityMenusettingsAppbarBinding activityRoot) {
    this.rootView = rootView;
    this.activityResideMenu = activityResideMenu;
    this.activityRoot = activityRoot;
  }

  @Override
  @NonNull
  public ResideMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ResideMenu root itself for bind; the manual addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reside_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResideMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root must be a ResideMenu, or this cast throws ClassCastException before any lookup.
      ResideMenu activityResideMenu = (ResideMenu) rootView;

      id = R.id.activity_root;
      View activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }
      // Failures inside the nested bind throw from there with that layout's missing id, not
      // through this method's label.
      ActivityMenusettingsAppbarBinding binding_activityRoot = ActivityMenusettingsAppbarBinding.bind(activityRoot);

      return new ActivityResideMenuBinding((ResideMenu) rootView, activityResideMenu, binding_activityRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
