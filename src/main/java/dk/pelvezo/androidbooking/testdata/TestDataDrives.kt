/*
 * Keeps a stored drive record as a JSON compile-time constant. Being const, the string is inlined
 * wherever it is referenced.
 */
package dk.pelvezo.androidbooking.testdata

object TestDataDrives {

    /**
     * The record has driverId but no taxi ID key. Its date equals pickupTime, and dateEnd is 60000
     * ms later. The prices are consistent with each other: priceMeter 118 plus priceExt 7 gives
     * priceTotal 125, and 125 × 12 / 112 ≈ 13.39 gives priceVat at priceVatPct 12. The
     * fixedPriceOffer price of 287 is separate from these totals.
     */
    const val driveWithDestinationWithDistanceMissingTaxiId = //language=JSON
        """{"bookTs":1588598055207,"bookingInfo":{"adrA":{"adminArea":"Central Denmark Region","city":"Risskov","company":"Eksempelvej 32","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.188114,"lng":10.238343,"psCode":"8240","premises":"geocode","str":"Eksempelvej","strNo":"32","subAdminArea":"Aarhus Municipality"},"adrB":{"city":"Hinnerup","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.260254,"lng":10.083894,"psCode":"8382","premises":"establishment","str":"Prøvestien","strNo":"102"},"capabilities":[],"comment":"Kommentar","dayOfMonth":"4","dayOfWeek":"2","deliveryTime":0,"fixedPriceOffer":{"currency":"NOK","price":"287","priceHmac":"jTjPdkokMzKjghbn2F1at1CNYCg","priceTs":"1588598020064","priceType":"3","priceOrderId":"4500000000T1588598020064"},"hour":"15","isPreBooking":true,"isRideSharing":false,"localIdTs":1588598054932,"minute":"45","month":"5","options":[],"pickupTime":1588599900000,"pspPaymentData":{"cardExpDate":"2406","cardNoMask":"XXXXXXXXXXXX0000","cardPrefix":"471110","cardType":"VISA","merchant":"<MERCHANT_ID>","paymentOrderId":"4500000000T1588598049143","paymentProvider":{"api":"CLIENT_CLEARANCE","isOneTimePaymentEnabled":true,"merchantId":"<MERCHANT_ID>","paymentProviderName":"DIBS","type":"DIBS","test":true},"serverInfo":{"ip":"booking.example","port":"443"},"transaction":"2746195542"},"seats":4,"taxiCategory":"","taxiType":"normal","year":"2020"},"bookNum":"36508","serverInfo":{"ip":"booking.example","port":"443"},"cabFoundTs":0,"ctrlBtnCol":[-16764030,-16764030],"ctrlIconCol":-16764030,"ctrlId":1,"ctrlName":"Sample Central","date":1588599900000,"dateEnd":1588599960000,"distance":5.134,"driverId":"201706","id":611994,"inPrgs":false,"locs":[],"priceCur":"NOK","priceDisc":0.0,"priceExt":7.0,"priceMeter":118.0,"priceTips":0.0,"priceTotal":125.0,"priceVat":13.39,"priceVatPct":12.0,"rate":1.5,"rateDate":1588606178545}"""
}
