/*
 * Builds test drive-history data and pushes it into the drive caches, plus fixed GPS tracks for
 * map display. Drives come from two paths: JSON records decoded through addDriveByJson and handed
 * to the injected DriveCacheOldPreUserSync, or Drive objects filled field by field in
 * testDataAddDrive, which appends each id to BookingPrefs.preUserSyncDriveIds and saves through
 * appLegacy().driveCache. testDataAddDriveWithTurnr follows the second path and also hands the
 * drive to the injected cache. The field-by-field path needs the central manager to hold at least
 * one central before it runs. addTestDataDrivePoints is independent of both paths and only returns
 * coordinates.
 */
package dk.pelvezo.androidbooking.testdata

import com.google.android.gms.maps.model.LatLng
import dk.pelvezo.androidbooking.application.injection.AppModelComponentBase
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.mapfixed.FixedMapManager
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync
import dk.pelvezo.androidbooking.storage.legacy.model.drive.Drive
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.decode
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.util.StringUtil

/**
 * Holds the app component, used only to decode JSON drives, and the pre-user-sync drive cache that
 * receives decoded drives and those from testDataAddDriveWithTurnr. Drives built by
 * testDataAddDrive are saved through appLegacy().driveCache instead, so test data can end up in
 * two stores depending on the path taken.
 */
class TestDataDriveHistory(private val app: AppModelComponentBase, private val driveCache: DriveCacheOldPreUserSync) {

    /**
     * Shared helpers and fixed addresses that need no instance or central data.
     */
    companion object {

        // Splits "street number" into thoroughfare and sub-thoroughfare
        fun createAddress(
            depAdr: String,
            depLat: Double,
            depLng: Double,
            postalCode: String?,
            locality: String?
        ): LegacyBookingAddress {
            // depAdr must contain at least one space: with none, split gives a single element,
            // index 1 is out of range and the call throws. Only the first two space-separated
            // tokens are kept, so a multi-word street keeps only its first word and its second
            // word becomes the number. Postal code and locality pass through as given, null
            // included.
            val builder = LegacyBookingAddress.Builder()
            builder.thoroughfare = depAdr.split(" ")[0]
            builder.subThoroughfare = depAdr.split(" ")[1]
            builder.postalCode = postalCode
            builder.locality = locality
            builder.setLocation(depLat, depLng)
            return builder.createBookingAddress()
        }

        /**
         * Fixed TripBookingAddress value with a place name, street, number, postal code, locality,
         * country and a Float GpsLocation.
         */
        val addressSvgAirport = TripBookingAddress(
            "Stavanger Airport",
            "Flyplassvegen",
            "230",
            "4055", "Sola", "NO", "Norway",
            GpsLocation(58.88044f, 5.631402f)
        )
        /**
         * Same shape as the address above but with null as the first argument where that one has a
         * name.
         */
        val addressStavangerCity = TripBookingAddress(
            null,
            "Haakon VIIs gate",
            "1",
            "4005", "Stavanger", "NO", "Norway",
            GpsLocation(58.969975f, 5.7331076f)
        )
    }

    /**
     * Adds one drive through testDataAddDriveWithTurnr, so it carries an explicit end time and
     * turnr instead of the defaults testDataAddDrive sets. The two timestamps are 660,000 ms
     * apart, giving an 11-minute drive. Because centralId is 1 rather than -1, the central comes
     * from centralManager.get(1, 1), not from the list index.
     */
    private fun generateTestDataDriveHistoryOsloProdReceipt() {
        val driveId = 717531
        val date = 1475697900000L
        val dateEnd = 1475698560000L

        val cabNo = "Y-0020"

        val priceTotal = 244f
        val distance = 245f

        val fromStreet = "Søftenvej"
        val fromStreetNo = "09"
        val fromType = "Normal"
        val fromSeats = 4

        val toStreet = "Brendstrupgårdsvej"
        val toStreetNo = "5"
        val lat = 56.18861f
        val lng = 10.180345f

        // Street and number are joined with a single space because createAddress splits on that
        // space to get them back.
        testDataAddDriveWithTurnr(
            id = driveId,
            centralId = 1,
            dateFrom = date,
            dateTo = dateEnd,
            cabNo = cabNo,
            price = priceTotal,
            distance = distance,
            str_from = fromStreet + " " + fromStreetNo,
            from_lat = 56.204132f,
            from_lng = 10.173987f,
            str_to = toStreet + " " + toStreetNo,
            to_lat = lat,
            to_lng = lng,
            taxiType = fromType,
            taxiSeats = fromSeats,
            centralCnt = 0,
            turnr = "06117"
        )
    }

    /**
     * Adds two drives with ids 0 and 1 and fixed central indexes 0 and 2. If there are fewer than
     * three centrals, index 2 is out of range and testDataAddDrive falls back to id % size. With
     * no centrals at all, that modulo divides by zero and throws.
     */
    private fun generateTestDataDriveHistoryShort() {
        testDataAddDrive(
            id = 0,
            centralId = -1,
            date = 1445834634839,
            cabNo = "Y-0020",
            price = 244f,
            distance = 245f,
            str_from = "Søftenvej 09",
            from_lat = 56.204132f,
            from_lng = 10.173987f,
            str_to = "Brendstrupgårdsvej 5",
            to_lat = 56.18861,
            to_lng = 10.180345,
            taxiType = "Normal",
            taxiSeats = 4,
            centralCnt = 0
        )
        testDataAddDrive(
            id = 1,
            centralId = -1,
            date = 1445834634839,
            cabNo = "Y-0020",
            price = 244f,
            distance = 245f,
            str_from = "Toften 6",
            from_lat = 56.204132f,
            from_lng = 10.173987f,
            str_to = "Alsvej 5",
            to_lat = 56.188373,
            to_lng = 10.2360113,
            taxiType = "Normal",
            taxiSeats = 4,
            centralCnt = 2
        )
    }

    /**
     * Set on the first call so addMainGuiDriveHistoryTestData does its work at most once per
     * instance. It is a plain field, not shared between instances.
     */
    var done = false
    /**
     * Entry point for the main-screen history data. It adds drives only when the stored id list is
     * not defined. The debug flag can clear that list first, forcing the data to be added again.
     */
    fun addMainGuiDriveHistoryTestData() {
        if (!done) {
            done = true

            // Clearing here is what makes the isDefined check below fail, so the 2000 JSON drives
            // are added again on this run.
            if(DEBUG.ADD_TESTDATA_CLEAR_OLD)
                BookingPrefs.preUserSyncDriveIds.clear()

            if (!BookingPrefs.preUserSyncDriveIds.isDefined()) {
                // Adds 2000 drives with ids 1..2000. Each loop value is used as the drive id, as
                // the day offset and, via StringUtil.toDigitString(i, 5), as the booking number.
                // Drive i therefore starts i days after time zero and lasts i minutes.
                for (i in 1..2000) { addDriveByFixedJson(i.toLong(), StringUtil.toDigitString(i, 5), i) }
                // Adds one more drive from a fuller JSON record. Unlike the fixed template, it has
                // a destination address, a prebooking pickup time and payment fields. Its id,
                // 611994, lies outside 1..2000, so it does not collide with the loop's ids.
                addDriveByJson("""{"bookTs":1588598055207,"bookingInfo":{"adrA":{"adminArea":"Central Denmark Region","city":"Risskov","company":"Prøvevej 32","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.188114,"lng":10.238343,"psCode":"8240","premises":"geocode","str":"Prøvevej","strNo":"32","subAdminArea":"Aarhus Municipality"},"adrB":{"city":"Hinnerup","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.260254,"lng":10.083894,"psCode":"8382","premises":"establishment","str":"Eksempelparken","strNo":"102"},"capabilities":[],"comment":"Kommentar","dayOfMonth":"4","dayOfWeek":"2","deliveryTime":0,"fixedPriceOffer":{"currency":"NOK","price":"287","priceHmac":"jTjPdkokMzKjghbn2F1at1CNYCg","priceTs":"1588598020064","priceType":"3","priceOrderId":"4512345678T1588598020064"},"hour":"15","isPreBooking":true,"isRideSharing":false,"localIdTs":1588598054932,"minute":"45","month":"5","options":[],"pickupTime":1588599900000,"pspPaymentData":{"cardExpDate":"2406","cardNoMask":"XXXXXXXXXXXX0000","cardPrefix":"471110","cardType":"VISA","merchant":"MERCHANT_ID","paymentOrderId":"4512345678T1588598049143","paymentProvider":{"api":"CLIENT_CLEARANCE","isOneTimePaymentEnabled":true,"merchantId":"MERCHANT_ID","paymentProviderName":"DIBS","type":"DIBS","test":true},"serverInfo":{"ip":"booking.example","port":"443"},"transaction":"2746195542"},"seats":4,"taxiCategory":"","taxiType":"normal","year":"2020"},"bookNum":"36508","serverInfo":{"ip":"booking.example","port":"443"},"cabFoundTs":0,"ctrlBtnCol":[-16764030,-16764030],"ctrlIconCol":-16764030,"ctrlId":1,"ctrlName":"Demo Taxa","date":1588599900000,"dateEnd":1588599960000,"distance":5.134,"driverId":"201706","id":611994,"inPrgs":false,"locs":[],"priceCur":"NOK","priceDisc":0.0,"priceExt":7.0,"priceMeter":118.0,"priceTips":0.0,"priceTotal":125.0,"priceVat":13.39,"priceVatPct":12.0,"rate":1.5,"rateDate":1588606178545}""");
            }
        }
    }

    /**
     * Fills a fixed JSON drive template. Only bookNum, id, date and dateEnd vary, and every drive
     * has a departure address and a single location point. day is multiplied by a Long so the
     * product cannot overflow Int: day 2000 gives 172,800,000,000 ms, far above Int.MAX_VALUE.
     */
    private fun addDriveByFixedJson(bookingUid: Long, bookingNumber: String, day: Int) {

        // One day in milliseconds times day. For example, day 3 gives t = 259,200,000.
        val t = day * 86400000L
        // dateEnd is t plus day minutes. For day 3 that is 259,200,000 + 180,000 = 259,380,000.
        // The 1000L makes the minute term a Long before it is added.
        addDriveByJson("""{"bookTs":1549897691405,"bookingInfo":{"adrA":{"adminArea":"","city":"Risskov","company":"","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.18809,"lng":10.238397,"psCode":"8240","premises":"establishment","str":"Prøvevej","strNo":"32","subAdminArea":""},"capabilities":[],"isPreBooking":false,"localIdTs":1549897691272,"options":[],"pickupTime":1549897691272,"seats":4,"strBookingDate":"Now","taxiCategory":"","taxiType":"normal"},"bookNum":"$bookingNumber","serverInfo":{"ip":"booking.example","port":"443"},"cabFoundTs":1549897705564,"cabNo":"A-7003","ctrlBtnCol":[-16764030,-16764030],"ctrlIconCol":-16764030,"ctrlId":1,"ctrlName":"Demo Taxa","date":${t},"dateEnd":${t+day*60*1000L},"distance":0.0,"driverId":"000020","id":$bookingUid,"inPrgs":false,"locs":[{"lat":56.18959,"lng":10.2377,"ts":1549897705563}],"priceCur":"NOK","priceDisc":0.0,"priceExt":7.0,"priceMeter":82.0,"priceTips":0.0,"priceTotal":89.0,"priceVat":9.54,"priceVatPct":12.0,"rate":2.5,"rateDate":1549897705563}""")
    }

    /**
     * Parses a drive record with the LegacyDrives storage format, using app, and passes it
     * straight to the injected cache. A malformed string fails in decode before anything is
     * stored.
     */
    private fun addDriveByJson(driveJson: String) {
        // This path appends nothing to preUserSyncDriveIds itself.
        val drive = StorageNameWithType.LegacyDrives.decode(app, driveJson)
        driveCache.addPresyncDriveForTest(drive)
    }

    /**
     * Builds a longer history: 20 fixed drives with ids 0..19, plus one more per central beyond
     * the twentieth. It does nothing at all, not even the clear, when the central manager has no
     * centrals. That guard also keeps the id % centrals.size fallback in testDataAddDrive from
     * dividing by zero.
     */
    private fun generateTestDataDriveHistory() {
        val homeCentralCount = appLegacy().centralLegacyDataManager.getCentrals().size
        if (homeCentralCount > 0) {
            // Empties the id list first, so afterwards it holds only the ids appended by the
            // testDataAddDrive calls below.
            BookingPrefs.preUserSyncDriveIds.clear()

            testDataAddDrive(
                id = 0,
                centralId = -1,
                date = 1445834634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Søftenvej 09",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Brendstrupgårdsvej 5",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 0
            )
            testDataAddDrive(
                id = 1,
                centralId = -1,
                date = 1445834634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Toften 6",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Alsvej 5",
                to_lat = 56.188373,
                to_lng = 10.2360113,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 2
            )

            testDataAddDrive(
                id = 2,
                centralId = -1,
                date = 1445834634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Risvej 7",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Solbakken 1",
                to_lat = 56.188373,
                to_lng = 10.2360113,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 2
            )

            // centralCnt 18 is used as an index only when at least 19 centrals exist. Otherwise
            // the drive falls back to central id % size, here 3 % size.
            testDataAddDrive(
                id = 3,
                centralId = -1,
                date = 1445834634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Søftenvej 09",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Prøvevej 5",
                to_lat = 56.188137,
                to_lng = 10.2378509,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 18
            )

            testDataAddDrive(
                id = 4,
                centralId = -1,
                date = 1445834634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Mondelvej 1",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Eksempelparken 1",
                to_lat = 55.302247,
                to_lng = 10.3934013,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 18
            )

            // centralCnt -1 always takes the fallback, so this drive uses central 5 % size. Ids 5
            // and 14 share the same date, price and addresses but differ in id, and so in central,
            // currency and price breakdown.
            testDataAddDrive(
                id = 5,
                centralId = -1,
                date = 1445810634839,
                cabNo = "Y-0020",
                price = 564f,
                distance = 245f,
                str_from = "Køftenvej 07",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Krendstrup 3",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 6,
                centralId = -1,
                date = 1445520634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Wøftenvej 08",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Xrendstrupgårdsvej 4",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 7,
                centralId = -1,
                date = 1445847734839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Tøftenvej 10",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Trendstrupgårdsvej 6",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )

            // centralCnt 11 selects the twelfth central when it exists, otherwise 8 % size.
            testDataAddDrive(
                id = 8,
                centralId = -1,
                date = 1445970634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Søftenvej 2",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Brendstrupgårdsvej 23",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 11
            )

            testDataAddDrive(
                id = 9,
                centralId = -1,
                date = 1445860634839,
                cabNo = "Y-0020",
                price = 44f,
                distance = 245f,
                str_from = "Tøftenvej 1",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Trendstrupgårdsvej 23",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 12
            )

            testDataAddDrive(
                id = 10,
                centralId = -1,
                date = 1445870634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Køftenvej 3a",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Krendstrupgårdsvej 23",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = 14
            )

            testDataAddDrive(
                id = 11,
                centralId = -1,
                date = 1445880634839,
                cabNo = "Y-0020",
                price = 124f,
                distance = 245f,
                str_from = "Wøftenvej 3",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Xrendstrupgårdsvej 23",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )

            // The date is earlier than the others by several orders of magnitude in the millions
            // of ms, so this drive sorts well apart from the rest if history is ordered by date.
            testDataAddDrive(
                id = 12,
                centralId = -1,
                date = 1425890634839,
                cabNo = "Y-0020",
                price = 522f,
                distance = 245f,
                str_from = "Søftenvej 05",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Brendstrup 1",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 13,
                centralId = -1,
                date = 1445800634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Tøftenvej 06",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Trendstrup 2",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )

            testDataAddDrive(
                id = 14,
                centralId = -1,
                date = 1445810634839,
                cabNo = "Y-0020",
                price = 564f,
                distance = 245f,
                str_from = "Køftenvej 07",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Krendstrup 3",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 15,
                centralId = -1,
                date = 1445520634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Wøftenvej 08",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Xrendstrupgårdsvej 4",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 16,
                centralId = -1,
                date = 1445834634839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Søftenvej 09",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Brendstrupgårdsvej 5",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 17,
                centralId = -1,
                date = 1445847734839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Tøftenvej 10",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Trendstrupgårdsvej 6",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )
            testDataAddDrive(
                id = 18,
                centralId = -1,
                date = 1445850688839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Køftenvej 11",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Krendstrupgårdsvej 7",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )

            testDataAddDrive(
                id = 19,
                centralId = -1,
                date = 1445960622839,
                cabNo = "Y-0020",
                price = 244f,
                distance = 245f,
                str_from = "Wøftenvej 12",
                from_lat = 56.204132f,
                from_lng = 10.173987f,
                str_to = "Xrendstrupgårdsvej 8",
                to_lat = 56.18861,
                to_lng = 10.180345,
                taxiType = "Normal",
                taxiSeats = 4,
                centralCnt = -1
            )

            // Adds one drive per central from index 20 up to homeCentralCount - 1. With 20 or
            // fewer centrals the range is empty and no extra drives are added. With 25 centrals,
            // ids 20..24 are added, and each picks central id % 25, which equals its own id.
            for (id in 20..(homeCentralCount - 1)) {
                // str_to is null, so these drives get no destination address. The street number in
                // str_from is id + 1, so createAddress still finds a space to split on.
                testDataAddDrive(
                    id = id,
                    centralId = -1,
                    date = 1445960622839,
                    cabNo = "Y-0020",
                    price = 244f,
                    distance = 245f,
                    str_from = "Århusvej ${id + 1}",
                    from_lat = 56.204132f,
                    from_lng = 10.173987f,
                    str_to = null,
                    to_lat = 56.18861,
                    to_lng = 10.180345,
                    taxiType = "Normal",
                    taxiSeats = 4,
                    centralCnt = -1
                )
            }
        }
    }

    /**
     * Builds a drive through testDataAddDrive, which has already appended its id and saved it. It
     * then replaces dateEnd (which was date + 8,640,000) and bookingNumber (which was the id as
     * text) and passes the drive to the injected pre-sync cache. The destination coordinates are
     * widened from Float to Double to fit testDataAddDrive.
     */
    private fun testDataAddDriveWithTurnr(
        id: Int, centralId: Int,
        dateFrom: Long, dateTo: Long, cabNo: String, price: Float, distance: Float,
        str_from: String,
        from_lat: Float,
        from_lng: Float,
        str_to: String,
        to_lat: Float,
        to_lng: Float,
        taxiType: String,
        taxiSeats: Int,
        centralCnt: Int,
        turnr: String
    ) {
        val drive = testDataAddDrive(
            id = id, centralId = centralId,
            date = dateFrom, cabNo = cabNo, price = price, distance = distance,
            str_from = str_from,
            from_lat = from_lat,
            from_lng = from_lng,
            str_to = str_to,
            to_lat = to_lat.toDouble(),
            to_lng = to_lng.toDouble(),
            taxiType = taxiType,
            taxiSeats = taxiSeats,
            centralCnt = centralCnt
        )
        // These overrides happen after saveDrive has already run inside testDataAddDrive.
        drive.dateEnd = dateTo
        drive.bookingNumber = turnr
        driveCache.addPresyncDriveForTest(drive)
    }

    /**
     * Fills a Drive field by field and returns it after appending its id to
     * BookingPrefs.preUserSyncDriveIds and saving it with appLegacy().driveCache. The price
     * breakdown and currency are derived from id, so drives with equal inputs but different ids
     * still differ. The booking number is the id as text, and every drive uses the same server
     * info.
     */
    private fun testDataAddDrive(
        id: Int, centralId: Int,
        date: Long, cabNo: String, price: Float, distance: Float,
        str_from: String,
        from_lat: Float,
        from_lng: Float,
        str_to: String?,
        to_lat: Double,
        to_lng: Double,
        taxiType: String,
        taxiSeats: Int,
        centralCnt: Int
    ) : Drive{
        val drive = Drive()

        drive.id = id.toLong()
        drive.bookingServerInfo = LegacyServerInfo(domain = "203.0.113.10", port = "8080")
        drive.bookingNumber = id.toString()

        drive.date = date
        // The drive ends 2.4 hours after it starts
        drive.dateEnd = date + 8_640_000L

        val centralManager = appLegacy().centralLegacyDataManager
        // Any centralId other than -1 ignores its own value and takes the central returned by
        // get(1, 1). The -1 case picks from the full central list by index.
        val central = if (centralId != -1) {
            centralManager.get(1, 1)
        } else {
            val centrals = centralManager.getCentrals().toList()
            // A centralCnt that is negative or not below the list size falls back to id % size.
            // For example, id 14, centralCnt -1 and 4 centrals give index 2, while centralCnt 2
            // with 4 centrals is used directly. An empty list makes the modulo divide by zero and
            // throw.
            val centralIndex = if (centralCnt < 0 || centralCnt >= centrals.size) id % centrals.size else centralCnt
            centrals.get(centralIndex)
        }!!

        // Copies the central's id, name, icon colour and button gradient onto the drive. The
        // gradient goes through clone() rather than being shared by reference.
        drive.centralId = central.id
        drive.centralName = central.name
        drive.centralIconColor = central.icon_color
        drive.centralBtnGradientColor = central.button_gradient.clone()

        drive.cabNo = cabNo

        // Only the total is set from the argument. The breakdown fields below are fixed amounts
        // and are not derived from it.
        drive.priceTotal = price

        // Vary the price breakdown with the id
        val priceLevel = id % 8
        // The checks are cumulative, so later levels overwrite earlier ones. Level 3 (id 3, 11, …)
        // gives extra 50, tips 15 and discount 22. Level 5 keeps extra and tips, sets VAT 85.2 and
        // resets discount to 0. Level 7 leaves only VAT 85.2. Level 0 sets none of these fields
        // here.
        if (priceLevel >= 1) drive.priceExtra = 50f
        if (priceLevel >= 2) drive.priceTips = 15f
        if (priceLevel >= 3) drive.priceDiscount = 22f
        if (priceLevel >= 4) drive.priceVat = 85.2f
        if (priceLevel >= 5) drive.priceDiscount = 0f
        if (priceLevel >= 6) drive.priceExtra = 0f
        if (priceLevel >= 7) drive.priceTips = 0f
        drive.distance = distance

        // The currency cycles with the id. For example, id 4 gives 4 % 3 = 1, so NOK, and id 6
        // gives SEK. The else branch is reached only for a negative id, because Kotlin's % keeps
        // the sign of the dividend.
        val priceCurrency = when (id % 3) {
            0 -> "SEK"
            1 -> "NOK"
            2 -> "DKK"
            else -> throw IllegalStateException(id.toString())
        }
        drive.priceCurrency = priceCurrency

        // The departure address always gets the same fixed postal code and locality, whatever
        // street is passed. The Float coordinates are widened to Double for createAddress.
        val bookingBuilder = BookingInfoBuilder()
        bookingBuilder.bookingDepartureAddressA =
            createAddress(
                str_from,
                from_lat.toDouble(),
                from_lng.toDouble(),
                "8000", "Århus"
            )

        // A null str_to leaves the destination address unset, so the booking has only a departure.
        if (str_to != null) {
            bookingBuilder.bookingDestinationAddressB =
                createAddress(
                    str_to,
                    to_lat,
                    to_lng,
                    "8382", "Hinnerup"
                )
        }

        // Taxi type and seat count go into the booking info only, not onto the drive itself.
        bookingBuilder.taxiType = taxiType
        bookingBuilder.seats = taxiSeats

        drive.bookingInfo = bookingBuilder.create()

        // id was set from an Int above, so the !! cannot fail. The id is recorded in the
        // preference list before the drive is saved.
        BookingPrefs.preUserSyncDriveIds.append(drive.id!!)
        appLegacy().driveCache.saveDrive(drive)

        return drive
    }

    /**
     * Returns one fixed segment of a recorded GPS track as LatLng points, chosen by
     * driveCntDeprecated. The values below 1, 1, 2, 3 and 4 each select a consecutive slice of the
     * track, with 4, 23, 13, 12 and 8 points. Any value of 5 or more returns the whole 71-point
     * track: 11 earlier points followed by those five slices in order. Negative values fall into
     * the first slice. mapManager is not read.
     */
    fun addTestDataDrivePoints(mapManager: FixedMapManager?, driveCntDeprecated: Int): List<LatLng> {
        // Timestamps rise along the list in every branch, but they are dropped when the points are
        // converted below.
        val GPS_LOCATION_LIST = ArrayList<LatLngTimestamp>()
        if (driveCntDeprecated < 1) {
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18911f, 10.2365f, 1446822997754))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18944f, 10.23469f, 1446823012911))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19058f, 10.23158f, 1446823028106))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19155f, 10.22946f, 1446823043277))
        } else if (driveCntDeprecated < 2) {
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19308f, 10.22487f, 1446823086844))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19377f, 10.22273f, 1446823101991))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19521f, 10.22112f, 1446823117078))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19547f, 10.22092f, 1446823132210))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19641f, 10.20847f, 1446823208322))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19746f, 10.20535f, 1446823223613))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19835f, 10.20297f, 1446823240346))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19863f, 10.20217f, 1446823285752))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19967f, 10.19896f, 1446823300907))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20061f, 10.1963f, 1446823316023))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20061f, 10.1886f, 1446823331208))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20038f, 10.18424f, 1446823346376))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20117f, 10.18089f, 1446823376692))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20331f, 10.17714f, 1446823391879))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20563f, 10.17211f, 1446823407433))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20672f, 10.16869f, 1446823422531))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20821f, 10.16278f, 1446823437661))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20987f, 10.15984f, 1446823452900))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21047f, 10.15486f, 1446823469153))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21138f, 10.1519f, 1446823484246))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21288f, 10.14701f, 1446823499859))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21635f, 10.13604f, 1446823539194))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21823f, 10.13156f, 1446823554347))
        } else if (driveCntDeprecated < 3) {
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21907f, 10.12983f, 1446823569701))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22069f, 10.12702f, 1446823600109))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.2229f, 10.12427f, 1446823615495))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22526f, 10.11948f, 1446823661153))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22601f, 10.11796f, 1446823676304))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22693f, 10.11655f, 1446823691595))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22802f, 10.11487f, 1446823706810))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22973f, 10.11144f, 1446823722001))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23044f, 10.10961f, 1446823737086))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23164f, 10.10555f, 1446823752250))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23390f, 10.09816f, 1446823782634))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23548f, 10.09400f, 1446823797802))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23730f, 10.09063f, 1446823812939))
        } else if (driveCntDeprecated < 4) {
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24141f, 10.08278f, 1446823858414))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24340f, 10.07902f, 1446823874267))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24563f, 10.07477f, 1446823889371))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24806f, 10.07153f, 1446823904507))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25236f, 10.06897f, 1446823934838))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25528f, 10.07111f, 1446823965273))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25750f, 10.07082f, 1446823980361))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25910f, 10.07057f, 1446823995515))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26114f, 10.0691f, 1446824010864))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26085f, 10.06713f, 1446824026016))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26017f, 10.06709f, 1446824049930))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.261f, 10.06844f, 1446824412609))
        } else if (driveCntDeprecated < 5) {
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26107f, 10.0688f, 1446824427766))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26040f, 10.0697f, 1446824442968))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26074f, 10.0739f, 1446824473446))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26187f, 10.0768f, 1446824488622))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26247f, 10.08122f, 1446824519032))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26179f, 10.08347f, 1446824534224))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26108f, 10.08654f, 1446824564687))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25874f, 10.08395f, 1446824767508))
        } else {
            // The full track repeats the points of every branch above, so editing a slice means
            // editing its copy here too, or the two will disagree.
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18798f, 10.23816f, 1446822458120))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18801f, 10.23861f, 1446822476688))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18798f, 10.23817f, 1446822524501))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18717f, 10.23704f, 1446822629380))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18709f, 10.23731f, 1446822659802))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18712f, 10.23852f, 1446822708617))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18835f, 10.23661f, 1446822724683))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18818f, 10.23857f, 1446822741025))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18836f, 10.23864f, 1446822761612))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18829f, 10.23768f, 1446822842349))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18907f, 10.23675f, 1446822959257))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18911f, 10.23650f, 1446822997754))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.18944f, 10.23469f, 1446823012911))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19058f, 10.23158f, 1446823028106))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19155f, 10.22946f, 1446823043277))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19308f, 10.22487f, 1446823086844))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19377f, 10.22273f, 1446823101991))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19521f, 10.22112f, 1446823117078))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19547f, 10.22092f, 1446823132210))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19641f, 10.20847f, 1446823208322))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19746f, 10.20535f, 1446823223613))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19835f, 10.20297f, 1446823240346))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19863f, 10.20217f, 1446823285752))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.19967f, 10.19896f, 1446823300907))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20061f, 10.1963f, 1446823316023))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20061f, 10.1886f, 1446823331208))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20038f, 10.18424f, 1446823346376))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20117f, 10.18089f, 1446823376692))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20331f, 10.17714f, 1446823391879))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20563f, 10.17211f, 1446823407433))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20672f, 10.16869f, 1446823422531))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20821f, 10.16278f, 1446823437661))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.20987f, 10.15984f, 1446823452900))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21047f, 10.15486f, 1446823469153))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21138f, 10.1519f, 1446823484246))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21288f, 10.14701f, 1446823499859))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21635f, 10.13604f, 1446823539194))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21823f, 10.13156f, 1446823554347))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.21907f, 10.12983f, 1446823569701))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22069f, 10.12702f, 1446823600109))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22290f, 10.12427f, 1446823615495))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22526f, 10.11948f, 1446823661153))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22601f, 10.11796f, 1446823676304))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22693f, 10.11655f, 1446823691595))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22802f, 10.11487f, 1446823706810))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.22973f, 10.11144f, 1446823722001))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23044f, 10.10961f, 1446823737086))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23164f, 10.10555f, 1446823752250))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23390f, 10.09816f, 1446823782634))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23548f, 10.09400f, 1446823797802))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.23730f, 10.09063f, 1446823812939))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24141f, 10.08278f, 1446823858414))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24340f, 10.07902f, 1446823874267))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24563f, 10.07477f, 1446823889371))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.24806f, 10.07153f, 1446823904507))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25236f, 10.06897f, 1446823934838))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25528f, 10.07111f, 1446823965273))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25750f, 10.07082f, 1446823980361))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25910f, 10.07057f, 1446823995515))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26114f, 10.0691f, 1446824010864))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26085f, 10.06713f, 1446824026016))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26017f, 10.06709f, 1446824049930))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.261f, 10.06844f, 1446824412609))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26107f, 10.0688f, 1446824427766))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26040f, 10.0697f, 1446824442968))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26074f, 10.0739f, 1446824473446))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26187f, 10.0768f, 1446824488622))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26247f, 10.08122f, 1446824519032))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26179f, 10.08347f, 1446824534224))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.26108f, 10.08654f, 1446824564687))
            GPS_LOCATION_LIST.add(LatLngTimestamp(56.25874f, 10.08395f, 1446824767508))
        }

        // Converts each point to a LatLng, keeping the order of the list and discarding the
        // timestamp.
        val result = ArrayList<LatLng>()
        for (gpsLocation in GPS_LOCATION_LIST) {
            val latLng = gpsLocation.latLng
            result.add(latLng)
        }

        return result
    }

    /**
     * A track point with a Float position and a timestamp. latLng builds a new LatLng on every
     * access, widening both Floats to Double, so the coordinates carry only Float precision.
     */
    private class LatLngTimestamp(var lat: Float, var lng: Float, var timestamp: Long) {
        val latLng: LatLng
            get() = LatLng(lat.toDouble(), lng.toDouble())

    }

}
