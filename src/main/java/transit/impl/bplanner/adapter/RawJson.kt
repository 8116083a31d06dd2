/*
 * Moshi qualifier that marks a String property holding an unparsed JSON value; runtime retention
 * lets Moshi find it by reflection.
 */
package transit.impl.bplanner.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RawJson
