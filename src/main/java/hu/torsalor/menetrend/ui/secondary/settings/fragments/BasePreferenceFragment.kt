/*
 * Base for the settings screens. Whenever a preference screen is set, it walks the tree, registers
 * the fragment as change listener on each leaf and fills in list and text summaries from stored
 * values. Later edits refresh those summaries through onPreferenceChange, which subclasses reach
 * via super. The RecyclerView adapter is wrapped so that icons get the accent tint, and clicks
 * return false so the default handling still runs.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.preference.DialogPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView

import adapters.WrapperAdapter
import androidx.core.widget.ImageViewCompat
import androidx.preference.PreferenceManager

import hu.torsalor.menetrend.budapest.R

abstract class BasePreferenceFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    // Keeps the summary of list and text preferences in sync with their value.
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        if (preference is ListPreference || preference is EditTextPreference) {
            setPreferenceSummary(preference, newValue)
        }
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }

    /**
     * This is final so subclasses keep the tinting; the screen's own PreferenceGroupAdapter is
     * wrapped rather than replaced, and the wrapper only hooks view-holder creation.
     */
    final override fun onCreateAdapter(preferenceScreen: PreferenceScreen): RecyclerView.Adapter<*> =
        IconTintAdapter(PreferenceGroupAdapter(preferenceScreen))

    /**
     * initPreferences runs after super.setPreferenceScreen, so it walks the preferences of the screen that was just
     * set.
     */
    final override fun setPreferenceScreen(screen: PreferenceScreen) {
        super.setPreferenceScreen(screen)
        initPreferences(screen)
    }

    fun initPreferences(group: PreferenceGroup) {
        // Recurses into nested groups. Only leaf preferences get e assigned; groups themselves
        // never get the change listener.
        for (i in 0 until group.preferenceCount) {
            val preference = group.getPreference(i)
            if (preference is PreferenceGroup) {
                initPreferences(preference)
            } else {
                // Every leaf, including the custom row preferences, reports edits here, so a
                // subclass override of onPreferenceChange sees all changes on its screen.
                preference.onPreferenceChangeListener = this

                // This is an exact class match, so subclasses such as ListPreference or the custom
                // preferences in this package never get the click listener.
                if (preference::class.java == Preference::class.java) {
                    preference.onPreferenceClickListener = this
                }

                if (preference is ListPreference || preference is EditTextPreference) {
                    // Both ListPreference and EditTextPreference extend DialogPreference, so the
                    // cast holds for either branch of the check.
                    val dialogPreference = preference as DialogPreference
                    val context = dialogPreference.context
                    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                    // The value is read from the default SharedPreferences, with an empty string
                    // when the key is unset; getString throws ClassCastException if the key holds
                    // a non-string value.
                    val value = sharedPrefs.getString(dialogPreference.key, "")!!
                    setPreferenceSummary(preference, value)
                }
            }
        }
    }

    // Tints preference icons with the accent color, except the app icon.
    class IconTintAdapter(adapter: PreferenceGroupAdapter) : WrapperAdapter<RecyclerView.ViewHolder>(adapter) {
        companion object {
            fun findImageView(view: View): ImageView? {
                if (view is ImageView) {
                    return view
                } else if (view is ViewGroup && view.childCount > 0) {
                    // Only the first child is followed at each level. A row whose first child is a
                    // LinearLayout holding an icon and then a title yields the icon, but a row
                    // that starts with a TextView yields null.
                    return findImageView(view.getChildAt(0) ?: throw IndexOutOfBoundsException())
                }
                return null
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val result = wrappedAdapter.onCreateViewHolder(parent, viewType)
            val imageView = findImageView(result.itemView)
            // The tint is applied once at holder creation, so every later rebind of that holder
            // keeps it; colorAccent is resolved from the ImageView's own themed context, and the
            // view with entry name app_icon keeps its original colors.
            if (imageView != null && imageView.resources.getResourceEntryName(imageView.id) != "app_icon") {
                val attrs = imageView.context.obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
                val color = attrs.getColorStateList(0)
                // The TypedArray is recycled only after the color list has been read out of it.
                attrs.recycle()
                ImageViewCompat.setImageTintList(imageView, color)
            }
            return result
        }
    }

    companion object {
        fun setPreferenceSummary(preference: Preference, value: Any) {
            val strValue = value.toString()

            if (preference is ListPreference) {
                val index = preference.findIndexOfValue(strValue)
                // findIndexOfValue returns -1 when the string is not among entryValues, and then
                // the summary is cleared instead of indexing out of range. Otherwise the readable
                // entry at the same index is shown: a value found at index 2 shows entries[2].
                preference.summary = if (index >= 0) preference.entries[index] else null
            } else {
                // Text preferences show their raw value; toString is needed because newValue
                // arrives as Any.
                preference.summary = strValue
            }
        }
    }
}
