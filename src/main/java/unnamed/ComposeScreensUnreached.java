package unnamed;

/**
 * Members that the shrinker merged into ComposeScreens and that nothing the program runs reaches (ad SDK response
 * parsing, Compose text/border/trace internals, AndroidX tooltip compat, the stop list summary of the unreached
 * RouteDetailContent); kept out of the build (build/excluded.txt, README).
 */
abstract class ComposeScreensUnreached {
    public static final void StopListSummary(Modifier config, List list, String text, Location location, boolean enabled, Function0 onWalkHomeClick, Function0 onWalkWorkClick, Function0 onFavClick,
            Function0 onAlarmClick, Function0 onDeactivateClick, Function0 onOpenDropdownMapClick, Function1 onRouteSearchClick, Composer composer, int i) {
        // getClass() on a null reference throws NullPointerException, so a missing callback fails
        // here before the restart group opens. config, list, text and location are not checked.
        onWalkHomeClick.getClass();
        onWalkWorkClick.getClass();
        onFavClick.getClass();
        onAlarmClick.getClass();
        onDeactivateClick.getClass();
        onOpenDropdownMapClick.getClass();
        onRouteSearchClick.getClass();
        composer.startRestartGroup(1184267727);
        int withConfig = i | (composer.changed(config) ? 4 : 2);
        int withList = withConfig | (composer.changed(list) ? 32 : 16);
        int dirty = withList | (composer.changed(text) ? 256 : 128) | (composer.changed(location) ? 2048 : 1024) | 0x6000 | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changedInstance(onWalkHomeClick) ? 1048576 : 524288) | (composer.changedInstance(onWalkWorkClick) ? 8388608 : 4194304) | (composer.changedInstance(onFavClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onAlarmClick) ? 536870912 : 268435456);
        // One int holds bit 0 plus ten 3-bit slots (31 bits), so the last three callbacks go into
        // a second word starting at bit 1.
        int dirty1 = (composer.changedInstance(onDeactivateClick) ? 4 : 2) | (!composer.changedInstance(onOpenDropdownMapClick) ? 16 : 32) | (composer.changedInstance(onRouteSearchClick) ? 256 : 128);
        // The body is skipped only when both words report every slot as "same".
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Modifier filled = ModifierWrappers.fillMaxWidth(config, 1.0F);
            Arrangement.Vertical arrangedTop = LayoutDefaults.arrangedTop;
            Alignment.Horizontal start = CoroutineKeys.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangedTop, start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 bytesNine = NodeSetters.setMeasurePolicy;
            AppCompositionUtils.updateIfChanged(bytesNine, composer, columnPolicy);
            Function2 bytesEight = NodeSetters.setLocals;
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap);
            Integer valueOf = compositeKeyHash;
            Function2 bytesTen = NodeSetters.setKeyHash;
            AppCompositionUtils.updateIfChanged(bytesTen, composer, valueOf);
            AppCompositionUtils.initCompositionState(composer);
            Function2 bytesSeven = NodeSetters.setModifier;
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized);
            // With no inputs the key never changes, so the expanded flag is not reset when
            // arguments change. Its first value comes from the remembered factory.
            Object[] inputs = new Object[0];
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                obj = new ResourceLookup((byte) 4);
                composer.updateRememberedValue(obj);
            }
            ToggleState expanded = (ToggleState) ParcelReader2.rememberSaved(inputs, (Function0) obj, composer, 0);
            composer.startReplaceableGroup(-2019511823);
            Modifier base = Modifier.Companion;
            Modifier header = ModifierWrappers.fillMaxWidth(base, 1.0F);
            // The header is clickable only when there is more than one stop. With zero or one stop
            // it has no toggle.
            if (list.size() > 1) {
                String toggleLabel = StringResources.string(2131821076, composer);
                ClickOptions clickOptions = new ClickOptions(0);
                boolean expandedChanged = composer.changed(expanded);
                Object onToggle = composer.rememberedValue();
                if (expandedChanged || onToggle == empty) {
                    onToggle = new ToggleAction(expanded, (byte) 9);
                    composer.updateRememberedValue(onToggle);
                }
                header = ModifierWrappers.clickable(header, false, toggleLabel, clickOptions, (Function0) onToggle, 9);
            }
            composer.endReplaceGroup();
            Modifier headerPadding = FlagsAndMapUtils.paddingSymmetric(header, 12.0F, 10.0F);
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(new SpacingArrangement(8.0F, true, new Logger3((byte) 3)), CoroutineKeys.top, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = Checks.materializeModifier(composer, headerPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(bytesNine, composer, rowPolicy);
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap2);
            ColorUtils.setCompositeKeyHash(compositeKeyHash2, composer, bytesTen, composer);
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized2);
            Modifier iconPadding = FlagsAndMapUtils.paddingDefaults(base, 0.0F, ThemeTokens.scaledSize(1.0F, composer), 0.0F, 0.0F, 13);
            Painter stopIcon;
            if (list.size() > 1) {
                composer.startReplaceableGroup(669460417);
                stopIcon = ParcelReader2.iconResource(2131165742, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(669463136);
                stopIcon = ParcelReader2.iconResource(2131165741, composer, 0);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal colorScheme = ThemeTokens.colorScheme;
            long iconTint = ((ThemeColors) composer.consume(colorScheme)).iconTint;
            ReadableState expandedState = expanded;
            IconViews.icon(stopIcon, null, iconPadding, iconTint, composer, 56, 0);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(arrangedTop, start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = Checks.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(bytesNine, composer, textColumnPolicy);
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap3);
            ColorUtils.setCompositeKeyHash(compositeKeyHash3, composer, bytesTen, composer);
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized3);
            String platformCode;
            boolean z2;
            // The platform slot appears only for exactly one stop that has a non-empty platform
            // code.
            if (list.size() == 1 && (platformCode = ((Stop) ListUtils2.first(list)).getPlatformCode()) != null
                    && platformCode.length() != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            composer.startReplaceableGroup(33714393);
            MapBuilder indexedHashMap = new IndexedHashMap();
            if (z2) {
                composer.startReplaceableGroup(-298094856);
                indexedHashMap.put("platform", UtilityHelpers.rememberStateHolder(1184683421, new TransitLambda(list, (byte) 4), composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-297746013);
                composer.endReplaceGroup();
            }
            MapBuilder build = indexedHashMap.build();
            composer.endReplaceGroup();
            ComposeUtils3.SeatMapOverlay(null, build, UtilityHelpers.rememberStateHolder(1364467958, new StopLabelContent(text, list, z2), composer), composer, 384, 1);
            if (!list.isEmpty()) {
                composer.startReplaceableGroup(1047779511);
                String combinedDescription;
                // One stop shows its own description. Several stops show a plural string that uses
                // the count both as quantity and as format argument, so 3 stops give the
                // quantity-3 form filled with 3.
                if (list.size() == 1) {
                    composer.startReplaceableGroup(33801938);
                    composer.endReplaceGroup();
                    combinedDescription = ((Stop) ListUtils2.first(list)).getCombinedDescription();
                } else {
                    composer.startReplaceableGroup(33803646);
                    combinedDescription = StringResources.getPluralString(2131689516, list.size(), new Object[]{list.size()}, composer);
                    composer.endReplaceGroup();
                }
                // Only an empty description is dropped. A blank but non-empty one still renders.
                if (combinedDescription.length() > 0) {
                    composer.startReplaceableGroup(1048084830);
                    Modifier descriptionPadding = FlagsAndMapUtils.paddingDefaults(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long fontSize = ThemeTokens.scaledTextSize(TextUnits.sp(12), composer);
                    long lineHeight = ThemeTokens.scaledTextSize(TextUnits.sp(15), composer);
                    long letterSpacing = TextUnits.sp(0);
                    TextViews.text(combinedDescription, descriptionPadding, ((ThemeColors) composer.consume(colorScheme)).iconTint, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0,
                            0, null, composer, 12582960, 0, 129904);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1048480483);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1048498339);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Any size other than one, including zero, takes the branch that shows the
            // expand/collapse icon.
            if (list.size() == 1) {
                composer.startReplaceableGroup(-717599116);
                Stop stop = (Stop) ListUtils2.first(list);
                MeasurePolicy distancePolicy = ColumnPolicies.columnMeasurePolicy(arrangedTop, CoroutineKeys.centerHorizontally, composer, 48);
                int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = Checks.materializeModifier(composer, base);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(bytesNine, composer, distancePolicy);
                AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap4);
                ColorUtils.setCompositeKeyHash(compositeKeyHash4, composer, bytesTen, composer);
                AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized4);
                // dirty >> 6 & 0x70 moves location's slot from bits 10-12 to bits 4-6, which is
                // the second parameter of drawDistanceLabel, where location is passed.
                UtilityHelpers.drawDistanceLabel(null, location, stop, null, composer, dirty >> 6 & 0x70, 9);
                UiHelpers2.routeBadges(FlagsAndMapUtils.paddingDefaults(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), BadgeStyles.compact, stop, BadgeLayouts.standard, composer, 3126);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-716989935);
                Painter toggleIcon;
                if ((Boolean) expandedState.getValue()) {
                    composer.startReplaceableGroup(-716923781);
                    toggleIcon = ParcelReader2.iconResource(2131165662, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-716824519);
                    toggleIcon = ParcelReader2.iconResource(2131165658, composer, 0);
                    composer.endReplaceGroup();
                }
                IconViews.icon(toggleIcon, StringResources.string(2131821076, composer), null, ((ThemeColors) composer.consume(colorScheme)).iconTint, composer, 8, 4);
                composer.endReplaceGroup();
            }
            composer.endNode();
            ScaffoldUtils.expandable((Boolean) expandedState.getValue(), null, null, null, null, UtilityHelpers.rememberStateHolder(1166824861, new SwitchLambda(list, onRouteSearchClick, (byte) 16), composer),
                    composer, 1572870, 30);
            UiHelpers2.chipFlow(FlagsAndMapUtils.paddingDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 12.0F, 12.0F, 2),
                    new SpacingArrangement(8.0F, true, new Logger3((byte) 3)), new SpacingArrangement(8.0F, true, new Logger3((byte) 3)), null, 0, 0,
                    UtilityHelpers.rememberStateHolder(-1538781078, new SettingsSectionLambda(onWalkHomeClick, onWalkWorkClick, enabled, onFavClick, onAlarmClick, onDeactivateClick, onOpenDropdownMapClick), composer), composer, 1573302, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StopListSummaryLambda(config, list, text, location, enabled, onWalkHomeClick, onWalkWorkClick, onFavClick, onAlarmClick, onDeactivateClick, onOpenDropdownMapClick, onRouteSearchClick, i));
        }
    }

    public static ads_mobile_sdk.vc1 parseAdResponse(JsonObject jsonObject, AdRequestInfo requestInfo) {
        JsonElement adJsonElement = jsonObject.get("ad_json");
        String baseUrlFallback = null;
        JsonObject adJson;
        if (adJsonElement != null) {
            // Gson throws IllegalStateException here when ad_json is present but is not an object.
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
        // z stays true only when the first ad of the first slot has a non-blank mid, and it is
        // passed into the result as is.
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
        // Both fields are optional and become null when absent. An explicit JSON null arrives as
        // JsonNull, whose getAsString throws. The base URL has no fallback other than null.
        return new ads_mobile_sdk.vc1((htmlElement = jsonObject.get("ad_html")) != null ? htmlElement.getAsString() : null, requestInfo,
                (baseUrlElement = jsonObject.get("ad_base_url")) != null ? baseUrlElement.getAsString() : baseUrlFallback, adJson, resolvedMid, z);
    }

    public static void captureNonNull(Object obj) {
        // A null argument records nothing.
        if (obj == null) {
            return;
        }
        io.sentry.c2.g();
    }

    // True unless the byte is a UTF-8 continuation byte
    public static boolean isCodePointStart(byte b) {
        // Bytes are signed here, so continuation bytes 0x80-0xBF are -128..-65. ASCII (0..127) and
        // lead bytes 0xC0-0xFF (-64..-1) return true.
        return b > -65;
    }

    public static void setTooltip(View view, CharSequence charSequence) {
        // From API 26 the view's own tooltip support is used, and none of the state below is
        // touched.
        if (Build.VERSION.SDK_INT >= 26) {
            UtilityHelpers2.setTooltipText(view, charSequence);
            return;
        }
        TooltipHelper tooltipHelper = TooltipHelper.hovered;
        // A tooltip currently shown for this view is cleared before the new text is applied.
        if (tooltipHelper != null && tooltipHelper.view == view) {
            TooltipHelper.setHovered(null);
        }
        // Null or empty text removes the long-click and hover handling from the view entirely,
        // rather than showing an empty tooltip.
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
        // The instance is not kept here, so any effect comes from its constructor.
        new TooltipHelper(view, charSequence);
    }

    public static Modifier border(Modifier config, float f, OutlineShape shape, boolean z, int i) {
        // Bit 2 of i means z was not supplied, and it then defaults to whether the width is
        // positive.
        if ((i & 4) != 0) {
            if (ColumnSizeValue.compare(f, 0.0F) > 0) {
                z = true;
            } else {
                z = false;
            }
        }
        long color = ShadowDefaults.color;
        // A zero or negative width without z adds nothing and returns config unchanged.
        if (ColumnSizeValue.compare(f, 0.0F) <= 0 && !z) {
            return config;
        }
        return config.then(new BorderModifierElement(f, shape, z, color, color));
    }

    public static int fromIndex(int i) {
        // Indexes 0, 1 and 2 map to 1, 2 and 3. Any other index returns 1, so fromIndex(5) is 1.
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

    public static void beginTrace(TraceSection traceSection) {
        // A section without a parent, or one created on another thread, opens two trace sections:
        // its name and its sectionName. Otherwise the parent chain is opened first, from the root
        // down, and then this section's sectionName. A chain of n sections therefore opens n + 1
        // trace sections.
        if (isOtherThread(traceSection) || traceSection.parent == null) {
            Trace.beginSection(traceSection.name);
            beginTraceSection(traceSection);
            return;
        }
        beginTrace(traceSection.parent);
        beginTraceSection(traceSection);
    }

    public static void endTrace(TraceSection traceSection) {
        // This must close the same count that beginTrace opened: two at the root and one per level
        // above it. The thread check must give the same answer as it did at begin time, or the
        // platform's per-thread section stack goes out of balance.
        if (isOtherThread(traceSection) || traceSection.parent == null) {
            Trace.endSection();
            Trace.endSection();
            return;
        }
        Trace.endSection();
        endTrace(traceSection.parent);
    }

    /**
     * Compares by identity against the thread that created the section. A section used from any
     * other thread is treated as a root.
     */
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
