/*
 * Reads string and plural resources for composables that get the Composer as an argument, and for
 * Kotlin composables through load. Every other String-returning member resolves through the
 * private resources helper, which consumes the configuration and context composition locals of
 * that composer and returns the context's Resources. The many aliases forward to one of three base
 * methods: stringResource, formattedString or plural. They must be called during composition,
 * since consume reads the current composition's locals.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Compose's string resources (stringResource, pluralStringResource) as the decompiled composables
 * call them: the composer passed in by hand, under the names the shrinker's merged class got in
 * each caller.
 */
@OptIn(InternalComposeApi::class)
object StringResources {
    /** The context's resources, read as Compose's resources() does (so a configuration change recomposes). */
    private fun resources(composer: Composer): android.content.res.Resources {
        // Its result is dropped on purpose: the read alone records the dependency, so removing
        // this line would remove the recomposition on a configuration change.
        composer.consume(LocalConfiguration)
        // getString on these resources throws Resources.NotFoundException when the id does not
        // exist.
        return (composer.consume(LocalContext) as Context).resources
    }

    /** stringResource(id) */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = resources(composer).getString(id)
    /**
     * These aliases all delegate to stringResource, so a change to how it resolves changes every
     * one of them.
     */
    @JvmStatic fun getString(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic fun string(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic fun get(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic fun j(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic fun stringOf(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic fun getStringRes(id: Int, composer: Composer): String = stringResource(id, composer)

    /** stringResource(id, *formatArgs) */
    @JvmStatic fun formattedString(id: Int, args: Array<out Any?>, composer: Composer): String = resources(composer).getString(id, *args)
    /**
     * Each alias hands on to formattedString, which spreads args into getString so they fill the
     * format specifiers in order; e.g. a string "%1$d stops" with args [3] gives "3 stops".
     */
    @JvmStatic fun formatted(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)
    @JvmStatic fun format(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)
    @JvmStatic fun getFormattedString(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)
    @JvmStatic fun stringResourceArgs(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)
    @JvmStatic fun formatString(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)
    @JvmStatic fun formatStringRes(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)
    @JvmStatic fun formatStringResource(id: Int, args: Array<out Any?>, composer: Composer): String = formattedString(id, args, composer)

    /** pluralStringResource(id, count, *formatArgs) */
    @JvmStatic fun plural(id: Int, count: Int, args: Array<out Any?>, composer: Composer): String =
        resources(composer).getQuantityString(id, count, *args)
    /**
     * count only picks the quantity form by the locale's plural rules and args fill the format, so
     * for "%d stops" the number must also be passed in args: count 1 with args [1] gives the one
     * form.
     */
    @JvmStatic fun quantityString(id: Int, count: Int, args: Array<out Any?>, composer: Composer): String = plural(id, count, args, composer)
    @JvmStatic fun pluralString(id: Int, count: Int, args: Array<out Any?>, composer: Composer): String = plural(id, count, args, composer)
    @JvmStatic fun getPluralString(id: Int, count: Int, args: Array<out Any?>, composer: Composer): String = plural(id, count, args, composer)

    /** stringResource(id) for Kotlin composables. */
    @Composable @JvmStatic fun load(id: Int): String = stringResource(id)
}
