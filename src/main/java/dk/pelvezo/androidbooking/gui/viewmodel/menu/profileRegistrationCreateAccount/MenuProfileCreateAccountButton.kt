package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount

sealed class MenuProfileCreateAccountButton {
    /**
     * Only the class name is printed, so logging a button never prints the password it carries.
     */
    override fun toString(): String {
        return this.javaClass.simpleName
    }

    class Create(val email: String, val password: String) : MenuProfileCreateAccountButton()
}
