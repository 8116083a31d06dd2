/*
 * Holds one mutable value behind a fixed byte tag, and each interface method casts value to the
 * type that goes with its tag: menu callbacks, popup hover scheduling, future-based call
 * adaptation, fragment result delivery, a provider, a cipher engine lookup, a state holder and
 * message writers. Constructors choose the tag and build value. Most methods read value without
 * checking tag, so a call on an instance built for another tag fails at the cast or at the first
 * use of value. Only b, m and toString branch on tag. Two static fields hold instances: a lazily
 * created singleton, and a tag 1 instance holding nine floats.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.crypto.NoSuchPaddingException;

/**
 * Members that the shrinker merged into TaggedWrapper and that nothing the program runs reaches
 * (appcompat menu presenter and hover callbacks, Retrofit future call adapter, FragmentManager result
 * callback, Firebase/datatransport provider, Tink engine lookup, OkHttp connection pool, Compose
 * easing arcs, protobuf-lite schema writers, DataStore state, Material snackbar dismiss: library
 * internals and dead code); kept out of the build (build/excluded.txt, README).
 */
final class TaggedWrapperUnreached {
    /**
     * tag is final and set by a constructor, while value is public and mutable; the runtime type
     * of value is the only link between a constructor and the methods that read it.
     */
    static final class TaggedWrapper implements dl4, sk4, an0, vm0, f78, q02, r5 {
    public final byte tag;
    public Object value;

    /**
     * Tags 9, 20, 21 and 22 get ready-made values, and every other tag, 0 included, gets a bc4
     * composite of two nl4 factories.
     */
    public TaggedWrapper(byte kind) {
        tag = kind;
        switch (kind) {
            case 9 -> value = new AtomicBoolean(false);
            case 20 -> value = yfa.f(f28.b);
            case 21 -> value = PaddingCalls.l(Looper.getMainLooper());
            case 22 -> value = new ConcurrentHashMap<>(16);
            default -> {
                ft5 protobuf = ft5.c;
                nl4 descriptorFactory;
                // Uses the descriptor based factory when it is on the classpath, else the empty one.
                try {
                    // Catching Exception also covers a missing getInstance method, a failed
                    // invoke, and a ClassCastException when the result is not an nl4.
                    Class<?> cls = Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory");
                    Method m = cls.getDeclaredMethod("getInstance");
                    // The receiver is null because getInstance is invoked as a static method.
                    descriptorFactory = (nl4) m.invoke(null);
                } catch (Exception ignored) {
                    descriptorFactory = defaultSchema;
                }
                // bc4 gets the array through its public field a, with rp2.b placed ahead of the
                // chosen factory.
                nl4[] factories = new nl4[]{rp2.b, descriptorFactory};
                bc4 composite = new bc4();
                composite.a = factories;
                Charset charset = tc3.a;
                value = composite;
            }
        }
    }

    public static final j86 defaultOptions = new j86(0, false, false, 0, 0);


    /**
     * Public and non-final, so it can be read or replaced without holding the lock that
     * getInstance uses.
     */
    public static TaggedWrapper sInstance;

    /**
     * Synchronized on the class, so concurrent first calls create one instance; it has tag 0 and a
     * null value, because the two-argument constructor leaves value unset.
     */
    public static synchronized TaggedWrapper getInstance() {
        TaggedWrapper instance = sInstance;
        if (instance == null) {
            instance = new TaggedWrapper((byte) 0, false);
            sInstance = instance;
        }
        return instance;
    }


    /**
     * For tag 3, an xa7 menu first gets c(false) on its z.k() result, then the close is passed to
     * the presenter's e callback when one is set; every other tag hands the menu to the av
     * delegate's x.
     */
    @Override
    public void b(ok4 menu, boolean allMenusAreClosing) {
        switch (tag) {
            case 3 -> {
                if (menu instanceof xa7) {
                    ((xa7) menu).z.k().c(false);
                }
                y4 presenter = (y4) value;
                dl4 callback = presenter.e;
                if (callback != null) {
                    callback.b(menu, allMenusAreClosing);
                }
            }
            default -> {
                av delegate = (av) value;
                delegate.x(menu);
            }
        }
    }

    /**
     * Removes only handler work whose token is this menu, which is how k posts its delayed
     * runnable, so a pending uo0 for this menu is dropped.
     */
    @Override
    public void c(ok4 menu, MenuItem item) {
        wo0 popup = (wo0) value;
        popup.f.removeCallbacksAndMessages(menu);
    }

    /**
     * Sets only the tag and leaves value null, so value must be assigned before any method that
     * reads it is called.
     */
    public TaggedWrapper(byte kind, boolean marker) {
        tag = kind;
    }

    @Override
    public void d(tm0 call, Throwable error) {
        qx0 future = (qx0) value;
        future.completeExceptionally(error);
    }

    /**
     * pollLast takes the newest launch record, so results are matched to launches last-in,
     * first-out; a missing record or an unknown fragment is logged and the result dropped.
     */
    @Override
    public void e(Object result) {
        q5 activityResult = (q5) result;
        qm2 fragmentManager = (qm2) value;
        lm2 launchInfo = (lm2) fragmentManager.G.pollLast();
        if (launchInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchInfo.a;
        int requestCode = launchInfo.b;
        vl2 fragment = fragmentManager.c.D(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }

        fragment.f0(requestCode, activityResult.a, activityResult.b);
    }

    @Override
    public Type f() {
        return (Type) value;
    }

    /**
     * Builds a new vw on every call from the factory's context plus two new im4 objects with tags
     * 28 and 26; nothing is cached.
     */
    @Override
    public Object get() {
        sa3 factory = (sa3) value;
        Context context = (Context) factory.a;
        im4 primary = new im4((byte) 28);
        im4 secondary = new im4((byte) 26);
        vw result = new vw();
        result.a = context;
        result.b = primary;
        result.c = secondary;
        return result;
    }


    @Override
    public Object i(l65 call) {
        qx0 future = new qx0(call);
        sj9 callback = new sj9(future, (byte) 14);
        call.G(callback);
        return future;
    }

    @Override
    public void j(tm0 call, m56 response) {
        boolean successful = response.a.q;
        qx0 future = (qx0) value;
        if (successful) {
            Object body = response.b;
            future.complete(body);
        } else {
            z13 httpError = new z13(response);
            future.completeExceptionally(httpError);
        }
    }

    @Override
    public void k(ok4 menu, tk4 item) {
        wo0 popup = (wo0) value;
        Handler handler = popup.f;
        // A null token clears every pending callback and message on this handler, not only this
        // menu's.
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.h;
        int size = infos.size();
        int position = 0;

        int found;
        while (true) {
            if (position >= size) {
                found = -1;
                break;
            }

            if (menu == ((vo0) infos.get(position)).b) {
                found = position;
                break;
            }

            ++position;
        }

        if (found == -1) {
            return;
        }

        int nextIndex = found + 1;
        vo0 next = nextIndex < infos.size() ? (vo0) infos.get(nextIndex) : null;
        uo0 runnable = new uo0(this, next, item, menu, (byte) 0);
        // postAtTime compares against uptimeMillis, which does not advance during deep sleep.
        long uptime = SystemClock.uptimeMillis() + 200;
        handler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public Object l(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
        z02 engine = (z02) value;
        String[] aliases = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList();

        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(aliases[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }

        Exception lastError = null;
        Iterator iterator = providers.iterator();

        while (iterator.hasNext()) {
            Provider provider = (Provider) iterator.next();

            try {
                return engine.c(name, provider);
            } catch (Exception error) {
                if (lastError == null) {
                    lastError = error;
                }
            }
        }

        return engine.c(name, null);
    }

    @Override
    public boolean m(ok4 menu) {
        return switch (tag) {
            case 3 -> {
                y4 presenter = (y4) value;
                if (menu != presenter.c) {
                    tk4 item = ((xa7) menu).A;
                    dl4 callback = presenter.e;
                    if (callback != null) {
                        yield callback.m(menu);
                    }
                }

                yield false;
            }
            default -> {
                av delegate = (av) value;
                Window.Callback callback = delegate.l.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }

                yield true;
            }
        };
    }


    /**
     * Reads the flow's current value once and casts it to j47; it does not wait for changes.
     */
    public j47 getState() {
        p47 stateFlow = (p47) value;
        return (j47) stateFlow.getValue();
    }


    /**
     * 8 is View.GONE, so an attached view stops taking layout space; bb0.a(0) runs whether or not
     * the view had a parent.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((bb0) value).a(0);
    }

    /**
     * Links both ways: the wrapper holds the stream and the stream's a points back at this
     * wrapper, which writeMessage hands to the schema.
     */
    public TaggedWrapper(ot0 stream) {
        tag = 14;
        Charset charset = uc3.a;
        value = stream;
        stream.a = this;
    }


    /**
     * coordinates of length n+1 give n intervals, so algorithms needs n entries and table n+1
     * rows; interval i pairs values 2k and 2k+1 of rows i and i+1 into each wy.
     */
    public TaggedWrapper(int[] algorithms, float[] coordinates, float[][] table) {
        tag = 8;
        wy[][] easings = new wy[coordinates.length - 1][];
        int n = coordinates.length - 1;
        int arcDirection = 1;
        int seg = 1;

        // seg starts at 1 and keeps the previous interval's value when algorithms[i] is outside 0
        // to 5.
        for (int i = 0; i < n; i++) {
            switch (algorithms[i]) {
                case 0:
                    seg = 3;
                    break;
                case 1:
                    arcDirection = 1;
                    seg = arcDirection;
                    break;
                case 2:
                    arcDirection = 2;
                    seg = arcDirection;
                    break;
                // arcDirection persists across intervals, so from the initial 1 the codes 3, 3, 1,
                // 3 give seg 2, 1, 1, 2.
                case 3:
                    // flips between the two arc directions
                    if (arcDirection != 1) {
                        arcDirection = 1;
                    } else {
                        arcDirection = 2;
                    }

                    seg = arcDirection;
                    break;
                case 4:
                    seg = 4;
                    break;
                case 5:
                    seg = 5;
                    break;
            }

            float[] tableA = table[i];
            float[] tableB = table[i + 1];
            float x1 = coordinates[i];
            float x2 = coordinates[i + 1];
            // Half the row length, rounded up, so a row of 6 values gives 3 arcs.
            int arcLengthSize = tableA.length / 2 + tableA.length % 2;
            wy[] arcs = new wy[arcLengthSize];

            for (int k = 0; k < arcLengthSize; k++) {
                int idx = k * 2;
                arcs[k] = new wy(
                        seg,
                        x1,
                        x2,
                        tableA[idx],
                        tableA[idx + 1],
                        tableB[idx],
                        tableB[idx + 1]
                );
            }
            easings[i] = arcs;
        }

        this.value = easings;
    }

    /**
     * The getClass calls only throw NullPointerException for a null reference; index and length go
     * unchanged to rs1 along with the shared tg7.l runner.
     */
    public TaggedWrapper(int index, long length) {
        tag = 17;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        tg7 taskRunner = tg7.l;
        taskRunner.getClass();
        rs1 pool = new rs1(taskRunner, index, length);
        value = pool;
    }

    public TaggedWrapper(TextView textView) {
        tag = 23;
        value = new hz1(textView);
    }

    /**
     * The fallback for the constructor's default branch when reflection fails, shared by every
     * such instance.
     */
    public static final rp2 defaultSchema = new rp2((byte) 1);

    /**
     * Keeps the given array itself as value, so later writes to it show through.
     */
    private TaggedWrapper(float[] matrix, byte kind) {
        tag = kind;
        value = matrix;
    }
    public static final TaggedWrapper bradford = new TaggedWrapper(
            new float[]{
                    0.8951F, -0.7502F, 0.0389F,
                    0.2664F, 1.7135F, -0.0685F,
                    -0.1614F, 0.0367F, 1.0296F
            },
            (byte) 1
    );

    @Override
    public String toString() {
        // Only tag 1 has its own name; other tags use Object's default text.
        return switch (tag) {
            case 1 -> "Bradford";
            default -> super.toString();
        };
    }


    /**
     * Loops until state.j accepts the read value and its replacement: iw5 or a value equal to
     * f28.b is replaced, and oc1 is replaced only by a strictly larger a, so current a 5 loses to
     * newState.a 7 but stays against 5; fd2 is kept, while s25 and unknown types report and return
     * without writing.
     */
    public void updateState(j47 newState) {
        // Throws NullPointerException for a null newState before any state is read.
        newState.getClass();
        p47 state = (p47) value;
        Object value, value2;
        do {
            value = state.getValue();
            value2 = (j47) value;
            if (value2 instanceof iw5 || xd3.j(value2, f28.b)) {
                value2 = newState;
            } else if (value2 instanceof oc1) {
                value2 = newState.a > ((oc1) value2).a ? newState : value2;
            } else if (value2 instanceof fd2) {
                // the current state is kept
            } else if (value2 instanceof s25) {
                PreconditionFailures.s("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                return;
            } else {
                nl3.c();
                return;
            }

            ra nullSymbol = x2a.l;
            // Null values are swapped for the x2a.l marker, so j never receives null.
            value = value == null ? nullSymbol : value;
            value2 = value2 == null ? nullSymbol : value2;
        } while (!state.j(value, value2));
    }

    /**
     * Calls t with wire types 3 and 4 around the body, the protobuf start-group and end-group
     * markers, and the schema writes through stream.a, which is this wrapper.
     */
    public void writeMessage(int fieldNumber, Object obj, zh6 schema) {
        a2 message = (a2) obj;
        ot0 stream = (ot0) value;
        stream.t(fieldNumber, 3);
        schema.g(message, stream.a);
        stream.t(fieldNumber, 4);
    }

    /**
     * Length-delimited form: wire type 2, then the size from message.b(schema), then the body, so
     * that size must match what schema.g writes.
     */
    public void writeNestedMessage(int fieldNumber, Object obj, zh6 schema) {
        a2 message = (a2) obj;
        ot0 stream = (ot0) value;
        stream.t(fieldNumber, 2);
        stream.v(message.b(schema));
        schema.g(message, this);
    }

}
}
