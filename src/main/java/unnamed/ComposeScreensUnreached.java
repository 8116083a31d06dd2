/*
 * Gathers independent static helpers, among them one that turns an ad-response JSON object into an
 * ads_mobile_sdk.vc1, one that sets a view's tooltip text with a pre-API-26 path through
 * TooltipHelper, one that appends a border to a Modifier, and three that open and close nested
 * trace sections. beginTrace and endTrace are meant to be called as a pair on the same
 * TraceSection, since endTrace closes as many sections as beginTrace opened. The tooltip path
 * shares state only through TooltipHelper's static hovered and pending fields.
 */
package unnamed;

/**
 * Members that the shrinker merged into ComposeScreens and that nothing the program runs reaches (ad SDK response
 * parsing, Compose text/border/trace internals, AndroidX tooltip compat, the stop list summary of the unreached
 * RouteDetailContent); kept out of the build (build/excluded.txt, README).
 */
abstract class ComposeScreensUnreached {
    /**
     * Reads the object under "ad_json" and its "slots" and "ads" arrays, and looks only at element
     * 0 of each array. ad_html and ad_base_url are read from the outer object, so they are still
     * read when ad_json is absent, and each one is null when its key is absent.
     */
    public static ads_mobile_sdk.vc1 parseAdResponse(JsonObject jsonObject, AdRequestInfo requestInfo) {
        JsonElement adJsonElement = jsonObject.get("ad_json");
        String baseUrlFallback = null;
        JsonObject adJson;
        if (adJsonElement != null) {
            adJson = adJsonElement.getAsJsonObject();
        } else {
            adJson = null;
        }
        JsonArray slots;
        if (adJson != null) {
            slots = ads_mobile_sdk.ds1.e(adJson, "slots");
        } else {
            slots = null;
        }
        JsonObject firstSlot;
        JsonArray slotAds;
        if (slots != null && (firstSlot = ads_mobile_sdk.ds1.a(slots, 0)) != null) {
            slotAds = ads_mobile_sdk.ds1.e(firstSlot, "ads");
        } else {
            slotAds = null;
        }
        JsonArray ads = ads_mobile_sdk.ds1.e(adJson, "ads");
        JsonObject firstAd;
        String adMid;
        if (ads != null && (firstAd = ads_mobile_sdk.ds1.a(ads, 0)) != null) {
            adMid = ads_mobile_sdk.ds1.a("ad_mid", "", firstAd);
        } else {
            adMid = null;
        }
        // z ends up true only when the first slot's first ad has a non-blank ad_mid, and it is
        // passed on whether or not that mid is used. Example: no top-level ads and one slot whose
        // first ad has ad_mid "m1" gives a null adMid with singleSlot and z true, so resolvedMid
        // is "m1". With two slots resolvedMid stays null while z is still true.
        boolean z = true;
        boolean singleSlot = slots != null && slots.size() == 1;
        JsonObject firstSlotAd;
        String slotMid;
        if (slotAds != null && (firstSlotAd = ads_mobile_sdk.ds1.a(slotAds, 0)) != null) {
            slotMid = ads_mobile_sdk.ds1.a("ad_mid", "", firstSlotAd);
        } else {
            slotMid = null;
        }
        if (slotMid == null || StringSearch.isBlank(slotMid)) {
            z = false;
        }
        // With a single slot, its first ad's mid stands in for a missing top-level one
        String resolvedMid = adMid == null && singleSlot && z ? slotMid : adMid;
        JsonElement htmlElement;
        JsonElement baseUrlElement;
        return new ads_mobile_sdk.vc1((htmlElement = jsonObject.get("ad_html")) != null ? htmlElement.getAsString() : null, requestInfo,
                (baseUrlElement = jsonObject.get("ad_base_url")) != null ? baseUrlElement.getAsString() : baseUrlFallback, adJson, resolvedMid, z);
    }

    /**
     * Does nothing for null. For any other value it calls io.sentry.c2.g(), and obj itself is not
     * passed along.
     */
    public static void captureNonNull(Object obj) {
        if (obj == null) {
            return;
        }
        io.sentry.c2.g();
    }

    // True unless the byte is a UTF-8 continuation byte
    public static boolean isCodePointStart(byte b) {
        return b > -65;
    }

    /**
     * From API 26 the platform tooltip is set directly. Below that, a helper hovering this view is
     * cleared first. Empty text then hides this view's pending helper and removes the long-click
     * and hover listeners, while non-empty text builds a new TooltipHelper for the view.
     */
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            UtilityHelpers2.setTooltipText(view, charSequence);
            return;
        }
        TooltipHelper tooltipHelper = TooltipHelper.hovered;
        if (tooltipHelper != null && tooltipHelper.view == view) {
            TooltipHelper.setHovered(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            TooltipHelper tooltipHelper2 = TooltipHelper.pending;
            if (tooltipHelper2 != null && tooltipHelper2.view == view) {
                tooltipHelper2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipHelper(view, charSequence);
    }

    /**
     * Bit 4 of i means z was not given, so z becomes whether width f is above zero. With f at or
     * below zero and z false, the modifier comes back unchanged; otherwise a BorderModifierElement
     * is appended, with ShadowDefaults.color passed for both color arguments.
     */
    public static Modifier border(Modifier config, float f, OutlineShape shape, boolean z, int i) {
        if ((i & 4) != 0) {
            if (ColumnSizeValue.compare(f, 0.0F) > 0) {
                z = true;
            } else {
                z = false;
            }
        }
        long color = ShadowDefaults.color;
        if (ColumnSizeValue.compare(f, 0.0F) <= 0 && !z) {
            return config;
        }
        return config.then(new BorderModifierElement(f, shape, z, color, color));
    }

    /**
     * Returns i + 1 for i in 0..2, and 1 for any other i, such as 5 or -1.
     */
    public static int fromIndex(int i) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == i) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Opens one section for each level it visits, plus one extra at the level where the walk
     * stops: a section with no parent, or one owned by another thread. Example: a child whose root
     * parent is on this thread opens the root's name, the root's sectionName, and then the child's
     * sectionName.
     */
    public static void beginTrace(TraceSection traceSection) {
        if (isOtherThread(traceSection) || traceSection.parent == null) {
            Trace.beginSection(traceSection.name);
            beginTraceSection(traceSection);
            return;
        }
        beginTrace(traceSection.parent);
        beginTraceSection(traceSection);
    }

    /**
     * Mirrors beginTrace, with one endSection per visited level and two at the stopping level, so
     * the counts match as long as the chain is unchanged in between.
     */
    public static void endTrace(TraceSection traceSection) {
        if (isOtherThread(traceSection) || traceSection.parent == null) {
            Trace.endSection();
            Trace.endSection();
            return;
        }
        Trace.endSection();
        endTrace(traceSection.parent);
    }

    public static boolean isOtherThread(TraceSection traceSection) {
        return traceSection.thread != Thread.currentThread();
    }

    public static void beginTraceSection(TraceSection traceSection) {
        String str = traceSection.sectionName;
        AtomicReference current = TraceRegistry.current;
        // Section names longer than 127 characters are cut
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }
}
