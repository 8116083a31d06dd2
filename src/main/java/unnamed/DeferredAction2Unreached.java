/*
 * Each method switches on a kind byte, casts the receiver to the type that kind expects and
 * returns either that kind's value or Unit.INSTANCE. The extra parameters are inputs or scratch
 * slots for a few kinds only: result for kind 8, file and obj for kinds 0 and 18, and i as the
 * start index in kind 17. Kinds 0 and 1 share one pattern: under a lock, build the object on first
 * use and cache it in a static field. invokeUnreached2 handles kind 20 alone and returns null for
 * every other kind.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Members that the shrinker merged into DeferredAction2 and that nothing the program runs reaches (view-model factory and serializer lambdas of library copies and screens no caller constructs: every kind but 2, 13, 16, 20 and 22, and the default: the kotlinx PolymorphicSerializer descriptor; and kind 20, a context lambda);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class DeferredAction2Unreached {
    /**
     * Both a matched case and the default return directly, so the switch has no path that leaves a
     * case by falling through.
     */
    final Object invokeUnreached(Object receiver, byte kind, boolean result, java.io.File file, Object obj, int i) {
        switch (kind) {
            case 0:
                pr2 widgetManager = (pr2) receiver;
                xd1 instance;
                // The lock on pr2.d makes the null check and the store to pr2.f one step, so
                // concurrent callers build a single instance.
                synchronized (pr2.d) {
                    instance = pr2.f;
                    if (instance == null) {
                        File legacyFile = wj0.C(widgetManager.a, "GlanceAppWidgetManager");
                        if (legacyFile.exists()) {
                            file = legacyFile;
                            obj = file;
                        }
                        if (obj != null) {
                            file.delete();
                        }
                        // The built value goes into the static pr2.f, so every later call returns
                        // the cached object without taking this branch.
                        instance = (xd1) pr2.e.a(widgetManager.a, nr2.a[0]);
                        pr2.f = instance;
                    }
                }
                return instance;
            case 1:
                Context context = (MainActivity) receiver;
                jz9 holder;
                // This is the same build-once pattern, locked on the class ei9 and cached in
                // ei9.a.
                synchronized (ei9.class) {
                    holder = ei9.a;
                    if (holder == null) {
                        Context applicationContext = context.getApplicationContext();
                        // When getApplicationContext() returns null, the activity context itself
                        // is wrapped instead.
                        kc1 contextWrapper = new kc1(applicationContext != null ? applicationContext : context);
                        holder = new jz9(contextWrapper);
                        ei9.a = holder;
                    }
                }
                return (vs9) holder.a.f();
            case 3:
                q13 connection = (q13) receiver;
                // An IOException from the write becomes a call to f with PROTOCOL_ERROR as both
                // codes and the exception as cause; the case returns Unit either way.
                try {
                    connection.w.p(2, 0, false);
                } catch (IOException e) {
                    e22 errorCode = e22.PROTOCOL_ERROR;
                    connection.f(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 4:
                return LinkTextCalls.n(((c91) receiver).getCoroutineContext());
            case 5:
                Object systemService = ((View) ((sz2) receiver).b).getContext().getSystemService("input_method");
                // Calling getClass() on a null service throws NullPointerException here, before
                // the cast, so the caller never receives a null manager.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 6:
                Object systemService2 = ((View) ((r93) receiver).b).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 7:
                kc3 ticker = (kc3) receiver;
                long longValue = ((Number) ticker.b.invoke()).longValue();
                mz5 elapsed = new mz5();
                mz5 frameInterval = new mz5();
                // Both values are read under the ticker's lock on ticker.d, so e and f come from
                // one consistent moment.
                synchronized (ticker.d) {
                    elapsed.a = longValue - ticker.f;
                    // This is integer division of one billion by e: for e = 60 it gives 16666666,
                    // and e = 0 throws ArithmeticException.
                    frameInterval.a = 1000000000 / ticker.e;
                }
                y93.L(ticker.a, null, null, new y0(elapsed, frameInterval, ticker, longValue, null), 3);
                return Unit.INSTANCE;
            case 8:
                d86 state = ((oe3) receiver).a;
                // The passed-in result is returned unchanged unless j() is true and m() is false;
                // only then does the case return false.
                if (state.j() && !state.m()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 9:
                gr3 host = (gr3) receiver;
                // m() runs on the composition only while the flag in host.g reads false and a
                // composition exists.
                if (!((Boolean) host.g.getValue()).booleanValue()) {
                    u01 composition = host.c;
                    if (composition != null) {
                        composition.m();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                po1 handle = ((bv3) receiver).j;
                // A null handle is skipped, so the case returns Unit without calling
                // BackgroundCalls.K.
                if (!(handle == null)) {
                    BackgroundCalls.K(handle);
                }
                return Unit.INSTANCE;
            case 11:
                return ((ww3) receiver).k.h();
            case 12:
                my3 inputHost = (my3) receiver;
                return new BaseInputConnection(inputHost.a, false);
            case 14:
                kb4 valuesStore = (kb4) ((d04) receiver).a.b;
                // Once the store has entered (c set), a second entry while b is still false first
                // reports the twice-entered message through oo5.a. It then runs a() again.
                if (!valuesStore.b) {
                    if (valuesStore.c) {
                        oo5.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.a();
                    valuesStore.c = true;
                }
                return Unit.INSTANCE;
            case 15:
                Activity activity = (MainActivity) ((MultiRoleDelegate) receiver).delegate;
                // The activity finishes and the repository resets before OnboardingActivity
                // starts. Android finishes an activity asynchronously, so startActivity still runs
                // on this activity.
                activity.finish();
                ContentManager.INSTANCE.resetRepository();
                Intent intent = new Intent(activity, OnboardingActivity.class);
                // The boolean extra "reset" = true goes to OnboardingActivity with the start
                // intent.
                intent.putExtra("reset", true);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            case 17:
                bq4 manager = (bq4) receiver;
                manager.f = false;
                HashSet hashSet = new HashSet();
                it4 pending = manager.d;
                if (pending != null) {
                    Object[] nodes = pending.a;
                    int count = pending.b;
                    // Each pending node is paired with the key at the same index in manager.e, and
                    // that list is created on first need. bq4.b runs only when the node's head has
                    // n set.
                    for (int index = 0; index < count; index++) {
                        LayoutNode node = (LayoutNode) nodes[index];
                        it4 keys = manager.e;
                        if (keys == null) {
                            keys = new it4();
                            manager.e = keys;
                        }
                        st5 key = (st5) keys.g(index);
                        yp4 head = (yp4) node.G.g;
                        if (head.n) {
                            bq4.b(head, key);
                        }
                    }
                    // After the loop, d() is called on the pending list and on its key list.
                    pending.d();
                    it4 nodeKeys = manager.e;
                    if (nodeKeys != null) {
                        nodeKeys.d();
                    }
                }
                it4 inserted = manager.b;
                if (inserted != null) {
                    Object[] elements = inserted.a;
                    int size = inserted.b;
                    // This loop starts at the i argument, not at zero: with i = 2 and size = 5 it
                    // visits elements 2, 3 and 4, each paired with the key at the same index in
                    // manager.c.
                    while (i < size) {
                        yp4 element = (a70) elements[i];
                        it4 elementKeys = manager.c;
                        if (elementKeys == null) {
                            elementKeys = new it4();
                            manager.c = elementKeys;
                        }
                        st5 elementKey = (st5) elementKeys.g(i);
                        if (element.n) {
                            bq4.b(element, elementKey);
                        }
                        i++;
                    }
                    inserted.d();
                    it4 insertedKeys = manager.c;
                    if (insertedKeys != null) {
                        insertedKeys.d();
                    }
                }
                // hashSet is filled nowhere in this case, so this loop calls V0() on no element.
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((a70) it.next()).V0();
                }
                return Unit.INSTANCE;
            case 18:
                mv4 entry = (mv4) receiver;
                // Three checks come before the lookup: the entry must be flagged i, and its
                // lifecycle state must not be DESTROYED. The model class must also have a name.
                if (entry.i) {
                    if (entry.k.i != lz3.DESTROYED) {
                        ue8 factory = (ue8) entry.l.getValue();
                        o91 extras = zp6.f(entry);
                        we8 viewModelStore = entry.n();
                        ov7 provider = new ov7(viewModelStore, factory, extras);
                        sr0 modelClass = Reflection.getOrCreateKotlinClass(yf6.class);
                        String className = modelClass.b();
                        if (className != null) {
                            // The model is keyed by
                            // "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
                            // class name. The case returns its field b, while each failure branch
                            // leaves obj as it was passed in.
                            obj = ((yf6) provider.d(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).b;
                        } else {
                            PreconditionFailures.o("Local and anonymous classes can not be ViewModels");
                        }
                    } else {
                        PreconditionFailures.s("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    PreconditionFailures.s("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return obj;
            case 19:
                return new yv4((String) receiver);
            case 21:
                ((ComposeFragment2) receiver).onLayoutReady();
                return Unit.INSTANCE;
            case 23:
                return ((f05) receiver).d;
            case 24:
                return ((k05) receiver).T0();
            case 25:
                s15 stateOwner = (s15) receiver;
                // The factory carries a single initializer, for z15, built from the state owner
                // with DispatchFunction3 kind 9.
                InitializerViewModelFactoryBuilder factoryBuilder2 = new InitializerViewModelFactoryBuilder();
                DispatchFunction3 initializer2 = new DispatchFunction3(stateOwner, (byte) 9);
                factoryBuilder2.addInitializer(Reflection.getOrCreateKotlinClass(z15.class), initializer2);
                return factoryBuilder2.build();
            case 26:
                d25 contentOwner = (d25) receiver;
                // This is the same one-initializer factory, here for k25, built with c25 kind 1.
                InitializerViewModelFactoryBuilder factoryBuilder3 = new InitializerViewModelFactoryBuilder();
                c25 initializer3 = new c25(contentOwner, (byte) 1);
                factoryBuilder3.addInitializer(Reflection.getOrCreateKotlinClass(k25.class), initializer3);
                return factoryBuilder3.build();
            case 27:
                return new h75((j75) receiver);
            case 28:
                eg5 lookup = (eg5) receiver;
                return lookup.a.l(lookup.b);
            // The default: the kotlinx PolymorphicSerializer descriptor of a library copy that
            // nothing constructs (PolymorphicSerializerImpl builds kind 29).
            default:
                PolymorphicSerializerImpl serializer = (PolymorphicSerializerImpl) receiver;
                // The descriptor has no element descriptors (an empty dp6 array), and its builder
                // is DispatchFunction3 kind 18 on the serializer. It is paired with the
                // serializer's base class in u61.
                fp6 descriptor = gp6.f("kotlinx.serialization.Polymorphic", in5.c, new dp6[0], new DispatchFunction3(serializer, (byte) 18));
                ServiceRequest baseClass = serializer.baseClass;
                return new u61(descriptor, baseClass);
        }
        return null;
    }

    /**
     * result is not read here, and every kind except 20 yields null.
     */
    final Object invokeUnreached2(Object receiver, byte kind, boolean result) {
        switch (kind) {
            case 20:
                return ButtonUtils.w((Context) receiver);
        }
        return null;
    }
}
