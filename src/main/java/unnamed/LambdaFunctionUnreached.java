/*
 * Runs one single-argument function body picked by kind, casting the five captured fields to what
 * that kind expects and treating the call's argument as its input. Kind 0 inflates an ad banner
 * view for a Context. Kind 2 puts a container back into its parent and binds it. Kind 3 attaches
 * both locations to a holder and stores their distance in state. Kinds 4 and 7 add keyed items and
 * sections to a ListBuilder. Kind 5 feeds a picked sample into axis buffers, kind 6 connects a
 * view model with the entries since the last one, and kind 1 copies captured values into a
 * NodeScope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import transit.model.Location;

/**
 * Members that the shrinker merged into LambdaFunction and that nothing the program runs reaches
 * (Compose layout/text input, ad-banner and list internals nothing constructs; kind 1 only from the Compose text-input copy TextInputConnectionImpl: library internals and dead code); kept out of the build (build/excluded.txt, README).
 */
final class LambdaFunctionUnreached {
    /**
     * Picks the branch in invoke and so fixes how first to fifth are cast; a kind paired with
     * fields of other types fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Returns the built view or wrapper for kinds 0, 2 and 3, a Boolean for kind 5, Unit.INSTANCE
     * for kinds that act only through side effects, and null for a kind with no case.
     */
    public final Object invoke(Object input) {
        Object second = this.second;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        byte kind = this.kind;
        List entries = null;
        // Never assigned, so it is the null geometry kind 1 stores when the connection has no
        // modifier node.
        ModifierGeometry modifierGeometry = null;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                ScreenSize screenSize = (ScreenSize) first;
                String unitId = (String) second;
                MutableState firstSettings = (MutableState) third;
                MutableState secondSettings = (MutableState) fourth;
                MutableState thirdSettings = (MutableState) fifth;
                Context context = (Context) input;
                // getClass() only dereferences the argument, so a null Context throws
                // NullPointerException before anything is inflated; later branches use the same
                // check on their input.
                context.getClass();
                View inflate = LayoutInflater.from(context).inflate(R.layout.bmobile_ads_theme_provider_dfp_library_layout, (ViewGroup) null, false);
                inflate.getClass();
                ViewGroup viewGroup = (ViewGroup) inflate;
                viewGroup.setMinimumHeight(AppHelper.getUnreadCount(context, screenSize));
                // The three captured states are passed to the listener made for this banner; this
                // branch does not read them itself.
                AppHelper.createBanner(viewGroup, unitId, screenSize, new AdEventListener(firstSettings, secondSettings, thirdSettings));
                return viewGroup;
            case 2:
                ContainerView containerView = (ContainerView) first;
                Function0 action = (Function0) third;
                SecureWindowFlags secureWindowFlags = (SecureWindowFlags) fourth;
                String label = (String) second;
                LayoutDirection layoutDirection = (LayoutDirection) fifth;
                MeasureScope measureScope = (MeasureScope) input;
                // The container goes back into its parent at its stored index before bind runs, so
                // it keeps its earlier place among the siblings.
                containerView.parentView.addView(containerView, containerView.index);
                containerView.bind(action, secureWindowFlags, label, layoutDirection);
                return new AdapterStub(containerView, (byte) 2);
            case 3:
                Location location = (Location) first;
                PlaceableHolder placeableHolder = (PlaceableHolder) second;
                Location otherLocation = (Location) fourth;
                Function1 distanceCallback = (Function1) fifth;
                MutableState distanceState = (MutableState) third;
                MeasureScope scope = (MeasureScope) input;
                scope.getClass();
                // Only a location that is a ParcelableLatLng is attached to the holder; other
                // Location types are skipped, and the distance below is computed either way.
                ParcelableLatLng startLatLng = location instanceof ParcelableLatLng ? (ParcelableLatLng) location : null;
                if (startLatLng != null) {
                    startLatLng.attach(placeableHolder);
                }
                ParcelableLatLng endLatLng = otherLocation instanceof ParcelableLatLng ? (ParcelableLatLng) otherLocation : null;
                if (endLatLng != null) {
                    endLatLng.attach(placeableHolder);
                }
                // The state's value is replaced on every call with distanceIfWithin's result for
                // the two locations and the callback.
                distanceState.setValue(UtilityHelpers.distanceIfWithin(location, otherLocation, distanceCallback));
                return new LocationPair(location, placeableHolder, otherLocation, (byte) 2);
            case 4:
                List list = (List) first;
                ItemStyle itemStyle = (ItemStyle) second;
                Function1 itemCallback = (Function1) fifth;
                MutableState itemState = (MutableState) third;
                ListBuilder listBuilder = (ListBuilder) input;
                listBuilder.getClass();
                // The item count is the list's size at this moment, the key argument is null, and
                // each row is rendered by an ItemHolder that captures the list, style, fourth
                // field, callback and state.
                listBuilder.addItemWithKey(list.size(), null, new ItemMapper(list, (byte) 2), new ComposableLambdaImpl(802480018, true, new ItemHolder(list, itemStyle, this.fourth, itemCallback, itemState)));
                return unit;
            case 5:
                ValueTracker valueTracker = (ValueTracker) first;
                Accumulator accumulator = (Accumulator) second;
                AdConfig adConfig = (AdConfig) third;
                Transformer transformer = (Transformer) fourth;
                FlagHolder flagHolder = (FlagHolder) fifth;
                // The input must be a boxed Float, or the cast throws.
                float floatValue = ((Float) input).floatValue();
                // When no sample is picked, nothing is updated and false is returned.
                Sample pick = ValueTracker.pick(valueTracker.sampleSource);
                if (pick != null) {
                    ViewHelper viewHelper = valueTracker.view;
                    long time = pick.time;
                    // position packs two floats in one long: the high 32 bits are x's bits and the
                    // low 32 bits y's. For example, 0x3F80000040000000 gives x 1.0 and y 2.0, and
                    // each is appended with the sample's time.
                    long packedPosition = pick.position;
                    ((AxisBuffer) viewHelper.xBuffer).append(Float.intBitsToFloat((int) (packedPosition >> 32)), time);
                    ((AxisBuffer) viewHelper.yBuffer).append(Float.intBitsToFloat((int) (packedPosition & 4294967295L)), time);
                    // The accumulator keeps the merge of every picked sample so far, so its
                    // earlier value must already be a Sample.
                    Sample merged = ((Sample) accumulator.value).merge(pick);
                    accumulator.value = merged;
                    adConfig.current = transformer.transform(transformer.read(merged.position));
                    // done becomes the negation of isNear on the gap between the new value and the
                    // input, so it is false when the two are near.
                    flagHolder.done = !TrustManagerBase.isNear(adConfig.current - floatValue);
                }
                return Boolean.valueOf(pick != null);
            case 6:
                FlagHolder visitedFlag = (FlagHolder) first;
                ArrayList arrayList = (ArrayList) second;
                Counter counter = (Counter) third;
                Connector connector = (Connector) fourth;
                Bundle bundle = (Bundle) fifth;
                StationsViewModel stationsViewModel = (StationsViewModel) input;
                stationsViewModel.getClass();
                // The flag is set before the lookup, so it is true even when the model is not in
                // the list.
                visitedFlag.done = true;
                int indexOf = arrayList.indexOf(stationsViewModel);
                if (indexOf != -1) {
                    // Takes the slice from the counter up to and including this model, then moves
                    // the counter past it. For example, with position 2 and index 4, subList(2, 5)
                    // yields items 2 to 4 and position becomes 5.
                    List subList = arrayList.subList(counter.position, indexOf + 1);
                    counter.position = indexOf + 1;
                    entries = subList;
                } else {
                    // If the model is not found, the entries are empty and the counter does not
                    // move.
                    entries = EmptyList2.INSTANCE;
                }
                connector.connect(stationsViewModel.destination, bundle, stationsViewModel, entries);
                return unit;
            case 7:
                List headerList = (List) first;
                List itemsList = (List) third;
                List footerList = (List) fourth;
                String caption = (String) second;
                Function1 rowCallback = (Function1) fifth;
                ListBuilder sectionBuilder = (ListBuilder) input;
                sectionBuilder.getClass();
                // A section is added only for a non-empty list, but its items are added
                // regardless; an empty list then adds zero items.
                if (!headerList.isEmpty()) {
                    ListBuilder.addSection(sectionBuilder, null, CronetLogger.SECTION_HEADER, 3);
                }
                // The header, items and footer lists use ItemMapper kinds 15, 16 and 14 and
                // ItemRenderer kinds 1, 2 and 0, and all three share the caption and row callback.
                sectionBuilder.addItemWithKey(headerList.size(), null, new ItemMapper(headerList, (byte) 15), new ComposableLambdaImpl(802480018, true, new ItemRenderer(headerList, caption, rowCallback, (byte) 1)));
                if (!itemsList.isEmpty()) {
                    ListBuilder.addSection(sectionBuilder, null, CronetLogger.SECTION_ITEMS, 3);
                }
                sectionBuilder.addItemWithKey(itemsList.size(), null, new ItemMapper(itemsList, (byte) 16), new ComposableLambdaImpl(802480018, true, new ItemRenderer(itemsList, caption, rowCallback, (byte) 2)));
                if (!footerList.isEmpty()) {
                    ListBuilder.addSection(sectionBuilder, null, CronetLogger.SECTION_FOOTER, 3);
                }
                sectionBuilder.addItemWithKey(footerList.size(), null, new ItemMapper(footerList, (byte) 14), new ComposableLambdaImpl(802480018, true, new ItemRenderer(footerList, caption, rowCallback, (byte) 0)));
                // A single placeholder section appears only when all three lists are empty.
                if (headerList.isEmpty() && itemsList.isEmpty() && footerList.isEmpty()) {
                    ListBuilder.addSection(sectionBuilder, null, new ComposableLambdaImpl(-43730630, true, new EmptyMarker((byte) 19)), 3);
                }
                return unit;
            case 1:
                LayoutSpec layoutSpec = (LayoutSpec) first;
                TextInputConnectionImpl textInputConnectionImpl = (TextInputConnectionImpl) second;
                ResolvedValue resolvedValue = (ResolvedValue) third;
                MultiLambda2 multiLambda2 = (MultiLambda2) fourth;
                Function1 callback = (Function1) fifth;
                NodeScope nodeScope = (NodeScope) input;
                // With no modifier node, the primary value, secondary value and geometry all
                // become null rather than keeping the scope's earlier values.
                ModifierNode modifierNode = textInputConnectionImpl.modifierNode;
                nodeScope.layoutSpec = layoutSpec;
                nodeScope.resolvedValue = resolvedValue;
                nodeScope.lambda = multiLambda2;
                nodeScope.callback = callback;
                nodeScope.primaryValue = modifierNode != null ? modifierNode.primaryValue : null;
                nodeScope.secondaryValue = modifierNode != null ? modifierNode.secondaryValue : null;
                // The geometry is looked up on the node with StationListKt.find and the GEOMETRY
                // detector, then cast.
                nodeScope.geometry = modifierNode != null ? (ModifierGeometry) StationListKt.find(modifierNode, Detector.GEOMETRY) : modifierGeometry;
                return unit;
        }
        // Reached only for a kind with no case above.
        return null;
    }

}
