package app.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_SECOND = 2;

    // Layout tags and error texts are kept encoded and are decoded on each lookup.
    private final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch (internalId) {
            case 51: {
                int seed = SeedSource.getSeedInt();
                int otherSeed = SeedSource.getSeedInt();
                if (!TextCipher.decode("",
                        (short) ((seed | 0xffffadad) & (~seed | ~-21075)), (short) (~-23831 & otherSeed | ~otherSeed & ~0x5d16))
                        .equals(tag)) {
                    int errorSeed = SeedProvider.getSeedInt();
                    String prefix = CharDecoder.decode("",
                            (short) (~-9308 & errorSeed | ~errorSeed & ~0x245b), (short) (SeedProvider.getSeedInt() ^ 0xffffe0b0));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout51Binding(component, view);
            }
            case 52: {
                if (!StringDecoder.decode("",
                        (short) (SeedHolder.getSeedInt() ^ 0x1266)).equals(tag)) {
                    int errorSeed = SeedSource.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) (~-31508 & errorSeed | ~errorSeed & ~0x7b13));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout52Binding(component, view);
            }
            case 53: {
                int seed = SeedHolder.getSeedInt();
                if (!TextDecoder.decrypt("", (short) ((seed | 0x5491) & (~seed | ~21649)))
                        .equals(tag)) {
                    int errorSeed = SeedHolder.getSeedInt();
                    String prefix = CharDecoder.decrypt("",
                            (short) ((errorSeed | 0x4d71) & (~errorSeed | ~19825)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout53Binding(component, view);
            }
            case 54: {
                int seed = SeedProvider.getSeedInt();
                if (!StringDecoder.decrypt("",
                        (short) ((seed | 0xffff8d37) & (~seed | ~-29385))).equals(tag)) {
                    int errorSeed = SeedHolder.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) (~29108 & errorSeed | ~errorSeed & 0x71b4));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout54Binding(component, view);
            }
            case 55: {
                int seed = SeedProvider.getSeedInt();
                if (!TextDecoder.unscramble("", (short) ((seed | 0xffff8801) & (~seed | ~-30719)))
                        .equals(tag)) {
                    String prefix = SimpleDecoder.decode("",
                            (short) (SeedProvider.getSeedInt() ^ 0xffffa47f));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout55Binding(component, view);
            }
            case 56: {
                int seed = SeedGenerator.getSeedInt();
                if (!PairDecoder.decode("",
                        (short) (~-22428 & seed | ~seed & ~0x579b), (short) (SeedGenerator.getSeedInt() ^ 0xffffdd6a)).equals(tag)) {
                    String prefix = CharDecoder.unscramble("",
                            (short) (SeedHolder.getSeedInt() ^ 0xf9f), (short) (SeedHolder.getSeedInt() ^ 0x6f61));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout56Binding(component, view);
            }
            case 57: {
                int seed = SeedStore.getSeedInt();
                int otherSeed = SeedStore.getSeedInt();
                if (!StringCipher.decode("",
                        (short) ((seed | 0xffffc93e) & (~seed | ~-14018)), (short) ((otherSeed | 0xffff9f9f) & (~otherSeed | ~-24673)))
                        .equals(tag)) {
                    String prefix = CharDecoder.unmask("",
                            (short) (SeedTable.getSeedInt() ^ 0x1f69));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout57Binding(component, view);
            }
            case 58: {
                int seed = SeedMixer.getSeedInt();
                if (!StringCipher.decrypt("",
                        (short) ((seed | 0x5462) & (~seed | ~21602))).equals(tag)) {
                    int errorSeed = SeedMixer.getSeedInt();
                    String prefix = KeyedDecoder.decode("",
                            (short) (~31048 & errorSeed | ~errorSeed & 0x7948), (short) (SeedMixer.getSeedInt() ^ 0x1dc7));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout58Binding(component, view);
            }
            case 59: {
                int seed = SeedStore.getSeedInt();
                if (MaskDecoder.decode("", (short) ((seed | 0xffffbba8) & (~seed | ~-17496)),
                        (short) (SeedStore.getSeedInt() ^ 0xffffff81)).equals(tag)) {
                    return new Layout59Binding(component, view);
                }
                int errorSeed = SeedStore.getSeedInt();
                int otherErrorSeed = SeedStore.getSeedInt();
                String prefix = StringCipher.unscramble("",
                        (short) (~-2342 & errorSeed | ~errorSeed & ~0x925), (short) (~-23294 & otherErrorSeed | ~otherErrorSeed & ~0x5afd));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 60: {
                int seed = SeedSupplier.getSeedInt();
                int otherSeed = SeedSupplier.getSeedInt();
                if (TextCipher.decode("",
                        (short) ((seed | 0x5699) & (~seed | ~22169)), (short) ((otherSeed | 0x4d21) & (~otherSeed | ~19745)))
                        .equals(tag)) {
                    return new Layout60Binding(component, view);
                }
                short errorKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffb510);
                int errorSeed = SeedGenerator.getSeedInt();
                String prefix = CharDecoder.decode("",
                        errorKey, (short) (~-13796 & errorSeed | ~errorSeed & ~0x35e3));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 61: {
                int seed = SeedGenerator.getSeedInt();
                if (!StringDecoder.decode("",
                        (short) ((seed | 0xfffff5c7) & (~seed | ~-2617))).equals(tag)) {
                    int errorSeed = SeedTable.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) ((errorSeed | 0x45df) & (~errorSeed | ~17887)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout61Binding(component, view);
            }
            case 62: {
                if (!TextDecoder.decrypt("", (short) (SeedStore.getSeedInt() ^ 0xfffff806)).equals(tag)) {
                    int errorSeed = SeedSupplier.getSeedInt();
                    String prefix = CharDecoder.decrypt("",
                            (short) (~30639 & errorSeed | ~errorSeed & 0x77af));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout62Binding(component, view);
            }
            case 63: {
                int seed = SeedMixer.getSeedInt();
                if (!StringDecoder.decrypt("",
                        (short) (~21708 & seed | ~seed & 0x54cc)).equals(tag)) {
                    String prefix = StringDecoder.unscramble("",
                            (short) (SeedSupplier.getSeedInt() ^ 0x5189));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout63Binding(component, view);
            }
            case 64: {
                if (!TextDecoder.unscramble("", (short) (SeedHolder.getSeedInt() ^ 0x3afb)).equals(tag)) {
                    String prefix = SimpleDecoder.decode("",
                            (short) (SeedHolder.getSeedInt() ^ 0x12d4));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout64Binding(component, view);
            }
            case 65: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) (~-32192 & seed | ~seed & ~0x7dbf);
                int stepSeed = SeedGenerator.getSeedInt();
                short step = (short) ((stepSeed | 0xffff8df9) & (~stepSeed | ~-29191));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    codes[index] = transform.fromValue(value - (~key & offset | ~offset & key));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout65Binding(component, view);
                }
                int errorSeed = SeedGenerator.getSeedInt();
                short errorKey = (short) ((errorSeed | 0xffffc6aa) & (~errorSeed | ~-14678));
                int errorStepSeed = SeedGenerator.getSeedInt();
                short errorStep = (short) ((errorStepSeed | 0xffff98d8) & (~errorStepSeed | ~-26408));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey;
                    int carry = errorIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(sum + value - errorStep);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = errorIndex ^ increment;
                        increment = (errorIndex & increment) << 1;
                        errorIndex = partial;
                    }
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 66: {
                int seed = SeedMixer.getSeedInt();
                int otherSeed = SeedMixer.getSeedInt();
                if (StringCipher.decode("",
                        (short) (~25911 & seed | ~seed & 0x6537), (short) (~31418 & otherSeed | ~otherSeed & 0x7aba)).equals(tag)) {
                    return new Layout66Binding(component, view);
                }
                int errorSeed = SeedGenerator.getSeedInt();
                short key = (short) ((errorSeed | 0xfffff18a) & (~errorSeed | ~-3702));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int shift = key + index;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 67: {
                int seed = SeedSupplier.getSeedInt();
                if (StringCipher.decrypt("", (short) (~11704 & seed | ~seed & 0x2db8))
                        .equals(tag)) {
                    return new Layout67Binding(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                short key = (short) (~28869 & errorSeed | ~errorSeed & 0x70c5);
                int addendSeed = SeedHolder.getSeedInt();
                short addend = (short) ((addendSeed | 0x5063) & (~addendSeed | ~20579));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key + index;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum + addend);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 68: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) ((seed | 0xffff8350) & (~seed | ~-31920));
                int subtrahendSeed = SeedGenerator.getSeedInt();
                short subtrahend = (short) ((subtrahendSeed | 0xffffa81b) & (~subtrahendSeed | ~-22501));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum - subtrahend);
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout68Binding(component, view);
                }
                short errorKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffa12a);
                int errorSeed = SeedGenerator.getSeedInt();
                String prefix = StringCipher.unscramble("",
                        errorKey, (short) (~-877 & errorSeed | ~errorSeed & ~0x36c));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 69: {
                int seed = SeedTable.getSeedInt();
                int otherSeed = SeedTable.getSeedInt();
                if (TextCipher.decode("", (short) (~2264 & seed | ~seed & 0x8d8),
                        (short) ((otherSeed | 0x3902) & (~otherSeed | ~14594))).equals(tag)) {
                    return new Layout69Binding(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                int otherErrorSeed = SeedHolder.getSeedInt();
                String prefix = CharDecoder.decode("",
                        (short) (~8737 & errorSeed | ~errorSeed & 0x2221), (short) ((otherErrorSeed | 0x5b74) & (~otherErrorSeed | ~23412)));
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 70: {
                int seed = SeedStore.getSeedInt();
                short key = (short) (~-386 & seed | ~seed & ~0x181);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum);
                    index = (index & 1) + (index | 1);
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedGenerator.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) ((errorSeed | 0xffffefab) & (~errorSeed | ~-4181)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout70Binding(component, view);
            }
            case 71: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) ((seed | 0xfffff3a3) & (~seed | ~-3165));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(transform.toValue(codePoint) - ((key | index) & (~key | ~index)));
                    index++;
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout71Binding(component, view);
                }
                short errorKey = (short) (SeedMixer.getSeedInt() ^ 0x444f);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = (errorKey & errorKey) + (errorKey | errorKey) + errorIndex;
                    errorCodes[errorIndex] = transform.fromValue(((mask | shift) & (~mask | ~shift)) + value);
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 72: {
                if (!StringDecoder.decrypt("",
                        (short) (SeedTable.getSeedInt() ^ 0x744)).equals(tag)) {
                    int errorSeed = SeedSource.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) ((errorSeed | 0xffffdea2) & (~errorSeed | ~-8542)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout72Binding(component, view);
            }
            case 73: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0xffffb4cd);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = (sum & key) + (sum | key);
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = partial;
                    }
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout73Binding(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                short errorKey = (short) (~29101 & errorSeed | ~errorSeed & 0x71ad);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = (errorKey & errorIndex) + (errorKey | errorIndex);
                    errorCodes[errorIndex] = transform.fromValue(value - ((mask | shift) & (~mask | ~shift)));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 74: {
                int seed = SeedMixer.getSeedInt();
                if (PairDecoder.decode("",
                        (short) (~19060 & seed | ~seed & 0x4a74), (short) (SeedMixer.getSeedInt() ^ 0x5233)).equals(tag)) {
                    return new Layout74Binding(component, view);
                }
                short key = (short) (SeedStore.getSeedInt() ^ 0xffffc93b);
                int subtrahendSeed = SeedStore.getSeedInt();
                short subtrahend = (short) (~-22035 & subtrahendSeed | ~subtrahendSeed & ~0x5612);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum + value - subtrahend);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 75: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0xffff92e7);
                short step = (short) (SeedProvider.getSeedInt() ^ 0xffffc881);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    int sum = (offset | key) & (~offset | ~key);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum);
                    index = (index & 1) + (index | 1);
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedGenerator.getSeedInt();
                    String prefix = CharDecoder.unmask("",
                            (short) (~-3116 & errorSeed | ~errorSeed & ~0xc2b));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout75Binding(component, view);
            }
            case 76: {
                int seed = SeedMixer.getSeedInt();
                short key = (short) (~12381 & seed | ~seed & 0x305d);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = (key | index) & (~key | ~index);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout76Binding(component, view);
                }
                int errorSeed = SeedProvider.getSeedInt();
                short errorKey = (short) (~-27831 & errorSeed | ~errorSeed & ~0x6cb6);
                short errorAddend = (short) (SeedProvider.getSeedInt() ^ 0xffffb704);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey + errorIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    int carry = errorAddend;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(sum);
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 77: {
                short key = (short) (SeedSource.getSeedInt() ^ 0xfffff2aa);
                int seed = SeedSource.getSeedInt();
                short subtrahend = (short) ((seed | 0xffffc916) & (~seed | ~-14058));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(transform.toValue(codePoint) - ((key & index) + (key | index)) - subtrahend);
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout77Binding(component, view);
                }
                short errorKey = (short) (SeedMixer.getSeedInt() ^ 0x4d1d);
                short errorAddend = (short) (SeedMixer.getSeedInt() ^ 0x7e5f);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    errorCodes[errorIndex] = transform.fromValue(transform.toValue(codePoint) - (errorKey + errorIndex) + errorAddend);
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 78: {
                int seed = SeedStore.getSeedInt();
                if (TextCipher.decode("",
                        (short) (~-30395 & seed | ~seed & ~0x76ba), (short) (SeedStore.getSeedInt() ^ 0xffffe1f3)).equals(tag)) {
                    return new Layout78Binding(component, view);
                }
                int errorSeed = SeedTable.getSeedInt();
                short key = (short) (~22639 & errorSeed | ~errorSeed & 0x586f);
                int stepSeed = SeedTable.getSeedInt();
                short step = (short) ((stepSeed | 0x12cc) & (~stepSeed | ~4812));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int shift = (key & key) + (key | key) + index * step;
                    int sum = ~shift & mask | ~mask & shift;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(sum);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 79: {
                int seed = SeedHolder.getSeedInt();
                if (StringDecoder.decode("",
                        (short) (~29922 & seed | ~seed & 0x74e2)).equals(tag)) {
                    return new Layout79Binding(component, view);
                }
                int errorSeed = SeedSource.getSeedInt();
                short key = (short) (~-18319 & errorSeed | ~errorSeed & ~0x478e);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue((sum & value) + (sum | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 80: {
                int seed = SeedTable.getSeedInt();
                short key = (short) (~19812 & seed | ~seed & 0x4d64);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(transform.toValue(codePoint) - ((key | index) & (~key | ~index)));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout80Binding(component, view);
                }
                int errorSeed = SeedHolder.getSeedInt();
                short errorKey = (short) ((errorSeed | 0x1db1) & (~errorSeed | ~7601));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int sum = errorKey;
                    int carry = errorKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + errorIndex;
                    int masked = (mask | shift) & (~mask | ~shift);
                    errorCodes[errorIndex] = transform.fromValue((masked & value) + (masked | value));
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 81: {
                int seed = SeedMixer.getSeedInt();
                short key = (short) (~2904 & seed | ~seed & 0xb58);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int secondCarry = key;
                    while (secondCarry != 0) {
                        int partial = sum ^ secondCarry;
                        secondCarry = (sum & secondCarry) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    String prefix = StringDecoder.unscramble("",
                            (short) (SeedSupplier.getSeedInt() ^ 0x2987));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout81Binding(component, view);
            }
            case 82: {
                int seed = SeedSource.getSeedInt();
                short key = (short) ((seed | 0xfffff782) & (~seed | ~-2174));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int secondCarry = key;
                    while (secondCarry != 0) {
                        int partial = sum ^ secondCarry;
                        secondCarry = (sum & secondCarry) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue((sum & value) + (sum | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout82Binding(component, view);
                }
                int errorSeed = SeedSupplier.getSeedInt();
                short errorKey = (short) (~15805 & errorSeed | ~errorSeed & 0x3dbd);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = errorKey + errorIndex;
                    errorCodes[errorIndex] = transform.fromValue(value - (~shift & mask | ~mask & shift));
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 83: {
                int seed = SeedStore.getSeedInt();
                short key = (short) ((seed | 0xffff8a71) & (~seed | ~-30095));
                short step = (short) (SeedStore.getSeedInt() ^ 0xffffb767);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    codes[index] = transform.fromValue(value - (~key & offset | ~offset & key));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedProvider.getSeedInt();
                    String prefix = CharDecoder.unscramble("",
                            (short) (~-19786 & errorSeed | ~errorSeed & ~0x4d49), (short) (SeedProvider.getSeedInt() ^ 0xffffc45c));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout83Binding(component, view);
            }
            case 84: {
                int seed = SeedSupplier.getSeedInt();
                int otherSeed = SeedSupplier.getSeedInt();
                if (!StringCipher.decode("",
                        (short) (~5037 & seed | ~seed & 0x13ad), (short) ((otherSeed | 0x56a) & (~otherSeed | ~1386))).equals(tag)) {
                    int errorSeed = SeedTable.getSeedInt();
                    String prefix = CharDecoder.unmask("",
                            (short) (~8497 & errorSeed | ~errorSeed & 0x2131));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout84Binding(component, view);
            }
            case 85: {
                short key = (short) (SeedGenerator.getSeedInt() ^ 0xffffbf3b);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int shift = ~index & key | ~key & index;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    index++;
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout85Binding(component, view);
                }
                int errorSeed = SeedMixer.getSeedInt();
                short errorKey = (short) ((errorSeed | 0x5011) & (~errorSeed | ~20497));
                int addendSeed = SeedMixer.getSeedInt();
                short errorAddend = (short) (~9406 & addendSeed | ~addendSeed & 0x24be);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey;
                    int carry = errorIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = (sum & value) + (sum | value);
                    errorCodes[errorIndex] = transform.fromValue((total & errorAddend) + (total | errorAddend));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 86: {
                int seed = SeedMixer.getSeedInt();
                int otherSeed = SeedMixer.getSeedInt();
                if (MaskDecoder.decode("",
                        (short) (~14130 & seed | ~seed & 0x3732), (short) ((otherSeed | 0xe3f) & (~otherSeed | ~3647))).equals(tag)) {
                    return new Layout86Binding(component, view);
                }
                int errorSeed = SeedStore.getSeedInt();
                short key = (short) (~-4670 & errorSeed | ~errorSeed & ~0x123d);
                short addend = (short) (SeedStore.getSeedInt() ^ 0xffff8468);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int shifted = transform.toValue(codePoint) - ((key & index) + (key | index));
                    codes[index] = transform.fromValue((shifted & addend) + (shifted | addend));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 87: {
                short key = (short) (SeedStore.getSeedInt() ^ 0xffffd287);
                int seed = SeedStore.getSeedInt();
                short step = (short) (~-29421 & seed | ~seed & ~0x72ec);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int shift = index * step + key;
                    codes[index] = transform.fromValue(value - ((mask | shift) & (~mask | ~shift)));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout87Binding(component, view);
                }
                short errorKey = (short) (SeedStore.getSeedInt() ^ 0xffffac6a);
                int errorSeed = SeedStore.getSeedInt();
                short errorStep = (short) ((errorSeed | 0xffffbb22) & (~errorSeed | ~-17630));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[errorIndex % StringDecoder.KEYS.length];
                    int shift = (errorKey & errorKey) + (errorKey | errorKey) + errorIndex * errorStep;
                    int masked = (mask | shift) & (~mask | ~shift);
                    errorCodes[errorIndex] = transform.fromValue((masked & value) + (masked | value));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 88: {
                short key = (short) (SeedSource.getSeedInt() ^ 0xffffa3c7);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - ((sum & index) + (sum | index)));
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout88Binding(component, view);
                }
                int errorSeed = SeedGenerator.getSeedInt();
                short errorKey = (short) ((errorSeed | 0xffff802d) & (~errorSeed | ~-32723));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = errorKey;
                    int carry = errorKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + errorIndex;
                    errorCodes[errorIndex] = transform.fromValue((shift & value) + (shift | value));
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 89: {
                int seed = SeedStore.getSeedInt();
                if (TextDecoder.decrypt("", (short) (~-27551 & seed | ~seed & ~0x6b9e))
                        .equals(tag)) {
                    return new Layout89Binding(component, view);
                }
                short key = (short) (SeedTable.getSeedInt() ^ 0x6adb);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int doubled = key + key;
                    int shift = (doubled & index) + (doubled | index);
                    codes[index] = transform.fromValue((~shift & mask | ~mask & shift) + value);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 90: {
                int seed = SeedGenerator.getSeedInt();
                if (!StringDecoder.decrypt("",
                        (short) ((seed | 0xffffbc6c) & (~seed | ~-17300))).equals(tag)) {
                    int errorSeed = SeedSupplier.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) (~8400 & errorSeed | ~errorSeed & 0x20d0));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout90Binding(component, view);
            }
            case 91: {
                int seed = SeedMixer.getSeedInt();
                if (TextDecoder.unscramble("",
                        (short) (~13579 & seed | ~seed & 0x350b)).equals(tag)) {
                    return new Layout91Binding(component, view);
                }
                int errorSeed = SeedTable.getSeedInt();
                short key = (short) (~30213 & errorSeed | ~errorSeed & 0x7605);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - (~sum & mask | ~mask & sum));
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 92: {
                int seed = SeedSupplier.getSeedInt();
                if (PairDecoder.decode("",
                        (short) ((seed | 0x441) & (~seed | ~1089)), (short) (SeedSupplier.getSeedInt() ^ 0x7ad4)).equals(tag)) {
                    return new Layout92Binding(component, view);
                }
                short key = (short) (SeedStore.getSeedInt() ^ 0xffff9e4f);
                int subtrahendSeed = SeedStore.getSeedInt();
                short subtrahend = (short) (~-25956 & subtrahendSeed | ~subtrahendSeed & ~0x6563);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue((key & index) + (key | index) + transform.toValue(codePoint) - subtrahend);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 93: {
                int seed = SeedProvider.getSeedInt();
                short key = (short) (~-4096 & seed | ~seed & ~0xfff);
                int stepSeed = SeedProvider.getSeedInt();
                short step = (short) (~-7747 & stepSeed | ~stepSeed & ~0x1e42);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int offset = index * step;
                    int shift = ~key & offset | ~offset & key;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    String prefix = CharDecoder.unmask("",
                            (short) (SeedProvider.getSeedInt() ^ 0xffffff26));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout93Binding(component, view);
            }
            case 94: {
                int seed = SeedSource.getSeedInt();
                short key = (short) (~-29844 & seed | ~seed & ~0x7493);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[index] = transform.fromValue(((key | index) & (~key | ~index)) + transform.toValue(codePoint));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout94Binding(component, view);
                }
                short errorKey = (short) (SeedStore.getSeedInt() ^ 0xffffc544);
                short errorAddend = (short) (SeedStore.getSeedInt() ^ 0xffffe45e);
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int shift = errorKey + errorIndex;
                    int sum = (shift & value) + (shift | value);
                    int carry = errorAddend;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(sum);
                    errorIndex++;
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 95: {
                int seed = SeedStore.getSeedInt();
                short key = (short) (~-11463 & seed | ~seed & ~0x2cc6);
                int subtrahendSeed = SeedStore.getSeedInt();
                short subtrahend = (short) (~-29958 & subtrahendSeed | ~subtrahendSeed & ~0x7505);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum - subtrahend);
                    index = (index & 1) + (index | 1);
                }
                if (new String(codes, 0, index).equals(tag)) {
                    return new Layout95Binding(component, view);
                }
                int errorSeed = SeedSource.getSeedInt();
                short errorKey = (short) ((errorSeed | 0xffffd591) & (~errorSeed | ~-10863));
                int addendSeed = SeedSource.getSeedInt();
                short errorAddend = (short) ((addendSeed | 0xffffadac) & (~addendSeed | ~-21076));
                int[] errorCodes = new int[""
                        .length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int shifted = transform.toValue(codePoint) - (errorKey + errorIndex);
                    int carry = errorAddend;
                    while (carry != 0) {
                        int partial = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = partial;
                    }
                    errorCodes[errorIndex] = transform.fromValue(shifted);
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String prefix = new String(errorCodes, 0, errorIndex);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 96: {
                int seed = SeedSupplier.getSeedInt();
                int otherSeed = SeedSupplier.getSeedInt();
                if (TextCipher.decode("",
                        (short) (~1674 & seed | ~seed & 0x68a), (short) ((otherSeed | 0x4b75) & (~otherSeed | ~19317))).equals(tag)) {
                    return new Layout96Binding(component, view);
                }
                int errorSeed = SeedSupplier.getSeedInt();
                short key = (short) ((errorSeed | 0x2f0) & (~errorSeed | ~752));
                int stepSeed = SeedSupplier.getSeedInt();
                short step = (short) ((stepSeed | 0x55d9) & (~stepSeed | ~21977));
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = index * step;
                    int shift = (sum & offset) + (sum | offset);
                    int masked = ~shift & mask | ~mask & shift;
                    codes[index] = transform.fromValue((masked & value) + (masked | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 97: {
                short key = (short) (SeedProvider.getSeedInt() ^ 0xffff8005);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - (sum + index));
                    index++;
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedHolder.getSeedInt();
                    String prefix = TextDecoder.decode("",
                            (short) (~5 & errorSeed | ~errorSeed & 5));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout97Binding(component, view);
            }
            case 98: {
                int seed = SeedProvider.getSeedInt();
                if (TextDecoder.decrypt("",
                        (short) ((seed | 0xffff992c) & (~seed | ~-26324))).equals(tag)) {
                    return new Layout98Binding(component, view);
                }
                short key = (short) (SeedTable.getSeedInt() ^ 0x4f16);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = mask ^ sum + index;
                    codes[index] = transform.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
            case 99: {
                short key = (short) (SeedMixer.getSeedInt() ^ 0x40dc);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    int sum = (key & key) + (key | key) + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = transform.fromValue(value - sum);
                    index = (index & 1) + (index | 1);
                }
                if (!new String(codes, 0, index).equals(tag)) {
                    int errorSeed = SeedSupplier.getSeedInt();
                    String prefix = StringDecoder.unscramble("",
                            (short) ((errorSeed | 0x2a31) & (~errorSeed | ~10801)));
                    String message = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                return new Layout99Binding(component, view);
            }
            case 100: {
                int seed = SeedMixer.getSeedInt();
                if (TextDecoder.unscramble("",
                        (short) (~32517 & seed | ~seed & 0x7f05)).equals(tag)) {
                    return new Layout100Binding(component, view);
                }
                int errorSeed = SeedSupplier.getSeedInt();
                short key = (short) (~29391 & errorSeed | ~errorSeed & 0x72cf);
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short mask = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                    int shift = (key & index) + (key | index);
                    codes[index] = transform.fromValue(value - (~shift & mask | ~mask & shift));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
            }
        }
        return null;
    }

}
