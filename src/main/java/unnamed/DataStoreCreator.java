/*
 * Kotlin function that does one of two things for a DataStorage, chosen by kind. Kind 0 takes a
 * DataCorruptionException, logs it and returns a ReadResult built with true. Any other kind takes
 * a Context and builds a data store at the storage's path, using the shared default scope and key
 * sets.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreCreator implements Function1 {
    public final byte kind;
    public final DataStorage storage;

    public DataStoreCreator(DataStorage dataStorage, byte b2) {
        this.kind = b2;
        this.storage = dataStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        DataStorage storage = this.storage;
        switch (b2) {
            case 0:
                DataCorruptionException exception = (DataCorruptionException) obj;
                // Throws NullPointerException on a null exception before anything is logged.
                exception.getClass();
                // The log tag is the DataStorage class's simple name. The message names the store
                // path and the current process id, and the exception is attached as the throwable.
                Log.w(ReflectionCompat.kotlinClass(DataStorage.class).getSimpleName(), "CorruptionException in " + storage.path + " DataStore running in process " + android.os.Process.myPid(), exception);
                return new ReadResult(true);
            default:
                Context context = (Context) obj;
                // A null Context fails here with NullPointerException, before any builder is made.
                context.getClass();
                String str = storage.path;
                LinkedHashSet linkedHashSet = DefaultScopes.scopes;
                linkedHashSet.getClass();
                // The static default scope set is handed to the ScopeHandler as is, with variant 1
                // and no second argument.
                ScopeHandler scopeHandler = new ScopeHandler(linkedHashSet, null, (byte) 1);
                StringIndexGroup stringIndexGroup = new StringIndexGroup(3, null);
                LinkedHashSet linkedHashSet2 = DefaultKeys.keys;
                return ListUtils.createDataStore(new DataStoreBuilder(context, str, linkedHashSet2, scopeHandler, stringIndexGroup));
        }
    }
}
