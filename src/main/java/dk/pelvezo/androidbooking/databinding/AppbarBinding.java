/*
 * Holds direct references to the views of the appbar layout, located once by id so callers avoid
 * repeated lookups. inflate inflates the layout and passes the root to bind. bind looks up each
 * required id in turn and builds an instance only when all nine are found, otherwise it throws.
 * The root view serves both as getRoot() and as the appbar field.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.pelvezo.androidbooking.R;

public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout appbar;

  @NonNull
  public final FrameLayout appbarFragmentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView listHeaderTextKmTitle;

  @NonNull
  public final TextView listHeaderTextKmValue;

  @NonNull
  public final TextView listHeaderTextTripsTitle;

  @NonNull
  public final TextView listHeaderTextTripsValue;

  @NonNull
  public final AppBarLayout smoothAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private AppbarBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout appbar,
      @NonNull FrameLayout appbarFragmentContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView cover,
      @NonNull TextView listHeaderTextKmTitle, @NonNull TextView listHeaderTextKmValue,
      @NonNull TextView listHeaderTextTripsTitle, @NonNull TextView listHeaderTextTripsValue,
      @NonNull AppBarLayout smoothAppBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarFragmentContainer = appbarFragmentContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cover = cover;
    this.listHeaderTextKmTitle = listHeaderTextKmTitle;
    this.listHeaderTextKmValue = listHeaderTextKmValue;
    this.listHeaderTextTripsTitle = listHeaderTextTripsTitle;
    this.listHeaderTextTripsValue = listHeaderTextTripsValue;
    this.smoothAppBarLayout = smoothAppBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to build layout
    // parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // inflated view and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so that on failure it names the view that
    // is missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. The return inside it
    // is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.appbar_fragment_container;
      FrameLayout appbarFragmentContainer = rootView.findViewById(id);
      if (appbarFragmentContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.list_header_text_km_title;
      TextView listHeaderTextKmTitle = rootView.findViewById(id);
      if (listHeaderTextKmTitle == null) {
        break missingId;
      }

      id = R.id.list_header_text_km_value;
      TextView listHeaderTextKmValue = rootView.findViewById(id);
      if (listHeaderTextKmValue == null) {
        break missingId;
      }

      id = R.id.list_header_text_trips_title;
      TextView listHeaderTextTripsTitle = rootView.findViewById(id);
      if (listHeaderTextTripsTitle == null) {
        break missingId;
      }

      id = R.id.list_header_text_trips_value;
      TextView listHeaderTextTripsValue = rootView.findViewById(id);
      if (listHeaderTextTripsValue == null) {
        break missingId;
      }

      id = R.id.smooth_app_bar_layout;
      AppBarLayout smoothAppBarLayout = rootView.findViewById(id);
      if (smoothAppBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root is cast to CoordinatorLayout, so a root of any other type fails here.
      CoordinatorLayout appbar = (CoordinatorLayout) rootView;

      return new AppbarBinding((CoordinatorLayout) rootView, appbar, appbarFragmentContainer,
          collapsingToolbarLayout, cover, listHeaderTextKmTitle, listHeaderTextKmValue,
          listHeaderTextTripsTitle, listHeaderTextTripsValue, smoothAppBarLayout, toolbar);
    }
    // For example, if cover is missing, id is still R.id.cover, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
