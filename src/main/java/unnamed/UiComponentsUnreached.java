/*
 * Collects static Compose drawing helpers, reflection-driven serializer resolution and a few
 * mapping utilities, plus two instance members for a keyed value chain. drawProgressIndicator and
 * drawItemHeader follow the restart-group protocol: they compute change bits for their parameters,
 * skip their body when nothing changed, and register a lambda that re-runs them with the same
 * arguments. drawContainer emits a bare layout node inside its caller's group. getAdapter,
 * createAdapter and resolveAdapter recurse over java.lang.reflect.Type: createAdapter builds
 * element serializers for arrays, collections, maps, pairs and triples, and resolveAdapter looks
 * up the rest by class. The remaining statics map outcomes and priorities to codes or names, build
 * a keyed ViewModel and rethrow throwables unchecked.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import hu.torsalor.menetrend.api.data.PackageSelector;
import androidx.compose.ui.Alignment;
import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import unnamed.outlined.CoreHelpers;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.KSerializer;
import android.content.res.Configuration;
import android.system.Os;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Members that the shrinker merged into UiComponents and that nothing the program runs reaches (Gson/Moshi type helpers / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class UiComponentsUnreached {
    /**
     * Shows CircularProgress with a value clamped to 0–1. A remembered boolean state, false at
     * first, is shared with the content lambda, and onDownloadAll and onCancelAll are handed on to
     * the progress view and its content.
     */
    public static final void drawProgressIndicator(final Modifier packageIds, final Function0 onDownloadAll, final Function0 onCancelAll, Composer composer, final int n) {
        composer.startRestartGroup(-1662623164);
        // Each parameter takes a three-bit field from bit 1 upward: 4, 32 and 256 mean changed,
        // while 2, 16 and 128 mean unchanged.
        int n2 = n | (composer.changed(packageIds) ? 4 : 2) | (composer.changedInstance(onDownloadAll) ? 32 : 16) | (composer.changedInstance(onCancelAll) ? 256 : 128);
        // 0x92 is 2 | 16 | 128, so the body is skipped only when all three parameters report
        // unchanged and n2 & 1 does not force it.
        if (composer.shouldExecute((n2 & 0x93) != 0x92, n2 & 1)) {
            // Remembered slots are read by position, so these rememberedValue calls must run in
            // the same order on every composition. Composer.Companion.getEmpty() means the slot is new,
            // and it is filled once.
            Object l = composer.rememberedValue();
            if (l == Composer.Companion.getEmpty()) {
                l = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(l);
            }
            final MutableState themeSettings = (MutableState)l;
            final PixelDensity density = (PixelDensity)composer.consume(CompositionLocalsKt.getLocalDensity());
            final float offset = packageIds.fraction() * 36.0f;
            // Pixels over 36, clamped: a distance of 9 px with fraction 0.25 adds 9 and gives 18 /
            // 36 = 0.5, and 36 px or more reads as 1.
            final float v = ListUtils.coerceIn((density.toPx(packageIds.distance()) + offset) / 36.0f, 0.0f, 1.0f);
            // n2 << 9 & 0xE000 moves onDownloadAll's change bits, 0x70, to bits 13–15. That is the
            // field of CircularProgress's fifth argument, where onDownloadAll is passed.
            ComposeUiUtils.CircularProgress(null, StringResources.string(2131821308, composer), v, UtilityHelpers.composableLambda(-41059976, new SwitchLambda(themeSettings, onCancelAll, (byte)19), composer), onDownloadAll, 0, 0L, composer, (n2 << 9 & 0xE000) | 0xC00, 97);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to recompose; otherwise the lambda calls this function again
        // with the same arguments.
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda(packageIds, onDownloadAll, onCancelAll, n, (byte)29));
        }
    }
    
    /**
     * Draws a rounded header card: a column holding a title text and a text button whose click
     * calls onDownloadAll.
     */
    public static final void drawItemHeader(final Function0 onDownloadAll, Composer composer, final int n) {
        composer.startRestartGroup(2081874860);
        int n2 = n | (composer.changedInstance(onDownloadAll) ? 4 : 2);
        // Skipped when onDownloadAll reports unchanged (2) and n2 & 1 does not force it.
        if (composer.shouldExecute((n2 & 0x3) != 0x2, n2 & 1)) {
            final RoundedCornerShape a = CornerShapes.rounded(8.0f);
            final Modifier a2 = Modifier.Companion;
            // The outer padding comes before clip and background, so the rounded background is
            // inset by it, and the second padding lies inside the drawn area.
            final Modifier clipped = AppUtilsKt.clip(FlagsAndMapUtils.padding(a2, 12.0f, 12.0f, 12.0f, 4.0f), a);
            final CompositionLocal colors = ThemeTokens.colors;
            final Modifier i = FlagsAndMapUtils.padding(MathUtils.background(clipped, ((AppColors)composer.consume(colors)).headerBackground, StationListKt.rectangle), 8.0f, 16.0f, 8.0f, 16.0f);
            final MeasurePolicy a3 = ColumnKt.columnMeasurePolicy(StationListKt.top, CoroutineKeys.alignStart, composer, 0);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            final Modifier j2 = Checks.materialize(composer, i);
            Function0.DEFAULT.getClass();
            // Node emission order is: start a reusable node, create it on first insertion or reuse
            // the existing one, then set the measure policy, composition locals, compound key hash
            // and modifier. composer.endNode() at the end of the body closes this node, and every
            // start must be paired before endRestartGroup.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            AppCompositionUtils.set(CoreHelpers.bytesNine, composer, a3);
            AppCompositionUtils.set(CoreHelpers.bytesEight, composer, m);
            AppCompositionUtils.set(CoreHelpers.bytesTen, composer, Integer.valueOf(hashCode));
            AppCompositionUtils.updateKeyHash(composer);
            AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, j2);
            TextViews.text(StringResources.string(2131821885, composer), FlagsAndMapUtils.paddingMasked(ModifierWrappers.fillMaxWidth(a2, 1.0f), 4.0f, 0.0f, 4.0f, 0.0f, 10), 0L, ColorTokens.sp(15), null, null, 0L, null, null, ColorTokens.sp(19), 0, false, 0, 0, null, composer, 3120, 6, 130036);
            final Modifier padded = FlagsAndMapUtils.paddingMasked(a2, 4.0f, 8.0f, 4.0f, 0.0f, 8);
            final String label = StringResources.string(2131820994, composer);
            final long size = ColorTokens.sp(14);
            final long lineHeight = ColorTokens.sp(21);
            final long primary = ((ContentColors)composer.consume(ContentColorLocal.key)).primary();
            final long accent = ColorValue.withAlpha(1.0f, ((AppColors)composer.consume(colors)).accent);
            final ComposableLambdaImpl content = AppUtils.buttonContent;
            // True only when onDownloadAll's change bits read 4; the remembered click handler is
            // then rebuilt, and otherwise the one from the last composition is reused.
            final boolean changed = (n2 & 0xE) == 4;
            Object o = composer.rememberedValue();
            if (changed || o == Composer.Companion.getEmpty()) {
                o = new ActionInvoker(onDownloadAll, (byte)12);
                composer.updateRememberedValue(o);
            }
            ItineraryCardKt.textButton(label, padded, primary, size, 0L, null, lineHeight, 0, false, 0, null, null, null, accent, null, null, null, content, (Function1)o, composer, 3072, 6, 48, 1965040);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ScreenContentLambda4(onDownloadAll, n, (byte)9));
        }
    }
    
    /**
     * Emits one layout node with no children, an empty measure policy and the materialized
     * modifier. It opens no restart group of its own, so it recomposes with its caller.
     */
    public static final void drawContainer(final Composer composer, final Modifier config) {
        final EmptyLayoutPolicy e = EmptyLayoutPolicy.INSTANCE;
        final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        final Modifier j = Checks.materialize(composer, config);
        final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
        Function0.DEFAULT.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        }
        else {
            composer.useNode();
        }
        AppCompositionUtils.set(CoreHelpers.bytesNine, composer, e);
        AppCompositionUtils.set(CoreHelpers.bytesEight, composer, m);
        AppCompositionUtils.updateKeyHash(composer);
        AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, j);
        AppCompositionUtils.set(CoreHelpers.bytesTen, composer, Integer.valueOf(hashCode));
        composer.endNode();
    }
    
    public static int combineHash(final int n, final String s) {
        return HashUtil.combine(n, 31, s);
    }
    
    /**
     * outcome.getClass() throws NullPointerException on null before any branch. q01 gives 1 and
     * r01 gives 3; j01 gives 5 when its field c is a CancellationException and 6 otherwise. l01
     * gives 4 or 2 when D0() returns 7 or 3, and every other case, l01 with any other value
     * included, gives 7.
     */
    public static int classifyError(final Outcome outcome) {
        outcome.getClass();
        if (outcome instanceof ads_mobile_sdk.q01) {
            return 1;
        }
        if (outcome instanceof ads_mobile_sdk.r01) {
            return 3;
        }
        if (outcome instanceof ads_mobile_sdk.j01) {
            return (((ads_mobile_sdk.j01)outcome).c instanceof CancellationException) ? 5 : 6;
        }
        if (outcome instanceof ads_mobile_sdk.l01) {
            final int d0 = ((ads_mobile_sdk.l01)outcome).c.D0();
            if (d0 == 7) {
                return 4;
            }
            if (d0 == 3) {
                return 2;
            }
        }
        return 7;
    }
    
    /**
     * Reduces a type to a class: List<String> gives List, and ? extends Number gives Number from
     * its first upper bound. A generic array gives the raw class of its component, so
     * List<String>[] gives List.
     */
    public static final Class getRawClass(final Type type) {
        if (type instanceof Class) {
            return (Class)type;
        }
        if (type instanceof ParameterizedType) {
            final Type rawType = ((ParameterizedType)type).getRawType();
            rawType.getClass();
            return getRawClass(rawType);
        }
        if (type instanceof WildcardType) {
            final Type[] upperBounds = ((WildcardType)type).getUpperBounds();
            upperBounds.getClass();
            final Object first = ArraysKt.first(upperBounds);
            first.getClass();
            return getRawClass((Type)first);
        }
        if (type instanceof GenericArrayType) {
            final Type genericComponentType = ((GenericArrayType)type).getGenericComponentType();
            genericComponentType.getClass();
            return getRawClass(genericComponentType);
        }
        // Any other Type implementation is reported through TypeErrors.fail; the null return only
        // follows it.
        TypeErrors.fail(new StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ").append(type), " has type ", ReflectionCompat.kotlinClass(type.getClass()));
        return null;
    }
    
    /**
     * Rethrows t after finding the record for the current thread. The catch sends whatever the try
     * throws, t included, through sneakyThrow, so a checked throwable leaves without a throws
     * clause.
     */
    public static final void traceAndRethrow(final TraceSource source, final Throwable t) {
        try {
            final TileCache tileCache = ((ProcessInstanceHolder)source).instance;
            final Thread currentThread = Thread.currentThread();
            final long id = currentThread.getId();
            ThreadRecord record = tileCache.current;
            final ThreadRecord previous = tileCache.previous;
            // Two records are cached by thread id: current is tried first, then previous. A miss
            // creates a record and makes it current while the old current moves to previous, so
            // two alternating threads both keep hitting.
            if (record == null || record.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    record = previous;
                }
                else {
                    record = tileCache.getOrCreateTile(id, Os.gettid(), currentThread.getName());
                    tileCache.previous = tileCache.current;
                    tileCache.current = record;
                }
            }
            final ThreadPoolHandle handle = record.handle;
            for (final StackTraceElement stackTraceElement : t.getStackTrace()) {
                stackTraceElement.getClassName();
                stackTraceElement.getMethodName();
                stackTraceElement.getFileName();
                stackTraceElement.getLineNumber();
            }
            throw t;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Tries findSerializer with the class and argument serializers first, then the built-in table
     * keyed by KClass, which ignores the arguments. An interface found in neither gets a
     * PolymorphicSerializer, and anything else gives null.
     */
    public static final KSerializer resolveAdapter(final ConfigKey configKey, final Class clazz, final List list) throws IllegalAccessException, InvocationTargetException {
        final KSerializer[] array = (KSerializer[])((Collection)list).toArray(new KSerializer[0]);
        final KSerializer s = MathUtils.findSerializer(clazz, Arrays.copyOf(array, array.length));
        if (s != null) {
            return s;
        }
        final KClass kotlinClass = ReflectionCompat.kotlinClass(clazz);
        KSerializer dm = (KSerializer)BuiltinSerializers.BY_CLASS.get(kotlinClass);
        if (dm == null) {
            if (clazz.isInterface()) {
                return new PolymorphicSerializer(ReflectionCompat.kotlinClass(clazz));
            }
            dm = null;
        }
        return dm;
    }
    
    /**
     * Runs createAdapter with b true and turns a null result into a failure naming the raw class,
     * so callers get a serializer or an error. The getClass() calls here and below throw
     * NullPointerException on a null argument.
     */
    public static final KSerializer getAdapter(final ConfigKey configKey, final Type type) throws IllegalAccessException, InvocationTargetException {
        configKey.getClass();
        type.getClass();
        final KSerializer adapter = createAdapter(configKey, type, true);
        if (adapter != null) {
            return adapter;
        }
        final Class rawClass = getRawClass(type);
        rawClass.getClass();
        SerializerErrors.fail(SerializerMessages.notFound(ReflectionCompat.kotlinClass(rawClass)));
        return null;
    }
    
    /**
     * b chooses how a missing element serializer is handled: true resolves elements through
     * getAdapter, which fails, while false returns null up the whole recursion. Map<String,
     * List<Int>> resolves String, then List<Int> as CollectionOfSerializer kind 0 around Int, and
     * wraps both in MapOfSerializer.
     */
    public static final KSerializer createAdapter(final ConfigKey configKey, final Type type, final boolean b) throws IllegalAccessException, InvocationTargetException {
        if (type instanceof GenericArrayType) {
            Type s = ((GenericArrayType)type).getGenericComponentType();
            // A wildcard component is replaced by its first upper bound before it is resolved.
            if (s instanceof WildcardType) {
                final Type[] upperBounds = ((WildcardType)s).getUpperBounds();
                upperBounds.getClass();
                s = (Type)ArraysKt.first(upperBounds);
            }
            s.getClass();
            KSerializer adapter;
            if (b) {
                adapter = getAdapter(configKey, s);
            }
            else {
                adapter = createAdapter(configKey, s, false);
                if (adapter == null) {
                    return null;
                }
            }
            KClass kotlinClass;
            // A parameterized component supplies the element KClass from its raw type.
            if (s instanceof ParameterizedType) {
                final Type rawType = ((ParameterizedType)s).getRawType();
                rawType.getClass();
                kotlinClass = ReflectionCompat.kotlinClass((Class)rawType);
            }
            else {
                if (!((Object)s instanceof KClass)) {
                    ArgumentErrors.fail(ReflectionCompat.kotlinClass(s.getClass()), "unsupported type in GenericArray: ");
                    return null;
                }
                kotlinClass = (KClass)(Object)s;
            }
            kotlinClass.getClass();
            return new ArrayOfSerializer(kotlinClass, adapter);
        }
        if (type instanceof Class) {
            final Class clazz = (Class)type;
            // Arrays of objects get an array serializer around their component; primitive arrays
            // and plain classes go to resolveAdapter with no argument serializers.
            if (clazz.isArray() && !clazz.getComponentType().isPrimitive()) {
                final Class componentType = clazz.getComponentType();
                componentType.getClass();
                KSerializer g;
                if (b) {
                    g = getAdapter(configKey, componentType);
                }
                else {
                    g = createAdapter(configKey, componentType, false);
                    if (g == null) {
                        return null;
                    }
                }
                final KClass kotlinClass = ReflectionCompat.kotlinClass(componentType);
                return new ArrayOfSerializer(kotlinClass, g);
            }
            return resolveAdapter(configKey, clazz, EmptyLists.EMPTY);
        }
        if (type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            final Type rawType2 = parameterizedType.getRawType();
            rawType2.getClass();
            final Class clazz2 = (Class)rawType2;
            final Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            actualTypeArguments.getClass();
            ArrayList list;
            // Argument serializers keep the order of the type arguments. The branches below index
            // them: 0 for elements and keys, 1 for values, 2 for a triple's third.
            if (!b) {
                list = new ArrayList<>(actualTypeArguments.length);
                for (final Type argument : actualTypeArguments) {
                    argument.getClass();
                    final KSerializer adapter3 = createAdapter(configKey, argument, false);
                    if (adapter3 == null) {
                        return null;
                    }
                    list.add(adapter3);
                }
            }
            else {
                list = new ArrayList<>(actualTypeArguments.length);
                for (final Type argument : actualTypeArguments) {
                    argument.getClass();
                    list.add(getAdapter(configKey, argument));
                }
            }
            // Set is tested before List and Collection because every Set is also a Collection and
            // would otherwise get kind 0.
            if (Set.class.isAssignableFrom(clazz2)) {
                final KSerializer dm = (KSerializer)list.get(0);
                dm.getClass();
                return new CollectionOfSerializer(dm, (byte)1);
            }
            if (!List.class.isAssignableFrom(clazz2) && !Collection.class.isAssignableFrom(clazz2)) {
                if (Map.class.isAssignableFrom(clazz2)) {
                    final KSerializer dm3 = (KSerializer)list.get(0);
                    final KSerializer dm4 = (KSerializer)list.get(1);
                    dm3.getClass();
                    dm4.getClass();
                    return new MapOfSerializer(dm3, dm4);
                }
                if (Map.Entry.class.isAssignableFrom(clazz2)) {
                    final KSerializer dm5 = (KSerializer)list.get(0);
                    final KSerializer dm6 = (KSerializer)list.get(1);
                    dm5.getClass();
                    dm6.getClass();
                    return new PairOfSerializer(dm5, dm6, (byte)0);
                }
                if (IntPair.class.isAssignableFrom(clazz2)) {
                    final KSerializer dm7 = (KSerializer)list.get(0);
                    final KSerializer dm8 = (KSerializer)list.get(1);
                    dm7.getClass();
                    dm8.getClass();
                    return new PairOfSerializer(dm7, dm8, (byte)1);
                }
                if (Triple.class.isAssignableFrom(clazz2)) {
                    final KSerializer dm9 = (KSerializer)list.get(0);
                    final KSerializer dm10 = (KSerializer)list.get(1);
                    final KSerializer dm11 = (KSerializer)list.get(2);
                    dm9.getClass();
                    dm10.getClass();
                    dm11.getClass();
                    return new TripleOfSerializer(dm9, dm10, dm11);
                }
                // Other generic classes pass their argument serializers on to resolveAdapter, and
                // the copy checks each one for null.
                final ArrayList list4 = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                for (final KSerializer dm12 : (ArrayList<KSerializer>)list) {
                    dm12.getClass();
                    list4.add(dm12);
                }
                return resolveAdapter(configKey, clazz2, list4);
            }
            final KSerializer dm2 = (KSerializer)list.get(0);
            dm2.getClass();
            return new CollectionOfSerializer(dm2, (byte)0);
        }
        // A wildcard resolves through its first upper bound with b set to true, so a missing
        // serializer there fails even when b is false.
        if (type instanceof WildcardType) {
            final Type[] upperBounds2 = ((WildcardType)type).getUpperBounds();
            upperBounds2.getClass();
            final Object first = ArraysKt.first(upperBounds2);
            first.getClass();
            return createAdapter(configKey, (Type)first, true);
        }
        TypeErrors.fail(new StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ").append(type), " has type ", ReflectionCompat.kotlinClass(type.getClass()));
        return null;
    }
    
    /**
     * Uses providedFactory, or the request's default factory when it is null, together with the
     * request's store and serviceContext. The ViewModel is keyed by the default-key prefix plus
     * the class's qualified name, so the same class always gets the same key in a store.
     */
    public static final OptionsViewModel createViewModel(final KClass serviceRequest, final ServiceRequest2 serviceRequest2, final ProvidedFactory providedFactory, final ServiceContext serviceContext, final Composer composer) {
        ServiceFactory2 g = providedFactory;
        if (providedFactory == null) {
            g = TransitUiUtils.defaultFactory(serviceRequest2);
        }
        g.getClass();
        serviceContext.getClass();
        final ModelStore store = serviceRequest2.store();
        store.getClass();
        final ModelProvider provider = new ModelProvider(store, g, serviceContext);
        final String b = serviceRequest.qualifiedName();
        // Local and anonymous classes have no qualified name, so they end here in Logger3.fail.
        if (b != null) {
            return provider.get(serviceRequest, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b));
        }
        Logger3.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }
    
    /**
     * Accepts exactly 100, 102, 104 and 105, the four values priorityName names; any other value
     * is passed to InitCallback.check as false along with the message.
     */
    public static void checkPriority(final int n) {
        final boolean b = n == 100 || n == 102 || n == 104 || n == 105;
        InitCallback.check(b, "priority %d must be a Priority.PRIORITY_* constant", n);
    }
    
    /**
     * Covers the same four values that checkPriority accepts; any other value reaches
     * ErrorReporter3.fail.
     */
    public static String priorityName(final int n) {
        if (n != 100) {
            if (n != 102) {
                if (n != 104) {
                    if (n == 105) {
                        return "PASSIVE";
                    }
                    ErrorReporter3.fail();
                    return null;
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }
    
    /**
     * This base holds no factory for any class and returns null.
     */
    public Object lookupFactory(final KClass serviceRequest) {
        return null;
    }
    
    /**
     * A null value leaves the chain as it is. Otherwise a new KeyedValueNode holding the class,
     * the value and this is returned, and this itself is not modified.
     */
    public UiComponents withValue(final KClass serviceRequest, final Object o) {
        if (o != null) {
            return new KeyedValueNode(serviceRequest, o, this);
        }
        return this;
    }

    /**
     * The cast to T is erased, so any throwable leaves as it is without the method declaring it.
     * The RuntimeException return type lets callers write throw sneakyThrow(x) so that the
     * statement ends the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    /** Spacer(modifier) under the name R8's merged statics gave it: an empty box of the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }


}
