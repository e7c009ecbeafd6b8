package app.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_ID=3;
  
  // Each layout id checks the view's tag before creating its binding; a wrong tag is reported with the tag appended.
  final private ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch(layoutId) {
            case 101:
                {
                    int seed = SeedGenerator.getSeedInt();
                    int seed2 = SeedGenerator.getSeedInt();
                    if (TagDecoder.decodeTag("", (short) (~27123 & seed | ~seed & 0x69f3),
                            (short) ((seed2 | 0x5526) & (~seed2 | ~21798))).equals(tag)) {
                        return new Layout101Binding(bindingComponent, view);
                    }
                    int seed3 = SeededRandom.nextInt();
                    short key = (short) ((seed3 | 0xffff8540) & (~seed3 | ~-31424));
                    short key2 = (short) (SeededRandom.nextInt() ^ 0xffff8c06);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = position - offset;
                        codes[index] = cipher.transform((shifted & key2) + (shifted | key2));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 102:
                {
                    int seed = RandomSource.nextInt();
                    int seed2 = RandomSource.nextInt();
                    if (BindingTagDecoder.decodeTag("",
                            (short) (~14323 & seed | ~seed & 0x37f3), (short) (~6529 & seed2 | ~seed2 & 0x1981)).equals(tag)) {
                        return new Layout102Binding(bindingComponent, view);
                    }
                    int seed3 = SecureRandomSource.nextInt2();
                    short key = (short) (~19408 & seed3 | ~seed3 & 0x4bd0);
                    int seed4 = SecureRandomSource.nextInt2();
                    short key2 = (short) (~6404 & seed4 | ~seed4 & 0x1904);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = index * key2;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        int value = mask ^ offset;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 103:
                {
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) (~12941 & seed | ~seed & 0x328d);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout103Binding(bindingComponent, view);
                    }
                    int seed2 = RandomSource.nextInt();
                    short key2 = (short) (~20080 & seed2 | ~seed2 & 0x4e70);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = messageIndex;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(offset + position);
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 104:
                {
                    int seed = SeededRandom.nextInt();
                    if (StorageLocator.decodeText("", (short) (~-2944 & seed | ~seed & ~0xb7f)).equals(tag)) {
                        return new Layout104Binding(bindingComponent, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    short key = (short) ((seed2 | 0xffffc829) & (~seed2 | ~-14295));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int value = mask ^ (offset & index) + (offset | index);
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 105:
                {
                    int seed = RandomSource3.nextInt3();
                    if (StringDecoder.decryptSecond("", (short) (~-28349 & seed | ~seed & ~0x6ebc))
                            .equals(tag)) {
                        return new Layout105Binding(bindingComponent, view);
                    }
                    int seed2 = TaskSeed.nextInt();
                    short key = (short) (~17383 & seed2 | ~seed2 & 0x43e7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 106:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x21b8);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = (offset & index) + (offset | index);
                        codes[index] = cipher.transform((shifted & position) + (shifted | position));
                        index++;
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout106Binding(bindingComponent, view);
                    }
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x532);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2 + messageIndex;
                        messageCodes[messageIndex] = cipher.transform(position - (~offset & mask | ~mask & offset));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 107:
                {
                    if (LayoutTagDecoder.decodeTag("", (short) (RandomSource3.nextInt3() ^ 0xffffc77f),
                            (short) (RandomSource3.nextInt3() ^ 0xffff951c)).equals(tag)) {
                        return new Layout107Binding(bindingComponent, view);
                    }
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) ((seed | 0x15f4) & (~seed | ~5620));
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~22551 & seed2 | ~seed2 & 0x5817);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform((key & index) + (key | index) + cipher.computeShift(codePoint) - key2);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 108:
                {
                    int seed = SeedGenerator.getSeedInt();
                    if (ArchiveScanner.decodeStringPair("",
                            (short) ((seed | 0x7698) & (~seed | ~30360)), (short) (SeedGenerator.getSeedInt() ^ 0x6a3f)).equals(tag)) {
                        return new Layout108Binding(bindingComponent, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    short key = (short) (~-18276 & seed2 | ~seed2 & ~0x4763);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = (key & index) + (key | index);
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 109:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xffffd54a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = key ^ index;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codes, 0, index).equals(tag)) {
                        int seed = SecureRandomSource.nextInt2();
                        String prefix = MessageDecoder.decodeMessage("",
                                (short) ((seed | 0x17ce) & (~seed | ~6094)), (short) (SecureRandomSource.nextInt2() ^ 0xe93));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout109Binding(bindingComponent, view);
                }
            case 110:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xffffc6f5);
                    int seed = BitMixer.getSeedInt();
                    short key2 = (short) (~-28813 & seed | ~seed & ~0x708c);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - offset - key2);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout110Binding(bindingComponent, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    short key3 = (short) ((seed2 | 0xffffb42d) & (~seed2 | ~-19411));
                    short key4 = (short) (SeededRandom.nextInt() ^ 0xffffa186);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key3;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = position - offset;
                        messageCodes[messageIndex] = cipher.transform((shifted & key4) + (shifted | key4));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 111:
                {
                    int seed = RandomSource3.nextInt3();
                    int seed2 = RandomSource3.nextInt3();
                    if (BindingTagDecoder.decodeTag("",
                            (short) (~-14622 & seed | ~seed & ~0x391d), (short) ((seed2 | 0xffffd4c4) & (~seed2 | ~-11068)))
                            .equals(tag)) {
                        return new Layout111Binding(bindingComponent, view);
                    }
                    short key = (short) (RandomSource.nextInt() ^ 0x121c);
                    int seed3 = RandomSource.nextInt();
                    short key2 = (short) (~31428 & seed3 | ~seed3 & 0x7ac4);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int value = offset + index * key2;
                        codes[index] = cipher.transform(((mask | value) & (~mask | ~value)) + position);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 112:
                {
                    int seed = RandomSource3.nextInt3();
                    short key = (short) ((seed | 0xfffffd51) & (~seed | ~-687));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - ((key & key) + (key | key) + index));
                        index++;
                    }
                    if (!new String(codes, 0, index).equals(tag)) {
                        int seed2 = RandomSource3.nextInt3();
                        String prefix = StorageLocator.decodeMessage("",
                                (short) ((seed2 | 0xffffbbab) & (~seed2 | ~-17493)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout112Binding(bindingComponent, view);
                }
            case 113:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) (~-21976 & seed | ~seed & ~0x55d7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (key ^ index));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout113Binding(bindingComponent, view);
                    }
                    short key2 = (short) (TaskSeed.nextInt() ^ 0x7d7b);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = (key2 & key2) + (key2 | key2) + messageIndex;
                        int value = ~offset & mask | ~mask & offset;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 114:
                {
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) (~23515 & seed | ~seed & 0x5bdb);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - ((offset & index) + (offset | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout114Binding(bindingComponent, view);
                    }
                    int seed2 = RandomSource2.nextInt();
                    short key2 = (short) ((seed2 | 0xffffe1ea) & (~seed2 | ~-7702));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        messageCodes[messageIndex] = cipher.transform(cipher.computeShift(codePoint) - ((key2 & messageIndex) + (key2 | messageIndex)));
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 115:
                {
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x79e0);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int tripled = (offset & key) + (offset | key);
                        int shifted = (tripled & index) + (tripled | index);
                        codes[index] = cipher.transform((shifted & position) + (shifted | position));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout115Binding(bindingComponent, view);
                    }
                    int seed = RandomSource.nextInt();
                    short key2 = (short) (~11140 & seed | ~seed & 0x2b84);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        messageCodes[messageIndex] = cipher.transform(cipher.computeShift(codePoint) - (StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length] ^ key2 + messageIndex));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 116:
                {
                    int seed = SeedGenerator.getSeedInt();
                    short key = (short) ((seed | 0xf2c) & (~seed | ~3884));
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) ((seed2 | 0x6fdc) & (~seed2 | ~28636));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (index * key2 ^ key));
                        index++;
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout116Binding(bindingComponent, view);
                    }
                    short key3 = (short) (SeedGenerator.getSeedInt() ^ 0x5abf);
                    short key4 = (short) (SeedGenerator.getSeedInt() ^ 0x1c75);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = key3 + messageIndex;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value - key4);
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 117:
                {
                    int seed = BitMixer.getSeedInt();
                    short key = (short) ((seed | 0xffffd7d0) & (~seed | ~-10288));
                    int seed2 = BitMixer.getSeedInt();
                    short key2 = (short) ((seed2 | 0xffffc325) & (~seed2 | ~-15579));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int step = index * key2;
                        int value = (step | key) & (~step | ~key);
                        codes[index] = cipher.transform((value & position) + (value | position));
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codes, 0, index).equals(tag)) {
                        String prefix = ErrorTextDecoder.decodeMessage("",
                                (short) (TaskSeed.nextInt() ^ 0x718d));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout117Binding(bindingComponent, view);
                }
            case 118:
                {
                    if (ArchiveScanner.decodeStringC("", (short) (SecureRandomSource.nextInt2() ^ 0x1b94))
                            .equals(tag)) {
                        return new Layout118Binding(bindingComponent, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    short key = (short) ((seed | 0x707) & (~seed | ~1799));
                    int seed2 = SecureRandomSource.nextInt2();
                    short key2 = (short) (~14398 & seed2 | ~seed2 & 0x383e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = key + index + cipher.computeShift(codePoint);
                        codes[index] = cipher.transform((value & key2) + (value | key2));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 119:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (TagDecoder.decodeTag("",
                            (short) (~-29293 & seed | ~seed & ~0x726c), (short) (~-10678 & seed2 | ~seed2 & ~0x29b5)).equals(tag)) {
                        return new Layout119Binding(bindingComponent, view);
                    }
                    int seed3 = RandomSource2.nextInt();
                    short key = (short) ((seed3 | 0xffffc1da) & (~seed3 | ~-15910));
                    int seed4 = RandomSource2.nextInt();
                    short key2 = (short) ((seed4 | 0xffff8457) & (~seed4 | ~-31657));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = cipher.computeShift(codePoint) - ((key & index) + (key | index));
                        int carry = key2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 120:
                {
                    int seed = RandomSource.nextInt();
                    short key = (short) (~18270 & seed | ~seed & 0x475e);
                    int seed2 = RandomSource.nextInt();
                    short key2 = (short) ((seed2 | 0x22ee) & (~seed2 | ~8942));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int step = index * key2;
                        int offset = (step & key) + (step | key);
                        codes[index] = cipher.transform(position - (~offset & mask | ~mask & offset));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout120Binding(bindingComponent, view);
                    }
                    int seed3 = SeedGenerator.getSeedInt();
                    short key3 = (short) ((seed3 | 0x28a3) & (~seed3 | ~10403));
                    int seed4 = SeedGenerator.getSeedInt();
                    short key4 = (short) ((seed4 | 0x7884) & (~seed4 | ~30852));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int doubled = (key3 & key3) + (key3 | key3);
                        int step = messageIndex * key4;
                        int offset = (doubled & step) + (doubled | step);
                        messageCodes[messageIndex] = cipher.transform((~offset & mask | ~mask & offset) + position);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 121:
                {
                    int seed = TaskSeed.nextInt();
                    if (!StringDecoder.decryptThird("",
                            (short) ((seed | 0x3ad7) & (~seed | ~15063))).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = StorageLocator.decodeMessage("",
                                (short) ((seed2 | 0xffffbf4a) & (~seed2 | ~-16566)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout121Binding(bindingComponent, view);
                }
            case 122:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) ((seed | 0xffffb4d9) & (~seed | ~-19239));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (~index & key | ~key & index));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout122Binding(bindingComponent, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) ((seed2 | 0x35fa) & (~seed2 | ~13818));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int shifted = offset + messageIndex;
                        int value = ~shifted & mask | ~mask & shifted;
                        messageCodes[messageIndex] = cipher.transform((value & position) + (value | position));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 123:
                {
                    if (StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xfffffe75)).equals(tag)) {
                        return new Layout123Binding(bindingComponent, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-24238 & seed | ~seed & ~0x5ead);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (key + index));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 124:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) (~-24968 & seed | ~seed & ~0x6187);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = key;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int step = index;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform((offset & position) + (offset | position));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout124Binding(bindingComponent, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) ((seed2 | 0xfa9) & (~seed2 | ~4009));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(position - (~offset & mask | ~mask & offset));
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 125:
                {
                    int seed = TaskSeed.nextInt();
                    if (LayoutTagDecoder.decodeTag("",
                            (short) ((seed | 0x48b9) & (~seed | ~18617)), (short) (TaskSeed.nextInt() ^ 0x4269)).equals(tag)) {
                        return new Layout125Binding(bindingComponent, view);
                    }
                    int seed2 = RandomSource3.nextInt3();
                    short key = (short) (~-29754 & seed2 | ~seed2 & ~0x7439);
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffffe35a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key + index;
                        codes[index] = cipher.transform((offset & position) + (offset | position) - key2);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 126:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (ArchiveScanner.decodeStringPair("",
                            (short) ((seed | 0xffffc1ca) & (~seed | ~-15926)), (short) (~-12923 & seed2 | ~seed2 & ~0x327a))
                            .equals(tag)) {
                        return new Layout126Binding(bindingComponent, view);
                    }
                    int seed3 = SeededRandom.nextInt();
                    short key = (short) ((seed3 | 0xffff9cb9) & (~seed3 | ~-25415));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform((key & index) + (key | index) + cipher.computeShift(codePoint));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 127:
                {
                    int seed = BitMixer.getSeedInt();
                    if (ArchiveScanner.decodeStringC("",
                            (short) (~-6487 & seed | ~seed & ~0x1956)).equals(tag)) {
                        return new Layout127Binding(bindingComponent, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    int seed3 = SeedGenerator.getSeedInt();
                    String prefix = MessageDecoder.decodeMessage("",
                            (short) (~27887 & seed2 | ~seed2 & 0x6cef), (short) (~9982 & seed3 | ~seed3 & 0x26fe));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 128:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x2f31);
                    int seed = RandomSource.nextInt();
                    if (TagDecoder.decodeTag("", key,
                            (short) ((seed | 0x50b6) & (~seed | ~20662))).equals(tag)) {
                        return new Layout128Binding(bindingComponent, view);
                    }
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x1fff);
                    int seed2 = SecureRandomSource.nextInt2();
                    short key3 = (short) ((seed2 | 0x4111) & (~seed2 | ~16657));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = cipher.computeShift(codePoint) - ((key2 & index) + (key2 | index));
                        codes[index] = cipher.transform((value & key3) + (value | key3));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 129:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0xffffc0c6);
                    short key2 = (short) (RandomSource2.nextInt() ^ 0xfffff4a3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = index * key2 + key;
                        codes[index] = cipher.transform(position - ((mask | offset) & (~mask | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout129Binding(bindingComponent, view);
                    }
                    int seed = SeededRandom.nextInt();
                    short key3 = (short) ((seed | 0xffffb6fe) & (~seed | ~-18690));
                    short key4 = (short) (SeededRandom.nextInt() ^ 0xffff9e3f);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key3;
                        int carry = key3;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = messageIndex * key4;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform((~offset & mask | ~mask & offset) + position);
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 130:
                {
                    int seed = RandomSource3.nextInt3();
                    if (!StringDecoder.decryptThird("",
                            (short) ((seed | 0xffffab1c) & (~seed | ~-21732))).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = StorageLocator.decodeMessage("",
                                (short) (~-9208 & seed2 | ~seed2 & ~0x23f7));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout130Binding(bindingComponent, view);
                }
            case 131:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffc21b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        codes[index] = cipher.transform(cipher.computeShift(codePoint) - (key ^ index));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout131Binding(bindingComponent, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key2 = (short) ((seed | 0xffffff9e) & (~seed | ~-98));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length] ^ (key2 & key2) + (key2 | key2) + messageIndex;
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 132:
                {
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-10770 & seed | ~seed & ~0x2a11);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = cipher.transform(position - (offset + index));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout132Binding(bindingComponent, view);
                    }
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffff9e17);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        messageCodes[messageIndex] = cipher.transform(cipher.computeShift(codePoint) - (key2 + messageIndex));
                        messageIndex++;
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 133:
                {
                    int seed = TaskSeed.nextInt();
                    short key = (short) ((seed | 0x27d1) & (~seed | ~10193));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int tripled = (offset & key) + (offset | key);
                        int step = index;
                        while (step != 0) {
                            int sum = tripled ^ step;
                            step = (tripled & step) << 1;
                            tripled = sum;
                        }
                        codes[index] = cipher.transform((tripled & position) + (tripled | position));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout133Binding(bindingComponent, view);
                    }
                    int seed2 = TaskSeed.nextInt();
                    short key2 = (short) (~26028 & seed2 | ~seed2 & 0x65ac);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        short mask = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int offset = key2;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(position - ((mask | offset) & (~mask | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 134:
                {
                    int seed = BitMixer.getSeedInt();
                    int seed2 = BitMixer.getSeedInt();
                    if (!LayoutTagDecoder.decodeTag("",
                            (short) ((seed | 0xffffabcb) & (~seed | ~-21557)), (short) (~-24602 & seed2 | ~seed2 & ~0x6019))
                            .equals(tag)) {
                        int seed3 = SecureRandomSource.nextInt2();
                        String prefix = ErrorTextDecoder.decodeMessagePair("",
                                (short) (~22050 & seed3 | ~seed3 & 0x5622), (short) (SecureRandomSource.nextInt2() ^ 0x5f41));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new Layout134Binding(bindingComponent, view);
                }
            case 135:
                {
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-11165 & seed | ~seed & ~0x2b9c);
                    int seed2 = RandomSource2.nextInt();
                    short key2 = (short) ((seed2 | 0xffffa1e3) & (~seed2 | ~-24093));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = index * key2 ^ key;
                        codes[index] = cipher.transform((value & position) + (value | position));
                        index++;
                    }
                    if (new String(codes, 0, index).equals(tag)) {
                        return new Layout135Binding(bindingComponent, view);
                    }
                    int seed3 = BitMixer.getSeedInt();
                    short key3 = (short) (~-26500 & seed3 | ~seed3 & ~0x6783);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int position = cipher.computeShift(codePoint);
                        int value = (key3 & messageIndex) + (key3 | messageIndex);
                        while (position != 0) {
                            int sum = value ^ position;
                            position = (value & position) << 1;
                            value = sum;
                        }
                        messageCodes[messageIndex] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = sum;
                        }
                    }
                    String prefix = new String(messageCodes, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 136:
                {
                    int seed = RandomSource2.nextInt();
                    if (ArchiveScanner.decodeStringC("", (short) ((seed | 0xfffff960) & (~seed | ~-1696)))
                            .equals(tag)) {
                        return new Layout136Binding(bindingComponent, view);
                    }
                    short key = (short) (SeededRandom.nextInt() ^ 0xffffa3c1);
                    int seed2 = SeededRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffff8180) & (~seed2 | ~-32384));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = key + index + cipher.computeShift(codePoint);
                        int carry = key2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 137:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (TagDecoder.decodeTag("",
                            (short) ((seed | 0xffffbe44) & (~seed | ~-16828)), (short) (~-25465 & seed2 | ~seed2 & ~0x6378))
                            .equals(tag)) {
                        return new Layout137Binding(bindingComponent, view);
                    }
                    int seed3 = SecureRandomSource.nextInt2();
                    short key = (short) (~10331 & seed3 | ~seed3 & 0x285b);
                    int seed4 = SecureRandomSource.nextInt2();
                    short key2 = (short) (~13787 & seed4 | ~seed4 & 0x35db);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy cipher = CodeStrategy.forCode(codePoint);
                        int value = cipher.computeShift(codePoint) - (key + index);
                        int carry = key2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = cipher.transform(value);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
    }
}
