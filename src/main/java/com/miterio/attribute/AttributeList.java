/*
 * Holds a set of AttributeTypeValue entries, either decoded from a stream through parseChild or
 * parsed from text. The text parser walks the string once and skips spaces and newlines. It takes
 * each type up to '=', then a value that is either a quoted run or the text up to the next '+' not
 * preceded by a backslash. The int argument is passed to every AttributeTypeValue built from that
 * string. Each ParseException carries the position where the problem was found.
 */
package com.miterio.attribute;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import app.ui.BinaryUtils;
import app.ui.BitMixer;
import app.ui.CertificateLoader;
import app.ui.CodeStrategy;
import app.ui.RandomSource;
import app.ui.RandomSource3;
import app.ui.StringCursor;
import app.ui.SystemUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sequence of AttributeTypeValue objects, parsed from a string of
 * type=value pairs separated by '+'.
 *
 * @see AttributeTypeValue
 */
 public final class AttributeList extends ConstructedSetValue {

    private static int counter = 0;

    private static int defaultFlag = 1;

    private AttributeList(Tag tag, AsnInputStream inputstream)
    throws CodedException, IOException  {
        super(tag, inputstream, defaultTag2);
    }

    public AttributeList(AsnInputStream inputstream)
    throws CodedException, IOException {
        super(inputstream, defaultTag2);
    }

    public AttributeList(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }

/**
 * Parses the specified string into a sequence or zero or more string attribute
 * value pairs.
 */
    private AttributeList(String s) throws ParseException {
        super(defaultTag2);
        parse(s, 0);
    }

  public AttributeList(String s, int i) throws ParseException {
        super(defaultTag2);
        parse(s, i);
    }

/**
 * Creates new AttributeList
 */
    private AttributeList(List list) {
        super(defaultTag2);
        // The caller's list becomes the entries object itself, so later changes to that list show
        // here.
        entries = list;
    }

/**
 * Creates new AttributeList
 */
    private AttributeList(AttributeTypeValue aattributetypevalue[]) {
        super(defaultTag2);
        // Arrays.asList returns a fixed-size list backed by the array. Entries therefore cannot
        // grow, and writes to the array show through.
        entries = Arrays.asList(aattributetypevalue);
    }

/**
 * Parse a list of AttributeTypeValues.
 */
    private void parse(String s, int i) throws ParseException {
        // Results collect in a fresh list and replace entries only after the whole string has
        // parsed. A ParseException therefore leaves entries unchanged.
        ArrayList arraylist = new ArrayList();
        int j = s.length();
        int k = 0;
        do {
            if (k >= j) {
                break;
            }
            char c = s.charAt(k);
            // Spaces, newlines and '+' between pairs are skipped one character at a time by the
            // k++ at the bottom of the loop.
            if (!isSeparator(c) && c != '+') {
                // The result is 0 only when '=' is the first character, leaving no type. A
                // negative result means no '=' remains. Both cases throw at position k.
                int l = s.indexOf('=', k);
                if (l == 0) {
                    String message = CertificateLoader.convertStringWithShifts("", (short) (RandomSource.nextInt() ^ 0x75d6), (short) (RandomSource.nextInt() ^ 0x4e99));
                    throw new ParseException(message, k);
                }
                if (l < 0) {
                    String message = SystemUtils.decodeWithShifts("", (short) (RandomSource3.nextInt3() ^ 0xffffc61c), (short) (RandomSource3.nextInt3() ^ 0xffff8355));
                    throw new ParseException(message, k);
                }
                String s1 = s.substring(k, l);
                // Moves past '=' and any following spaces or newlines. For "a=", l reaches 2 == j
                // and the loop stops, so the value below becomes "".
                do {
                    l++;
                    if (l >= j) {
                        break;
                    }
                    c = s.charAt(l);
                } while (isSeparator(c));
                String s2;
                // An opening quote that is the last character has nothing after it and is
                // rejected.
                if (c == '"') {
                    if (l == j - 1) {
                        String message = BinaryUtils.getBytesWithShifts("", (short) (RandomSource.nextInt() ^ 0x5337), (short) (RandomSource.nextInt() ^ 0x65c3));
                        throw new ParseException(message, l);
                    }
                    int end;
                    // The search for the closing quote starts just after the opening one. A quote
                    // preceded by a backslash does not close the value, so the search resumes past
                    // it. In a="x\"y", the escaped quote is skipped and the last one closes the
                    // value.
                    k = l + 1;
                    do {
                        end = s.indexOf('"', k);
                        // An unclosed quote throws at position k, the point where the last search
                        // began.
                        if (end < 0) {
                            short mask = (short) (BitMixer.getSeedInt() ^ 0xffff87de);
                            int[] codePoints = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                codePoints[count] = strategy.fromValue(mask + mask + count + value);
                                count++;
                            }
                            throw new ParseException(new String(codePoints, 0, count), k);
                        }
                        k = end + 1;
                    } while (s.charAt(end - 1) == '\\');
                    // the quoted value keeps its surrounding quotes
                    s2 = s.substring(l, k);
                } else {
                    // An unquoted value runs to the next '+' not preceded by a backslash, or to
                    // the end of the string, and is trimmed. For cn=a\+b+o=c, the '+' at index 5
                    // follows a backslash, so the value is a\+b and k stops at index 7.
                    k = l;
                    do {
                        k = s.indexOf('+', k + 1);
                        if (k < 0) {
                            k = s.length();
                            s2 = s.substring(l, k).trim();
                            break;
                        }
                    } while (s.charAt(k - 1) == '\\');
                    s2 = s.substring(l, k).trim();
                }
                // The type is trimmed only here. The value keeps whatever trimming or quoting its
                // branch gave it.
                arraylist.add(new AttributeTypeValue(s1.trim(), s2, i));
            }
            // After a quoted value, k is one past the closing quote. After an unquoted value, k is
            // on the '+' or at the end. This increment steps over that character. In a="x"+b=y, k
            // lands on '+' and then moves to 'b'.
            k++;
        } while (true);
        entries = arraylist;
    }

    private static boolean isSeparator(char c) {
        // Only space and newline count as separators. Tabs and carriage returns stay inside types
        // and values.
        return c == ' ' || c == '\n';
    }

    private AttributeTypeValue[] toArray() {
        if (entries == null) {
            return new AttributeTypeValue[0];
        } else {
            AttributeTypeValue aattributetypevalue[] = new AttributeTypeValue[entries.size()];
            entries.toArray(aattributetypevalue);
            return aattributetypevalue;
        }
    }

        protected final Payload parseChild(AsnInputStream inputstream)
		throws CodedException, IOException {
       return new AttributeTypeValue(inputstream);
    }

    /**
     * The cast is unchecked and assumes entries hold AttributeTypeValue objects.
     */
    public final AttributeTypeValue getEntry(int i) {
        return (AttributeTypeValue) entries.get(i);
    }

    public final int size() {
        return entries.size();
    }

}
