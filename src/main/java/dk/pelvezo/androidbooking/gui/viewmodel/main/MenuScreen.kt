package dk.pelvezo.androidbooking.gui.viewmodel.main

/**
 * Menu screens enumeration.
 */
enum class MenuScreen : MenuScreenKey {
    // Main view
    Top,

    // Ride list
    MenuPreBookingList,
    MenuPreBookingShow,

    // Receipt list
    MenuReceiptList,
    MenuReceiptShow,

    // Card list
    MenuPaymentCardList,
    MenuPaymentCardShow,

    MenuProfile,

    // Registration
    MenuProfileRegistrationSignIn,
    MenuProfileRegistrationCreateAccount,

    // Change email
    MenuProfileChangeEmail,

    // Change password
    MenuProfileChangePassword,

    // Taxinet
    MenuProfileAddTaxinet,
    MenuProfileShowTaxinet,

    // Validate phone
    ValidatePhone,
    /**
     * The ValidatePhone values share names with MainCard entries but are separate MenuScreenKey
     * values, so compare by type as well.
     */
    ValidatePhoneKey,
    ValidatePhoneKeySuccess,

    ;
}
