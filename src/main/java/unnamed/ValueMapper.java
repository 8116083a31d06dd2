/*
 * Kotlin function object whose invoke runs one of many unrelated conversions, chosen by variant.
 * Branches format map entries and named values as strings and build size and offset values from
 * lists or from density. Others walk Context wrappers to an Activity or a base context, update or
 * release slots on a DensityHost, or return constant results. Any variant outside 0 to 28 falls
 * through to the base-context lookup.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;
import androidx.glance.appwidget.MyPackageReplacedReceiver;

import java.util.List;
import java.util.Map;

public final class ValueMapper implements Function1 {
    public final byte variant;

    /**
     * Selects variant 11, which returns Unit for any Token.
     */
    public ValueMapper(int i, ConfigHolder configHolder) {
        this.variant = (byte) 11;
    }

    public ValueMapper(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                Attribute attribute = (Attribute) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Produces the quoted key, a colon and the attribute's string form.
                TextEscapes.appendQuoted(sb, str);
                sb.append(':');
                sb.append(attribute);
                return sb.toString();

            case 1:
            case 2:
                TextBuilder textBuilder = (TextBuilder) obj;
                textBuilder.getClass();
                // Variants 1 and 2 share this branch, which applies TextSetters to the builder
                // with true.
                TextSetters.apply(textBuilder, true);
                return Unit.INSTANCE;

            case 3:
                PersistentSet set = (PersistentSet) obj;
                Map values = ConstantsHolder.VALUES;
                // Returns TRUE for any PersistentSet.
                return Boolean.TRUE;

            case 4:
                ((Integer) obj).getClass();
                return null;

            case 5:
                Placeable placeable = (Placeable) obj;
                return Unit.INSTANCE;

            case 6:
                List list = (List) obj;
                // The list's first two numbers become the two IntSize dimensions; a shorter list
                // throws from get.
                return new IntSize(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());

            case 7:
                ((Integer) obj).getClass();
                return EmptyList.INSTANCE;

            case 8:
                ((Integer) obj).getClass();
                return -1;

            case 9:
                Placeable placeable2 = (Placeable) obj;
                return Unit.INSTANCE;

            case 10:
                List list2 = (List) obj;
                return new ModifierChain(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());

            case 11:
                Token token = (Token) obj;
                return Unit.INSTANCE;

            case 12:
                Binding binding = (Binding) obj;
                return Unit.INSTANCE;

            case 13:
                List list3 = (List) obj;
                return Unit.INSTANCE;

            case 14:
                Snapshot snapshot = (Snapshot) obj;
                return Unit.INSTANCE;

            case 15:
                NamedValue namedValue = (NamedValue) obj;
                namedValue.getClass();
                UiComponents uiComponents = namedValue.parent;
                // Returns the parent only when it is itself a NamedValue, and null otherwise.
                if (uiComponents instanceof NamedValue) return (NamedValue) uiComponents;
                return null;

            case 16:
                NamedValue namedValue2 = (NamedValue) obj;
                namedValue2.getClass();
                return namedValue2.name + "=" + namedValue2.value;

            case 17:
                PersistentKeyMap map = (PersistentKeyMap) obj;
                ContextKey key = ContextKeys.CONTEXT;
                map.getClass();
                Context context = (Context) CompositionLocalAccess.getLocalValue(map, key);
                // Climbs the wrapper chain starting from the composition's local Context. An
                // Activity is itself a ContextWrapper, so it is caught here, and the first context
                // that is not a wrapper ends the search with null.
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) return (Activity) context;
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return null;

            case 18:
                SlotUpdate slotUpdate = (SlotUpdate) obj;
                DensityHost host = slotUpdate.host;
                // Nothing happens unless the update is active and its host is not released. A
                // source callback only schedules a refresh. With no key function, the pending
                // position, size and callback are cleared before refreshing. Otherwise position
                // and size are cleared, scheduleWith is called, and the key function becomes the
                // pending callback.
                if (slotUpdate.isActive() && !host.released) {
                    Function1 complete = slotUpdate.source.getKey();
                    if (slotUpdate.source.getCallback() != null) {
                        host.scheduleRefresh();
                    } else if (complete == null) {
                        host.pendingPosition = null;
                        host.pendingSize = null;
                        host.pendingCallback = null;
                        host.scheduleRefresh();
                    } else {
                        host.pendingPosition = null;
                        host.pendingSize = null;
                        // both packed 32-bit halves set to Integer.MAX_VALUE
                        host.scheduleWith(slotUpdate, 9223372034707292159L, 0L);
                        host.pendingCallback = complete;
                    }
                }
                return Unit.INSTANCE;

            case 19:
                SlotUpdate slotUpdate2 = (SlotUpdate) obj;
                if (slotUpdate2.isActive()) {
                    SlotKey key2 = slotUpdate2.key;
                    if (key2 != null) {
                        DensityHost host2 = slotUpdate2.host;
                        SlotMap slots = host2.slots;
                        ScopeHandle slotHandle = null;
                        if (slots != null) {
                            slotHandle = (ScopeHandle) slots.get(key2);
                        }
                        // A found handle is first reported to the scope listener, then removed
                        // from the host and released, in that order.
                        if (slotHandle != null) {
                            RefreshListener scopeListener = host2.scopeListener;
                            if (scopeListener != null) {
                                scopeListener.onRemoved(key2);
                            }
                            host2.removeHandle(slotHandle);
                            slotHandle.release();
                        }
                    }
                }
                return Unit.INSTANCE;

            case 20:
                ((LayoutNode) obj).h = true;
                return Unit.INSTANCE;

            case 21:
                ((Long) obj).getClass();
                return Unit.INSTANCE;

            case 22:
                UnitConverter density = (UnitConverter) obj;
                density.getClass();
                // Example: if dpToPx(48) gives 96, top is 96 and packed holds the low 32 bits of
                // -96, which is 0xFFFFFFA0, with zero in the high half.
                int top = ResultUtils.roundToInt(density.dpToPx(48.0f));
                // packs x = 0 and y = -top into one long
                long packed = -top & 0xffffffffL;
                return new IntOffset(packed);

            case 23:
                String s = (String) obj;
                s.getClass();
                // True only for the exact string "link".
                return s.equals("link");

            case 24:
                Pair2 pair = (Pair2) obj;
                // Formats the pair's first and second values using the delimiters "[", ", " and
                // ")".
                return StringFormats.formatPair(pair.first, pair.second, "[", ", ", ")");

            case 25:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object value = entry2.getValue();
                // Byte array values are listed through ByteFormatter with ", " separators. Any
                // other value uses String.valueOf, so a null value prints as "null".
                String str2 = value instanceof byte[]
                        ? ByteFormatter.formatBytes((byte[]) value, ", ", 56)
                        : String.valueOf(entry2.getValue());
                // Each line starts with two spaces, followed by the key's string value, " = " and
                // the formatted value.
                return BuilderUtils.appendAll(new StringBuilder("  "), ((StringValue) entry2.getKey()).value, " = ", str2);

            case 26:
                ApiRequest request = (SinkRequest) obj;
                int receiverState = MyPackageReplacedReceiver.a;
                Registry registry = (Registry) Registry.newBuilder().build();
                // The request is completed before the newly built Registry is handed to its sink.
                request.complete();
                ((Sink) request.sink).accept(registry);
                return Unit.INSTANCE;

            case 27:
                // Variants 27 and 28 both unwrap the source through ServiceContext; 27 wraps the
                // result in a ScreenHolder and 28 wraps it in a ContextHolder.
                ContextSource source = (ContextSource) obj;
                source.getClass();
                return new ScreenHolder(ServiceContext.unwrap(source));

            case 28:
                ContextSource source2 = (ContextSource) obj;
                return new ContextHolder(ServiceContext.unwrap(source2));

            default:
                Context context2 = (Context) obj;
                context2.getClass();
                // Returns one level of base context for a ContextWrapper, and null for any other
                // Context.
                return context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
        }
    }
}
