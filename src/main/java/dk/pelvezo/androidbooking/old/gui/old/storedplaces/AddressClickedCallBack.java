/*
 * Callback that receives a legacy booking address, two int indexes and whether the click was a
 * long press.
 */
package dk.pelvezo.androidbooking.old.gui.old.storedplaces;

import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress;

public interface AddressClickedCallBack {
    void AddressClicked(LegacyBookingAddress selectedAddress, int listItemIndex, int position, boolean Long_press);
}
