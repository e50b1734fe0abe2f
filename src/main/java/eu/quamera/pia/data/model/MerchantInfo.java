/*
 * Holds immutable merchant settings that are handed between screens as a Parcelable. The parcel
 * stores the id as a string and the two flags as ints, written and read in the same order.
 */
package eu.quamera.pia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The merchant a payment or card registration is made for, and whether it runs against the test
 * terminal and asks for the card's security code.
 */
public class MerchantInfo implements Parcelable {

    private final String merchantId;
    private final boolean testMode;
    private final boolean cvcRequired;

    public MerchantInfo(String merchantId, boolean testMode, boolean cvcRequired) {
        this.merchantId = merchantId;
        this.testMode = testMode;
        this.cvcRequired = cvcRequired;
    }

    protected MerchantInfo(Parcel in) {
        merchantId = in.readString();
        // Must read in writeToParcel's order: id, test mode, then the security-code flag. Swapping
        // these two lines would silently exchange the flags.
        testMode = in.readInt() != 0;
        cvcRequired = in.readInt() != 0;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCvcRequired() {
        return cvcRequired;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(testMode ? 1 : 0);
        dest.writeInt(cvcRequired ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantInfo> CREATOR = new Creator<MerchantInfo>() {
        @Override
        public MerchantInfo createFromParcel(Parcel in) {
            return new MerchantInfo(in);
        }

        @Override
        public MerchantInfo[] newArray(int size) {
            return new MerchantInfo[size];
        }
    };
}
