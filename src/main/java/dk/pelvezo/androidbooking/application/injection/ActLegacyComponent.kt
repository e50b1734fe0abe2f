/*
 * Combines the coordinator-level legacy contract with the activity-level component.
 */
package dk.pelvezo.androidbooking.application.injection

interface ActLegacyComponent : CoordinatorLegacyComponent, ActComponent
