/*
 * Static helpers that emit a Compose card, tune a thread pool, format durations, test for spans
 * and maintain SQLite tables. drawItemCard builds a row node that holds an icon and a column node.
 * It pushes each node's measure policy, locals, key hash and modifier through updateIfChanged and
 * initCompositionState, which touch a node only when it is new or a value has moved.
 * ensureTableSchema and restrictDatabaseFilePermissions both require a non-null monitor and log
 * problems through it, though schema errors are also rethrown. The class has no fields, so the
 * methods share no state.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public abstract class AppCompositionUtils {

    /**
     * Draws one alert as a rounded, clickable card: an icon beside a column holding an optional
     * label strip, the title and the date range. The row node is opened first and the column
     * inside it, and both are closed in reverse order at the end.
     */
    public static final void drawItemCard(
            Modifier modifier,
            ServiceAlert alert,
            String searchQuery,
            qn2 onClick,
            Composer composer,
            int i
    ) {
        // Dereferencing alert and onClick makes a null argument fail with NullPointerException
        // before any group is opened, so the composer is never left unbalanced.
        alert.getClass();
        onClick.getClass();
        composer.startRestartGroup(1679539360);
        // Each parameter adds a changed or unchanged bit: alert 32 or 16, searchQuery 256 or 128,
        // onClick 2048 or 1024, and 6 is always set; modifier is never compared.
        int i2 = i | 6 | (composer.g(alert) ? 32 : 16) | (composer.changed(searchQuery) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024);
        Modifier scopeModifier;
        // When all three report unchanged and bit 0 of i is clear, i2 & 1171 equals 1170 (1024 +
        // 128 + 16 + 2), so shouldExecute may skip the body; any one of 32, 256 or 2048 breaks
        // that equality.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            p86 shape = RoundedCornerShapes.a(12.0f);
            wp4 companion = wp4.a;
            Modifier cardModifier = gs8.r(PaddingCalls.H(ModifierWrappers.fillMaxWidth(companion, 1.0f).d(companion),
                    12.0f, 4.0f, 12.0f, 4.0f), shape);
            xu1 colors = ThemeTokens.localColors;
            // The row is painted with theme colours M and N on the same shape, forwards taps to
            // onClick, and adds padding of 12 and 10 inside the clickable area.
            Modifier rowModifier = PaddingCalls.F(ModifierWrappers.clickable(lf1.m(MathUtils.background(cardModifier,
                    ((cu) composer.k(colors)).M, shape), 1.0f,
                    ((cu) composer.k(colors)).N, shape), false, null, null, onClick, 15), 12.0f, 10.0f);
            dc6 rowPolicy = cc6.a(pm8.a, Alignment.Companion.getCenterVertically(), composer, 0);
            // The key hash, current locals and materialized modifier are taken before
            // startReusableNode and applied to the node once it is open.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            hi5 rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = MaterializeCalls.J(composer, rowModifier);
            c01.Ro.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ic3 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a fresh node is built from the factory; on recomposition the
            // existing node is reused, and only the setters below whose values changed take
            // effect.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.useNode();
            }
            kz0 setMeasurePolicy = UiNodeSetters.l;
            // The row receives its measure policy, locals, key hash, the initCompositionState
            // block and then its modifier, in that order.
            updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            kz0 setLocals = UiNodeSetters.k;
            updateIfChanged(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            kz0 setKeyHash = UiNodeSetters.m;
            updateIfChanged(setKeyHash, composer, rowKey);
            initCompositionState(composer);
            kz0 setModifier = UiNodeSetters.j;
            updateIfChanged(setModifier, composer, rowMaterialized);
            Modifier iconModifier = PaddingCalls.I(companion, 0.0f,
                    !((Collection) alert.getLabels()).isEmpty() ? 6.0f : 3.0f, 8.0f, 0.0f, 8);
            IconCalls.a(gk1.S(2131165510, composer, 0), null, iconModifier, ColorKt.Color(4294551589L), composer, 3128, 0);
            xv0 columnPolicy = vv0.a(pm8.c, Alignment.Companion.getCenterHorizontally(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            hi5 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = MaterializeCalls.J(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.useNode();
            }
            updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            updateIfChanged(setLocals, composer, columnLocals);
            hv8.r(columnKeyHash, composer, setKeyHash, composer);
            updateIfChanged(setModifier, composer, columnMaterialized);

            // Both branches open a replace group with its own key, the empty one included, so the
            // composer can match whether the label strip is present across recompositions.
            if (!((Collection) alert.getLabels()).isEmpty()) {
                composer.startReplaceGroup(-572439940);
                Modifier borderModifier = PaddingCalls.I(companion, 0.0f, 3.0f, 0.0f, 2.0f, 5);
                aa1.b(
                        borderModifier,
                        null,
                        null,
                        4.0f,
                        4.0f,
                        0,
                        xd3.T(-1016184224, new b25(alert, searchQuery, (byte) 25), composer),
                        composer,
                        1600518,
                        38);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-571259832);
                composer.endReplaceGroup();
            }

            String empty = "";
            mp title;
            // A null or empty query shows the plain title; otherwise the title, query and theme
            // colour z go to highlightSubstrings. A null title becomes empty text in both
            // branches.
            if (searchQuery != null && searchQuery.length() != 0) {
                composer.startReplaceGroup(-1542445375);
                String rawTitle = alert.getTitle();
                String highlightedTitle = rawTitle != null ? rawTitle : empty;
                title = ComposeUtilsKt.highlightSubstrings(
                        ((cu) composer.k(colors)).z,
                        highlightedTitle,
                        searchQuery);
                composer.endReplaceGroup();
            } else {
                // The group is opened and closed with nothing inside, only so that this branch
                // carries its own key like the other one.
                composer.startReplaceGroup(-1542441059);
                composer.endReplaceGroup();
                String rawTitle = alert.getTitle();
                title = new mp(rawTitle != null ? rawTitle : empty);
            }
            Modifier titleModifier = PaddingCalls.I(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            // The title uses sizes 15 and 19, and the date below uses 14 and 17, each passed
            // through ThemeTokens.scaledSize.
            long titleSize = ThemeTokens.scaledSize(SpUnits.l(15), composer);
            long titleLineHeight = ThemeTokens.scaledSize(SpUnits.l(19), composer);
            TextCalls.c(
                    title,
                    titleModifier,
                    ((cu) composer.k(colors)).l,
                    titleSize,
                    null,
                    0L,
                    null,
                    titleLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    261104);
            Modifier dateModifier = PaddingCalls.I(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            // Start and end times are multiplied by 1000 before formatting, so a stored 1700
            // becomes 1700000; the Context comes from the composition local vg.b.
            String dateRange = ColorTimeUtils.formatDateRange(
                    (Context) composer.k(vg.b),
                    alert.getStartTime() * 1000L,
                    alert.getEndTime() * 1000L);
            long dateSize = ThemeTokens.scaledSize(SpUnits.l(14), composer);
            long dateLineHeight = ThemeTokens.scaledSize(SpUnits.l(17), composer);
            TextCalls.b(
                    dateRange,
                    dateModifier,
                    ((cu) composer.k(colors)).m,
                    dateSize,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    dateLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    48,
                    0,
                    130032);
            // The two endNode calls close the column and then the row, the reverse of the order
            // they were opened.
            composer.endNode();
            composer.endNode();
            scopeModifier = companion;
        } else {
            composer.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // A non-null scope means this group can restart alone; its block rebuilds the call with
        // the same alert, query, onClick and flags.
        mx5 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new d0(scopeModifier, alert, searchQuery, onClick, i, (byte) 11);
        }
    }

    /**
     * Sets the keep-alive time from the flag gad:thread_keep_alive_time, with 10 seconds as the
     * default, applied in milliseconds; core and maximum pool sizes both end at i.
     */
    public static void configureThreadPool(ThreadPoolExecutor threadPoolExecutor, int i, ads_mobile_sdk.ex0 flags) {
        flags.getClass();
        fm0 durationCompanion = ju1.b;
        long defaultKeepAlive = sp0.F(10, nu1.SECONDS);
        threadPoolExecutor.setKeepAliveTime(ju1.e(((ju1) flags.a("gad:thread_keep_alive_time", new ju1(defaultKeepAlive), ads_mobile_sdk.ir.a$24)).a), TimeUnit.MILLISECONDS);
        // ThreadPoolExecutor rejects a core size above the maximum, so growing raises the maximum
        // first and shrinking lowers the core first. With a maximum of 4 and i = 8, the maximum
        // becomes 8 before the core does.
        if (i > threadPoolExecutor.getMaximumPoolSize()) {
            threadPoolExecutor.setMaximumPoolSize(i);
            threadPoolExecutor.setCorePoolSize(i);
        } else {
            threadPoolExecutor.setCorePoolSize(i);
            threadPoolExecutor.setMaximumPoolSize(i);
        }
    }

    /**
     * Rounds to the nearest whole unit, picks s, ms or µs by magnitude and right-aligns the result
     * in 6 characters. Each cut-off sits at 999.5 of the smaller unit so that a value which would
     * round to 1000 moves up a unit: 999499 ns gives 999 µs, while 999500 ns gives (999500 +
     * 500000) / 1000000 = 1 ms. Negative values subtract the half unit, because Java division
     * truncates toward zero, so rounding is symmetric.
     */
    public static final String formatDuration(long nanos) {
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L
                ? hv8.m(new StringBuilder(), (nanos - 500000000L) / 1000000000L, " s ")
                : nanos <= -999500L ? hv8.m(new StringBuilder(), (nanos - 500000L) / 1000000L, " ms")
                : nanos <= 0L ? hv8.m(new StringBuilder(), (nanos - 500L) / 1000L, " \u00b5s")
                : nanos < 999500L ? hv8.m(new StringBuilder(), (nanos + 500L) / 1000L, " \u00b5s")
                : nanos < 999500000L ? hv8.m(new StringBuilder(), (nanos + 500000L) / 1000000L, " ms")
                : hv8.m(new StringBuilder(), (nanos + 500000000L) / 1000000000L, " s ")}, 1));
    }

    /**
     * nextSpanTransition returns the limit when no span of cls starts or ends after the start
     * offset; starting at -1 lets a span beginning at 0 count. Empty text always gives false.
     */
    public static final boolean hasSpan(Spanned spanned, Class<?> cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Writes the key hash only while the node is being created; a reused node keeps its earlier
     * value.
     */
    public static final void updateIfInserting(Composer composer, Integer num) {
        kz0 setter = UiNodeSetters.m;
        if (composer.getInserting()) {
            composer.b(setter, num);
        }
    }

    /**
     * Logs at FINE as queue.b, a space, the message left-aligned in 22 characters, a colon and
     * task.a; a longer message is not cut.
     */
    public static final void logFormatted(Logger logger, mg7 task, sg7 queue, String message) {
        logger.fine(new StringBuilder(queue.b).append(' ')
                .append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(task.a).toString());
    }

    public static final void initCompositionState(Composer composer) {
        co6 block = new co6((byte) 24);
        composer.b(block, Unit.INSTANCE);
    }

    /**
     * A new node always receives obj. Otherwise the setter runs only when xd3.j rejects the
     * remembered value against obj, and obj is remembered first so that the next pass compares
     * against it.
     */
    public static final void updateIfChanged(Function2 setter, Composer composer, Object obj) {
        boolean inserting = composer.getInserting();
        if (inserting || !xd3.j(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.b(setter, obj);
        }
    }

    /**
     * Values 0 to 3 map to names; every other value, negatives included, gives Unknown.
     */
    public static String getWrapModeName(int i) {
        if (i == 0) return "Clamp";
        if (i == 1) return "Repeated";
        if (i == 2) return "Mirror";
        if (i == 3) return "Decal";
        return "Unknown";
    }

    public static final je7 createViewState(View view, Object coroutineScope) {
        jw7 initializeState = new jw7(view, (byte) 7);
        return new je7(coroutineScope, initializeState, (byte) 4);
    }

    /**
     * If getFilesDir returns null, waits 100 ms and asks once more; a second null goes to
     * PreconditionFailures.s, and null is returned if that call returns.
     */
    public static File getFilesDirSafe(Context context) {
        File retriedDir;
        File dir = context.getFilesDir();
        if (dir == null) {
            SystemClock.sleep(100L);
            File retriedDir2 = context.getFilesDir();
            if (retriedDir2 == null) {
                retriedDir = null;
                PreconditionFailures.s("getFilesDir returned null twice.");
            } else {
                retriedDir = retriedDir2;
            }
        } else {
            retriedDir = dir;
        }
        return retriedDir;
    }

    /**
     * Creates the table when it is missing, fails on a missing required column, adds missing
     * optional columns and logs unknown extras. For example, with required "id,name", pairs
     * {"age", alterSql} and existing columns id, name and note, age is absent so alterSql runs,
     * and note is logged as extra. requiredColumns is split on commas without trimming, so "id,
     * name" looks for " name".
     */
    public static void ensureTableSchema(tu9 monitor, SQLiteDatabase database, String tableName, String createTableSql, String requiredColumns, String[] addColumnStatements) {
        if (monitor == null) {
            PreconditionFailures.o("Monitor must not be null");
            return;
        }
        Cursor cursor = null;
        boolean tableExists;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
            // The master table query yields a row only when a table with that name exists.
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            monitor.j.c(tableName, e, "Error querying for table");
            // A failed lookup is logged and treated as the table being absent, so createTableSql
            // runs next.
            tableExists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            database.execSQL(createTableSql);
        }
        try {
            HashSet<String> columns = new HashSet<>();
            // LIMIT 0 fetches no rows, but the cursor still lists the table's column names.
            Cursor columnCursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            try {
                Collections.addAll(columns, columnCursor.getColumnNames());
            } finally {
                columnCursor.close();
            }
            String[] required = requiredColumns.split(",");
            int length = required.length;
            for (int i2 = 0; i2 < length; i2++) {
                String column = required[i2];
                // Removing each matched name leaves only unaccounted columns in the set; a name
                // listed twice in requiredColumns fails on its second appearance.
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }
            // Entries come in pairs: column name, then the statement that adds it
            if (addColumnStatements != null) {
                // The loop steps by two, so index i3 + 1 holds the statement for the name at i3,
                // which runs only when that column is absent.
                for (int i3 = 0; i3 < addColumnStatements.length; i3 += 2) {
                    if (!columns.remove(addColumnStatements[i3])) {
                        database.execSQL(addColumnStatements[i3 + 1]);
                    }
                }
            }
            // Whatever is left is neither required nor optional, so it is logged and left in the
            // table.
            if (!columns.isEmpty()) {
                monitor.j.c(tableName, TextUtils.join(", ", columns), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e) {
            // A schema error is logged here and then rethrown to the caller.
            monitor.g.b(tableName, "Failed to verify columns on table that was just created");
            throw e;
        }
    }

    /**
     * Clears read and write access for everyone, then grants both back to the owner only, leaving
     * an owner-only file. A failed step is logged and the remaining steps still run; a null
     * monitor goes to PreconditionFailures.o and no permission is changed.
     */
    public static void restrictDatabaseFilePermissions(tu9 monitor, SQLiteDatabase database) {
        if (monitor != null) {
            mu9 log = monitor.j;
            File dbFile = new File(database.getPath());
            if (!dbFile.setReadable(false, false)) {
                log.a("Failed to turn off database read permission");
            }
            if (!dbFile.setWritable(false, false)) {
                log.a("Failed to turn off database write permission");
            }
            if (!dbFile.setReadable(true, true)) {
                log.a("Failed to turn on database read permission for owner");
            }
            if (!dbFile.setWritable(true, true)) {
                log.a("Failed to turn on database write permission for owner");
            }
            return;
        }
        PreconditionFailures.o("Monitor must not be null");
    }
}
