/*
 * Holds a stored payment card's masked number, expiry, card and provider types and an encrypted
 * ticket, and formats them for display. The display getters rebuild their strings from the stored
 * fields on each access. Equality and hashing use only the id. writeToParcel and CREATOR must
 * handle the fields in the same order, so a new field needs a matching step in both.
 */
package dk.pelvezo.androidbooking.managers.profile.model

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import dk.pelvezo.util.StringUtil
import kotlinx.serialization.Serializable

/**
 * Immutable data class
 */
@Serializable
data class CreditCard(
    val id: Long = 0L,
    val prefixSix: String,
    val postfixFour: String,
    val sixPlusFourMask: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cardholderName: String? = null,
    val alias: String? = null,
    val rawType: String,
    val creditCardType: CreditCardType,
    val paymentProviderType: CardPaymentProviderType,
    val ticketMerchant: String,
    val encryptedTicket: String,
    val testCard: Boolean
) : Parcelable {
    /**
     * Year comes first: expiryYear "25" and expiryMonth "12" give "2512".
     */
    val expiryDate: String
        get() = expiryYear + expiryMonth

    val cardNumberWithSpaces: String
        get() =
            if (sixPlusFourMask.length > prefixSix.length) {
                // The prefix replaces the start of the mask, and the rest has X turned into *:
                // prefix "123456" with mask "123456XXXXXX7890" gives "123456******7890", which is
                // then passed to spaceInserter with 4 and a space.
                StringUtil.spaceInserter(
                    prefixSix + sixPlusFourMask.replace("X".toRegex(), "*").substring(prefixSix.length),
                    4,
                    " "
                )
            } else {
                // Reached when the mask is no longer than the prefix, so the whole mask is shown
                // with each X replaced by *.
                StringUtil.nullToEmpty(sixPlusFourMask).replace("X".toRegex(), "*")
            }

    fun getCardExpDateWithSeparator(separator: String): String = if (expiryMonth != null && expiryYear != null) {
            expiryMonth + separator + expiryYear
        } else {
            ""
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreditCard

        // Only id counts, so two cards with the default id 0 are equal whatever their other fields
        // hold.
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    // Parcelable
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(prefixSix)
        dest.writeString(postfixFour)
        dest.writeString(sixPlusFourMask)
        dest.writeString(expiryMonth)
        dest.writeString(expiryYear)
        dest.writeString(cardholderName)
        dest.writeString(alias)
        dest.writeString(rawType)
        // Enums are written by name, and createFromParcel restores them with valueOf, which throws
        // on an unknown name.
        dest.writeString(creditCardType.name)
        dest.writeString(paymentProviderType.name)
        dest.writeString(ticketMerchant)
        dest.writeString(encryptedTicket)
        // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt (if (testCard) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
            // Reads in the exact order that writeToParcel writes. Only cardholderName and alias
            // may be null, and every other string is asserted non-null.
            override fun createFromParcel(source: Parcel): CreditCard = CreditCard(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()!!,
                CreditCardType.valueOf(source.readString()!!),
                CardPaymentProviderType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }
    }
}
