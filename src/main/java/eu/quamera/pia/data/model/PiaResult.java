/*
 * Pairs a success flag with an optional PiaError. The flag is fixed at construction, but the error
 * can be attached later through setError. It is parcelled as an int flag followed by the
 * serialized error.
 */
package eu.quamera.pia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import eu.quamera.pia.data.exception.PiaError;

/**
 * Outcome of a payment screen, returned to the caller under PiaSDK.BUNDLE_COMPLETE_RESULT.
 */
public class PiaResult implements Parcelable {

    private final boolean success;
    private PiaError error;

    public PiaResult(boolean success) {
        // Leaves the error null.
        this(success, null);
    }

    public PiaResult(boolean success, PiaError error) {
        this.success = success;
        this.error = error;
    }

    protected PiaResult(Parcel in) {
        success = in.readInt() != 0;
        // A null error is written as a null marker and read back as null, so a result without an
        // error survives the round trip.
        error = (PiaError) in.readSerializable();
    }

    public boolean isSuccess() {
        return success;
    }

    public PiaError getError() {
        return error;
    }

    /**
     * Only the error changes here; a result built as successful stays successful.
     */
    public void setError(PiaError error) {
        this.error = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(success ? 1 : 0);
        dest.writeSerializable(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PiaResult> CREATOR = new Creator<PiaResult>() {
        @Override
        public PiaResult createFromParcel(Parcel in) {
            return new PiaResult(in);
        }

        @Override
        public PiaResult[] newArray(int size) {
            return new PiaResult[size];
        }
    };
}
