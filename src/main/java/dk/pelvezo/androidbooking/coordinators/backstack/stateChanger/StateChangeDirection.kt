/*
 * Names three kinds of back-stack change, and MenuScreenStateChanger tests only for Backward.
 */
package dk.pelvezo.androidbooking.coordinators.backstack.stateChanger

enum class StateChangeDirection {
    Replace,
    Backward,
    Forward
}
