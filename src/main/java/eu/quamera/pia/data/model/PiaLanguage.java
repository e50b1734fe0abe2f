package eu.quamera.pia.data.model;

/**
 * Languages the payment screens can be shown in.
 */
public enum PiaLanguage {
    ENGLISH,
    DANISH,
    SWEDISH,
    NORWEGIAN,
    FINNISH
}
