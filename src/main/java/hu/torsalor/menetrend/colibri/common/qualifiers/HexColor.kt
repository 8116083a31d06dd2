/*
 * Moshi qualifier annotation, kept at runtime, that selects adapters registered for it on
 * functions or parameters.
 */
package hu.torsalor.menetrend.colibri.common.qualifiers

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor
