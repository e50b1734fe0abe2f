/*
 * Stores the user's saved places (favorites and recents) in an app file as a Java-serialized list
 * of delimited strings, and migrates an older file format. readLastSavedData checks for the old
 * file first. If it exists, ReadLastSavedDataOLD parses it, save rewrites any loaded addresses
 * into the new file, and the old file is deleted before returning. Otherwise the new file is
 * deserialized and each entry is parsed field by field into an address builder. Both parsers pass
 * each built address to saveOldBookingAddress, which sorts it into favorites or recents, while
 * save writes the same layout back.
 */
package dk.pelvezo.androidbooking.storage.legacy

import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.mapper.MigrationTripMapper
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.storage.FileContext
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Object that handles all storage of user places. The places is saved in a file with name specified with FILE_NAME.
 */
object StoredPlacesStorage {
    /**
     * Three-character separator for the new file. save appends it after every field, including the
     * last, because the parsers only read a field once a delimiter follows it.
     */
    private const val DELIM = "|~^"
    /**
     * Older file whose records are separated by a single apostrophe; it is read only by
     * ReadLastSavedDataOLD and deleted after migration.
     */
    private const val OLD_FILE_NAME = "PlacesAndFavourites.bin"
    private const val FILE_NAME = "PlacesAndFavouritesV2.bin"

    /**
     * Removes both the old and the new file; a missing file is not an error, since the boolean
     * from File.delete is ignored.
     */
    fun delete() {
        FileContext.getFilesPath(OLD_FILE_NAME).delete()
        FileContext.getFilesPath(FILE_NAME).delete()
    }

    @Suppress("UNCHECKED_CAST")
    fun readLastSavedData(): SavedAddressData {
        // Parsed addresses are added to this object's mutable lists by saveOldBookingAddress, and
        // the object is returned whichever branch runs.
        val savedAddressData = SavedAddressData()

        val oldLegacyFile = FileContext.getFilesPath(OLD_FILE_NAME)
        if (oldLegacyFile.exists()) {
            // The return value is ignored because the method fills savedAddressData in place.
            ReadLastSavedDataOLD(savedAddressData)
            // Only store it in new file if we could load addresses from the previous storage file
            if (savedAddressData.favorites.size > 0 || savedAddressData.recent.size > 0) {
                save(savedAddressData)
            }
            // The old file is deleted even when nothing was loaded, so migration runs only once. A
            // later call reads the new file; if that file was never written, the open fails with
            // an IOException and an empty result is returned.
            oldLegacyFile.delete()
            return savedAddressData
        }
        // Starts empty so that a missing or unreadable file still reaches the parse loop and
        // yields no addresses.
        var itemList = ArrayList<String>()
        try {
            val toRead = FileContext.getFilesPath(FILE_NAME)
            val fis = FileInputStream(toRead)
            try {
                val ois = ObjectInputStream(fis)
                itemList = ois.readObject() as ArrayList<String>

                ois.close()
            } finally {
                fis.close()
            }
        } catch (e: ClassNotFoundException) {
            // Entries read so far are parsed below
        } catch (ioe: IOException) {
            // Entries read so far are parsed below
        } finally {
            // Each entry is a DELIM separated list of address fields
            val totalsize: Int = itemList.size
            for (i in 0 until totalsize) {
                val component = itemList[i]
                var index = 0
                var lastindex = 0
                var itemindex = 0

                val address = LegacyBookingAddress.builder()
                var isFavourite = false
                // Each pass finds the next DELIM from lastindex and treats the text before it as
                // field number itemindex. For example, in "F|~^Home|~^…", the first pass finds
                // index 1 and reads "F"; lastindex becomes 4, and the next pass finds index 8 and
                // reads "Home".
                while (index != -1) {
                    index = component.indexOf(DELIM, lastindex)

                    if (index != -1) {
                        val subStr = component.substring(lastindex, index)
                        when (itemindex) {
                            0 -> {
                                // A first character of 'F' marks a favorite; any other, such as
                                // the 'R' that save writes, puts the address in recents.
                                isFavourite = subStr[0] == 'F'
                            }
                            1 -> {
                                // Only values longer than one character are kept, so the empty
                                // strings that save writes for null fields are skipped here and in
                                // the other fields guarded the same way.
                                if (subStr.length > 1) {
                                    address.setFeatureName(subStr)
                                }
                            }
                            2 -> {
                                // Fields 2 to 6 are set even when empty, unlike the fields guarded
                                // by a length check.
                                address.setThoroughfare(subStr)
                            }
                            3 -> {
                                address.setSubThoroughfare(subStr)
                            }
                            4 -> {
                                address.setPostalCode(subStr)
                            }
                            5 -> {
                                address.setLocality(subStr)
                            }
                            6 -> {
                                address.setCountryCode(subStr)
                            }
                            // Longitude sits at position 7 and latitude at 8, matching the order
                            // in save. Text that is not a number leaves that coordinate unset on
                            // the builder instead of failing the whole entry.
                            7 -> {
                                try {
                                    if (subStr.length > 1) {
                                        val value = subStr.toDouble()
                                        address.setLongitude(value)
                                    }
                                } catch (ignore: Exception) {
                                }
                            }
                            8 -> {
                                if (subStr.length > 1) {
                                    try {
                                        val value = subStr.toDouble()
                                        address.setLatitude(value)
                                    } catch (ignore: Exception) {
                                    }
                                }
                            }
                            9 -> {
                                if (subStr.length > 1) {
                                    address.setSubAdminArea(subStr)
                                }
                            }
                            10 -> {
                                if (subStr.length > 1) {
                                    address.setAdminArea(subStr)
                                }
                            }
                            11 -> {
                                if (subStr.length > 1) {
                                    address.setCountryName(subStr)
                                }
                            }
                            12 -> {
                                if (subStr.length > 1) {
                                    address.setPremises(subStr)
                                }
                            }
                        }
                        // Positions past 12 match no branch, so any extra fields are ignored.
                        // lastindex skips all three characters of DELIM.
                        itemindex++
                        lastindex = index + DELIM.length
                    } else {
                        index = -1
                    }
                }
                // Called once per entry, even when the entry had fewer fields than expected.
                saveOldBookingAddress(savedAddressData, isFavourite, address.createBookingAddress())
            }
        }

        return savedAddressData
    }

    /**
     * Only addresses for which hasLatLng is true are converted to the newer model. If the mapper
     * throws, the stack trace is printed and just that entry is skipped, so the remaining entries
     * still load.
     */
    private fun saveOldBookingAddress(savedAddressData: SavedAddressData, isFavourite: Boolean, bookingAddress: LegacyBookingAddress) {
        if (bookingAddress.hasLatLng()) {
            // Adds directly to the passed object's mutable lists, so entries keep their file
            // order.
            val arrayList = if (isFavourite) savedAddressData.mutableFavorites else savedAddressData.mutableRecent
            try {
                arrayList.add(MigrationTripMapper.MAPPER.mapToNewTripModelOptional(bookingAddress))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads and coverts the saved data to lists
     */
    @Suppress("UNCHECKED_CAST")
    private fun ReadLastSavedDataOLD(savedAddressData: SavedAddressData): SavedAddressData {
        // Same read-and-parse flow as the new format, but with ten fields: flag, thoroughfare,
        // subThoroughfare, postal code, locality, country code, longitude, latitude, admin area
        // and country name. There is no feature name, sub-admin area or premises.
        var itemList = ArrayList<String>()
        try {
            val toRead = FileContext.getFilesPath(OLD_FILE_NAME)
            val fis = FileInputStream(toRead)
            try {
                val ois = ObjectInputStream(fis)
                itemList = ois.readObject() as ArrayList<String>

                ois.close()
            } finally {
                fis.close()
            }
        } catch (e: IOException) {
            // Entries read so far are parsed below
        } catch (e: ClassNotFoundException) {
            // Entries read so far are parsed below
        } finally {
            // Each entry is a ' separated list of address fields
            for (i in 0 until itemList.size) {
                val component = itemList[i]
                var index = 0
                var lastindex = 0
                var itemindex = 0

                var isFavourite = false
                val address = LegacyBookingAddress.builder()
                while (index != -1) {
                    // The separator is a single character, so lastindex advances by one past each
                    // match.
                    index = component.indexOf('\'', lastindex)

                    if (index != -1) {
                        when (itemindex) {
                            0 -> {
                                val tt = component.substring(lastindex, index)
                                isFavourite = tt[0] == 'F'
                            }
                            1 -> {
                                val tt = component.substring(lastindex, index)
                                address.setThoroughfare(tt)
                            }
                            2 -> {
                                val tt = component.substring(lastindex, index)
                                address.setSubThoroughfare(tt)
                            }
                            3 -> {
                                val tt = component.substring(lastindex, index)
                                address.setPostalCode(tt)
                            }
                            4 -> {
                                val tt = component.substring(lastindex, index)
                                address.setLocality(tt)
                            }
                            5 -> {
                                val tt = component.substring(lastindex, index)
                                address.setCountryCode(tt)
                            }
                            6 -> {
                                try {
                                    // index - lastindex is the field length, so this applies the
                                    // same more-than-one-character rule as the new-format parser.
                                    if (index - lastindex > 1) {
                                        val tt = component.substring(lastindex, index)
                                        val value = tt.toDouble()
                                        address.setLongitude(value)
                                    }
                                } catch (ignore: Exception) {
                                }
                            }
                            7 -> {
                                try {
                                    if (index - lastindex > 1) {
                                        val tt = component.substring(lastindex, index)
                                        val value = tt.toDouble()
                                        address.setLatitude(value)
                                    }
                                } catch (ignore: Exception) {
                                }
                            }
                            8 -> {
                                if (index - lastindex > 1) {
                                    val tt = component.substring(lastindex, index)
                                    address.setAdminArea(tt)
                                }
                            }
                            9 -> {
                                if (index - lastindex > 1) {
                                    val tt = component.substring(lastindex, index)
                                    address.setCountryName(tt)
                                }
                            }
                        }
                        itemindex++
                        lastindex = index + 1
                    } else {
                        index = -1
                    }
                }
                // Uses the same filtering and list choice as the new-format parser.
                saveOldBookingAddress(savedAddressData, isFavourite, address.createBookingAddress())
            }
        }
        return savedAddressData
    }

    /**
     * Saves a list of addresses to internal storage
     *
     * @param savedAddressData SavedAddressData to pass addresses to
     */
    fun save(savedAddressData: SavedAddressData) {
        // The existing file is deleted before writing. If the write below then fails, no file
        // remains and the next read returns an empty result.
        val tmpFile = FileContext.getFilesPath(FILE_NAME)
        if (tmpFile.exists()) {
            tmpFile.delete()
        }
        val saveData = ArrayList<String>()

        var i = 0
        // Favorites are written first and recents second. Each list's order is preserved, and
        // reading appends in file order, so both lists come back in the same order.
        var len: Int = savedAddressData.favorites.size
        while (i < len) {
            val bookingAddress = MigrationTripMapper.MAPPER.mapToOld(savedAddressData.favorites[i])
            // Addresses without coordinates are not written at all, consistent with
            // readLastSavedData, which drops them as well.
            if (bookingAddress.hasLatLng()) {
                val itemized = StringBuilder()
                // This field order must match the position numbers in readLastSavedData: 0 flag, 1
                // featureName, 2 thoroughfare, up to 12 premises. Changing one side without the
                // other shifts every later field.
                itemized.append("F").append(DELIM) // Favorite
                // Null fields become empty strings, which the reader either skips or sets as
                // empty, depending on the field.
                itemized.append(bookingAddress.featureName ?: "").append(DELIM)
                itemized.append(bookingAddress.thoroughfare ?: "").append(DELIM)
                itemized.append(bookingAddress.subThoroughfare ?: "").append(DELIM)
                itemized.append(bookingAddress.postalCode ?: "").append(DELIM)
                itemized.append(bookingAddress.locality ?: "").append(DELIM)
                itemized.append(bookingAddress.countryCode ?: "").append(DELIM)
                itemized.append(if (bookingAddress.hasLatLng()) bookingAddress.longitude else "").append(DELIM)
                itemized.append(if (bookingAddress.hasLatLng()) bookingAddress.latitude else "").append(DELIM)
                itemized.append(bookingAddress.subAdminArea ?: "").append(DELIM)
                itemized.append(bookingAddress.adminArea ?: "").append(DELIM)
                itemized.append(bookingAddress.countryName ?: "").append(DELIM)
                itemized.append(bookingAddress.premises ?: "").append(DELIM)

                saveData.add(itemized.toString())
            }
            i++
        }

        i = 0
        len = savedAddressData.recent.size
        while (i < len) {
            // Recents use the same thirteen-field layout, with 'R' as the flag so the reader puts
            // them in recents.
            val bookingAddress = MigrationTripMapper.MAPPER.mapToOld(savedAddressData.recent[i])
            if (bookingAddress.hasLatLng()) {
                val itemized = StringBuilder()
                itemized.append("R").append(DELIM) // Not favorite
                itemized.append(bookingAddress.featureName ?: "").append(DELIM)
                itemized.append(bookingAddress.thoroughfare ?: "").append(DELIM)
                itemized.append(bookingAddress.subThoroughfare ?: "").append(DELIM)
                itemized.append(bookingAddress.postalCode ?: "").append(DELIM)
                itemized.append(bookingAddress.locality ?: "").append(DELIM)
                itemized.append(bookingAddress.countryCode ?: "").append(DELIM)
                itemized.append(if (bookingAddress.hasLatLng()) bookingAddress.longitude else "").append(DELIM)
                itemized.append(if (bookingAddress.hasLatLng()) bookingAddress.latitude else "").append(DELIM)
                itemized.append(bookingAddress.subAdminArea ?: "").append(DELIM)
                itemized.append(bookingAddress.adminArea ?: "").append(DELIM)
                itemized.append(bookingAddress.countryName ?: "").append(DELIM)
                itemized.append(bookingAddress.premises ?: "").append(DELIM)

                saveData.add(itemized.toString())
            }
            i++
        }

        try {
            val fos = FileOutputStream(tmpFile)
            try {
                // The whole ArrayList of strings is written as one object, matching the single
                // readObject call in readLastSavedData.
                val oos = ObjectOutputStream(fos)
                oos.writeObject(saveData)
                oos.flush()
                oos.close()
            } finally {
                fos.close()
            }
        } catch (ignore: IOException) {
        }
    }
}
