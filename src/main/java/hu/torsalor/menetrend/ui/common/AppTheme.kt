/*
 * Holds the app's light and dark styling and an optional history label, and carries them through
 * Android Parcels; each style covers the window background, status bar, navigation bar and an
 * optional toolbar. Each class writes its fields in a fixed order, and its CREATOR reads them back
 * in the same order. Nested values are handled by calling the child's writeToParcel and its
 * CREATOR directly. No type names or lengths are written, so the parcel is a flat run of values
 * whose meaning depends only on position. Any field that is added, removed or reordered must
 * change the writer and the reader together.
 */
package hu.torsalor.menetrend.ui.common

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.ColorInt

/**
 * The parcel layout is the light Style, then the dark Style, then the label, in that order.
 */
data class AppTheme(
    val lightStyle: Style,
    val darkStyle: Style,
    val historyLabel: CharSequence?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        lightStyle.writeToParcel(dest, flags)
        darkStyle.writeToParcel(dest, flags)
        // When the label is null, TextUtils writes a null marker, and CHAR_SEQUENCE_CREATOR reads
        // that marker back as null.
        TextUtils.writeToParcel(historyLabel, dest, flags)
    }

    data class Style(
        val background: Background,
        val statusBar: StatusBar,
        val navigationBar: NavigationBar,
        val toolbar: Toolbar?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            background.writeToParcel(dest, flags)
            statusBar.writeToParcel(dest, flags)
            navigationBar.writeToParcel(dest, flags)
            // This is the presence flag for the optional toolbar: 0 means nothing follows, and 1
            // means the Toolbar fields come next. A Style with no toolbar is therefore eight ints:
            // one for Background, three for each bar, and the trailing 0.
            if (toolbar == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                toolbar.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Style> {
            /**
             * Arguments are evaluated in source order, which must match writeToParcel. The flag
             * int is consumed before any Toolbar field is read.
             */
            override fun createFromParcel(parcel: Parcel) = Style(
                background = Background.CREATOR.createFromParcel(parcel),
                statusBar = StatusBar.CREATOR.createFromParcel(parcel),
                navigationBar = NavigationBar.CREATOR.createFromParcel(parcel),
                toolbar = if (parcel.readInt() == 0) null else Toolbar.CREATOR.createFromParcel(parcel),
            )

            /**
             * Returns an array of nulls of the requested size for the Parcelable framework to
             * fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<Style?>(size)
        }

        data class Background(
            @ColorInt val color: Int,
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(color)
            }

            companion object CREATOR : Parcelable.Creator<Background> {
                override fun createFromParcel(parcel: Parcel) = Background(
                    color = parcel.readInt(),
                )

                override fun newArray(size: Int) = arrayOfNulls<Background?>(size)
            }
        }

        data class StatusBar(
            @ColorInt val overlayColor: Int,
            @ColorInt val scrimColor: Int,
            val darkSystemIcons: Boolean,
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(overlayColor)
                dest.writeInt(scrimColor)
                // Booleans travel as ints, and the reader treats any nonzero value as true.
                dest.writeInt(if (darkSystemIcons) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<StatusBar> {
                override fun createFromParcel(parcel: Parcel) = StatusBar(
                    overlayColor = parcel.readInt(),
                    scrimColor = parcel.readInt(),
                    darkSystemIcons = parcel.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<StatusBar?>(size)
            }
        }

        /**
         * Uses the same three-int layout as StatusBar but is kept as a separate type.
         */
        data class NavigationBar(
            @ColorInt val overlayColor: Int,
            @ColorInt val scrimColor: Int,
            val darkSystemIcons: Boolean,
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(overlayColor)
                dest.writeInt(scrimColor)
                dest.writeInt(if (darkSystemIcons) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<NavigationBar> {
                override fun createFromParcel(parcel: Parcel) = NavigationBar(
                    overlayColor = parcel.readInt(),
                    scrimColor = parcel.readInt(),
                    darkSystemIcons = parcel.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<NavigationBar?>(size)
            }
        }

        data class Toolbar(
            val title: CharSequence,
            val subTitle: CharSequence?,
            @ColorInt val color: Int,
            @ColorInt val textColor: Int,
            val drawAccent: Boolean,
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Both title and subtitle go through TextUtils, so a null subtitle is written as a
                // null marker and needs no presence flag of its own.
                TextUtils.writeToParcel(title, dest, flags)
                TextUtils.writeToParcel(subTitle, dest, flags)
                dest.writeInt(color)
                dest.writeInt(textColor)
                dest.writeInt(if (drawAccent) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Toolbar> {
                override fun createFromParcel(parcel: Parcel) = Toolbar(
                    title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    subTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    color = parcel.readInt(),
                    textColor = parcel.readInt(),
                    drawAccent = parcel.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<Toolbar?>(size)
            }
        }
    }

    /**
     * Rebuilds an AppTheme by reading the two Style blocks back to back. Each Style reader must
     * consume exactly what its writer produced, or the dark style and the label are read from the
     * wrong positions.
     */
    companion object CREATOR : Parcelable.Creator<AppTheme> {
        override fun createFromParcel(parcel: Parcel) = AppTheme(
            lightStyle = Style.CREATOR.createFromParcel(parcel),
            darkStyle = Style.CREATOR.createFromParcel(parcel),
            historyLabel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<AppTheme?>(size)
    }
}
