/*
 * Holds the shared JSON serializers: two Gson instances, one plain and one pretty-printing, and
 * three kotlinx Json configurations. All three Json configurations ignore unknown keys. The
 * storage one also allows structured, non-primitive map keys. The two server variants differ only
 * in whether properties equal to their defaults are written out.
 */
package dk.pelvezo.androidbooking.application.injection

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.serialization.json.Json

open class AppModelAssembly(context: Context,
                            final override val gson: Gson = GsonBuilder().create(),
                            final override val gsonPrettyPrint: Gson = GsonBuilder().setPrettyPrinting().create(),
                            override val ksonStorage: Json = Json { ignoreUnknownKeys = true; allowStructuredMapKeys = true },
                            override val ksonServer: Json = Json { ignoreUnknownKeys = true; encodeDefaults = true },
                            override val ksonServerNonDefaults: Json = Json { ignoreUnknownKeys = true; encodeDefaults = false },
) : AndroidAssembly(context), AppModelComponentBase
