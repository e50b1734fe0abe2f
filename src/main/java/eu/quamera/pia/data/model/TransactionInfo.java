package eu.quamera.pia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A transaction the merchant registered, and the URL the terminal sends the browser back to when
 * it ends. The terminal ends a cancelled payment at the same URL, with responseCode=Cancel.
 */
public class TransactionInfo implements Parcelable {

    private final String transactionId;
    private final String redirectUrl;

    public TransactionInfo(String transactionId, String redirectUrl) {
        this.transactionId = transactionId;
        this.redirectUrl = redirectUrl;
    }

    protected TransactionInfo(Parcel in) {
        transactionId = in.readString();
        redirectUrl = in.readString();
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getCancelRedirectUrl() {
        return redirectUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(redirectUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel in) {
            return new TransactionInfo(in);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
