package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

public class HostActivity extends UCBActivity implements View.OnClickListener, TransferView3, TransferCallback, FastPaymentCallback2, ListenerCallback, UriPickListener, Refreshable5, TransferView5, TransferCallback2, BakongTransferListener {

    LinearLayout contentLayout;
    TextView statusText;
    LinearLayout loadingLayout;
    ImageButton closeButton;

    int resultCode = -1;

    public static final String ARG_KEY_FAST_PAYMENT = "";

    public static final String ARG_KEY_FAIL_TRANSFER = "";

    public static final String ARG_KEY_UNKNOWN_TRANSFER = "";

    private void showFastPaymentResult(FastPaymentResult paymentResultData) {
        try {
            FastPaymentResultFragment paymentResultFragment = new FastPaymentResultFragment();
            Bundle args = new Bundle();
            // Decodes the bundle key for the payment result.
            short keyBase = (short) (StringKey.value() ^ 0xfffff71d);
            int keySeed = StringKey.value();
            short keyStep = (short) (~-27040 & keySeed | ~keySeed & ~0x699f);
            int[] keyChars = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = keyLength * keyStep;
                keyChars[keyLength] = codec.encode(decoded - ((shift | keyBase) & (~shift | ~keyBase)));
                int carry = 1;
                while (carry != 0) {
                    int sum = keyLength ^ carry;
                    carry = (keyLength & carry) << 1;
                    keyLength = sum;
                }
            }
            args.putSerializable(new String(keyChars, 0, keyLength), paymentResultData);
            paymentResultFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves the fragment helper by name and lets it place the fragment.
            int classSeed = ClassKey.value();
            Class<?> helperClass = Class.forName(StringDecoder.decodeWithStep("", (short) (~-32244 & classSeed | ~classSeed & ~0x7df3),
                    (short) (ClassKey.value() ^ 0xffffb336)));
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = MethodKey.value();
            short firstTypeKey = (short) (~-12949 & firstTypeSeed | ~firstTypeSeed & ~0x3294);
            int[] firstTypeChars = new int[""
                    .length()];
            CodePointIterator firstTypeIterator = new CodePointIterator("");
            int firstTypeLength = 0;
            while (firstTypeIterator.hasNext()) {
                int codePoint = firstTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int doubled = firstTypeKey + firstTypeKey;
                int shift = (doubled & firstTypeKey) + (doubled | firstTypeKey) + firstTypeLength;
                firstTypeChars[firstTypeLength] = codec.encode((shift & decoded) + (shift | decoded));
                int carry = 1;
                while (carry != 0) {
                    int sum = firstTypeLength ^ carry;
                    carry = (firstTypeLength & carry) << 1;
                    firstTypeLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeSeed = ClassKey.value();
            short secondTypeKey = (short) ((secondTypeSeed | 0xffffa95e) & (~secondTypeSeed | ~-22178));
            int[] secondTypeChars = new int["".length()];
            CodePointIterator secondTypeIterator = new CodePointIterator("");
            int secondTypeLength = 0;
            while (secondTypeIterator.hasNext()) {
                int codePoint = secondTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[secondTypeLength % KeyTable.KEYS.length];
                int shift = secondTypeKey + secondTypeLength;
                secondTypeChars[secondTypeLength] = codec.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
                secondTypeLength = (secondTypeLength & 1) + (secondTypeLength | 1);
            }
            parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, paymentResultFragment, R.id.transfer_layout};
            int methodSeed = MethodKey.value();
            short methodKey = (short) (~-29126 & methodSeed | ~methodSeed & ~0x71c5);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int doubled = methodKey + methodKey;
                int shift = (doubled & methodKey) + (doubled | methodKey);
                methodChars[methodLength] = codec.encode(decoded - ((shift & methodLength) + (shift | methodLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            closeButton.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            statusText.setText(getString(R.string.done));
            resultCode = 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showUnknownTransferResult(UnknownTransferResult result) {
        try {
            ReviewFragment reviewFragment = new ReviewFragment(new ReflectionInvoker2(this));
            Bundle args = new Bundle();
            args.putSerializable(ReviewFragment.resultKey, result);
            reviewFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves the fragment helper by name and lets it place the fragment.
            short classBase = (short) (StringKey.value() ^ 0xfffffc77);
            int classSeed = StringKey.value();
            short classStep = (short) ((classSeed | 0xffff80ba) & (~classSeed | ~-32582));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = (classBase & classLength) + (classBase | classLength);
                int shifted = (shift & decoded) + (shift | decoded);
                classChars[classLength] = codec.encode((shifted & classStep) + (shifted | classStep));
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = ClassKey.value();
            short firstTypeBase = (short) (~-12886 & firstTypeSeed | ~firstTypeSeed & ~0x3255);
            int firstTypeStepSeed = ClassKey.value();
            short firstTypeStep = (short) ((firstTypeStepSeed | 0xffffa6a7) & (~firstTypeStepSeed | ~-22873));
            int[] firstTypeChars = new int[""
                    .length()];
            CodePointIterator firstTypeIterator = new CodePointIterator("");
            int firstTypeLength = 0;
            while (firstTypeIterator.hasNext()) {
                int codePoint = firstTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                firstTypeChars[firstTypeLength] = codec.encode((firstTypeLength * firstTypeStep ^ firstTypeBase) + codec.decode(codePoint));
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeSeed = TypeKey.value();
            short secondTypeKey = (short) (~-9679 & secondTypeSeed | ~secondTypeSeed & ~0x25ce);
            int[] secondTypeChars = new int["".length()];
            CodePointIterator secondTypeIterator = new CodePointIterator("");
            int secondTypeLength = 0;
            while (secondTypeIterator.hasNext()) {
                int codePoint = secondTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                secondTypeChars[secondTypeLength] = codec.encode((secondTypeKey & secondTypeLength) + (secondTypeKey | secondTypeLength) + codec.decode(codePoint));
                secondTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, reviewFragment, R.id.transfer_layout};
            int methodSeed = NameKey.value();
            int methodStepSeed = NameKey.value();
            Method declaredMethod = helperClass.getDeclaredMethod(TextDecoder.decode("", (short) (~10676 & methodSeed | ~methodSeed & 0x29b4),
                    (short) ((methodStepSeed | 0x1c75) & (~methodStepSeed | ~7285))), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            closeButton.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            statusText.setText(getString(R.string.done));
            resultCode = 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showFailTransferResult(FailTransferResult resultData) {
        try {
            ReviewFragment reviewFragment = new ReviewFragment();
            Bundle args = new Bundle();
            resultData.setTitle(resultData.getTitle());
            args.putSerializable(ReviewFragment.resultKey, resultData);
            reviewFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves the fragment helper by name and lets it place the fragment.
            int classSeed = PathKey.value();
            short classBase = (short) ((classSeed | 0x3929) & (~classSeed | ~14633));
            int classStepSeed = PathKey.value();
            short classStep = (short) ((classStepSeed | 0x69cf) & (~classStepSeed | ~27087));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                int shift = classBase + classBase;
                int addend = classLength * classStep;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                classChars[classLength] = codec.encode(((tableKey | shift) & (~tableKey | ~shift)) + decoded);
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = MethodKey.value();
            short firstTypeBase = (short) ((firstTypeSeed | 0xffff8ac1) & (~firstTypeSeed | ~-30015));
            int firstTypeOffsetSeed = MethodKey.value();
            short firstTypeOffset = (short) ((firstTypeOffsetSeed | 0xffffb9c9) & (~firstTypeOffsetSeed | ~-17975));
            int[] firstTypeChars = new int["".length()];
            CodePointIterator firstTypeIterator = new CodePointIterator("");
            int firstTypeLength = 0;
            while (firstTypeIterator.hasNext()) {
                int codePoint = firstTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = firstTypeBase;
                int addend = firstTypeLength;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                firstTypeChars[firstTypeLength] = codec.encode(decoded - shift - firstTypeOffset);
                firstTypeLength = (firstTypeLength & 1) + (firstTypeLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeSeed = MethodKey.value();
            parameterTypes[1] = Class.forName(CipherText.decodeWithStep("", (short) (~-13428 & secondTypeSeed | ~secondTypeSeed & ~0x3473),
                    (short) (MethodKey.value() ^ 0xffffdf45)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, reviewFragment, R.id.transfer_layout};
            short methodKey = (short) (TypeKey.value() ^ 0xffffcddb);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                methodChars[methodLength] = codec.encode((~methodLength & methodKey | ~methodKey & methodLength) + codec.decode(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            closeButton.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            statusText.setText(getString(R.string.done));
            resultCode = 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTransferResult2(TransferResult result) {
        try {
            // Forwards the result to a handler resolved by name on this activity.
            int classSeed = LookupKey.value();
            Class<?> hostClass = Class.forName(StringDecoder.decodeWithShift("", (short) ((classSeed | 0x20ec) & (~classSeed | ~8428))));
            Class[] parameterTypes = {Class.forName(KeyTable.decodeString("",
                    (short) (ClassKey.value() ^ 0xffffd961)))};
            Object[] arguments = {result};
            int methodSeed = NameKey.value();
            Method declaredMethod = hostClass.getDeclaredMethod(NameDecoder.decode("", (short) ((methodSeed | 0x7220) & (~methodSeed | ~29216))), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPaymentResult(FastPaymentResult result) {
        try {
            // Forwards the result to a handler resolved by name on this activity.
            int classSeed = MethodKey.value();
            int classStepSeed = MethodKey.value();
            Class<?> hostClass = Class.forName(CipherText.decodeWithStep("", (short) ((classSeed | 0xffffd44d) & (~classSeed | ~-11187)),
                    (short) ((classStepSeed | 0xffff9847) & (~classStepSeed | ~-26553))));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SignatureKey.value();
            parameterTypes[0] = Class.forName(CipherText.decodeWithShift("",
                    (short) (~8579 & typeSeed | ~typeSeed & 0x2183)));
            Object[] arguments = {result};
            int methodSeed = TypeKey.value();
            Method declaredMethod = hostClass.getDeclaredMethod(LabelDecoder.decode("", (short) ((methodSeed | 0xffff893a) & (~methodSeed | ~-30406)),
                    (short) (TypeKey.value() ^ 0xffffb2de)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void submitLocal(LocalTransferData localTransferData, double fee, double actualAmount, double totalPay) {
        try {
            // Forwards the transfer to a public handler resolved by name on this activity.
            short classBase = (short) (MethodKey.value() ^ 0xfffff736);
            short classOffset = (short) (MethodKey.value() ^ 0xffffbf89);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = (classBase & classLength) + (classBase | classLength);
                classChars[classLength] = codec.encode((shift & decoded) + (shift | decoded) - classOffset);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> hostClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[4];
            int typeSeed = LookupKey.value();
            short typeKey = (short) (~27819 & typeSeed | ~typeSeed & 0x6cab);
            int[] typeChars = new int[""
                    .length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int tripled = (typeKey & typeKey) + (typeKey | typeKey) + typeKey;
                int shift = (tripled & typeLength) + (tripled | typeLength);
                typeChars[typeLength] = codec.encode((shift & decoded) + (shift | decoded));
                int carry = 1;
                while (carry != 0) {
                    int sum = typeLength ^ carry;
                    carry = (typeLength & carry) << 1;
                    typeLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = double.class;
            parameterTypes[2] = double.class;
            parameterTypes[3] = double.class;
            Object[] arguments = {localTransferData, fee, actualAmount, totalPay};
            int methodSeed = SignatureKey.value();
            short methodKey = (short) (~11545 & methodSeed | ~methodSeed & 0x2d19);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                int shift = (methodKey & methodLength) + (methodKey | methodLength);
                methodChars[methodLength] = codec.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = hostClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void submitInternational(InternationalTransferData internationalTransferData, double fee, double actualAmount,
            double totalPay) {
        try {
            // Forwards the transfer to a public handler resolved by name on this activity.
            short classBase = (short) (SignatureKey.value() ^ 0x1871);
            int classStepSeed = SignatureKey.value();
            Class<?> hostClass = Class.forName(CipherText.decodeWithKeys("", classBase, (short) ((classStepSeed | 0x573) & (~classStepSeed | ~1395))));
            Class[] parameterTypes = new Class[4];
            int typeSeed = PathKey.value();
            parameterTypes[0] = Class.forName(StringDecoder.decodeWithMask("",
                    (short) ((typeSeed | 0x1813) & (~typeSeed | ~6163))));
            parameterTypes[1] = double.class;
            parameterTypes[2] = double.class;
            parameterTypes[3] = double.class;
            Object[] arguments = {internationalTransferData, fee, actualAmount, totalPay};
            int methodSeed = SignatureKey.value();
            int methodStepSeed = SignatureKey.value();
            Method method = hostClass.getMethod(TextDecoder.decode("", (short) (~26888 & methodSeed | ~methodSeed & 0x6908),
                    (short) ((methodStepSeed | 0x72fb) & (~methodStepSeed | ~29435))), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
