/*
 * Four values pairing presence or absence with a strict or optional form.
 */
package unnamed;

public enum PresenceRequirement {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL
}
