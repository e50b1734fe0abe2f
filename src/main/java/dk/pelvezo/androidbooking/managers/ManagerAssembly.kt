/*
 * Builds the app's managers and their storage layers, then starts them up. Each one is a
 * constructor parameter whose default is built from parameters declared earlier, so a caller can
 * pass its own instance of any of them. Kotlin evaluates defaults left to right, and later
 * defaults use whatever was passed: a replacement `profileManager` is the one handed to
 * `DefaultProfileTripManager`, `DefaultUserManager`, `DefaultFinishedTripManager` and the payment
 * managers. The class body then runs from top to bottom: the first init, then `bookingContext`,
 * `driveCache` and `legacyMigration`, then the second init, which starts migration and registers
 * the application event handler. Storage layers such as `userDataStorageLayer` and
 * `profileDataStorageLayer` go both to their managers and to the migration, so both work on the
 * same layer instances.
 */
package dk.pelvezo.androidbooking.managers

import dk.pelvezo.androidbooking.application.ApplicationEventHandler
import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.application.injection.ServiceLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.app.AppManager
import dk.pelvezo.androidbooking.managers.app.DefaultAppManager
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.appSettings.DefaultAppSettingsManager
import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.DefaultBookingManager
import dk.pelvezo.androidbooking.managers.booking.DefaultRoutingCentralAndLogoManager
import dk.pelvezo.androidbooking.managers.booking.DefaultRoutingMultiplexServer
import dk.pelvezo.androidbooking.managers.booking.RoutingCentralAndLogoManager
import dk.pelvezo.androidbooking.managers.booking.RoutingMultiplexServer
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.DefaultBookingBuilder
import dk.pelvezo.androidbooking.managers.central.CentralFavoriteManager
import dk.pelvezo.androidbooking.managers.central.DefaultCentralFavoriteManager
import dk.pelvezo.androidbooking.managers.centralData.CentralDataManager
import dk.pelvezo.androidbooking.managers.centralData.DefaultCentralDataManager
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.DefaultCentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.CentralLegacyCacheData
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.centralLogo.DefaultCentralLogoManager
import dk.pelvezo.androidbooking.managers.centralLogo.model.LogoVersionData
import dk.pelvezo.androidbooking.managers.finishedTrip.DefaultFinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.DefaultFinishedTripStorage
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.payment.DefaultDibsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.DefaultPaymentManager
import dk.pelvezo.androidbooking.managers.payment.DefaultVippsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.PaymentManager
import dk.pelvezo.androidbooking.managers.payment.VippsPaymentManager
import dk.pelvezo.androidbooking.managers.profile.DefaultProfileManager
import dk.pelvezo.androidbooking.managers.profile.ProfileManagerExtended
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.profileTrip.DefaultProfileTripManager
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.profileTrip.model.UserDataProfileTrips
import dk.pelvezo.androidbooking.managers.savedAddress.DefaultSavedAddressManager
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.managers.security.DefaultSecurityManager
import dk.pelvezo.androidbooking.managers.security.SecurityManager
import dk.pelvezo.androidbooking.managers.security.model.SecurityData
import dk.pelvezo.androidbooking.managers.trip.DefaultActiveTripManager
import dk.pelvezo.androidbooking.managers.trip.DefaultActiveTripStorage
import dk.pelvezo.androidbooking.managers.trip.model.TripStorageData
import dk.pelvezo.androidbooking.managers.user.DefaultUserDataManager
import dk.pelvezo.androidbooking.managers.user.DefaultUserManager
import dk.pelvezo.androidbooking.managers.user.UserDataManagerExtended
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.storage.bitmapCache.BitmapCacheFactory
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync
import dk.pelvezo.androidbooking.storage.legacy.LegacyMigrateToV6
import dk.pelvezo.androidbooking.storage.map.MapStorageLayer
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.ActiveTrips
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.AppSettingsDataDef
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.CentralCache
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.CentralLegacyDataCache
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.FinishedTripKeys
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.FinishedTrips
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.LogoVersionMap
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.ProfileDataDef
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.SavedAddressesDef
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.SecurityDataDef
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.UserDataDef
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.UserDataProfileServerTrips
import dk.pelvezo.androidbooking.storage.serializer.Serializer
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForImmutable
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton
import dk.pelvezo.androidbooking.storage.singleton.createImmutableStorageLayer
import dk.pelvezo.androidbooking.storage.singleton.createStorageLayerForSingleton

import uk.co.senab.bitmapcache.BitmapLruCache

/**
 * Layer for integration of legacy and new code / managers in same process
 */
open class ManagerAssembly(
    // Application Assembly
    private val app: ServiceLegacyComponent,

    // App state
    override val appManager: AppManager = DefaultAppManager(app),

    // User data, repository with cached data
    private val userDataStorageLayer: DefaultStorageLayerForImmutable<UserData> = UserDataDef.createImmutableStorageLayer(app, { UserData() }),
    userDataManager: UserDataManagerExtended = DefaultUserDataManager(app, userDataStorageLayer),

    // Profile data, repository with cached data
    private val profileDataStorageLayer: DefaultStorageLayerForImmutable<ProfileData> = ProfileDataDef.createImmutableStorageLayer(app, { ProfileData() }),
    override val profileManager: ProfileManagerExtended = DefaultProfileManager(app, profileDataStorageLayer, userDataManager),
    userDataProfileTripsStorageLayer: DefaultStorageLayerForSingleton<UserDataProfileTrips> =
        UserDataProfileServerTrips.createStorageLayerForSingleton(app, { UserDataProfileTrips() }),
    final override val profileTripManager: ProfileTripManager = DefaultProfileTripManager(
        app,
        userDataProfileTripsStorageLayer,
        profileManager
    ),
    final override val userManager: UserManager = DefaultUserManager(
        app,
        userDataManager,
        profileManager
    ),

    // App Settings
    private val appSettingsStorageLayer: DefaultStorageLayerForSingleton<AppSettingsData> =
        AppSettingsDataDef.createStorageLayerForSingleton(app, { AppSettingsData() }),
    final override val appSettingsManager: AppSettingsManager = DefaultAppSettingsManager(app, appSettingsStorageLayer),


    // Routing. APIs / Central Data(dynamic) / Legacy Central Data(backup static) / Central Logo Versions
    private val centralStorageLayer: DefaultStorageLayerForSingleton<CentralCacheData> =
        CentralCache.createStorageLayerForSingleton(app, { CentralCacheData() }),

    override val centralDataManager: CentralDataManager = DefaultCentralDataManager(app, centralStorageLayer),

    override val centralFavoriteManager: CentralFavoriteManager =
        DefaultCentralFavoriteManager(appSettingsManager, centralDataManager),

    private val centralLegacyDataStorageLayer: DefaultStorageLayerForSingleton<CentralLegacyCacheData> =
        CentralLegacyDataCache.createStorageLayerForSingleton(app, { CentralLegacyCacheData() }),
    override val centralLegacyDataManager: CentralLegacyDataManager =
        DefaultCentralLegacyDataManager(app, centralLegacyDataStorageLayer),

    logoVersionStorage: DefaultStorageLayerForSingleton<LogoVersionData> =
        LogoVersionMap.createStorageLayerForSingleton(app, { LogoVersionData() }),
    override val centralLogoManager: CentralLogoManager =
        DefaultCentralLogoManager(app, logoVersionStorage),

    // Saved addresses
    savedAddressStorageLayer: DefaultStorageLayerForSingleton<SavedAddressData> =
        SavedAddressesDef.createStorageLayerForSingleton(app, { SavedAddressData() }),
    final override val savedAddressManager: SavedAddressManager = DefaultSavedAddressManager(app, savedAddressStorageLayer),

    override val googleMapBitmapCache: BitmapLruCache = BitmapCacheFactory.createBitmapDiskCache(app),

    // Trip Managers
    private val finishedTripStorageLayer: MapStorageLayer<FinishedTrip> =
        MapStorageLayer.create(app, FinishedTrips, FinishedTripKeys),

    final override val finishedTripStorage: DefaultFinishedTripStorage = DefaultFinishedTripStorage(app, finishedTripStorageLayer),

    final override val finishedTripManager: FinishedTripManager = DefaultFinishedTripManager(
        app,
        finishedTripStorage,
        profileManager,
        profileTripManager
    ),
    activeTripStorageLayer: DefaultStorageLayerForSingleton<TripStorageData> =
        ActiveTrips.createStorageLayerForSingleton(app, { TripStorageData() }),

    final override val activeTripStorage: DefaultActiveTripStorage = DefaultActiveTripStorage(app, activeTripStorageLayer),

    override val activeTripManager: DefaultActiveTripManager = DefaultActiveTripManager(
        app,
        activeTripStorage,
        finishedTripManager,
        profileManager
    ),

    override val routingMultiplexServer: RoutingMultiplexServer =
        DefaultRoutingMultiplexServer(app, app.serverSelectorService),

    // Routing manager combining the multiplex server, central logo and central data managers
    override val routingManager: RoutingCentralAndLogoManager = DefaultRoutingCentralAndLogoManager(
        app,
        routingMultiplexServer,
        centralLogoManager,
        centralDataManager,
        centralLegacyDataManager
    ),
    override val bookingManager: BookingManager = DefaultBookingManager(
        app,
        routingManager,
        userManager,
        centralFavoriteManager
    ),

    override val paymentManager: PaymentManager = DefaultPaymentManager(app, userManager),
    override val vippsPaymentManager: VippsPaymentManager = DefaultVippsPaymentManager(app),
    override val dibsPaymentManager: DibsPaymentManager = DefaultDibsPaymentManager(
        app,
        userManager,
        profileManager
    ),

    securityDataStorageLayer: DefaultStorageLayerForImmutable<SecurityData> = SecurityDataDef.createImmutableStorageLayer(app, { SecurityData() }),
    override val securityManager: SecurityManager = DefaultSecurityManager(app, securityDataStorageLayer)

) : ManagerLegacyMigrationComponentBase {

    // A getter with no backing field, so every read goes to `profileManager` and returns the
    // handler it holds at that moment. Nothing is copied at construction. If `profileManager`
    // replaces its handler, callers of this property see the new one on their next read.
    override val profileServerTokenHandler: ProfileServerTokenHandler get() = profileManager.profileServerTokenHandler

    // Old app uses the legacy color scheme, otherwise the one of the booking state
    override fun colorSchemeLegacy(): ColorScheme =
        if (app.appVersionInfo.isOldApp()) COLORS.colorScheme
        else bookingManager.state.colorScheme

    // The first init block runs once all constructor defaults are built, but before any property
    // initializer below it. So here only the managers exist; `bookingContext`, `driveCache` and
    // `legacyMigration` are not yet set.
    init {
        // `savedAddressStorageLayer` is a plain constructor parameter rather than a property, so
        // it is only reachable from init blocks and initializers like this one. When the debug
        // flag is set, the stored places are cleared every time an assembly is built, after
        // `DefaultSavedAddressManager` already received that layer. The Crashlytics call that
        // follows passes `profileManager` along with the user info. When `userInfo` is null, `let`
        // is skipped and no user is logged.
        if (DEBUG.DELETE_STORED_PLACES) savedAddressStorageLayer.instance.debugClear()

        // step 1: set Crashlytics user, only when one is logged in
        userManager.userInfo?.let { app.crashlytics.logUser(it, profileManager) }
    }

    // Gives the legacy booking context the same `appSettingsManager`, `profileManager`,
    // `userManager` and `bookingManager` instances that this assembly exposes, so old and new code
    // read and change one set of managers. It also takes `app.publicProfileServerLegacy` from the
    // component. Because it is declared after the first init, it is built only after the
    // Crashlytics step has run.
    override val bookingContext: BookingContext = BookingContext(
        app,
        app.publicProfileServerLegacy,
        appSettingsManager,
        profileManager,
        userManager,
        bookingManager
    )

    // Must be declared above `legacyMigration`, because property initializers run in textual order
    // and the migration takes this cache as an argument. If the two were swapped, the migration
    // would be given a field that has not been assigned yet. The cache is built from the app log,
    // `finishedTripManager` and the legacy `bookingPrefs`.
    final override val driveCache: DriveCacheOldPreUserSync = DriveCacheOldPreUserSync(
        app,
        app.appLog,
        finishedTripManager,
        app.bookingPrefs
    )

    // The `app` parameter shadows the constructor's `app`, so inside this method `app` is the
    // `ManagerComponent` the caller passes, not the assembly's `ServiceLegacyComponent`. Only
    // `activeTripManager` comes from the assembly itself. Each call returns a fresh builder.
    // `gpsLocation` may be null and is passed on unchanged.
    override fun newBookingBuilder(
        app: ManagerComponent,
        ready: BookingManagingState.RouteSuccess,
        central: CentralInfo,
        gpsLocation: GpsLocation?,
        bookingType: BookingBuildFlowType
    ): DefaultBookingBuilder {
        // The argument order differs from this method's parameter order: `bookingType` comes
        // before `gpsLocation` here. Keep the two in step if either signature changes.
        return DefaultBookingBuilder(app, activeTripManager, ready, central, bookingType, gpsLocation)
    }

    // The migration receives raw storage layers (`profileDataStorageLayer`,
    // `userDataStorageLayer`) next to the managers that wrap them, plus `driveCache`, the bitmap
    // cache and both trip storages. These are the same instances the managers use. It has to be
    // initialized before the second init block, which is the only place it is used.
    private val legacyMigration: LegacyMigrateToV6 = LegacyMigrateToV6(
        app,
        driveCache,
        googleMapBitmapCache,
        activeTripStorage,
        finishedTripStorage,
        finishedTripManager,
        profileManager,
        profileDataStorageLayer,
        profileTripManager,
        userManager,
        userDataStorageLayer,
        appSettingsManager,
        savedAddressManager,
        centralLogoManager,
        centralLegacyDataManager
    )

    // The second init runs last in the body, after every property, including `legacyMigration`,
    // has been assigned. Migration is called first. The event handler registered at the end of
    // this block is therefore subscribed only after `migrateOnAppUpdate` returns, and only if that
    // call does not throw.
    init {
        // step 2: migrate stored data on app update
        app.appUpdater.migrateOnAppUpdate(app, legacyMigration)


        // Runs only when `app.debugConfig.enabled` is true, and only after the migration call
        // above has returned. It takes just `app`, so it reaches stored files through the
        // component rather than through this assembly's storage layers.
        if (app.debugConfig.enabled) Serializer.logAllBadFilesWithContent(app)

        // register the application event handler
        app.eventBus.register(ApplicationEventHandler())
    }


}
