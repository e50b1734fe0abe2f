/*
 * Joins the legacy app, activity root and legacy activity-base contracts.
 */
package dk.pelvezo.androidbooking.application.injection

interface ActRootLegacyComponent : AppLegacyComponent, ActRootComponent, ActRootLegacyComponentBase
