package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class CipherStream implements CodecHandler {
    private final CodecHandler delegate;
    private final byte[] data;
    private final byte[] iv;

    public CipherStream(byte[] key, CodecHandler codec) throws Throwable {
        this.delegate = codec;

        int seedA = SeededRandom.nextInt() ^ (0x47b8a5bd ^ 0x9c8079f7);
        short seedB = (short)(SeedHolder.getSeedInt() ^ (0x7c55a445 ^ 0x726236d6 ^ 0xe379bf7));
        int seedC = SeedHolder.getSeedInt();
        short seedD = (short)((seedC | seedA) & (~seedC | ~seedA));
        String encodedClassName = "_a&eS";
        int[] nameChars = new int[encodedClassName.length()];
        StringCursor nameCursor = new StringCursor(encodedClassName);
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int rawChar = nameCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(rawChar);
            int shift = strategy.computeShift(rawChar);
            nameChars[nameIndex] = strategy.transform(shift - (seedB + nameIndex) - seedD);
            nameIndex++;
        }
        String codecClassName = new String(nameChars, 0, nameIndex);
        Class<?> codecClass = Class.forName(codecClassName);
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        Method m = null;
        int seedE = RandomSource3.nextInt3() ^ (0x61aef9b ^ 0xe82499bb);
        String encodedMethodName = "C#1";
        m = codecClass.getMethod(ArchiveScanner.decodeStringB(encodedMethodName, (short)(seedE ^ RandomSource3.nextInt3()),
                (short)(RandomSource3.nextInt3() ^ (0x51826e85 ^ 0x4b21add0 ^ 0xe55c421b))), paramTypes);
        m.setAccessible(true);
        Object result = null;
        try {
            result = m.invoke(codec, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int size = ((Integer) result).intValue();
        this.data = Arrays.copyOf(key, size);
        this.iv = Arrays.copyOf(key, size);
    }

    @Override
    public int encrypt(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seedG = RandomSource3.nextInt3() ^ 0xee3e204b;
            int seedH = RandomSource3.nextInt3();
            String encodedClassName = "EE\bP'";
            Class<?> selfClass = Class.forName(StorageLocator.decodeMethodName(encodedClassName, (short)(seedG ^ seedH)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method m = null;
            short seedI = (short)(RandomSource3.nextInt3() ^ (0x5d45c698 ^ 0x4c3dcd93 ^ 0xee8785e6));
            String encodedMethodName = "2:\u0004";
            int[] methodChars = new int[encodedMethodName.length()];
            StringCursor methodCursor = new StringCursor(encodedMethodName);
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int rawChar = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                short key = StringDecoder.decodeTable[methodIndex % StringDecoder.decodeTable.length];
                int mixed = seedI + methodIndex;
                methodChars[methodIndex] = strategy.transform(shift - (mixed ^ key));
                methodIndex++;
            }
            m = selfClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
            m.setAccessible(true);
            Object result = null;
            try {
                result = m.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int blockSize = ((Integer) result).intValue();
            byte[] keyBlock = this.data;
            int seedJ = 0x38e696f7 ^ 0x5c63f2fd;
            String encodedUtilityClass = "57{HE:";
            Class<?> utilityClass = Class.forName(StringDecoder.decryptSecond(encodedUtilityClass,
                    (short)(RandomSource3.nextInt3() ^ (seedJ ^ 0x9b7a82e2))));
            Class[] utilityParamTypes = new Class[] {
                byte[].class,
                int.class,
                byte[].class,
                int.class,
                int.class
            };
            Object[] utilityArgs = new Object[] {
                keyBlock,
                0,
                input,
                inputOffset,
                Integer.valueOf(blockSize)
            };
            short seedK = (short)(RandomSource3.nextInt3() ^ (0x1fb4c615 ^ 0xe04b0615));
            String encodedUtilityMethod = "Ja";
            int[] utilityChars = new int[encodedUtilityMethod.length()];
            StringCursor utilityCursor = new StringCursor(encodedUtilityMethod);
            int utilityIndex = 0;
            while (utilityCursor.hasNext()) {
                int rawChar = utilityCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                utilityChars[utilityIndex] = strategy.transform(shift - ((seedK & utilityIndex) + (seedK | utilityIndex)));
                utilityIndex = (utilityIndex & 1) + (utilityIndex | 1);
            }
            Method utilityMethod = utilityClass.getDeclaredMethod(new String(utilityChars, 0, utilityIndex), utilityParamTypes);
            try {
                utilityMethod.setAccessible(true);
                utilityMethod.invoke(null, utilityArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CodecHandler delegate = this.delegate;
            byte[] delegateInput = this.data;
            byte[] delegateOutput = this.data;
            short seedL = (short)(SeedSource.getSeed() ^ (0x55001b20 ^ 0x54c05cf7 ^ 0x1c039a0));
            String encodedDelegateClass = "\n\nL\nu";
            int[] delegateClassChars = new int[encodedDelegateClass.length()];
            StringCursor delegateClassCursor = new StringCursor(encodedDelegateClass);
            int delegateClassIndex = 0;
            while (delegateClassCursor.hasNext()) {
                int rawChar = delegateClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                delegateClassChars[delegateClassIndex] = strategy.transform(shift - ((seedL | delegateClassIndex) & (~seedL | ~delegateClassIndex)));
                delegateClassIndex = (delegateClassIndex & 1) + (delegateClassIndex | 1);
            }
            Class<?> delegateClass = Class.forName(new String(delegateClassChars, 0, delegateClassIndex));
            Class[] delegateParamTypes = new Class[] {
                byte[].class,
                int.class,
                byte[].class,
                int.class
            };
            Object[] delegateArgs = new Object[4];
            delegateArgs[0] = delegateInput;
            delegateArgs[1] = Integer.valueOf(0);
            delegateArgs[2] = delegateOutput;
            delegateArgs[3] = Integer.valueOf(0);
            short seedO = (short)(SeedHolder.getSeedInt() ^ (0x32a854f ^ 0x32adfba));
            String encodedDelegateMethod = "f:\u0013";
            int[] delegateMethodChars = new int[encodedDelegateMethod.length()];
            StringCursor delegateMethodCursor = new StringCursor(encodedDelegateMethod);
            int delegateMethodIndex = 0;
            while (delegateMethodCursor.hasNext()) {
                int rawChar = delegateMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                short key = StringDecoder.decodeTable[delegateMethodIndex % StringDecoder.decodeTable.length];
                int noiseX = (seedO & seedO) + (seedO | seedO);
                int noiseY = key ^ ((noiseX & delegateMethodIndex) + (noiseX | delegateMethodIndex));
                int decodedKey = (noiseY & shift) + (noiseY | shift);
                delegateMethodChars[delegateMethodIndex] = strategy.transform(decodedKey);
                delegateMethodIndex = (delegateMethodIndex & 1) + (delegateMethodIndex | 1);
            }
            Method delegateMethod = delegateClass.getMethod(new String(delegateMethodChars, 0, delegateMethodIndex), delegateParamTypes);
            delegateMethod.setAccessible(true);
            try {
                delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(this.data, 0, output, outputOffset, blockSize);
            return blockSize;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int blockSize() {
        return this.data.length;
    }

    @Override
    public int decrypt(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seedS = 0x2175096d ^ 0xde8afbc3;
            short seedJ = (short)(seedS ^ SeededRandom.nextInt());
            String encodedClassName = "ee,tO";
            int[] classChars = new int[encodedClassName.length()];
            StringCursor classCursor = new StringCursor(encodedClassName);
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int rawChar = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                int obfuscatedKey = (seedJ | classIndex) & (~seedJ | ~classIndex);
                classChars[classIndex] = strategy.transform(shift + obfuscatedKey);
                int noiseA = 1;
                while (noiseA != 0) {
                    int tempNoiseA = classIndex ^ noiseA;
                    noiseA = (classIndex & noiseA) << 1;
                    classIndex = tempNoiseA;
                }
            }
            Class<?> selfClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method m = null;
            int seedT = 0x310f0b35 ^ 0x310f62f9;
            int seedU = SeedHolder.getSeedInt() ^ 0x8e9559b4;
            short seedV = (short)(MaskSource.getMask() ^ seedT);
            short seedW = (short)(MaskSource.getMask() ^ seedU);
            String encodedMethodName = "W5A";
            int[] methodChars = new int[encodedMethodName.length()];
            StringCursor methodCursor = new StringCursor(encodedMethodName);
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int rawChar = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                int noiseB = (seedV & methodIndex) + (seedV | methodIndex);
                int noiseC = (noiseB & shift) + (noiseB | shift);
                int noiseD = seedW;
                while (noiseD != 0) {
                    int tempNoiseD = noiseC ^ noiseD;
                    noiseD = (noiseC & noiseD) << 1;
                    noiseC = tempNoiseD;
                }
                methodChars[methodIndex] = strategy.transform(noiseC);
                methodIndex++;
            }
            m = selfClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
            m.setAccessible(true);
            Object result = null;
            try {
                result = m.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int blockSize = ((Integer) result).intValue();
            CodecHandler delegate = this.delegate;
            int seedX = 0x1181e00d ^ 0x2821a248 ^ 0xc65f98bd;
            int seedY = 0x43fae1d0 ^ 0xbc055ebd;
            short seedP = (short)(OffsetSource.getOffset() ^ seedX);
            short seedQ = (short)(OffsetSource.getOffset() ^ seedY);
            String encodedDelegateClass = "X\t\u0004Y}";
            int[] delegateClassChars = new int[encodedDelegateClass.length()];
            StringCursor delegateClassCursor = new StringCursor(encodedDelegateClass);
            int delegateClassIndex = 0;
            while (delegateClassCursor.hasNext()) {
                int rawChar = delegateClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                int noiseE = delegateClassIndex * seedQ;
                int noiseF = (noiseE | seedP) & (~noiseE | ~seedP);
                while (shift != 0) {
                    int tempNoiseF = noiseF ^ shift;
                    shift = (noiseF & shift) << 1;
                    noiseF = tempNoiseF;
                }
                delegateClassChars[delegateClassIndex] = strategy.transform(noiseF);
                delegateClassIndex = (delegateClassIndex & 1) + (delegateClassIndex | 1);
            }
            Class<?> delegateClass = Class.forName(new String(delegateClassChars, 0, delegateClassIndex));
            Class[] delegateParamTypes = new Class[] {
                byte[].class,
                int.class,
                byte[].class,
                int.class
            };
            Object[] delegateArgs = new Object[4];
            byte[] nextChain = Arrays.copyOfRange(input, inputOffset, inputOffset + blockSize);
            delegateArgs[0] = input;
            delegateArgs[1] = Integer.valueOf(inputOffset);
            delegateArgs[2] = output;
            delegateArgs[3] = Integer.valueOf(outputOffset);
            String delegateMethodName = TextDecoder.decode("1\u0007\u0011", (short)(SeededRandom.nextInt() ^ (0x5f727d63 ^ 0xa08dd4be)));
            Method delegateMethod = delegateClass.getMethod(delegateMethodName, delegateParamTypes);
            delegateMethod.setAccessible(true);
            try {
                delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] keyBlock = this.data;
            int seedZ = 0x1b1e6534 ^ 0x1b1e47c1;
            int seedR = 0x73cc22fd ^ 0x73cc4d6c;
            short seedM = (short)(MaskSource.getMask() ^ seedZ);
            short seedN = (short)(MaskSource.getMask() ^ seedR);
            String encodedUtilityClass = "Rjx/1\b";
            int[] utilityClassChars = new int[encodedUtilityClass.length()];
            StringCursor utilityClassCursor = new StringCursor(encodedUtilityClass);
            int utilityClassIndex = 0;
            while (utilityClassCursor.hasNext()) {
                int rawChar = utilityClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                int obfuscatedKey = utilityClassIndex * seedN ^ seedM;
                utilityClassChars[utilityClassIndex] = strategy.transform(shift - obfuscatedKey);
                utilityClassIndex = (utilityClassIndex & 1) + (utilityClassIndex | 1);
            }
            Class<?> utilityClass = Class.forName(new String(utilityClassChars, 0, utilityClassIndex));
            Class[] utilityParamTypes = new Class[] {
                byte[].class,
                int.class,
                byte[].class,
                int.class,
                int.class
            };
            Object[] utilityArgs = new Object[5];
            utilityArgs[0] = output;
            utilityArgs[1] = Integer.valueOf(outputOffset);
            utilityArgs[2] = keyBlock;
            utilityArgs[3] = Integer.valueOf(0);
            utilityArgs[4] = Integer.valueOf(blockSize);
            String utilityMethodName = TextDecoder.decodeTwoKeys("Yn",
                    (short)(RandomSource3.nextInt3() ^ (0x4460b3e1 ^ 0xbb9f7a44)),
                    (short)(RandomSource3.nextInt3() ^ (0x455c37c5 ^ 0xbaa3d9b6)));
            Method utilityMethod = utilityClass.getDeclaredMethod(utilityMethodName, utilityParamTypes);
            try {
                utilityMethod.setAccessible(true);
                utilityMethod.invoke(null, utilityArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(nextChain, 0, this.data, 0, blockSize);
            return blockSize;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            SecureRandom random = new SecureRandom();
            byte[] noise = new byte[this.data.length];
            random.nextBytes(noise);
            int noiseIndexA = 0;
            while (noiseIndexA < this.data.length) {
                this.data[noiseIndexA] ^= noise[noiseIndexA];
                int noiseIndexB = 1;
                while (noiseIndexB != 0) {
                    int tempIndexB = noiseIndexA ^ noiseIndexB;
                    noiseIndexB = (noiseIndexA & noiseIndexB) << 1;
                    noiseIndexA = tempIndexB;
                }
            }
            System.arraycopy(this.iv, 0, this.data, 0, this.data.length);
            CodecHandler delegate = this.delegate;
            short seedU = (short)((0x33f98640 ^ 0x7b187af9 ^ 0xb71e6ed0) ^ RandomSource3.nextInt3());
            String encodedClassName = "KM\u0012Q?";
            int[] delegateClassChars = new int[encodedClassName.length()];
            StringCursor delegateClassCursor = new StringCursor(encodedClassName);
            int delegateClassIndex = 0;
            while (delegateClassCursor.hasNext()) {
                int rawChar = delegateClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                int numeric = seedU;
                int obfuscatedKey = seedU;
                while (obfuscatedKey != 0) {
                    int tempKey = numeric ^ obfuscatedKey;
                    obfuscatedKey = (numeric & obfuscatedKey) << 1;
                    numeric = tempKey;
                }
                delegateClassChars[delegateClassIndex] = strategy.transform(shift - (numeric + delegateClassIndex));
                delegateClassIndex = (delegateClassIndex & 1) + (delegateClassIndex | 1);
            }
            Class<?> delegateClass = Class.forName(new String(delegateClassChars, 0, delegateClassIndex));
            Class[] delegateParamTypes = new Class[0];
            Object[] delegateArgs = new Object[0];
            short seedV = (short)(SeedHolder.getSeedInt() ^ (0x0f2315c5 ^ 0x73a73d35 ^ 0x7c843478));
            String encodedMethodName = "1#0!/";
            int[] delegateMethodChars = new int[encodedMethodName.length()];
            StringCursor delegateMethodCursor = new StringCursor(encodedMethodName);
            int delegateMethodIndex = 0;
            while (delegateMethodCursor.hasNext()) {
                int rawChar = delegateMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(rawChar);
                int shift = strategy.computeShift(rawChar);
                int a = 0, b = 0, xor = 0;
                xor = seedV & seedV;
                b = xor;
                a = b;
                while (a != 0) {
                    b = xor ^ a;
                    a = (xor & a) << 1;
                    xor = b;
                }
                a = xor;
                b = delegateMethodIndex;
                xor = a;
                while (b != 0) {
                    a = xor ^ b;
                    b = (xor & b) << 1;
                    xor = a;
                }
                delegateMethodChars[delegateMethodIndex] = strategy.transform(xor + shift);
                delegateMethodIndex += 1;
            }
            Method delegateMethod = delegateClass.getMethod(new String(delegateMethodChars, 0, delegateMethodIndex), delegateParamTypes);
            try {
                delegateMethod.setAccessible(true);
                delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
