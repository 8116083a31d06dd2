/*
 * Mutable value object holding the fields of a client request under JSON key names, with equality,
 * hash and text built from all eight fields. The masked constructor takes six of the values and
 * can null out any of them. signals and params are not among its arguments, so they stay null
 * until a caller assigns them directly.
 */
package unnamed;

public final class ClientRequestBuildingData {

    public ClientRequestBuildingData() {
        // Mask 255 sets every bit the other constructor checks, so every field ends up null. For
        // example, 255 & 2 is 2, which nulls url.
        this(null, null, null, null, null, null, 255);
    }

    // Each set bit of feat replaces the matching argument with null
    public ClientRequestBuildingData(String url, String postBody, String error, Boolean cookiesInclude, String requestId, String cParams,
                                     int feat) {

        this.signals = null;
        // Worked case: feat 6 is 2 | 4, so url and postBody become null while error,
        // cookiesInclude, requestId and cParams keep their arguments.
        this.url = (feat & 2) != 0 ? null : url;
        this.postBody = (feat & 4) != 0 ? null : postBody;
        this.error = (feat & 8) != 0 ? null : error;
        this.cookiesInclude = (feat & 0x10) != 0 ? null : cookiesInclude;
        this.requestId = (feat & 0x20) != 0 ? null : requestId;
        this.params = null;
        this.cParams = (feat & 0x80) != 0 ? null : cParams;

    }

    @JsonName(value = "signals")
    public RequestSignals signals;

    @JsonName(value = "url")
    public String url;

    @JsonName(value = "post_body")
    public String postBody;

    @JsonName(value = "error")
    public String error;

    @JsonName(value = "cookies_include")
    public Boolean cookiesInclude;

    @JsonName(value = "request_id")
    public String requestId;

    @JsonName(value = "params")
    public String params;

    @JsonName(value = "c_params")
    public String cParams;

    public final boolean equals(Object other) {

        if (this != other) {
            // Fields are compared in declaration order through UtilityHelpers.safeEquals. Any
            // argument that is not a ClientRequestBuildingData, null included, gives false.
            return other instanceof ClientRequestBuildingData && UtilityHelpers.safeEquals(this.signals, ((ClientRequestBuildingData) other).signals) && UtilityHelpers.safeEquals(this.url, ((ClientRequestBuildingData) other).url) && UtilityHelpers.safeEquals(this.postBody, ((ClientRequestBuildingData) other).postBody) && UtilityHelpers.safeEquals(this.error, ((ClientRequestBuildingData) other).error) && UtilityHelpers.safeEquals(this.cookiesInclude, ((ClientRequestBuildingData) other).cookiesInclude) && UtilityHelpers.safeEquals(this.requestId, ((ClientRequestBuildingData) other).requestId) && UtilityHelpers.safeEquals(this.params, ((ClientRequestBuildingData) other).params) && UtilityHelpers.safeEquals(this.cParams, ((ClientRequestBuildingData) other).cParams);
        }

        return true;
    }

    public final int hashCode() {

        // hCode stays 0, so a null cParams adds nothing at the end.
        int hCode = 0;
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for null
        // fields. cParams is then added without a final multiply, so an all-null instance hashes
        // to 0.
        int v0 = (this.signals == null ? 0 : this.signals.hashCode()) * 31;
        int v1 = (v0 + (this.url == null ? 0 : this.url.hashCode())) * 31;
        int v2 = (v1 + (this.postBody == null ? 0 : this.postBody.hashCode())) * 31;
        int v3 = (v2 + (this.error == null ? 0 : this.error.hashCode())) * 31;
        int v4 = (v3 + (this.cookiesInclude == null ? 0 : this.cookiesInclude.hashCode())) * 31;
        int v5 = (v4 + (this.requestId == null ? 0 : this.requestId.hashCode())) * 31;
        int v6 = (v5 + (this.params == null ? 0 : this.params.hashCode())) * 31;
        int v7 = this.cParams != null ? this.cParams.hashCode() : hCode;

        return v6 + v7;
    }

    public final String toString() {
        return "ClientRequestBuildingData(signals=" + this.signals + ", url=" + this.url + ", postBody=" + this.postBody + ", error=" + this.error + ", cookiesInclude=" + this.cookiesInclude + ", requestId=" + this.requestId + ", params=" + this.params + ", cParams=" + this.cParams + ")";
    }
}
