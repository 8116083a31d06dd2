/*
 * Holds one analytics event as seven final fields fixed at construction; nothing changes them
 * afterwards, and toString renders them as a single log line.
 */
package unnamed;

/**
 * An ad analytics event (ad_loaded, ad_failed_to_load, ad_clicked, ...), built by
 * AdEventFactory.create and logged through Analytics2.logEvent(Object). Absent values are null.
 */
public final class AdEvent {
    public final String name;
    public final AdResponse response;
    public final String adUnitId;
    public final String requestId;
    public final String errorName;
    public final Integer errorCode;
    public final String errorMessage;

    public AdEvent(String name, AdResponse response, String adUnitId, String requestId, String errorName,
                   Integer errorCode, String errorMessage) {
        this.name = name;
        this.response = response;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.errorName = errorName;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // The error part is appended only when errorCode is non-null, so name "ad_failed_to_load"
        // with code 3 and error name "NO_FILL" ends in " error=NO_FILL(3) " plus the message.
        return name + " ad_unit=" + adUnitId + " request=" + requestId + " response=" + response
                + (errorCode != null ? " error=" + errorName + "(" + errorCode + ") " + errorMessage : "");
    }
}
