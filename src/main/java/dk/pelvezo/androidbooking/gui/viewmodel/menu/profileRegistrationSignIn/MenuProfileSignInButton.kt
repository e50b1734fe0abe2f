/*
 * Actions that the sign-in screen passes to its handler, each carrying the email and, for SignIn,
 * the password.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn

sealed class MenuProfileSignInButton {
    /**
     * Returns only the subclass name, so logging an action shows "SignIn" and not the email or
     * password it holds.
     */
    override fun toString(): String {
        return this.javaClass.simpleName
    }

    class SignIn(val email:String, val password:String) : MenuProfileSignInButton()

    class NextCheckIsEmailAvailable(val email:String): MenuProfileSignInButton()
    class GoToCreate(val email:String): MenuProfileSignInButton()

    class ResetPassword(val email:String): MenuProfileSignInButton()
}
