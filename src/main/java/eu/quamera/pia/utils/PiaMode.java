package eu.quamera.pia.utils;

/**
 * What the latest PiaSDK start call asked for.
 */
public enum PiaMode {
    SAVE_CARD,
    PAY_WITH_NEW_CARD,
    PAY_WITH_TOKEN_CARD,
    PAY_WITH_VIPPS,
    PAY_WITH_SWISH,
    PAY_WITH_PAYTRAIL
}
