/*
 * Wraps the taxi_item layout, a RelativeLayout root holding an image, two FontFitTextView labels
 * and a seats row, in typed fields. Either inflate overload inflates the layout without attaching
 * it, adds the root to the parent only when asked, then hands the root to bind. bind looks up each
 * child by id and builds the holder. If a child is missing, it throws a NullPointerException
 * naming that child's resource id.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.FontFitTextView;

public final class TaxiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ItemImage;

  @NonNull
  public final FontFitTextView Seats;

  @NonNull
  public final FontFitTextView TaxiType;

  @NonNull
  public final LinearLayout seatsLine;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout taxiItem;

  private TaxiItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ItemImage,
      @NonNull FontFitTextView Seats, @NonNull FontFitTextView TaxiType,
      @NonNull LinearLayout seatsLine, @NonNull RelativeLayout taxiItem) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.Seats = Seats;
    this.TaxiType = TaxiType;
    this.seatsLine = seatsLine;
    this.taxiItem = taxiItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to turn the root's layout_* attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value as the layout's own
    // root; inflating with attach set to true would return parent instead, and bind could not cast
    // that.
    View root = inflater.inflate(R.layout.taxi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to one shared error path, and id still holds the id just tried,
    // so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.ItemImage;
      ImageView ItemImage = (ImageView) rootView.findViewById(id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.Seats;
      FontFitTextView Seats = (FontFitTextView) rootView.findViewById(id);
      if (Seats == null) {
        break missingId;
      }

      id = R.id.TaxiType;
      FontFitTextView TaxiType = (FontFitTextView) rootView.findViewById(id);
      if (TaxiType == null) {
        break missingId;
      }

      id = R.id.seats_line;
      LinearLayout seatsLine = (LinearLayout) rootView.findViewById(id);
      if (seatsLine == null) {
        break missingId;
      }

      RelativeLayout taxiItem = (RelativeLayout) rootView;

      return new TaxiItemBinding((RelativeLayout) rootView, ItemImage, Seats, TaxiType, seatsLine,
          taxiItem);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
