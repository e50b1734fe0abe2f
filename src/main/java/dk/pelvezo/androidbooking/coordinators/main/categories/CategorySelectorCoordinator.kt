/*
 * Marks the category selector coordinator, adding nothing beyond MainScreenCoordinator.
 */
package dk.pelvezo.androidbooking.coordinators.main.categories

import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator

interface CategorySelectorCoordinator : MainScreenCoordinator
