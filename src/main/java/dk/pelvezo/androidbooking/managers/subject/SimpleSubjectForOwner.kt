/*
 * Extends SimpleSubject with broadcast, so the owner can push values.
 */
package dk.pelvezo.androidbooking.managers.subject

interface SimpleSubjectForOwner<T> : SimpleSubject<T> {

    fun broadcast(value: T)

}
