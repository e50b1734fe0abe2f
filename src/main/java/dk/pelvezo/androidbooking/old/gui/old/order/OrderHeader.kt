/*
 * Drives the order screen header: updateViews derives a currency fallback and whether a price
 * applies, lets the bound header view model update text, background and notify line, then sets the
 * price widgets directly to busy, shown, cleared or hidden.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.databinding.OrderHeaderBinding
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.TaxiItem
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfo
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ViewUtil
import dk.pelvezo.util.StringUtil

class OrderHeader(
    app: ActRootLegacyComponent,
    private val binding: OrderHeaderBinding,
    vOrderRoot: ViewGroup,
    private val orderViewModel: OldMainOrderViewModel
) {
    private val hRes = OrderHeaderResources(vOrderRoot)
    private val viewModel: OldMainOrderHeaderViewModel = OldMainOrderHeaderViewModel(app, hRes)
    val vHeader: ViewGroup = binding.orderHeader
    val vMaxPriceContainer: ViewGroup = binding.orderHeaderMaxContainer
    val vMaxPriceTitle: TextView = binding.orderMaxContainerMaxTitle
    val vMaxPrice: TextView = binding.orderMaxHeaderPrice
    val vCurrency: TextView = binding.orderMaxContainerCurrency
    val vOrderTextLine1: TextView = binding.orderHeaderText1
    /**
     * Resolved once at construction; used as the accessibility text when the price is cleared.
     */
    val sMaxPriceSelectDestination: String = resToString(R.string.order_header_text_confirm_max_price_choose_destination)
    private val res: Resources = vOrderRoot.resources

    /**
     * Reset at the start of every updateViews call, before clearPrice can show it.
     */
    private var defaultCurrencyName: String? = null

    init {
        binding.viewModel = viewModel
    }

    /**
     * Uses INVISIBLE so the container keeps its space, and only when it is currently visible, so a
     * GONE container stays GONE.
     */
    fun setBusy() {
        if (binding.orderHeaderMaxContainer.isVisible) {
            binding.orderHeaderMaxContainer.visibility = View.INVISIBLE
        }
        binding.orderBusy.visibility = View.VISIBLE
    }

    /**
     * Shows a max or fixed price and hides the min-max dots; price and currency must be non-null,
     * since both are force-unwrapped for the accessibility text.
     */
    private fun setPrice(priceOffer: PriceOfferInfo) {
        binding.orderBusy.visibility = View.GONE
        binding.orderHeaderMaxContainer.visibility = View.VISIBLE
        binding.orderMaxHeaderMinmaxdots.visibility = View.GONE
        //noinspection ResourceType
        ViewUtil.setTextAndVisible(vMaxPriceTitle, if (priceOffer.isPriceTypeMax) R.string.max else R.string.fixed)
        ViewUtil.setTextAndVisible(vMaxPrice, priceOffer.price)
        ViewUtil.setTextAndVisible(vCurrency, priceOffer.currency)
        vHeader.requestLayout()
        this.vMaxPriceContainer.contentDescription = AndroidUtil.getFormattedString(
            res,
            if (priceOffer.isPriceTypeMax) R.string.accessibility_max_price else R.string.accessibility_fixed_price,
            priceOffer.price!!, priceOffer.currency!!
        )
    }

    /**
     * Shows an empty max price with the min-max dots and the default currency, with accessibility
     * text asking for a destination.
     */
    private fun clearPrice() {
        binding.orderBusy.visibility = View.GONE
        ViewUtil.setTextAndVisible(vMaxPriceTitle, R.string.max)
        ViewUtil.setTextAndVisible(vMaxPrice, "")
        ViewUtil.setTextAndVisible(vCurrency, defaultCurrencyName)
        binding.orderMaxHeaderMinmaxdots.visibility = View.VISIBLE
        binding.orderHeaderMaxContainer.visibility = View.VISIBLE
        vHeader.requestLayout()
        this.vMaxPriceContainer.contentDescription = sMaxPriceSelectDestination
    }

    /**
     * The title resets to max, but earlier price text and contentDescription are left as they
     * were.
     */
    private fun hidePrice() {
        //noinspection ResourceType
        ViewUtil.setTextAndVisible(vMaxPriceTitle, R.string.max)
        binding.orderBusy.visibility = View.GONE
        binding.orderHeaderMaxContainer.visibility = View.INVISIBLE
        vHeader.requestLayout()
    }

    /**
     * A price applies with a taxi fixed price or a builder offer. The checks run in order: no
     * price hides it (busy only during a cancel); a cancel or state 2 or 3 shows busy; an offer is
     * shown even at state 4 or above; otherwise states below 4 clear the price and later ones hide
     * it. Example: fixed price, no offer, state 1 gives clearPrice; at state 5 it gives hidePrice.
     */
    fun updateViews(
        taxiItem: TaxiItem?,
        bookingInfoBuilder: BookingInfoBuilder,
        orderState: Int,
        isCancelRequestInProgress: Boolean,
        bookingStateInfo: BookingStateInfo,
        central: Central?
    ) {
        // Falls back to "N/A" when there is no central or its currency is empty.
        defaultCurrencyName = if (central == null || StringUtil.isEmpty(central.currency)) "N/A"
        else central.currency
        val isFixedPrice = taxiItem != null && taxiItem.fixed_price_available
        val hasMaxPrice = isFixedPrice || bookingInfoBuilder.hasPriceOffer()
        viewModel.updateHeaderText(
            hasMaxPrice, orderState, bookingInfoBuilder, bookingInfoBuilder.priceOffer, bookingStateInfo
        )
        viewModel.updateBackground(isFixedPrice, orderState)
        if (!hasMaxPrice) {
            hidePrice()
            if (isCancelRequestInProgress) setBusy()
        } else if (isCancelRequestInProgress || orderState == 2 || orderState == 3) {
            setBusy()
        } else if (bookingInfoBuilder.hasPriceOffer()) {
            setPrice(bookingInfoBuilder.priceOffer!!)
        } else if (orderState < 4) {
            clearPrice()
        } else {
            hidePrice()
        }
        // The notify line reads the shared static state, not the orderState argument.
        viewModel.updateNotifyLine(bookingStateInfo, OldMainOrderViewModel.state == 4)
    }

    fun getVisibleHeightOutsideList(): Int {
        return vHeader.height
    }

    fun setCentralLogo(logo: String?) = viewModel.setCentralLogo(logo)
}
