/*
 * Maps a possibly null product to a progress bar level by its type and ride-sharing travel
 * category, falling back to ProgressBarLevel.Product when there is no product.
 */
@file:JvmName("MainOrderLater3ChooseProductCoordinatorKt")

package dk.pelvezo.androidbooking.coordinators.main.orderNow

import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product

internal fun Product?.toProgressBarLevel(): ProgressBarLevel =
   this?.let {
      ProgressBarLevel.productByType(it.type, it.rideSharing?.travelCategory?.toFlightCategory())
   } ?: ProgressBarLevel.Product
