/*
 * Re-runs one stored action chosen by a small kind code against one stored target object. Each
 * case casts target to the type its kind expects, does a single step (cancel a scope, notify a
 * state, poll a queue, measure a window, open a database helper, release a file path), and returns
 * that step's value, or Unit when there is none. A target of another type fails its cast, and a
 * kind with no case returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import coil.compose.AsyncImagePainter;
import com.google.accompanist.drawablepainter.DrawablePainter;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;
import hu.torsalor.menetrend.ui.secondary.announcements.AnnouncementsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;
import java.io.File;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Members that the shrinker merged into DispatchingFunction and that nothing the program runs reaches
 * (Compose node/effect/painter, coil, DataStore file lock, Room open helper and kotlinx schema internals: library internals); kept out of the build (build/excluded.txt, README).
 */
final class DispatchingFunctionUnreached {
    /**
     * The object each case acts on; its real type depends on kind, so the two fields must be set
     * as a matching pair.
     */
    public final Object target;
    /**
     * Selects the case in invoke; the values 0, 6, 24 and 25 have no case.
     */
    public final byte kind;

    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ParcelReader2.cancel(((ScopeHolder) this.target).scope, null);
                return Unit.INSTANCE;
            case 3:
                SnapshotStateInt stateInt = (SnapshotStateInt) this.target;
                StateHelpers.notifyChanged(stateInt);
                return Unit.INSTANCE;
            case 4:
                return ((HandledEffectQueue) this.target).poll();
            case 5:
                return Unit.INSTANCE;
            case 7:
                DeferredHolder holder = (DeferredHolder) this.target;
                holder.lazyValue.getValue();
                return Unit.INSTANCE;
            case 8:
                Object[] items = (Object[]) this.target;
                return new ArrayItems(items);
            case 9:
                return (PainterState) ((AsyncImagePainter) this.target).state$delegate.getValue();
            case 10:
                WriterOwner writerOwner = (WriterOwner) this.target;
                writerOwner.writer.getClass();
                throw new ClassCastException();
            case 11:
                return (Modifier2) this.target;
            case 12:
                return DateTimeHelper2.compute((DateTimeHelper2) this.target);
            case 13:
                return (Rect2) this.target;
            case 15:
                Function0 onAction = ((CallbackNode) this.target).callback;
                if (onAction != null) {
                    onAction.invoke();
                }
                // Returns TRUE whether or not the callback was set, so a null callback still
                // counts as handled.
                return Boolean.TRUE;
            case 16:
                ((Modifier3) this.target).run();
                return Unit.INSTANCE;
            case 17:
                ViewSizeSource sizeSource = (ViewSizeSource) this.target;
                // The result of this comparison picks the branch: when it is true the size is
                // measured from the window or configuration, otherwise a zero pixel size is
                // returned with its dp conversion.
                boolean unspecified = SizeCompare.isEqual(0L, 0L);
                View view = sizeSource.view;
                if (unspecified) {
                    Context viewContext = view.getContext();
                    Context ctx = viewContext;
                    Context found = null;
                    // walk the wrapper chain up to the first window-owning context
                    while (true) {
                        if (ctx instanceof ContextWrapper) {
                            if (!(ctx instanceof Activity) && !(ctx instanceof InputMethodService) && !(ctx instanceof Application)) {
                                Context baseContext = ((ContextWrapper) ctx).getBaseContext();
                                if (baseContext == null) {
                                    break;
                                }
                                ctx = baseContext;
                            } else {
                                found = ctx;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (found != null) {
                        WindowMetricsSource.companion.getClass();
                        WindowMetricsConfig metricsConfig = WindowMetricsConfig.INSTANCE;
                        MetricsSettings settings = WindowMetricsConfig.settings;
                        int sdk = Build.VERSION.SDK_INT;
                        // The calculator follows the running API level: 34 and up uses the Api34
                        // one, 30 to 33 the Api30 one (for example SDK 33), and anything older the
                        // legacy one.
                        WindowBounds windowBounds = (sdk >= 34 ? Api34BoundsCalculator.INSTANCE : sdk >= 30 ? Api30BoundsCalculator.INSTANCE : LegacyBoundsCalculator.INSTANCE).computeBounds(found, settings.flags);
                        long widthBits = ((long) windowBounds.getBounds().width()) << 32;
                        // Packs width into the high 32 bits and height into the low 32. The mask
                        // stops a negative height from sign-extending over the width; 1080 by 2400
                        // becomes (1080 << 32) | 2400.
                        long packedBounds = widthBits | (((long) windowBounds.getBounds().height()) & 4294967295L);
                        UnitConverter density = AppHelpers5.createDensity(found);
                        long offset = ComposeUtils3.rawBitsOffset(packedBounds);
                        return new WindowSize(packedBounds, density.toDpSize(offset));
                    }
                    // Reached when no window-owning context was found: the size comes from the
                    // configuration's dp values and is converted to pixels with that context's
                    // density.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    UnitConverter configDensity = AppHelpers5.createDensity(viewContext);
                    long dpSize = Checks.packSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    return new WindowSize(ComposeUtils3.floorOffset(configDensity.toPxSize(dpSize)), dpSize);
                }
                UnitConverter viewDensity = AppHelpers5.createDensity(view.getContext());
                return new WindowSize(0L, viewDensity.toDpSize(ComposeUtils3.rawBitsOffset(0L)));
            case 18:
                SchemaBuilder schemaBuilder = (SchemaBuilder) this.target;
                // Passes SQLite's in-memory database name, so nothing is written to a file.
                return schemaBuilder.open(":memory:");
            case 19:
                LayoutTarget layoutTarget = (LayoutTarget) this.target;
                FillElement fillElement = new FillElement(layoutTarget, 0.0f);
                return fillElement;
            case 20:
                return ((LazyProvider) this.target).get();
            case 21:
                ((CallbackHost) this.target).pendingCallback = null;
                return Unit.INSTANCE;
            case 22:
                ((CloseableResource) this.target).close();
                return Unit.INSTANCE;
            case 23:
                DrawablePainter painter = (DrawablePainter) this.target;
                PainterCallback cb = new PainterCallback(painter, (byte) 1);
                return cb;
            case 26:
                File file = (File) this.target;
                Object lock = FileLockRegistry.LOCK;
                // The path is removed while holding FileLockRegistry.LOCK, so the removal does not
                // interleave with any other code that synchronizes on the same monitor.
                synchronized (lock) {
                    FileLockRegistry.activeFiles.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 28:
                OpenHelperConfig factory = (OpenHelperConfig) this.target;
                Context helperContext = factory.context;
                String databaseName = factory.name;
                // A database file goes under the no-backup directory only when a name is given and
                // useNoBackupDirectory is set. For example, "app.db" becomes the absolute path of
                // app.db in that directory. Otherwise the name is passed as is; requireNonNull
                // throws if the directory is null.
                SQLiteOpenHelper helper = (databaseName == null || !factory.useNoBackupDirectory) ? new OpenHelper(helperContext, factory.name, new TypedHolder((byte) 24), factory.callback, factory.allowDataLossOnRecovery) : new OpenHelper(helperContext, new File(Objects.requireNonNull(helperContext.getNoBackupFilesDir()), databaseName).getAbsolutePath(), new TypedHolder((byte) 24), factory.callback, factory.allowDataLossOnRecovery);
                // Applied after construction so that both ways of building the helper get the same
                // write-ahead-logging setting.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled);
                return helper;
            case 1:
                ((ActionNode) this.target).performAction();
                return Unit.INSTANCE;
            case 14:
                ((EventNode) this.target).handleEvent();
                return Unit.INSTANCE;
            case 27:
                Info info = (Info) this.target;
                info.refresh();
                return Unit.INSTANCE;
        }
        // Kinds without a case fall through to here.
        return null;
    }

}
