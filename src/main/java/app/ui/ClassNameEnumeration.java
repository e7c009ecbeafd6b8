package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ClassNameEnumeration implements Enumeration {

    public Iterator<String> nameIterator;

    public ArrayList<String> classNames;

    public ClassNameEnumeration() throws IllegalArgumentException, IllegalStateException {
        int keyMask = (0x1bdcdd72 | 0x39055d40) & (~467459442 | ~956652864);
        int stepMask = (0x600cb9c6 | 0x9ff34ed4) & (~1611446726 | ~-1611444524);
        short key = (short) (DefaultNameSeed.get() ^ (~-584708579 & keyMask | ~keyMask & 0xdd260e1d));
        int seed = DefaultNameSeed.get();
        collectNames(StringDecoder.decode("",
                key, (short) (~stepMask & seed | ~seed & stepMask)));
    }

    public ClassNameEnumeration(String cls) throws IllegalArgumentException, IllegalStateException {
        collectNames(cls);
    }

    /**
     * Collects the canonical names of the declaring classes of all members that are keys
     * of a static map field of the given class. A missing class leaves the list empty.
     *
     * @param cls name of the class holding the map field
     */
    public void collectNames(String cls) throws IllegalArgumentException, IllegalStateException {
        classNames = new ArrayList<>();
        try {
            Class apiClass = Class.forName(cls);

            int fieldKeyMask = (0x3ed8283b | 0x3ed809b3) & (~1054353467 | ~1054345651);
            int fieldSeed = FieldNameSeed.get();
            short fieldKey = (short) (~fieldKeyMask & fieldSeed | ~fieldSeed & fieldKeyMask);
            short fieldStep = (short) (FieldNameSeed.get() ^ (~1216054200 & 0x487b98d9 | ~1216059609 & 0x487b83b8));
            int[] fieldCodes = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int scaled = fieldLength * fieldStep;
                int mixed = ~fieldKey & scaled | ~scaled & fieldKey;
                fieldCodes[fieldLength] = strategy.transform((mixed & shift) + (mixed | shift));
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);

            Field targetMemberField;
            try {
                targetMemberField = apiClass.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // the first name is absent, try the alternative field name
                int fallbackBase = 0x240a57b8 ^ 0x6229e00d;
                int fallbackMask = ~-1176733867 & fallbackBase | ~fallbackBase & 0xb9dc7755;
                int fallbackSeed = FallbackNameSeed.get();
                short fallbackKey = (short) (~fallbackMask & fallbackSeed | ~fallbackSeed & fallbackMask);
                int[] fallbackCodes = new int[""
                        .length()];
                StringCursor fallbackCursor = new StringCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext()) {
                    int ch = fallbackCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    int sum = fallbackKey;
                    int carry = fallbackLength;
                    // adds the position to the key using carries only
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    fallbackCodes[fallbackLength] = strategy.transform(sum + shift);
                    fallbackLength++;
                }
                String fallbackName = new String(fallbackCodes, 0, fallbackLength);
                try {
                    targetMemberField = apiClass.getDeclaredField(fallbackName);
                } catch (NoSuchFieldException e2) {
                    throw new IllegalArgumentException();
                }
            }

            targetMemberField.setAccessible(true);
            for (Member member : (Set<Member>) ((Map) targetMemberField.get(targetMemberField)).keySet()) {
                String intf_cls_name = member.
                        getDeclaringClass().getCanonicalName();
                classNames.add(intf_cls_name);
            }
        } catch (ClassNotFoundException e) {
            // the class is not present: nothing to enumerate
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }
        nameIterator = classNames.iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return nameIterator.hasNext();
    }

    @Override
    public String nextElement() {
        return nameIterator.next();
    }

}
