/*
 * Describes an immutable stored card that is handed between screens as a Parcelable. The fields
 * are written and read in the same fixed order. getDisplayTokenCard() reduces the masked number to
 * its last four characters.
 */
package eu.quamera.pia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored card to pay with: its masked number, scheme, expiry date ("MM/yy") and whether the
 * security code or the device's lock screen must confirm the payment.
 */
public class TokenCardInfo implements Parcelable {

    private final String maskedCardNumber;
    private final SchemeType schemeId;
    private final String expiryDate;
    private final boolean cvcRequired;
    private final boolean systemAuthRequired;

    /**
     * Leaves systemAuthRequired false, for cards that need no lock-screen check.
     */
    public TokenCardInfo(String maskedCardNumber, SchemeType schemeId, String expiryDate, boolean cvcRequired) {
        this(maskedCardNumber, schemeId, expiryDate, cvcRequired, false);
    }

    public TokenCardInfo(String maskedCardNumber, SchemeType schemeId, String expiryDate, boolean cvcRequired, boolean systemAuthRequired) {
        this.maskedCardNumber = maskedCardNumber;
        this.schemeId = schemeId;
        this.expiryDate = expiryDate;
        this.cvcRequired = cvcRequired;
        this.systemAuthRequired = systemAuthRequired;
    }

    protected TokenCardInfo(Parcel in) {
        maskedCardNumber = in.readString();
        // The scheme enum travels as a Serializable and is cast back, so this read must stay
        // second, matching writeToParcel.
        schemeId = (SchemeType) in.readSerializable();
        expiryDate = in.readString();
        cvcRequired = in.readInt() != 0;
        systemAuthRequired = in.readInt() != 0;
    }

    public SchemeType getSchemeId() {
        return schemeId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean getCVCRequired() {
        return cvcRequired;
    }

    public boolean isSystemAuthRequired() {
        return systemAuthRequired;
    }

    /**
     * The last four digits of the masked number, e.g. "492500******0004" shows as "**** 0004".
     */
    public String getDisplayTokenCard() {
        // A null number, or one shorter than four characters, is returned unchanged. For example,
        // "123" stays "123" and null stays null.
        if (maskedCardNumber == null || maskedCardNumber.length() < 4) {
            return maskedCardNumber;
        }
        // Only the last four characters are kept, whatever the length. For example,
        // "371449******8431" shows as "**** 8431".
        return "**** " + maskedCardNumber.substring(maskedCardNumber.length() - 4);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(maskedCardNumber);
        dest.writeSerializable(schemeId);
        dest.writeString(expiryDate);
        dest.writeInt(cvcRequired ? 1 : 0);
        // Written as 1 or 0, last, matching the read order in the Parcel constructor.
        dest.writeInt(systemAuthRequired ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TokenCardInfo> CREATOR = new Creator<TokenCardInfo>() {
        @Override
        public TokenCardInfo createFromParcel(Parcel in) {
            return new TokenCardInfo(in);
        }

        @Override
        public TokenCardInfo[] newArray(int size) {
            return new TokenCardInfo[size];
        }
    };
}
