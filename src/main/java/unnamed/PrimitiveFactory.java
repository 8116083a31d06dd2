/*
 * Turns a ScopeRef into a PrimitiveInstance; may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    PrimitiveInstance toPrimitive(ScopeRef wrapper) throws GeneralSecurityException;
}
