/*
 * Callback with one no-argument method that signals a finished operation.
 */
package dk.pelvezo.androidbooking.old.gui.old.showhidecallback;

public interface ShowHideCallBack {
    void operationDone();
}
