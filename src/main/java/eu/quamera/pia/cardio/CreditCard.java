package eu.quamera.pia.cardio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card read from a scan, to fill the card form with. Month and year are 0 when unknown.
 */
public class CreditCard implements Parcelable {

    public String cardNumber;
    public int expiryMonth;
    public int expiryYear;

    public CreditCard(String cardNumber, int expiryMonth, int expiryYear) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    protected CreditCard(Parcel in) {
        cardNumber = in.readString();
        expiryMonth = in.readInt();
        expiryYear = in.readInt();
    }

    /**
     * The number in groups of four, e.g. "4925 0000 0000 0004"; "" when there is none.
     */
    public String getFormattedCardNumber() {
        if (cardNumber == null) {
            return "";
        }
        return cardNumber.replaceAll("\\D", "").replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeInt(expiryMonth);
        dest.writeInt(expiryYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
