/*
 * Two composable entry points are written against the Composer's low-level calls. spacedLayout
 * emits a layout node whose measure policy is a SpacedLayoutPolicy built from spacing,
 * crossSpacing and alignment, while namedBundleDialog shows MapPickerScreen content inside
 * AppThemeCalls.a. Both build a dirty bitmask from changed and per-argument checks, pass it to
 * composer.O to choose between running the body and calling composer.R, and finally store a
 * restart object in the scope from composer.s() when it is non-null. The file-level Suppress lets
 * internal Compose members such as ComposableLambda be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

import android.os.Bundle
import androidx.compose.ui.node.ComposeUiNode

/**
 * Callback taking no arguments, used for onFirst, onSecond and onThird.
 */
private typealias qn2 = Function0<Any?>
/**
 * Callback taking one argument, used for onResult.
 */
private typealias sn2 = Function1<Any?, Any?>

abstract class ComposeHelpers {

    companion object {
        /**
         * Emits one layout node and runs content inside it. Each argument has a slot in the
         * changed and dirty masks, in parameter order from bit 1: modifier 0x6, alignment 0x30,
         * crossAlignment 0x180, spacing 0xc00, crossSpacing 0x6000 and maxCount 0x30000.
         */
        @JvmStatic
        fun spacedLayout(
            modifier: Modifier,
            alignment: Alignment.Horizontal,
            crossAlignment: Alignment.Vertical,
            spacing: Float,
            crossSpacing: Float,
            maxCount: Int,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Defaults bit 2 selects Alignment.CenterHorizontally for alignment, and bits 8 and 0x10 select 0f for
            // spacing and crossSpacing.
            composer.a0(2006568475)
            // Modifier is checked only when changed has nothing in bits 0x6; the slot then gets 4
            // if composer.g returns true and 2 otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            val alignmentDefault = defaults and 2
            var currentAlignment = alignment
            if (alignmentDefault != 0) {
                // A defaulted alignment gets 0x30, so it is never checked.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(alignment)) 32 else 16)
            }
            // The crossAlignment slot is always filled with 0x180, without any check.
            var dirtyWithSpacing = dirty or 0x180
            val spacingDefault = defaults and 8
            if (spacingDefault != 0) {
                // 0xd80 is 0x180 plus 0xc00, so the crossAlignment bits stay set even though
                // dirtyWithSpacing is reassigned from dirty.
                dirtyWithSpacing = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composer.d(spacing)) 2048 else 1024)
            }
            val crossSpacingDefault = defaults and 0x10
            if (crossSpacingDefault != 0) {
                dirtyWithSpacing = dirtyWithSpacing or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composer.d(crossSpacing)) 16384 else 8192)
            }
            // The maxCount slot is likewise set to 0x30000 unconditionally.
            val flags = dirtyWithSpacing or 0x30000
            val resolvedCrossAlignment: Alignment.Vertical
            var currentSpacing = spacing
            var currentCrossSpacing = crossSpacing
            var currentMaxCount = maxCount
            // 599186 is 0x92493 with bit 0 cleared. composer.O receives bit 0 of flags and whether
            // the masked slots differ from that pattern, and its result picks the body or the skip
            // path.
            if (composer.O(flags and 1, (0x92493 and flags) != 599186)) {
                if (alignmentDefault != 0) {
                    currentAlignment = Alignment.CenterHorizontally
                }
                resolvedCrossAlignment = Alignment.CenterVertically
                if (spacingDefault != 0) {
                    currentSpacing = 0.0f
                }
                if (crossSpacingDefault != 0) {
                    currentCrossSpacing = 0.0f
                }
                // For example, a non-defaulted alignment for which composer.g returned true puts
                // 32 in bits 0x70, so invalid becomes 1 and a new policy replaces the remembered
                // one. Spacing is tested the same way against 2048, and crossSpacing against
                // 16384.
                val invalid = (if ((0xe000 and flags) == 16384) 1 else 0) or
                    (if ((flags and 0x1c00) == 2048) 1 else 0) or
                    (if ((flags and 0x70) == 32) 1 else 0)
                var remembered = composer.L()
                // Composer.Empty is the value before anything has been stored, so the first
                // composition always builds the policy.
                if (invalid != 0 || remembered === Composer.Empty) {
                    remembered = SpacedLayoutPolicy(currentCrossSpacing, currentSpacing, currentAlignment)
                    composer.i0(remembered)
                }
                val measurePolicy = remembered as MeasurePolicy
                val compositeKey = composer.T.hashCode()
                val locals = composer.m()
                // The locals and the materialized modifier are both obtained before c0 and the
                // node calls that follow.
                val materialized = MaterializeCalls.J(composer, modifier)
                composer.c0()
                // ComposeUiNode.Constructor is passed only when composer.S is true; otherwise l0
                // is called without a factory.
                if (composer.S) {
                    composer.l(ComposeUiNode.Constructor)
                } else {
                    composer.l0()
                }
                // Writes measurePolicy, locals and compositeKey, calls UpdaterCalls.g, and only
                // after that writes the materialized modifier.
                UpdaterCalls.h(UiNodeSetters.l, composer, measurePolicy)
                UpdaterCalls.h(UiNodeSetters.k, composer, locals)
                UpdaterCalls.h(UiNodeSetters.m, composer, compositeKey)
                UpdaterCalls.g(composer)
                UpdaterCalls.h(UiNodeSetters.j, composer, materialized)
                hv8.p(6, content, composer, true)
                currentMaxCount = Int.MAX_VALUE
            } else {
                // On the skip path every argument passes through as given, crossAlignment
                // included.
                composer.R()
                resolvedCrossAlignment = crossAlignment
            }
            // The restart object receives the resolved values together with the original changed
            // and defaults.
            val scope = composer.s()
            if (scope != null) {
                scope.d = SpacedLayoutRestart(
                    modifier,
                    currentAlignment,
                    resolvedCrossAlignment,
                    currentSpacing,
                    currentCrossSpacing,
                    currentMaxCount,
                    content,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Eight arguments take slots from bit 1 upward, with flag at 0x6 through onThird at
         * 0xc00000.
         */
        @JvmStatic
        fun namedBundleDialog(
            flag: Boolean,
            title: String?,
            subtitle: String?,
            bundle: Bundle?,
            onResult: sn2,
            onFirst: qn2,
            onSecond: qn2,
            onThird: qn2,
            composer: Composer,
            changed: Int,
        ) {
            composer.a0(-1954053210)
            // Unlike spacedLayout, every argument is checked on each call whatever changed holds.
            // flag goes through composer.h, the two strings through composer.g, and the rest
            // through composer.i.
            val dirty = changed or (if (composer.h(flag)) 4 else 2) or (if (composer.g(title)) 32 else 16) or
                (if (composer.g(subtitle)) 256 else 128) or (if (composer.i(bundle)) 2048 else 1024) or
                (if (composer.i(onResult)) 16384 else 8192) or (if (composer.i(onFirst)) 131072 else 65536) or
                (if (composer.i(onSecond)) 1048576 else 524288) or (if (composer.i(onThird)) 8388608 else 4194304)
            // 4793490 is 0x492493 with bit 0 cleared, the same pattern that spacedLayout uses.
            if (composer.O(dirty and 1, (0x492493 and dirty) != 4793490)) {
                // The content is built by xd3.T with -263180292. Its MapPickerScreen takes the
                // arguments in a different order plus a byte 0, while the restart below takes them
                // in declared order plus changed.
                AppThemeCalls.a(
                    false,
                    xd3.T(-263180292, MapPickerScreen(title, flag, onThird, bundle, onResult, subtitle, onSecond, onFirst, 0.toByte()), composer),
                    composer,
                    48,
                    1,
                )
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = MapPickerScreen(flag, title, subtitle, bundle, onResult, onFirst, onSecond, onThird, changed)
            }
        }

        /** MessageItemLambda's name for spacedLayout (same arguments). */
        @JvmStatic
        fun animatedBorder(
            modifier: Modifier, alignment: Alignment.Horizontal, crossAlignment: Alignment.Vertical, spacing: Float, crossSpacing: Float, maxCount: Int,
            content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
        ) = spacedLayout(modifier, alignment, crossAlignment, spacing, crossSpacing, maxCount, content, composer, changed, defaults)

        /**
         * Forwards every argument unchanged to namedBundleDialog.
         */
        @JvmStatic
        fun mapPickerScreen(
            flag: Boolean, title: String?, subtitle: String?, bundle: Bundle?, onResult: sn2, onFirst: qn2, onSecond: qn2,
            onThird: qn2, composer: Composer, changed: Int,
        ) = namedBundleDialog(flag, title, subtitle, bundle, onResult, onFirst, onSecond, onThird, composer, changed)
    }
}
