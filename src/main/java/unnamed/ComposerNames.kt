@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/*
 * Invented names of Composer members at the Kotlin callers (Await.kt, UiHelpers.kt): each hands on to the real
 * call.
 */

/** endGroup(false) = endReplaceGroup(); endGroup(true) closes a node (endNode). */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block of a scope, written as a field store: updateScope(block). */
var ScopeUpdateScope.updateBlock: Function2<Composer, Int, Unit>
    get() = throw UnsupportedOperationException("a restart scope's block can only be set")
    set(block) = updateScope(block)

/** shouldExecute with the flags first, as the Kotlin callers write it (the real order is (changed, flags)). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** defaultsInvalid written as a call. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** end(false) = endReplaceGroup(); end(true) closes a node (endNode). */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
