/*
 * Defines the service container that the rest of the app depends on, which ServiceAssembly
 * implements. It exposes nine shared services as read-only properties and two factory methods for
 * services that need per-call inputs.
 */
package dk.pelvezo.androidbooking.service

import dk.pelvezo.androidbooking.activity.PlayServices
import dk.pelvezo.androidbooking.application.CloudTokenService
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.ServerApiComponent
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.autocomplete.AutoCompleteService
import dk.pelvezo.androidbooking.service.bitmapMemoryCache.BitmapMemoryCache
import dk.pelvezo.androidbooking.service.location.GpsLocationService
import dk.pelvezo.androidbooking.service.phone.PhoneService
import dk.pelvezo.androidbooking.service.serverselector.ServerSelectorService
import dk.pelvezo.androidbooking.service.sound.SoundService

interface ServiceComponentBase {
    val bitmapMemoryCache: BitmapMemoryCache
    val soundService: SoundService
    val gpsLocationService: GpsLocationService
    /**
     * In ServiceAssembly's defaults this selector is built from gpsLocationService.
     */
    val serverSelectorService: ServerSelectorService
    val cloudTokenService: CloudTokenService
    val phoneService: PhoneService
    val analyticsBookingService: AnalyticsBookingService
    val analyticsApiService: AnalyticsApiService
    val playServices: PlayServices
    /**
     * The caller supplies the component and user manager, and in ServiceAssembly each call returns
     * a new object.
     */
    fun newAutoCompleteService(app: ServerApiComponent, userManager: UserManager): AutoCompleteService
    /**
     * ServiceAssembly returns a new object for each call, tied to the given flow type.
     */
    fun newAnalyticsBookingFlowService(app: AppComponent, bookingBuildFlowType: BookingBuildFlowType): AnalyticsBookingFlowService
}
