/*
 * Holds an immutable, serializable selection of product extras with their quantities, priced in
 * one currency. Every change returns a new copy, so callers must keep the returned value. Prices
 * sum each extra's own price for its quantity, and rule checks count the selection against a
 * catalogue of extras and limits.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import dk.pelvezo.androidbooking.extensions.remove
import kotlinx.serialization.Serializable

@Serializable
data class SelectedProductExtras(
    val currency: String,
    private val selectedExtras: Map<ProductExtra, Int> = emptyMap(),
) {

    val setOfExtras: Set<ProductExtra>
        get() = selectedExtras.keys.toSet()

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Quantities that sum to zero count as empty, even when zero-count entries are stored.
     */
    fun isEmpty(): Boolean {
        return selectedExtras.values.sum() == 0
    }

    fun computePriceForExtras(): Int {
        return selectedExtras.map { (extra, quantity) ->
            extra.priceForNumberOfItems(quantity)
        }.sum()
    }

    fun countOfExtra(extra: ProductExtra): Int {
        return selectedExtras[extra] ?: 0
    }

    fun increasingSelection(extra: ProductExtra): SelectedProductExtras {
        val current = selectedExtras[extra] ?: 0
        // A missing extra starts at zero, so the first increase stores 1.
        return copy(selectedExtras = selectedExtras + (extra to current.inc()))
    }

    fun decreasingSelection(extra: ProductExtra): SelectedProductExtras {
        val current = selectedExtras[extra] ?: 0

        return copy(selectedExtras =
        if (current <= 1) selectedExtras.remove(extra)
        else selectedExtras + (extra to current.dec())
        )
    }

    fun removingExtras(extrasToRemove: Set<ProductExtra>): SelectedProductExtras {
        if (extrasToRemove.isEmpty()) return this
        return copy(selectedExtras = HashMap(selectedExtras).apply {
            extrasToRemove.forEach { remove(it) }
        })
    }

    // Returns the first rule covering the extra's category whose limit is already reached by the current selection.
    fun firstRuleTangentToViolation(
        extra: ProductExtra,
        extrasToVerifyAgainst: ProductExtras
    ): ProductExtraRule? {

        // Only rules naming this extra's category apply, but the count spans every service in any
        // category the rule covers, so with maxLimit 2 and two such items selected the rule is
        // returned.
        for (rule in extrasToVerifyAgainst.rules.filter { it.affectedCategories.contains(extra.category) }) {
            val occurrencesInSelection = extrasToVerifyAgainst
                .services
                .filter { rule.affectedCategories.contains(it.category) }
                .sumOf { countOfExtra(it) }

            if (occurrencesInSelection >= rule.maxLimit) {
                return rule
            }
        }

        return null
    }


    /**
     * Keys become categories, and if two extras share one, toMap keeps the last.
     */
    fun toDto(): Map<String, Int> = selectedExtras.filter { it.value > 0 }.map { Pair(it.key.category, it.value) }.toMap()
}
