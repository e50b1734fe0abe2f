/*
 * Declares the serializer instances a component must provide; AppModelAssembly implements it.
 */
package dk.pelvezo.androidbooking.application.injection

import com.google.gson.Gson

import kotlinx.serialization.json.Json

interface AppModelComponentBase {
	val gson: Gson
	val gsonPrettyPrint: Gson
	val ksonStorage: Json
	val ksonServer: Json
	val ksonServerNonDefaults: Json
}
