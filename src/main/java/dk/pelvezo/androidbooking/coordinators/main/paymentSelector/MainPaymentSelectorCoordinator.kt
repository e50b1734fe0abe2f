/*
 * A type for the payment selector card, adding nothing to MainScreenCoordinator.
 */
package dk.pelvezo.androidbooking.coordinators.main.paymentSelector

import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator

interface MainPaymentSelectorCoordinator : MainScreenCoordinator
