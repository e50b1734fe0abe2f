/*
 * Builds the app's long-lived services from one AppLogComponent, with each service as a
 * constructor parameter whose default creates the standard implementation, so a caller can pass
 * its own instance instead. Kotlin evaluates default arguments in order, which lets later defaults
 * use earlier parameters: the GPS storage layer feeds the location service, the location service
 * feeds the server selector, and the analytics storage layer and API service feed the booking
 * analytics service. The two factory methods create fresh objects that need inputs supplied by the
 * caller.
 */
package dk.pelvezo.androidbooking.service

import dk.pelvezo.androidbooking.activity.DefaultPlayServices
import dk.pelvezo.androidbooking.activity.PlayServices
import dk.pelvezo.androidbooking.application.CloudTokenService
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ServerApiComponent
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.DefaultAnalyticsApiService
import dk.pelvezo.androidbooking.service.analytics.DefaultAnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.DefaultAnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsData
import dk.pelvezo.androidbooking.service.autocomplete.AutoCompleteService
import dk.pelvezo.androidbooking.service.autocomplete.DefaultAutoCompleteService
import dk.pelvezo.androidbooking.service.bitmapMemoryCache.BitmapMemoryCache
import dk.pelvezo.androidbooking.service.bitmapMemoryCache.DefaultBitmapMemoryCache
import dk.pelvezo.androidbooking.service.location.BnrGpsLocationService
import dk.pelvezo.androidbooking.service.location.GpsLocationService
import dk.pelvezo.androidbooking.service.location.GpsStateData
import dk.pelvezo.androidbooking.service.phone.PhoneService
import dk.pelvezo.androidbooking.service.serverselector.DefaultServerSelectorService
import dk.pelvezo.androidbooking.service.serverselector.ServerSelectorService
import dk.pelvezo.androidbooking.service.sound.SoundService
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForImmutable
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable

/**
 * The defaults that cast app require it to also be an AppRootComponentBase, or construction fails
 * with ClassCastException. Keep dependent parameters after the ones they read, because a default
 * can only refer to parameters declared before it. The two storage layers stay private and are not
 * part of ServiceComponentBase.
 */
class ServiceAssembly (
    private val app: AppLogComponent,
    override val bitmapMemoryCache: BitmapMemoryCache = DefaultBitmapMemoryCache(app.appContext, 3),
    override val soundService: SoundService = SoundService(app as AppRootComponentBase),
    private val gpsStateStorageLayer: StorageLayerForImmutable<GpsStateData> = DefaultStorageLayerForImmutable.create(
        app = app as AppRootComponentBase,
        serializer = StorageNameWithType.GpsStateDataDef.serializer(app),
        defaultConstructor = { GpsStateData() },
    ),
    override val gpsLocationService: GpsLocationService = BnrGpsLocationService(app, gpsStateStorageLayer),
    override val serverSelectorService: ServerSelectorService = DefaultServerSelectorService(app as AppRootComponentBase, gpsLocationService),
    override val cloudTokenService: CloudTokenService = CloudTokenService(app),
    override val phoneService: PhoneService = PhoneService(app),
    override val analyticsApiService: AnalyticsApiService = DefaultAnalyticsApiService(app),
    private val analyticsStorageLayer: StorageLayerForImmutable<AnalyticsData> = DefaultStorageLayerForImmutable.create(
        app = app as AppRootComponentBase,
        serializer = StorageNameWithType.AnalyticsDataDef.serializer(app),
        defaultConstructor = { AnalyticsData() },
    ),
    override val analyticsBookingService: AnalyticsBookingService = DefaultAnalyticsBookingService(
        app = app,
        storage = analyticsStorageLayer,
        analyticsApiService = analyticsApiService,
    ),
    override val playServices: PlayServices = DefaultPlayServices(app)
) : ServiceComponentBase {
    // Creates a new instance on every call and shares this assembly's single serverSelectorService
    // with it. A null phoneAccessToken is passed on as an empty string, for example before a user
    // has a token.
    override fun newAutoCompleteService(app: ServerApiComponent, userManager: UserManager): AutoCompleteService =
        DefaultAutoCompleteService(app, serverSelectorService, userManager.phoneAccessToken.orEmpty())

    // Creates a new flow service for each call, built only from the given component and flow type,
    // and uses none of this assembly's fields.
    override fun newAnalyticsBookingFlowService(app: AppComponent, bookingBuildFlowType: BookingBuildFlowType): AnalyticsBookingFlowService =
        DefaultAnalyticsBookingFlowService(app, bookingBuildFlowType)
}
