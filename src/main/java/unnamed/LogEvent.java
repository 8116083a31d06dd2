/*
 * An immutable log record holding two clock readings, an optional event code, a source extension
 * as bytes or JSON, a timezone offset and network info. equals compares all seven fields, the byte
 * array by content. hashCode mixes the same seven fields in the same order, so equal events hash
 * alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends BaseEvent {
   public final long eventTimeMs;
   public final Integer eventCode;
   public final long eventUptimeMs;
   /**
    * The array reference is kept as passed, and equality and hashing go by its content.
    */
   public final byte[] sourceExtension;
   public final String sourceExtensionJsonProto3;
   public final long timezoneOffsetSeconds;
   public final NetworkConnectionInfo networkConnectionInfo;

   public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof LogEvent) {
         BaseEvent event = (BaseEvent)other;
         LogEvent that = (LogEvent)event;
         if (this.eventTimeMs == that.eventTimeMs) {
            Integer otherCode = that.eventCode;
            Integer code = this.eventCode;
            // A null eventCode equals only another null eventCode, and the optional JSON and
            // network info fields are handled the same way.
            if ((code == null ? otherCode == null : code.equals(otherCode)) && this.eventUptimeMs == that.eventUptimeMs) {
               byte[] otherExtension = event instanceof LogEvent ? ((LogEvent)event).sourceExtension : that.sourceExtension;
               // Arrays.equals compares the bytes one by one, and two null arrays count as equal.
               if (Arrays.equals(this.sourceExtension, otherExtension)) {
                  String otherJson = that.sourceExtensionJsonProto3;
                  String json = this.sourceExtensionJsonProto3;
                  if ((json == null ? otherJson == null : json.equals(otherJson)) && this.timezoneOffsetSeconds == that.timezoneOffsetSeconds) {
                     NetworkConnectionInfo otherInfo = that.networkConnectionInfo;
                     NetworkConnectionInfo info = this.networkConnectionInfo;
                     if (info == null ? otherInfo == null : info.equals(otherInfo)) {
                        return true;
                     }
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long timeMs = this.eventTimeMs;
      Integer code = this.eventCode;
      // Each field is XORed into the running value and the result is multiplied by 1000003. A long
      // is first folded as its high half XOR its low half, so an eventTimeMs of 2^32 + 1 folds to
      // 0.
      int result = (((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
      long uptimeMs = this.eventUptimeMs;
      // Arrays.hashCode hashes the array's contents, so equal byte arrays in separate objects hash
      // alike.
      result = ((result ^ (int)(uptimeMs ^ uptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
      String json = this.sourceExtensionJsonProto3;
      result = (result ^ (json == null ? 0 : json.hashCode())) * 1000003;
      long offsetSeconds = this.timezoneOffsetSeconds;
      NetworkConnectionInfo info = this.networkConnectionInfo;
      return (result ^ (int)(offsetSeconds ^ offsetSeconds >>> 32)) * 1000003 ^ (info != null ? info.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The bytes are printed as a list through Arrays.toString rather than as an array reference.
      return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
   }
}
