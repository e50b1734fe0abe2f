/*
 * Marker type for main-screen coordinators that select addresses, adding no members.
 */
package dk.pelvezo.androidbooking.coordinators.main.addressSelector

import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator

interface MainAddressSelectorCoordinator : MainScreenCoordinator
{
}
