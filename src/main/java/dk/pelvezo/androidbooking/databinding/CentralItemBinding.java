/*
 * Holds typed references to the views of the central_item row layout: a RelativeLayout root with
 * two TextViews and three ImageViews. inflate builds the view tree without attaching it, adds it
 * to the parent if asked, then calls bind. bind looks up each child by id and throws with the
 * resource name of the first id it cannot find. There are no variables or observers; callers set
 * the view contents themselves.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class CentralItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final ImageView centralImage;

  @NonNull
  public final ImageView phoneImage;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout searchItem;

  @NonNull
  public final ImageView taxiImage;

  private CentralItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull TextView Phone, @NonNull ImageView centralImage, @NonNull ImageView phoneImage,
      @NonNull RelativeLayout searchItem, @NonNull ImageView taxiImage) {
    this.rootView = rootView;
    this.Name = Name;
    this.Phone = Phone;
    this.centralImage = centralImage;
    this.phoneImage = phoneImage;
    this.searchItem = searchItem;
    this.taxiImage = taxiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CentralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CentralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root as the
    // row rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.central_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CentralItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.Name;
      TextView Name = (TextView) rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Phone;
      TextView Phone = (TextView) rootView.findViewById(id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.central_image;
      ImageView centralImage = (ImageView) rootView.findViewById(id);
      if (centralImage == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = (ImageView) rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      RelativeLayout searchItem = (RelativeLayout) rootView;

      id = R.id.taxi_image;
      ImageView taxiImage = (ImageView) rootView.findViewById(id);
      if (taxiImage == null) {
        break missingId;
      }

      return new CentralItemBinding((RelativeLayout) rootView, Name, Phone, centralImage,
          phoneImage, searchItem, taxiImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
