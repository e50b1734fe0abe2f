/*
 * Single-method callback given an error message and a NewMessageDialog.Builder. It returns a
 * builder that callers may ignore.
 */
package dk.pelvezo.androidbooking.server;

import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog;

@FunctionalInterface
public interface ErrorDialogCreator {
    @SuppressWarnings("UnusedReturnValue")
    NewMessageDialog.Builder onError(String errorMessage, NewMessageDialog.Builder builder);
}
