package dk.pelvezo.androidbooking.managers.central

/**
 * The prioritization model and persistence
 */
interface CentralPrioritization {
    // A central is higher prioritized than another by adding it as nested "stem" in that other's priority list.
    // The first picked central is promoted to a node in the N-ary tree
    // Note the nested list is NOT transitive, so only higher priorities one level up, not recursively
    // Therefore, when a new map is added, other stale priority mappings may need to be removed
    /*
    Example:
    ```
    {
        "A": [B, C],
        "B": [C]
    }
    Then A > B, B > C
    ```
    */
    fun prioritize(theChosenCentral: String, others: List<String>)

    // Select the "highest" priority, unless it's equal with another central
    // Equal means there is no higher or lower priority between the two
    fun selectPrioritized(options: List<String>): String?
}
