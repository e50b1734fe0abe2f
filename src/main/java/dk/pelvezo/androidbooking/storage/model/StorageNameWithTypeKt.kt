/*
 * Gives each typed storage definition a way to build a Serializer, and to convert its values to
 * and from JSON using the app's ksonStorage with the definition's own kSerializer.
 */
package dk.pelvezo.androidbooking.storage.model

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppModelComponentBase
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.serializer.Serializer

fun <T : Any> StorageNameWithType<T>.serializer(app : AppRootComponentBase, appLog: AppLog?) : Serializer<T> =
        Serializer(app, appLog, this)


/**
 * This overload takes only an AppLogComponent and passes no separate AppLog.
 */
fun <T : Any> StorageNameWithType<T>.serializer(app: AppLogComponent) : Serializer<T> =
        Serializer(app, this)

// Maps from Json to class instance
fun <T> StorageNameWithType<T>.decode(app: AppModelComponentBase, json: String) : T =
        app.ksonStorage.decodeFromString(kSerializer, json)

// Maps from class instance to Json
fun <T : Any> StorageNameWithType<T>.encode(app: AppModelComponentBase, value: T) : String =
        app.ksonStorage.encodeToString(kSerializer, value)
