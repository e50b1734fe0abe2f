/*
 * Wraps an inflated order_item layout, whose root is a RelativeLayout, and keeps direct references
 * to its image, text line and arrow views. Both inflate methods end in bind, which looks each
 * child up once and fails at once if any is absent, so a returned binding always has every field
 * set.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.FontFitTextView;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ItemImage;

  @NonNull
  public final FontFitTextView Line1;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as rootView; bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout orderItem;

  private OrderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ItemImage,
      @NonNull FontFitTextView Line1, @NonNull ImageView arrow,
      @NonNull RelativeLayout orderItem) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.Line1 = Line1;
    this.arrow = arrow;
    this.orderItem = orderItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, then adds the view by hand,
    // so root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup breaks out at the first missing child, leaving id on that child; if ItemImage
    // and Line1 are found but arrow is not, id holds R.id.arrow and the exception names that
    // resource.
    missingId: {
      id = R.id.ItemImage;
      ImageView ItemImage = rootView.findViewById(id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.Line1;
      FontFitTextView Line1 = rootView.findViewById(id);
      if (Line1 == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The cast expects the passed view to be the layout's RelativeLayout root; any other view
      // type throws ClassCastException here.
      RelativeLayout orderItem = (RelativeLayout) rootView;

      return new OrderItemBinding((RelativeLayout) rootView, ItemImage, Line1, arrow, orderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
