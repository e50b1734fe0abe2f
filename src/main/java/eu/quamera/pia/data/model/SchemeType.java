package eu.quamera.pia.data.model;

/**
 * Card schemes a stored card can belong to.
 */
public enum SchemeType {
    VISA,
    MASTER_CARD,
    AMEX,
    DINERS_CLUB_INTERNATIONAL,
    DANKORT,
    OTHER
}
