/*
 * Preference drawn with pref_restart_bar, whose button gets a click listener built from this
 * preference on every bind. AppearancePreferenceFragment finds it by the key app_restart_warning
 * and toggles its visibility, so it shows only while a restart-relevant setting differs.
 */
package hu.torsalor.menetrend.ui.secondary.settings.common

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.preference.Preference

import hu.torsalor.menetrend.budapest.R

import androidx.preference.PreferenceViewHolder

import nr.b_2

class RestartPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { layoutResource = R.layout.pref_restart_bar }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { layoutResource = R.layout.pref_restart_bar }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { layoutResource = R.layout.pref_restart_bar }
    constructor(context: Context) : super(context) { layoutResource = R.layout.pref_restart_bar }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The !! throws if the layout lacks app_restart_warning_button; binding again replaces the
        // previous listener.
        holder.itemView.findViewById<Button>(R.id.app_restart_warning_button)!!.setOnClickListener(b_2(this))
    }
}
