/*
 * Trip fields that a booking list row reads; sortKey orders rows and pickupTime groups them by
 * month.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList

interface CommonBookingListEntryTripData {
    
    val companyOrStreetLine: String
    val pickupTime: Long
    val centralName: String
    val price: String?
    val currency: String?
    val sortKey: Long
    
}
