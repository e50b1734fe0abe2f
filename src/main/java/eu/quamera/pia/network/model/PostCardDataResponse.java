package eu.quamera.pia.network.model;

import org.json.JSONException;
import org.json.JSONObject;

import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.exception.PiaErrorCode;

/**
 * The terminal's answer to card data posted for a transaction, read from its JSON:
 * {"status":"SUCCESS"}, {"status":"FAILED","responseCode":"Declined"} or
 * {"status":"THREE_D_SECURE","html":"..."} (the issuer's page the card holder must pass first).
 */
public class PostCardDataResponse {

    public enum Status {
        SUCCESS,
        THREE_D_SECURE,
        FAILED
    }

    private final Status status;
    private final PiaError error;
    private final String html;

    public PostCardDataResponse(Status status, PiaError error, String html) {
        this.status = status;
        this.error = error;
        this.html = html;
    }

    public static PostCardDataResponse fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Status status = Status.valueOf(object.getString("status"));
        PiaError error = status == Status.FAILED
                ? new PiaError(PiaErrorCode.getCodeByStatus(object.optString("responseCode"))) : null;
        return new PostCardDataResponse(status, error, object.optString("html", null));
    }

    public Status getStatus() {
        return status;
    }

    public PiaError getError() {
        return error;
    }

    public String getHtml() {
        return html;
    }
}
