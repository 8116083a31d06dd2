@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

/**
 * The map picker screen of MapPickerFragment (ComposeHelpers.mapPickerScreen), by kind. Kind 0 is the content
 * inside the app theme: the region map (the app's MapFragment with the picker's map arguments; onMapCreated
 * hears it so the picker can listen to the camera) under a centre pin, and below it the place under the pin
 * (name and description, a progress bar while it is looked up) with Cancel and OK; back closes the picker.
 * The other constructor is the screen's restart block.
 */
class MapPickerScreen private constructor(
    private val busy: Boolean,
    private val title: String?,
    private val subtitle: String?,
    private val mapArgs: Bundle?,
    private val onMapCreated: Function1<Any?, Any?>,
    private val onOk: Function0<Any?>,
    private val onCancel: Function0<Any?>,
    private val onClose: Function0<Any?>,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    /** The content (kind 0), arguments in the order ComposeHelpers.namedBundleDialog passes them. */
    constructor(
        title: String?, busy: Boolean, onClose: Function0<Any?>, mapArgs: Bundle?, onMapCreated: Function1<Any?, Any?>,
        subtitle: String?, onCancel: Function0<Any?>, onOk: Function0<Any?>, kind: Byte,
    ) : this(busy, title, subtitle, mapArgs, onMapCreated, onOk, onCancel, onClose, 0, kind)

    /** The restart block: namedBundleDialog again with the same arguments. */
    constructor(
        busy: Boolean, title: String?, subtitle: String?, mapArgs: Bundle?, onMapCreated: Function1<Any?, Any?>,
        onOk: Function0<Any?>, onCancel: Function0<Any?>, onClose: Function0<Any?>, changed: Int,
    ) : this(busy, title, subtitle, mapArgs, onMapCreated, onOk, onCancel, onClose, changed, 1.toByte())

    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 0) {
            content(composer, flags)
        } else {
            ComposeHelpers.namedBundleDialog(
                busy, title, subtitle, mapArgs, onMapCreated, onOk, onCancel, onClose, composer,
                updateChangedFlags(changed or 1),
            )
        }
    }

    private fun content(composer: Composer, flags: Int) {
        // Called with the composer as a composable lambda's body.
        val body: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }

    @Composable
    private fun Screen() {
        BackHandler { onClose.invoke() }
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().weight(1f)) {
                AndroidView(
                    factory = { context ->
                        FragmentContainerView(context).also { container ->
                            container.id = View.generateViewId()
                            val fragment = MapFragment()
                            fragment.arguments = mapArgs
                            val manager = (context as FragmentActivity).supportFragmentManager
                            val transaction = manager.beginTransaction()
                            // The map the activity restored has lost its generated container: it goes as the new one comes.
                            manager.findFragmentByTag("map_picker_map")?.let { transaction.remove(it) }
                            // Committed, not run now: the fragment manager finds the container only once it is attached.
                            transaction.replace(container.id, fragment, "map_picker_map").commit()
                            onMapCreated.invoke(fragment)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
                Image(
                    painter = painterResource(R.drawable.ic_map_place_marker),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            Surface(Modifier.fillMaxWidth(), elevation = 4.dp) {
                Column(Modifier.padding(16.dp)) {
                    if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
                    Text(text = title ?: "", style = MaterialTheme.typography.subtitle1)
                    if (subtitle != null) Text(text = subtitle, style = MaterialTheme.typography.body2)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { onCancel.invoke() }) { Text(stringResource(android.R.string.cancel)) }
                        Button(onClick = { onOk.invoke() }, enabled = !busy && title != null) {
                            Text(stringResource(android.R.string.ok))
                        }
                    }
                }
            }
        }
    }
}
