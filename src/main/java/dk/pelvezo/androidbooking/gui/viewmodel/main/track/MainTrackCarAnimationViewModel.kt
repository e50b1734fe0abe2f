/*
 * Holds the observable values bound to a car animation on a main track card: its visibility,
 * whether lines and a check mark show, and the current trip state. Callers push changes through
 * the update methods, and each one sets a single observable so bound views refresh. When the card
 * is built for a trip whose state is finished, enabled defaults to false and the animation stays
 * GONE.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.track

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.androidViewModel.NonNullObservableField
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

class MainTrackCarAnimationViewModel(app: ViewModelComponent, val trip: TripStateInfo, private val enabled: Boolean = !trip.tripState.isFinished()) : CommonMainCardViewModel(app, trip.central.colors) {
    
    val carAnimationVisibility = ObservableInt(VISIBLE)
    val carLinesVisible = ObservableBoolean(true)
    val carCheckMarkVisible = ObservableBoolean(false)
    /**
     * Starts from the constructor's trip state; updateTrip replaces only this state, while the
     * trip property keeps the original TripStateInfo.
     */
    val tripStateObservable: NonNullObservableField<TripState> = NonNullObservableField(trip.tripState)
    
    
    fun updateVisible(visible: Boolean) {
        // enabled is tested first, so a disabled card stays GONE even when visible is true;
        // otherwise false gives INVISIBLE, which keeps its layout space.
        val newVisibility: Int = when {
            !enabled -> GONE
            !visible -> INVISIBLE
            visible  -> VISIBLE
            else     -> throw RuntimeException("impossible")
        }
        carAnimationVisibility.set(newVisibility)
    }
    
    fun updateShowLines(visible: Boolean) {
        carLinesVisible.set(visible)
    }
    
    fun updateShowCheckMark(visible: Boolean) {
        carCheckMarkVisible.set(visible)
    }
    
    fun updateTrip(updated: TripStateInfo) {
        tripStateObservable.set(updated.tripState)
    }
}
