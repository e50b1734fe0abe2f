/*
 * Callback invoked with one boolean telling whether yes was clicked.
 */
package dk.pelvezo.androidbooking.messagedialog;

public interface OnDialogClosedListener {

    //----------------------------------------------------------------------------------------------

    void onClose(boolean yesClicked);

}
