/*
 * Lists categories for tagging log entries. Unlike LogField, these constants carry no separate key
 * string, so only the constant's name or ordinal can identify a tag.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

/**
 * Tags to categorize log entries.
 */
enum class LogTag {

    /**
     * Inserting a constant above others shifts the ordinal of every constant after it.
     */
    AppCrash,
    AppCrashlyticsReport,
    AppUpdate,

    LogShip,
    Navigation,

    Payment,
    Gps,
    AccessibilityTalkBack,
    Analytics,

    // Device
    CloudToken,
    CheckRooted,
    CheckRooted2,
    CheckEmulator,
    CheckRootedOrEmulator,
    PhoneValidation,
    AppWithDetectedResourceError,
    DeviceInfo,
    DeviceAttest,
    DisplayPx,
    DisplayDpi,
    DisplayRatio,

    PostUpgradeTrips,
    PostUpgradeBadFiles,

    AppTransfer,

    Network,
    NetworkError,

    ApiError,
    RxError,

    AppStart,
    Activity,
    Routing,
    ProfileUpdate,

    BookingBuilder,
    UserShowDialog,
    Map,
    TripUpdate,
    TODO,

    RxJava,
    Serializer
    
}
