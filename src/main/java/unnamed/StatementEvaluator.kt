/*
 * Turns plain Int and Double values into text sizes by passing them to TextUnits.sp or
 * TextUnits.em and returning the Long they give, and creates Compose mutable state. Every function
 * here is a one-line forward with no checks or state of its own, so callers may use any alias in
 * place of another.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's sp/em text units (TextUnits) and mutableStateOf under the names the shrinker's merged class got in each caller. */
object StatementEvaluator {
    /** Int.sp */
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
    /**
     * Whatever their names say, these ten return the same value sp(Int) returns for the same
     * input, e.g. of(14) equals sp(14).
     */
    @JvmStatic fun l(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun toSp(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun spInt(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun fromInt(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun spUnits(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun token(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun of(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun role(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun colorOf(value: Int): Long = TextUnits.sp(value)
    @JvmStatic fun colorFromIndex(value: Int): Long = TextUnits.sp(value)
    /** Double.sp */
    @JvmStatic fun spFraction(value: Double): Long = TextUnits.sp(value)
    /**
     * These four return what spFraction returns for the same Double; a size such as 12.5 needs one
     * of them, since the Int forms cannot take a fraction.
     */
    @JvmStatic fun k(value: Double): Long = TextUnits.sp(value)
    @JvmStatic fun decimalSp(value: Double): Long = TextUnits.sp(value)
    @JvmStatic fun spDouble(value: Double): Long = TextUnits.sp(value)
    @JvmStatic fun fromDouble(value: Double): Long = TextUnits.sp(value)
    /** Double.em */
    @JvmStatic fun em(value: Double): Long = TextUnits.em(value)
    /** mutableStateOf(value) */
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
