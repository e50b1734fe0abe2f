/*
 * Pairs each side with a signed scale: ViaTop -1, ViaBottom 1.
 */
package dk.pelvezo.androidbooking.coordinators.backstack.stateChanger

enum class AnimationViaSide(val scale: Float) {
    ViaTop(-1f),
    ViaBottom(1f)
}
