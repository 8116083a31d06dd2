package hu.torsalor.menetrend.ui.secondary.gallery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import coil.compose.AsyncImage
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.colibri.common.model.Image
import unnamed.ActivityUtils

/**
 * The photos of a vehicle (the vehicle details' photo button, ShortcutInvoker): the "images" extra
 * (colibri Image list), one under the other at full width, each with its short description and
 * its attribution when it has them. Back closes it.
 */
class GalleryActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        ActivityUtils.setup(this)
        val images = IntentCompat.getParcelableArrayListExtra(intent, "images", Image::class.java).orEmpty()
        setContent { Gallery(images) }
    }

    @Composable
    private fun Gallery(images: List<Image>) {
        val context = LocalContext.current
        LazyColumn(Modifier.fillMaxSize()) {
            items(images) { image ->
                Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                    AsyncImage(
                        model = image.details.url,
                        contentDescription = image.shortDescription?.localize(context),
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    image.shortDescription?.localize(context)?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
                    image.attribution?.name?.localize(context)?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
                }
            }
        }
    }

    companion object {
        // Read by the screen's lambdas when they first touch this class; they carry no value.
        const val DEFAULT_GALLERY_CODE = 0
        const val MARKER = 0
        const val STABLE = 0
    }
}
