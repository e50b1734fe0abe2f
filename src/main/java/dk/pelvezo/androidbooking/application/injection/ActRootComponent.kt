/*
 * Joins the application component with the activity-level base contract.
 */
package dk.pelvezo.androidbooking.application.injection

interface ActRootComponent : AppComponent, ActRootComponentBase
