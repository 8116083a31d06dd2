@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The shrinker's short names for Composer members, as Kotlin code in this package calls them
 * Each hands on to the real Composer call.
 */

/** startReplaceGroup / endReplaceGroup; q(true) closes a node (endNode). */
fun Composer.Y(key: Int) = startReplaceGroup(key)
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** startRestartGroup / endRestartGroup / skipToGroupEnd. */
fun Composer.a0(key: Int): Composer = startRestartGroup(key)
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()
fun Composer.R() = skipToGroupEnd()

/** The restart block of a scope: R8 wrote the updateScope call as a field store. */
var ScopeUpdateScope.d: Function2<Composer, Int, Unit>
    get() = throw UnsupportedOperationException("a restart scope's block can only be set")
    set(block) = updateScope(block)

/** rememberedValue / updateRememberedValue. */
fun Composer.L(): Any? = rememberedValue()
fun Composer.i0(value: Any?) = updateRememberedValue(value)

/** changed(...) by argument type; i(x) = changedInstance(x). */
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.c(value: Double): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)

/** shouldExecute with R8's argument order (flags first). */
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startDefaults / defaultsInvalid / endDefaults. */
fun Composer.T() = startDefaults()
fun Composer.y(): Boolean = defaultsInvalid
fun Composer.r() = endDefaults()

/** Node emission: startReusableNode, createNode, useNode; S = inserting, T = the composite key hash. */
fun Composer.c0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.l0() = useNode()
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compositeKeyHashCode
