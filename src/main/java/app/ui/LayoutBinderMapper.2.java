package app.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinderMapper extends DataBinderMapper {

    private static final int BASE_ID = 1;

    /**
     * Creates the binding for the given layout id once the view's tag matches the expected
     * layout tag; a mismatching tag is rejected with an exception, an unknown id yields null.
     * The expected tags and error messages are stored encoded and decoded on the fly.
     */
    private final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case 1:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (CommonUtils.decodeText("", (short) (~-10561 & seed | ~seed & ~0x2940),
                            (short) ((seed2 | 0xffff8bc3) & (~seed2 | ~-29757))).equals(tag)) {
                        return new DrawerNavigationBinding(component, view);
                    }
                    int seed3 = SeedHolder.getSeedInt();
                    int seed4 = SeedHolder.getSeedInt();
                    String prefix = TextDecoder.decodeWithPair("",
                            (short) ((seed3 | 0xb2e) & (~seed3 | ~2862)), (short) (~950 & seed4 | ~seed4 & 0x3b6));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 2:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (!ArchiveScanner.decodeStringA("",
                            (short) ((seed | 0xffffdaff) & (~seed | ~-9473)), (short) (~-16980 & seed2 | ~seed2 & ~0x4253))
                            .equals(tag)) {
                        int seed3 = RandomSource.nextInt();
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) ((seed3 | 0x22dc) & (~seed3 | ~8924)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarLayoutBinding2(component, view);
                }
            case 3:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!ArchiveScanner.decodeStringC("", (short) (~-13836 & seed | ~seed & ~0x360b)).equals(tag)) {
                        String prefix = MessageDecoder.decode("",
                                (short) (SeedGenerator.getSeedInt() ^ 0x40b8), (short) (SeedGenerator.getSeedInt() ^ 0x55cc));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new DownloadToolbarBinding(component, view);
                }
            case 4:
                {
                    int seed = RandomSource3.nextInt3();
                    int seed2 = RandomSource3.nextInt3();
                    if (!CertificateLoader.decryptString("",
                            (short) (~-29818 & seed | ~seed & ~0x7479), (short) ((seed2 | 0xffffad30) & (~seed2 | ~-21200)))
                            .equals(tag)) {
                        int seed3 = BitMixer.getSeedInt();
                        String prefix = ArchiveScanner.decodeMessage("",
                                (short) ((seed3 | 0xffffa0e7) & (~seed3 | ~-24345)), (short) (BitMixer.getSeedInt() ^ 0xfffff594));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarBinding4(component, view);
                }
            case 5:
                {
                    int seed = SecureRandomSource.nextInt2();
                    if (BinaryUtils.decryptString("",
                            (short) ((seed | 0x3739) & (~seed | ~14137)), (short) (SecureRandomSource.nextInt2() ^ 0x5ec3)).equals(tag)) {
                        return new CreditCardActivityBinding(component, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    int seed3 = SeededRandom.nextInt();
                    String prefix = TextDecoder.decodeWithKeys("",
                            (short) ((seed2 | 0xffff9818) & (~seed2 | ~-26600)), (short) (~-2731 & seed3 | ~seed3 & ~0xaaa));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 6:
                if (!StringDecoder.decryptThird("",
                        (short) (RandomSource2.nextInt() ^ 0xffffa3a1)).equals(tag)) {
                    String prefix = StorageLocator.decodeLabel("",
                            (short) (SeedHolder.getSeedInt() ^ 0x1084));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarAppBarBinding(component, view);
            case 7:
                {
                    int seed = SeedGenerator.getSeedInt();
                    if (!StorageLocator.decodeText("", (short) ((seed | 0xfbe) & (~seed | ~4030)))
                            .equals(tag)) {
                        String prefix = TextDecoder.decodeWithSeed("",
                                (short) (BitMixer.getSeedInt() ^ 0xffffb785));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarBinding3(component, view);
                }
            case 8:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!StringDecoder.decryptSecond("",
                            (short) ((seed | 0xffffbadf) & (~seed | ~-17697))).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = StringDecoder.decryptMessage("",
                                (short) (~-22566 & seed2 | ~seed2 & ~0x5825));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarLayoutBinding(component, view);
                }
            case 9:
                {
                    int seed = RandomSource3.nextInt3();
                    if (StorageLocator.decodeMethodName("", (short) (~-20445 & seed | ~seed & ~0x4fdc)).equals(tag)) {
                        return new TransferDoneLayoutBinding(component, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    short key = (short) (~-28667 & seed2 | ~seed2 & ~0x6ffa);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = (key & index) + (key | index);
                        codePoints[index] = strategy.transform(shifted - ((tableEntry | offset) & (~tableEntry | ~offset)));
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 10:
                {
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x7c4f);
                    int seed = SeedGenerator.getSeedInt();
                    short key2 = (short) (~25637 & seed | ~seed & 0x6425);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (index * key2 ^ key));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = TextDecoder.decodeWithPair("",
                                (short) (~-16171 & seed2 | ~seed2 & ~0x3f2a), (short) (SeededRandom.nextInt() ^ 0xffffe583));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TransactionListBinding(component, view);
                }
            case 11:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0xffff9dcc);
                    int seed = RandomSource2.nextInt();
                    short key2 = (short) (~-16490 & seed | ~seed & ~0x4069);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int product = index * key2;
                        int sum = (product | key) & (~product | ~key);
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed2 = SeededRandom.nextInt();
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) (~-2706 & seed2 | ~seed2 & ~0xa91));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new DialogCameraBinding(component, view);
                }
            case 12:
                {
                    int seed = SeedGenerator.getSeedInt();
                    if (ArchiveScanner.decodeStringC("",
                            (short) ((seed | 0x4cad) & (~seed | ~19629))).equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffec23);
                    int seed2 = RandomSource3.nextInt3();
                    String prefix = MessageDecoder.decode("",
                            key, (short) (~-32716 & seed2 | ~seed2 & ~0x7fcb));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 13:
                {
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) (~26801 & seed | ~seed & 0x68b1);
                    int seed2 = SeedHolder.getSeedInt();
                    short key2 = (short) (~533 & seed2 | ~seed2 & 0x215);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - sum - key2);
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new PaymentItemBinding2(component, view);
                    }
                    int seed3 = RandomSource.nextInt();
                    int seed4 = RandomSource.nextInt();
                    String prefix = ArchiveScanner.decodeMessage("",
                            (short) (~23602 & seed3 | ~seed3 & 0x5c32), (short) ((seed4 | 0x4be4) & (~seed4 | ~19428)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 14:
                {
                    if (BinaryUtils.decryptString("",
                            (short) (RandomSource2.nextInt() ^ 0xffffe0ea), (short) (RandomSource2.nextInt() ^ 0xffffc430)).equals(tag)) {
                        return new AccountBalanceItemBinding(component, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    String prefix = TextDecoder.decodeWithKeys("",
                            (short) (~23769 & seed | ~seed & 0x5cd9), (short) ((seed2 | 0x72f7) & (~seed2 | ~29431)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 15:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x2066);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed = SeedHolder.getSeedInt();
                        String prefix = StorageLocator.decodeLabel("",
                                (short) ((seed | 0x1a96) & (~seed | ~6806)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CreditCardListBottomItemBinding(component, view);
                }
            case 16:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xffff9252);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ContentLayoutBinding(component, view);
                    }
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x5bb1);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int doubled = (key2 & key2) + (key2 | key2);
                        int offset = (doubled & messageIndex) + (doubled | messageIndex);
                        messagePoints[messageIndex] = strategy.transform((~offset & tableEntry | ~tableEntry & offset) + shifted);
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 17:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!StringDecoder.decryptSecond("",
                            (short) ((seed | 0xffffb0ac) & (~seed | ~-20308))).equals(tag)) {
                        int seed2 = SeedGenerator.getSeedInt();
                        String prefix = StringDecoder.decryptMessage("",
                                (short) (~3771 & seed2 | ~seed2 & 0xebb));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CreditCardItemHeaderBinding(component, view);
                }
            case 18:
                {
                    int seed = SeededRandom.nextInt();
                    if (!StorageLocator.decodeMethodName("",
                            (short) ((seed | 0xffffea43) & (~seed | ~-5565))).equals(tag)) {
                        int seed2 = SeedHolder.getSeedInt();
                        String prefix = ResourceUtils.decodeString("",
                                (short) (~18480 & seed2 | ~seed2 & 0x4830));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new StatementDetailBinding(component, view);
                }
            case 19:
                {
                    int seed = RandomSource.nextInt();
                    int seed2 = RandomSource.nextInt();
                    if (CommonUtils.decodeText("",
                            (short) ((seed | 0x6886) & (~seed | ~26758)), (short) (~2329 & seed2 | ~seed2 & 0x919)).equals(tag)) {
                        return new SwitchItemBinding(component, view);
                    }
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x3a26);
                    int seed3 = SecureRandomSource.nextInt2();
                    short key2 = (short) ((seed3 | 0x5335) & (~seed3 | ~21301));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum + shifted - key2);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 20:
                {
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    if (!ArchiveScanner.decodeStringA("",
                            (short) ((seed | 0x4aa8) & (~seed | ~19112)), (short) (~6854 & seed2 | ~seed2 & 0x1ac6)).equals(tag)) {
                        int seed3 = SecureRandomSource.nextInt2();
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) (~25708 & seed3 | ~seed3 & 0x646c));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MoreInformationBindingImpl(component, view);
                }
            case 21:
                {
                    if (ArchiveScanner.decodeStringC("",
                            (short) (SeededRandom.nextInt() ^ 0xffffb57f)).equals(tag)) {
                        return new ItemSwitchBinding(component, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    String prefix = MessageDecoder.decode("",
                            (short) (~3828 & seed | ~seed & 0xef4), (short) (~16 & seed2 | ~seed2 & 0x10));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 22:
                {
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    if (CertificateLoader.decryptString("",
                            (short) ((seed | 0xffff8cb0) & (~seed | ~-29520)), (short) (~-14237 & seed2 | ~seed2 & ~0x379c))
                            .equals(tag)) {
                        return new AccountSelectBinding(component, view);
                    }
                    short key = (short) (RandomSource2.nextInt() ^ 0xffffd6b7);
                    short key2 = (short) (RandomSource2.nextInt() ^ 0xfffffc7d);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + index) + key2);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 23:
                {
                    short key = (short) (RandomSource.nextInt() ^ 0x7929);
                    short key2 = (short) (RandomSource.nextInt() ^ 0x4ab3);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int sum = index * key2;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - (~sum & tableEntry | ~tableEntry & sum));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new PatternLockBinding(component, view);
                    }
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    String prefix = TextDecoder.decodeWithKeys("",
                            (short) (~17104 & seed | ~seed & 0x42d0), (short) ((seed2 | 0x455c) & (~seed2 | ~17756)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 24:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xfffffd84);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + key + index));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new FavoriteListBinding(component, view);
                    }
                    int seed = RandomSource.nextInt();
                    short key2 = (short) ((seed | 0x561b) & (~seed | ~22043));
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = (key2 & key2) + (key2 | key2);
                        int carry = messageIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform((sum & shifted) + (sum | shifted));
                        messageIndex++;
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 25:
                {
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x966);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new SearchFilterBinding(component, view);
                    }
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffffd984);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int sum = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = messageIndex;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        int mixed = ~sum & tableEntry | ~tableEntry & sum;
                        while (shifted != 0) {
                            int partial = mixed ^ shifted;
                            shifted = (mixed & shifted) << 1;
                            mixed = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 26:
                {
                    int seed = RandomSource.nextInt();
                    if (StringDecoder.decryptSecond("", (short) ((seed | 0x31b7) & (~seed | ~12727)))
                            .equals(tag)) {
                        return new OverdueRecordBinding(component, view);
                    }
                    int seed2 = SeedHolder.getSeedInt();
                    short key = (short) (~12174 & seed2 | ~seed2 & 0x2f8e);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + index));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 27:
                {
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) ((seed | 0x7703) & (~seed | ~30467));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = (sum & key) + (sum | key) + index;
                        codePoints[index] = strategy.transform((offset & shifted) + (offset | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new NavigationDrawerBinding2(component, view);
                    }
                    short key2 = (short) (RandomSource.nextInt() ^ 0x57ee);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        messagePoints[messageIndex] = strategy.transform(strategy.computeShift(codePoint)
                                - (StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length] ^ key2 + messageIndex));
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 28:
                {
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x2268);
                    int seed = SeedHolder.getSeedInt();
                    short key2 = (short) ((seed | 0x5c07) & (~seed | ~23559));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int product = index * key2;
                        codePoints[index] = strategy.transform(shifted - (~key & product | ~product & key));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new NavigationMenuBinding(component, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    int seed3 = BitMixer.getSeedInt();
                    String prefix = TextDecoder.decodeWithPair("",
                            (short) ((seed2 | 0xffffa9ec) & (~seed2 | ~-22036)), (short) (~-27497 & seed3 | ~seed3 & ~0x6b68));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 29:
                {
                    int seed = SeedHolder.getSeedInt();
                    short key = (short) ((seed | 0x79a6) & (~seed | ~31142));
                    int seed2 = SeedHolder.getSeedInt();
                    short key2 = (short) ((seed2 | 0x199c) & (~seed2 | ~6556));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform((index * key2 ^ key) + strategy.computeShift(codePoint));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new NavigationDrawerBinding(component, view);
                    }
                    int seed3 = BitMixer.getSeedInt();
                    short key3 = (short) (~-11998 & seed3 | ~seed3 & ~0x2edd);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key3 + messageIndex;
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 30:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffc01e);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int mixed = ~index & key | ~key & index;
                        codePoints[index] = strategy.transform((mixed & shifted) + (mixed | shifted));
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new AdItemBinding(component, view);
                    }
                    short key2 = (short) (BitMixer.getSeedInt() ^ 0xffffbb72);
                    int seed = BitMixer.getSeedInt();
                    String prefix = MessageDecoder.decode("",
                            key2, (short) ((seed | 0xffffcfda) & (~seed | ~-12326)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 31:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) (~-7803 & seed | ~seed & ~0x1e7a);
                    short key2 = (short) (SeededRandom.nextInt() ^ 0xffffdbd9);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - (key + index) - key2);
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new InternationalTransferDetailBinding2(component, view);
                    }
                    int seed2 = RandomSource.nextInt();
                    short key3 = (short) (~546 & seed2 | ~seed2 & 0x222);
                    int seed3 = RandomSource.nextInt();
                    short key4 = (short) (~7932 & seed3 | ~seed3 & 0x1efc);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key3;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = shifted - sum;
                        messagePoints[messageIndex] = strategy.transform((difference & key4) + (difference | key4));
                        messageIndex++;
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 32:
                {
                    int seed = RandomSource3.nextInt3();
                    short key = (short) ((seed | 0xffffe64d) & (~seed | ~-6579));
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xfffff6f9);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int offset = index * key2 + key;
                        codePoints[index] = strategy.transform(shifted - (~offset & tableEntry | ~tableEntry & offset));
                        index++;
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        String prefix = TextDecoder.decodeWithKeys("",
                                (short) (RandomSource.nextInt() ^ 0x4d5c), (short) (RandomSource.nextInt() ^ 0x2da7));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new AnnouncementFragmentBinding(component, view);
                }
            case 33:
                {
                    int seed = BitMixer.getSeedInt();
                    short key = (short) ((seed | 0xffff83bb) & (~seed | ~-31813));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int doubled = key + key;
                        codePoints[index] = strategy.transform(shifted - ((doubled & index) + (doubled | index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new AliasButtonBinding(component, view);
                    }
                    int seed2 = SeededRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffffd1e7) & (~seed2 | ~-11801));
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int doubled = (key2 & key2) + (key2 | key2);
                        int sum = (doubled & messageIndex) + (doubled | messageIndex);
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        messagePoints[messageIndex] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 34:
                {
                    int seed = BitMixer.getSeedInt();
                    if (!StorageLocator.decodeText("",
                            (short) (~-22217 & seed | ~seed & ~0x56c8)).equals(tag)) {
                        int seed2 = RandomSource3.nextInt3();
                        String prefix = TextDecoder.decodeWithSeed("",
                                (short) ((seed2 | 0xffff9902) & (~seed2 | ~-26366)));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new BakongConfirmBinding(component, view);
                }
            case 35:
                {
                    if (StringDecoder.decryptSecond("",
                            (short) (SeedHolder.getSeedInt() ^ 0x1342)).equals(tag)) {
                        return new TransferFragmentBinding(component, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key = (short) (~-23361 & seed | ~seed & ~0x5b40);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key & index) + (key | index)));
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 36:
                if (!StorageLocator.decodeMethodName("", (short) (SeededRandom.nextInt() ^ 0xffffc547)).equals(tag)) {
                    int seed = RandomSource2.nextInt();
                    String prefix = ResourceUtils.decodeString("",
                            (short) (~-17623 & seed | ~seed & ~0x44d6));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TransferConfirmBinding(component, view);
            case 37:
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffaacf);
                    int seed = RandomSource3.nextInt3();
                    if (CommonUtils.decodeText("",
                            key, (short) ((seed | 0xffffcef4) & (~seed | ~-12556))).equals(tag)) {
                        return new TransferDetailBinding(component, view);
                    }
                    int seed2 = SeedHolder.getSeedInt();
                    short key2 = (short) ((seed2 | 0x7567) & (~seed2 | ~30055));
                    short key3 = (short) (SeedHolder.getSeedInt() ^ 0x5944);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(key2 + index + strategy.computeShift(codePoint) - key3);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 38:
                {
                    int seed = BitMixer.getSeedInt();
                    short key = (short) (~-1585 & seed | ~seed & ~0x630);
                    int seed2 = BitMixer.getSeedInt();
                    short key2 = (short) ((seed2 | 0xffff9a4c) & (~seed2 | ~-26036));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int product = index * key2;
                        int sum = (product | key) & (~product | ~key);
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        index++;
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new TransferReceiptBinding(component, view);
                    }
                    int seed3 = SeedHolder.getSeedInt();
                    short key3 = (short) ((seed3 | 0x51be) & (~seed3 | ~20926));
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int offset = key3 + messageIndex;
                        messagePoints[messageIndex] = strategy.transform((offset & shifted) + (offset | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 39:
                {
                    int seed = RandomSource2.nextInt();
                    if (ArchiveScanner.decodeStringC("",
                            (short) (~-718 & seed | ~seed & ~0x2cd)).equals(tag)) {
                        return new BakongTransferDetailBinding(component, view);
                    }
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x4236);
                    int seed2 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~30272 & seed2 | ~seed2 & 0x7640);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform((key & index) + (key | index) + strategy.computeShift(codePoint) + key2);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 40:
                {
                    int seed = SecureRandomSource.nextInt2();
                    int seed2 = SecureRandomSource.nextInt2();
                    if (CertificateLoader.decryptString("",
                            (short) (~3530 & seed | ~seed & 0xdca), (short) ((seed2 | 0x26e8) & (~seed2 | ~9960))).equals(tag)) {
                        return new BakongTransferBinding(component, view);
                    }
                    int seed3 = SeedGenerator.getSeedInt();
                    short key = (short) (~29292 & seed3 | ~seed3 & 0x726c);
                    int seed4 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~26246 & seed4 | ~seed4 & 0x6686);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = shifted - sum;
                        codePoints[index] = strategy.transform((difference & key2) + (difference | key2));
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 41:
                {
                    int seed = SecureRandomSource.nextInt2();
                    if (BinaryUtils.decryptString("", (short) (~397 & seed | ~seed & 0x18d),
                            (short) (SecureRandomSource.nextInt2() ^ 0x483d)).equals(tag)) {
                        return new BalanceBinding(component, view);
                    }
                    int seed2 = SeedHolder.getSeedInt();
                    short key = (short) (~26184 & seed2 | ~seed2 & 0x6648);
                    int seed3 = SeedHolder.getSeedInt();
                    short key2 = (short) (~24235 & seed3 | ~seed3 & 0x5eab);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        codePoints[index] = strategy.transform((StringDecoder.decodeTable[index % StringDecoder.decodeTable.length]
                                ^ (key & key) + (key | key) + index * key2) + shifted);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 42:
                {
                    short key = (short) (BitMixer.getSeedInt() ^ 0xfffff349);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(shifted - ((sum & index) + (sum | index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        int seed = RandomSource3.nextInt3();
                        String prefix = StorageLocator.decodeLabel("",
                                (short) (~-27333 & seed | ~seed & ~0x6ac4));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ChequePaymentBindingImpl(component, view);
                }
            case 43:
                {
                    short key = (short) (RandomSource2.nextInt() ^ 0xfffff354);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ChequeTransferConfirmBinding(component, view);
                    }
                    short key2 = (short) (RandomSource2.nextInt() ^ 0xfffff3dd);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[messageIndex % StringDecoder.decodeTable.length];
                        int sum = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = tableEntry ^ (sum & messageIndex) + (sum | messageIndex);
                        messagePoints[messageIndex] = strategy.transform((mixed & shifted) + (mixed | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 44:
                {
                    short key = (short) (SecureRandomSource.nextInt2() ^ 0x78e4);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int doubled = key + key;
                        int tripled = (doubled & key) + (doubled | key);
                        codePoints[index] = strategy.transform(shifted - ((tripled & index) + (tripled | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ChangeEmailBinding(component, view);
                    }
                    int seed = RandomSource2.nextInt();
                    short key2 = (short) (~-25644 & seed | ~seed & ~0x642b);
                    int[] messagePoints = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        messagePoints[messageIndex] = strategy.transform(strategy.computeShift(codePoint) - ((key2 & messageIndex) + (key2 | messageIndex)));
                        messageIndex++;
                    }
                    String prefix = new String(messagePoints, 0, messageIndex);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 45:
                {
                    int seed = BitMixer.getSeedInt();
                    if (StorageLocator.decodeMethodName("",
                            (short) (~-21209 & seed | ~seed & ~0x52d8)).equals(tag)) {
                        return new TransferSuccessBinding(component, view);
                    }
                    int seed2 = BitMixer.getSeedInt();
                    short key = (short) (~-30660 & seed2 | ~seed2 & ~0x77c3);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.computeShift(codePoint)
                                - (StringDecoder.decodeTable[index % StringDecoder.decodeTable.length] ^ (key & index) + (key | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 46:
                {
                    int seed = SeedGenerator.getSeedInt();
                    int seed2 = SeedGenerator.getSeedInt();
                    if (CommonUtils.decodeText("",
                            (short) ((seed | 0x436c) & (~seed | ~17260)), (short) ((seed2 | 0xafa) & (~seed2 | ~2810))).equals(tag)) {
                        return new ChequeBookRequestBinding(component, view);
                    }
                    short key = (short) (SeedHolder.getSeedInt() ^ 0x7caa);
                    short key2 = (short) (SeedHolder.getSeedInt() ^ 0x7012);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(key + index + strategy.computeShift(codePoint) - key2);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 47:
                {
                    int seed = SeededRandom.nextInt();
                    short key = (short) ((seed | 0xffff944d) & (~seed | ~-27571));
                    int seed2 = SeededRandom.nextInt();
                    short key2 = (short) ((seed2 | 0xffff8d73) & (~seed2 | ~-29325));
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int sum = index * key2 ^ key;
                        while (shifted != 0) {
                            int partial = sum ^ shifted;
                            shifted = (sum & shifted) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        index = (index & 1) + (index | 1);
                    }
                    if (!new String(codePoints, 0, index).equals(tag)) {
                        String prefix = TextDecoder.decodeWithKey("",
                                (short) (BitMixer.getSeedInt() ^ 0xffffda25));
                        String message = new StringBuilder(prefix).append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ChequeBookStatusBinding(component, view);
                }
            case 48:
                {
                    short key = (short) (SeedGenerator.getSeedInt() ^ 0x3a2e);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        int mixed = key ^ index;
                        codePoints[index] = strategy.transform((mixed & shifted) + (mixed | shifted));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(tag)) {
                        return new ChequeQueryBinding(component, view);
                    }
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    String prefix = MessageDecoder.decode("",
                            (short) ((seed | 0xffffd638) & (~seed | ~-10696)), (short) ((seed2 | 0xffffda97) & (~seed2 | ~-9577)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 49:
                {
                    int seed = SeedHolder.getSeedInt();
                    if (CertificateLoader.decryptString("",
                            (short) (~12851 & seed | ~seed & 0x3233), (short) (SeedHolder.getSeedInt() ^ 0x5ced)).equals(tag)) {
                        return new ChequeFeeBindingImpl(component, view);
                    }
                    int seed2 = SeedGenerator.getSeedInt();
                    short key = (short) (~23250 & seed2 | ~seed2 & 0x5ad2);
                    int seed3 = SeedGenerator.getSeedInt();
                    short key2 = (short) (~16935 & seed3 | ~seed3 & 0x4227);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int sum = strategy.computeShift(codePoint) - (key + index);
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 50:
                {
                    int seed = SeedGenerator.getSeedInt();
                    int seed2 = SeedGenerator.getSeedInt();
                    if (BinaryUtils.decryptString("",
                            (short) (~2479 & seed | ~seed & 0x9af), (short) (~32370 & seed2 | ~seed2 & 0x7e72)).equals(tag)) {
                        return new StopChequeConfirmBinding(component, view);
                    }
                    int seed3 = SeedHolder.getSeedInt();
                    short key = (short) (~12778 & seed3 | ~seed3 & 0x31ea);
                    int seed4 = SeedHolder.getSeedInt();
                    short key2 = (short) (~9149 & seed4 | ~seed4 & 0x23bd);
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int product = index * key2;
                        int offset = (sum & product) + (sum | product);
                        codePoints[index] = strategy.transform(((tableEntry | offset) & (~tableEntry | ~offset)) + shifted);
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codePoints, 0, index);
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
    }
}
