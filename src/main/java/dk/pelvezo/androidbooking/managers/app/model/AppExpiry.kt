/*
 * Holds the three flags that the app-expiry check returns.
 */
package dk.pelvezo.androidbooking.managers.app.model

class AppExpiry (val expired : Boolean, val updateViaBetaApp : Boolean, val forceUpdate : Boolean) {

}
