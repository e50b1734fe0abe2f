/*
 * Covers the storage serializers on real files under the app's file context. The tests save saved
 * addresses and read them back, delete a bad copy while a save is pending, set aside a file that
 * can't be parsed, migrate legacy drives and legacy user cards, and log a file found where the
 * storage folder should be. The application and its legacy graph are reached lazily, so
 * Phone.beforeStart runs first.
 */
package dk.pelvezo.androidbooking.storage

import dk.pelvezo.standin.device.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.managers.profile.ProfileManagerMigrationExtended
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntry
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.managers.user.UserManagerMigration
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.storage.legacy.LegacyMigrateToV6Drives
import dk.pelvezo.androidbooking.storage.legacy.LegacyMigrateToV6UserData
import dk.pelvezo.androidbooking.storage.legacy.model.LegacyUserData5
import dk.pelvezo.androidbooking.storage.legacy.model.PaymentCardLegacy
import dk.pelvezo.androidbooking.storage.model.StorageName
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.serializer.Serializer
import dk.pelvezo.androidbooking.util.Base64Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import dk.pelvezo.androidbooking.host.PhoneTestRunner

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SerializerTest {

    private val app by lazy { (RuntimeEnvironment.getApplication() as BookingApplication).app }
    private val legacy by lazy { (RuntimeEnvironment.getApplication() as BookingApplication).appLegacy }

    @Before
    fun phone() = Phone.beforeStart()

    private val home = TripBookingAddress("Home", "Birkevej", "15", "8240", "Risskov", "DK", "Denmark", GpsLocation(56.19f, 10.24f))

    @Test
    fun aSavedModelIsReadBackFromItsFile() {
        val serializer = StorageNameWithType.SavedAddressesDef.serializer(app)
        serializer.save("user", SavedAddressData().apply { addFavorite(home) })
        // Blocks until the queued save is written, so the serializer built for the check reads it
        // from disk.
        serializer.waitForUpdateCompletion()

        assertEquals(listOf(home), StorageNameWithType.SavedAddressesDef.serializer(app).load("user")!!.favorites)
    }

    @Test
    fun deletingTheBadCopyKeepsAPendingSave() {
        val serializer = StorageNameWithType.SavedAddressesDef.serializer(app)
        serializer.save("user", SavedAddressData().apply { addFavorite(home) })
        // Deleting only the bad copy must leave the save that is still pending untouched.
        serializer.delete("user", bad = true)
        serializer.waitForUpdateCompletion()

        assertEquals(listOf(home), StorageNameWithType.SavedAddressesDef.serializer(app).load("user")!!.favorites)
    }

    @Test
    fun anUnreadableFileIsSetAsideAsBad() {
        val file = Serializer.getFile(app.fileContext, StorageName.SavedAddresses, "user")
        file.parentFile!!.mkdirs()
        // JSON cut off after the opening bracket, which no parser accepts.
        file.writeText("{\"favorites\": [")

        // An unreadable file loads as null instead of throwing, and must then exist at its
        // bad-copy location.
        assertNull(StorageNameWithType.SavedAddressesDef.serializer(app).load("user"))
        assertTrue(Serializer.getFile(app.fileContext, StorageName.SavedAddresses, "user", bad = true).exists())
    }

    @Test
    fun aLegacyDriveThatCannotBeReadIsKeptAsAFailureAndTheOthersMigrate() {
        // Drive 1 is cut off in the middle of a value and can't be parsed; drive 2 is complete.
        Serializer.getFile(app.fileContext, StorageName.LegacyDrives, "1").apply { parentFile!!.mkdirs() }.writeText("{\"id\": 1, \"bookNum\": ")
        Serializer.getFile(app.fileContext, StorageName.LegacyDrives, "2").writeText("{\"id\": 2, \"bookNum\": \"36508\"}")

        val migrated = mutableListOf<String?>()
        val data = LegacyMigrateToV6Drives(legacy, legacy.driveCache, legacy.activeTripStorage, legacy.finishedTripStorage)
            .migrateIds(LegacyMigrateToV6Drives.MigrationInterimData(), listOf(1L, 2L), "finishedDrive") { migrated += it.bookingNumber }

        // Only drive 2 reaches the callback, with its booking number. Drive 1 is counted as a
        // single failure and does not stop the run.
        assertEquals(listOf("36508"), migrated)
        assertEquals(listOf(2L), data.migratedIds)
        assertEquals(1, data.failures.size)
    }

    @Test
    fun aLegacyUserWithoutAStoredPhoneKeepsTheSavedCards() {
        val userStorage = (legacy.userManager as UserManagerMigration).storage
        val card = PaymentCardLegacy(cardId = 3, cardType = "VISA", cardExpDate = "1226", cardNoMask = "XXXXXXXXXXXX0000", cardPrefix = "471110")

        // No country code and no short phone number are stored, which is the case this test
        // covers.
        LegacyMigrateToV6UserData(legacy, (legacy.profileManager as ProfileManagerMigrationExtended).storage, userStorage, legacy.appSettingsManager)
            .migrateV5Data(LegacyUserData5(nonUserSyncPaymentCards = listOf(card), countryCode = null, phoneNumberShort = null))

        // The card is expected with id 3 negated to -3, and with the last four characters of its
        // mask as postfix.
        assertEquals(listOf(-3L to "0000"), userStorage.instance.localPaymentCards.map { it.id to it.postfixFour })
    }

    @Test
    fun aFileWhereTheFolderShouldBeIsLoggedWithItsContentInBase64() {
        val logged = mutableListOf<LogEntry>()
        // Passes everything through to the app's log service except add, which collects the
        // entries for the assertion.
        val appLog = AppLog(object : AppLogService by app.appLogService { override fun add(logEntry: LogEntry) { logged += logEntry } })
        val folder = Serializer.getFile(app.fileContext, StorageName.SavedAddresses, "user").parentFile!!
        folder.deleteRecursively()
        folder.parentFile!!.mkdirs()
        // A plain file now sits at the path where the saved-addresses folder belongs.
        folder.writeText("not a folder")

        StorageNameWithType.SavedAddressesDef.serializer(app, appLog).listAllStoredKeys()
        // Removes the file so later tests can create the folder again.
        folder.delete()
        assertTrue(logged.any { "Content: ${Base64Util.encode("not a folder")}" in it.message })
    }
}
