/*
 * Resolves a storage location to its root directory through FileContext.rootByLocation, either
 * from a FileContext directly or from the app component's file context.
 */
package dk.pelvezo.androidbooking.storage.model

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.FileContext
import java.io.File

fun StorageLocation.getRoot(app: AppRootComponentBase): File =
        app.fileContext.rootByLocation(this)

fun StorageLocation.getRoot(fileContext: FileContext): File =
        fileContext.rootByLocation(this)
