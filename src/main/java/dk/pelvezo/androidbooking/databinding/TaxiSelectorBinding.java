/*
 * Wraps the taxi_selector layout, a LinearLayout root with a header, logo, menu and button row, a
 * TaxiSelector list and a stroke view, in typed fields. inflate inflates the layout without
 * attaching it, optionally adds the root to the given parent, and delegates to bind. bind resolves
 * each child by id in a fixed order and passes all of them with the root to the private
 * constructor. Any lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id, so a holder never has an unset field.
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
import dk.pelvezo.androidbooking.old.gui.old.order.TaxiSelector;

public final class TaxiSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CentralName;

  @NonNull
  public final TextView NoService;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView logoTaxis;

  @NonNull
  public final RelativeLayout logoTaxisContainer;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final RelativeLayout showCentralSelectorButton;

  @NonNull
  public final ImageView showCentralsImage;

  /**
   * A custom list view type from the app, so bind casts its lookup to TaxiSelector and fails with
   * ClassCastException if the layout puts another view type under that id.
   */
  @NonNull
  public final TaxiSelector taxiListView;

  /**
   * Kept as a plain View, so any view type in the layout under this id is accepted.
   */
  @NonNull
  public final View taxiListViewStroke;

  /**
   * The same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout taxiSelector;

  @NonNull
  public final RelativeLayout taxisHeader;

  private TaxiSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView CentralName,
      @NonNull TextView NoService, @NonNull LinearLayout buttons, @NonNull ImageView logoTaxis,
      @NonNull RelativeLayout logoTaxisContainer, @NonNull RelativeLayout menu,
      @NonNull ImageView menuImage, @NonNull RelativeLayout showCentralSelectorButton,
      @NonNull ImageView showCentralsImage, @NonNull TaxiSelector taxiListView,
      @NonNull View taxiListViewStroke, @NonNull LinearLayout taxiSelector,
      @NonNull RelativeLayout taxisHeader) {
    this.rootView = rootView;
    this.CentralName = CentralName;
    this.NoService = NoService;
    this.buttons = buttons;
    this.logoTaxis = logoTaxis;
    this.logoTaxisContainer = logoTaxisContainer;
    this.menu = menu;
    this.menuImage = menuImage;
    this.showCentralSelectorButton = showCentralSelectorButton;
    this.showCentralsImage = showCentralsImage;
    this.taxiListView = taxiListView;
    this.taxiListViewStroke = taxiListViewStroke;
    this.taxiSelector = taxiSelector;
    this.taxisHeader = taxisHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the view stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, comes back and
    // can be cast to LinearLayout in bind.
    View root = inflater.inflate(R.layout.taxi_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup fails the shared error path below
    // reports exactly the id that was not found.
    missingId: {
      id = R.id.CentralName;
      TextView CentralName = (TextView) rootView.findViewById(id);
      if (CentralName == null) {
        break missingId;
      }

      id = R.id.NoService;
      TextView NoService = (TextView) rootView.findViewById(id);
      if (NoService == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = (LinearLayout) rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.logo_taxis;
      ImageView logoTaxis = (ImageView) rootView.findViewById(id);
      if (logoTaxis == null) {
        break missingId;
      }

      id = R.id.logo_taxis_container;
      RelativeLayout logoTaxisContainer = (RelativeLayout) rootView.findViewById(id);
      if (logoTaxisContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = (RelativeLayout) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = (ImageView) rootView.findViewById(id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.showCentralSelectorButton;
      RelativeLayout showCentralSelectorButton = (RelativeLayout) rootView.findViewById(id);
      if (showCentralSelectorButton == null) {
        break missingId;
      }

      id = R.id.show_centrals_image;
      ImageView showCentralsImage = (ImageView) rootView.findViewById(id);
      if (showCentralsImage == null) {
        break missingId;
      }

      id = R.id.taxi_ListView;
      TaxiSelector taxiListView = (TaxiSelector) rootView.findViewById(id);
      if (taxiListView == null) {
        break missingId;
      }

      id = R.id.taxi_ListView_Stroke;
      // No cast is needed because the field is typed as View, but a null result still counts as
      // missing.
      View taxiListViewStroke = rootView.findViewById(id);
      if (taxiListViewStroke == null) {
        break missingId;
      }

      // The root cast happens between lookups and sets no id, so if taxis_header is missing the
      // message still names taxis_header.
      LinearLayout taxiSelector = (LinearLayout) rootView;

      id = R.id.taxis_header;
      RelativeLayout taxisHeader = (RelativeLayout) rootView.findViewById(id);
      if (taxisHeader == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as taxiSelector.
      return new TaxiSelectorBinding((LinearLayout) rootView, CentralName, NoService, buttons,
          logoTaxis, logoTaxisContainer, menu, menuImage, showCentralSelectorButton, showCentralsImage,
          taxiListView, taxiListViewStroke, taxiSelector, taxisHeader);
    }
    // Reached only through a break; the resource name gives a readable id such as package:id/menu
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
