/*
 * Two-state outcome of an invocation, either Success or Failed.
 */
package dk.pelvezo.androidbooking.server

enum class InvokeResult {
    Success,
    Failed
}
