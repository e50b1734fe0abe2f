package dk.pelvezo.androidbooking.appLogService.appLog

/********************************************
 * Thread context fields
 *
 ********************************************/
/**
 * Fixed names of a few "contextual" fields.
 * They persist on a specific thread-level operations (coroutine/RxJava).
 */
enum class LogField(val key : String) {
    /**
     * LogThreadContext stores the key string, not the constant name, so changing a key renames
     * that field in every log entry that uses it.
     */
    TUR_UID("uid"),
    TUR_NR("turNr"),


    SERVER_ID("ottServerId"),
    SERVER_DOMAIN("ottServerDomain"),
    VIPPS_APP_VERSION("vippsAppVersion"),

    RSR_ID("rsrId"),

    USERNAME("username"),
    USER_EMAIL("userEmail"),

    PSP_ORDER("pspOrder"),
    PSP_MERCHANT("pspMerchantId"),

    CENTRAL("c"),

    LOG_TAG("tag"),

    END_POINT_APP("endpointApp"),
    ERROR_CODE("errCode"),

    EXTRA1("extra"),
    EXTRA2("extra2"),

    EXTRA3("extra3"),

    THREAD_NAME("appThreadName")
}
