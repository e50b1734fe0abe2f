/*
 * Lists the offered extras with rules that cap their combined counts across groups of categories,
 * checks a candidate selection against those rules, and finds given extras that are not offered.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import dk.pelvezo.androidbooking.model.CurrencyEnum

data class ProductExtras(
    val currency: CurrencyEnum,
    val services: List<ProductExtra>,
    val rules: List<ProductExtraRule>,
) {
    fun extrasInViolation(
        candidateSelectedExtras: SelectedProductExtras,
        onlyTangentToViolation: Boolean,
    ): RuleViolations {
        val affectedRules = mutableSetOf<ProductExtraRule>()
        val extrasInViolation = mutableSetOf<ProductExtra>()

        // Every extra whose category a rule names is flagged once that rule's count, summed over
        // all such services, exceeds the limit.
        services.forEach { extra ->
            val rulesOfExtraCategory = rules.filter { it.affectedCategories.contains(extra.category) }

            rulesOfExtraCategory.forEach { rule ->
                val countOfAffectedCategories = services
                    .filter { it.category in rule.affectedCategories }
                    .sumOf { candidateSelectedExtras.countOfExtra(it) }

                // With onlyTangentToViolation, a maxLimit of 3 flags at a count of 3, since one
                // more item would break it.
                if (countOfAffectedCategories > rule.maxLimit - (if (onlyTangentToViolation) 1 else 0)) {
                    affectedRules.add(rule)
                    extrasInViolation.add(extra)
                }
            }
        }
        return RuleViolations(affectedRules, extrasInViolation)
    }

    fun extrasMissing(fromSetOfExtras: Set<ProductExtra>): Set<ProductExtra> {
        if (fromSetOfExtras.isEmpty()) {
            return emptySet()
        }
        return fromSetOfExtras.filter { !services.contains(it) }.toSet()
    }
}
