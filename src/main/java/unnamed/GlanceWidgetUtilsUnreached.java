/*
 * Gathers static helpers of several kinds that share nothing but their holder. toRemoteViews turns
 * Glance widget content into RemoteViews, building either one root or one layout per size box, and
 * passes each element to renderElement, which dispatches on the element type and recurses through
 * addChildViews and size boxes. The parcel writers emit a field header first; for variable-length
 * values beginWriteHeader reserves a length int that finishWriteHeader fills in once the payload
 * is written, so the two calls must bracket each payload. The composables build a change mask,
 * skip their body when nothing changed, and register a restart lambda with the same arguments; the
 * drawing helpers undo every transform they apply, even when the drawing block throws.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.platform.InspectionModeKt;
import kotlin.collections.CollectionsKt;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.Composer;
import transit.model.Agency;
import androidx.glance.appwidget.SizeMode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SizeF;
import android.widget.RemoteViews;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.Point;

import transit.model.Place;
import transit.common.model.InvalidLocation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.Emittable;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.glance.EmittableButton;
import androidx.glance.layout.EmittableBox;
import androidx.glance.layout.EmittableRow;
import androidx.glance.layout.EmittableColumn;
import androidx.glance.text.EmittableText;
import androidx.glance.appwidget.LayoutType;
import androidx.glance.appwidget.TranslationContext;
import androidx.glance.appwidget.InsertedViewInfo;
import androidx.glance.appwidget.EmittableSizeBox;
import androidx.glance.appwidget.RemoteViewsInfo;
import androidx.glance.appwidget.RemoteViewsRoot;
import androidx.glance.layout.PaddingDimension;

/**
 * Members that the shrinker merged into GlanceWidgetUtils and that nothing the program runs reaches
 * (Glance RemoteViews translation, Compose drawing and runtime, Play services parcel writers, lazy-list and other library helpers); kept out of the build (build/excluded.txt, README).
 */
final class GlanceWidgetUtilsUnreached {

    /**
     * Six composable lambdas built once in the static block, each with a fixed group key and the
     * tracked flag false; a ComposableContent of kind 0 backs the first one and
     * ComposableContentSwitch kinds 15 to 19 back the other five.
     */
    public static final ComposableLambda INTRINSIC_SIZE_TYPE;

    public static final ComposableLambda FIXED_SIZE_TYPE;

    public static final ComposableLambda WRAP_SIZE_TYPE;

    public static final ComposableLambda MATCH_SIZE_TYPE;

    public static final ComposableLambda FILL_SIZE_TYPE;

    public static final ComposableLambda EXPAND_SIZE_TYPE;

    public static final EmptyComposerState EMPTY_STATE_HOLDER;

    /**
     * A shared zero-length array, so code that needs an empty stack trace never allocates a new
     * one.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    /**
     * Five separate monitor objects; because they are distinct instances, synchronizing on one
     * never waits on a thread holding another.
     */
    public static final Object LOCK_A;

    public static final Object LOCK_B;

    public static final Object LOCK_C;

    public static final Object LOCK_D;

    public static final Object LOCK_E;

    public static final SpecFactory DEFAULT_SPEC;

    /**
     * The same instance as REGISTRATION_ACTIONS[0], so an identity comparison against either one
     * gives the same answer.
     */
    public static final Feature2 REGISTER_ACTION;

    public static final Feature2[] REGISTRATION_ACTIONS;

    /**
     * Attribute ids read from a vector drawable's root element. A TypedArray obtained with this
     * array is indexed by position in it, so reordering the array shifts every index (name is at
     * 0, viewportHeight at 8).
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    /**
     * Attributes of a group element, read back by index in this order: name at 0 through
     * translateY at 7.
     */
    public static final int[] ROTATE_GROUP_ATTRS = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    /**
     * Attributes of a path element, fourteen in all. fillType sits at index 13, and every lookup
     * by index depends on this order.
     */
    public static final int[] PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    /**
     * A clip path takes only a name, path data and a fill type, at indexes 0 to 2.
     */
    public static final int[] CLIP_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
    };

    /**
     * Holds a single attribute, so the drawable reference is always read at index 0.
     */
    public static final int[] IMAGE_ATTRS = {
            android.R.attr.drawable
    };

    /**
     * Pairs a target name, at index 0, with the animation to run on it, at index 1.
     */
    public static final int[] ANIMATED_ATTRS = {
            android.R.attr.name,
            android.R.attr.animation
    };

    static {
        // Each lambda's content object is built just before the lambda, and every static final
        // field is assigned by the end of this block, so the class is fully set up before any
        // member runs.
        ComposableContent intrinsic = new ComposableContent((byte) 0);
        INTRINSIC_SIZE_TYPE = new ComposableLambdaImpl(127448943, false, intrinsic);
        ComposableContentSwitch fixedSize = new ComposableContentSwitch((byte) 15);
        FIXED_SIZE_TYPE = new ComposableLambdaImpl(-1684320621, false, fixedSize);
        ComposableContentSwitch wrapContent = new ComposableContentSwitch((byte) 16);
        WRAP_SIZE_TYPE = new ComposableLambdaImpl(596238588, false, wrapContent);
        ComposableContentSwitch matchParent = new ComposableContentSwitch((byte) 17);
        MATCH_SIZE_TYPE = new ComposableLambdaImpl(-1871229669, false, matchParent);
        ComposableContentSwitch expand = new ComposableContentSwitch((byte) 18);
        FILL_SIZE_TYPE = new ComposableLambdaImpl(1771627416, false, expand);
        ComposableContentSwitch createOrResume = new ComposableContentSwitch((byte) 19);
        EXPAND_SIZE_TYPE = new ComposableLambdaImpl(1979417153, false, createOrResume);
        EMPTY_STATE_HOLDER = new EmptyComposerState((byte) 8);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        LOCK_A = new Object();
        LOCK_B = new Object();
        LOCK_C = new Object();
        LOCK_D = new Object();
        LOCK_E = new Object();
        DEFAULT_SPEC = new SpecFactory((byte) 12);
        // The register descriptor is created first so the array can reuse that same instance at
        // index 0; the unregister entry exists only inside the array.
        REGISTER_ACTION = new Feature2("register", -1, 1L, true);
        Feature2[] registrationActions = new Feature2[2];
        registrationActions[0] = REGISTER_ACTION;
        registrationActions[1] = new Feature2("unregister", -1, 1L, true);
        REGISTRATION_ACTIONS = registrationActions;
    }

    /**
     * Ignores the event; none of the three callbacks here keeps or changes any state.
     */
    public void onEvent(StartEvent event) {
    }

    public void onTick(long duration, TickCallback callback) {
    }

    public void onFrame(long timestamp, FrameInfo context, FrameView view) {
    }

    // Never returns 0 or -1.
    public long nextRandomLong() {
        // nextLong draws from Long.MIN_VALUE + 1 up to Long.MAX_VALUE - 3, because its upper bound
        // of 9223372036854775805 is exclusive.
        long next = ThreadLocalRandom.current().nextLong(Long.MIN_VALUE + 1L, 9223372036854775805L);
        // Draws of -1 and above move up by two, so -1 becomes 1, 0 becomes 2, and the largest
        // draw, Long.MAX_VALUE - 3, becomes Long.MAX_VALUE - 1 without overflow. Draws below -1
        // are kept as they are, so neither Long.MIN_VALUE nor Long.MAX_VALUE can come out.
        return next >= -1L ? next + 2L : next;
    }

    public static final File getPreferencesFile(Context context, String name) {
        // The two getClass calls throw NullPointerException on a null context or name before any
        // file work starts.
        context.getClass();
        name.getClass();
        // Appends the suffix to the name, so "settings" becomes "settings.preferences_pb", and
        // leaves resolving the file to ComposeUtils3.dataStoreFile.
        return ComposeUtils3.dataStoreFile(context, name.concat(".preferences_pb"));
    }

    public static BigDecimal parseBigDecimal(String str) {
        // The length check runs before BigDecimal parses anything. A string over 10000 characters
        // reaches Logger2.failWithParts with only its first 30 characters, which keeps huge inputs
        // away from the parser.
        checkNumberLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        // The scale is widened to long before Math.abs, because Math.abs(Integer.MIN_VALUE) stays
        // negative in int and would slip under the limit. For example, "1E-10000" has scale 10000
        // and is rejected, while "12.50" has scale 2 and is returned.
        if (Math.abs((long) bigDecimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(str));
        }
        return bigDecimal;
    }

    public static void writeBoolean(Parcel parcel, int position, boolean value) {
        // 262144 is 4 shifted left by 16, so the header's upper half holds the payload size of 4
        // bytes and its lower half holds the field position. position must stay below 65536, or
        // its upper bits merge with the size. The boolean then follows as the int 1 or 0.
        parcel.writeInt(position | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int position, Bundle value) {
        // A null bundle writes nothing at all, so the field is absent. Otherwise the bundle sits
        // between a header and a length that finishWriteHeader fills in after it.
        if (value == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        parcel.writeBundle(value);
        finishWriteHeader(parcel, startPos);
    }

    public static void writeByte(Parcel parcel, int position, byte value) {
        // A byte still takes a full 4-byte int after the same header and is widened with its sign,
        // so (byte) -1 is written as -1.
        parcel.writeInt(position | 262144);
        parcel.writeInt(value);
    }

    public static void writeByteArray(Parcel parcel, int position, byte[] value) {
        if (value == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        parcel.writeByteArray(value);
        finishWriteHeader(parcel, startPos);
    }

    public static void writeByteArrayArray(Parcel parcel, int position, byte[][] value) {
        // The outer count goes first, then each inner array in order, all inside one length-framed
        // field.
        if (value == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        int len = value.length;
        parcel.writeInt(len);
        for (int i = 0; i < len; i++) {
            parcel.writeByteArray(value[i]);
        }
        finishWriteHeader(parcel, startPos);
    }

    public static void writeFloat(Parcel parcel, int position, float value) {
        // Uses the same 4-byte header as writeInt, followed by the float's 4 bytes.
        parcel.writeInt(position | 262144);
        parcel.writeFloat(value);
    }

    public static void writeNullableFloat(Parcel parcel, int position, Float value) {
        // A null Float writes nothing, not even a header, so a reader finds no such field.
        if (value == null) {
            return;
        }
        parcel.writeInt(position | 262144);
        parcel.writeFloat(value);
    }

    public static void writeBinder(Parcel parcel, int position, IBinder binder) {
        // A null binder writes nothing; a non-null one goes into the same header-and-length frame
        // as the other variable-size fields.
        if (binder == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        parcel.writeStrongBinder(binder);
        finishWriteHeader(parcel, startPos);
    }

    public static void writeInt(Parcel parcel, int position, int value) {
        parcel.writeInt(position | 262144);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int position, int[] value) {
        if (value == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        parcel.writeIntArray(value);
        finishWriteHeader(parcel, startPos);
    }

    public static void writeLong(Parcel parcel, int position, long value) {
        // 524288 is 8 shifted left by 16, so the header announces the 8 bytes of the long that
        // follows.
        parcel.writeInt(position | 524288);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int position, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        value.writeToParcel(parcel, flags);
        finishWriteHeader(parcel, startPos);
    }

    public static void writeParcelableArray(Parcel parcel, int position, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        // Inside one framed field the element count comes first. Each element then takes either a
        // lone 0 for null or a length-prefixed body from writeParcelableValue, written with the
        // caller's flags.
        int startPos = beginWriteHeader(parcel, position);
        int len = value.length;
        parcel.writeInt(len);
        for (int i = 0; i < len; i++) {
            Parcelable element = value[i];
            if (element == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableValue(parcel, element, flags);
            }
        }
        finishWriteHeader(parcel, startPos);
    }

    public static void writeParcelableList(Parcel parcel, List value, int position) {
        if (value == null) {
            return;
        }
        // Unlike writeParcelableArray, this takes the position after the list and always writes
        // with flags 0. Every element must be a Parcelable or null, because each one is cast
        // before writing.
        int startPos = beginWriteHeader(parcel, position);
        int size = value.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable element = (Parcelable) value.get(i);
            if (element == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableValue(parcel, element, 0);
            }
        }
        finishWriteHeader(parcel, startPos);
    }

    public static void writeString(Parcel parcel, int position, String value) {
        if (value == null) {
            return;
        }
        int startPos = beginWriteHeader(parcel, position);
        parcel.writeString(value);
        finishWriteHeader(parcel, startPos);
    }

    // Writes the field header with a zero length placeholder and returns the position after it.
    public static int beginWriteHeader(Parcel parcel, int position) {
        // -65536 sets all 16 upper bits of the header in place of a size, so the real length
        // follows as an int of its own; the 0 written next reserves that int until
        // finishWriteHeader replaces it. position must be below 65536, because any higher bit of
        // it is lost in the all-ones half.
        parcel.writeInt(position | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeParcelableValue(Parcel parcel, Parcelable value, int flags) {
        int position = parcel.dataPosition();
        // The 1 only reserves the slot. Once the value is written, the code steps back and
        // overwrites it with the value's byte count, so a value writing 12 bytes leaves 12 there;
        // the position then returns to the end.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Fills in the length placeholder left by beginWriteHeader.
    public static void finishWriteHeader(Parcel parcel, int startPos) {
        int endPos = parcel.dataPosition();
        // startPos - 4 is the reserved int written just before the payload. For example, with the
        // header at 100, the reserved int at 104 and a payload from 108 to 140, 32 is written at
        // 104 and the position goes back to 140 for the next field.
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(endPos - startPos);
        parcel.setDataPosition(endPos);
    }

    public static void checkNumberLength(String str) {
        // Strings of at most 10000 characters pass with no further work.
        if (str.length() <= 10000) {
            return;
        }
        Logger2.failWithParts(str.substring(0, 30), "...", "Number string too large: ");
    }

    /**
     * Casts each element to Emittable and discards it, so a child of any other type throws
     * ClassCastException; the list itself is left as it was.
     */
    public static final void touchAll(ArrayList elements) {
        if (!elements.isEmpty()) {
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                Object elem = (Emittable) iter.next();
            }
        }
    }

    public static final void drawWithScale(DrawUtils drawScope, long size, long factor, boolean shouldScale,
                                           Function1 block) {
        // The draw area's width and height come out of the packed long (width in the high 32 bits,
        // height in the low 32 bits) and are divided by factor's. The larger ratio becomes one
        // uniform scale, so a 200×100 area over a 100×100 factor gives 2.0.
        float scaleX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                / Float.intBitsToFloat((int) (factor >> 32));
        float scaleY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))
                / Float.intBitsToFloat((int) (factor & 4294967295L));
        float scale = Math.max(scaleX, scaleY);

        ContinuationContext context = drawScope.getDrawContext();
        // The context's size is kept here and handed back to ColorUtils.restoreState in the outer
        // finally, so it is back in place even if the block throws.
        long createOrResume = context.getSize();
        context.getCanvas().save();
        try {
            TransformOps cacheHolder = (TransformOps) context.transform;
            // When shouldScale is set, the transform's clipDefault runs before any translation or
            // scale is applied.
            if (shouldScale) {
                TransformOps.clipDefault(cacheHolder, 0.0f, 0.0f, 31);
            }

            // Unspecified or zero offsets are drawn without a translation.
            boolean hasInvalidSize = ((0x7f8000007f800000L ^ size & 0x7f8000007f800000L) - 4294967297L
                    & 0x8000000080000000L) != 0L;

            // The hasInvalidSize test above keeps the exponent bits of each 32-bit half and XORs
            // them with all ones, which leaves a half at 0 only when its exponent is all ones.
            // Subtracting 1 from such a half sets its sign bit, so the flag is true when either
            // coordinate is NaN or infinite. In that case, or for a zero offset, only the scale is
            // applied.
            if (hasInvalidSize || ColorDistance.equalsPacked(size, 0L)) {
                ContinuationContext scaledContext = drawScope.getDrawContext();
                long scaledCreateOrResume = scaledContext.getSize();
                scaledContext.getCanvas().save();
                try {
                    TransformOps scaledCacheHolder = (TransformOps) scaledContext.transform;
                    scaledCacheHolder.scale(scale, scale, 0L);
                    block.invoke(drawScope);
                } finally {
                    // Restores the canvas and the saved size in finally, so a failing block leaves
                    // no scale behind.
                    scaledContext.getCanvas().restore();
                    scaledContext.setSize(scaledCreateOrResume);
                }
            } else {
                float offsetX = Float.intBitsToFloat((int) (size >> 32));
                float offsetY = Float.intBitsToFloat((int) (size & 4294967295L));

                TransformOps cacheHolder1 = (TransformOps) drawScope.getDrawContext().transform;
                // The translation is applied before the scale, so the offset stays in unscaled
                // units. An offset of (10, 0) with scale 2 puts the block's origin at x = 10, not
                // 20.
                cacheHolder1.translate(offsetX, offsetY);
                try {
                    ContinuationContext scaledContext = drawScope.getDrawContext();
                    long scaledCreateOrResume = scaledContext.getSize();
                    scaledContext.getCanvas().save();
                    try {
                        TransformOps scaledCacheHolder = (TransformOps) scaledContext.transform;
                        scaledCacheHolder.scale(scale, scale, 0L);
                        block.invoke(drawScope);
                    } finally {
                        scaledContext.getCanvas().restore();
                        scaledContext.setSize(scaledCreateOrResume);
                    }
                } finally {
                    TransformOps cacheHolder2 = (TransformOps) drawScope.getDrawContext().transform;
                    // Undoes the translation with the negated offset in finally, after the inner
                    // scale has already been restored, so the transforms unwind in reverse order.
                    cacheHolder2.translate(-offsetX, -offsetY);
                }
            }
        } finally {
            ColorUtils.restoreState(context, createOrResume);
        }
    }

    public static final void drawWithClip(DrawUtils drawScope, OutlineShape clipMode, AdListener2 scope, long size,
                                          long factor, FrameCallback block) {
        clipMode.getClass();
        if (clipMode instanceof OutlineShape) {
            block.getClass();
            // Each call takes a fresh layer from the factory of scope's layer owner and releases
            // it in the last finally, so no layer outlives the call.
            CoreHelpers factory = ComposeUtilsKt.layerFactory(scope.layerOwner);
            RequestScope checkpoint = factory.createLayer();

            try {
                LayerImpl params = checkpoint.impl;
                // The compositing strategy is written only when it differs from 1, which avoids a
                // redundant set on the layer.
                if (params.getCompositingStrategy() != 1) {
                    params.setCompositingStrategy(1);
                }

                // Records the block, wrapped together with clipMode in an OutlineRecorder, into
                // the layer at the size given by toIntSize; the layer is drawn only after the
                // recording.
                drawScope.record(ComposeUtils3.toIntSize(drawScope.getSize()), new OutlineRecorder(clipMode, block),
                        checkpoint);

                // This is the same NaN-or-infinite test on both packed halves as in drawWithScale.
                boolean hasInvalidSize = ((0x7f8000007f800000L ^ size & 0x7f8000007f800000L) - 4294967297L
                        & 0x8000000080000000L) != 0L;

                // A usable, non-zero offset shifts the layer before it is drawn; otherwise the
                // layer is drawn in place.
                if (!hasInvalidSize && !ColorDistance.equalsPacked(size, 0L)) {
                    float offsetX = Float.intBitsToFloat((int) (size >> 32));
                    float offsetY = Float.intBitsToFloat((int) (size & 4294967295L));

                    TransformOps holder = (TransformOps) drawScope.getDrawContext().transform;
                    holder.translate(offsetX, offsetY);
                    try {
                        InitCallback.drawLayer(drawScope, checkpoint);
                    } finally {
                        // Negates the shift in finally, so the draw context's transform is
                        // unchanged after drawing, even when drawing fails.
                        holder = (TransformOps) drawScope.getDrawContext().transform;
                        holder.translate(-offsetX, -offsetY);
                    }
                } else {
                    InitCallback.drawLayer(drawScope, checkpoint);
                }
            } finally {
                factory.releaseLayer(checkpoint);
            }
        } else {
            Assertions.unreachable();
        }
    }

    public static final void runIgnoringViewErrors(DelegatingDrawScope cachingScope) {
        try {
            // An exception whose message contains "mViewFlags" or "LayoutNode" is swallowed and
            // the method returns normally. Any other exception is rethrown unchanged.
            cachingScope.run();
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            // A null message is treated as having no text, so it matches neither marker and the
            // exception is rethrown.
            if (errorMessage == null) {
                errorMessage = "";
            }
            if (StringSearch.contains(errorMessage, "mViewFlags", false)
                    || StringSearch.contains(errorMessage, "LayoutNode", false)) {
                return;
            }
            throw e;
        }
    }

    public static final Object runOnContext(Function1 block, ContinuationImpl continuation) {
        // Looks up the element stored under NodeKeys.CONTEXT_KEY in the continuation's coroutine
        // context. Without one, the block runs through the ClockLookup found for that context.
        ContextElement rootContext = (ContextElement) continuation.getContext().get(NodeKeys.CONTEXT_KEY);
        if (rootContext == null) {
            return ClockLookup.of(continuation.getContext()).run(block, continuation);
        }
        new SuspendBlock(block, null, (byte) 5);
        // When an element is present, the result is whatever its awaitResult returns.
        return rootContext.awaitResult();
    }

    public static final void ButtonContent(String text, Painter icon, String contentDescription, Function0 onClick,
                                           WidgetComposer composer, int changed) {
        // text, icon and onClick are null-checked through getClass; contentDescription may be
        // null.
        text.getClass();
        icon.getClass();
        onClick.getClass();

        composer.startRestartGroup(-315618007);
        // The change mask holds three bits per parameter, starting at bit 1, where 2 means
        // unchanged and 4 means changed. The ternaries always call changed or changedInstance,
        // which keeps each parameter's remembered slot in the same order on every composition.
        int mask = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(icon) ? 32 : 16);
        // When the caller's mask already holds bits in contentDescription's slot (0x180), no
        // comparison is made here and the caller's bits are kept.
        if ((changed & 0x180) == 0) {
            mask |= composer.changed(contentDescription) ? 256 : 128;
        }
        mask |= composer.changedInstance(onClick) ? 2048 : 1024;

        // 1170 is the unchanged bit of each of the four slots, and 1171 adds bit 0. The body is
        // skipped only when all four slots read unchanged and bit 0 is clear.
        if (!composer.shouldExecute((mask & 1171) != 1170, mask & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion centered = Modifier.Companion;

            // Modifier order matters here. Full width and a minimum height of 48 come first,
            // clickable wraps them, and the padding of 16 and 8 comes after, so the padded area
            // lies inside the click target.
            Modifier content = ComposedModifier.padding(
                    ModifierWrappers.clickable(ModifierWrappers.heightIn(
                            ModifierWrappers.fillMaxWidth(centered, 1.0f), 48.0f, 2), false,
                            null, null, onClick, 15),
                    16.0f, 8.0f);

            // Children are laid out in a row from the start edge and centered vertically.
            MeasurePolicy iconColumn = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composer, 48);

            int iconRow = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconRowModifier = composer.getCurrentCompositionLocalMap();

            Modifier rowModifier = NodeHelpers.materializeModifier(composer, content);

            ComposeUiNode.Companion.getClass();

            // A new node is created while the composer is inserting, which happens on this group's
            // first composition; later passes reuse the node already in place.
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // The measure policy, composition locals, key hash and materialized modifier are
            // written to the node in that order, with afterKeyHash running between the key hash
            // and the modifier.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, iconColumn);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, iconRowModifier);
            Integer keyHash = iconRow;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);

            ProvidableCompositionLocal iconColor = Theme.LOCAL_COLORS;
            // The icon and the text both take the current content color from LOCAL_COLORS.
            long color = ((AppColors) composer.consume(iconColor)).contentColor;

            // Shifting the mask by three bits moves icon's and contentDescription's slots into the
            // first two parameter positions of the icon call, and the masks 0xe and 0x70 keep only
            // those two slots.
            int iconSize = mask >> 3;
            IconViews.icon(icon, contentDescription, null, color,
                    composer, iconSize & 0x70 | (iconSize & 0xe | 8), 4);

            // Passes on the text's own slot (mask & 0xe); the text styles are resolved at 15 sp
            // and 19 sp.
            Texts.text(text, ComposedModifier.paddingEdges(centered, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                    ((AppColors) composer.consume(iconColor)).contentColor,
                    Theme.resolveTextStyle(TextUnits.sp(15), composer),
                    null, null, 0L, null, null, Theme.resolveTextStyle(TextUnits.sp(19), composer), 0, false, 0, 0,
                    null, composer, mask & 0xe | 0x30, 0, 130032);

            composer.endNode();
        }

        // endRestartGroup returns a scope only when the group can recompose; the restart lambda
        // then calls ButtonContent again with the same arguments.
        ScopeUpdateScope updated = composer.endRestartGroup();
        if (updated != null) {
            updated.updateScope(new ButtonContentRestart(text, icon, contentDescription, onClick, changed));
        }
    }

    public static final void ItemsList(EntryNavigator owner, WidgetComposer composer, int changed) {
        composer.startRestartGroup(294589392);
        // With a single parameter, owner's slot is 4 when the instance changed and 2 otherwise;
        // the check below skips the body only when it is 2 and bit 0 is clear.
        int mask = changed | (composer.changedInstance(owner) ? 4 : 2);

        if (!composer.shouldExecute((mask & 3) != 2, mask & 1)) {
            composer.skipToGroupEnd();
        } else {
            StateHolderHandle imageCache = UiHelpers2.rememberStateHolder(composer);
            // The back stack flow is collected as state, starting from its current value, so the
            // first composition already has the list.
            ValueFlow stations = owner.getState().backStack;
            ValueHolder2 collectedState = FlowCollectors.collectAsState(stations, stations.getValue(), composer, 0, 0);
            Collection stationList = (Collection) (List) collectedState.getValue();

            // In inspection mode, as in previews, every entry is kept whatever its lifecycle
            // state.
            boolean preloadEnabled = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            boolean hasChanged = composer.changed(stationList);
            Object preloadScope = composer.rememberedValue();
            EmptyComposerState empty = Composer.Companion.getEmpty();

            // The filtered list is rebuilt only when the collected list has changed, or on the
            // first composition, when the remembered slot still holds the empty marker.
            if (hasChanged || preloadScope == empty) {
                StateList scope = new StateList();
                preloadScope = scope;
                Iterable viewModels = (Iterable) stationList;

                ArrayList threshold = new ArrayList<>();

                for (Object item : viewModels) {
                    StationsViewModel model = (StationsViewModel) item;
                    // Entries at STARTED or later (STARTED or RESUMED) are kept; an entry that is
                    // only CREATED is left out unless inspecting.
                    if (preloadEnabled ||
                            model.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        threshold.add(item);
                    }
                }

                scope.addAll(threshold);
                composer.updateRememberedValue(preloadScope);
            }

            StateList preloadIndex = (StateList) preloadScope;
            EntryLifecycles(preloadIndex, (Collection) (List) collectedState.getValue(), composer, 0);

            ValueFlow playback = owner.getState().transitionsInProgress;
            ThemeSettings playbackState = FlowCollectors.collectAsState(playback, playback.getValue(),
                    composer, 0, 0);

            // The playback list is created once and kept for the composable's lifetime; no change
            // of owner re-creates it.
            Object playbackHolder = composer.rememberedValue();
            if (playbackHolder == empty) {
                playbackHolder = new StateList();
                composer.updateRememberedValue(playbackHolder);
            }

            StateList playbackIndex = (StateList) playbackHolder;

            // The replace group wraps a loop whose number of passes can change between
            // compositions, keeping each pass's remembered slots grouped together.
            composer.startReplaceGroup(-367419233);
            ListIterator iterator = preloadIndex.listIterator();

            while (true) {
                StateListIterator entries = (StateListIterator) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                StationsViewModel model = (StationsViewModel) entries.next();

                StationsComponent component = model.destination;
                component.getClass();
                // Every entry's destination must be a DialogDestination, or this cast throws
                // ClassCastException.
                DialogDestination item = (DialogDestination) component;

                // The non-short-circuit | runs both changedInstance calls every time, so their
                // remembered slots are read in the same order on each pass. The click handler is
                // rebuilt when either owner or the entry changes.
                boolean modelChanged = composer.changedInstance(owner) | composer.changedInstance(model);
                Object onClickAction = composer.rememberedValue();

                if (modelChanged || onClickAction == empty) {
                    onClickAction = new EntryClickHandler(owner, model, (byte) 15);
                    composer.updateRememberedValue(onClickAction);
                }

                // Each entry is rendered with its click handler, its destination's properties, and
                // content built from the entry, owner, the state holder, the playback list and the
                // destination.
                NodeHelpers.renderEntry((Function0) onClickAction, item.properties,
                        UtilityHelpers.composableLambda(1129586364,
                                new EntryContent(model, owner, imageCache, playbackIndex, item, (byte) 1),
                                composer),
                        composer, 384, 0);
            }

            composer.endReplaceGroup();

            Set playingStations = (Set) playbackState.getValue();

            // The subscriber is rebuilt when the playback state or owner changes, and is handed to
            // EffectKt.launchEffect together with the current set and the playback list.
            boolean playbackChanged = composer.changed(playbackState) | composer.changedInstance(owner);
            Object playbackSubscriber = composer.rememberedValue();

            if (playbackChanged || playbackSubscriber == empty) {
                playbackSubscriber = new SuspendTask(playbackState, owner, playbackIndex, null);
                composer.updateRememberedValue(playbackSubscriber);
            }

            EffectKt.launchEffect(playingStations, playbackIndex,
                    (Function2) playbackSubscriber, composer);
        }

        ScopeUpdateScope updated = composer.endRestartGroup();
        if (updated != null) {
            updated.updateScope(new ComposableLambdaSwitch(owner, changed, (byte) 10));
        }
    }

    public static final void EntryLifecycles(List visibleEntries, Collection entries, WidgetComposer composer,
                                             int changed) {
        composer.startRestartGroup(1537894851);

        // With two parameters, visibleEntries uses bits 1 to 3 and entries uses bits 4 to 6.
        int mask = (composer.changedInstance(visibleEntries) ? 4 : 2) | changed
                | (composer.changedInstance(entries) ? 32 : 16);

        // 18 is the unchanged bit of both slots and 19 adds bit 0, so the loop runs only when a
        // list instance changed or a recomposition is forced.
        if (!composer.shouldExecute((mask & 19) != 18, mask & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean inspecting = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());

            for (StationsViewModel entry : (Collection<StationsViewModel>) entries) {
                LifecycleHandle lifecycle = entry.lifecycle;

                // The three checks are joined with |, so all three comparisons run for every
                // entry; the observer is rebuilt if any of them differs.
                boolean stateChanged = composer.changed(inspecting)
                        | composer.changedInstance(visibleEntries) | composer.changedInstance(entry);

                Object observer = composer.rememberedValue();

                if (stateChanged || observer == Composer.Companion.getEmpty()) {
                    observer = new EntryLifecycleObserver(entry, visibleEntries, inspecting);
                    composer.updateRememberedValue(observer);
                }

                // Each entry gets its own disposable effect, given that entry's lifecycle and its
                // remembered observer.
                EffectKt.disposableEffect(lifecycle, (Function1) observer, composer);
            }
        }

        ScopeUpdateScope updated = composer.endRestartGroup();
        if (updated != null) {
            updated.updateScope(new ContentLambda5(visibleEntries, entries, changed, (byte) 15));
        }
    }

    public static final RemoteViews toRemoteViews(Context context, int appWidgetId, RemoteViewsRoot rootView,
                                                  WidgetLayoutConfig sizeMode, int layoutConfig,
                                                  ComponentName appWidgetComponent, TaggedWrapper wrapper) {
        // Comparing with 1, the value of View.LAYOUT_DIRECTION_RTL, records whether the
        // configuration is right-to-left.
        TranslationContext translationContext = new TranslationContext(
                context,
                appWidgetId,
                context.getResources().getConfiguration().getLayoutDirection() == 1,
                sizeMode,
                -1,
                false,
                new AtomicInteger(-1),
                new InsertedViewInfo(0, 0, null, 7),
                new AtomicBoolean(false),
                9205357640488583168L,
                -1,
                false,
                null,
                appWidgetComponent,
                wrapper
        );

        ArrayList elements = rootView.getChildren();

        // The first child that is not a size box sends the tree down the single-root path, which
        // returns at once. The per-size path below runs only when every child is an
        // EmittableSizeBox.
        if (!elements.isEmpty()) {
            Iterator iterator = elements.iterator();

            while (iterator.hasNext()) {
                if (!((Emittable) iterator.next() instanceof EmittableSizeBox)) {
                    // This path treats the children as one element, whose modifier chooses the
                    // root layout.
                    Emittable firstElement = (Emittable) CollectionUtils.single(elements);

                    RemoteViewsInfo rootLayout = LayoutSelector.createRootView(translationContext,
                            firstElement.getModifier(), layoutConfig);

                    RemoteViews views = rootLayout.getRemoteViews();
                    TranslationContext context2 = translationContext.forChild(rootLayout.getView(), 0);

                    AtomicBoolean isRoot = new AtomicBoolean(false);

                    renderElement(views, TranslationContext.copy(context2, 0, new AtomicInteger(-1), null, isRoot,
                            0L, null, 65215), firstElement);

                    return views;
                }
            }
        }

        // Every child here is a size box, and the first one's size mode decides how the per-size
        // layouts are combined.
        Object firstElement1 = CollectionUtils.first(elements);
        firstElement1.getClass();

        WidgetSizeMode baseSize = ((EmittableSizeBox) firstElement1).getSizeMode();

        ArrayList childLayouts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));

        // Each size box gets its own root layout and RemoteViews, paired with its size in dp as a
        // SizeF.
        for (Emittable childElement : (ArrayList<Emittable>) elements) {
            childElement.getClass();

            EmittableSizeBox listItem = (EmittableSizeBox) childElement;

            long childSize = listItem.getSize();

            RemoteViewsInfo childLayoutResult = LayoutSelector.createRootView(translationContext,
                    listItem.getModifier(), layoutConfig);
            RemoteViews childRemoteViews = childLayoutResult.getRemoteViews();

            TranslationContext childContext = translationContext.forChild(childLayoutResult.getView(), 0);

            AtomicBoolean isRootChild = new AtomicBoolean(false);

            renderElement(childRemoteViews, TranslationContext.copy(childContext, 0, new AtomicInteger(-1), null,
                    isRootChild, childSize, null, 64703), childElement);

            SizeF remoteViewsSize = new SizeF(DpSizes.width(childSize), DpSizes.height(childSize));
            childLayouts.add(new IntPair(remoteViewsSize, childRemoteViews));
        }

        // Single mode returns the one layout as it is.
        if (baseSize instanceof SizeMode.Single) {
            return (RemoteViews) ((IntPair) CollectionUtils.single(childLayouts)).second;
        }

        if (!UtilityHelpers.areEqual(baseSize, SizeMode.Exact.INSTANCE)) {
            Assertions.unreachable();
            return null;
        }

        // From API 31, a map from size to layout lets the platform choose among any number of
        // sizes.
        if (Build.VERSION.SDK_INT >= 31) {
            return RemoteViewsFactory.fromSizeMap(MapUtils.toMap(childLayouts));
        }

        // Before API 31, only one or two sizes can be carried.
        if (childLayouts.size() != 1 && childLayouts.size() != 2) {
            Logger2.failUnsupported("unsupported views size");
            return null;
        }

        ArrayList childViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childLayouts, 10));

        for (IntPair intPair : (ArrayList<IntPair>) childLayouts) {
            childViews.add((RemoteViews) intPair.second);
        }

        int childCount = childViews.size();

        if (childCount == 1) {
            return (RemoteViews) childViews.get(0);
        }

        // With two layouts, the two-argument RemoteViews constructor takes the first as the
        // landscape layout and the second as the portrait layout.
        if (childCount == 2) {
            RemoteViews firstView = (RemoteViews) childViews.get(0);
            RemoteViews secondView = (RemoteViews) childViews.get(1);
            return new RemoteViews(firstView, secondView);
        }

        Logger2.failUnsupported("There must be between 1 and 2 views.");
        return null;
    }

    public static final Modifier applyWrapContent(Modifier modifier) {
        // Appends a WrapContentElement after the existing chain, so it applies inside every
        // modifier already there.
        return modifier.then(new WrapContentElement());
    }

    public static final int getGravity(ContentAlignment comp) {
        // 8388611 is Gravity.START, used for horizontal alignment 0 and, after a warning, for any
        // unknown value; 2 gives Gravity.END and 1 gives Gravity.CENTER_HORIZONTAL.
        int horizontalAlignment = 8388611;

        byte byte0 = comp.horizontal;
        if (byte0 != 0) {
            if (byte0 != 2) {
                if (byte0 != 1) {
                    Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + HorizontalAlignment.describe(byte0));
                } else {
                    horizontalAlignment = 1;
                }
            } else {
                horizontalAlignment = 8388613;
            }
        }

        // Vertically, 0 keeps Gravity.TOP (48), 2 gives BOTTOM (80) and 1 gives CENTER_VERTICAL
        // (16); unknown values log a warning and stay at the top.
        int verticalAlignment = 48;

        byte byte2 = comp.vertical;
        if (byte2 != 0) {
            if (byte2 != 2) {
                if (byte2 != 1) {
                    Log.w("GlanceAppWidget", "Unknown vertical alignment: " + VerticalAlignment.describe(byte2));
                } else {
                    verticalAlignment = 16;
                }
            } else {
                verticalAlignment = 80;
            }
        }

        // The two parts use different bits, so OR combines them: horizontal 1 with vertical 2
        // gives 1 | 80 = 81.
        return horizontalAlignment | verticalAlignment;
    }

    public static final void addChildViews(RemoteViews remoteViews, TranslationContext context,
                                           InsertedViewInfo layout, ArrayList children) {
        int i = 0;

        // Only the first ten children are rendered, and any beyond that are dropped. Each child
        // gets a context built for its index in the inserted layout.
        for (Object item : CollectionUtils.take(children, 10)) {
            int nextIndex = i + 1;

            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }

            Emittable element = (Emittable) item;

            renderElement(remoteViews, context.forChild(layout, i), element);
            i = nextIndex;
        }
    }

    public static final void renderElement(RemoteViews views, TranslationContext context, Emittable element) {
        // Dispatches on the element type. The box, button and size-box branches return from
        // inside; row, column, text and image reach the end of the method.
        if (element instanceof EmittableBox) {
            EmittableBox boxElement = (EmittableBox) element;
            ArrayList children = boxElement.getChildren();
            int containerWidth = children.size();
            WidgetModifier contentWidth = boxElement.getModifier();

            ContentAlignment alignment = boxElement.getContentAlignment();

            byte horizontal = alignment.horizontal;

            HorizontalAlignment layoutDirection = new HorizontalAlignment(horizontal);

            byte vertical = alignment.vertical;

            VerticalAlignment contentHeight = new VerticalAlignment(vertical);

            // The container is sized for the box's child count, and the box's content alignment is
            // passed along with it.
            InsertedViewInfo childHeight = LayoutSelector.insertContainer(views, context, LayoutType.Box,
                    containerWidth, contentWidth, layoutDirection, contentHeight);

            MapContent.applyModifiers(context, views, boxElement.getModifier(), childHeight);

            // Each child's modifier gains an AlignmentModifier with the box's alignment before the
            // child is rendered. This changes the children themselves, so rendering the same box
            // again appends a second one.
            for (Emittable child : (ArrayList<Emittable>) children) {
                child.setModifier(child.getModifier().then(new AlignmentModifier(boxElement.getContentAlignment())));
            }

            addChildViews(views, context, childHeight, children);
            return;
        }

        if (element instanceof EmittableButton) {
            EmittableButton buttonElement = (EmittableButton) element;

            // Native buttons exist only from API 31; below it the code calls Logger2.fail, whose
            // message says such buttons must arrive as a box holding the text.
            if (Build.VERSION.SDK_INT >= 31) {
                InsertedViewInfo contentAlignment2 = LayoutSelector.insertView(views, context, LayoutType.Button,
                        buttonElement.getModifier());

                GlanceUtils.translateText(views, context, contentAlignment2.getMainViewId(),
                        buttonElement.getText(), buttonElement.getStyle(), buttonElement.getMaxLines());

                WidgetModifier padding = buttonElement.getModifier();
                boolean enabled = buttonElement.getEnabled();

                // The enabled state and the button style go onto the modifier after the text is
                // translated, so applyModifiers below sees both.
                buttonElement.modifier = padding.then(new EnabledModifier(enabled))
                        .then(new StyleModifier(new ButtonStyle()));

                // A default padding of 16, 8, 16 and 8 is added only when the button carries no
                // padding element of its own.
                if (buttonElement.getModifier().findElement(ModifierKeys.PADDING, null) == null) {
                    buttonElement.modifier = buttonElement.getModifier().then(new PaddingModifier(
                            new PaddingDimension(16.0F, 2),
                            new PaddingDimension(8.0F, 2),
                            new PaddingDimension(16.0F, 2),
                            new PaddingDimension(8.0F, 2)));
                }

                MapContent.applyModifiers(context, views, buttonElement.getModifier(), contentAlignment2);
                return;
            }

            Logger2.fail(
                    "Buttons in Android R and below are emulated using a EmittableBox containing the text.");
            return;
        }

        if (element instanceof EmittableRow) {
            EmittableRow rowElement = (EmittableRow) element;

            // A selectable group becomes a radio row on API 31 and later; everything else is a
            // plain row.
            LayoutType widthProperty = Build.VERSION.SDK_INT >= 31
                    && ColorTimeUtils.isSelectableGroup(rowElement.getModifier()) ? LayoutType.RadioRow : LayoutType.Row;

            ArrayList children = rowElement.getChildren();
            int childCount = children.size();
            WidgetModifier properties = rowElement.getModifier();
            byte vertical = rowElement.getVerticalAlignment();

            InsertedViewInfo start = LayoutSelector.insertContainer(views, context, widthProperty,
                    childCount, properties, null, new VerticalAlignment(vertical));

            // Gravity is set by RemoteViews method name, combining both of the row's alignments
            // through getGravity.
            views.setInt(start.getMainViewId(), "setGravity", getGravity(new ContentAlignment(
                    rowElement.getHorizontalAlignment(),
                    rowElement.getVerticalAlignment()
            )));

            // Modifiers are applied with a copy of the context, while the children below use the
            // original context.
            MapContent.applyModifiers(TranslationContext.copy(context, 0, null, null, null, 0L, null, 61439),
                    views, rowElement.getModifier(), start);

            addChildViews(views, context, start, children);

            // For a selectable group, every child is passed through touchAll, which requires each
            // one to be an Emittable.
            if (ColorTimeUtils.isSelectableGroup(rowElement.getModifier())) {
                touchAll(children);
                return;
            }
        } else if (element instanceof EmittableColumn) {
            EmittableColumn columnElement = (EmittableColumn) element;

            // Follows the same rule as rows: a radio column only from API 31, and only for
            // selectable groups.
            LayoutType widthProperty = Build.VERSION.SDK_INT >= 31
                    && ColorTimeUtils.isSelectableGroup(columnElement.getModifier())
                    ? LayoutType.RadioColumn : LayoutType.Column;

            ArrayList children = columnElement.getChildren();
            int childCount = children.size();
            WidgetModifier properties = columnElement.getModifier();
            byte horizontal = columnElement.getHorizontalAlignment();

            InsertedViewInfo verticalAlignment = LayoutSelector.insertContainer(views, context, widthProperty,
                    childCount, properties, new HorizontalAlignment(horizontal), null);

            views.setInt(verticalAlignment.getMainViewId(), "setGravity", getGravity(new ContentAlignment(
                    columnElement.getHorizontalAlignment(),
                    columnElement.getVerticalAlignment()
            )));

            MapContent.applyModifiers(TranslationContext.copy(context, 0, null, null, null, 0L, null, 61439),
                    views, columnElement.getModifier(), verticalAlignment);

            addChildViews(views, context, verticalAlignment, children);

            if (ColorTimeUtils.isSelectableGroup(columnElement.getModifier())) {
                touchAll(children);
                return;
            }
        } else if (element instanceof EmittableText) {
            EmittableText textElement = (EmittableText) element;

            InsertedViewInfo verticalAlignment = LayoutSelector.insertView(views, context, LayoutType.Text,
                    textElement.getModifier());

            GlanceUtils.translateText(views, context, verticalAlignment.getMainViewId(), textElement.getText(),
                    textElement.getStyle(), textElement.getMaxLines());

            MapContent.applyModifiers(context, views, textElement.getModifier(), verticalAlignment);
        } else if (element instanceof EmittableImage) {
            EmittableImage h = (EmittableImage) element;

            // An image carrying the unsupported-image key skips all of this and goes to
            // io.sentry.c2.g.
            if (h.modifier.findElement(ModifierKeys.UNSUPPORTED_IMAGE_KEY, null) == null) {
                byte contentScale = h.contentScale;

                LayoutType containerHeight;

                // Content scale 0 maps to the crop layout, 1 to fit and 2 to fill-bounds; any
                // other value logs a warning and falls back to ImageFit.
                if (contentScale == 0) {
                    containerHeight = LayoutType.ImageCropDecorative;
                } else if (contentScale == 1) {
                    containerHeight = LayoutType.ImageFitDecorative;
                } else if (contentScale == 2) {
                    containerHeight = LayoutType.ImageFillBoundsDecorative;
                } else {
                    Log.w("GlanceAppWidget",
                            "Unsupported ContentScale user: " + OnboardingCompleted.describe(h.contentScale));

                    containerHeight = LayoutType.ImageFit;
                }

                InsertedViewInfo textSize = LayoutSelector.insertView(views, context, containerHeight, h.modifier);

                int viewId = textSize.getMainViewId();

                ImageResource provider = h.provider;

                // Only resource-backed images are set; a null provider ends in
                // Logger2.failUnsupported.
                if (provider != null) {
                    views.setImageViewResource(viewId, provider.resId);

                    ColorFilterParams colorFilter = h.colorFilterParams;

                    if (colorFilter != null) {
                        // Up to API 30, the color filter becomes setColorFilter with the resolved
                        // ARGB color plus setImageAlpha with that color's alpha, so 0x80FF0000
                        // gives alpha 128. On later versions the filter is only logged.
                        if (Build.VERSION.SDK_INT <= 30) {
                            int filterColor = ComposeUtils2.toArgb(
                                    ((ColorSource) colorFilter.colorProvider).resolve(context.getContext()));

                            views.setInt(viewId, "setColorFilter", filterColor);
                            views.setInt(viewId, "setImageAlpha", Color.alpha(filterColor));
                        } else {
                            Log.e("GlanceAppWidget",
                                    "There is no use case yet to support this colorFilter in S+ versions.",
                                    new Throwable());
                        }
                    }

                    MapContent.applyModifiers(context, views, h.modifier, textSize);

                    // adjustViewBounds stays true only for the fit scale, and only when the width
                    // or height check matches WrapContentDimension; every other scale sets it
                    // false.
                    boolean adjustViewBounds = true;

                    if (h.contentScale == 1) {
                        WidthModifier widthModifier = (WidthModifier) h.modifier.findElement(ModifierKeys.WIDTH, null);

                        WrapDimension wrap = WrapDimension.INSTANCE;
                        WrapDimension widthDimension = widthModifier != null ? wrap : null;
                        WrapContentDimension wrapContent = WrapContentDimension.INSTANCE;

                        if (!UtilityHelpers.areEqual(widthDimension, wrapContent)
                                && !UtilityHelpers.areEqual(
                                (HeightModifier) h.modifier.findElement(ModifierKeys.HEIGHT, null) != null
                                        ? wrap : null, wrapContent)) {
                            adjustViewBounds = false;
                        }
                    } else {
                        adjustViewBounds = false;
                    }

                    views.setBoolean(viewId, "setAdjustViewBounds", adjustViewBounds);
                    return;
                }

                Logger2.failUnsupported("An unsupported ImageProvider type was used.");
            } else {
                io.sentry.c2.g();
            }
        } else {
            if (element instanceof EmittableSizeBox) {
                ArrayList children = ((EmittableSizeBox) element).getChildren();
                // A size box with more than one child throws IllegalArgumentException. With no
                // child nothing is drawn, and with one child it is drawn with the same context.
                if (children.size() > 1) {
                    String endPadding = "Size boxes can only have at most one child " +
                            children.size() + ". The normalization of the composition tree failed.";

                    throw new IllegalArgumentException(endPadding.toString());
                }
                Emittable child = (Emittable) CollectionUtils.firstOrNull(children);
                if (child != null) {
                    renderElement(views, context, child);
                }
                return;
            }

            // Any other element type goes to ErrorUtils.failUnknown with its canonical class name.
            ErrorUtils.failUnknown(element.getClass().getCanonicalName(), "Unknown element type ");
        }
    }

    public static int hashMix(int k1) {
        // Multiplies, rotates left by 15 bits and multiplies again. The products are formed in
        // long and truncated to int, which keeps the same low 32 bits as wrapping int
        // multiplication.
        return (int) (Integer.rotateLeft((int) (k1 * -862048943L), 15) * 461845907L);
    }

    public static final List findStickingItems(StickyItemsProvider provider, int firstVisibleIndex,
                                               int lastVisibleIndex, ArrayList visibleItems,
                                               IndexList headerIndexes, int beforeContentPadding,
                                               int layoutWidth, int layoutHeight, boolean isVertical,
                                               Function1 getAndMeasure) {
        // A null provider, an empty visible list or no header indexes each lead to
        // EmptyItems.INSTANCE.
        if (provider != null && !visibleItems.isEmpty()) {
            int headerCount = headerIndexes.size;
            if (headerCount != 0) {
                IndexList stickingIndexes;
                // Picks the last header index not above firstVisibleIndex, scanning only while
                // headers stay at or below it, so header indexes must be ascending. Headers 0, 5
                // and 12 with first visible item 7 give 5; if the first header is above the first
                // visible item, none is picked.
                if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                    IndexRange range = ListUtils.until(0, headerCount);
                    int index = range.first;
                    int last = range.last;
                    int stickingIndex = -1;
                    if (index <= last) {
                        for (; headerIndexes.get(index) <= firstVisibleIndex; index++) {
                            stickingIndex = headerIndexes.get(index);
                            if (index == last) {
                                break;
                            }
                        }
                    }
                    if (stickingIndex == -1) {
                        stickingIndexes = IndexLists.EMPTY;
                    } else {
                        IndexList emptyIndexes = IndexLists.EMPTY;
                        stickingIndexes = new IndexList(1);
                        stickingIndexes.add(stickingIndex);
                    }
                } else {
                    stickingIndexes = IndexLists.EMPTY;
                }

                ArrayList stickingItems = new ArrayList<>();
                // Collects the visible items that are headers, in visible order, so the header
                // that pushes the sticking one can be found.
                ArrayList visibleHeaders = new ArrayList<>(visibleItems.size());
                int size = visibleItems.size();
                for (int i = 0; i < size; i++) {
                    Object item = visibleItems.get(i);
                    int itemIndex = ((MeasuredItem) item).getIndex();
                    int[] headers = headerIndexes.content;
                    int count = headerIndexes.size;
                    for (int j = 0; j < count; j++) {
                        if (headers[j] == itemIndex) {
                            visibleHeaders.add(item);
                            break;
                        }
                    }
                }

                int[] sticking = stickingIndexes.content;
                int stickingCount = stickingIndexes.size;
                for (int i = 0; i < stickingCount; i++) {
                    int headerIndex = sticking[i];
                    Iterator iterator = visibleItems.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (((MeasuredItem) iterator.next()).getIndex() == headerIndex) {
                            break;
                        }
                        position++;
                    }

                    MeasuredItem header;
                    // A sticking header that is not on screen is measured through getAndMeasure.
                    // One that is on screen is removed from visibleItems, so it is placed only
                    // once, as a sticky item.
                    if (position == -1) {
                        header = (MeasuredItem) getAndMeasure.invoke(headerIndex);
                    } else {
                        header = (MeasuredItem) visibleItems.remove(position);
                    }

                    int mainAxisSize = LayoutHelpers.mainAxisSize(header, isVertical);
                    int currentOffset;
                    if (position == -1) {
                        currentOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = header.getOffset(0);
                        // The main-axis offset is the low 32 bits of the packed offset for
                        // vertical lists and the high 32 bits for horizontal ones.
                        // Integer.MIN_VALUE marks a header that had no position.
                        currentOffset = (int) (isVertical ? offset & 0xffffffffL : offset >> 32);
                    }

                    int headersSize = visibleHeaders.size();
                    int k = 0;
                    Object next;
                    // The next header is the first visible header whose index differs from the
                    // sticking one; if there is none, its offset stays Integer.MIN_VALUE.
                    while (true) {
                        if (k >= headersSize) {
                            next = null;
                            break;
                        }
                        next = visibleHeaders.get(k);
                        if (((MeasuredItem) next).getIndex() != headerIndex) {
                            break;
                        }
                        k++;
                    }

                    MeasuredItem nextHeader = (MeasuredItem) next;
                    int nextHeaderOffset;
                    if (nextHeader != null) {
                        long offset = nextHeader.getOffset(0);
                        nextHeaderOffset = (int) (isVertical ? offset & 0xffffffffL : offset >> 32);
                    } else {
                        nextHeaderOffset = Integer.MIN_VALUE;
                    }

                    int mainAxisOffset;
                    // The header sticks at -beforeContentPadding, or at its own offset if that is
                    // lower down, and the next header then pushes it back. With padding 0, size
                    // 40, its own offset -30 and the next header at 25: max(0, -30) = 0, then
                    // min(0, 25 - 40) = -15.
                    if (currentOffset == Integer.MIN_VALUE) {
                        mainAxisOffset = -beforeContentPadding;
                    } else {
                        mainAxisOffset = Math.max(-beforeContentPadding, currentOffset);
                    }
                    if (nextHeaderOffset != Integer.MIN_VALUE) {
                        mainAxisOffset = Math.min(mainAxisOffset, nextHeaderOffset - mainAxisSize);
                    }

                    // The header is marked sticky, then placed at the main-axis offset with a
                    // cross-axis offset of 0 within the full layout size.
                    header.markSticky();
                    header.position(mainAxisOffset, 0, layoutWidth, layoutHeight);
                    stickingItems.add(header);
                }
                return stickingItems;
            }
        }
        return EmptyItems.INSTANCE;
    }

    public static final RequestScope drawSized(AdListener2 sizeDp, AdListener2 outerPadding, long size,
                                               float density, long imageState, RequestScope cr) {
        // The layer size is imageState scaled by density through PackedSize.scale and
        // ceilToIntSize; the width is its high 32 bits and the height its low 32 bits.
        long effectiveDistance = ComposeUtils3.ceilToIntSize(PackedSize.scale(density, imageState));

        int effectiveWidth = (int) (effectiveDistance >> 32);
        int effectiveHeight = (int) (effectiveDistance & 4294967295L);

        // A zero or negative width or height records nothing and returns null.
        if (effectiveWidth > 0 && effectiveHeight > 0) {
            CoreHelpers factory = ComposeUtilsKt.layerFactory(outerPadding.layerOwner);

            RequestScope checkpoint;
            // A given layer is reused unless it has been released; otherwise a new one comes from
            // outerPadding's layer owner. The returned layer is the one to pass back as cr on the
            // next call.
            if (cr != null) {
                checkpoint = cr.isReleased ? null : cr;
                if (checkpoint == null) {
                    checkpoint = factory.createLayer();
                }
            } else {
                checkpoint = factory.createLayer();
            }

            // Records a ShadowRecorder built from size, density and outerPadding into the layer at
            // the computed size.
            sizeDp.record(effectiveDistance, new ShadowRecorder(size, density, outerPadding), checkpoint);

            return checkpoint;
        } else {
            return null;
        }
    }

    public boolean canHandle(EventPayload param) {
        // Returns false for every payload.
        return false;
    }

    public static final EnumEntryList enumEntries(Enum[] entries) {
        // Rejects a null array before wrapping it.
        entries.getClass();
        return new EnumEntryList(entries);
    }

    public static final boolean isNotHidden(TextStyleSpec param) {
        PlatformStyle border = param.platformStyle;
        ParagraphSpec shape;
        ModeValue mode;
        if (border != null && (shape = border.paragraphStyle) != null) {
            int clip = shape.mode;
            mode = new ModeValue(clip);
        } else {
            mode = null;
        }
        // Returns false only when the platform style's paragraph style has mode 1; a missing
        // platform style or paragraph style counts as not hidden.
        return !(mode != null && mode.value == 1);
    }

    public static final void ActionGroup(Agency owner, Function0 onOpenAppClick, Function0 onToggleExpandClick,
                                         Function0 onToggleFavoriteClick, Function0 onViewColorsClick,
                                         Function0 onSetColorsClick, Composer composer, int changed) {
        // All five callbacks are null-checked, but owner may be null.
        onOpenAppClick.getClass();
        onToggleExpandClick.getClass();
        onToggleFavoriteClick.getClass();
        onViewColorsClick.getClass();
        onSetColorsClick.getClass();

        composer.startRestartGroup(2012580224);
        // Six slots of three bits each: owner uses bits 1 to 3, and each callback takes the next
        // slot in turn, up to bits 16 to 18.
        int mask = changed | (composer.changed(owner) ? 4 : 2) |
                (composer.changedInstance(onOpenAppClick) ? 32 : 16) |
                (composer.changedInstance(onToggleExpandClick) ? 256 : 128) |
                (composer.changedInstance(onToggleFavoriteClick) ? 2048 : 1024) |
                (composer.changedInstance(onViewColorsClick) ? 16384 : 8192) |
                (composer.changedInstance(onSetColorsClick) ? 131072 : 65536);

        // 74898 is the unchanged bit of all six slots and 74899 adds bit 0, so the content is
        // skipped only when nothing changed and no recomposition is forced.
        if (!composer.shouldExecute((mask & 74899) != 74898, mask & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The content runs inside Theme.themed, as a composable lambda that carries owner and
            // the five callbacks.
            Theme.themed(false, UtilityHelpers.composableLambda(-2125172246,
                    new ActionGroupContent(owner, onOpenAppClick, onToggleExpandClick, onToggleFavoriteClick,
                            onViewColorsClick, onSetColorsClick, (byte) 0), composer),
                    composer, 48, 1);
        }

        ScopeUpdateScope updated = composer.endRestartGroup();
        if (updated != null) {
            // The restart scope receives an ActionGroupContent holding the same arguments and the
            // caller's changed bits.
            updated.updateScope(new ActionGroupContent(owner, onOpenAppClick, onToggleExpandClick,
                    onToggleFavoriteClick, onViewColorsClick, onSetColorsClick, changed));
        }
    }

    public static final Modifier applyFillMax(Modifier modifier) {
        // Appends a FillMaxElement after the existing chain, so it applies inside every modifier
        // already there.
        return modifier.then(new FillMaxElement());
    }

}
