/*
 * Creates a data store for a context and a name, in one of two ways chosen by the kind byte.
 * DIRECT_LOADER (kind 0) passes a preferences format and a file producer to StoreFactory.create.
 * PIPELINE_LOADER, or any other kind, builds the store by hand. It combines a file-backed content
 * source, one migration entry and a coroutine scope made from the default flag group and a new
 * job. The resulting repository is then wrapped in StoreWrapper twice.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import java.util.List;

public final class ProviderFactory2 {
   public static final ProviderFactory2 DIRECT_LOADER = new ProviderFactory2((byte)0);
   public static final ProviderFactory2 PIPELINE_LOADER = new ProviderFactory2((byte)1);
   public final byte kind;

   public ProviderFactory2(byte kind) {
      this.kind = kind;
   }

   public final Object load(Context context, String value) {
      switch (kind) {
         case 0:
            return StoreFactory.create(PreferencesFormat.INSTANCE, null, new FileProducer(context, value, (byte)0), 14);
         default:
            {
               FileProducer loader = new FileProducer(context, value, (byte)1);
               CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
               FlagGroup flags = FlagGroup.DEFAULT;
               // A fresh job is created on every call, so each store built this way gets its own
               // scope.
               ParentJob job = JobFactory.create();
               // Throws if the default flag group is null.
               flags.getClass();
               ScopeHolder scope = ParcelReader2.createScope(ContextUtils.plus(flags, job));
               StorageSource contentFlow = new StorageSource(CoreHelpers.typeTwentyTwo, new DelegatingInvoker(loader, (byte)9));
               PickupTypes pickupTypes = new PickupTypes((byte)2);
               EmptyList emptyList = EmptyList.INSTANCE;
               // migrations holds exactly one entry, built around an empty list.
               List migrations = ListUtils.listOf(new TaggedSuspendLambda(emptyList, null, (byte)22));
               StationRepository repository = new StationRepository(contentFlow, migrations, pickupTypes, scope);
               StoreWrapper inner = new StoreWrapper(repository);
               // The result is a StoreWrapper around another StoreWrapper around the repository.
               return new StoreWrapper(inner);
            }
      }
   }
}
