/*
 * Orders a certificate chain from its first certificate by repeatedly attaching the issuer of the
 * last one. It asks trustRootFinder first and otherwise searches the remaining supplied
 * certificates. It returns on reaching a self-signed certificate from the finder, or when nothing
 * signs a finder-supplied certificate; other dead ends throw SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustedChainCleaner extends TrustManagerBase {

    public final TrustRootFinder trustRootFinder;

    public TrustedChainCleaner(TrustRootFinder trustRootFinder) {
        super();
        this.trustRootFinder = trustRootFinder;
    }

    /**
     * Matches only when the issuer's subject name equals the certificate's issuer name, the
     * issuer's basic constraints are at least depth, and the signature verifies; a
     * GeneralSecurityException counts as no match. Non-CA certificates report -1, so depth 0 still
     * needs a CA, while depth -1 accepts any certificate.
     */
    public static boolean signedBy(X509Certificate certificate, X509Certificate issuer, int depth) {
        if (UtilityHelpers.safeEquals(certificate.getIssuerDN(), issuer.getSubjectDN()) && issuer.getBasicConstraints() >= depth) {
            try {
                certificate.verify(issuer.getPublicKey());
                return true;
            } catch (GeneralSecurityException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof TrustedChainCleaner) && UtilityHelpers.safeEquals(((TrustedChainCleaner) obj).trustRootFinder, this.trustRootFinder);
    }

    @Override
    public final List clean(String host, List list) {
        try {
            boolean found;
            // Copying into a deque lets matched certificates be removed so that each is used once.
            // An empty list makes removeFirst throw NoSuchElementException.
            ArrayDeque arrayDeque = new ArrayDeque(list);
            ArrayList arrayList = new ArrayList();
            Object removeFirst = arrayDeque.removeFirst();
            arrayList.add((X509Certificate) removeFirst);
            boolean foundTrustedCertificate = false;
            // The chain is followed for at most 9 links.
            for (int i = 0; i < 9; i++) {
                X509Certificate certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
                X509Certificate trustedCertificate = this.trustRootFinder.findTrustedIssuer(certificate);
                if (trustedCertificate == null) {
                    Iterator it = arrayDeque.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = false;
                            break;
                        }
                        Object next = it.next();
                        X509Certificate issuer = (X509Certificate) next;
                        // Depth is the chain length minus one, so the leaf's issuer needs basic
                        // constraints of at least 0.
                        if (signedBy(certificate, issuer, arrayList.size() - 1)) {
                            it.remove();
                            arrayList.add(issuer);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        if (foundTrustedCertificate) {
                            return arrayList;
                        }
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + certificate);
                    }
                } else {
                    // A leaf that the finder returns as its own issuer is not added again.
                    // signedBy with depth -1 then checks only the self-signature, so a self-signed
                    // leaf yields a one-element chain.
                    if (arrayList.size() > 1 || !certificate.equals(trustedCertificate)) {
                        arrayList.add(trustedCertificate);
                    }
                    if (signedBy(trustedCertificate, trustedCertificate, arrayList.size() - 2)) {
                        return arrayList;
                    }
                    // This certificate is not self-signed, so the search continues above it, and a
                    // later missing issuer returns the chain instead of throwing.
                    foundTrustedCertificate = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        return this.trustRootFinder.hashCode();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
