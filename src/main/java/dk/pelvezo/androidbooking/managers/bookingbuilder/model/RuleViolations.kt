/*
 * Collects violated extra rules and removed extras; isNotEmpty is true when either set has an
 * entry.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

class RuleViolations(
    val violatedRules: Set<ProductExtraRule> = emptySet(),
    val extrasRemoved: Set<ProductExtra> = emptySet()
) {
    fun isNotEmpty() = violatedRules.isNotEmpty() || extrasRemoved.isNotEmpty()
}
