/*
 * Provides typed access to a drive list entry card. This covers the CardView root, the colored
 * left strip, the day and month date texts with a divider, the price and currency texts, the right
 * side, and the nested inner layout. bind checks the required ids in sequence. For the inner
 * layout it hands the found view to DriveListEntryCoverInnerBinding.bind, so one call wires the
 * whole tree, down to the address cover binding inside it. Any absent view stops the process with
 * a NullPointerException naming its id.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class DriveListEntryCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final CardView cardListEntry;

  @NonNull
  public final LinearLayout driveListEntryColoredLeft;

  @NonNull
  public final TextView driveListEntryDateDay;

  @NonNull
  public final View driveListEntryDateDivider;

  @NonNull
  public final TextView driveListEntryDateMonth;

  @NonNull
  public final TextView driveListEntryPrice;

  @NonNull
  public final TextView driveListEntryPriceCurrency;

  @NonNull
  public final RelativeLayout driveListRightSide;

  @NonNull
  public final DriveListEntryCoverInnerBinding inner;

  private DriveListEntryCoverBinding(@NonNull CardView rootView, @NonNull CardView cardListEntry,
      @NonNull LinearLayout driveListEntryColoredLeft, @NonNull TextView driveListEntryDateDay,
      @NonNull View driveListEntryDateDivider, @NonNull TextView driveListEntryDateMonth,
      @NonNull TextView driveListEntryPrice, @NonNull TextView driveListEntryPriceCurrency,
      @NonNull RelativeLayout driveListRightSide, @NonNull DriveListEntryCoverInnerBinding inner) {
    this.rootView = rootView;
    this.cardListEntry = cardListEntry;
    this.driveListEntryColoredLeft = driveListEntryColoredLeft;
    this.driveListEntryDateDay = driveListEntryDateDay;
    this.driveListEntryDateDivider = driveListEntryDateDivider;
    this.driveListEntryDateMonth = driveListEntryDateMonth;
    this.driveListEntryPrice = driveListEntryPrice;
    this.driveListEntryPriceCurrency = driveListEntryPriceCurrency;
    this.driveListRightSide = driveListRightSide;
    this.inner = inner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveListEntryCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveListEntryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drive_list_entry_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveListEntryCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so no lookup is needed. The cast throws ClassCastException if
      // the layout's top element is not a CardView.
      CardView cardListEntry = (CardView) rootView;

      id = R.id.drive_list_entry_colored_left;
      LinearLayout driveListEntryColoredLeft = rootView.findViewById(id);
      if (driveListEntryColoredLeft == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_date_day;
      TextView driveListEntryDateDay = rootView.findViewById(id);
      if (driveListEntryDateDay == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_date_divider;
      View driveListEntryDateDivider = rootView.findViewById(id);
      if (driveListEntryDateDivider == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_date_month;
      TextView driveListEntryDateMonth = rootView.findViewById(id);
      if (driveListEntryDateMonth == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_price;
      TextView driveListEntryPrice = rootView.findViewById(id);
      if (driveListEntryPrice == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_price_currency;
      TextView driveListEntryPriceCurrency = rootView.findViewById(id);
      if (driveListEntryPriceCurrency == null) {
        break missingId;
      }

      id = R.id.drive_list_right_side;
      RelativeLayout driveListRightSide = rootView.findViewById(id);
      if (driveListRightSide == null) {
        break missingId;
      }

      id = R.id.inner;
      // Found as a plain View because its children are resolved by the inner binding rather than
      // here.
      View inner = rootView.findViewById(id);
      if (inner == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the inner
      // layout. In that case the failure names an id that is not in this method's list.
      DriveListEntryCoverInnerBinding innerBinding = DriveListEntryCoverInnerBinding.bind(inner);

      return new DriveListEntryCoverBinding((CardView) rootView, cardListEntry,
          driveListEntryColoredLeft, driveListEntryDateDay, driveListEntryDateDivider,
          driveListEntryDateMonth, driveListEntryPrice, driveListEntryPriceCurrency,
          driveListRightSide, innerBinding);
    }
    // id holds the last id looked up, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
