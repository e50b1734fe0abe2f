/*
 * Builds a DefaultStorageLayerForSingleton for a storage name, backed by
 * StorageProviderSingleInstanceByFile and the serializer obtained from the app. The app must be an
 * AppRootComponentBase, otherwise the cast throws ClassCastException.
 */
@file:JvmName("StorageLayerForSingletonKt")

package dk.pelvezo.androidbooking.storage.singleton

import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer

internal fun <T: Any>  StorageNameWithType<T>.createStorageLayerForSingleton(app: AppLogComponent, defaultConstructor: () -> T): DefaultStorageLayerForSingleton<T> =
    DefaultStorageLayerForSingleton.create(app as AppRootComponentBase, serializer(app), defaultConstructor)
