/*
 * Builds an immutable storage layer for a storage name using its serializer. The app component is
 * cast to AppRootComponentBase, so any other AppLogComponent throws ClassCastException.
 */
@file:JvmName("StorageLayerForImmutableKt")

package dk.pelvezo.androidbooking.storage.singleton

import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer

internal fun <T : Any>  StorageNameWithType<T>.createImmutableStorageLayer(app: AppLogComponent, defaultConstructor: () -> T) =
DefaultStorageLayerForImmutable.create(app as AppRootComponentBase, serializer(app), defaultConstructor)
