/*
 * Builds the app's launcher shortcuts: fixed search, favorites and more entries, plus, for each
 * visible region with an installed main database, a tinted city shortcut and any alternate-icon
 * shortcuts. The list is exposed as shortcuts and mirrored into shortcutsFlow by its setter.
 * Requested shortcut IDs are kept in a DataStore. refreshShortcuts publishes as dynamic shortcuts
 * only the listed specs whose IDs are stored, and only at tier level 2 or higher. initShortcuts
 * runs on first access and then refreshes in the background.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.datastore.dataStore

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import hu.torsalor.menetrend.helpers.transit.ContentManager

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A region name in the app's language (LocalizedString.localize with the app context). */
private fun LocalizedString.localized(): String = localize(App.instance)!!

object ShortcutRepository {
    /**
     * Per-context DataStore delegate holding the stored shortcut IDs; always reached through
     * App.instance, so one file backs the whole app.
     */
    private val Context.settingsDataStore by dataStore(fileName = "shortcuts.pb", serializer = ShortcutsSerializer)
    var shortcuts = listOf<ShortcutSpec>()
        /**
         * The setter keeps the flow in step with the list, and only this object can assign it.
         */
        private set(list) {
            field = list
            shortcutsFlow.value = list
        }
    /**
     * Declaration order matters here. The initializer of shortcuts bypasses the setter, so this
     * flow starts from that empty list. init must come after this line because the setter writes
     * to the flow.
     */
    val shortcutsFlow = MutableStateFlow(shortcuts)

    init {
        initShortcuts()
    }

    /**
     * Fixed kinds and alternate icons map to drawable resources, with the search icon for unknown
     * alt IDs. A city shortcut gets the launcher icon with its background tinted in the region
     * color.
     */
    fun iconFor(spec: ShortcutSpec): IconCompat {
        return when (spec) {
            ShortcutKinds.SEARCH ->
                IconCompat.createWithResource(App.instance, R.drawable.ic_search)
            ShortcutKinds.FAVORITES ->
                IconCompat.createWithResource(App.instance, R.drawable.ic_favorites)
            ShortcutKinds.MORE ->
                IconCompat.createWithResource(App.instance, R.drawable.ic_more2)
            is CityShortcut -> {
                val context = App.instance

                // On Android O and later with an adaptive launcher icon, the layers are drawn at
                // 108 dp, the full adaptive size, and returned as an adaptive bitmap so the
                // launcher applies its own mask. At density 2.625 that is 284 px.
                if (SDK_INT >= Build.VERSION_CODES.O) {
                    val drawable = context.packageManager.getApplicationIcon(context.applicationInfo)

                    if (drawable is AdaptiveIconDrawable) {
                        // mutate() gives this drawable its own state, so tinting the background
                        // does not change the app icon as shown elsewhere.
                        val adaptiveIcon = drawable.mutate() as AdaptiveIconDrawable

                        val resolution =
                            (App.instance.resources.displayMetrics.density * 108).roundToInt()

                        val bitmap = Bitmap.createBitmap(
                            resolution, resolution, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)

                        adaptiveIcon.background.apply {
                            setBounds(0, 0, resolution, resolution)
                            setTint(spec.color)
                            draw(canvas)
                        }

                        adaptiveIcon.foreground.apply {
                            setBounds(0, 0, resolution, resolution)
                            draw(canvas)
                        }

                        return IconCompat.createWithAdaptiveBitmap(bitmap)
                    }
                }

                // Not an adaptive launcher icon: tint the background layer and draw the foreground over it
                val resolution = (App.instance.resources.displayMetrics.density * 48).roundToInt()

                val back = App.instance
                    .getDrawable(R.drawable.ic_launch_background)!!
                val front = App.instance
                    .getDrawable(R.drawable.ic_launch_foreground)!!

                val bitmap = Bitmap.createBitmap(
                    resolution, resolution, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)

                back.setBounds(0, 0, resolution, resolution)
                front.setBounds(0, 0, resolution, resolution)

                back.setTint(spec.color)
                back.draw(canvas)

                // -1 is opaque white as an ARGB int, so the foreground is drawn white over the
                // tinted background.
                front.setTint(-1)
                front.draw(canvas)

                IconCompat.createWithBitmap(bitmap)
            }
            is AltShortcut ->
                when (spec.altId) {
                    "budapest-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_budapest)
                    "debrecen-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_debrecen)
                    "szeged-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_szeged)
                    "szeged-alt-2" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_szeged_2)
                    "pecs-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_pecs)
                    "sopron-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_sopron)
                    "kecskemet-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_kecskemet)
                    "miskolc-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_miskolc)
                    "nyiregyhaza-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_nyiregyhaza)
                    "veszprem-alt-1" ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_launch_veszprem)
                    else ->
                        IconCompat.createWithResource(App.instance , R.drawable.ic_search)
                }
        }
    }

    /**
     * Every shortcut opens the same bootstrap activity with ACTION_MAIN, and region shortcuts add
     * the region ID as an extra. The spec ID becomes the shortcut ID, which is what the stored ID
     * list is matched against.
     */
    fun buildShortcut(shortcut: ShortcutSpec): ShortcutInfoCompat {
        val pkg = App.instance.packageName
        val componentName = ComponentName(
            pkg,
            "hu.torsalor.menetrend.gui.BootstrapActivity"
        )

        val launchIntent = Intent(Intent.ACTION_MAIN).apply {
            component = componentName

            if (shortcut is RegionShortcut) {
                putExtra("suggested_region_id", shortcut.regionId)
            }
        }

        val icon = iconFor(shortcut)

        return ShortcutInfoCompat.Builder(
            App.instance,
            shortcut.id
        )
            .setShortLabel(shortcut.label)
            .setActivity(componentName)
            .setIntent(launchIntent)
            .setIcon(icon)
            .build()
    }

    fun initShortcuts() {
        // This order is the order in which shortcuts are listed and published: the three fixed
        // kinds, then for each region its city shortcut followed by its alternates.
        shortcuts = mutableListOf<ShortcutSpec>().apply {
            add(ShortcutKinds.SEARCH)
            add(ShortcutKinds.FAVORITES)
            add(ShortcutKinds.MORE)

            AppContainer.INSTANCE.regions
                .regions
                .filter {
                    // A region is kept only if isVisibleTo accepts the list from LazyListHolder
                    // and its main database package is installed.
                    it.isVisibleTo(LazyListHolder.getList() as List<String>) &&
                        ContentManager.isPackageInstalled(it.id, "databases/main.db")
                }.forEach { r ->
                    val regionId = r.id
                    val regionName = r.name

                    // Color.parseColor throws on a malformed color string, which would stop the
                    // whole list from being built.
                    add(CityShortcut(regionId, regionName.localized(), Color.parseColor(r.iconColor)))

                    // Szeged gets two alternates, and regions not named here get only the city
                    // shortcut. These alt IDs must match the ones in iconFor.
                    when (regionId) {
                        "budapest" ->
                            add(AltShortcut(regionId, regionName.localized(), "budapest-alt-1"))
                        "debrecen" ->
                            add(AltShortcut(regionId, regionName.localized(), "debrecen-alt-1"))
                        "szeged" -> {
                            add(AltShortcut(regionId, regionName.localized(), "szeged-alt-1"))
                            add(AltShortcut(regionId, regionName.localized(), "szeged-alt-2"))
                        }
                        "pecs" ->
                            add(AltShortcut(regionId, regionName.localized(), "pecs-alt-1"))
                        "sopron" ->
                            add(AltShortcut(regionId, regionName.localized(), "sopron-alt-1"))
                        "kecskemet" ->
                            add(AltShortcut(regionId, regionName.localized(), "kecskemet-alt-1"))
                        "miskolc" ->
                            add(AltShortcut(regionId, regionName.localized(), "miskolc-alt-1"))
                        "nyiregyhaza" ->
                            add(AltShortcut(regionId, regionName.localized(), "nyiregyhaza-alt-1"))
                        "veszprem" ->
                            add(AltShortcut(regionId, regionName.localized(), "veszprem-alt-1"))
                    }
                }
        }

        // Publishing runs in the background, so initShortcuts returns before the dynamic shortcuts
        // are updated.
        GlobalScope.launch {
            refreshShortcuts()
        }
    }

    /**
     * Returns true when the shortcut is newly stored and published, and false when its ID was
     * already stored. Below tier level 2 it returns true without storing anything.
     */
    suspend fun requestIcon(shortcut: ShortcutSpec): Boolean {
        if (ProStatusManager.currentTier.level < 2) {
            return true
        }

        var alreadyAdded = false

        // The check and the add happen inside one updateData transform, which DataStore applies
        // atomically, so the same ID is never stored twice.
        App.instance.settingsDataStore
            .updateData {
                if (shortcut.id in it.idsList) {
                    alreadyAdded = true
                    it
                } else {
                    it.toBuilder().addIds(shortcut.id).build()
                }
            }

        return if (alreadyAdded) {
            false
        } else {
            refreshShortcuts()
            true
        }
    }

    /**
     * setDynamicShortcuts replaces the whole dynamic set. Below tier 2, or with no stored IDs,
     * this clears every dynamic shortcut, and stored IDs missing from the current list are
     * skipped.
     */
    suspend fun refreshShortcuts() {
        val availableShortcuts = App.instance.settingsDataStore
            .data
            .first()

        val dynamicShortcuts = mutableListOf<ShortcutInfoCompat>()

        if (ProStatusManager.currentTier.level >= 2) {
            shortcuts
                .filter { availableShortcuts.idsList.contains(it.id) }
                .forEach { s ->
                    dynamicShortcuts.add(buildShortcut(s))
                }
        }

        ShortcutManagerCompat.setDynamicShortcuts(App.instance, dynamicShortcuts)
    }
}
