package dk.pelvezo.androidbooking.coordinators.backstack

import dk.pelvezo.androidbooking.coordinators.main.BackStackView
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject

interface ScreenBackStack<K: ScreenKey, T: BackStackView<K>> {
    val screenChangeInitiatedUpdates : SimpleSubject<T>
    val screenChangeStartUpdates : SimpleSubject<T>
    val screenChangeLayoutReadyUpdates : SimpleSubject<T>
    val screenChangeAnimationFinishedUpdates : SimpleSubject<T>

    /**
     * Null when the stack is empty.
     */
    fun top() : T?
    fun contains(key: K) : Boolean
    /** Adds [coordinator] on top of the stack */
    fun push(coordinator: T)
    /** Replaces the top element with the given coordinator */
    fun goBackAndPush(coordinator: T)
    /** Keep popping off the top of the stack until [key] is found and then add [coordinator] on top */
    fun goBackToAndPush(key: K, coordinator: T)
    /** Keep popping off the top of the stack until [key] is found and then remove it as well */
    fun popToIncluding(key: K)
    /** Keep popping off the top of the stack until [key] is found and then remove it. And add [coordinator] on top */
    fun popToIncludingAndPush(key: K, coordinator: T)
    /** Removes all previous elements and adds [coordinator] */
    fun popAllAndPush(coordinator: T)
    /** Removes all elements */
    fun popAll()
    /**
     * Removes the top element. Throws if the stack is empty.
     */
    fun goBack()
    /**
     * Pops until the topmost entry with [key] is on top; that entry stays. Throws
     * IllegalStateException if no entry has [key].
     */
    fun goBackTo(key: K)

    fun onDestroy()
}
