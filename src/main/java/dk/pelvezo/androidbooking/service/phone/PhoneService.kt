package dk.pelvezo.androidbooking.service.phone

import android.telephony.PhoneNumberUtils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppLogComponent

import io.reactivex.Observable

/**
 * Phone related stuff:
 *  - request phone hint from Android
 *  - parse phone number
 */
@Suppress("HasPlatformType")
class PhoneService(app : AppLogComponent, private val appLog: AppLog = app.appLog) {
    companion object {
        // The region passed to PhoneNumberUtil (libphonenumber) is only used
        // when parsing a number without a country code, and it must be an
        // ISO 3166-1 two-letter country code.
        // Thus we interpret all phone numbers without a country code as being
        // Norwegian.
        const val DEFAULT_REGION_IGNORED_WITH_COUNTRY_CODE = "NO"
    }
    class PhoneNumber(val countryCode:String, val national:String)
    private val phoneUtil = PhoneNumberUtil.getInstance()

    //region Request phone number from Android
    fun requestPhoneNumberFromAndroid(androidBookingServices: AndroidBookingServices): Observable<PhoneNumber> =
           androidBookingServices.requestPhoneNumberHint()
                   .map { phoneUtil.parse(it, DEFAULT_REGION_IGNORED_WITH_COUNTRY_CODE) }
                   .filter { phoneNumber ->
                       val validNumber = phoneUtil.isValidNumber(phoneNumber)
                       // Only the validity flag is logged, not the number itself.
                       appLog.info(LogTag.PhoneValidation, "Android Phone Hint from OS (selected by user): " + validNumber) { it.withExtra1(if (validNumber) "Valid" else "Invalid") }
                       validNumber
                   }
                   .map { number -> PhoneNumber(number.countryCode.toString(), number.nationalNumber.toString()) }

    //endregion

    //region Phone validation and parsing
    fun isValidPhoneNumber(countryCode:String, phone:String):Boolean {
        try {
            // The "+" prefix makes the country code explicit, so the default region is ignored.
            // For example, "45" and "12345678" parse as "+4512345678".
            val isValid = phoneUtil.parse("+" + countryCode + phone, DEFAULT_REGION_IGNORED_WITH_COUNTRY_CODE).let(phoneUtil::isValidNumber)
            return isValid
        } catch (e : NumberParseException) {
            // Unparsable input counts as invalid instead of throwing.
            return false
        }
    }

    /**
     * @return the "national" part of the phone number if it can be parsed as a phone number
     *         otherwise null.
     */
    fun getNationalPhoneIfValid(countryCode:String, phone:String) : String? {
        try {
            // Returns null only when parsing throws. isValidNumber is not checked here. The
            // national number is a Long, turned into a String of digits without the country code.
            return "" + phoneUtil.parse("+"+countryCode+phone, DEFAULT_REGION_IGNORED_WITH_COUNTRY_CODE).nationalNumber
        } catch (e : NumberParseException) {
            return null
        }
    }

    /**
     * Use Android Phone utils to format the phone number with its country code
     * according to the library standard, but if this is not possible then just
     * return the raw phone as is.
     */
    fun formatNumberWithCountryCode(countryCode: String, phone: String): String {
        // If formatNumber returns null, the raw phone is returned without its country code.
        return PhoneNumberUtils.formatNumber("+"+countryCode+phone, DEFAULT_REGION_IGNORED_WITH_COUNTRY_CODE)
                                 ?: "$phone"
    }

    fun formatNationalNumber(countryCode: String, phone: String): String {
        val cc = "+"+countryCode
        val np = PhoneNumberUtils.formatNumber(cc+phone, DEFAULT_REGION_IGNORED_WITH_COUNTRY_CODE)
        val npf = np?.let {
            when {
                // The country code is stripped only when the formatted text starts with "+cc". For
                // example, "+45 12 34 56 78" becomes "12 34 56 78". Otherwise the raw phone is
                // kept.
                !np.startsWith(cc) -> phone
                else -> np.substring(cc.length).trim()
            }
        }
        // A null result from formatNumber also falls back to the unformatted phone.
        return npf ?: phone
    }
    //endregion
}
