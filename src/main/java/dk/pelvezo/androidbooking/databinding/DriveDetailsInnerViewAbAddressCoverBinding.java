/*
 * Wraps an inflated address-cover layout whose root is a RelativeLayout, holding typed references
 * to its two ImageViews and two TextViews so callers avoid repeated lookups. Both inflate
 * overloads funnel into bind. bind looks up each required view by id and builds the holder only
 * when all four are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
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

public final class DriveDetailsInnerViewAbAddressCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView driveDetailsA;

  @NonNull
  public final ImageView driveDetailsB;

  @NonNull
  public final TextView driveDetailsCoverDepartureAdr;

  @NonNull
  public final TextView driveDetailsCoverDestAdr;

  private DriveDetailsInnerViewAbAddressCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView driveDetailsA, @NonNull ImageView driveDetailsB,
      @NonNull TextView driveDetailsCoverDepartureAdr, @NonNull TextView driveDetailsCoverDestAdr) {
    this.rootView = rootView;
    this.driveDetailsA = driveDetailsA;
    this.driveDetailsB = driveDetailsB;
    this.driveDetailsCoverDepartureAdr = driveDetailsCoverDepartureAdr;
    this.driveDetailsCoverDestAdr = driveDetailsCoverDestAdr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveDetailsInnerViewAbAddressCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveDetailsInnerViewAbAddressCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent only supplies layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.drive_details_inner_view_ab_address_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveDetailsInnerViewAbAddressCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block straight to the error path, with id still
    // holding the id that was not found. Checks run in a fixed order, so if both drive_details_a
    // and drive_details_b are absent, drive_details_a is reported.
    missingId: {
      id = R.id.drive_details_a;
      ImageView driveDetailsA = rootView.findViewById(id);
      if (driveDetailsA == null) {
        break missingId;
      }

      id = R.id.drive_details_b;
      ImageView driveDetailsB = rootView.findViewById(id);
      if (driveDetailsB == null) {
        break missingId;
      }

      id = R.id.drive_details_cover_departure_adr;
      TextView driveDetailsCoverDepartureAdr = rootView.findViewById(id);
      if (driveDetailsCoverDepartureAdr == null) {
        break missingId;
      }

      id = R.id.drive_details_cover_dest_adr;
      TextView driveDetailsCoverDestAdr = rootView.findViewById(id);
      if (driveDetailsCoverDestAdr == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DriveDetailsInnerViewAbAddressCoverBinding((RelativeLayout) rootView, driveDetailsA,
          driveDetailsB, driveDetailsCoverDepartureAdr, driveDetailsCoverDestAdr);
    }
    // getResourceName gives the full name, for example
    // dk.pelvezo.androidbooking:id/drive_details_b when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
