/*
 * Configures a home-screen app widget by offering one tab per region that has "databases/main.db"
 * installed. Each tab shows a RegionWidgetFragment with that region's id as its argument. onCreate
 * builds the screen only when Native.status is 1. It then reads the widget id from the launching
 * intent and sets RESULT_CANCELED ahead of time, so leaving early cancels the widget. Back and Up
 * are both offered first to the BackPressFragment in the container.
 */
package hu.torsalor.menetrend.ui.secondary.appwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h_2
import androidx.viewpager.widget.ViewPager
import base.BackPressFragment
import base.FragmentContainerActivity
import com.google.android.gms.internal.ads.fc3
import com.google.android.material.tabs.TabLayout
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.config.AppConfig
import hu.torsalor.menetrend.config.entities.data.Region
import hu.torsalor.menetrend.helpers.transit.ContentManager
import systemui.SystemUiHelper
import transit.impl.vegas.Native
import widgetconfig.RegionWidgetFragment

class WidgetConfigureActivity : FragmentContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.Theme_Secondary_Light)
        theme.applyStyle(App.get().themeOverlay, true)

        SystemUiHelper.setup(this)

        // With any other status onCreate returns with no content view and no result set.
        if (Native.status == 1) {
            // Every required view of the layout has to be present
            val view = layoutInflater.inflate(R.layout.activity_widget_configure, null, false)
            // missingViewId follows the view under check, so the exception names the first one
            // absent from the layout.
            var missingViewId = R.id.bottombar_shadow
            if (fc3.c<ImageView>(R.id.bottombar_shadow, view) != null) {
                val root = view as RelativeLayout
                val tabLayout = fc3.c<TabLayout>(R.id.tabLayout, view)
                if (tabLayout != null) {
                    if (fc3.c<ImageView>(R.id.toolbar_shadow, view) != null) {
                        val viewPager = fc3.c<ViewPager>(R.id.viewPager, view)
                        if (viewPager != null) {
                            if (fc3.c<TextView>(R.id.widget_configure_info, view) != null) {
                                setContentView(root)

                                // Falls back to INVALID_APPWIDGET_ID when the launcher sent no id.
                                appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

                                // Only regions whose package reports the main database as
                                // installed get a tab; an empty list gives a pager with zero
                                // pages.
                                val regions = ArrayList<Region>()
                                for (region in AppConfig.dataConfig().regions) {
                                    if (ContentManager.isPackageInstalled(region.id, "databases/main.db"))
                                        regions.add(region)
                                }
                                viewPager.adapter = RegionPagerAdapter(supportFragmentManager, regions)

                                tabLayout.setupWithViewPager(viewPager)
                                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)

                                // Cancelled is the result until the configuration is completed
                                val resultValue = Intent()
                                // The cancel result carries the same widget id the host sent, so
                                // the host can match it to the widget being placed.
                                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                                setResult(RESULT_CANCELED, resultValue)
                                supportActionBar?.elevation = 0f
                                return
                            }
                            missingViewId = R.id.widget_configure_info
                        } else {
                            missingViewId = R.id.viewPager
                        }
                    } else {
                        missingViewId = R.id.toolbar_shadow
                    }
                } else {
                    missingViewId = R.id.tabLayout
                }
            }
            // Reached only when a required view check fails; the message carries that view's
            // resource name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The safe cast yields null when the container is empty or holds another fragment type,
        // which falls through to default back handling.
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as? BackPressFragment

        if (fragment?.handleBackPress() == true)
            return

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Unlike back, Up never falls back to the default handling: the event is consumed
                // even when no fragment handles it.
                val fragment = supportFragmentManager.findFragmentById(R.id.container) as? BackPressFragment
                fragment?.handleBackPress()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pages map one-to-one onto the regions list: c returns its size, d the resolved region name
     * and l a fresh RegionWidgetFragment.
     */
    class RegionPagerAdapter(fm: FragmentManager, private val regions: ArrayList<Region>) : h_2(fm) {

        override fun c() = regions.size

        override fun d(position: Int): CharSequence = regions[position].name.resolve()

        override fun l(position: Int): Fragment {
            // position indexes regions directly; a position outside the list throws
            // IndexOutOfBoundsException.
            val regionId = regions[position].id
            val fragment = RegionWidgetFragment()
            val bundle = Bundle()
            bundle.putString("region_id", regionId)
            fragment.l1(bundle)
            return fragment
        }
    }

    /**
     * Initialized when the activity is constructed, so it is INVALID_APPWIDGET_ID until onCreate
     * reads the intent.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
}
