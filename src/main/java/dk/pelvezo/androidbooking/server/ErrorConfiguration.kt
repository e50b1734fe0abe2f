/*
 * Each constant pairs an error code string with a status number, and callers either test a
 * received code against one constant with matches or resolve it to its constant with
 * getByErrorCode.
 */
package dk.pelvezo.androidbooking.server

/**
 * Status values repeat across constants (many share 400), so only errorCode identifies a constant
 * uniquely.
 */
enum class ErrorConfiguration(val errorCode: String, val status: Int) {
    BOOKING_NOT_FOUND( "ERROR_CODE_BOOKING_NOT_FOUND", 412),

    INVALID_CODE("ERROR_CODE_INVALID_CODE", 400),
    SMS_RATE_LIMIT_REACHED("ERROR_CODE_SMS_RATE_LIMIT_REACHED", 400),
    SMS_RATE_LIMIT_REACHED2("ERROR_CODE_SMS_RATE_LIMIT_REACHED2", 400),
    UNKNOWN_USER("ERROR_CODE_UNKNOWN_USER", 400),
    WRONG_USERNAME_OR_PASSWORD( "ERROR_CODE_WRONG_USERNAME_OR_PASSWORD", 401),
    USER_EMAIL_EXISTS( "ERROR_CODE_USER_EMAIL_EXISTS", 400),
    INVALID_PHONE_NUMBER( "ERROR_CODE_INVALID_PHONE_NUMBER", 400),
    TIME_IN_PAST_NOT_ALLOWED( "ERROR_CODE_TIME_IN_PAST_NOT_ALLOWED", 400),
    INVALID_TAXINET_ACCOUNT("ERROR_CODE_INVALID_TAXINET_ACCOUNT", 400),
    NO_TAXINET_ACCOUNT_ON_PROFILE("ERROR_CODE_NO_TAXINET_ACCOUNT_ON_PROFILE", 400),
    UNKNOWN_RSR_ID("ERROR_CODE_UNKNOWN_RSR_ID", 400),
    UNSUPPORTED_POSTAL_FOR_RIDESHARING("ERROR_CODE_UNSUPPORTED_POSTAL_FOR_RIDESHARING", 400),
    CENTRAL_CLOSED_FOR_BOOKING("ERROR_CODE_CENTRAL_CLOSED_FOR_BOOKING", 403),
    PRICE_TOO_OLD("ERROR_CODE_PRICE_TOO_OLD", 403),
    PRODUCT_TOKEN_TOO_OLD("ERROR_CODE_PRODUCT_TOKEN_TOO_OLD", 400),
    RSR_TOKEN_TOO_OLD("ERROR_CODE_RSR_TOKEN_TOO_OLD", 400),
    EXPIRED_JWT("ERROR_CODE_EXPIRED_JWT", 400),
    NETAXEPT_NOT_AVAILABLE("ERROR_CODE_NETAXEPT_NOT_AVAILABLE", 403),
    /**
     * Its code string has no ERROR_CODE_ prefix, and both lookups compare the string exactly as
     * written.
     */
    ATTESTATION_NOT_REQUIRED( "ATTESTATION_NOT_REQUIRED", 412),


        ;

    /**
     * A null argument yields false, since errorCode is never null.
     */
    fun matches(otherErrorCode: String?): Boolean = otherErrorCode == errorCode

    companion object {
        /**
         * Scans the constants in declaration order and returns null when no constant's code equals
         * the argument.
         */
        fun getByErrorCode(errorCode: String): ErrorConfiguration? {
            return values().firstOrNull { it.errorCode == errorCode }
        }
    }
}
