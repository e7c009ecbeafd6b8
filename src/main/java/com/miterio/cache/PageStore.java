package com.miterio.cache;

import com.miterio.asn1.name.Certificate;
import com.miterio.asn1.name.Certificate2;
import com.miterio.attribute.NameHolder;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The revocation lists (pages) known to a {@link PageCache}, found by the name of their issuer.
 */
final class PageStore {

    private final Map<NameHolder, Set<Certificate>> byIssuer = new HashMap<>();

    void addPage(Certificate crl) {
        byIssuer.computeIfAbsent(crl.getIssuer(), k -> new LinkedHashSet<>()).add(crl);
    }

    /** The lists issued by the given name; null when there is none. */
    Set findPages(NameHolder issuer) {
        return byIssuer.get(issuer);
    }

    /**
     * The list of the issuer in force at the moment (issued before it and not yet due for renewal);
     * with no moment, the latest list of the issuer.
     */
    Certificate findPage(NameHolder issuer, Date moment) {
        Set<Certificate> crls = byIssuer.get(issuer);
        if (crls == null) {
            return null;
        }
        Certificate found = null;
        for (Certificate crl : crls) {
            if (moment != null && !crl.isValidAt(moment)) {
                continue;
            }
            if (found == null || crl.getNotBefore().after(found.getNotBefore())) {
                found = crl;
            }
        }
        return found;
    }

    /** The list issued by the holder of the given (certificate authority) certificate. */
    Certificate findPage(Certificate2 issuerCert, Date moment) {
        return findPage(issuerCert.getSubject(), moment);
    }

    void merge(PageStore other) {
        for (Set<Certificate> crls : other.byIssuer.values()) {
            for (Certificate crl : crls) {
                addPage(crl);
            }
        }
    }
}
