/*
 * Callback that receives the clicked dialog, an int type value and the states of three checkboxes.
 */
package dk.pelvezo.androidbooking.messagedialog;

import android.app.Dialog;

public interface OnDialogClickListener {

    //----------------------------------------------------------------------------------------------

    void onClick(Dialog dialog, int type, boolean checkbox1, boolean checkbox2, boolean checkbox3);

}
