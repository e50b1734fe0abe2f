/*
 * Models a stored payment card in a form that both Gson and kotlinx.serialization can read and
 * write, and converts its legacy server info to the trip model when it is read.
 */
package dk.pelvezo.androidbooking.storage.legacy.model

import com.google.gson.annotations.SerializedName
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.util.StringUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardLegacy(
	@SerializedName("id")
	@SerialName("id")
	var cardId: Int = 0,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("cardType")
	val cardType: String = "",

	@SerializedName("cardExpDate")
	val cardExpDate: String = "",

	@SerializedName("cardNoMask")
	val cardNoMask: String = "",

	@SerializedName("cardPrefix")
	val cardPrefix: String = "",

	@SerializedName("encryptedTicket")
	val encryptedTicket: String = "",

	var unencryptedTicket: String? = null,

	@SerialName("serverInfo")
	var bookingServerInfo: LegacyServerInfo = LegacyServerInfo()
) {
	/**
	 * Has no backing field, so neither serializer writes it; each read converts the current
	 * bookingServerInfo again.
	 */
	val serverInfo: TripServerInfo
		get() = bookingServerInfo.toNewTripModel()

	companion object {
		// Only the four card-detail strings pass through StringUtil.nullToEmpty; encryptedTicket
		// is copied as given, and unencryptedTicket keeps its null default.
		fun create(cardId: Int,
				   name: String?,
				   cardType: String,
				   cardExpDate: String,
				   cardNoMask: String,
				   cardPrefix: String,
				   encryptedTicket: String,
				   serverInfo: LegacyServerInfo) = PaymentCardLegacy(
			cardId = cardId,
			name = name,
			cardType = StringUtil.nullToEmpty(cardType),
			cardExpDate = StringUtil.nullToEmpty(cardExpDate),
			cardNoMask = StringUtil.nullToEmpty(cardNoMask),
			cardPrefix = StringUtil.nullToEmpty(cardPrefix),
			encryptedTicket = encryptedTicket,
			bookingServerInfo = serverInfo
		)
	}
}
