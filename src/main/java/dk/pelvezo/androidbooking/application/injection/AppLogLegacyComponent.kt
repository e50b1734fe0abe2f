/*
 * Adds the log component contract to the legacy root component base.
 */
package dk.pelvezo.androidbooking.application.injection

interface AppLogLegacyComponent : AppRootLegacyComponentBase, AppLogComponent
