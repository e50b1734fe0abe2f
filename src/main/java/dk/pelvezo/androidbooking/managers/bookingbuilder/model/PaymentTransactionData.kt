/*
 * PaymentTransactionData records how far a payment got: no data, only a PSP order id, or an order
 * id together with its transaction.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

sealed class PaymentTransactionData(val optionalPspOrderId: String?) {
    object NoPaymentData: PaymentTransactionData(null)
    class PspOrderId(val pspOrderId: String): PaymentTransactionData(pspOrderId)
    class Transaction(val pspOrderId: String, val transaction: String): PaymentTransactionData(pspOrderId)
}
