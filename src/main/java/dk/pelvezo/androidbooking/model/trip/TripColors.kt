/*
 * Holds the colors for each area of a trip screen as a serializable value. It builds one from
 * legacy color input by giving every area the same foreground and background pair.
 */
package dk.pelvezo.androidbooking.model.trip

import android.graphics.Color
import dk.pelvezo.androidbooking.managers.booking.model.AppColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripColors(
    val navigation: AppColor,

    @SerialName("progress")
    val progressBar: AppColor,
    val mapElements: AppColor,
    val buttons: AppColor,
    val awaitsCar: AppColor,
    val products: AppColor,
    val activeTrip: AppColor,
){
    companion object {
        // The old base color is ignored; black is used with the first gradient color.
        fun createFromOldColors(color: Int, gradient: IntArray): TripColors {
            // The foreground is always black. An empty gradient throws
            // ArrayIndexOutOfBoundsException here.
            return createFromDefaultColor(
                AppColor(
                    foreground = Color.BLACK,
                    background = gradient[0]
                )
            )
        }

        /**
         * All seven areas get the same AppColor instance, so they share one look until a copy
         * replaces one of them.
         */
        private fun createFromDefaultColor(defaultColor: AppColor): TripColors{
            return TripColors(
                navigation = defaultColor,
                progressBar = defaultColor,
                mapElements = defaultColor,
                buttons = defaultColor,
                awaitsCar = defaultColor,
                products = defaultColor,
                activeTrip = defaultColor,
            )
        }

    }
}
