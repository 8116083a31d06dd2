/*
 * Legal bases: consent, legitimate interest, and flexible variants of each.
 */
package unnamed;

public enum ConsentLegalBasis {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST;

    ConsentLegalBasis() {
    }
}
