package dk.pelvezo.androidbooking.application.injection

/**
 * This class contains services, managers etc. where implementations can be replaced
 * in unit tests with mocks.
 * All of these services are per activity and are injected from the activity or from the new fragment.
 */
interface ActComponent : CoordinatorComponent
