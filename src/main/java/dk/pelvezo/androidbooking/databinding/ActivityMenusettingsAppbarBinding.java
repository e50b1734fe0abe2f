/*
 * Wraps the activity_menusettings_appbar layout: a root FrameLayout, exposed as activityRoot too,
 * holding two included layouts that are wrapped in their own holders. bind finds each include by
 * id and delegates to ActivityAndroidbookingBinding.bind and AppbarBinding.bind in that order, so
 * the nested check on mainFragmentContainer runs as part of this bind, and the outer holder is
 * built only after both nested holders exist.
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

public final class ActivityMenusettingsAppbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final ActivityAndroidbookingBinding androidbookingRootView;

  @NonNull
  public final AppbarBinding appbar;

  private ActivityMenusettingsAppbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot,
      @NonNull ActivityAndroidbookingBinding androidbookingRootView,
      @NonNull AppbarBinding appbar) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.androidbookingRootView = androidbookingRootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenusettingsAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenusettingsAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, comes back for bind; attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_menusettings_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenusettingsAppbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.androidbooking_root_view;
      View androidbookingRootView = rootView.findViewById(id);
      if (androidbookingRootView == null) {
        break missingId;
      }
      // The found view is the included layout's root, so the nested bind validates that layout's
      // own child, mainFragmentContainer, before the appbar lookup runs.
      ActivityAndroidbookingBinding binding_androidbookingRootView = ActivityAndroidbookingBinding.bind(androidbookingRootView);

      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      // Reached only when both lookups succeed; the root appears twice, as getRoot's value and as
      // activityRoot.
      return new ActivityMenusettingsAppbarBinding((FrameLayout) rootView, activityRoot,
          binding_androidbookingRootView, binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
