/*
 * Holds one immutable snapshot of values, with each field tagged by a JsonKey that gives its JSON
 * name. The constructor stores eighteen supplied values and fills five more itself: plugin, two
 * copies of sdkVersion, a fixed platform and the device's OS release. equals and hashCode cover
 * the eighteen supplied values plus plugin, and toString lists the same nineteen.
 */
package unnamed;

import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class InspectorData {
    /**
     * JsonKey names do not always match the field names: gamRegisteredTestDevice is keyed
     * isGamRegisteredTestDevice, simulator is keyed isSimulator and cldData is keyed cld.
     */
    @JsonKey("appInfo")
    public final JsonObject appInfo;
    @JsonKey("sdkVersion")
    public final String sdkVersion;
    @JsonKey("gesture")
    public final String gesture;
    @JsonKey("isGamRegisteredTestDevice")
    public final boolean gamRegisteredTestDevice;
    @JsonKey("isSimulator")
    public final boolean simulator;
    @JsonKey("adapters")
    public final JsonArray adapters;
    @JsonKey("networkExtras")
    public final String networkExtras;
    @JsonKey("serverData")
    public final JsonObject serverData;
    @JsonKey("cld")
    public final JsonObject cldData;
    @JsonKey("uiStorage")
    public final JsonObject uiStorage;
    @JsonKey("userDisk")
    public final JsonObject userDisk;
    @JsonKey("openAction")
    public final String openAction;
    @JsonKey("adSlots")
    public final JsonObject adSlots;
    @JsonKey("applicationVolume")
    public final float applicationVolume;
    @JsonKey("applicationMuted")
    public final boolean applicationMuted;
    @JsonKey("maxAdContentRating")
    public final String maxAdContentRating;
    /**
     * This is an int rather than a boolean, so any value, not only 0 and 1, is stored and compared
     * as given.
     */
    @JsonKey("publisherFirstPartyIdEnabled")
    public final int publisherFirstPartyIdEnabled;
    @JsonKey("privacy")
    public final JsonObject privacy;
    /**
     * plugin and the four fields after it are not constructor parameters; the constructor derives
     * them.
     */
    @JsonKey("plugin")
    public final String plugin;
    @JsonKey("internalSdkVersion")
    public final String internalSdkVersion;
    @JsonKey("decagonVersion")
    public final String decagonVersion;
    @JsonKey("platform")
    public final String platform;
    @JsonKey("osVersion")
    public final String osVersion;

    public InspectorData(
        JsonObject appInfo,
        String sdkVersion,
        String gesture,
        boolean gamRegisteredTestDevice,
        boolean simulator,
        JsonArray adapters,
        String networkExtras,
        JsonObject serverData,
        JsonObject cldData,
        JsonObject uiStorage,
        JsonObject userDisk,
        String openAction,
        JsonObject adSlots,
        float applicationVolume,
        boolean applicationMuted,
        String maxAdContentRating,
        int publisherFirstPartyIdEnabled,
        JsonObject privacy
    ) {
        this.appInfo = appInfo;
        this.sdkVersion = sdkVersion;
        this.gesture = gesture;
        this.gamRegisteredTestDevice = gamRegisteredTestDevice;
        this.simulator = simulator;
        this.adapters = adapters;
        this.networkExtras = networkExtras;
        this.serverData = serverData;
        this.cldData = cldData;
        this.uiStorage = uiStorage;
        this.userDisk = userDisk;
        this.openAction = openAction;
        this.adSlots = adSlots;
        this.applicationVolume = applicationVolume;
        this.applicationMuted = applicationMuted;
        this.maxAdContentRating = maxAdContentRating;
        this.publisherFirstPartyIdEnabled = publisherFirstPartyIdEnabled;
        this.privacy = privacy;
        // plugin is always the empty string here, so its term in equals and hashCode is the same
        // for every instance this constructor builds.
        this.plugin = "";
        // internalSdkVersion and decagonVersion both repeat sdkVersion, so comparing sdkVersion in
        // equals also settles these two.
        this.internalSdkVersion = sdkVersion;
        this.decagonVersion = sdkVersion;
        this.platform = "ANDROID";
        // osVersion comes from the running device, not from the caller, and like platform it is
        // left out of equals, hashCode and toString.
        String release = Build.VERSION.RELEASE;
        this.osVersion = release;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof InspectorData)) {
            return false;
        } else {
            InspectorData that = (InspectorData)other;
            if(!UtilityHelpers.safeEquals(this.appInfo, that.appInfo)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.sdkVersion, that.sdkVersion)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.gesture, that.gesture)) {
                return false;
            } else if(this.gamRegisteredTestDevice != that.gamRegisteredTestDevice) {
                return false;
            } else if(this.simulator != that.simulator) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.adapters, that.adapters)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.networkExtras, that.networkExtras)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.serverData, that.serverData)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.cldData, that.cldData)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.uiStorage, that.uiStorage)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.userDisk, that.userDisk)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.openAction, that.openAction)) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.adSlots, that.adSlots)) {
                return false;
            } else if(Float.compare(this.applicationVolume, that.applicationVolume) != 0) {
                return false;
            } else if(this.applicationMuted != that.applicationMuted) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.maxAdContentRating, that.maxAdContentRating)) {
                return false;
            } else if(this.publisherFirstPartyIdEnabled != that.publisherFirstPartyIdEnabled) {
                return false;
            } else if(!UtilityHelpers.safeEquals(this.privacy, that.privacy)) {
                return false;
            } else {
                return UtilityHelpers.safeEquals(this.plugin, that.plugin);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.appInfo.hashCode();
        hash = UiComponents.combineHash(UiComponents.combineHash(hash * 31, this.sdkVersion), this.gesture);
        int flag;
        // Each boolean contributes 1 or 0 before the next multiply; with running hash h and
        // gamRegisteredTestDevice true, the result is (h + 1) * 31.
        if(this.gamRegisteredTestDevice) {
            flag = 1;
        } else {
            flag = 0;
        }

        hash = (hash + flag) * 31;
        if(this.simulator) {
            flag = 1;
        } else {
            flag = 0;
        }

        hash = (hash + flag) * 31;
        // The hash of adapters is added to the running hash before the multiply, and then
        // networkExtras is combined in.
        hash = UiComponents.combineHash((this.adapters.hashCode() + hash) * 31, this.networkExtras);
        hash = ComposeHelpers2.combineHash(this.serverData, hash);
        hash = ComposeHelpers2.combineHash(this.cldData, hash);
        hash = ComposeHelpers2.combineHash(this.uiStorage, hash);
        hash = UiComponents.combineHash(ComposeHelpers2.combineHash(this.userDisk, hash), this.openAction);
        hash = ComposeHelpers2.combineHash(this.adSlots, hash);
        hash = HashUtil.combine(this.applicationVolume, hash, 31);
        if(this.applicationMuted) {
            flag = 1;
        } else {
            flag = 0;
        }

        hash = UiComponents.combineHash((hash + flag) * 31, this.maxAdContentRating);
        hash = IntUtils.combine(this.publisherFirstPartyIdEnabled, hash);
        hash = ComposeHelpers2.combineHash(this.privacy, hash);
        // plugin is added last, with no further multiply.
        return hash + this.plugin.hashCode();
    }

    @Override
    public final String toString() {
        JsonObject appInfo = this.appInfo;
        String sdkVersion = this.sdkVersion;
        String gesture = this.gesture;
        boolean gamRegisteredTestDevice = this.gamRegisteredTestDevice;
        boolean simulator = this.simulator;
        JsonArray adapters = this.adapters;
        String networkExtras = this.networkExtras;
        JsonObject serverData = this.serverData;
        JsonObject cldData = this.cldData;
        JsonObject uiStorage = this.uiStorage;
        JsonObject userDisk = this.userDisk;
        String openAction = this.openAction;
        JsonObject adSlots = this.adSlots;
        float applicationVolume = this.applicationVolume;
        boolean applicationMuted = this.applicationMuted;
        String maxAdContentRating = this.maxAdContentRating;
        int publisherFirstPartyIdEnabled = this.publisherFirstPartyIdEnabled;
        JsonObject privacy = this.privacy;
        String plugin = this.plugin;
        // Some labels differ from both the field names and the JSON keys: adapters prints as
        // adapterData, userDisk as userStorage and adSlots as adSlotData. Whole JSON objects are
        // concatenated in, so the string can be long.
        String result = "InspectorData(appInfo=" + appInfo + ", sdkVersion=" + sdkVersion + ", gesture=" + gesture + ", isGamRegisteredTestDevice=" + gamRegisteredTestDevice + ", isSimulator=" + simulator + ", adapterData=" + adapters + ", networkExtras=" + networkExtras + ", serverData=" + serverData + ", cldData=" + cldData + ", uiStorage=" + uiStorage + ", userStorage=" + userDisk + ", openAction=" + openAction + ", adSlotData=" + adSlots + ", applicationVolume=" + applicationVolume + ", applicationMuted=" + applicationMuted + ", maxAdContentRating=" + maxAdContentRating + ", publisherFirstPartyIdEnabled=" + publisherFirstPartyIdEnabled + ", privacy=" + privacy + ", plugin=" + plugin + ")";
        return result;
    }
}
