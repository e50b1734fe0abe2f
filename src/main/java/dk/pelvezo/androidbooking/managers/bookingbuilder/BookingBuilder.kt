/*
 * Declares the contract for an object that gathers a booking draft: pickup and delivery addresses,
 * pickup time, product, extras, payment and flight. The draft is changed through the update
 * methods and read back through the properties. Changes are published on SimpleSubject streams.
 * Server work returns RxJava Single values, which deliver one result or one error. Locking
 * products pins the chosen product and extras, and unlocking lets them change again.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtra
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtraRule
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdResponse
import io.reactivex.Single

/** A booking builder handles building and validating a booking that can be created on the server */
interface BookingBuilder {

    /**
     * Both builder streams emit the builder itself, so subscribers read the current state from the
     * emitted instance.
     */
    val builderUpdates: SimpleSubject<BookingBuilder>
    val builderProductUpdates: SimpleSubject<BookingBuilder>
    /**
     * Carries the same RideSharingOffering type that queryRidesharingInfoOffer returns and that
     * rideSharingOffering holds.
     */
    val builderRideSharingInfoUpdates: SimpleSubject<RideSharingOffering>
    val central: CentralInfo
    val gpsLocation: GpsLocation?
    val productQueryErrorSignal: SimpleSubject<Throwable>

    /**
     * Pickup is non-null, so every builder has one, while delivery is nullable and
     * updateDeliveryAddress accepts null.
     */
    val pickupAddress: TripBookingAddress
    val deliveryAddress: TripBookingAddress?
    val pickupTime: DateApp?
    val pickupComment: String?
    val selectedProduct: Product?
    val rideSharingOffering: RideSharingOffering?
    val selectedProductExtras: SelectedProductExtras?
    val productsLockedForBooking: Boolean
    /**
     * This holds PaymentType values, while the chosen payment is a separate SelectedPayment set
     * through updateSelectedPayment.
     */
    val paymentOptionsForSelectedProduct: List<PaymentType>
    val selectedPayment: SelectedPayment?

    val flightPlans: List<FlightPlan>?
    val selectedFlight: FlightPlan?
    val isProductMissingFromCentral: Boolean

    val productOffers: ProductOffers?


    /** determines if the builder is ready for booking */
    fun isReady(): Boolean

    /** Determines if the pickup time is in the past */
    fun isBookingTimeInThePast(): Boolean

    /**
     * Nullable, so callers must handle the case where no price is available.
     */
    fun totalPrice(): BookingPriceInfo?

    fun updatePickupDate(pickupTime: DateApp)
    fun updatePickupComment(pickupComment: String?)
    fun updateDeliveryAddress(deliveryAddress: TripBookingAddress?)
    fun updateSelectedPayment(selectedPayment: SelectedPayment)
    /**
     * Conflicts between the new product and the current extras are reported as sets of violating
     * extras and violated rules, which may be empty, through the callback.
     */
    fun updateSelectedProduct(product: Product, onSelectedExtrasViolation: (violatedAttributes: Set<ProductExtra>, violatedRules: Set<ProductExtraRule>) -> Unit)
    fun updateSelectedProductExtras(selectedProductExtras: SelectedProductExtras)
    /**
     * Takes a FlightPlan, the same type as the items returned by queryFlightPlans and the value
     * held in selectedFlight.
     */
    fun updateFlightPlan(flightPlan: FlightPlan)

    fun updateProductOfferIfTooOldAndBookingNotInProgress() : Boolean
    fun startProductQuery()
    fun stopProductQuery()

    /** Locks the builder's product and extras for booking. **/
    fun lockProducts(): Boolean

    /** Unlocks the product and extras such that products can be updated */
    fun unlockProducts()
    /**
     * Yields a PaymentCreatePspOrderIdResponse as one value or an error, built from the given
     * user.
     */
    fun createPaymentOrderId(userInfo: UserInfo): Single<PaymentCreatePspOrderIdResponse>

    /**
     * A booking without payment transaction data passes PaymentTransactionData.NoPaymentData.
     */
    fun createBooking(userInfo: UserInfo, paymentTransactionData: PaymentTransactionData): Single<TripStateInfo>
    /**
     * Unlike createBooking, this takes no PaymentTransactionData, yet it yields the same
     * TripStateInfo.
     */
    fun createRidesharing(userInfo: UserInfo): Single<TripStateInfo>

    /** Query flight plans from backend. **/
    fun queryFlightPlans(): Single<List<FlightPlan>>
    /** Query ride sharing offer info from backend.  */
    fun queryRidesharingInfoOffer(): Single<RideSharingOffering>
}
