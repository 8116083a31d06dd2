/*
 * Checks whether a TLS peer certificate covers the host name a connection was opened for. verify
 * rejects non-ASCII host names, takes the first peer certificate and passes it to verifyHostname.
 * A host that matches the IP pattern is compared in canonical form with the certificate's
 * IP-address subject alternative names (type 7). Any other host is lowercased and compared with
 * the DNS-name entries (type 2), where a leftmost "*." wildcard may stand for one label. If the
 * certificate has no alternative names, or they cannot be parsed, getSubjectAltNames returns an
 * empty list and nothing matches.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        boolean domainMatches;
        hostname.getClass();
        if (Hostnames.IP_ADDRESS_PATTERN.matches(hostname)) {
            String hostname2 = Hostnames.toCanonicalHost(hostname);
            // A host that matches the IP pattern but has no canonical form is rejected outright,
            // without falling back to the DNS-name check.
            if (hostname2 == null) {
                return false;
            }
            // 7: IP address entries of the certificate
            for (Object altName : getSubjectAltNames(certificate, 7)) {
                // Both sides are put in canonical form before comparing, so two spellings of the
                // same address can match.
                if (hostname2.equals(Hostnames.toCanonicalHost((String) altName))) {
                    return true;
                }
            }
            return false;
        }

        // Only ASCII names are lowercased; any other name is compared as given.
        if (isAscii(hostname)) {
            hostname = hostname.toLowerCase(Locale.US);
            hostname.getClass();
        }

        // 2: DNS name entries of the certificate
        for (Object altName : getSubjectAltNames(certificate, 2)) {
            String pattern = (String) altName;
            // Either name being empty, starting with a dot or ending in two dots rules out a match
            // for this entry; the loop goes on to the next entry.
            if (hostname.length() == 0
                || StringContains.startsWith(hostname, ".", false)
                || StringContains.endsWith(hostname, "..", false)
                || pattern == null || pattern.length() == 0
                || StringContains.startsWith(pattern, ".", false)
                || StringContains.endsWith(pattern, "..", false)
            ) {
                domainMatches = false;
            } else {
                // Both names get a trailing dot, so "example.com" and "example.com." compare as
                // equal.
                if (!StringContains.endsWith(hostname, ".", false)) {
                    hostname = hostname.concat(".");
                }
                String domain = hostname;

                if (!StringContains.endsWith(pattern, ".", false)) {
                    pattern = pattern.concat(".");
                }
                String patternName = pattern;

                if (isAscii(patternName)) {
                    Locale US = Locale.US;
                    String lowercase = patternName.toLowerCase(US);
                    lowercase.getClass();
                    patternName = lowercase;
                }

                // A pattern without '*' needs an exact match after the lowercasing and trailing
                // dots above.
                if (!StringSearch.contains(patternName, "*", false)) {
                    domainMatches = domain.equals(patternName);
                } else if (!StringContains.startsWith(patternName, "*.", false)
                    || StringSearch.indexOf(patternName, '*', 1, 4) != -1
                    || domain.length() < patternName.length()
                    || "*.".equals(patternName)
                ) {
                    // A wildcard is rejected unless the pattern starts with "*.", has no other '*'
                    // from index 1 on, is not longer than the domain, and is more than the bare
                    // "*.".
                    domainMatches = false;
                } else {
                    // Drops only the '*', keeping the leading dot: "*.example.com." becomes
                    // ".example.com.".
                    String substring = patternName.substring(1);
                    substring.getClass();
                    if (StringContains.endsWith(domain, substring, false)) {
                        int suffixStart = domain.length() - substring.length();
                        // Example: "a.example.com." (14 chars) ends with ".example.com." (13), so
                        // suffixStart is 1 and index 0 holds no dot, which is a match; for
                        // "b.a.example.com." suffixStart is 3 and a dot sits at index 1, so the
                        // wildcard does not cover two labels.
                        domainMatches = suffixStart <= 0 || StringSearch.lastIndexOf(domain, '.', suffixStart - 1, 4) == -1;
                    } else {
                        domainMatches = false;
                    }
                }
            }
            if (domainMatches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the string values of entries whose first element equals typeId; entries with fewer
     * than two elements or a null value are skipped.
     */
    public static List getSubjectAltNames(X509Certificate cert, int typeId) {
        try {
            Collection altNames = cert.getSubjectAlternativeNames();
            if (altNames == null) {
                return EmptyList.INSTANCE;
            }

            ArrayList filtered = new ArrayList();
            for (Object entry1 : altNames) {
                List entry = (List) entry1;
                if (entry != null && entry.size() >= 2 && UtilityHelpers.safeEquals(entry.get(0), typeId)) {
                    Object value = entry.get(1);
                    if (value == null) {
                        continue;
                    }
                    filtered.add((String) value);
                }
            }
            return filtered;
        } catch (CertificateParsingException e) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Adds up the UTF-8 byte length: 1 below 0x80, 2 below 0x800, 4 for a valid surrogate pair, 1
     * for an unpaired surrogate and 3 otherwise. It returns true when that total equals the char
     * count; for example "é" counts 2 bytes for 1 char and gives false.
     */
    public static boolean isAscii(String str) {
        int length = str.length();
        int i = 0;
        long j = 0;
        while (i < length) {
            char c = str.charAt(i);
            if ((c >> 7) == 0) {
                j++;
            } else if ((c >> 11) == 0) {
                j += 2;
            } else if (55296 <= c && c < 57344) {
                int i2 = i + 1;
                char c2 = i2 < length ? str.charAt(i2) : (char) 0;
                if (c <= 56319 && 56320 <= c2 && c2 < 57344) {
                    j += 4;
                    i += 2;
                    continue;
                }
                j++;
                i = i2;
                continue;
            } else {
                j += 3;
            }
            i++;
        }
        return length == ((int) j);
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        hostname.getClass();
        sslSession.getClass();
        if (!isAscii(hostname)) {
            return false;
        }
        try {
            Certificate[] peerCertificates = sslSession.getPeerCertificates();
            // Throws if the first peer certificate is null, before the cast.
            peerCertificates[0].getClass();
            return verifyHostname(hostname, (X509Certificate) peerCertificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
