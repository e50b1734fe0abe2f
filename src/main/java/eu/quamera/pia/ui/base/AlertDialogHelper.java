/*
 * A static helper that builds a non-cancellable AlertDialog, with each button forwarding to the
 * AlertListener.
 */
package eu.quamera.pia.ui.base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the payment screens' alerts.
 */
public final class AlertDialogHelper {

    public interface AlertListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Not meant to be instantiated; only showAlert is used.
     */
    private AlertDialogHelper() {
    }

    /**
     * A null negative label shows only the positive button.
     */
    public static void showAlert(Context context, String title, String message, String positive, String negative, AlertListener listener) {
        // Back presses and taps outside cannot close the dialog, so the user must pick a button,
        // which calls the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> listener.onPositiveClick());
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> listener.onNegativeClick());
        }
        builder.show();
    }
}
