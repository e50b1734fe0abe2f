/*
 * Combines the app and manager components behind a global lateinit instance, which throws if it is
 * read before it is assigned.
 */
package dk.pelvezo.androidbooking.application.injection

interface AppLegacyComponent : AppComponent, ManagerLegacyComponent {
    companion object {
        lateinit var instance: AppLegacyComponent
    }
}
