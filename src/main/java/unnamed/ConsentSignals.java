/*
 * Describes, as JSON strings, which stored consent keys to read and which values count as consent.
 * Each string goes to the inherited a method together with a flag name. createConsentEntry builds
 * one entry, consentSignals lists eighteen of them, and fullConsentCheckMap builds two
 * key-and-value match rules.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConsentSignals extends e90 {

   public ConsentSignals(e59 config) {
      super(config);
   }

   /**
    * Each entry stores the key under both "bk" and "sk". The type is shifted down by two, so 1
    * gives -1 and 4 gives 2. Any other type reaches throw null, which raises NullPointerException.
    */
   public static JsonObject createConsentEntry(int type, String key) {
      JsonObject obj = new JsonObject();
      obj.addProperty("bk", key);
      obj.addProperty("sk", key);
      byte valueType;
      switch(type) {
         case 1:
            valueType = -1;
            break;
         case 2:
            valueType = 0;
            break;
         case 3:
            valueType = 1;
            break;
         case 4:
            valueType = 2;
            break;
         default:
            throw null;
      }

      obj.addProperty("type", Integer.valueOf(valueType));
      return obj;
   }

   public final String consentSignals() {
      JsonArray json = new JsonArray();
      json.add(createConsentEntry(2, "IABTCF_AddtlConsent"));
      json.add(createConsentEntry(4, "IABConsent_CMPPresent"));
      json.add(createConsentEntry(3, "IABTCF_CmpSdkID"));
      json.add(createConsentEntry(2, "IABConsent_ConsentString"));
      json.add(createConsentEntry(3, "IABTCF_gdprApplies"));
      json.add(createConsentEntry(2, "IABGPP_HDR_GppString"));
      json.add(createConsentEntry(2, "IABGPP_GppSID"));
      json.add(createConsentEntry(3, "gad_has_consent_for_cookies"));
      json.add(createConsentEntry(2, "IABConsent_ParsedPurposeConsents"));
      json.add(createConsentEntry(2, "personalized_ad_status"));
      json.add(createConsentEntry(3, "IABTCF_PolicyVersion"));
      json.add(createConsentEntry(2, "IABUSPrivacy_String"));
      json.add(createConsentEntry(2, "IABTCF_PurposeConsents"));
      json.add(createConsentEntry(3, "gad_rdp"));
      json.add(createConsentEntry(2, "IABConsent_SubjectToGDPR"));
      json.add(createConsentEntry(2, "IABTCF_TCString"));
      json.add(createConsentEntry(2, "IABConsent_ParsedVendorConsents"));
      json.add(createConsentEntry(2, "UMP_eids"));
      // The order of the adds sets the array order in the string; the result is whatever a returns
      // for the flag name with this string, cast to String.
      String jsonString = json.toString();
      return (String)this.a("gads:sp:json_string", jsonString, ads_mobile_sdk.ir.a$28);
   }

   public final String fullConsentCheckMap() {
      JsonArray json = new JsonArray();
      JsonObject cookieConsent = new JsonObject();
      cookieConsent.addProperty("consent_key", "gad_has_consent_for_cookies");
      // Match values are strings, "0" here and "1" for the second rule, while consent_value_type
      // is the number 1 in both.
      cookieConsent.addProperty("consent_value_match", "0");
      cookieConsent.addProperty("consent_value_type", 1);
      json.add(cookieConsent);
      JsonObject gdprApplies = new JsonObject();
      gdprApplies.addProperty("consent_key", "IABTCF_gdprApplies");
      gdprApplies.addProperty("consent_value_match", "1");
      gdprApplies.addProperty("consent_value_type", 1);
      json.add(gdprApplies);
      String jsonString = json.toString();
      return (String)this.a("gads:full_consent_check_map", jsonString, ads_mobile_sdk.ir.a$28);
   }
}
