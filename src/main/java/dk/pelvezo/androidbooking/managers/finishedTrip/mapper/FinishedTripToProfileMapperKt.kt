/*
 * Exposes FinishedTrip-to-ProfileTrip conversion as an extension that delegates to the shared
 * mapper, under a fixed JVM class name.
 */
@file:JvmName("FinishedTripToProfileMapperKt")

package dk.pelvezo.androidbooking.managers.finishedTrip.mapper

import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.model.trip.FinishedTrip

fun FinishedTrip.toProfileTrip(): ProfileTrip = FinishedTripToProfileMapper.MAPPER.toProfileTripModel(this)
