/*
 * Preference drawn with the pref_notification_settings_bar layout, whose button gets a click
 * listener each time the row is bound. All four constructors set the same layoutResource after the
 * superclass constructor runs, so XML inflation and creation in code give the same row.
 */
package hu.torsalor.menetrend.ui.secondary.settings.common

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.preference.Preference

import hu.torsalor.menetrend.budapest.R

import androidx.preference.PreferenceViewHolder

import nr.a_2

class NotificationSettingsPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { layoutResource = R.layout.pref_notification_settings_bar }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { layoutResource = R.layout.pref_notification_settings_bar }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { layoutResource = R.layout.pref_notification_settings_bar }
    constructor(context: Context) : super(context) { layoutResource = R.layout.pref_notification_settings_bar }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // This runs after super has bound the row, so a recycled row view gets a listener built
        // for this preference; the !! throws if the layout has no such button.
        holder.itemView.findViewById<Button>(R.id.app_notification_settings_button)!!.setOnClickListener(a_2(this))
    }
}
