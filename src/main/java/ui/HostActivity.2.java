package ui;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class HostActivity extends UCBActivity implements View.OnClickListener,
        TransferView3,
        TransferCallback,
        FastPaymentCallback2, ListenerCallback,
        UriPickListener,
        Refreshable5, TransferView5, TransferCallback2, BakongTransferListener {

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_CONFIRMED = 2;
    public static final String ARG_KEY_FAIL_TRANSFER = "";
    public static final String EXTRA_KEY_TITLE = "";
    public static final String EMPTY_TEXT = "";

    Toolbar toolbar;
    TextView statusText;
    LinearLayout loadingLayout;
    LinearLayout contentLayout;
    ImageButton closeButton;
    int resultCode = -1;
    BaseType transferType = BaseType.Default;

    private void runPendingAction() {
        try {
            int type;
            type = resultCode;
            if (type == 0) {
                finish();
            } else if (type == 1 && (transferType == BaseType.BakongQRCodeTransfer || transferType == BaseType.TransferToUCBAccount)) {
                finish();
            } else {
                if (type == 1) {
                    AccountType accountType = AccountType.DEFAULT_TYPE;

                    // decode the name of the class that declares the target method
                    int seed = OffsetSeed.value();
                    short key = (short) ((seed | 0xffffbc8f) & (~seed | ~-17265));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short tableKey = KeyTable.KEY[length % KeyTable.KEY.length];
                        int shift = (key & length) + (key | length);
                        codes[length] = mapper.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                        length++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] paramTypes = new Class[1];

                    // decode the name of the parameter type
                    short paramKey = (short) (MaskSeed.value() ^ 0xffff9781);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int shift = paramKey;
                        int first = paramKey;
                        while (first != 0) {
                            int partial = shift ^ first;
                            first = (shift & first) << 1;
                            shift = partial;
                        }
                        int second = paramKey;
                        while (second != 0) {
                            int partial = shift ^ second;
                            second = (shift & second) << 1;
                            shift = partial;
                        }
                        int third = paramLength;
                        while (third != 0) {
                            int partial = shift ^ third;
                            third = (shift & third) << 1;
                            shift = partial;
                        }
                        paramCodes[paramLength] = mapper.fromCode(code - shift);
                        int step = 1;
                        while (step != 0) {
                            int partial = paramLength ^ step;
                            step = (paramLength & step) << 1;
                            paramLength = partial;
                        }
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    Object[] args = {accountType};
                    int nameSeed = XorSeed.value();
                    Method method = targetClass.getMethod(KeyTable.decode("", (short) (~-1872 & nameSeed | ~nameSeed & ~0x74f)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } else if (type == 2) {
                    int seed = XorSeed.value();
                    short key = (short) (~-8707 & seed | ~seed & ~0x2202);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ length));
                        length = (length & 1) + (length | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int nameSeed = ShiftSeed.value();
                    Method method = targetClass.getMethod(TextDecoder.decode("", (short) (~32696 & nameSeed | ~nameSeed & 0x7fb8)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showContentState() {
        closeButton.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private boolean isLoading() {
        return progressBarLoading.getVisibility() == View.VISIBLE ? true : false;
    }

    @Override
    public void gotoLoginActivity() {
    }

    public void loadTransferScreen() {
        try {
            if (FloatGuard.isValid(FloatHolder.value)) {
                FloatSink.store(FloatHolder.value);
                FloatSink.update(FloatHolder.value + 1.0F);
            }
            int classSeed = SaltSeed.value();
            Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) ((classSeed | 0x1eea) & (~classSeed | ~7914))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];

            // decode the name of the static method to call
            int nameSeed = NoiseSeed.value();
            short nameKey = (short) (~25386 & nameSeed | ~nameSeed & 0x632a);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.KEY[nameLength % KeyTable.KEY.length];
                int shift = nameKey;
                int addend = nameLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                nameCodes[nameLength] = mapper.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                nameLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int textSeed = MaskSeed.value();
            short textKey = (short) (~-17777 & textSeed | ~textSeed & ~0x4570);
            int[] textCodes = new int["".length()];
            CodePointReader textReader = new CodePointReader("");
            int textLength = 0;
            while (textReader.hasNext()) {
                int codePoint = textReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int shift = textKey;
                int first = textKey;
                while (first != 0) {
                    int partial = shift ^ first;
                    first = (shift & first) << 1;
                    shift = partial;
                }
                int second = textKey;
                while (second != 0) {
                    int partial = shift ^ second;
                    second = (shift & second) << 1;
                    shift = partial;
                }
                int third = textLength;
                while (third != 0) {
                    int partial = shift ^ third;
                    third = (shift & third) << 1;
                    shift = partial;
                }
                textCodes[textLength] = mapper.fromCode(code - shift);
                int step = 1;
                while (step != 0) {
                    int partial = textLength ^ step;
                    step = (textLength & step) << 1;
                    textLength = partial;
                }
            }
            StringHolder.value = new String(textCodes, 0, textLength);
            LabelHolder.text = "" + CountHolder.value;
            Refresher.run();
            int flag = IntHolder.value;
            while (MethodNameDecoder.isSet(flag)) {
                FloatSink.record(Integer.numberOfLeadingZeros(BitHolder.value));
            }
            StateReset.run();
            if (StringHolder.value == null) {
                String text = TextHolder.value;
                int patternSeed = SaltSeed.value();
                short patternKey = (short) (~14429 & patternSeed | ~patternSeed & 0x385d);
                int[] patternCodes = new int["".length()];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    patternCodes[patternLength] = mapper.fromCode(mapper.toCode(codePoint) - ((patternKey & patternLength) + (patternKey | patternLength)));
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);
                int replacementSeed = OffsetSeed.value();
                short replacementKey = (short) (~-28839 & replacementSeed | ~replacementSeed & ~0x70a6);
                int[] replacementCodes = new int["".length()];
                CodePointReader replacementReader = new CodePointReader("");
                int replacementLength = 0;
                while (replacementReader.hasNext()) {
                    int codePoint = replacementReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    replacementCodes[replacementLength] = mapper.fromCode(mapper.toCode(codePoint) - ((replacementKey | replacementLength) & (~replacementKey | ~replacementLength)));
                    replacementLength = (replacementLength & 1) + (replacementLength | 1);
                }
                text.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
            }
            Refresher.run();
            FloatSink.update(FloatHolder.value);
            FloatSink.store(FloatHolder.value);
            Cleanup.run();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showDoneState() {
        closeButton.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.done_finish));
        resultCode = 0;
    }

    @Override
    public void onTransferResult(TransferResult result) {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TransferResultFragment2 resultFragment = TransferResultFragment2.newInstance(result);
            short classKey = (short) (MaskSeed.value() ^ 0xffffc062);
            int classSeed = MaskSeed.value();
            Class<?> targetClass = Class.forName(NameDecoder.decode("", classKey, (short) (~-23955 & classSeed | ~classSeed & ~0x5d92)));
            Class[] paramTypes = new Class[3];
            int firstSeed = OffsetSeed.value();
            int secondSeed = OffsetSeed.value();
            paramTypes[0] = Class.forName(TextDecoder.decodePair("",
                    (short) ((firstSeed | 0xffffd061) & (~firstSeed | ~-12191)), (short) (~-25699 & secondSeed | ~secondSeed & ~0x6462)));
            paramTypes[1] = Class.forName(ClassNameDecoder.decode("",
                    (short) (PadSeed.value() ^ 0x518e)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, resultFragment, R.id.transfer_layout};
            int methodSeed = SaltSeed.value();
            Method declaredMethod = targetClass.getDeclaredMethod(MethodNameDecoder.decode("", (short) (~14729 & methodSeed | ~methodSeed & 0x3989)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static boolean hasPendingAction(HostActivity host) {
        try {
            short key = (short) (XorSeed.value() ^ 0xfffff9c3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (~length & key | ~key & length));
                int step = 1;
                while (step != 0) {
                    int partial = length ^ step;
                    step = (length & step) << 1;
                    length = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = KeySeed.value();
            Method declaredMethod = targetClass.getDeclaredMethod(TextDecoder.decode("", (short) (~-27958 & nameSeed | ~nameSeed & ~0x6d35)), paramTypes);
            Object value;
            try {
                declaredMethod.setAccessible(true);
                value = declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Boolean) value;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onUriPicked(Uri uri) {

    }

    static void runAction(HostActivity host) {
        try {
            int seed = KeySeed.value();
            short key = (short) (~-4997 & seed | ~seed & ~0x1384);
            int stepSeed = KeySeed.value();
            short stepKey = (short) (~-7373 & stepSeed | ~stepSeed & ~0x1ccc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.KEY[length % KeyTable.KEY.length];
                int shift = length * stepKey;
                int addend = key;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                codes[length] = mapper.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                int step = 1;
                while (step != 0) {
                    int partial = length ^ step;
                    step = (length & step) << 1;
                    length = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = XorSeed.value();
            short nameKey = (short) ((nameSeed | 0xfffff28e) & (~nameSeed | ~-3442));
            short nameStep = (short) (XorSeed.value() ^ 0xffffccc7);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                nameCodes[nameLength] = mapper.fromCode((KeyTable.KEY[nameLength % KeyTable.KEY.length] ^ nameKey + nameKey + nameLength * nameStep) + code);
                nameLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void refreshView(HostActivity host) {
        try {
            int seed = MaskSeed.value();
            short key = (short) (~-27085 & seed | ~seed & ~0x69cc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                codes[length] = mapper.fromCode(code - ((doubled & length) + (doubled | length)));
                length = (length & 1) + (length | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = ShiftSeed.value();
            short nameKey = (short) ((nameSeed | 0xc4f) & (~nameSeed | ~3151));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int shift = nameKey + nameKey;
                int addend = nameLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                nameCodes[nameLength] = mapper.fromCode((shift & code) + (shift | code));
                int step = 1;
                while (step != 0) {
                    int partial = nameLength ^ step;
                    step = (nameLength & step) << 1;
                    nameLength = partial;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void notifyCompletion(HostActivity host) {
        try {
            int firstSeed = NoiseSeed.value();
            int secondSeed = NoiseSeed.value();
            Class<?> targetClass = Class.forName(KeyedDecoder.decode("", (short) (~18488 & firstSeed | ~firstSeed & 0x4838),
                    (short) ((secondSeed | 0x780a) & (~secondSeed | ~30730))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = XorSeed.value();
            Method declaredMethod = targetClass.getDeclaredMethod(PairDecoder.decode("", (short) (~-29751 & nameSeed | ~nameSeed & ~0x7436),
                    (short) (XorSeed.value() ^ 0xffffb769)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
