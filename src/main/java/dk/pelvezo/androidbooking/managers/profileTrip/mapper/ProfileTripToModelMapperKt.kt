/*
 * Extension entry point that converts a server trip DTO into the app's ProfileTrip through
 * ProfileTripToModelMapper.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.mapper

import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripDto

fun ProfileTripDto.toModel() = ProfileTripToModelMapper.toModel(this)
