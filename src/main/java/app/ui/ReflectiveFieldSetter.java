/*
 * Packs two shorts into one int and stores it through reflection into a field named at run time.
 * Both the class name and the field name are built from seed-derived keys and a shared decode
 * table. Any failure in the reflective write is swallowed, and the object stays as the field
 * initializers left it.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveFieldSetter implements Marker13 {
    private int packedValue;

    public ReflectiveFieldSetter(short high, short low) {
        int shiftedHigh = high << 16;
        // a + b - (a & b) equals a | b, so packed is shiftedHigh | low. For example, high 1 and
        // low 2 give 0x10002. A negative low is sign-extended, so low -1 gives -1 whatever high
        // is.
        int packed = shiftedHigh + low - (shiftedHigh & low);
        int seedA = SeedGenerator.getSeedInt();
        int keyA = ~-2027801649 & 0x3a4f6e57 | ~978284119 & 0x872233cf;
        int keyB = ~1627316085 & 0x60feb162 | ~1627304290 & 0x60fedf75;
        // Reduces to SeedHolder seed XOR seedA XOR keyA.
        short classBase = (short) (SeedHolder.getSeedInt() ^ (~keyA & seedA | ~seedA & keyA));
        int seedB = SeedHolder.getSeedInt();
        short classStep = (short) (~keyB & seedB | ~seedB & keyB);
        int[] chars = new int["".length()];
        StringCursor iter = new StringCursor("");
        int i = 0;
        while (iter.hasNext()) {
            int code = iter.nextChar();
            CodeStrategy type = CodeStrategy.forCode(code);
            int shift = type.computeShift(code);
            short xorValue3 = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            // offset becomes i * classStep + classBase through ripple-carry addition.
            int offset = i * classStep;
            int carry = classBase;
            // Adds classBase to offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each char is the strategy shift minus (offset XOR the table entry at i modulo the
            // table length).
            chars[i] = type.transform(shift - (~offset & xorValue3 | ~xorValue3 & offset));
            i++;
        }
        String className = new String(chars, 0, i);
        int keyC = (0x616f8851 | 0x616fd82f) & (~1634699345 | ~1634719791);
        int keyD = SecureRandomSource.nextInt2() ^ 0xfe8e3da8;
        int seedC = SeedGenerator.getSeedInt();
        short fieldBase = (short) ((seedC | keyC) & (~seedC | ~keyC));
        int seedD = SeedGenerator.getSeedInt();
        short fieldStep = (short) ((seedD | keyD) & (~seedD | ~keyD));
        int[] fieldChars = new int["".length()];
        StringCursor fieldIter = new StringCursor("");
        int j = 0;
        while (fieldIter.hasNext()) {
            int code = fieldIter.nextChar();
            CodeStrategy type = CodeStrategy.forCode(code);
            int shift = type.computeShift(code);
            short xorValue3 = StringDecoder.decodeTable[j % StringDecoder.decodeTable.length];
            // Adding fieldBase to itself makes doubled equal to 2 * fieldBase.
            int doubled = fieldBase;
            int carry = fieldBase;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // + binds tighter than ^, so this is xorValue3 ^ (doubled + j * fieldStep). The loop
            // below then adds shift.
            int decodedCode = xorValue3 ^ doubled + j * fieldStep;
            while (shift != 0) {
                int sum = decodedCode ^ shift;
                shift = (decodedCode & shift) << 1;
                decodedCode = sum;
            }
            fieldChars[j] = type.transform(decodedCode);
            j++;
        }
        String fieldName = new String(fieldChars, 0, j);
        // Boxed because Field.set takes an Object; it is unboxed again when the target field is an
        // int.
        Integer fieldValue = packed;
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // Needs the named field to be declared on that class, with this object an instance of
            // it.
            field.set(this, fieldValue);
        } catch (Throwable e) {
            // Ignore failures
        }
    }
}
