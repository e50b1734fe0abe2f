package dk.pelvezo.androidbooking.managers.payment

/**
 * Common interface for the payment related managers.
 */
interface PaymentManager
