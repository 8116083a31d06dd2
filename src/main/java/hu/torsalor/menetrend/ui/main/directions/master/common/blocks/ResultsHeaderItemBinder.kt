/*
 * Binds the search results header row for ResultsHeaderItem data: a title, an optional settings
 * button and an optional progress bar, each driven by the item's flags. The binder's nullable
 * ResultsFragment is handed to every holder it creates. When the fragment is present, a tap on the
 * settings button logs the planner_button_settings analytics event and passes an intent from
 * SettingsActivity.newIntent for DirectionsPreferenceFragment to the fragment.
 */
package hu.torsalor.menetrend.ui.main.directions.master.common.blocks

import analytics.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import header.ResultsHeaderItem
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity
import hu.torsalor.menetrend.ui.secondary.settings.fragments.DirectionsPreferenceFragment
import recycler.BaseViewHolder
import recycler.ItemBinder
import results.ResultsFragment

/**
 * keresési eredmények felirat
 */
class ResultsHeaderItemBinder(private val fragment: ResultsFragment?) : ItemBinder() {

    override fun isForViewType(data: Any): Boolean = data is ResultsHeaderItem

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): BaseViewHolder {
        val itemView = inflater.inflate(R.layout.view_find_results_row, container, false)
        return ViewHolder(itemView, fragment)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: Any, payloads: MutableList<Any>) {
        val viewHolder = holder as ViewHolder
        val headerItem = data as ResultsHeaderItem
        // Stored so that onClick can require a bound item.
        viewHolder.item = headerItem
        viewHolder.textView.text = headerItem.title
        viewHolder.settingsButton.visibility = if (headerItem.showSettings) View.VISIBLE else View.GONE
        viewHolder.progressBar.visibility = if (headerItem.showProgress) View.VISIBLE else View.GONE
    }

    inner class ViewHolder(itemView: View, val fragment: ResultsFragment?) : BaseViewHolder(itemView, 0), View.OnClickListener {

        var item: ResultsHeaderItem? = null

        @BindView(R.id.text) lateinit var textView: TextView
        @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar
        @BindView(R.id.button_settings) lateinit var settingsButton: ImageButton

        init {
            ButterKnife.a( itemView, this)
            // The progress bar is hidden but still takes space until the first bind switches it to
            // VISIBLE or GONE.
            progressBar.visibility = View.INVISIBLE
            // Without a fragment the button gets no click handler, so a visible settings button
            // does nothing when tapped.
            if (fragment != null) {
                settingsButton.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            fragment?.let {
                // Asserts that a bind has happened: a click before onBindViewHolder sets item
                // throws here instead of logging.
                item!!
                Analytics.logEvent("planner_button_settings")
                fragment.q1(SettingsActivity.newIntent(fragment.e1(), DirectionsPreferenceFragment::class.java),
                    3)
            }
        }

    }

}
