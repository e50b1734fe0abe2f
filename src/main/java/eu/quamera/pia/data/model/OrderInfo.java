/*
 * Holds an immutable amount and currency that are handed between screens as a Parcelable. The
 * amount is written first, then the currency.
 */
package eu.quamera.pia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Amount and currency of a payment, shown on the pay button.
 */
public class OrderInfo implements Parcelable {

    /**
     * Kept as a plain int; nothing here scales or formats it.
     */
    private final int amount;
    private final String currency;

    public OrderInfo(int amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    protected OrderInfo(Parcel in) {
        // Must follow writeToParcel's order, the int first and then the string.
        amount = in.readInt();
        currency = in.readString();
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        // For example, an amount of 100 in DKK prints as OrderInfo{amount=100, currency='DKK'}.
        return "OrderInfo{amount=" + amount + ", currency='" + currency + "'}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeString(currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
