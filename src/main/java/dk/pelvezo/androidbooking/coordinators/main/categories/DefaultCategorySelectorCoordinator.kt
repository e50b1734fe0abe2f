/*
 * Shows a card screen where the user chooses product extras. It builds a view model from the
 * offered extras, the current selection and an ok callback, then binds it to the inflated layout.
 * It caps the category list at half the screen height. Back hands the current selection to that
 * same callback, so leaving by back and confirming both end in one path. The progress bar level
 * defaults from the booking flow type.
 */
package dk.pelvezo.androidbooking.coordinators.main.categories

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderCategorySelectorBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras

class DefaultCategorySelectorCoordinator(
    private val app: MapComponent,
    bookingBuildingCoordinator: BookingBuildingCoordinator,
    extras: ProductExtras,
    selectedExtras: SelectedProductExtras,
    private val okClickedAction: (selectedProductExtras: SelectedProductExtras) -> Unit,
    override var progressBarLevel: ProgressBarLevel = when (bookingBuildingCoordinator.bookingBuildFlowType) {
        /**
         * This is only a default parameter value, so a caller can pass another level; this branch
         * covers the Now flow.
         */
        BookingBuildFlowType.Now -> ProgressBarLevel.None
        BookingBuildFlowType.Later -> ProgressBarLevel.Product
    }
) : DefaultMainCardScreenCoordinator(app, MainCard.CategorySelector, R.layout.main_order_category_selector), CategorySelectorCoordinator {

    // okClickedAction goes into the view model as well as onBackPressed, so the caller gets one
    // callback for both ways out.
    val viewModel = app.newMainOrderCategorySelectorViewModel(
        app as ViewModelComponent,
        extras,
        selectedExtras,
        okClickedAction
    )

    // screenRootView comes from the base class; the !! throws at construction if that view carries
    // no data binding.
    private val binding = DataBindingUtil.bind<MainOrderCategorySelectorBinding>(screenRootView)!!

    init {
        binding.viewModel = viewModel
        // Limit the list to half the screen height
        binding.categorySelectorRecyclerview.run {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // For example, a 1920 px tall screen gives a maximum list height of 960 px, with
            // integer division dropping any odd pixel.
            layoutParams.matchConstraintMaxHeight = app.displayMetrics.screenHeightPx / 2
        }
    }

    override fun onBackPressed(): Boolean {
        // Back hands the current selection to the ok action
        okClickedAction(viewModel.selectedProductExtras)
        // Returning true reports back as handled, so the base back handling does not run as well.
        return true
    }

}
