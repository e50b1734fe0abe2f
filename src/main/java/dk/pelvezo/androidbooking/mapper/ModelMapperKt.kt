/*
 * Extension shortcuts that convert GpsLocation to and from GpsLocationDto through the shared
 * ModelMapper.MAPPER.
 */
package dk.pelvezo.androidbooking.mapper

import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto

fun GpsLocation.toDto() : GpsLocationDto = ModelMapper.MAPPER.mapToDto(this)
fun GpsLocationDto.toModel() : GpsLocation = ModelMapper.MAPPER.mapToModel(this)
