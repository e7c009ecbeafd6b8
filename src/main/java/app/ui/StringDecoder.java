package app.ui;

public class StringDecoder {
    public static short[] decodeTable;

    static {
        int seed = RandomSource2.nextInt();
        decodeTable = new short[(seed | 1586468710) & (~seed | ~1586468710)];
        short marker = decodeTable[45];
        decodeTable[0] = 0;
        decodeTable[1] = 25237;
        decodeTable[2] = 25127;
        decodeTable[3] = 25031;
        decodeTable[4] = 24443;
        decodeTable[5] = 24359;
        decodeTable[6] = 24203;
        decodeTable[7] = 23671;
        decodeTable[8] = 23593;
        decodeTable[9] = 22993;
        decodeTable[10] = 22871;
        decodeTable[11] = 22769;
        decodeTable[12] = 22691;
        decodeTable[13] = 22573;
        decodeTable[14] = 21683;
        decodeTable[15] = 21589;
        decodeTable[16] = 21517;
        decodeTable[17] = 21407;
        decodeTable[18] = 21319;
        decodeTable[19] = 20183;
        decodeTable[20] = 20113;
        decodeTable[21] = 19267;
        decodeTable[22] = 19181;
        decodeTable[23] = 18541;
        decodeTable[24] = 18451;
        decodeTable[25] = 18367;
        decodeTable[26] = 18269;
        decodeTable[27] = 17419;
        decodeTable[28] = 17341;
        decodeTable[29] = 17231;
        decodeTable[30] = 17123;
        decodeTable[31] = 17029;
        decodeTable[32] = 16937;
        decodeTable[33] = 16843;
        decodeTable[34] = 15803;
        decodeTable[35] = 15733;
        decodeTable[36] = 15643;
        decodeTable[37] = 15551;
        decodeTable[38] = 14249;
        decodeTable[39] = 14143;
        decodeTable[40] = 14011;
        decodeTable[41] = 13907;
        decodeTable[42] = 13829;
        decodeTable[43] = 13723;
        decodeTable[44] = 13669;
        decodeTable[45] = 13553;
    }
    
    public static String decryptFirst(String encrypted, short key) {
        int[] buffer = new int[encrypted.length()];
        int index = 0;

        StringCursor cursor = new StringCursor(encrypted);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int delta = strategy.computeShift(codePoint);

            int k = key;
            int m = index;
            while (m != 0) {
                int t = k ^ m;
                m = (k & m) << 1;
                k = t;
            }
            int finalResult = delta - k;
            buffer[index] = strategy.transform(finalResult);
            index++;
        }
        return new String(buffer, 0, index);
    }
    public static String decryptSecond(String encrypted, short key) {
        int[] buffer = new int[encrypted.length()];
        int index = 0;

        StringCursor cursor = new StringCursor(encrypted);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int delta = strategy.computeShift(codePoint);
            
            int base = key;
            int accumulator = key;
            while (accumulator != 0) {
                int t = base ^ accumulator;
                accumulator = (base & accumulator) << 1;
                base = t;
            }

            int mask = key;
            while (mask != 0) {
                int t = base ^ mask;
                mask = (base & mask) << 1;
                base = t;
            }
            int keyDerived = base;

            int index2 = index;
            int combinedKey = (keyDerived & index2) + (keyDerived | index2);
            int result = delta - combinedKey;
            buffer[index] = strategy.transform(result);
            index = (index & 1) + (index | 1);
        }
        return new String(buffer, 0, index);
    }
    public static String decryptThird(String encrypted, short key) {
        int[] buffer = new int[encrypted.length()];
        int index = 0;

        StringCursor cursor = new StringCursor(encrypted);
        while (cursor.hasNext()) {
            int unicode = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unicode);
            int diff = strategy.computeShift(unicode);
            
            int value = (key & key) + (key | key);
            int keyPart = (value & index) + (value | index);
            int deltaReal = diff - keyPart;
            buffer[index] = strategy.transform(deltaReal);

            int i = index;
            int j = 1;
            while (j != 0) {
                int tmp = i ^ j;
                j = (i & j) << 1;
                i = tmp;
            }
            index = i;
        }

        return new String(buffer, 0, index);
    }
}
