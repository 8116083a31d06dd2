package unnamed

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.skydoves.balloon.Balloon

/**
 * A tooltip balloon shown at a view (the served skydoves Balloon), built from the settings of a BalloonPopup:
 * text, colours, corners, arrow, padding and how it is dismissed.
 */
class BalloonWindow(context: Context, settings: BalloonPopup) {
    @JvmField
    val balloon: Balloon = Balloon.Builder(context).apply {
        text = settings.text
        textColor = settings.textColor
        textSize = settings.textSize
        textGravity = settings.textGravity
        backgroundColor = settings.backgroundColor
        cornerRadius = settings.cornerRadius
        marginTop = settings.marginTop
        paddingLeft = settings.minWidth
        paddingRight = settings.minWidth
        paddingTop = settings.minHeight
        paddingBottom = settings.minHeight
        arrowSize = settings.resolveArrowWidth()
        arrowPosition = settings.arrowAngle
        arrowPositionRules = settings.alignment
        arrowAlignAnchorPaddingRatio = settings.arrowPercent
        elevation = settings.shadowRadius
        balloonAnimation = settings.animation
        dismissWhenTouchOutside = settings.dismissOnTouch
        dismissWhenClicked = settings.autoDismiss
        isFocusable = settings.enabled
        lifecycleOwner = settings.onBalloonClick ?: settings.lifecycleOwner
    }.build()

    /** The window the balloon's body shows in. */
    @JvmField
    val popupWindow: PopupWindow = balloon.bodyWindow

    companion object {
        /** Shows the balloon below the anchor, its arrow pointing at it. */
        @JvmStatic
        fun show(window: BalloonWindow, anchor: View) {
            window.balloon.showAlignBottom(anchor)
        }
    }
}
