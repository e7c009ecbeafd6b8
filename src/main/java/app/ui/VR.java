package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class VR {
    public int size;
    public int halfSize;
    public int flags;
    public int kind;
    public int extra;
    private int[] values;

    // Each variant looks up Tz(int, int, int, int, int...) on this class by its encoded name and invokes it.
    public VR(int variant) throws Throwable {
        switch (variant) {
            case 1: {
                int[] values = {8};
                int size = RandomSource.nextInt() ^ (0x14a0686f ^ 0x4d95324b);
                int holderSeed = SeedHolder.nextInt();
                int holderMask = ~2003455854 & 0xb459387 | ~189109127 & 0x776a4f6e;
                int flags = ~holderMask & holderSeed | ~holderSeed & holderMask;
                int kind = NoiseSource.nextInt() ^ (~-198962850 & 0x7ab15ae0 | ~2058443488 & 0xf424115e);
                int mixerSeed = BitMixer.nextInt();
                int extra = ~-1116919772 & mixerSeed | ~mixerSeed & 0xbd6d2824;
                int secureSeed = SecureRandomSource.nextInt();
                int secureMask = (0x2f574d41 | 0x2e26e23f) & (~794250561 | ~774300223);
                int classMask = ~secureMask & secureSeed | ~secureSeed & secureMask;
                int classSeed = SeededRandom.nextInt();
                Class<?> probeType = Class.forName(TextDecoder.decode("OQ\u0012;4", (short) (~classMask & classSeed | ~classSeed & classMask)));
                int sigMask = ~1612947622 & 0x712f4c3c | ~1898925116 & 0x6023a0a6;
                Class[] methodSig = new Class[(sigMask | 0x110cec9f) & (~sigMask | ~286059679)];
                methodSig[0] = int.class;
                methodSig[1] = int.class;
                methodSig[(~1301782338 & 0x7111a4ba | ~1896981690 & 0x4d979f42) ^ 0x3c863bfa] = int.class;
                methodSig[~1670004231 & 0x638a3e04 | ~1670004228 & 0x638a3e07] = int.class;
                int saltSeed = SaltSource.nextInt();
                int lastSigMask = ~764794702 & 0x3c547fd9 | ~1012170713 & 0x2d95d74e;
                methodSig[(saltSeed | lastSigMask) & (~saltSeed | ~lastSigMask)] = int[].class;
                int argCountSeed = BitMixer.nextInt();
                Object[] methodArgs = new Object[(argCountSeed | 0xbd6d2823) & (~argCountSeed | ~-1116919773)];
                methodArgs[0] = size;
                methodArgs[1] = flags;
                int thirdArgMask = (0x52bea6f2 | 0x34ad695b) & (~1388226290 | ~883779931);
                methodArgs[~1712574379 & thirdArgMask | ~thirdArgMask & 0x6613cfab] = kind;
                methodArgs[SecureRandomSource.nextInt() ^ 0xfe8e239b] = extra;
                int lastArgSeed = SecureRandomSource.nextInt();
                methodArgs[~-24239204 & lastArgSeed | ~lastArgSeed & 0xfe8e239c] = values;
                int generatorSeed = SeedGenerator.nextInt();
                int generatorMask = ~1371161226 & 0x757d7f90 | ~1971158928 & 0x51ba428a;
                int nameMask = ~generatorMask & generatorSeed | ~generatorSeed & generatorMask;
                int nameSeed = SaltSource.nextInt();
                short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
                int[] nameCodes = new int[",\u0004".length()];
                StringCursor nameCursor = new StringCursor(",\u0004");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    nameCodes[nameLength] = strategy.transform((StringDecoder.decodeTable[nameLength % StringDecoder.decodeTable.length] ^ nameKey + nameKey + nameLength) + shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = nameLength ^ carry;
                        carry = (nameLength & carry) << 1;
                        nameLength = sum;
                    }
                }
                Method probeMethod = probeType.getDeclaredMethod(new String(nameCodes, 0, nameLength), methodSig);
                try {
                    probeMethod.setAccessible(true);
                    probeMethod.invoke(this, methodArgs);
                    break;
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
            }
            case 2: {
                int[] values = {9, 12};
                int secureSeed = SecureRandomSource.nextInt();
                int size = (secureSeed | 0xfe8e239e) & (~secureSeed | ~-24239202);
                int flags = SaltSource.nextInt() ^ (~1584928355 & 0x4fb9bee5 | ~1337573093 & 0x5e781663);
                int kind = BitMixer.nextInt() ^ (0x21ad0779 | 0x9cc02f57) & (~564987769 | ~-1665126569);
                int extra = (0x21d125c9 | 0x748bce97) & (~567354825 | ~1955319447) ^ 0x555aeb5d;
                int classMask = (0x59c01ca5 | 0x79a20a79) & (~1505762469 | ~2040662649) ^ 0xdf9dc841;
                int classSeed = SeededRandom.nextInt();
                Class<?> probeType = Class.forName(StringDecoder.decodeShifted("')m\u0017\u0014", (short) ((classSeed | classMask) & (~classSeed | ~classMask))));
                Class[] methodSig = new Class[SaltSource.nextInt() ^ (0x99c39c2 ^ 0x185d9154)];
                methodSig[0] = int.class;
                methodSig[1] = int.class;
                methodSig[(0x21a44618 | 0xf3a95bf) & (~564413976 | ~255497663) ^ 0x2e9ed3a5] = int.class;
                methodSig[RandomSource.nextInt() ^ (0x3ec5f543 | 0x67f0af60) & (~1053160771 | ~1743826784)] = int.class;
                methodSig[SecureRandomSource.nextInt() ^ (~-1465857388 & 0x562ee908 | ~1445914888 & 0xa8a0ca94)] = int[].class;
                Object[] methodArgs = new Object[SaltSource.nextInt() ^ (0x7be1635c | 0x6a20cbca) & (~2078368604 | ~1780534218)];
                methodArgs[0] = size;
                methodArgs[1] = flags;
                int thirdArgMask = (0x15323a33 | 0x23389d8) & (~355613235 | ~36932056);
                methodArgs[(thirdArgMask | 0x1701b3e9) & (~thirdArgMask | ~385987561)] = kind;
                methodArgs[RandomSource.nextInt() ^ (0x3f321878 | 0x6607425b) & (~1060247672 | ~1711751771)] = extra;
                int lastArgMask = 0x2b3939ab ^ 0x52980985;
                methodArgs[~2040606762 & lastArgMask | ~lastArgMask & 0x79a1302a] = values;
                int nameMask = ~-795541826 & 0x2f6b44d0 | ~795559120 & 0xd094febe;
                int nameSeed = SeededRandom.nextInt();
                Method probeMethod = probeType.getDeclaredMethod(StringDecoder.decode("U|", (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), methodSig);
                try {
                    probeMethod.setAccessible(true);
                    probeMethod.invoke(this, methodArgs);
                    break;
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
            }
            case 3: {
                int[] values = {12, 16};
                int sizeMask = ~920946926 & 0x6579d858 | ~1702484056 & 0x36e488ee;
                int size = (sizeMask | 0x539d50be) & (~sizeMask | ~1402818750);
                int flagsMask = ~220794040 & 0x1573d8ab | ~359913643 & 0xd290cb8;
                int flags = ~408605706 & flagsMask | ~flagsMask & 0x185ad40a;
                int saltSeed = SaltSource.nextInt();
                int kindMask = 0x70824c13 ^ 0x6143e488;
                int kind = (saltSeed | kindMask) & (~saltSeed | ~kindMask);
                int extra = SeedHolder.nextInt() ^ 0x7c2fdcfe;
                int secureSeed = SecureRandomSource.nextInt();
                int secureMask = (0x6f493644 | 0x91c73b94) & (~1867068996 | ~-1849214060);
                short classKey = (short) (BitMixer.nextInt() ^ (secureSeed | secureMask) & (~secureSeed | ~secureMask));
                int[] classCodes = new int["xx;b]".length()];
                StringCursor classCursor = new StringCursor("xx;b]");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    int doubled = classKey;
                    int addend = classKey;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    classCodes[classLength] = strategy.transform((doubled & classKey) + (doubled | classKey) + classLength + shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = classLength ^ carry;
                        carry = (classLength & carry) << 1;
                        classLength = sum;
                    }
                }
                Class<?> probeType = Class.forName(new String(classCodes, 0, classLength));
                Class[] methodSig = new Class[SecureRandomSource.nextInt() ^ 0xfe8e239d];
                methodSig[0] = int.class;
                methodSig[1] = int.class;
                methodSig[(0x7c892137 | 0x7c892135) & (~2089361719 | ~2089361717)] = int.class;
                methodSig[(0x2b52d240 | 0x2b52d243) & (~726848064 | ~726848067)] = int.class;
                int generatorSeed = SeedGenerator.nextInt();
                methodSig[(generatorSeed | 0xdb38bccc) & (~generatorSeed | ~-617038644)] = int[].class;
                int argCountMask = (0x32e06294 | 0x58e5d2a6) & (~853566100 | ~1491456678);
                Object[] methodArgs = new Object[~1778757687 & argCountMask | ~argCountMask & 0x6a05b037];
                methodArgs[0] = size;
                methodArgs[1] = flags;
                methodArgs[SeededRandom.nextInt() ^ (~543956832 & 0x7ee3882a | ~2128840746 & 0x206c1f60)] = kind;
                methodArgs[SecureRandomSource.nextInt() ^ (0x4e81dfa9 | 0xb00ffc32) & (~1317134249 | ~-1341129678)] = extra;
                methodArgs[SeedGenerator.nextInt() ^ (~-8926775 & 0x244f7505 | ~609187077 & ~0x883636)] = values;
                int nameMask = 0x57c9b35 ^ 0x56a3027f;
                short nameKey = (short) (SecureRandomSource.nextInt() ^ (nameMask | 0x53dfcfae) & (~nameMask | ~1407176622));
                int[] nameCodes = new int["=\u0013".length()];
                StringCursor nameCursor = new StringCursor("=\u0013");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    short tableKey = StringDecoder.decodeTable[nameLength % StringDecoder.decodeTable.length];
                    int offset = (nameKey & nameLength) + (nameKey | nameLength);
                    nameCodes[nameLength] = strategy.transform(shift - (~offset & tableKey | ~tableKey & offset));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = nameLength ^ carry;
                        carry = (nameLength & carry) << 1;
                        nameLength = sum;
                    }
                }
                Method probeMethod = probeType.getDeclaredMethod(new String(nameCodes, 0, nameLength), methodSig);
                try {
                    probeMethod.setAccessible(true);
                    probeMethod.invoke(this, methodArgs);
                    break;
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
            }
            default: {
                int firstMask = ~-1246239757 & 0x4a4854dd | ~1246254301 & 0xb5b7e3f3;
                int secondMask = ~-1114423504 & 0x426c8e98 | ~1114410648 & 0xbd933f30;
                int firstSeed;
                int secondSeed;
                throw new IllegalArgumentException(SystemUtils.decodeWithOffset("Nrycmic\u001equk_",
                        (short) (((firstSeed = SeedHolder.nextInt()) | firstMask) & (~firstSeed | ~firstMask)),
                        (short) (((secondSeed = SeedHolder.nextInt()) | secondMask) & (~secondSeed | ~secondMask))));
            }
        }
    }

    // Invoked reflectively by name from the constructor.
    private void Tz(int size, int flags, int kind, int extra, int... values) {
        this.size = size;
        this.halfSize = size / 2;
        this.flags = flags;
        this.kind = kind;
        this.extra = extra;
        this.values = values;
    }

    public int[] getValues() {
        return Arrays.copyOf(values, values.length);
    }
}
