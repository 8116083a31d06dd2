/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor and the
 * kind it records; each method casts them to what its kind stores. The methods fall into groups.
 * Remote map calls write a request Parcel, run a numbered transaction and read the reply, logging
 * any RemoteException and then returning null. Others choose how to build instances for a
 * reflected type, flatten key/value pairs into MapLibre expressions, add emoji support to an
 * EditText, round a progress bar's drawables, check AES key parameters, and forward task results
 * to an executor.
 */
package unnamed;
import android.location.Location;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.google.android.gms.maps.model.CameraPosition;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedFastScrollRecyclerView;
import com.google.android.gms.dynamic.ObjectWrapper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import org.maplibre.android.style.expressions.Expression;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import unnamed.outlined.HmacKeySerializer;

/**
 * Members that the shrinker merged into ViewHelper and that nothing the program runs reaches (Gson constructor lookup, MapLibre expressions, emoji compat, Tink key parameters, kotlinx-datetime, Play services task callbacks, kinds nothing constructs / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class ViewHelperUnreached {
    /** The moved members under their class name, so that their constructors stand as written. */
    public abstract static class ViewHelper implements InstantProvider, ProgressListener, FailureCallback {

    /**
     * Each constructor fixes kind, and applyAttributes branches on it, so a helper's kind and its
     * slot contents must match what the calling method casts to.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 16 holds two FlagHolders made with true, and kinds 24 and 28 start with two empty
     * ArrayLists or SparseIntArrays. Kind 17 copies from MathUtils.shared. Any other byte captures
     * the calling thread's Choreographer and Looper; Choreographer.getInstance throws on a thread
     * without a Looper.
     */
    public ViewHelper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.primary = new FlagHolder(true);
                this.secondary = new FlagHolder(true);
                return;
            case 17: {
                ViewHelper shared = MathUtils.shared;
                ContinuationContext factory = ((ContinuationContext) shared.primary);
                ContinuationContext factory2 = new ContinuationContext();
                // Arrays.copyOf makes new arrays of length 10, cutting longer sources and padding
                // shorter ones with zeros, so later writes here never reach the shared helper's
                // arrays.
                factory2.keys = (long[])Arrays.copyOf((long[]) factory.keys, 10);
                factory2.values = (long[])Arrays.copyOf((long[]) factory.values, 10);
                factory2.sizes = (long[])Arrays.copyOf((long[]) factory.sizes, 10);
                this.primary = factory2;
                long[] longs = (long[]) shared.secondary;
                this.secondary = Arrays.copyOf(longs, 10);
                return;
            }
            case 24: {
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            }
            case 28: {
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            }
            default: {
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            }
        }
    }

    /**
     * Builds an array twice the number of pairs, with each key at an even index and its value
     * right after it; values that are not already an Expression are passed through
     * Expression.wrap. Two pairs (a,1) and (b,2) give [a, 1, b, 2], and no pairs give an empty
     * array.
     */
    public static Expression[] flatten(ViewHelper... pairs) {
        Expression[] array = new Expression[pairs.length * 2];
        for (int i = 0; i < pairs.length; i++) {
            ViewHelper pair = pairs[i];
            Object key = pair.primary;
            Object value = pair.secondary;
            if (!(key instanceof Expression)) {
                key = Expression.wrap(key);
            }
            if (!(value instanceof Expression)) {
                value = Expression.wrap(value);
            }
            array[i * 2] = (Expression) key;
            array[i * 2 + 1] = (Expression) value;
        }
        return array;
    }

    /**
     * Both maps start empty, so a new registry has no instance creators and no type adapters until
     * callers add them.
     */
    public static Registry newRegistry() {
        Registry registry = new Registry();
        registry.instanceCreators = new HashMap<>();
        registry.typeAdapters = new HashMap<>();
        return registry;
    }

    /**
     * Returns an error message, or null when the type may be instantiated. Interfaces are tested
     * before abstract classes because an interface's modifiers also carry ABSTRACT, and the order
     * picks the more specific message.
     */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }
        return null;
    }

    /**
     * Counts how many whole groups of up items fit in i items. With up of 1 or more, j is reset
     * whenever it reaches up, so the final check never adds one and the result equals i / up; for
     * i = 7 and up = 3 the count reaches 3 twice and the result is 2. With up of 0 or below every
     * step and the final check add one, giving i + 1.
     */
    public static int countChunks(int i, int up) {
        int j = 0;
        int k = 0;
        for (int l = 0; l < i; l++) {
            int m = ++j;
            if (m == up) {
                k++;
                j = 0;
            } else if (m > up) {
                k++;
                j = 1;
            }
        }
        j++;
        return j > up ? k + 1 : k;
    }

    /**
     * Kind 26 keeps the name in primary and a ScopeHolder built on ContextElement.DEFAULT in
     * secondary.
     */
    public ViewHelper(String name) {
        this.kind = 26;
        this.primary = name;
        CoroutineDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        ContextElement element = ContextElement.DEFAULT;
        this.secondary = new ScopeHolder(element);
    }

    /**
     * Kind 8 turns each text part into a span using the first of the first four factories whose
     * matcher accepts the part. The span is given its index in the list, the running offset, and
     * the options tag, or null when there are no options. The offset grows only for parts that got
     * a span: parts "ab" (matched), "cd" (not matched) and "ef" (matched) get offsets 0 and 2. At
     * least four factories are needed, or the index goes out of range.
     */
    public ViewHelper(SpannedText text, SpanFactory[] factories) {
        this.kind = 8;
        this.primary = factories;
        ArrayList list = new ArrayList<>();
        int offset = 0;
        for (TextPart part : (List<TextPart>) text.parts) {
            SpanFactory[] spanFactories = (SpanFactory[]) this.primary;
            Object span = null;
            for (int i = 0; i < 4; i++) {
                SpanFactory factory = spanFactories[i];
                if (((PartMatcher) factory.matcher).matches(part)) {
                    String tag = null;
                    TextOptions options = text.options;
                    if (options != null) {
                        tag = options.tag;
                    }
                    span = factory.createSpan(part, list.size(), offset, tag);
                    break;
                }
            }
            if (span != null) {
                list.add(span);
                offset += part.text.length();
            }
        }
        this.secondary = list;
    }

    /**
     * Keeps the requested padding in the card's d rect, then passes CardView.a the sum of that
     * padding and the c rect's edges; a left of 4 with c.left of 2 gives 6.
     */
    public void setCardPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.secondary;
        cardView.d.set(i, i2, i3, i4);
        Rect rect = cardView.c;
        CardView.a(cardView, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    public static final int[] progressAttrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * Rebuilds a drawable tree with rounded bitmaps. A LayerDrawable is copied layer by layer,
     * keeping each layer's id, gravity, size and insets. A BitmapDrawable becomes a ShapeDrawable
     * with all eight corner radii at 5, a shader that repeats across and clamps down, and the
     * original colour filter; with clip set it is wrapped in a ClipDrawable with gravity 3 and
     * orientation 1. Any other drawable comes back unchanged.
     */
    public Drawable toRoundedDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable dr1 = (LayerDrawable) drawable;
            int numLayers = ((LayerDrawable) drawable).getNumberOfLayers();
            Drawable[] dr2 = new Drawable[numLayers];

            for (int i2 = 0; i2 < numLayers; i2++) {
                int id = dr1.getId(i2);
                // Only layers whose id is 16908301 or 16908303 are rounded with clipping; all
                // other layers are rounded without it.
                dr2[i2] = this.toRoundedDrawable(dr1.getDrawable(i2), id == 16908301 || id == 16908303);
            }

            LayerDrawable dr22 = new LayerDrawable((Drawable[]) dr2);

            for (int i3 = 0; i3 < numLayers; i3++) {
                dr22.setId(i3, dr1.getId(i3));
                dr22.setLayerGravity(i3, dr1.getLayerGravity(i3));
                dr22.setLayerWidth(i3, dr1.getLayerWidth(i3));
                dr22.setLayerHeight(i3, dr1.getLayerHeight(i3));
                dr22.setLayerInsetLeft(i3, dr1.getLayerInsetLeft(i3));
                dr22.setLayerInsetRight(i3, dr1.getLayerInsetRight(i3));
                dr22.setLayerInsetTop(i3, dr1.getLayerInsetTop(i3));
                dr22.setLayerInsetBottom(i3, dr1.getLayerInsetBottom(i3));
                dr22.setLayerInsetStart(i3, dr1.getLayerInsetStart(i3));
                dr22.setLayerInsetEnd(i3, dr1.getLayerInsetEnd(i3));
            }

            return dr22;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable dr3 = (BitmapDrawable) drawable;
            Bitmap bitmap = dr3.getBitmap();
            // Only the first bitmap met is stored in secondary; later bitmaps leave it in place.
            if ((Bitmap) this.secondary == null) {
                this.secondary = bitmap;
            }

            float[] r = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
            RoundRectShape rs = new RoundRectShape(r, null, null);
            ShapeDrawable d = new ShapeDrawable(rs);
            BitmapShader bs = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            d.getPaint().setShader(bs);
            d.getPaint().setColorFilter(dr3.getPaint().getColorFilter());
            return (Drawable)(clip ? new ClipDrawable(d, 3, 1) : d);
        } else {
            return (Drawable) drawable;
        }
    }

    /**
     * Looks up the enum mapped to the given object in secondary's map. A missing entry raises
     * GeneralSecurityException, which rethrowUnchecked lets leave this method without a throws
     * clause; any other Throwable from the lookup leaves the same way.
     */
    public Enum lookupEnum(Object protoEnum) {
        try {
            Map map = (Map)secondary;
            Enum lambdaEnum = (Enum)map.get(protoEnum);
            if (lambdaEnum == null) {
                throw new GeneralSecurityException(ColorUtils.withPrefix(protoEnum, "Unable to convert object enum: "));
            }
            return lambdaEnum;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Hands the activity in primary and the MapCallback in secondary, wrapped in a
     * CallbackAdapter, to the plugin's attach.
     */
    @Override
    public void attachCallback(NavigationViewModel plugin) {
        Activity activity = (Activity) primary;
        MapCallback callbacks = (MapCallback) secondary;
        plugin.attach(activity, new CallbackAdapter(callbacks));
    }

    /**
     * Sends the options with transaction code 9 and reads a binder back. The binder's local
     * interface is used when it is a PolylineDelegate, otherwise a ProxyDelegate is built around
     * it; a null binder gives a MapPolyline with a null delegate. The reply is recycled only after
     * the binder is read.
     */
    public MapPolyline addPolyline(MapPolylineOptions options) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            ParcelUtils.writeParcelable(parcel, options);
            Parcel reply = remoteProxy.transactSafely(parcel, 9);
            IBinder binder = reply.readStrongBinder();
            int i = PolylineDescriptor.version;
            PolylineDelegate iPolylineDelegate;
            if (binder == null) {
                iPolylineDelegate = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                iPolylineDelegate = localInterface instanceof PolylineDelegate ? (PolylineDelegate) localInterface : new ProxyDelegate(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", (byte) 2);
            }
            reply.recycle();
            return new MapPolyline(iPolylineDelegate);
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    /**
     * The failure is passed on through the executor in secondary, not on the calling thread, as an
     * InitRunnable of kind 5 that carries the callback in primary.
     */
    @Override
    public void onFailure(Task task, Throwable throwable) {
        Executor executor = (Executor) ((Executors2) this.secondary).executor;
        FailureCallback callback = (FailureCallback) this.primary;
        executor.execute(new InitRunnable(this, callback, throwable, (byte) 5));
    }

    /**
     * Results go the same way as failures, but as an InitRunnable of kind 4 carrying the outcome.
     */
    @Override
    public void onResult(Task task, TaskOutcome result) {
        Executor executor = (Executor) ((Executors2) this.secondary).executor;
        FailureCallback callback = (FailureCallback) this.primary;
        executor.execute(new InitRunnable(this, callback, result, (byte) 4));
    }

    /**
     * Reverse of lookupEnum, using primary's map. A missing entry goes to throwGeneralSecurity, so
     * the null return is reached only if that call returns.
     */
    public Object fromEnum(Enum nonNull) {
        Object object = ((Map) this.primary).get(nonNull);
        if (object != null) {
            return object;
        }
        HmacKeySerializer.throwGeneralSecurity(nonNull, (String) "Unable to convert proto enum: ");
        return null;
    }

    /**
     * Chooses how to build instances of a type, trying in order: EnumSet or EnumMap factories, the
     * no-arg constructor, default collection and map types, and finally an unsafe allocation only
     * when allowUnsafe is true. A constructor that cannot be made accessible, or a type that
     * cannot be built, gives a TopicOperation that carries the message. For example, a raw List
     * has no constructor and gets the ArrayList factory (11). These steps run only when primary's
     * map has no creator for the type or its raw type.
     */
    public Literal getConstructor(TypeRef typeRef, boolean allowUnsafe) {
        Type type = typeRef.type;
        Class rawType = typeRef.rawType;
        Map map = (Map) this.primary;
        Object typeCreator = map.get(type);
        CollectionFactory collectionFactory = null;
        if (typeCreator == null) {
            if (map.get(rawType) == null) {
                EnumFactory enumFactory;
                if (EnumSet.class.isAssignableFrom(rawType)) {
                    enumFactory = new EnumFactory(type, (byte) 0);
                } else if (rawType == EnumMap.class) {
                    enumFactory = new EnumFactory(type, (byte) 1);
                } else {
                    enumFactory = null;
                }
                if (enumFactory != null) {
                    return enumFactory;
                }
                ReflectionFilters.check((List) this.secondary);

                Literal defaultConstructor = null;
                // Abstract classes skip the no-arg constructor, since their constructors cannot
                // make an instance.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor declaredConstructor = null;
                    try {
                        declaredConstructor = rawType.getDeclaredConstructor();
                    } catch (NoSuchMethodException e) {
                        // No no-args constructor; other strategies are tried below
                    }
                    if (declaredConstructor != null) {
                        InitCallback reflectionHelper = ConstructorUtils.reflectionHelper;
                        String exceptionMessage;
                        try {
                            declaredConstructor.setAccessible(true);
                            exceptionMessage = null;
                        } catch (Exception e) {
                            exceptionMessage = "Failed making constructor '" + ConstructorUtils.describe(declaredConstructor)
                                    + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                    + e.getMessage() + ConstructorUtils.troubleshootingSuffix(e);
                        }
                        if (exceptionMessage != null) {
                            defaultConstructor = new TopicOperation(exceptionMessage, (byte) 0);
                        } else {
                            defaultConstructor = new CallbackDispatcher(declaredConstructor, (byte) 4);
                        }
                    }
                }
                if (defaultConstructor != null) {
                    return defaultConstructor;
                }

                // The order decides which default fits: a raw Collection or List gets ArrayList,
                // and a Set gets LinkedHashSet because ArrayList is not a Set. A SortedSet gets
                // TreeSet, and a Queue falls through to ArrayDeque.
                if (Collection.class.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList.class)) {
                        collectionFactory = new CollectionFactory((byte) 11);
                    } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                        collectionFactory = new CollectionFactory((byte) 12);
                    } else if (rawType.isAssignableFrom(TreeSet.class)) {
                        collectionFactory = new CollectionFactory((byte) 13);
                    } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                        collectionFactory = new CollectionFactory((byte) 14);
                    }
                } else if (Map.class.isAssignableFrom(rawType)) {
                    // The lazy map only fits when the key type is String or unknown
                    boolean useLazyMap = rawType.isAssignableFrom(LazyMap.class);
                    if (useLazyMap && type instanceof ParameterizedType) {
                        Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                        // A parameterized map keeps the lazy map only when its first type argument
                        // has raw type String; Map<Integer, String> falls back to the
                        // LinkedHashMap factory (7) when the raw type accepts a LinkedHashMap.
                        if (actualTypeArguments.length == 0 || InitCallback.getRawType(actualTypeArguments[0]) != String.class) {
                            useLazyMap = false;
                        }
                    }
                    if (useLazyMap) {
                        collectionFactory = new CollectionFactory((byte) 6);
                    } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                        // SortedMap and NavigableMap land on TreeMap, ConcurrentMap on
                        // ConcurrentHashMap, and ConcurrentNavigableMap on ConcurrentSkipListMap;
                        // each earlier class fails the assignability test for the later
                        // interfaces.
                        collectionFactory = new CollectionFactory((byte) 7);
                    } else if (rawType.isAssignableFrom(TreeMap.class)) {
                        collectionFactory = new CollectionFactory((byte) 8);
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                        collectionFactory = new CollectionFactory((byte) 9);
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                        collectionFactory = new CollectionFactory((byte) 10);
                    }
                }
                if (collectionFactory != null) {
                    return collectionFactory;
                }

                String string = checkInstantiable(rawType);
                if (string != null) {
                    return new TopicOperation(string, (byte) 1);
                }
                // Without allowUnsafe the failure is returned as a TopicOperation holding the
                // message, not thrown; the caller sees it only when it tries to build an instance.
                if (!allowUnsafe) {
                    String message = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.";
                    return new TopicOperation(message, (byte) 2);
                }
                return new CallbackDispatcher(rawType, (byte) 5);
            }
            io.sentry.c2.g();
            return null;
        }
        io.sentry.c2.g();
        return null;
    }

    /**
     * The Lazy comes from the kind 0 constructor with LazyThreadSafetyMode.NONE, so its first
     * access computes the value without locking and it should stay on one thread.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * Null stays null, and NumberKeyListener and EmojiKeyListener instances come back as they are,
     * so a listener is never wrapped twice; any other listener is wrapped in an EmojiKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            if (listener instanceof EmojiKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return listener;
            }
            return new EmojiKeyListener(listener);
        }
        return listener;
    }

    public void clearArray() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Always throws: the message joins the text in primary with secondary, passed through
     * ParcelReader2.truncate with 64, in quotes.
     */
    @Override
    public Instant2 toInstant() {
        throw new InstantFormatException(new StringBuilder((String) primary).append(" when parsing an Instant from \"").append(ParcelReader2.truncate(64, (String) secondary)).append('\"').toString());
    }

    /**
     * Kind 1 reads two attributes into the progress bar. The indeterminate drawable (index 0) has
     * an AnimationDrawable's frames rounded and clipped one by one, keeping each frame's duration
     * and the one-shot flag. The progress drawable (index 1) is rounded without top-level
     * clipping. Any other kind reads attribute 14 of an EditText to turn emoji support on or off.
     */
    public void applyAttributes(AttributeSet attributeSet, int i) {
        Drawable drawable;
        switch (kind) {
            case 1: {
                AbsSeekBar progressBar = (AbsSeekBar) primary;
                ResourceHolder pd = ResourceHolder.fromAttributes(progressBar.getContext(), attributeSet, progressAttrs, i);
                drawable = pd.resolveCachedDrawable(0);
                if (drawable != null) {
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        final int frameCount = animationDrawable.getNumberOfFrames();
                        AnimationDrawable newDrawable = new AnimationDrawable();
                        newDrawable.setOneShot(animationDrawable.isOneShot());
                        for (int i2 = 0; i2 < frameCount; i2++) {
                            Drawable frame = this.toRoundedDrawable(animationDrawable.getFrame(i2), true);
                            // Each clipped frame and the new animation are set to level 10000 so
                            // that the ClipDrawables show the full image.
                            frame.setLevel(10000);
                            newDrawable.addFrame(frame, animationDrawable.getDuration(i2));
                        }
                        newDrawable.setLevel(10000);
                        drawable = newDrawable;
                    }
                    progressBar.setIndeterminateDrawable(drawable);
                }
                drawable = pd.resolveCachedDrawable(1);
                if (drawable != null) {
                    progressBar.setProgressDrawable(this.toRoundedDrawable(drawable, false));
                }
                pd.recycleAttributes();
                return;
            }
            default: {
                EditText editText = (EditText) this.primary;
                boolean z;
                final TypedArray a = editText.getContext().obtainStyledAttributes(attributeSet, AttributeIds.STYLEABLE, i, 0);
                try {
                    // A missing attribute counts as true, so emoji support stays on unless the
                    // style turns it off.
                    z = !a.hasValue(14) || a.getBoolean(14, true);
                } finally {
                    a.recycle();
                }
                this.setEmojiEnabled(z);
                return;
            }
        }
    }

    /**
     * Every factory's primary pass runs before any secondary pass, so the secondary passes see all
     * the spans the primary passes applied to the text view.
     */
    public void applyTextSpans() {
        ViewHelper spans = (ViewHelper) this.secondary;
        TextView textView = (TextView) this.primary;
        ArrayList spanInfos = (ArrayList) spans.secondary;
        SpanFactory[] spanFactories = (SpanFactory[]) spans.primary;
        for (int i = 0; i < 4; i++) {
            spanFactories[i].applyPrimary(textView, spanInfos);
        }
        for (int i = 0; i < 4; i++) {
            spanFactories[i].applySecondary(textView, spanInfos);
        }
    }

    /**
     * A null connection gives null, and one that is already an EmojiInputConnection is not wrapped
     * again. Others are wrapped around the EditText held by the kind 19 delegate.
     */
    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        MenuCallbackHandler handler = (MenuCallbackHandler) this.secondary;
        InputConnection wrapped;
        if (inputConnection == null) {
            wrapped = null;
        } else {
            ViewHelper emojiHelper = (ViewHelper) handler.delegate;
            wrapped = !(inputConnection instanceof EmojiInputConnection)
                    ? new EmojiInputConnection(editorInfo, inputConnection, (EditText) emojiHelper.primary)
                    : inputConnection;
        }
        return (EmojiInputConnection) wrapped;
    }

    /**
     * Result code 0 hands the typeface to the callback as a TypefaceTask of kind 4. Any other code
     * hands the code to a ListenerTask. Both run on the executor held in secondary.
     */
    public void onTypefaceResult(TypefaceResult typefaceResult) {
        Executor2 this$0 = (Executor2) this.secondary;
        TypefaceHolder innerCallback = (TypefaceHolder) this.primary;
        int i2 = typefaceResult.resultCode;
        if (i2 == 0) {
            final Typeface typeface = typefaceResult.typeface;
            this$0.execute(new TypefaceTask(innerCallback, typeface, (byte) 4));
            return;
        }
        this$0.execute(new ListenerTask(innerCallback, i2));
    }

    /**
     * Acts only when the flag changes. The pending init callback is taken out of EmojiManager's
     * list under its write lock, so it is not removed while readers walk the list. Turning emoji
     * support on applies the config with the manager's current load state.
     */
    public void setEmojiEnabled(boolean z) {
        EmojiState emojiState = ((EmojiState) ((ViewHelper) ((MenuCallbackHandler) this.secondary).delegate).secondary);
        if (emojiState.enabled != z) {
            if (emojiState.initCallback != null) {
                EmojiManager emojiManager = EmojiManager.getInstance();
                WeakEditTextPoster poster = emojiState.initCallback;
                Checks.checkNotNull(poster, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiManager.lock;
                lock.writeLock().lock();
                try {
                    emojiManager.initCallbacks.remove(poster);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            emojiState.enabled = z;
            if (z) {
                EmojiState.apply(emojiState.config, EmojiManager.getInstance().getLoadState());
            }
        }
    }

    /**
     * Only 16 or 32 are accepted; any other size throws and leaves the stored size as it was.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
        }
        this.primary = keySize;
    }

    /**
     * Both the key size from setKeySize and the variant in secondary must be set; when either is
     * missing a warning is logged and null returned instead of throwing.
     */
    public KeyParams buildKeyParams() {
        final Integer keySize = (Integer) primary;
        if (keySize == null) {
            Assertions2.warn("Key size is not set");
            return null;
        }
        if ((KeyVariant) secondary == null) {
            Assertions2.warn("Variant is not set");
            return null;
        }
        return new KeyParams(keySize, (KeyVariant) secondary);
    }

    public ViewHelper(Object value, byte kind) {
        this.kind = kind;
        this.secondary = value;
    }

    public ViewHelper(AbsSeekBar progressBar) {
        this.kind = 1;
        this.primary = progressBar;
    }

    /**
     * Kind 19 attaches EmojiState as a text watcher and installs a shared EmojiEditableFactory.
     * The factory is created once behind a lock with a second null check, so concurrent callers
     * share one instance. Any other kind keeps the EditText and builds a kind 19 helper as the
     * handler's delegate, which setEmojiEnabled and wrapInputConnection then reach through.
     */
    public ViewHelper(EditText editText, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 19: {
                this.primary = editText;
                EmojiState emojiState = new EmojiState(editText);
                this.secondary = emojiState;
                editText.addTextChangedListener(emojiState);
                if (EmojiEditableFactory.instance == null) {
                    Object lock = EmojiEditableFactory.lock;
                    synchronized (lock) {
                        if (EmojiEditableFactory.instance == null) {
                            EmojiEditableFactory factory = new EmojiEditableFactory();
                            try {
                                // Passing false loads the watcher class without initializing it;
                                // when it cannot be found the error is dropped and the factory is
                                // still published.
                                EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        EmojiEditableFactory.class.getClassLoader());
                            } catch (Throwable e) {
                                // The watcher class is optional
                            }
                            EmojiEditableFactory.instance = factory;
                        }
                    }
                }
                editText.setEditableFactory(EmojiEditableFactory.instance);
                return;
            }
            default: {
                this.primary = editText;
                MenuCallbackHandler handler = new MenuCallbackHandler();
                handler.delegate = new ViewHelper(editText, (byte) 19);
                this.secondary = handler;
                return;
            }
        }
    }

    /**
     * Kind 0 keeps the view and a Lazy built by LazyInitializer kind 6, which
     * getInputMethodManager reads.
     */
    public ViewHelper(View view) {
        this.kind = 0;
        this.primary = view;
        LazyInitializer initializer = new LazyInitializer(this, (byte) 6);
        this.secondary = LazyFactory.create(LazyThreadSafetyMode.NONE, initializer);
    }

    public ViewHelper(Executors2 executors, FailureCallback callback) {
        this.kind = 15;
        this.secondary = executors;
        this.primary = callback;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A null remote throws NullPointerException before anything is stored; secondary stays null
     * until getUiSettings fills it.
     */
    public ViewHelper(RemoteProxy remote) {
        this.kind = 27;
        new HashMap<>();
        new HashMap<>();
        java.util.Objects.requireNonNull(remote);
        this.primary = remote;
    }

    /**
     * Sends the wrapped object with transaction code 5; transactAndRecycle recycles the parcel,
     * and a RemoteException is only logged.
     */
    public void updateCamera(MenuCallbackHandler menuCallbackHandler) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            ObjectWrapper obj = (ObjectWrapper) menuCallbackHandler.delegate;
            Parcel parcel = remoteProxy.newRequestParcel();
            ParcelUtils.writeValue(parcel, obj);
            remoteProxy.transactAndRecycle(parcel, 5);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    /**
     * Sends one int with code 16; failures are logged and not reported to the caller.
     */
    public void sendInt(int i) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            parcel.writeInt(i);
            remoteProxy.transactAndRecycle(parcel, 16);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    /**
     * Always writes 1, with code 22.
     */
    public void sendFlag() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            int version = ParcelUtils.version;
            parcel.writeInt(1);
            remoteProxy.transactAndRecycle(parcel, 22);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    /**
     * Writes the four edges in left, top, right, bottom order with code 39; the receiving side
     * reads them in that order.
     */
    public void sendRect(int left, int top, int right, int bottom) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            parcel.writeInt(left);
            parcel.writeInt(top);
            parcel.writeInt(right);
            parcel.writeInt(bottom);
            remoteProxy.transactAndRecycle(parcel, 39);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    /**
     * Encodes the flag as 1 or 0 with code 18.
     */
    public void sendBoolean(boolean z) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            int version = ParcelUtils.version;
            parcel.writeInt(z ? 1 : 0);
            remoteProxy.transactAndRecycle(parcel, 18);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    /**
     * Sends the marker options with transaction code 11; a RemoteException is logged and gives
     * null.
     */
    public Marker addMarker(MarkerOptions options2) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            ParcelUtils.writeParcelable(parcel, options2);
            Parcel reply = remoteProxy.transactSafely(parcel, 11);
            // The reply parcel is recycled only after the binder has been read from it. A null
            // delegate gives null, and advanced marker options get a MarkerImpl.
            MarkerBinder iMarkerDelegate = BinderFactory.asInterface(reply.readStrongBinder());
            reply.recycle();
            if (iMarkerDelegate != null) {
                if (options2 instanceof AdvancedMarkerOptions) {
                    return new MarkerImpl(iMarkerDelegate);
                }
                return new Marker(iMarkerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    /**
     * Code 13; unlike addPolyline, a null binder gives null, not an overlay with a null delegate.
     */
    public MapTileOverlay addTileOverlay(MapTileOverlayOptions options) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            ParcelUtils.writeParcelable(parcel, options);
            Parcel overlay = remoteProxy.transactSafely(parcel, 13);
            IBinder binder = overlay.readStrongBinder();
            int i2 = TileOverlayDescriptor.version;
            TileOverlayDelegate iTileOverlayDelegate;
            if (binder == null) {
                iTileOverlayDelegate = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                if (localInterface instanceof TileOverlayDelegate) {
                    iTileOverlayDelegate = (TileOverlayDelegate) localInterface;
                } else {
                    iTileOverlayDelegate = new TileOverlayProxy(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", (byte) 2);
                }
            }
            overlay.recycle();
            if (iTileOverlayDelegate == null) return null;
            else return new MapTileOverlay(iTileOverlayDelegate);
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    /**
     * Code 1; the CameraPosition is read from the reply with its CREATOR, and the reply is
     * recycled before returning.
     */
    public CameraPosition getCameraPosition() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 1);
            CameraPosition cameraPosition = (CameraPosition) ParcelUtils.readValue(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    /**
     * Code 23; the Location is read with Location.CREATOR.
     */
    public Location getMyLocation() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 23);
            Location location = (Location) ParcelUtils.readValue(parcel, Location.CREATOR);
            parcel.recycle();
            return location;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    /**
     * Code 26; a null binder still gives a TypedHolder of kind 11 holding a null delegate.
     */
    public TypedHolder getProjection() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel2 = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 26);
            ProjectionDelegate iProjectionDelegate;
            IBinder binder = parcel2.readStrongBinder();
            if (binder == null) {
                iProjectionDelegate = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                iProjectionDelegate = queryLocalInterface instanceof ProjectionDelegate ? (ProjectionDelegate) queryLocalInterface
                : new ProjectionDelegate(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", (byte) 2);
            }
            parcel2.recycle();
            return new TypedHolder(iProjectionDelegate, (byte) 11);
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    /**
     * The first successful call runs transaction 25 and stores the adapter in secondary. Later
     * calls return that same adapter without another transaction. A RemoteException leaves
     * secondary empty, so the next call tries again.
     */
    public ServiceAdapter getUiSettings() {
        try {
            ServiceAdapter serviceAdapter = (ServiceAdapter) this.secondary;
            if (serviceAdapter == null) {
                RemoteProxy remoteProxy = (RemoteProxy) this.primary;
                Parcel parcel2 = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 25);
                UiSettingsDelegate iUiSettingsDelegate;
                IBinder binder = parcel2.readStrongBinder();
                if (binder == null) {
                    iUiSettingsDelegate = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    iUiSettingsDelegate = queryLocalInterface instanceof UiSettingsDelegate ? (UiSettingsDelegate) queryLocalInterface
                    : new UiSettingsDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", (byte) 2);
                }
                parcel2.recycle();
                ServiceAdapter sup = new ServiceAdapter(iUiSettingsDelegate, (byte) 0);
                this.secondary = sup;
                return sup;
            } else {
                return serviceAdapter;
            }
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }
    }

}
