/*
 * Turns a storage name into concrete paths. Folder entries get their own subdirectory under the
 * root, and all other entries share the root.
 */
package dk.pelvezo.androidbooking.storage.model

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.FileContext
import java.io.File

fun StorageName.getFile(app: AppRootComponentBase, extension: String): File =
        File(getDirectoryFromRoot(storageLocation.getRoot(app)), filename + extension )


fun StorageName.getDirectory(fileContext: FileContext): File =
        getDirectoryFromRoot(storageLocation.getRoot(fileContext))

/**
 * For example, FinishedTrips gives root/FinishedTrips, while ActiveTrips gives the Files root
 * itself.
 */
fun StorageName.getDirectoryFromRoot(root: File): File =
        if(isFolder)
            File(root, filename)
        else
            root

fun StorageName.mkdir(fileContext: FileContext) : Boolean
{
    val directory = getDirectory(fileContext)
    if(isFolder)
        // The root is created first because File.mkdir makes only the last path element.
        storageLocation.getRoot(fileContext).mkdir()
    return directory.mkdir()
}

val StorageName.filePrefix : String
    get() = if(isFolder) "_" else filename
