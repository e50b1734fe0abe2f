/*
 * Observable value that the owner may assign and broadcast again without changing it.
 */
package dk.pelvezo.androidbooking.managers.subject

interface MutableObservableValue<T> : ObservableValue<T> {

    override var value: T


    fun broadcastCurrent()

}
