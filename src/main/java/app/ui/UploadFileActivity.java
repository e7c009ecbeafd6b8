/*
 * Hosts an upload screen for a reference number and then a success screen. startWithReference puts
 * the reference into an intent extra and starts the activity through a method found by reflection.
 * onCreate reads that extra and passes a new UploadFileFragment to a static placement method,
 * which is also found by reflection. onResult places a TransactionSuccessFragment the same way and
 * swaps the buttons, and onConfirm returns to HomeActivity. Extra keys, class names and method
 * names are computed at run time from seeds returned by the *Source.get() calls.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class UploadFileActivity extends UCBActivity implements View.OnClickListener, StringCallback, ActionListener3 {

    public static final String REFERENCE_NO;

    // The extra key is decoded from an encoded literal when the class loads.
    static {
        // Expressions of the form (~a & b | ~b & a) and (x | k) & (~x | ~k) both compute XOR. For
        // example, 12 and 10 give 6 either way, so base is mask XOR the first seed.
        int mask = (0x5a717b56 | 0x1ad01edc) & (~1517386582 | ~449847004) ^ 0x40a14ff0;
        int stepMask = 0x580897e ^ 0x41e4daae;
        int baseSeed = KeySource.get();
        short base = (short) (~mask & baseSeed | ~baseSeed & mask);
        short step = (short) (KeySource.get() ^ (~1147427184 & stepMask | ~stepMask & 0x44645970));
        // The array has one slot per char, and code points never outnumber chars, so it always
        // fits. index counts the filled slots and bounds the final String.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short keyValue = KeyedDecoder.KEY[index % KeyedDecoder.KEY.length];
            // Key entries cycle through index % KEY.length, while the offset grows in a straight
            // line: index 2, step 3 and base 5 give offset 11. The value is lowered by key XOR
            // offset and written back through the same codec.
            int offset = index * step + base;
            codes[index] = codec.encode(value - ((keyValue | offset) & (~keyValue | ~offset)));
            index++;
        }
        REFERENCE_NO = new String(codes, 0, index);
    }

    public static void startWithReference(Context context, String referenceNo) throws Throwable {
        Intent intent = new Intent(context, UploadFileActivity.class);
        short keyBase = (short) (MaskSource.get() ^ 0x4d7a);
        int keySeed = MaskSource.get();
        // The reference number is stored under a key computed from two MaskSource seeds; any
        // reader has to compute the same key to find it.
        intent.putExtra(TextDecoder.decodeKey("", keyBase, (short) ((keySeed | 0x7828) & (~keySeed | ~30760))), referenceNo);
        int classSeed = SaltSource.get();
        int classStepSeed = SaltSource.get();
        // The receiver class is resolved by name at run time, and its one-parameter method is then
        // called on context with the intent.
        Class<?> contextClass = Class.forName(SymbolDecoder.decode("",
                (short) ((classSeed | 0xffffc218) & (~classSeed | ~-15848)), (short) ((classStepSeed | 0xffffeb03) & (~classStepSeed | ~-5373))));
        Class[] parameterTypes = new Class[1];
        int baseSeed = KeySource.get();
        short base = (short) ((baseSeed | 0x3e87) & (~baseSeed | ~16007));
        int addendSeed = KeySource.get();
        short addend = (short) ((addendSeed | 0x3461) & (~addendSeed | ~13409));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (base & index) + (base | index) equals base + index. For example, base 5 and index 3
            // give 1 + 7 = 8, so each code point is lowered by base plus its position.
            int value = codec.decode(codePoint) - ((base & index) + (base | index));
            int carry = addend;
            // Adds addend by XOR and a shifted AND until no carry is left: 6 plus 3 goes to 5
            // carry 4, then 1 carry 8, then 9 carry 0, which gives 9.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.encode(value);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        parameterTypes[0] = Class.forName(new String(codes, 0, index));
        Object[] arguments = {intent};
        int methodSeed = MaskSource.get();
        // getMethod sees only public methods, including inherited ones, so the named method has to
        // be public on that class or on a supertype.
        Method method = contextClass.getMethod(LabelDecoder.decodeMethodName("", (short) (~31122 & methodSeed | ~methodSeed & 0x7992)), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(context, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    LinearLayout closeButton;
    LinearLayout transferDoneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body sits inside a try, so checked reflective exceptions leave through rethrow
        // unchanged.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_upload_file);
            bindViews();
            setupWindowInsets(findViewById(R.id.layout_toolbar), findViewById(R.id.layout_frame));

            // With no extras, or without the expected key, no fragment is placed.
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                int keySeed = SaltSource.get();
                String key = KeyedDecoder.decodeKey("", (short) ((keySeed | 0xffffc030) & (~keySeed | ~-16336)));
                if (bundle.containsKey(key)) {
                    String referenceNo = getIntent().getStringExtra(key);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    UploadFileFragment fragment = UploadFileFragment.newInstance(referenceNo);
                    int classSeed = TweakSource.get();
                    Class<?> targetClass = Class.forName(KeyedDecoder.decodeClassName("", (short) ((classSeed | 0xffffae9a) & (~classSeed | ~-20838))));
                    Class[] parameterTypes = new Class[3];
                    int managerSeed = SaltSource.get();
                    parameterTypes[0] = Class.forName(TokenDecoder.decodeClassName("",
                            (short) (~-1547 & managerSeed | ~managerSeed & ~0x60a)));
                    int fragmentSeed = MaskSource.get();
                    parameterTypes[1] = Class.forName(TextDecoder.decodeClassName("",
                            (short) (~28849 & fragmentSeed | ~fragmentSeed & 0x70b1)));
                    parameterTypes[2] = int.class;
                    Object[] arguments = {fragmentManager, fragment, R.id.layout_frame};
                    // getDeclaredMethod finds a method of any visibility that the class itself
                    // declares, and setAccessible allows a non-public one. The null receiver means
                    // the method has to be static. Its arguments are the manager, the new fragment
                    // and the layout_frame id, in that order.
                    Method declaredMethod = targetClass.getDeclaredMethod(KeyedDecoder.decodeMethodName("", (short) (NonceSource.get() ^ 0xfffff622)), parameterTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * progressBarLoading is inherited from the base activity. Both buttons use this activity as
     * their listener, and only the close button shows until onResult swaps them.
     */
    private void bindViews() {
        progressBarLoading = findViewById(R.id.progressBarLoading);
        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);
        transferDoneButton = findViewById(R.id.transfer_done);
        transferDoneButton.setOnClickListener(this);

        closeButton.setVisibility(View.VISIBLE);
        transferDoneButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        try {
            // These two calls run on every click, before the button id is checked.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            int n = view.getId();
            if (n == R.id.close_button || n == R.id.transfer_done) {
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResult(String referenceNo) {
        try {
            // Hides the close button and shows the done button, then places the success fragment
            // into layout_frame.
            closeButton.setVisibility(View.GONE);
            transferDoneButton.setVisibility(View.VISIBLE);

            TransactionSuccessFragment fragment = new TransactionSuccessFragment();
            int labelSeed = KeySource.get();
            int labelStepSeed = KeySource.get();
            // The navigator receives a computed label, the reference number and this activity as
            // its listener.
            fragment.bindNavigator(PhraseDecoder.decode("",
                    (short) (~602 & labelSeed | ~labelSeed & 0x25a), (short) ((labelStepSeed | 0x43e8) & (~labelStepSeed | ~17384))), referenceNo, this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = ShiftSource.get();
            short classBase = (short) ((classSeed | 0xce9) & (~classSeed | ~3305));
            short classStep = (short) (ShiftSource.get() ^ 0x72f4);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = classIndex * classStep;
                // sum starts as classBase XOR (index * classStep), and the inner loop adds the
                // decoded value to it by carry propagation.
                int sum = ~classBase & offset | ~offset & classBase;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                classCodes[classIndex] = codec.encode(sum);
                classIndex++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = OffsetSource.get();
            short managerBase = (short) ((managerSeed | 0xffff8910) & (~managerSeed | ~-30448));
            int[] managerCodes = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // By the AND-plus-OR identity, offset is managerBase + index, and the stored value
                // is offset + value.
                int offset = (managerBase & managerIndex) + (managerBase | managerIndex);
                managerCodes[managerIndex] = codec.encode((offset & value) + (offset | value));
                managerIndex++;
            }
            parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerIndex));
            int fragmentSeed = KeySource.get();
            int fragmentStepSeed = KeySource.get();
            parameterTypes[1] = Class.forName(WordDecoder.decode("",
                    (short) ((fragmentSeed | 0x416f) & (~fragmentSeed | ~16751)), (short) (~17558 & fragmentStepSeed | ~fragmentStepSeed & 0x4496)));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, fragment, R.id.layout_frame};
            int methodSeed = SaltSource.get();
            short methodBase = (short) (~-14310 & methodSeed | ~methodSeed & ~0x37e5);
            int subtrahendSeed = SaltSource.get();
            short methodSubtrahend = (short) (~-15047 & subtrahendSeed | ~subtrahendSeed & ~0x3ac6);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point becomes methodBase + position + value - methodSubtrahend, and
                // methodIndex then moves on by one through the carry loop.
                methodCodes[methodIndex] = codec.encode(methodBase + methodIndex + codec.decode(codePoint) - methodSubtrahend);
                int increment = 1;
                while (increment != 0) {
                    int sum = methodIndex ^ increment;
                    increment = (methodIndex & increment) << 1;
                    methodIndex = sum;
                }
            }
            // Uses the same placement path as onCreate: a static declared method that takes the
            // manager, the fragment and the container id, called with a null receiver.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this, HomeActivity.class);
        String key = TokenDecoder.decodeKey("", (short) (OffsetSource.get() ^ 0xffff9b10));
        short step = (short) (PadSource.get() ^ 0xfbf);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short keyValue = KeyedDecoder.KEY[index % KeyedDecoder.KEY.length];
            int offset = (step & index) + (step | index);
            codes[index] = codec.encode(value - ((keyValue | offset) & (~keyValue | ~offset)));
            // (index & 1) + (index | 1) is index + 1; for example, 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        intent.putExtra(key, new String(codes, 0, index));
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and finish
        // closes this activity in any case.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
