/*
 * Holds the payment details from a payment service provider and carries them between Android
 * components as a Parcelable; the class is also kotlinx-serializable. The companion factories
 * build instances for the Taxinet, pay-in-taxi and Vipps cases and pass each one through validate.
 * validate checks card fields only when the provider type is DIBS. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with an int flag written before each
 * nullable nested object.
 */
package dk.pelvezo.androidbooking.model.legacy

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.util.MoreObjects2
import dk.pelvezo.util.StringUtil
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class PspPaymentData(
    val paymentProvider: PaymentProvider?,
    val cardType: String? = null,
    val cardExpDate: String? = null,
    val cardNoMask: String? = null,
    val cardPrefix: String? = null, // Also called BIN.
    val merchant: String? = null,
    val unencryptedTicket: String? = null,
    val transaction: String? = null,
    val encryptedTicket: String? = null,
    val serverInfo: LegacyServerInfo? = null,
    val vippsAppVersion: String? = null,
    val paymentOrderId: String? = null,
) : Parcelable {

    /**
     * Taken from cardNoMask by StringUtil.substringEnd with a count of 4.
     */
    val postfixFour: String
        get() = StringUtil.substringEnd(cardNoMask, 4)
    /**
     * A null date gives "00". A non-null date shorter than two characters makes substring throw.
     */
    val year: String
        get() = cardExpDate?.substring(0, 2) ?: "00" // 1512 -> 15
    /**
     * Needs at least four characters. validate enforces exactly four, but only for DIBS.
     */
    val month: String
        get() = cardExpDate?.substring(2, 4) ?: "00" // 1512 -> 12

    fun hasPayment(): Boolean {
        return paymentProvider != null
    }

    /**
     * True only for VIPPS or DIBS providers whose transaction is non-empty by StringUtil.isEmpty.
     * A null provider short-circuits to false.
     */
    fun hasOneTimePaymentData(): Boolean {
        return paymentProvider != null
                && (paymentProvider.paymentProviderType == PaymentProviderType.VIPPS
                || paymentProvider.paymentProviderType == PaymentProviderType.DIBS)
                && !StringUtil.isEmpty(transaction)
    }

    /**
     * For DIBS, checks in order: the date is exactly 4 characters, the prefix exactly 6, and the
     * mask at least 4. Only the first failure is reported, as an IllegalArgumentException; for
     * example, date "151" gives "Bad date from DIBS: 151". Other providers and a null provider
     * pass untouched. Returns this so factories can chain it.
     */
    fun validate(): PspPaymentData {
        paymentProvider?.let {
            if (paymentProvider.paymentProviderType == PaymentProviderType.DIBS) {
                var errorString: String? = null
                if (cardExpDate == null || StringUtil.isEmpty(cardExpDate) || cardExpDate.length != 4) {
                    errorString = "Bad date from DIBS: " + cardExpDate
                } else if (cardPrefix == null || StringUtil.isEmpty(cardPrefix) || cardPrefix.length != 6) {
                    errorString = "Bad prefix from DIBS: " + cardPrefix
                } else if (cardNoMask == null || StringUtil.isEmpty(cardNoMask) || cardNoMask.length < 4) {
                    errorString = "Bad cardNoMask from DIBS: " + cardNoMask
                }
                if (errorString != null) throw IllegalArgumentException(errorString)
            }
        }
        return this
    }

    /**
     * Leaves out unencryptedTicket, serverInfo, vippsAppVersion and paymentOrderId.
     */
    override fun toString(): String {
        return MoreObjects2.toStringHelper(this)
            .add("cardType", cardType)
            .add("cardExpDate", cardExpDate)
            .add("cardNoMask", cardNoMask)
            .add("cardPrefix", cardPrefix)
            .add("transaction", transaction)
            .add("ticketMerchant", merchant)
            .add("encryptedTicket", encryptedTicket)
            .add("paymentProvider", paymentProvider)
            .toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a flag and the provider, then eight strings, then a flag and serverInfo, then two
     * strings. createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (paymentProvider != null) {
            // 1 tells the reader a PaymentProvider follows; 0 stands for null and nothing follows.
            dest.writeInt(1)
            paymentProvider.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(cardType)
        dest.writeString(cardExpDate)
        dest.writeString(cardNoMask)
        dest.writeString(cardPrefix)
        dest.writeString(merchant)
        dest.writeString(unencryptedTicket)
        dest.writeString(transaction)
        dest.writeString(encryptedTicket)
        if (serverInfo != null) {
            dest.writeInt(1)
            serverInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(vippsAppVersion)
        dest.writeString(paymentOrderId)
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<PspPaymentData> {
        override fun createFromParcel(source: Parcel): PspPaymentData {
            // Arguments are positional, so their order must match both the constructor parameters
            // and the write order above. Reordering either one silently swaps fields.
            return PspPaymentData(
                if (source.readInt() != 0) parcelableCreator<PaymentProvider>().createFromParcel(source) else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) LegacyServerInfo.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<PspPaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()

        /**
         * All card fields stay null, so validate throws if the given provider's type is DIBS.
         */
        fun createTaxinet(
            paymentProvider: PaymentProvider,
        ): PspPaymentData {
            return PspPaymentData(
                paymentProvider = paymentProvider,
            )
                .validate()
        }

        /**
         * With no provider, hasPayment is false and validate always passes.
         */
        fun createPayInTaxi(): PspPaymentData {
            return PspPaymentData(
                paymentProvider = null,
            )
                .validate()
        }

        /**
         * pspOrderId is stored as paymentOrderId. With a VIPPS provider and a non-empty
         * transaction, hasOneTimePaymentData returns true.
         */
        fun createVipps(
            paymentProvider: PaymentProvider,
            pspOrderId: String,
            transaction: String,
            vippsAppVersion: String,
        ): PspPaymentData {
            return PspPaymentData(
                paymentProvider = paymentProvider,
                transaction = transaction,
                vippsAppVersion = vippsAppVersion,
                paymentOrderId = pspOrderId,
            )
                .validate()
        }
    }
}
