package eu.quamera.pia.data.exception;

/**
 * Error codes, each with the responseCode the terminal reports it under.
 */
public enum PiaErrorCode {
    /** The terminal refused the card or the payment. */
    DECLINED("Declined"),
    /** The terminal could not be reached or gave no answer it understood. */
    REQUEST_FAILED("Failed"),
    /** The merchant registered no transaction. */
    TRANSACTION_INFO_NULL("TransactionInfoNull"),
    /** The terminal showed its own page without a transaction. */
    TERMINAL_VALIDATION_ERROR("TerminalValidation"),
    /** Any other responseCode, or none. */
    GENERIC_ERROR("Error");

    private final String statusCode;

    PiaErrorCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public static PiaErrorCode getCodeByStatus(String statusCode) {
        for (PiaErrorCode code : values()) {
            if (code.statusCode.equalsIgnoreCase(statusCode)) {
                return code;
            }
        }
        return GENERIC_ERROR;
    }
}
