/*
 * Holds typed references to the folded back-cover layout of a drive list entry: a FrameLayout root
 * with a central logo, a colored RelativeLayout and a corner image. inflate creates the layout and
 * hands it to bind. bind finds all three views by id, in that order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;

public final class DriveListEntryBackcoverFoldedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView driveListBackcoverCentralLogo;

  @NonNull
  public final RelativeLayout driveListBackcoverColoredLayout;

  @NonNull
  public final ImageView driveListBackcoverCorner;

  private DriveListEntryBackcoverFoldedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView driveListBackcoverCentralLogo,
      @NonNull RelativeLayout driveListBackcoverColoredLayout,
      @NonNull ImageView driveListBackcoverCorner) {
    this.rootView = rootView;
    this.driveListBackcoverCentralLogo = driveListBackcoverCentralLogo;
    this.driveListBackcoverColoredLayout = driveListBackcoverColoredLayout;
    this.driveListBackcoverCorner = driveListBackcoverCorner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveListEntryBackcoverFoldedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveListEntryBackcoverFoldedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under this method's control; parent only
    // supplies layout params. Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.drive_list_entry_backcover_folded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveListEntryBackcoverFoldedBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries id to the error path. For example, with the logo present but the colored
    // layout missing, the message names drive_list_backcover_colored_layout.
    missingId: {
      id = R.id.drive_list_backcover_central_logo;
      ImageView driveListBackcoverCentralLogo = rootView.findViewById(id);
      if (driveListBackcoverCentralLogo == null) {
        break missingId;
      }

      id = R.id.drive_list_backcover_colored_layout;
      RelativeLayout driveListBackcoverColoredLayout = rootView.findViewById(id);
      if (driveListBackcoverColoredLayout == null) {
        break missingId;
      }

      id = R.id.drive_list_backcover_corner;
      ImageView driveListBackcoverCorner = rootView.findViewById(id);
      if (driveListBackcoverCorner == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new DriveListEntryBackcoverFoldedBinding((FrameLayout) rootView,
          driveListBackcoverCentralLogo, driveListBackcoverColoredLayout, driveListBackcoverCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
