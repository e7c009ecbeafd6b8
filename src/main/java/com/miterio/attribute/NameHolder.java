package com.miterio.attribute;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * An X.500 name (issuer or subject of a certificate): a SEQUENCE of relative distinguished
 * names, each an {@link AttributeList}. Its text form lists the RDNs last first, separated by
 * commas (as in RFC 2253), e.g. "CN=Teller, O=Bank, C=KH".
 */
public final class NameHolder extends ConstructedValue {

    public NameHolder(AsnInputStream in) throws CodedException, IOException {
        super(in, defaultTag);
    }

    public NameHolder(Tag explicitTag, AsnInputStream in) throws CodedException, IOException {
        super(explicitTag, in, defaultTag);
    }

    /** Parses the text form; an RDN's attributes are parsed by {@link AttributeList}. */
    public NameHolder(String name) throws ParseException {
        super(defaultTag);
        List rdns = new ArrayList();
        int start = 0;
        boolean quoted = false;
        for (int i = 0; i <= name.length(); i++) {
            char c = i < name.length() ? name.charAt(i) : ',';
            if (c == '\\') {
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if ((c == ',' || c == ';') && !quoted) {
                String rdn = name.substring(start, Math.min(i, name.length())).trim();
                if (rdn.isEmpty()) {
                    throw new ParseException(name, start);
                }
                rdns.add(0, new AttributeList(rdn, 0));
                start = i + 1;
            }
        }
        if (quoted) {
            throw new ParseException(name, name.length());
        }
        entries = rdns;
    }

    @Override
    protected Payload parseChild(AsnInputStream in) throws CodedException, IOException {
        return new AttributeList(in);
    }

    public AttributeList getEntry(int index) {
        return (AttributeList) getChild(index);
    }

    /**
     * The value of the index-th attribute in text order (so 0 is the last RDN, usually the common
     * name); null when the name has fewer.
     */
    public String getComponent(int index) {
        int rdn = size() - 1 - index;
        return rdn < 0 || index < 0 ? null : getEntry(rdn).getEntry(0).getStringValue();
    }

    /** The text form, each attribute formatted in the given style (see AttributeTypeValue.format). */
    public String getValue(int style) {
        StringBuilder text = new StringBuilder();
        for (int i = size() - 1; i >= 0; i--) {
            AttributeList rdn = getEntry(i);
            for (int j = 0; j < rdn.size(); j++) {
                text.append(j > 0 ? "+" : "").append(rdn.getEntry(j).format(style));
            }
            if (i > 0) {
                text.append(", ");
            }
        }
        return text.toString();
    }
}
