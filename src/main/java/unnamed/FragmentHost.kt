package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * A fragment shown inside composable content (ButtonUtils.fragmentContainer hands on to it): the fragment of
 * the given class, with the given arguments, is added once to the child fragment manager of the fragment whose
 * view holds this content, into a container view of its own; onUpdate gets the fragment once it is added.
 */
@Composable
fun FragmentHost(fragmentClass: Class<out Fragment>, modifier: Modifier?, arguments: Bundle?, onUpdate: (Fragment) -> Any?) {
    val containerId = remember { View.generateViewId() }
    val holder = remember { arrayOfNulls<Fragment>(1) }
    AndroidView(factory = { context ->
        FragmentContainerView(context).apply {
            id = containerId
            // The fragment is added once the container is attached, when the enclosing fragment can be found.
            doOnAttach { view ->
                if (holder[0] == null) {
                    val manager = FragmentManager.findFragment<Fragment>(view).childFragmentManager
                    val fragment = manager.findFragmentById(containerId)
                        ?: manager.fragmentFactory.instantiate(fragmentClass.classLoader!!, fragmentClass.name).also {
                            it.arguments = arguments
                            manager.beginTransaction().replace(containerId, it).commitNow()
                        }
                    holder[0] = fragment
                    onUpdate(fragment)
                }
            }
        }
    }, modifier = modifier ?: Modifier)
    DisposableEffect(containerId) {
        onDispose {
            val fragment = holder[0]
            if (fragment != null && !fragment.parentFragmentManager.isStateSaved) {
                fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            holder[0] = null
        }
    }
}
