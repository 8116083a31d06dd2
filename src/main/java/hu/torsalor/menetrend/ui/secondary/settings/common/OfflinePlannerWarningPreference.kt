/*
 * Preference that only shows the pref_offline_planner_warning layout. Each constructor delegates
 * to the matching Preference constructor and then sets layoutResource, so the warning row looks
 * the same however the preference is created.
 */
package hu.torsalor.menetrend.ui.secondary.settings.common

import android.content.Context
import android.util.AttributeSet

import androidx.preference.Preference

import hu.torsalor.menetrend.budapest.R

class OfflinePlannerWarningPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { layoutResource = R.layout.pref_offline_planner_warning }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { layoutResource = R.layout.pref_offline_planner_warning }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { layoutResource = R.layout.pref_offline_planner_warning }
    constructor(context: Context) : super(context) { layoutResource = R.layout.pref_offline_planner_warning }
}
