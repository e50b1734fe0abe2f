/*
 * Gives typed access to the inner part of a drive list entry cover. Its RelativeLayout holds the
 * nested A-to-B address cover, a central logo, a corner image, start and end time texts with their
 * labels, and two layout wrappers that only some layout variants contain. bind looks up the
 * required views in a fixed order and throws a NullPointerException naming the first absent id.
 * The two wrappers are looked up without a check and stay null when missing. The address cover is
 * bound first through DriveDetailsInnerViewAbAddressCoverBinding.bind, which can fail with its own
 * missing id.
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

public final class DriveListEntryCoverInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the ab_address view by the nested bind, so its child views are already resolved.
   */
  @NonNull
  public final DriveDetailsInnerViewAbAddressCoverBinding abAddress;

  @NonNull
  public final ImageView driveListCentralLogo;

  @NonNull
  public final ImageView driveListCoverCorner;

  @NonNull
  public final TextView driveListEntryEndtime;

  /**
   * Null in layout variants without this wrapper; callers must check it before use.
   */
  @Nullable
  public final LinearLayout driveListEntryLayoutEndtime;

  /**
   * Null under the same condition as driveListEntryLayoutEndtime.
   */
  @Nullable
  public final LinearLayout driveListEntryLayoutStartTime;

  @NonNull
  public final TextView driveListEntrySluttext;

  @NonNull
  public final TextView driveListEntryStarttext;

  @NonNull
  public final TextView driveListEntryStarttime;

  private DriveListEntryCoverInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull DriveDetailsInnerViewAbAddressCoverBinding abAddress,
      @NonNull ImageView driveListCentralLogo, @NonNull ImageView driveListCoverCorner,
      @NonNull TextView driveListEntryEndtime, @Nullable LinearLayout driveListEntryLayoutEndtime,
      @Nullable LinearLayout driveListEntryLayoutStartTime,
      @NonNull TextView driveListEntrySluttext, @NonNull TextView driveListEntryStarttext,
      @NonNull TextView driveListEntryStarttime) {
    this.rootView = rootView;
    this.abAddress = abAddress;
    this.driveListCentralLogo = driveListCentralLogo;
    this.driveListCoverCorner = driveListCoverCorner;
    this.driveListEntryEndtime = driveListEntryEndtime;
    this.driveListEntryLayoutEndtime = driveListEntryLayoutEndtime;
    this.driveListEntryLayoutStartTime = driveListEntryLayoutStartTime;
    this.driveListEntrySluttext = driveListEntrySluttext;
    this.driveListEntryStarttext = driveListEntryStarttext;
    this.driveListEntryStarttime = driveListEntryStarttime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveListEntryCoverInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveListEntryCoverInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.drive_list_entry_cover_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveListEntryCoverInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ab_address;
      View abAddress = rootView.findViewById(id);
      if (abAddress == null) {
        break missingId;
      }
      // The address cover is bound before the remaining checks, so a view missing inside it is
      // reported even if later views here are also absent.
      DriveDetailsInnerViewAbAddressCoverBinding abAddressBinding = DriveDetailsInnerViewAbAddressCoverBinding.bind(abAddress);

      id = R.id.drive_list_central_logo;
      ImageView driveListCentralLogo = rootView.findViewById(id);
      if (driveListCentralLogo == null) {
        break missingId;
      }

      id = R.id.drive_list_cover_corner;
      ImageView driveListCoverCorner = rootView.findViewById(id);
      if (driveListCoverCorner == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_endtime;
      TextView driveListEntryEndtime = rootView.findViewById(id);
      if (driveListEntryEndtime == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      LinearLayout driveListEntryLayoutEndtime = rootView.findViewById(R.id.drive_list_entry_layout_endtime);

      LinearLayout driveListEntryLayoutStartTime = rootView.findViewById(R.id.drive_list_entry_layout_start_time);

      // Checks resume after the optional lookups. id still holds drive_list_entry_endtime until it
      // is reassigned here, which causes no problem because the optional lookups never break.
      id = R.id.drive_list_entry_sluttext;
      TextView driveListEntrySluttext = rootView.findViewById(id);
      if (driveListEntrySluttext == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_starttext;
      TextView driveListEntryStarttext = rootView.findViewById(id);
      if (driveListEntryStarttext == null) {
        break missingId;
      }

      id = R.id.drive_list_entry_starttime;
      TextView driveListEntryStarttime = rootView.findViewById(id);
      if (driveListEntryStarttime == null) {
        break missingId;
      }

      return new DriveListEntryCoverInnerBinding((RelativeLayout) rootView, abAddressBinding,
          driveListCentralLogo, driveListCoverCorner, driveListEntryEndtime,
          driveListEntryLayoutEndtime, driveListEntryLayoutStartTime, driveListEntrySluttext,
          driveListEntryStarttext, driveListEntryStarttime);
    }
    // Example: with every view present except drive_list_entry_starttext, the message ends in
    // id/drive_list_entry_starttext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
