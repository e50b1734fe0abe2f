/*
 * Ranks centrals by key in a graph where each key maps to the set of keys it beats. prioritize
 * adds edges from a pick and removes reverse edges found below it. selectPrioritized walks the
 * graph from the options and returns the single option that no visited node beats.
 */
package dk.pelvezo.androidbooking.managers.central

import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.application.injection.appLog

class DefaultCentralPrioritization(
    private val priorities: MutableMap<String, MutableSet<String>> = mutableMapOf(),
) : CentralPrioritization {

    override fun prioritize(theChosenCentral: String, others: List<String>) {
        // Throws IllegalStateException if the pick is among others, since that would rank the pick
        // below itself.
        check(!others.contains(theChosenCentral))

        val theChosen = priorities.getOrPut(theChosenCentral) { mutableSetOf() }
        theChosen.addAll(others)
        // Example: starting from {B:[A]}, picking A over [B] gives A:[B], and A is then removed
        // from B and from everything below B. This leaves B:[], so A wins.
        removePriorityTransitively(theChosenCentral, others)

        // This is only a check: a result other than the pick is logged, not corrected.
        selectPrioritized(others + theChosenCentral).let {
            if (it != theChosenCentral) {
                appLog()?.error("Error in Central priority, $theChosenCentral selected over $others, but failed with resulting map \n${app().gsonPrettyPrint.toJson(priorities)}")
            }
        }
    }

    private fun removePriorityTransitively(theChosenCentral: String, others: List<String>) {
        val affectedOthers: MutableSet<String> = others.toMutableSet()
        graphColoring(affectedOthers) { _, lessPrioritizedNodes -> affectedOthers.addAll(lessPrioritizedNodes) }
        affectedOthers.forEach {
            priorities[it]?.remove(theChosenCentral)
        }
    }

    // Return the highest prioritized option
    override fun selectPrioritized(options: List<String>): String? {
        val notMostPrioritized = options.toMutableSet()
        graphColoring(notMostPrioritized) { _, lessPrioritizedNodes -> notMostPrioritized.removeAll(lessPrioritizedNodes) }
        // Ties and empty options give null. For example, with {A:[B]} the options [A,C] leave
        // {A,C}.
        return if (notMostPrioritized.size == 1) notMostPrioritized.first() else null
    }

    // Visits every node reachable from initialSet once, calling action with each node's less prioritized nodes
    private fun graphColoring(initialSet: Set<String>, action: (colorNode: String, selectLessPrioritized: Set<String>) -> Unit) {
        val noAction = mutableSetOf<String>()
        val toColor = initialSet.toMutableSet()
        while (toColor.isNotEmpty()) {
            val colorNode = toColor.first().also {
                toColor.remove(it)
                noAction.add(it)
            }
            priorities[colorNode]?.also { selectLessPrioritized ->
                action(colorNode, selectLessPrioritized)
                // Visited nodes are never queued again, so cycles in the map still terminate.
                toColor.addAll(selectLessPrioritized - noAction)
            }
        }
    }
}
