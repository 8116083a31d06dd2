/*
 * Builds and parses data for several unrelated paths, and no method here calls another except the
 * schedule parser, which uses the metadata and entry-list parsers. The Compose row reads the
 * caller's change flags, runs the body only when some input changed, and keeps one remembered
 * colour animatable per call site. The config reader turns a JSON object into a prefetch record
 * and falls back to an empty parameter map when the nested query-parameter JSON fails. The parsers
 * read tagged fields until tag 0; each field is a number in the high bits and a wire type in the
 * low three bits.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.graphics.PorterDuff;
import androidx.compose.ui.node.LayoutNode;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.EOFException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import transit.model.Location;

/**
 * Members of MiscUtils that nothing in the program reaches (a title/subtitle row, an ad prefetch config reader, a
 * prefixed log, a layout filter, timetable metadata parsers and a stream chain; each needs classes that exist
 * nowhere): kept out of the build (build/excluded.txt, README).
 */
abstract class MiscUtilsUnreached implements UtilityContract {
    public static final void TitleSubtitleContent(Modifier modifier, Painter painter, String title, String subtitle, boolean highlighted, Function0 onClick, Composer composer, int changed, int defaults) {
        painter.getClass();
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(900264105);
        int dirty;
        // When the caller gave no stability bits for modifier (bits 1 and 2 both clear), it is
        // compared here: 4 marks it changed and 2 marks it unchanged. Otherwise the caller's own
        // bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Painter has two compare modes: bit 0x40 of its slot picks comparison by identity
            // (changedInstance) instead of equality. Either way 32 means changed and 16 means
            // unchanged.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults is the fifth parameter, highlighted. Marking its slot with both
        // bits (0x6000) stops it being compared, because its value is replaced by false below.
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(highlighted) ? 16384 : 8192;
        }
        // onClick is compared by identity, so a new lambda instance counts as changed even if it
        // behaves the same.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 0x12492 (74898) is what the mask leaves when all six slots report unchanged
        // (2+16+128+1024+8192+65536) and bit 0 is clear. For example, a changed modifier gives 4
        // in its slot, so bit 1 is clear, the sum differs and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            // The base colour seeds the animatable only on first composition; later theme changes
            // reach it only through the effect keys below.
            long baseColor = ThemeTokens.colors(composer).itemBackground;
            Object remembered = composer.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing was stored yet at this slot, so the animatable is
            // created once and then reused on every recomposition.
            if (remembered == empty) {
                remembered = ColorAnimations.animatable(baseColor);
                composer.updateRememberedValue(remembered);
            }
            ColorAnimatable background = (ColorAnimatable) remembered;
            // Both branches open a replace group with a different key, so the slot table stays
            // aligned whether or not the effect is present.
            if (highlighted) {
                composer.startReplaceGroup(1992533878);
                long highlightColor = ThemeTokens.colors(composer).itemHighlight;
                // The effect object is rebuilt when the animatable instance or either colour
                // changes. That gives launchedEffect a new block without a restart key of its own.
                boolean invalid = composer.changedInstance(background) | composer.changed(highlightColor) | composer.changed(baseColor);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new PollingLoop(background, highlightColor, baseColor, null);
                    composer.updateRememberedValue(effect);
                }
                EffectKt.launchedEffect((Function2) effect, composer, Unit.INSTANCE);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1992936537);
                composer.endReplaceGroup();
            }
            // Order matters: the row is clipped to 8-unit rounded corners before the background is
            // drawn, so the colour follows the rounded shape. The click handling with onClick and
            // SemanticRole(0) comes next, and padding of 12 horizontal and 8 vertical is applied
            // last, so it sits inside the clickable area.
            Modifier rowModifier = PaddingKt.padding(androidx.compose.foundation.b.b(Backgrounds.background(Clipping.clip(modifier, Shapes.roundedCorner(8.0F)), ((ColorValue) background.currentValue()).value, StationListKt.rectangleShape),
                    false, null, new SemanticRole(0), onClick, 11), 12.0F, 8.0F, 12.0F, 8.0F);
            VerticalAlignment centerVertically = CoroutineKeys.centerVertically;
            // Children are spaced 12 apart and centred vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(12.0F, true, new Logger3((byte) 3)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            PersistentKeyMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Checks.materializeModifier(composer, rowModifier);
            UiNodeFactory.DEFAULT.getClass();
            // A layout node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are set again.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = LayoutNode.S;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, compound key hash and materialized modifier
            // are written onto the node in this order, after the node is created or reused.
            Function2 setMeasurePolicy = CoreHelpers.setMeasurePolicy;
            AppCompositionUtils.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = CoreHelpers.setLocalMap;
            AppCompositionUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = CoreHelpers.setKeyHash;
            AppCompositionUtils.set(setKeyHash, composer, keyHashValue);
            AppCompositionUtils.applyCompositeKey(composer);
            Function2 setModifier = CoreHelpers.setModifier;
            AppCompositionUtils.set(setModifier, composer, rowMaterialized);
            Modifier.Companion base = Modifier.Companion;
            Modifier iconModifier = PaddingKt.paddingWithDefaults(base, 0.0F, 4.0F, 0.0F, 4.0F, 5);
            // The painter's change bits (bits 4 to 6 of dirtyAll) are moved into the icon's first
            // slot. For example, a changed painter has bit 32 set; 32 >> 3 = 4, and 4 & 0xe = 4,
            // which still reads as changed.
            IconKt.icon(painter, null, ColorUtils.align(CoroutineKeys.top, iconModifier), ThemeTokens.colors(composer).primaryContent, composer, 0x38 | dirtyAll >> 3 & 0xe, 0);
            // Weight 1 with fill lets the text column take all width left between the leading and
            // trailing icons.
            Modifier columnModifier = PaddingKt.paddingWithDefaults(new WeightModifier(1.0F, true), 0.0F, 2.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(StationListKt.topArrangement, CoroutineKeys.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            PersistentKeyMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Checks.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(setMeasurePolicy, composer, columnPolicy);
            AppCompositionUtils.set(setLocalMap, composer, columnLocalMap);
            ColorUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            AppCompositionUtils.set(setModifier, composer, columnMaterialized);
            // The title is 16 sp on a 21 sp line and the subtitle below is 14 sp on 17 sp, both
            // scaled through the theme.
            long titleSize = ThemeTokens.scaledSize(StatementEvaluator.sp(16), composer);
            long titleLineHeight = ThemeTokens.scaledSize(StatementEvaluator.sp(21), composer);
            // Shifting by 6 moves the title's bits (7 to 9) into the text call's first slot; for
            // example, 256 (title changed) becomes 4.
            TextKt.text(title, null, ThemeTokens.colors(composer).primaryContent, titleSize, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, composer, dirtyAll >> 6 & 0xe, 0,
                    130034);
            // With a null subtitle only an empty replace group is emitted, so the column holds
            // just the title.
            if (subtitle != null) {
                composer.startReplaceGroup(1443072048);
                Modifier subtitleModifier = PaddingKt.paddingWithDefaults(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long subtitleSize = ThemeTokens.scaledSize(StatementEvaluator.sp(14), composer);
                long subtitleLineHeight = ThemeTokens.scaledSize(StatementEvaluator.sp(17), composer);
                TextKt.text(subtitle, subtitleModifier, ThemeTokens.colors(composer).secondaryContent, subtitleSize, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, composer,
                        dirtyAll >> 9 & 0xe | 0x30, 0, 130032);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1443365587);
                composer.endReplaceGroup();
            }
            // The first endNode closes the text column so the trailing icon becomes a sibling in
            // the row; the second closes the row.
            composer.endNode();
            IconKt.icon(ParcelReader2.painterResource(2131165660, composer, 0), null, null, ThemeTokens.colors(composer).secondaryContent, composer, 56, 4);
            composer.endNode();
        } else {
            // Nothing changed, so the composer skips this group and keeps the previous output.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // The restart block recomposes this row with the same arguments and flags when only its
        // own state is invalidated. It is null when nothing was read that could invalidate it.
        if (scopeUpdate != null) {
            scopeUpdate.block = new TitleSubtitleContentRestart(modifier, painter, title, subtitle, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * A missing "extra_query_params" reads as "{}", which gives an empty map without taking the
     * error path.
     */
    public static ads_mobile_sdk.uo2 buildPrefetchConfig(JsonObject json) {
        String value = ads_mobile_sdk.ds1.a("extra_query_params", "{}", json);
        Map obj;
        try {
            JsonObject params = (JsonObject) new GsonReader().fromJson(JsonObject.class, value);
            obj = new LinkedHashMap<>();
            // Each value is turned into a string with getAsString, so a nested object or array
            // throws and the whole map is discarded, not just that entry.
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                obj.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (Exception e) {
            ArrayList list = ErrorReports.of(e).messages;
            String message = e.getMessage();
            // An exception with a null message is recorded by its class name, so the error list
            // never gets a null entry.
            if (message == null) {
                Class clazz = e.getClass();
                message = clazz.getName();
            }
            list.add(message);
            obj = null;
        }
        // After a parse failure the record gets an empty map rather than null.
        if (obj == null) {
            obj = EmptyMap.INSTANCE;
        }
        // Each flag or string falls back to its given default when the key is absent: false, an
        // empty string or 0.
        return new ads_mobile_sdk.uo2(ads_mobile_sdk.ds1.a(json, "enable_prewarming", false),
                ads_mobile_sdk.ds1.a("prefetch_url", "", json),
                ads_mobile_sdk.ds1.a(json, "skip_offline_notification_flow", false),
                ads_mobile_sdk.ds1.a(json, "enable_hsdp_service", false),
                ads_mobile_sdk.ds1.a("target_package", "", json),
                ads_mobile_sdk.ds1.a(json, "hsdp_invocation_callback_bitmask", 0),
                ads_mobile_sdk.ds1.a("referrer", "", json), obj);
    }

    /**
     * Every message is written with the prefix "4: " and no throwable.
     */
    public static void logWithPrefix(String message) {
        LogSink logger = ads_mobile_sdk.f01.a;
        ads_mobile_sdk.f01.b("4: ".concat(message), null);
    }

    /**
     * Collects the items accepted by every registered filter, dropping leading,
     * repeated and trailing separators.
     */
    public static final FilteredItems collectMatching(LayoutState3 initialState) {
        // feedState gathers both the visited items (inputQueue) and the filter functions that
        // addFilter registers during the traversal.
        RequestQueues feedState = new RequestQueues();
        ActionHandler2 addFilter = new ActionHandler2(1, feedState, RequestQueues.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
                (byte) 10);
        DispatchFunction collector = new DispatchFunction(feedState, (byte) 18);
        DispatchFunction visitor = new DispatchFunction(collector, addFilter);
        // The full traversal runs before any filtering, so every filter registered anywhere in the
        // tree applies to every item, including items visited before it was added.
        TreeTraversal.visitAll(initialState, TraversalKey.INSTANCE, visitor);
        Operation result = new Operation();
        Operation inputQueue = feedState.inputQueue;
        Object[] items = inputQueue.content;
        int size = inputQueue.size;
        Object none = null;
        int index = 0;
        int atStart = 1;
        FilterItem previous = null;
        SeparatorItem separator;
        while (true) {
            separator = SeparatorItem.INSTANCE;
            if (index >= size) {
                break;
            }
            FilterItem item = (FilterItem) items[index];
            handled: {
                // A separator is dropped while atStart is still set (nothing has been accepted or
                // rejected yet). A non-separator always enters.
                if (atStart == 0 || item != separator) {
                    rejected: {
                        // A separator directly after an accepted separator is dropped here.
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                Operation filters = feedState.filters;
                                Object[] filterArray = filters.content;
                                int filterCount = filters.size;
                                for (int i = 0; i < filterCount; i++) {
                                    // The first filter that returns false rejects the item.
                                    // Rejection clears atStart but leaves previous unchanged, so
                                    // separators on both sides of a rejected item collapse. For
                                    // example, with A, sep, B rejected, sep, the result is A, sep.
                                    if (!(Boolean) ((Function1) filterArray[i]).invoke(item)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(item);
                            atStart = 0;
                            previous = item;
                            break handled;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // Consecutive separators can't reach the result, so removing one trailing separator is
        // enough; an empty result is left as is.
        if ((FilterItem) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
            result.removeAt(result.size - 1);
        }
        // The list view is created once and cached on the vector, so later calls on the same
        // result share it.
        VectorListView listView = result.listView;
        if (listView == null) {
            listView = new VectorListView(result, (byte) 0);
            result.listView = listView;
        }
        return new FilteredItems(listView);
    }

    public static ScheduleMetadata parseMetadata(ConsentResult statusDescription) throws EOFException {
        long reason = 0;
        long messageForStatus = 0;
        String errorDescription = "";
        String validationFailure = "";
        String statusDescription2 = "";
        // Read tagged fields until the end tag (0).
        while (true) {
            int tag = statusDescription.readTag();
            if (tag == 0) {
                break;
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            switch (fieldNumber) {
                case 1:
                    ConsentResult.checkWireType(fieldNumber, 0, wireType);
                    // If a field appears more than once, the last value read wins; absent fields
                    // keep 0 or the empty string.
                    reason = statusDescription.readVarint64();
                    break;
                case 2:
                    ConsentResult.checkWireType(fieldNumber, 0, wireType);
                    messageForStatus = statusDescription.readVarint64();
                    break;
                case 3:
                    ConsentResult.checkWireType(fieldNumber, 0, wireType);
                    // Fields 3, 5 and 7 are read only to move the reader past them; their values
                    // are not kept.
                    statusDescription.readVarint64();
                    break;
                case 4:
                    ConsentResult.checkWireType(fieldNumber, 2, wireType);
                    errorDescription = statusDescription.readString();
                    break;
                case 5:
                    ConsentResult.checkWireType(fieldNumber, 0, wireType);
                    statusDescription.readVarint64();
                    break;
                case 6:
                    ConsentResult.checkWireType(fieldNumber, 2, wireType);
                    validationFailure = statusDescription.readString();
                    break;
                case 7:
                    ConsentResult.checkWireType(fieldNumber, 0, wireType);
                    statusDescription.readVarint64();
                    break;
                case 8:
                    ConsentResult.checkWireType(fieldNumber, 2, wireType);
                    statusDescription2 = statusDescription.readString();
                    break;
                default:
                    // Unknown field numbers are skipped by wire type, so newer fields don't break
                    // parsing.
                    statusDescription.skipField(wireType);
                    break;
            }
        }
        return new ScheduleMetadata(reason, messageForStatus, errorDescription, validationFailure, statusDescription2);
    }

    public static PickupTypes parseEntryList(ConsentResult statusDescription) throws EOFException {
        while (true) {
            int tag = statusDescription.readTag();
            if (tag == 0) {
                break;
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            nextField: {
                // Fields 1 to 4 and 6 are read and discarded, and every other field is skipped;
                // nothing read here affects the return value.
                if (fieldNumber != 1) {
                    if (fieldNumber != 2) {
                        if (fieldNumber != 3) {
                            if (fieldNumber != 4) {
                                if (fieldNumber != 6) {
                                    statusDescription.skipField(wireType);
                                } else {
                                    ConsentResult.checkWireType(fieldNumber, 2, wireType);
                                    // Field 6 is a nested message read to its own end tag; its
                                    // field 1 is consumed as bytes and the rest are skipped. The
                                    // nested reader ends the current field with the labelled
                                    // break.
                                    ConsentResult nested = statusDescription.readMessage();
                                    while (true) {
                                        int nestedTag = nested.readTag();
                                        if (nestedTag == 0) {
                                            break nextField;
                                        }
                                        int nestedField = nestedTag >>> 3;
                                        int nestedWireType = nestedTag & 7;
                                        if (nestedField != 1) {
                                            nested.skipField(nestedWireType);
                                        } else {
                                            ConsentResult.checkWireType(nestedField, 2, nestedWireType);
                                            nested.readBytes();
                                        }
                                    }
                                }
                            } else {
                                ConsentResult.checkWireType(fieldNumber, 2, wireType);
                                statusDescription.readBytes();
                            }
                        } else {
                            ConsentResult.checkWireType(fieldNumber, 0, wireType);
                            statusDescription.readVarint64();
                        }
                    } else {
                        ConsentResult.checkWireType(fieldNumber, 2, wireType);
                        statusDescription.readString();
                    }
                } else {
                    ConsentResult.checkWireType(fieldNumber, 2, wireType);
                    statusDescription.readString();
                }
            }
        }
        // The result is a fresh PickupTypes with kind 0, whatever the input held, including an
        // empty message.
        return new PickupTypes((byte) 0);
    }

    public static void parseRouteSchedules(ConsentResult statusDescription, HashMap schedules) throws EOFException {
        RouteSchedule schedule = null;
        int key = 0;
        while (true) {
            int tag = statusDescription.readTag();
            if (tag == 0) {
                break;
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Field 1 is the map key and field 2 the schedule, read in either order. Both are
            // applied only after the loop ends.
            if (fieldNumber != 1) {
                if (fieldNumber != 2) {
                    statusDescription.skipField(wireType);
                } else {
                    ConsentResult.checkWireType(fieldNumber, 2, wireType);
                    ConsentResult scheduleReader = statusDescription.readMessage();
                    int scheduleId = 0;
                    String name = "";
                    ArrayList entries = new ArrayList();
                    ArrayList labels = new ArrayList();
                    ArrayList metadata = new ArrayList();
                    ArrayList entryLists = new ArrayList();
                    ArrayList extraLabels = new ArrayList();
                    while (true) {
                        int scheduleTag = scheduleReader.readTag();
                        if (scheduleTag == 0) {
                            break;
                        }
                        int scheduleField = scheduleTag >>> 3;
                        int scheduleWireType = scheduleTag & 7;
                        switch (scheduleField) {
                            case 1:
                                ConsentResult.checkWireType(scheduleField, 0, scheduleWireType);
                                scheduleId = (int) scheduleReader.readVarint64();
                                break;
                            case 2:
                                ConsentResult.checkWireType(scheduleField, 2, scheduleWireType);
                                name = scheduleReader.readString();
                                break;
                            case 3:
                                ConsentResult.checkWireType(scheduleField, 2, scheduleWireType);
                                // Each field 3 is one entry message. Missing label or time
                                // defaults to "" or 0, and repeated entries keep the order of the
                                // input.
                                ConsentResult entryReader = scheduleReader.readMessage();
                                String label = "";
                                long time = 0;
                                while (true) {
                                    int entryTag = entryReader.readTag();
                                    if (entryTag == 0) {
                                        break;
                                    }
                                    int entryField = entryTag >>> 3;
                                    int entryWireType = entryTag & 7;
                                    if (entryField != 1) {
                                        if (entryField != 2) {
                                            entryReader.skipField(entryWireType);
                                        } else {
                                            ConsentResult.checkWireType(entryField, 0, entryWireType);
                                            time = entryReader.readVarint64();
                                        }
                                    } else {
                                        ConsentResult.checkWireType(entryField, 2, entryWireType);
                                        label = entryReader.readString();
                                    }
                                }
                                entries.add(new ScheduleEntry(time, label));
                                break;
                            case 4:
                                ConsentResult.checkWireType(scheduleField, 2, scheduleWireType);
                                // Fields 4 and 5 are nested messages handed to parseMetadata and
                                // parseEntryList through a reader limited to that message.
                                metadata.add(parseMetadata(scheduleReader.readMessage()));
                                break;
                            case 5:
                                ConsentResult.checkWireType(scheduleField, 2, scheduleWireType);
                                entryLists.add(parseEntryList(scheduleReader.readMessage()));
                                break;
                            case 6:
                                ConsentResult.checkWireType(scheduleField, 0, scheduleWireType);
                                scheduleReader.readVarint64();
                                break;
                            case 7:
                                ConsentResult.checkWireType(scheduleField, 2, scheduleWireType);
                                labels.add(scheduleReader.readString());
                                break;
                            case 8:
                                ConsentResult.checkWireType(scheduleField, 0, scheduleWireType);
                                scheduleReader.readVarint64();
                                break;
                            case 9:
                                ConsentResult.checkWireType(scheduleField, 2, scheduleWireType);
                                extraLabels.add(scheduleReader.readString());
                                break;
                            default:
                                scheduleReader.skipField(scheduleWireType);
                                break;
                        }
                    }
                    // Each field 2 builds a new schedule, so if it appears more than once only the
                    // last one is stored.
                    schedule = new RouteSchedule(scheduleId, name, entries, labels, extraLabels, metadata, entryLists);
                }
            } else {
                ConsentResult.checkWireType(fieldNumber, 0, wireType);
                key = (int) statusDescription.readVarint64();
            }
        }
        // Without a field 2 nothing is added; without a field 1 the schedule is stored under key
        // 0, replacing any existing entry there.
        if (schedule != null) {
            schedules.put(key, schedule);
        }
    }

    public static final InputStream openStreamChain(StreamChain chainAction) {
        // The source stream is opened first and stays at index 0 of the list.
        SourceStream source = chainAction.opener.open(chainAction.target);
        ArrayList streams = new ArrayList<>();
        streams.add(source);
        ArrayList transforms = chainAction.transforms;
        // When transforms are present they are copied in order and wrapped around the source; the
        // wrapper is added after the source.
        if (!transforms.isEmpty()) {
            int mode = TransformedStream.mode;
            ArrayList sources = new ArrayList<>();
            Iterator iterator = transforms.iterator();
            while (iterator.hasNext()) {
                sources.add(iterator.next());
            }
            TransformedStream transformed;
            if (!sources.isEmpty()) {
                transformed = new TransformedStream(source, sources);
            } else {
                transformed = null;
            }
            if (transformed != null) {
                streams.add(transformed);
            }
        }
        Iterator iterator3 = chainAction.wrappers.iterator();
        if (!iterator3.hasNext()) {
            // Reversing puts the outermost stream first, so with no wrappers the result is the
            // transformed stream if one was built, or else the plain source.
            Collections.reverse(streams);
            InputStream current = (InputStream) streams.get(0);
            return current;
        }
        if (iterator3.next() == null) {
            InputStream last = (InputStream) ListHelpers.last(streams);
            throw null;
        }
        io.sentry.c2.g();
        return null;
    }
}
