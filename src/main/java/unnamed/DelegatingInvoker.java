/*
 * A Function0 whose kind byte chooses what happens around a wrapped supplier. Most kinds run the
 * supplier, discard its result and return Unit. Kind 3 returns the supplier's list, using an empty
 * list when SSLPeerUnverifiedException is thrown. Kind 9 checks that the supplied file has the
 * preferences_pb extension and returns its absolute form.
 */
package unnamed;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DelegatingInvoker implements Function0 {
    /**
     * Set at construction and never changed. Values outside 0 to 13 reach the default branch,
     * which also runs the delegate and returns Unit.
     */
    public final byte kind;
    public final Function0 delegate;

    public DelegatingInvoker(Function0 supplier, byte kind) {
        this.kind = kind;
        this.delegate = supplier;
    }

    @Override
    public final Object invoke() {
        List list;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 delegate = this.delegate;
        // Kinds 0 to 2, 4 to 8 and 10 to 13 behave identically: run the delegate, drop its result,
        // return Unit.
        switch (kind) {
            case 0:
                delegate.invoke();
                return unit;
            case 1:
                delegate.invoke();
                return unit;
            case 2:
                delegate.invoke();
                return unit;
            case 3:
                try {
                    // lets the catch compile: the delegate may throw this checked exception undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List)delegate.invoke();
                }
                catch (SSLPeerUnverifiedException e) {
                    // A peer-verification failure becomes an empty list; any other exception still
                    // propagates to the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 4:
                delegate.invoke();
                return unit;
            case 5:
                delegate.invoke();
                return unit;
            case 6:
                delegate.invoke();
                return unit;
            case 7:
                delegate.invoke();
                return unit;
            case 8:
                delegate.invoke();
                return unit;
            case 9:
                // The cast throws if the supplier returns something other than a File, and
                // getClass rejects null.
                File file = (File)delegate.invoke();
                file.getClass();
                String name = file.getName();
                name.getClass();
                // Compares the text after the last dot with preferences_pb, so data.preferences_pb
                // passes and data.json does not.
                if (!StringSearch.substringAfterLast('.', name, "").equals("preferences_pb")) {
                    Checks.failWith(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    // If failWith returns normally instead of throwing, this branch returns null.
                    file = null;
                } else {
                    // The absolute form resolves a relative path against the current working
                    // directory.
                    file = file.getAbsoluteFile();
                    file.getClass();
                }
                return file;
            case 10:
                delegate.invoke();
                return unit;
            case 11:
                delegate.invoke();
                return unit;
            case 12:
                delegate.invoke();
                return unit;
            case 13:
                delegate.invoke();
                return unit;
            default:
                delegate.invoke();
                return unit;
        }
    }
}
