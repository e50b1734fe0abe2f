package dk.pelvezo.androidbooking;

/**
 * Build constants, as Android's build generates them for the release build of the Goteborg
 * flavour.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dk.pelvezo.taxigoteborg";
  public static final int VERSION_CODE = 215;
  public static final String VERSION_NAME = "6.3.3";
  // Field from product flavor: goteborg
  public static final dk.pelvezo.androidbooking.application.AppFlavor APP_FLAVOR = dk.pelvezo.androidbooking.application.AppFlavor.GOTEBORG;
}
