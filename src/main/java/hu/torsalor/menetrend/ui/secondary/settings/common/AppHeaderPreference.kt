/*
 * Preference whose only change from the base class is its row layout, pref_app_header. Each of the
 * four constructors calls the matching Preference constructor and then sets layoutResource, so the
 * header looks the same whether it is inflated from XML or created in code.
 */
package hu.torsalor.menetrend.ui.secondary.settings.common

import android.content.Context
import android.util.AttributeSet

import androidx.preference.Preference

import hu.torsalor.menetrend.budapest.R

class AppHeaderPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { layoutResource = R.layout.pref_app_header }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { layoutResource = R.layout.pref_app_header }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { layoutResource = R.layout.pref_app_header }
    constructor(context: Context) : super(context) { layoutResource = R.layout.pref_app_header }
}
