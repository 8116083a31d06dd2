/*
 * Decodes the hash once, in the constructor, and keeps the resulting bitmap painter, so each draw
 * only scales that cached bitmap to the current bounds. The given width and height set only the
 * aspect ratio: 400 by 300 becomes a 32 by 24 bitmap. The painter reports no intrinsic size, so it
 * takes whatever size layout gives it.
 */
package com.wajahatiqbal.blurhash

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Stand-in for the blurhash Compose library's BlurHashPainter (not served): a painter of the small blurred
 * preview a BlurHash string encodes, decoded (the published BlurHash algorithm) into a bitmap of about the
 * image's aspect ratio and drawn scaled to the painter's bounds. An invalid hash draws nothing.
 */
class BlurHashPainter(blurHash: String, width: Int, height: Int) : Painter() {
    private val bitmapPainter: BitmapPainter? = decode(blurHash, width, height)?.let { BitmapPainter(it.asImageBitmap()) }

    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        val painter = bitmapPainter ?: return
        with(painter) { draw(size) }
    }

    private companion object {
        const val CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#\$%*+,-.:;=?@[]^_{|}~"

        fun decode83(text: String, from: Int, to: Int): Int {
            var value = 0
            for (i in from until to) {
                val digit = CHARS.indexOf(text[i])
                if (digit < 0) return -1
                value = value * 83 + digit
            }
            return value
        }

        fun srgbToLinear(value: Int): Float {
            val v = value / 255f
            return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
        }

        fun linearToSrgb(value: Float): Int {
            val v = value.coerceIn(0f, 1f)
            return if (v <= 0.0031308f) (v * 12.92f * 255f + 0.5f).toInt() else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255f + 0.5f).toInt()
        }

        fun signedPow2(value: Float): Float = (value * value).withSign(value)

        fun decode(hash: String, width: Int, height: Int): Bitmap? {
            if (hash.length < 6 || width <= 0 || height <= 0) return null
            val sizeFlag = decode83(hash, 0, 1)
            if (sizeFlag < 0) return null
            val numX = sizeFlag % 9 + 1
            val numY = sizeFlag / 9 + 1
            if (hash.length != 4 + 2 * numX * numY) return null
            val maxAc = (decode83(hash, 1, 2) + 1) / 166f
            val colors = Array(numX * numY) { i ->
                if (i == 0) {
                    val value = decode83(hash, 2, 6)
                    floatArrayOf(srgbToLinear(value shr 16), srgbToLinear((value shr 8) and 255), srgbToLinear(value and 255))
                } else {
                    val value = decode83(hash, 4 + i * 2, 6 + i * 2)
                    floatArrayOf(
                        signedPow2((value / (19 * 19) - 9) / 9f) * maxAc,
                        signedPow2(((value / 19) % 19 - 9) / 9f) * maxAc,
                        signedPow2((value % 19 - 9) / 9f) * maxAc,
                    )
                }
            }
            // A small bitmap keeps decoding cheap; the painter scales it up.
            val scale = 32f / maxOf(width, height)
            val w = maxOf(1, (width * scale).toInt())
            val h = maxOf(1, (height * scale).toInt())
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    var r = 0f
                    var g = 0f
                    var b = 0f
                    for (j in 0 until numY) {
                        for (i in 0 until numX) {
                            val basis = (cos(PI * x * i / w) * cos(PI * y * j / h)).toFloat()
                            val color = colors[i + j * numX]
                            r += color[0] * basis
                            g += color[1] * basis
                            b += color[2] * basis
                        }
                    }
                    pixels[x + y * w] = (0xFF shl 24) or (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
