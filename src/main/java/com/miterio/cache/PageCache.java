/*
 * Keeps two in-memory stores, a RecordStore of Certificate2 records and a PageStore of Certificate
 * pages, and answers lookups against them. The two-argument findPage asks the stores first,
 * searching by the matching stored record when there is one and otherwise by the subject. Only
 * when nothing is found and networkEnabled is set does it read a SequenceList extension of the
 * record. It walks that extension's names for a URL whose prefix passes a decoded-string check,
 * downloads and parses one Certificate, stores it and repeats the lookup. buildChain climbs from a
 * record through findRecordAt until it reaches a record whose subject equals its issuer, and a
 * private constructor loads both stores from armored input, sorting each block by its label.
 */
package com.miterio.cache;

import com.miterio.error.ValidationException;
import com.miterio.codes.ArmorReader;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn12.SequenceList;
import com.miterio.crypto.pkcs7.Asn1Choice;
import com.miterio.attribute.NameHolder;
import com.miterio.asn1.name.Certificate2;
import com.miterio.asn1.name.Certificate;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.asn1.name.NameList;

import ui.RandomSource;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StringDecoder;
import app.ui.RandomSource3;
import app.ui.BitMixer;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.StorageLocator;
import app.ui.ResourceUtils;
import app.ui.SystemUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * No method is synchronized, so the flag and both stores are plain shared state for every lookup
 * on one instance.
 */
public final class PageCache {

    /**
     * Starts from the empty stores made by the no-argument constructor, then adds certs in one
     * call when it is non-null; without this() certStore would still be null here.
     */
    public PageCache(Collection certs, Collection pages) {
        this();
        if (certs != null) {
            certStore.addRecords(certs);
        }
    }

    /**
     * Walks every item of crlSet and every name in it, and stops at the first non-null name string
     * whose prefix is accepted, returning the Certificate parsed from the stream opened on that
     * URL. It returns null when no name qualifies, and lets an IOException from the connection or
     * a CodedException from parsing reach the caller.
     */
    private static Certificate fetchRemotePage(SequenceList crlSet) throws CodedException, IOException {
        for (int i = 0; i < crlSet.size(); i++) {
            NameList gnames = crlSet.getItem(i).serialize().serialize();
            if (gnames != null) {
                for (int j = 0; j < gnames.size(); j++) {
                    String url = gnames.getItem(j).serialize();
                    if (url != null) {
                        // Each decoding loop rebuilds one string code point by code point:
                        // CodeStrategy decodes the character, a key- and position-dependent amount
                        // is subtracted or added, and the result is encoded again.
                        short separatorKey = (short) (RandomSource3.seed() ^ 0xffffc515);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            separatorCodes[separatorLength] = strategy.encode(value - (separatorKey + separatorKey + separatorKey + separatorLength));
                            separatorLength++;
                        }
                        // Only a positive idx means text precedes the separator, so a separator at
                        // index 0 and an absent one (index -1) both take the default branch below.
                        int idx = url.indexOf(new String(separatorCodes, 0, separatorLength));
                        short schemeKey = (short) (SecureRandomSource.seed() ^ 0x280d);
                        int[] schemeCodes = new int["".length()];
                        StringCursor schemeCursor = new StringCursor("");
                        int schemeLength = 0;
                        while (schemeCursor.hasNext()) {
                            int ch = schemeCursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int value = strategy.decode(ch);
                            schemeCodes[schemeLength] = strategy.encode(value - (schemeKey + schemeLength));
                            schemeLength++;
                        }
                        String defaultScheme = new String(schemeCodes, 0, schemeLength);
                        String prefix;
                        if (idx > 0) {
                            prefix = url.substring(0, idx);
                        } else {
                            short prefixKey = (short) (SeedHolder.seed() ^ 0x2574);
                            int[] prefixCodes = new int["".length()];
                            StringCursor prefixCursor = new StringCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int ch = prefixCursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                prefixCodes[prefixLength] = strategy.encode(strategy.decode(ch) - (prefixKey ^ prefixLength));
                                prefixLength++;
                            }
                            String defaultPrefix = new String(prefixCodes, 0, prefixLength);
                            // Without a usable prefix, the decoded default prefix is put in front
                            // of the name and the prefix counts as the default scheme, so the
                            // scheme check that follows passes.
                            url = defaultPrefix + url;
                            prefix = defaultScheme;
                        }
                        // A prefix other than the default scheme, compared ignoring case, is kept
                        // only if it equals the second decoded string; otherwise the loop moves on
                        // to the next name.
                        if (!prefix.equalsIgnoreCase(defaultScheme)) {
                            short altKey = (short) (RandomSource.seed() ^ 0x41ab);
                            int[] altCodes = new int["".length()];
                            StringCursor altCursor = new StringCursor("");
                            int altLength = 0;
                            while (altCursor.hasNext()) {
                                int ch = altCursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                int value = strategy.decode(ch);
                                short mask = StringDecoder.keyTable[altLength % StringDecoder.keyTable.length];
                                altCodes[altLength] = strategy.encode((mask ^ (altKey + altKey + altLength)) + value);
                                altLength++;
                            }
                            if (!prefix.equalsIgnoreCase(new String(altCodes, 0, altLength))) {
                                continue;
                            }
                        }
                        // The first accepted name ends the whole search; the stream opened for
                        // reading is parsed as one ASN.1-encoded Certificate.
                        java.net.URL u = new java.net.URL(url);
                        java.net.URLConnection uc = u.openConnection();
                        uc.setDoInput(true);
                        InputStream urlIs = uc.getInputStream();
                        AsnInputStream ds = new AsnInputStream(urlIs);
                        return new Certificate(ds);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Uses only the first record the store returns for name, in the set's iteration order, and
     * builds its chain with no date; returns null when the store gives null or an empty set.
     */
    private List chainForDate(NameHolder name, Date date) {
        Set trusteds = certStore.findRecords(name);
        if (trusteds == null) {
            return null;
        }
        Iterator it = trusteds.iterator();
        if (!it.hasNext()) {
            return null;
        } else {
            Certificate2 trusted = (Certificate2) it.next();
            return buildChain(trusted, null);
        }
    }

    private Set findRecords(NameHolder name) {
        return certStore.findRecords(name);
    }

    private Collection allRecords() {
        return certStore.allRecords();
    }

    private Set findPages(NameHolder name) {
        return crlStore.findPages(name);
    }

    /**
     * Same lookup as chainForDate: the first record found for name, chained with no date, or null
     * for a null or empty result.
     */
    private List chainFor(NameHolder name) {
        Set trusteds = certStore.findRecords(name);
        if (trusteds == null) {
            return null;
        }
        Iterator it = trusteds.iterator();
        if (!it.hasNext()) {
            return null;
        } else {
            Certificate2 trusted = (Certificate2) it.next();
            return buildChain(trusted, null);
        }
    }

    private void addRecord(Certificate2 cert) {
        certStore.addRecord(cert);
    }

    /**
     * Goes through the two-argument findPage, so with networkEnabled set this lookup can open a
     * connection.
     */
    private Certificate findPageForRecord(Certificate2 cert) {
        return findPage(cert, null);
    }

    /**
     * A null date asks the store without a date, the same call buildChain falls back to when a
     * dated lookup finds nothing.
     */
    public final Certificate2 findRecord(Certificate2 cert) {
        return findRecordAt(cert, null);
    }

    public final Certificate2 findRecordAt(Certificate2 cert, Date date) {
        return certStore.findRecordAt(cert, date);
    }

    public final Set findRecordsByKey(NameHolder name, BigInteger key) {
        return certStore.findRecordsByKey(name, key);
    }

    /**
     * Folds other's record store into this record store and other's page store into this page
     * store; other's networkEnabled flag is not taken over.
     */
    public final void merge(PageCache other) {
        certStore.merge(other.certStore);
        crlStore.merge(other.crlStore);
    }

    public final void addPage(Certificate crl) {
        crlStore.addPage(crl);
    }

    /**
     * The constructors leave this false, and while it stays false findPage never opens a
     * connection.
     */
    public final void setNetworkEnabled(boolean enable) {
        networkEnabled = enable;
    }

    public final boolean isNetworkEnabled() {
        return networkEnabled;
    }

    /**
     * Goes straight to the page store with the given record and no moment, so unlike the
     * two-argument form it neither resolves a stored record nor downloads.
     */
    public final Certificate findPage(Certificate2 cert) {
        return findStoredPage(cert, null);
    }

    /**
     * Returns the stored page for cert at moment, downloading one from the record's extension only
     * when none is stored and networkEnabled is set; a failed download returns the result found so
     * far, usually null.
     */
    public final Certificate findPage(Certificate2 cert, Date moment) {
        Certificate crl = null;
        // The record lookup ignores moment, while the page lookup uses it; a stored record, when
        // found, is the key for the page search, otherwise cert's subject is.
        Certificate2 trusted = findRecordAt(cert, null);
        if (trusted != null) {
            crl = findStoredPage(trusted, moment);
        } else {
            crl = crlStore.findPage(cert.getSubject(), moment);
        }
        if (crl == null && networkEnabled) {
            // With a moment, stored pages for the subject are scanned first, and any that is
            // currently valid yet starts after moment returns null without downloading. For
            // example, with moment at noon, a valid page whose notBefore is one hour later returns
            // null.
            if (moment != null) {
                Set crls = crlStore.findPages(cert.getSubject());
                if (crls != null) {
                    Iterator crlit = crls.iterator();
                    Certificate lastCrl;
                    do {
                        if (!crlit.hasNext()) {
                            break;
                        }
                        lastCrl = (Certificate) crlit.next();
                        if (lastCrl.isCurrentlyValid() && lastCrl.getNotBefore().compareTo(moment) > 0) {
                            return null;
                        }
                    } while (true);
                }
            }
            // Only a record with an extension of SequenceList's type id offers download locations;
            // without it crl stays null.
            PublicKeyInfo entry = cert.getExtensions().findByType(SequenceList.getTypeId());
            if (entry != null) {
                try {
                    SequenceList crlSet = new SequenceList(entry);
                    Certificate fetched = null;
                    // The label lets the break after a download leave both the item loop and the
                    // name loop at once.
                    search:
                    for (int i = 0; i < crlSet.size(); i++) {
                        NameList gnames = crlSet.getItem(i).serialize().serialize();
                        if (gnames != null) {
                            for (int j = 0; j < gnames.size(); j++) {
                                String url = gnames.getItem(j).serialize();
                                if (url == null) {
                                    continue;
                                }
                                String separator = StringDecoder.decode("", (short) (BitMixer.seed() ^ 0xffff8d58));
                                int idx = url.indexOf(separator);
                                String defaultScheme = StorageLocator.unscramble("", (short) (SeededRandom.seed() ^ 0xffffeccc));
                                String prefix;
                                if (idx > 0) {
                                    prefix = url.substring(0, idx);
                                } else {
                                    // The default prefix is decoded with a shift of n*step+offset
                                    // XORed with a mask that cycles through keyTable as n grows.
                                    short offset = (short) (SeededRandom.seed() ^ 0xffffd0ef);
                                    short step = (short) (SeededRandom.seed() ^ 0xffffd1ab);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                                        int value = strategy.decode(ch);
                                        short mask = StringDecoder.keyTable[n % StringDecoder.keyTable.length];
                                        codes[n] = strategy.encode(value - ((n * step + offset) ^ mask));
                                        n++;
                                    }
                                    String defaultPrefix = new String(codes, 0, n);
                                    url = defaultPrefix + url;
                                    prefix = defaultScheme;
                                }
                                if (!prefix.equalsIgnoreCase(defaultScheme)) {
                                    String altScheme = SystemUtils.unscramble("", (short) (RandomSource.seed() ^ 0x1513),
                                            (short) (RandomSource.seed() ^ 0x58a5));
                                    if (!prefix.equalsIgnoreCase(altScheme)) {
                                        continue;
                                    }
                                }
                                java.net.URL u = new java.net.URL(url);
                                java.net.URLConnection uc = u.openConnection();
                                uc.setDoInput(true);
                                InputStream urlIs = uc.getInputStream();
                                AsnInputStream ds = new AsnInputStream(urlIs);
                                fetched = new Certificate(ds);
                                break search;
                            }
                        }
                    }

                    // After a download the page is stored and the lookup is rerun the same way as
                    // the first one, so the value returned comes from the store. It can still be
                    // null if the downloaded page does not match the query.
                    if (fetched != null) {
                        fetched.getNotAfter();
                        addPage(fetched);
                        if (trusted != null) {
                            return findStoredPage(trusted, moment);
                        }
                        crl = crlStore.findPage(cert.getSubject(), moment);
                    }
                }
                // a failed download leaves the result as found so far
                catch (IOException _ex) {
                } catch (CodedException _ex) {
                }
            }
        }
        return crl;
    }

    /**
     * Asks the page store by record and moment with no network access; callers in this class pass
     * the record found in the store, or the original one.
     */
    public final Certificate findStoredPage(Certificate2 cert, Date moment) {
        return crlStore.findPage(cert, moment);
    }

    public final List listChain(Certificate2 cert) {
        return buildChain(cert, null);
    }

    public final List buildChain(Certificate2 cert, Date moment) {
        ArrayList chain = new ArrayList();
        chain.add(cert);
        do {
            Certificate2 c = findRecordAt(cert, moment);
            if (c == null) {
                c = findRecordAt(cert, null);
                if (c == null) {
                    break;
                }
            }
            cert = c;
            chain.add(0, c);
        } while (!cert.getSubject().equals(cert.getIssuer()));
        return chain;
    }

    /**
     * Every constructor comes through here, so both stores exist before any record or page is
     * added and networking starts disabled.
     */
    public PageCache() {
        networkEnabled = false;
        certStore = new RecordStore();
        crlStore = new PageStore();
    }

    /**
     * Reads armored blocks until read returns false and compares each block's label exactly
     * against three decoded labels. The three kinds are a single record, a single page, and an
     * Asn1Choice whose items go to the record store and whose entries go to the page store; a
     * block with any other label is skipped. A parsing or validation failure stops the load and
     * propagates out of the constructor.
     */
    private PageCache(FileInputStream in) throws CodedException, ValidationException, IOException {
        this();
        ArmorReader ai = new ArmorReader(in);
        do {
            if (!ai.read()) {
                break;
            }
            String st = ai.getLabel();
            if (st.equals(SystemUtils.decode("", (short) (RandomSource3.seed() ^ 0xffffc957),
                    (short) (RandomSource3.seed() ^ 0xfffffd3f)))) {
                Certificate2 c = new Certificate2(ai.getData());
                certStore.addRecord(c);
            } else {
                st = ai.getLabel();
                if (st.equals(StorageLocator.decode("", (short) (SeedGenerator.seed() ^ 0x396d)))) {
                    Certificate c = new Certificate(ai.getData());
                    crlStore.addPage(c);
                } else {
                    st = ai.getLabel();
                    if (st.equals(ResourceUtils.decode("", (short) (SeedHolder.seed() ^ 0x3464)))) {
                        Asn1Choice mrd = new Asn1Choice(ai.getData());
                        List certs = mrd.getItems();
                        List crls = mrd.getEntries();
                        // Either list may be null, and a null list adds nothing rather than
                        // failing the load.
                        if (certs != null) {
                            Iterator it = certs.iterator();
                            while (it.hasNext()) {
                                Certificate2 c = (Certificate2) it.next();
                                certStore.addRecord(c);
                            }
                        }
                        if (crls != null) {
                            Iterator it = crls.iterator();
                            while (it.hasNext()) {
                                Certificate c = (Certificate) it.next();
                                crlStore.addPage(c);
                            }
                        }
                    }
                }
            }
        } while (true);
    }

    /**
     * Read only by findPage to decide whether a download may be tried.
     */
    private boolean networkEnabled;
    /**
     * Holds the Certificate2 records used for record lookups, key searches and chain building.
     */
    private RecordStore certStore;
    /**
     * Holds Certificate pages added by the constructors, addPage, merge and downloads in findPage.
     */
    private PageStore crlStore;

}
