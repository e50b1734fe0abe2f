/*
 * Lets a nullable selection be priced, treating null as zero cost.
 */
@file:JvmName("SelectedProductExtrasKt")

package dk.pelvezo.androidbooking.managers.bookingbuilder.model

fun SelectedProductExtras?.computePriceForExtras(): Int {
    return this?.computePriceForExtras() ?: 0
}
