/*
 * Holds a central's settings as read from JSON by either Gson or kotlinx.serialization, so each
 * property names its key for both libraries. Setters are private or absent, so code outside the
 * class cannot change a value after parsing.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CentralPub {
	/**
	 * A key missing from the JSON leaves the initial value shown here: 0, false, null or an empty
	 * list.
	 */
	@SerializedName("id")
	var id: Int = 0
		private set

	@SerializedName("name")
	var name: String? = null
		private set

	@SerializedName("logonumber")
	var logonumber: Int = 0
		private set

	@SerializedName("phone")
	var phone: String? = null
		private set

	@SerializedName("automatic")
	var automatic: Boolean = false
		private set

	@SerializedName("flightnumber")
	var flightnumber: Boolean = false
		private set

	@SerializedName("paymentreceipt")
	var paymentreceipt: Boolean = false
		private set

	@SerializedName("currency")
	var currency: String? = null
		private set

	@SerializedName("cacheVersion")
	var cacheVersion: Int = 0
		private set

	@SerializedName("colors")
	var colors: ColorsPub? = null
		private set

	@SerializedName("colorScheme")
	var colorScheme: ColorSchemePub? = null
		private set

	/**
	 * SerialName is needed here because the Kotlin name differs from the JSON key, and
	 * kotlinx.serialization would otherwise look for the property name.
	 */
	@SerialName("vehicletype")
	@SerializedName("vehicletype")
	val vehicleTypes: List<VehicleTypePub> = listOf()

	@SerialName("paymentproviders")
	@SerializedName("paymentproviders")
	val paymentProviders: List<PaymentProviderPub> = listOf()

	@SerialName("ridesharings")
	@SerializedName("ridesharings")
	val rideSharings: List<RideSharingPub> = listOf()
}
