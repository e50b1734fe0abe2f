package dk.pelvezo.androidbooking.application

/**
 * Application flavor for app-variant customizations.
 */
@Suppress("unused")
enum class AppFlavor {
  /**
   * Compared with BuildConfig.APP_FLAVOR to derive the isFlavor flags in AppVersionInfo.
   */
  BNR,
  CENCOM,
  AARHUS,
  GOTEBORG,
  HORSENS,
  ROMERIKE,
  TAXIFIX,
  TROMSO,
}
