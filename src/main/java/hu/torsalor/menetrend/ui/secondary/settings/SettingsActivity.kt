package hu.torsalor.menetrend.ui.secondary.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.ui.secondary.settings.fragments.AppearancePreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.CustomizationPreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.DirectionsPreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.HeadersPreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.NotificationsPreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.PrivacyPreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.UpdatesPreferenceFragment

/**
 * Hosts the settings fragments: the headers list (preference_headers) by default, or the section
 * named by the "initial_fragment" extra (a fragment class name, or a section enum by its name).
 * A header opens its section fragment on the back stack.
 */
class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_ActionBar)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back from a section to the headers list shows the settings' own title again.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) setTitle(R.string.drawer_item_settings)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, initialFragment()).commit()
        }
        // Made again (a rotation), the section the fragment manager restored keeps its own title.
        if (savedInstanceState != null) supportFragmentManager.findFragmentById(android.R.id.content)?.let { nameSection(it.javaClass.name) }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun initialFragment(): Fragment {
        @Suppress("DEPRECATION")
        val initial = intent.extras?.get(EXTRA_INITIAL_FRAGMENT)
        val className = when (initial) {
            is String -> initial
            is Enum<*> -> SECTIONS[initial.name]
            else -> null
        } ?: HeadersPreferenceFragment::class.java.name
        // Opened straight at a section, the action bar names it as its header does (onPreferenceStartFragment).
        nameSection(className)
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
    }

    private fun nameSection(className: String) {
        val headers = PreferenceManager(this).inflateFromResource(this, R.xml.preference_headers, null)
        (0 until headers.preferenceCount).map(headers::getPreference).find { it.fragment == className }?.let { title = it.title }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val className = pref.fragment ?: return false
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = pref.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
        title = pref.title
        return true
    }

    companion object {
        /** Request code of the planner's "settings" button (startActivityForResult). */
        const val REQUEST_SETTINGS = 3
        const val EXTRA_INITIAL_FRAGMENT = "initial_fragment"

        private val SECTIONS = mapOf(
            "APPEARANCE" to AppearancePreferenceFragment::class.java.name,
            "GENERAL" to CustomizationPreferenceFragment::class.java.name,
            "CUSTOMIZATION" to CustomizationPreferenceFragment::class.java.name,
            "DIRECTIONS" to DirectionsPreferenceFragment::class.java.name,
            "PLANNER" to DirectionsPreferenceFragment::class.java.name,
            "NOTIFICATIONS" to NotificationsPreferenceFragment::class.java.name,
            "PRIVACY" to PrivacyPreferenceFragment::class.java.name,
            "UPDATES" to UpdatesPreferenceFragment::class.java.name,
        )

        @JvmStatic
        fun newIntent(context: Context, fragment: Class<out Fragment>): Intent =
            Intent(context, SettingsActivity::class.java).putExtra(EXTRA_INITIAL_FRAGMENT, fragment.name)
    }
}
