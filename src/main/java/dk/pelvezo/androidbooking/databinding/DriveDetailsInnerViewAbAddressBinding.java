/*
 * Holds typed references to a layout's root and to its two marker images and two address texts,
 * for departure and destination. inflate creates the view tree and calls bind. bind fetches each
 * of the four children by id and throws, naming the id, as soon as one is absent.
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

public final class DriveDetailsInnerViewAbAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView driveDetailsA;

    @NonNull
    public final ImageView driveDetailsB;

    @NonNull
    public final TextView driveDetailsDepartureAdr;

    @NonNull
    public final TextView driveDetailsDestAdr;

    private DriveDetailsInnerViewAbAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView driveDetailsA, @NonNull ImageView driveDetailsB,
            @NonNull TextView driveDetailsDepartureAdr, @NonNull TextView driveDetailsDestAdr) {
        this.rootView = rootView;
        this.driveDetailsA = driveDetailsA;
        this.driveDetailsB = driveDetailsB;
        this.driveDetailsDepartureAdr = driveDetailsDepartureAdr;
        this.driveDetailsDestAdr = driveDetailsDestAdr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveDetailsInnerViewAbAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriveDetailsInnerViewAbAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params but returns the
        // layout root. The root is added to the parent separately only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.drive_details_inner_view_ab_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveDetailsInnerViewAbAddressBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and the first null breaks out of this block. id then
        // still holds that view's id for the error message.
        missingId: {
            id = R.id.drive_details_a;
            ImageView driveDetailsA = rootView.findViewById(R.id.drive_details_a);
            if (driveDetailsA == null) {
                break missingId;
            }

            id = R.id.drive_details_b;
            ImageView driveDetailsB = rootView.findViewById(R.id.drive_details_b);
            if (driveDetailsB == null) {
                break missingId;
            }

            id = R.id.drive_details_departure_adr;
            TextView driveDetailsDepartureAdr = rootView.findViewById(R.id.drive_details_departure_adr);
            if (driveDetailsDepartureAdr == null) {
                break missingId;
            }

            id = R.id.drive_details_dest_adr;
            TextView driveDetailsDestAdr = rootView.findViewById(R.id.drive_details_dest_adr);
            if (driveDetailsDestAdr == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException instead of the missing-view error.
            return new DriveDetailsInnerViewAbAddressBinding((RelativeLayout) rootView,
                    driveDetailsA, driveDetailsB, driveDetailsDepartureAdr, driveDetailsDestAdr);
        }
        // The failing id is turned into its resource name and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
