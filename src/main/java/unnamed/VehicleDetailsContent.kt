/*
 * Supplies Compose content as a Function2 of composer and change mask. invoke wraps Details in a
 * composable lambda and calls it with the same two arguments. Details reads the prediction and the
 * flag given at construction, and turns each present value into a padded Text row of a vertically
 * scrolling column. Labels are localized with the fragment's context, while fixed texts come from
 * string resources.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.colibri.clover.model.VehiclePrediction

/**
 * The vehicle details screen (VehicleDetailsFragment, kind 2): the predicted vehicle's model, its
 * license plate (with the plate's type label), its decoration label, then the prediction's feed,
 * type and confidence, and a notice when the trip departed more than three minutes ago. Labels
 * are localized in the fragment's context.
 */
class VehicleDetailsContent(
    @JvmField val prediction: VehiclePrediction,
    @JvmField val fragment: VehicleDetailsFragment,
    @JvmField val departedMoreThan3MinutesAgo: Boolean,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is called through an unchecked cast to the composer-and-mask
        // signature that invoke received.
        val content: @Composable () -> Unit = { Details() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Details() {
        // requireContext throws when the fragment is not attached, so this content can only
        // compose while it is attached.
        val context = fragment.requireContext()
        // Scrolling is applied before padding, so the 16 dp inset scrolls with the rows.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(prediction.modelName ?: stringResource(R.string.vehicle_details_unknown_model), Modifier.padding(vertical = 8.dp))
            val plate = prediction.licensePlate
            if (plate != null) {
                val typeLabel = plate.typeLabel?.localize(context)
                // With a type label the row reads "label: plate", and without one it shows the
                // plate alone.
                Text(if (typeLabel != null) "$typeLabel: ${plate.displayValue}" else plate.displayValue, Modifier.padding(vertical = 8.dp))
            }
            // The decoration row is left out when the label, or its localized text, is null.
            val decoration = prediction.decorationLabel?.localize(context)
            if (decoration != null) {
                Text(decoration, Modifier.padding(vertical = 8.dp))
            }
            Text(stringResource(R.string.vehicle_details_feed, prediction.feedId), Modifier.padding(vertical = 8.dp))
            Text(stringResource(R.string.vehicle_details_type, prediction.type), Modifier.padding(vertical = 8.dp))
            val confidence = prediction.confidence
            // The confidence row appears only when the prediction has a confidence.
            if (confidence != null) {
                Text(stringResource(R.string.vehicle_details_confidence, confidence), Modifier.padding(vertical = 8.dp))
            }
            // The caller decides this flag. Nothing here compares times.
            if (departedMoreThan3MinutesAgo) {
                Text(stringResource(R.string.vehicle_details_departed), Modifier.padding(vertical = 8.dp))
            }
        }
    }
}
