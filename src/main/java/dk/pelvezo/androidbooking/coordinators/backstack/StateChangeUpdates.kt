/*
 * Groups the start, layout-ready and animation-finished subjects that DefaultScreenBackStack
 * passes to its state changer on every change.
 */
package dk.pelvezo.androidbooking.coordinators.backstack

import dk.pelvezo.androidbooking.managers.subject.SimpleSubjectForOwner

class StateChangeUpdates<T>(
    val screenChangeStartUpdates : SimpleSubjectForOwner<T>,
    val screenChangeLayoutReadyUpdates : SimpleSubjectForOwner<T>,
    val screenChangeAnimationFinishedUpdates : SimpleSubjectForOwner<T>
)
