/*
 * Dispatches one five-argument invoke on the type field, and each kind reads its arguments in its
 * own way. Kinds 0, 1 and 3 draw a single composable. Kind 4 sizes a route request and submits it.
 * Kinds 5 to 7 draw composable content unless recomposition can skip it. Kind 12 is a comparator
 * of tracked vehicles: known positions first, then by distance, then by a fallback comparator.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import hu.torsalor.menetrend.ui.secondary.appwidget.promo.WidgetPromoActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

import java.util.Comparator;
import java.util.List;

/**
 * Members that the shrinker merged into ScreenContentLambda4 and that nothing the program runs reaches (departure rows, routing and vehicle-list composables, request and comparator lambdas no caller constructs: kinds 0, 1, 3-7 and 12; kind 9, built only by UiComponentsUnreached.drawStatusRow);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ScreenContentLambda4Unreached {
    /**
     * One shared Unit, returned by every kind except the comparator, which returns its int result.
     */
    private static final Unit unit = Unit.INSTANCE;
    /**
     * Selects the case below. A value with no case, such as 2 or 8 to 11, reaches the final return
     * null.
     */
    int type;

    /**
     * The roles of the arguments depend on the kind. p0 is a Composer, RequestQueues or the first
     * vehicle; p1 is the changed mask, a Context or the second vehicle. result only matters to
     * kind 12, where it can survive as the seed of the tie check.
     */
    final Object invokeUnreached(Object p0, Object p1, int result, Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Modifier config = (Modifier) obj;
                DepartureItem item = (DepartureItem) obj2;
                Composer composer = (Composer) p0;
                DepartureComposables.showSnackbar(config, item, composer, AppUtils.interleaveBits(1));
                return unit;
            }
            case 1: {
                Modifier config = (Modifier) obj;
                Routing routing = (Routing) obj2;
                Composer composer = (Composer) p0;
                UiKit.routingContent(config, routing, composer, AppUtils.interleaveBits(71));
                return unit;
            }
            case 3: {
                DrawableRenderer renderer = (DrawableRenderer) obj;
                Drawable drawable = (Drawable) obj2;
                Composer composer = (Composer) p0;
                renderer.render(drawable, composer, AppUtils.interleaveBits(49));
                return unit;
            }
            case 4: {
                RouteData routeData = (RouteData) obj;
                TaskScope scope = (TaskScope) obj2;
                RequestQueues requestQueues = (RequestQueues) p0;
                Context context = (Context) p1;
                boolean isEnabled = routeData.isEnabled();
                LabelText label = routeData.getLabel();
                String text;
                if (label != null) {
                    text = label.text;
                } else {
                    text = null;
                }
                PackedSize size = null;
                PackedSize bounds = routeData.bounds;
                if (bounds != null) {
                    // For example, a packed value of (300L << 32) | 200 gives width 300 and height
                    // 200; both go to the writer and are then packed again into a new PackedSize.
                    long packed = bounds.value;
                    SizeWriter writer = routeData.writer;
                    // Upper 32 bits hold the width, lower 32 bits the height.
                    int width = (int) (packed >> 32);
                    writer.write(width);
                    // The mask keeps only the low 32 bits, so the sign of the upper half cannot
                    // leak into the height.
                    int height = (int) (packed & 0xffffffffL);
                    writer.write(height);
                    long repacked = UiHelpers.packInts(width, height);
                    size = new PackedSize(repacked);
                }
                HandlerCallback handlerCallback = routeData.handler;
                // Built before the branch so that both paths below hand the request the same
                // callback.
                DeferredCallback callback = new DeferredCallback(routeData, scope, context, (byte) 0);
                HandlerDefaults defaults = Handlers.DEFAULTS;
                // Only on API 28 or later, with a label, a size and an ActionHandlerHolder, does
                // the holder take the callback. Otherwise the callback runs at once, and the
                // request is submitted only when both text and size are known.
                if (Build.VERSION.SDK_INT >= 28 && text != null && size != null && handlerCallback != null
                        && handlerCallback instanceof ActionHandlerHolder) {
                    ((ActionHandlerHolder) handlerCallback).handle(requestQueues, text, size.value, callback);
                    RouteRequests.submit(requestQueues, context, isEnabled, text, size.value);
                } else {
                    callback.invoke(requestQueues);
                    if (text != null && size != null) {
                        RouteRequests.submit(requestQueues, context, isEnabled, text, size.value);
                    }
                }
                return unit;
            }
            case 5: {
                Callbacks callbacks = (Callbacks) obj;
                ScrollHandle scrollHandle = (ScrollHandle) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The content runs unless the low two bits of changed equal 2 and the composer
                // allows skipping. skipToGroupEnd keeps the composer's groups in step when it
                // skips.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Checks.scrollableContent(callbacks.content, null, null, scrollHandle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Function3 content = (Function3) obj;
                ItemHolder holder = (ItemHolder) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(holder.item, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                List list = (List) obj;
                BadgeShape shape = (BadgeShape) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each badge gets its own colour as a background in the given shape, padding
                    // of 4, 2, 4 and 1, and text at size 12 with line height 15 in the entry's
                    // text colour.
                    for (DefWrapper defWrapper : (List<DefWrapper>) list) {
                        long color = ComposeUtils2.colorOf(defWrapper.getColor());
                        Modifier modifier = FlagsAndMapUtils.paddingFromEdges(
                                MathUtils.background(ModifierBase.EMPTY, color, shape), 4.0F, 2.0F, 4.0F, 1.0F);
                        String name = defWrapper.getName();
                        long fontSize = Dimensions.resolve(UiKit.textSize(12), composer);
                        long lineHeight = Dimensions.resolve(UiKit.textSize(15), composer);
                        TextComposables.text(name, modifier, ComposeUtils2.colorOf(defWrapper.textColor()), fontSize,
                                null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 0, 0, 130032);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                GeoPoint2 geoPoint2 = (GeoPoint2) obj;
                Comparator comparator = (Comparator) obj2;
                TrackedVehicle first = (TrackedVehicle) p0;
                TrackedVehicle second = (TrackedVehicle) p1;
                // Vehicles with a known position come first, nearest first when the origin is valid.
                if (first.hasLastKnownPosition() != second.hasLastKnownPosition()) {
                    // The arguments are reversed so that a known position sorts first. With only
                    // the first vehicle located, Boolean.compare(false, true) gives -1.
                    result = Boolean.compare(second.hasLastKnownPosition(), first.hasLastKnownPosition());
                } else if (first.hasLastKnownPosition() && second.hasLastKnownPosition()) {
                    // When the origin is not a valid location, result keeps the value passed in,
                    // and the fallback comparator decides only if that value is 0.
                    if (DistanceUtils.isValidLocation(geoPoint2)) {
                        double firstLat = first.lastKnownLat.doubleValue();
                        double firstLon = first.lastKnownLon.doubleValue();
                        double firstDistance = DistanceUtils.haversineDistance(geoPoint2.latitude,
                                geoPoint2.longitude, firstLat, firstLon);
                        double secondLat = second.lastKnownLat.doubleValue();
                        double secondLon = second.lastKnownLon.doubleValue();
                        result = Double.compare(firstDistance, DistanceUtils.haversineDistance(geoPoint2.latitude,
                                geoPoint2.longitude, secondLat, secondLon));
                    }
                    // Equal distances, for example two vehicles at the same stop, are ordered by
                    // the fallback comparator.
                    if (result == 0) {
                        result = comparator.compare(first, second);
                    }
                } else {
                    // Neither vehicle has a known position, so only the fallback comparator orders
                    // them.
                    result = comparator.compare(first, second);
                }
                return result;
            }
        }
        // Reached only by a type with no case above.
        return null;
    }
}
