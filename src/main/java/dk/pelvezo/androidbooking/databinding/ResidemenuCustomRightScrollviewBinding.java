/*
 * Holds the views of the residemenu_custom_right_scrollview layout: its root RelativeLayout and
 * five required child views. inflate creates the view tree and passes it to bind, which looks up
 * each child by id. bind stops at the first id it cannot find and throws a NullPointerException
 * naming that resource.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class ResidemenuCustomRightScrollviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRightMenu;

  @NonNull
  public final TextView resideMenuCreateAccountSignInButton;

  @NonNull
  public final TextView resideMenuWelcomeText;

  @NonNull
  public final TextView resideMenuWelcomeTextName;

  @NonNull
  public final ScrollView svRightMenu;

  private ResidemenuCustomRightScrollviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRightMenu,
      @NonNull TextView resideMenuCreateAccountSignInButton,
      @NonNull TextView resideMenuWelcomeText, @NonNull TextView resideMenuWelcomeTextName,
      @NonNull ScrollView svRightMenu) {
    this.rootView = rootView;
    this.layoutRightMenu = layoutRightMenu;
    this.resideMenuCreateAccountSignInButton = resideMenuCreateAccountSignInButton;
    this.resideMenuWelcomeText = resideMenuWelcomeText;
    this.resideMenuWelcomeTextName = resideMenuWelcomeTextName;
    this.svRightMenu = svRightMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and then adds the view by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.residemenu_custom_right_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so the error after the labelled block names the
    // exact view that was not found.
    int id;
    // Any missing view breaks out of this block, skips the constructor and reaches the throw
    // below.
    missingId: {
      id = R.id.layout_right_menu;
      LinearLayout layoutRightMenu = rootView.findViewById(id);
      if (layoutRightMenu == null) {
        break missingId;
      }

      id = R.id.reside_menu_create_account_sign_in_button;
      TextView resideMenuCreateAccountSignInButton = rootView.findViewById(id);
      if (resideMenuCreateAccountSignInButton == null) {
        break missingId;
      }

      id = R.id.resideMenuWelcomeText;
      TextView resideMenuWelcomeText = rootView.findViewById(id);
      if (resideMenuWelcomeText == null) {
        break missingId;
      }

      id = R.id.resideMenuWelcomeTextName;
      TextView resideMenuWelcomeTextName = rootView.findViewById(id);
      if (resideMenuWelcomeTextName == null) {
        break missingId;
      }

      id = R.id.sv_right_menu;
      ScrollView svRightMenu = rootView.findViewById(id);
      if (svRightMenu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other view type would
      // throw a ClassCastException.
      return new ResidemenuCustomRightScrollviewBinding((RelativeLayout) rootView, layoutRightMenu,
          resideMenuCreateAccountSignInButton, resideMenuWelcomeText, resideMenuWelcomeTextName,
          svRightMenu);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
