package com.miterio.cache;

import com.miterio.asn1.name.Certificate2;
import com.miterio.attribute.NameHolder;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The certificates known to a {@link PageCache}, found by subject name or by issuer and serial number.
 */
final class RecordStore {

    private final Map<NameHolder, Set<Certificate2>> bySubject = new HashMap<>();

    void addRecord(Certificate2 cert) {
        bySubject.computeIfAbsent(cert.getSubject(), k -> new LinkedHashSet<>()).add(cert);
    }

    void addRecords(Collection certs) {
        for (Object cert : certs) {
            addRecord((Certificate2) cert);
        }
    }

    /** The certificates whose subject is the given name; null when there is none. */
    Set findRecords(NameHolder subject) {
        return bySubject.get(subject);
    }

    Collection allRecords() {
        Set<Certificate2> all = new LinkedHashSet<>();
        for (Set<Certificate2> certs : bySubject.values()) {
            all.addAll(certs);
        }
        return all;
    }

    /** The certificate of the issuer of cert that is valid at the date (any date when null). */
    Certificate2 findRecordAt(Certificate2 cert, Date date) {
        Set<Certificate2> issuers = bySubject.get(cert.getIssuer());
        if (issuers == null) {
            return null;
        }
        for (Iterator<Certificate2> it = issuers.iterator(); it.hasNext();) {
            Certificate2 issuer = it.next();
            if (date == null || issuer.isValidAt(date)) {
                return issuer;
            }
        }
        return null;
    }

    /** The certificates with the given issuer and serial number; null when there is none. */
    Set findRecordsByKey(NameHolder issuer, BigInteger serial) {
        Set<Certificate2> found = new LinkedHashSet<>();
        for (Object cert : allRecords()) {
            Certificate2 c = (Certificate2) cert;
            if (c.getIssuer().equals(issuer) && c.getSerialNumber().equals(serial)) {
                found.add(c);
            }
        }
        return found.isEmpty() ? null : found;
    }

    void merge(RecordStore other) {
        addRecords(other.allRecords());
    }
}
