package hu.torsalor.menetrend.config.entities

/**
 * A downloaded config document that is used only when it passes its own checks.
 */
interface Validatable {
    fun isValid(): Boolean
}
