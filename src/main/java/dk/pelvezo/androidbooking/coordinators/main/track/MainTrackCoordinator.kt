/*
 * Marker interface for coordinators of the main track screen.
 */
package dk.pelvezo.androidbooking.coordinators.main.track

import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator

interface MainTrackCoordinator : MainScreenCoordinator {

}
