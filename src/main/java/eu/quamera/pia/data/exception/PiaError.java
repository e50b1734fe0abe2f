/*
 * Wraps a single PiaErrorCode. It is Serializable so that PiaResult can write it into a Parcel
 * with writeSerializable.
 */
package eu.quamera.pia.data.exception;

import java.io.Serializable;

/**
 * Why a payment screen failed.
 */
public class PiaError implements Serializable {

    private final PiaErrorCode code;

    public PiaError(PiaErrorCode code) {
        this.code = code;
    }

    public PiaErrorCode getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PiaError{code=" + code + "}";
    }
}
