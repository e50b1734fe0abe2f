package dk.pelvezo.androidbooking.managers.bookingbuilder.model

/**
 * maxLimit caps the summed count across all listed categories, not each category alone.
 */
data class ProductExtraRule(
    val affectedCategories: List<String>,
    val maxLimit: Int,
    val limitCaption: String,   // There's an unfunny edge case lurking under the hood. If multiple ExtraRules are violated, then which limitCaption to use?
)
