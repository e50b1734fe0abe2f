package dk.pelvezo.androidbooking.configuration

import com.google.android.gms.maps.model.LatLng
import dk.pelvezo.androidbooking.BuildConfig
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.AppFlavor
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ColorSchemes
import dk.pelvezo.security.HmacAlgorithm

/**
 * Timings, retry delays, default colours and map markers of the app, and the keys it signs and
 * calls with. The keys are secrets kept out of the code: each is read from a system property
 * (booking.hmacKey, booking.googleApiKeyGeocode, booking.googleApiKeyPlacesAutocomplete) and
 * falls back to a placeholder.
 */
object BookingConstants {

    // Animations and click blocking, in milliseconds
    const val ANIMATION_DURATION_MAIN: Long = 300L
    const val ANIMATION_DURATION_SCROLL_TO_FIT_DELAY: Int = 100
    const val CLICK_DISABLE_DURATION_MAIN: Long = 500L
    const val CLICK_DISABLE_DURATION_FRAGMENTS: Int = 400
    const val CLICK_DISABLE_DURATION_SHORT: Int = 300
    const val GUI_DRIVE_LIST_ANIMATION_SPEED_DP_PR_MS: Float = 1.0f
    const val GUI_MAIN_BUTTON_USE_DISABLE_COLOR: Boolean = true

    // Address search
    const val ADDRESS_SEARCH_AUTO_COMPLETE_DELAY: Long = 300L
    const val ADDRESS_SEARCH_MINIMUM_CHARACTER_LENGTH: Int = 2

    // Retries of the old app's http calls (UrlInsistentExecution), in milliseconds
    const val URL_RETRY_INITIAL_MIN_DELAY_MS: Int = 500
    const val URL_RETRY_INITIAL_RANDOMNESS: Int = 500
    const val URL_RETRY_INCREMENT: Int = 1000
    const val URL_RETRY_MAX_DELAY_MS: Int = 5000
    const val URL_RETRY_MAX_TOTAL_DELAY_MS: Int = 30000

    /** Opposite corners the trip map frames when a trip has no location data. */
    val TRIP_VIEW_MAP_NO_DATA_MARKER_1 = LatLng(55.0, 5.0)
    val TRIP_VIEW_MAP_NO_DATA_MARKER_2 = LatLng(60.0, 13.0)

    val googleApiKeyGeocode: String = System.getProperty("booking.googleApiKeyGeocode", "google-api-key-placeholder")
    val googleApiKeyPlacesAutocomplete: String = System.getProperty("booking.googleApiKeyPlacesAutocomplete", "google-api-key-placeholder")
    private val hmacKey: String = System.getProperty("booking.hmacKey", "hmac-key-placeholder")

    /** The BnrSignature of a request: HmacSHA1 of the input, URL-safe Base64 without padding. */
    fun generateHmac(input: String): String = HmacAlgorithm.createShaHmacAlgorithm().signMessage(hmacKey, input)

    /** Delays before a failed server call is tried again, in milliseconds. */
    object Network {
        const val retryOnErrorDelay: Long = 1000L
        const val retryOnErrorDelayBooking: Long = 2000L
        const val retryOnErrorDelayProducts: Long = 2000L
        const val retryOnErrorDelayDeviceAttest: Long = 5000L
    }

    object Drawable {
        val map = MapDrawableResource(
            mapTaxiIcon = MarkerDef(R.drawable.main_car_swipe_for_book),
            mapMarkerA = MarkerDef(R.drawable.button_a),
            mapMarkerB = MarkerDef(R.drawable.button_b),
        )
        val mapReceiptFullSize = MapReceiptDrawableResource(MarkerDef(R.drawable.button_a), MarkerDef(R.drawable.button_b))
        val mapReceiptHalfSize = MapReceiptDrawableResource(MarkerDef(R.drawable.button_a_halfsize), MarkerDef(R.drawable.button_b_halfsize))
    }

    /** The colours used before a central is chosen: the flavour's black on yellow. */
    object Colors {
        private const val BLACK = 0xFF000000.toInt()
        private const val YELLOW = 0xFFFFF200.toInt()
        private val defaultCentralColor = CentralColorLegacy(BLACK, intArrayOf(YELLOW, YELLOW))

        val defaultColors: TripColors = TripColors.createFromOldColors(defaultCentralColor.icon_color, defaultCentralColor.button_gradient)
        val defaultMenuColors: TripColors = defaultColors
        val defaultColorScheme: ColorScheme
            get() = ColorSchemes.getColorScheme(
                defaultCentralColor,
                if (BuildConfig.APP_FLAVOR == AppFlavor.GOTEBORG) ColorSchemeType.GOTEBORG else ColorSchemeType.DEFAULT)
    }
}
