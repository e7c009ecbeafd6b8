/*
 * Runs a quick-login screen that accepts a drawn pattern or a fingerprint, passes the result to a
 * presenter, and reacts to the presenter's outcomes with dialogs, snackbars and navigation.
 * onViewCreated reads the launch arguments, builds a repository through a static factory, builds a
 * presenter from this fragment and that repository, wires the pattern view and fingerprint
 * controls, and creates a biometric helper bound to this fragment. Class names, method names and
 * bundle keys are rebuilt at run time from encoded literals combined with values from the seed
 * providers, then reached through reflection. Dialogs come from reflectively invoked static
 * methods that return an Observable, whose emissions are routed to consumers or lambdas.
 * navigationView is valid only between onAttach and onDetach, presenter only until onDestroy, and
 * checked reflective exceptions escape unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * One instance serves as the presenter's view, the pattern listener, the biometric callback and
 * the dialog-result target, so every callback in the class runs against the same fields.
 */
public class QuickTradeFragment extends BaseMessageFragment implements AccountView2, ItemTypeResolver, DialogActions, View.OnClickListener, AccountRefreshListener {

    /**
     * Static and final, so the static block below assigns it exactly once per class load and every
     * instance shares the result.
     */
    public static final String decodedKey;

    /**
     * Set by the cast in onAttach and set to null in onDetach; clearFields, gotoLoginFragment,
     * showSnackbar and showMessage dereference it, so they must run while the fragment is
     * attached.
     */
    private NavigationView2 navigationView;
    /**
     * Gets this fragment as its pattern listener; resolveType disables and clears it while a
     * request is in flight, and onRequestFailed enables it again.
     */
    private PatternLockView patternLockView;
    /**
     * Built reflectively in onViewCreated; startFingerprint and stopFingerprint call methods on it
     * by reflection, so it must be set before onResume runs either of them.
     */
    private AuthenticatorHandle biometricHelper;
    /**
     * Shown and hidden opposite to fingerprintImage: startFingerprint hides it and stopFingerprint
     * shows it, so the user can restart listening by hand.
     */
    private Button fingerprintButton;
    private ImageView fingerprintImage;
    /**
     * Created in onViewCreated and released in onDestroy; resolveType and onFingerprintSucceeded
     * invoke methods on it reflectively, so a call after onDestroy reaches invoke with a null
     * receiver.
     */
    private ViewCallback presenter;
    /**
     * Filled only by showError, which also makes it visible.
     */
    private TextView errorHintView;
    /**
     * Starts false and can be set from the launch arguments; it decides the first visibility of
     * fingerprintImage and whether onResume and onPause start and stop listening.
     */
    private boolean fingerprintEnabled = false;

    // Decodes the obfuscated key once when the class is loaded
    static {
        // The expression on the next line has the form (~C & s) | (~s & C), which is s XOR C, so
        // mixed is the seed XOR the constant 0x83d03b24.
        int seed = BitMixer.getSeedInt();
        int mixed = ~-2083505372 & seed | ~seed & 0x83d03b24;
        // The two constants are folded with XOR first, so salt is the seed XOR one combined
        // constant.
        int salt = SeedHolder.getSeedInt() ^ (0x175e294 ^ 0x701f45c0);
        int seed2 = BitMixer.getSeedInt();
        // (a | b) & (~a | ~b) equals a XOR b, so key is the new seed XOR mixed, cut to its low 16
        // bits by the short cast.
        short key = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        short step = (short) (BitMixer.getSeedInt() ^ salt);
        // One output slot per encoded character; index counts the slots filled and is the length
        // used for the final String.
        int[] decryptedChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            // The strategy chosen for a code point supplies both the starting value (computeShift)
            // and the final conversion (transform), so both calls must use the same strategy
            // object.
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shifted = strategy.computeShift(code);
            // The table is read cyclically by position; with a table of 8 entries, index 10 picks
            // entry 2. An empty table would make the modulo throw ArithmeticException.
            short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            int sum = key;
            int carry = key;
            // XOR adds without carries and the AND shifted left is the carry, so the loop ends
            // holding sum + carry; with key 5 it goes 5^5=0 carry 10, then 0^10=10 carry 0, giving
            // 10, twice the key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset is twice the key plus the position times step, in wrapping int arithmetic.
            int offset = sum + index * step;
            // (~o & t) | (~t & o) is o XOR t, so value mixes the offset with the table entry for
            // this position.
            int value = ~offset & tableKey | ~tableKey & offset;
            // The same carry loop adds shifted to value, so the result is (offset XOR tableKey) +
            // shifted.
            while (shifted != 0) {
                int partial = value ^ shifted;
                shifted = (value & shifted) << 1;
                value = partial;
            }
            decryptedChars[index] = strategy.transform(value);
            index++;
        }
        // Only the first index slots are used, which matches the characters written by the loop.
        decodedKey = new String(decryptedChars, 0, index);
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so the base fragment finishes its own attach before the host
        // is cast.
        super.onAttach(context);
        try {
            // The host activity must implement NavigationView2; any other host makes this cast
            // throw.
            navigationView = (NavigationView2) getActivity();
            return;
        } catch (ClassCastException e) {
            int seed;
            // The rethrown exception carries the activity's toString plus a suffix rebuilt from an
            // encoded literal; the first short is the seed XOR 0xfffffa01 because -1535 is
            // 0xfffffa01 and (s | C) & (~s | ~C) is s XOR C.
            throw new ClassCastException(getActivity().toString()
                    + SystemUtils.decodeWithOffset("",
                    (short) (((seed = RandomSource2.nextInt()) | 0xfffffa01) & (~seed | ~-1535)),
                    (short) (RandomSource2.nextInt() ^ 0xffffefa3)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_quick_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The whole setup runs inside one try so that checked reflective exceptions, and causes
        // unwrapped from InvocationTargetException, reach sneakyThrow and leave the method
        // unchanged.
        try {
            Bundle arguments = getArguments();
            // With no arguments bundle the flag keeps its current value and the key lookup is
            // skipped.
            if (arguments != null) {
                Bundle currentArguments = getArguments();
                short enabledKeyBase = (short) (SeededRandom.nextInt() ^ 0xffffcdec);
                int[] enabledKeyChars = new int["".length()];
                StringCursor enabledKeyCursor = new StringCursor("");
                int enabledKeyLength = 0;
                while (enabledKeyCursor.hasNext()) {
                    int code = enabledKeyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shifted = strategy.computeShift(code);
                    // This carry loop adds the base to itself, so sum is twice enabledKeyBase.
                    int sum = enabledKeyBase;
                    int carry = enabledKeyBase;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // value is twice the base plus the position, and the next loop adds shifted to
                    // it.
                    int value = sum + enabledKeyLength;
                    while (shifted != 0) {
                        int partial = value ^ shifted;
                        shifted = (value & shifted) << 1;
                        value = partial;
                    }
                    enabledKeyChars[enabledKeyLength] = strategy.transform(value);
                    int increment = 1;
                    // The loop adds 1 without the + operator; for a length of 3, 3^1=2 carry 2,
                    // then 2^2=0 carry 4, then 0^4=4 carry 0, giving 4.
                    while (increment != 0) {
                        int partial = enabledKeyLength ^ increment;
                        increment = (enabledKeyLength & increment) << 1;
                        enabledKeyLength = partial;
                    }
                }
                String enabledKey = new String(enabledKeyChars, 0, enabledKeyLength);
                // The boolean is read only when the key is present, so an absent key leaves
                // fingerprintEnabled as it was rather than resetting it.
                if (currentArguments.containsKey(enabledKey)) {
                    fingerprintEnabled = getArguments().getBoolean(enabledKey, false);
                }
            }
            // The activity is captured here because it is the single argument passed to the
            // repository factory below.
            FragmentActivity activity = getActivity();
            short factoryBase = (short) (RandomSource.nextInt() ^ 0x48db);
            int factorySeed = RandomSource.nextInt();
            // 460 is 0x1cc, so this is the seed XOR 0x1cc; the same (~C & s) | (~s & C) form means
            // XOR throughout the class.
            short factoryStep = (short) (~460 & factorySeed | ~factorySeed & 0x1cc);
            int[] factoryClassChars = new int["".length()];
            StringCursor factoryClassCursor = new StringCursor("");
            int factoryClassLength = 0;
            while (factoryClassCursor.hasNext()) {
                int code = factoryClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[factoryClassLength % StringDecoder.decodeTable.length];
                int product = factoryClassLength * factoryStep;
                // (a & b) + (a | b) equals a + b; with product 6 and base 3 it is 2 + 7 = 9, the
                // same as 6 + 3.
                int offset = (product & factoryBase) + (product | factoryBase);
                // The bracket is tableKey XOR offset, so each character is shifted minus that mix.
                factoryClassChars[factoryClassLength] = strategy.transform(shifted - ((tableKey | offset) & (~tableKey | ~offset)));
                int increment = 1;
                while (increment != 0) {
                    int partial = factoryClassLength ^ increment;
                    increment = (factoryClassLength & increment) << 1;
                    factoryClassLength = partial;
                }
            }
            // A name that resolves to no class throws ClassNotFoundException, which leaves through
            // sneakyThrow.
            Class<?> factoryClass = Class.forName(new String(factoryClassChars, 0, factoryClassLength));
            Class[] factoryParamTypes = new Class[1];
            int contextTypeSeed = BitMixer.getSeedInt();
            int contextTypeSalt = BitMixer.getSeedInt();
            // -24568 is 0xffffa008, so the first short is the seed XOR that constant; the second
            // follows the same pattern with 0xffffb9e6.
            factoryParamTypes[0] = Class.forName(SystemUtils.decodeWithShifts("",
                    (short) ((contextTypeSeed | 0xffffa008) & (~contextTypeSeed | ~-24568)),
                    (short) ((contextTypeSalt | 0xffffb9e6) & (~contextTypeSalt | ~-17946))));
            // The argument array must match factoryParamTypes in length and order or invoke throws
            // IllegalArgumentException.
            Object[] factoryArgs = {activity};
            int factoryMethodSeed = BitMixer.getSeedInt();
            // -25418 is 0xffff9cb6, so the base is the seed XOR that constant.
            short factoryMethodBase = (short) ((factoryMethodSeed | 0xffff9cb6) & (~factoryMethodSeed | ~-25418));
            short factoryMethodSalt = (short) (BitMixer.getSeedInt() ^ 0xffff9ea7);
            int[] factoryMethodChars = new int["".length()];
            StringCursor factoryMethodCursor = new StringCursor("");
            int factoryMethodLength = 0;
            while (factoryMethodCursor.hasNext()) {
                int code = factoryMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each character is shifted minus (base + position) minus the salt, the bracket
                // using the (a & b) + (a | b) sum identity.
                factoryMethodChars[factoryMethodLength] = strategy.transform(strategy.computeShift(code)
                        - ((factoryMethodBase & factoryMethodLength) + (factoryMethodBase | factoryMethodLength)) - factoryMethodSalt);
                factoryMethodLength++;
            }
            // getDeclaredMethod finds non-public methods declared on the class itself, and
            // setAccessible below lifts the access check.
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(factoryMethodChars, 0, factoryMethodLength), factoryParamTypes);
            Object repositoryObject;
            try {
                factoryMethod.setAccessible(true);
                // The receiver is null, so the target has to be static; an instance method would
                // make invoke throw NullPointerException.
                repositoryObject = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException lets callers see the factory's own
                // exception instead of the reflective wrapper.
                throw e.getCause();
            }
            // The factory's result must be an AppRepository or this cast throws
            // ClassCastException.
            AppRepository appRepository = (AppRepository) repositoryObject;
            int presenterSeed = SeedProvider3.nextInt3();
            int presenterSalt = SeedProvider3.nextInt3();
            // ~-21281 is 0x5320, so (C & s) | (~C & ~s) gives the complement of seed XOR 0x5320;
            // the second short follows the same pattern with 0x359d.
            Class<?> presenterClass = Class.forName(ArchiveScanner.decodeStringB("",
                    (short) (~-21281 & presenterSeed | ~presenterSeed & ~0x5320),
                    (short) (~-13726 & presenterSalt | ~presenterSalt & ~0x359d)));
            // Three constructor parameter types, filled in the order the arguments are passed on
            // the presenter line below.
            Class[] presenterParamTypes = new Class[3];
            presenterParamTypes[0] = Class.forName(ArchiveScanner.decodeSingleKey("", (short) (SeededRandom.nextInt() ^ 0xfffffb9b)));
            int viewTypeSeed = SeedProvider3.nextInt3();
            // ~-22856 is 0x5947, so the base is the complement of seed XOR 0x5947.
            short viewTypeBase = (short) (~-22856 & viewTypeSeed | ~viewTypeSeed & ~0x5947);
            short viewTypeSalt = (short) (SeedProvider3.nextInt3() ^ 0xffffebd6);
            int[] viewTypeChars = new int["".length()];
            StringCursor viewTypeCursor = new StringCursor("");
            int viewTypeLength = 0;
            while (viewTypeCursor.hasNext()) {
                int code = viewTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // The carry loop yields base + position, then shifted and the salt are added, so
                // each character is base + position + shifted + salt.
                int sum = viewTypeBase;
                int carry = viewTypeLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int value = sum + shifted;
                int saltCarry = viewTypeSalt;
                while (saltCarry != 0) {
                    int partial = value ^ saltCarry;
                    saltCarry = (value & saltCarry) << 1;
                    value = partial;
                }
                viewTypeChars[viewTypeLength] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int partial = viewTypeLength ^ increment;
                    increment = (viewTypeLength & increment) << 1;
                    viewTypeLength = partial;
                }
            }
            presenterParamTypes[1] = Class.forName(new String(viewTypeChars, 0, viewTypeLength));
            short callbackTypeBase = (short) (SeedHolder.getSeedInt() ^ 0x424a);
            int callbackTypeSeed = SeedHolder.getSeedInt();
            // 32446 is 0x7ebe, so the step is the seed XOR 0x7ebe.
            short callbackTypeStep = (short) (~32446 & callbackTypeSeed | ~callbackTypeSeed & 0x7ebe);
            int[] callbackTypeChars = new int["".length()];
            StringCursor callbackTypeCursor = new StringCursor("");
            int callbackTypeLength = 0;
            while (callbackTypeCursor.hasNext()) {
                int code = callbackTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int product = callbackTypeLength * callbackTypeStep;
                // Each character is (base XOR position times step) plus shifted.
                callbackTypeChars[callbackTypeLength] = strategy.transform((~callbackTypeBase & product | ~product & callbackTypeBase) + shifted);
                int increment = 1;
                while (increment != 0) {
                    int partial = callbackTypeLength ^ increment;
                    increment = (callbackTypeLength & increment) << 1;
                    callbackTypeLength = partial;
                }
            }
            presenterParamTypes[2] = Class.forName(new String(callbackTypeChars, 0, callbackTypeLength));
            // The fragment fills two of the three constructor slots, first and last, with the
            // repository between them, matching presenterParamTypes.
            Object[] presenterArgs = {this, appRepository, this};
            // getConstructor matches public constructors only, with parameter types that must
            // equal the three resolved classes exactly.
            Constructor<?> presenterConstructor = presenterClass.getConstructor(presenterParamTypes);
            Object presenterObject;
            try {
                presenterConstructor.setAccessible(true);
                presenterObject = presenterConstructor.newInstance(presenterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Kept so resolveType, onFingerprintSucceeded and onDestroy can reach the presenter
            // later.
            presenter = (ViewCallback) presenterObject;
            patternLockView = view.findViewById(R.id.pattern_lock_view);
            // The fragment must implement the pattern view's listener type for this call to
            // compile.
            patternLockView.setOnPatternListener(this);
            errorHintView = view.findViewById(R.id.text_error_hint);

            fingerprintButton = view.findViewById(R.id.btn_fingerprint);
            // Only the fingerprint button is wired here; onClick ignores any other view id.
            fingerprintButton.setOnClickListener(this);

            fingerprintImage = view.findViewById(R.id.img_fingerprint);
            // The image shows at start only when the launch arguments enabled fingerprint login.
            fingerprintImage.setVisibility(fingerprintEnabled ? View.VISIBLE : View.GONE);
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            BiometricManager manager = BiometricManager.from(requireActivity());
            Class<?> helperClass = Class.forName(SystemUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x2849)));
            Class[] helperParamTypes = new Class[2];
            int managerTypeSeed = RandomSource.nextInt();
            helperParamTypes[0] = Class.forName(CommonUtils.decodeText("",
                    (short) ((managerTypeSeed | 0x423c) & (~managerTypeSeed | ~16956)),
                    (short) (RandomSource.nextInt() ^ 0x3b46)));
            int listenerTypeSeed = RandomSource.nextInt();
            int listenerTypeSalt = RandomSource.nextInt();
            helperParamTypes[1] = Class.forName(SystemUtils.decodeWithOffset("",
                    (short) ((listenerTypeSeed | 0x4d31) & (~listenerTypeSeed | ~19761)),
                    (short) ((listenerTypeSalt | 0x46b0) & (~listenerTypeSalt | ~18096))));
            // The manager and this fragment fill the helper constructor's two slots in the order
            // of helperParamTypes.
            Object[] helperArgs = {manager, this};
            Constructor<?> helperConstructor = helperClass.getConstructor(helperParamTypes);
            Object helperObject;
            try {
                helperConstructor.setAccessible(true);
                helperObject = helperConstructor.newInstance(helperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            biometricHelper = (AuthenticatorHandle) helperObject;
            // The error-argument check runs before the navigation-argument check, so when both
            // match, the error dialog is requested before openScreenA is called.
            readErrorArguments();
            handleArguments();
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement so the compiler accepts the method end.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Before the id is checked, a static no-argument method on a class resolved at run
            // time is invoked on every click; an exception from it ends the click before the
            // fingerprint check.
            int hookSeed = SeedGenerator.getSeedInt();
            Class<?> hookClass = Class.forName(StringDecoder.decryptSecond("", (short) ((hookSeed | 0x16d1) & (~hookSeed | ~5841))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method hookMethod = hookClass.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (SeedProvider3.nextInt3() ^ 0xffffa7ae)), paramTypes);
            try {
                hookMethod.setAccessible(true);
                hookMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Only the fingerprint button triggers work; clicks from other views pass the
            // reflective call above and stop here.
            if (v.getId() == R.id.btn_fingerprint) {
                startFingerprint();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void readErrorArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int typeSeed = BitMixer.getSeedInt();
            // The empty default keeps type non-null, so the equals call below cannot throw
            // NullPointerException.
            String type = arguments.getString(StringDecoder.decryptSecond("", (short) (~-26597 & typeSeed | ~typeSeed & ~0x67e4)), "");
            int expectedSeed = RandomSource2.nextInt();
            // ~-12247 is 0x2fd6, so the key is the complement of seed XOR 0x2fd6.
            short expectedKey = (short) (~-12247 & expectedSeed | ~expectedSeed & ~0x2fd6);
            int[] expectedChars = new int["".length()];
            StringCursor expectedCursor = new StringCursor("");
            int expectedLength = 0;
            while (expectedCursor.hasNext()) {
                int code = expectedCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each expected character is shifted minus (key + position), the bracket using the
                // (a & b) + (a | b) sum identity.
                expectedChars[expectedLength] = strategy.transform(strategy.computeShift(code)
                        - ((expectedKey & expectedLength) + (expectedKey | expectedLength)));
                expectedLength++;
            }
            if (type.equals(new String(expectedChars, 0, expectedLength))) {
                short codeKey = (short) (SeedHolder.getSeedInt() ^ 0x6d27);
                int[] codeChars = new int["".length()];
                StringCursor codeCursor = new StringCursor("");
                int codeLength = 0;
                while (codeCursor.hasNext()) {
                    int code = codeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    // (k | i) & (~k | ~i) is k XOR i, so each character is shifted minus (key XOR
                    // position).
                    codeChars[codeLength] = strategy.transform(strategy.computeShift(code)
                            - ((codeKey | codeLength) & (~codeKey | ~codeLength)));
                    // (i & 1) + (i | 1) is i + 1; for i = 2 it is 0 + 3 = 3.
                    codeLength = (codeLength & 1) + (codeLength | 1);
                }
                // Both strings fall back to empty, so showErrorDialog never receives null from a
                // missing key.
                showErrorDialog(arguments.getString(new String(codeChars, 0, codeLength), ""),
                        arguments.getString(SystemUtils.decodeXor("", (short) (SeedHolder.getSeedInt() ^ 0x688)), ""));
            }
        }
    }

    public void handleArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int typeSeed = SeedGenerator.getSeedInt();
            // 17767 is 0x4567, so the key argument is the seed XOR 0x4567.
            String type = arguments.getString(StringDecoder.decryptShifted("", (short) (~17767 & typeSeed | ~typeSeed & 0x4567)), "");
            int expectedSeed = SeedHolder.getSeedInt();
            // 14523 is 0x38bb, so the compare key is the seed XOR 0x38bb.
            if (type.equals(TextCodec.decodeXorKey("",
                    (short) ((expectedSeed | 0x38bb) & (~expectedSeed | ~14523))))) {
                short titleBase = (short) (SeedProvider3.nextInt3() ^ 0xffffc643);
                int titleSeed = SeedProvider3.nextInt3();
                // ~-28215 is 0x6e36, so the step is the complement of seed XOR 0x6e36.
                short titleStep = (short) (~-28215 & titleSeed | ~titleSeed & ~0x6e36);
                int[] titleChars = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int code = titleCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shifted = strategy.computeShift(code);
                    short tableKey = StringDecoder.decodeTable[titleLength % StringDecoder.decodeTable.length];
                    // offset is position times step plus base, and each character is shifted minus
                    // (tableKey XOR offset).
                    int offset = titleLength * titleStep + titleBase;
                    titleChars[titleLength] = strategy.transform(shifted - ((tableKey | offset) & (~tableKey | ~offset)));
                    titleLength++;
                }
                String titleText = arguments.getString(new String(titleChars, 0, titleLength), "");
                int messageSeed = GlobalSeedProvider.nextInt3();
                // 19503 is 0x4c2f, so the base is the seed XOR 0x4c2f.
                short messageBase = (short) (~19503 & messageSeed | ~messageSeed & 0x4c2f);
                short messageStep = (short) (GlobalSeedProvider.nextInt3() ^ 0xf97);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int code = messageCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shifted = strategy.computeShift(code);
                    short tableKey = StringDecoder.decodeTable[messageLength % StringDecoder.decodeTable.length];
                    // offset is twice the base plus position times step, and each character is
                    // (offset XOR tableKey) plus shifted.
                    int offset = messageBase + messageBase + messageLength * messageStep;
                    messageChars[messageLength] = strategy.transform((~offset & tableKey | ~tableKey & offset) + shifted);
                    messageLength++;
                }
                // Both bundle lookups default to empty, so openScreenA receives non-null title and
                // message.
                openScreenA(titleText, arguments.getString(new String(messageChars, 0, messageLength), ""));
            }
        }
    }

    public void showErrorDialog(String errorCode, String errorMessage) {
        try {
            // getContext is null after detach, and that value is passed straight to the dialog
            // method.
            Context context = getContext();
            short dialogBase = (short) (RandomSource.nextInt() ^ 0x69a1);
            short dialogSalt = (short) (RandomSource.nextInt() ^ 0x6f04);
            int[] dialogChars = new int["".length()];
            StringCursor dialogCursor = new StringCursor("");
            int dialogLength = 0;
            while (dialogCursor.hasNext()) {
                int code = dialogCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // The carry loop gives base + position, so each character is shifted minus (base +
                // position) minus the salt.
                int sum = dialogBase;
                int carry = dialogLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                dialogChars[dialogLength] = strategy.transform(shifted - sum - dialogSalt);
                int increment = 1;
                while (increment != 0) {
                    int partial = dialogLength ^ increment;
                    increment = (dialogLength & increment) << 1;
                    dialogLength = partial;
                }
            }
            Class<?> dialogClass = Class.forName(new String(dialogChars, 0, dialogLength));
            // Five parameter types: the three resolved classes followed by two ints that carry the
            // string resource ids.
            Class[] paramTypes = new Class[5];
            int contextSeed = GlobalSeedProvider.nextInt3();
            paramTypes[0] = Class.forName(ArchiveScanner.decodeStringB("",
                    (short) ((contextSeed | 0x2213) & (~contextSeed | ~8723)), (short) (GlobalSeedProvider.nextInt3() ^ 0x24e2)));
            paramTypes[1] = Class.forName(ArchiveScanner.decodeSingleKey("", (short) (SeedGenerator.getSeedInt() ^ 0x6b57)));
            short messageBase = (short) (SeedGenerator.getSeedInt() ^ 0x176a);
            short messageSalt = (short) (SeedGenerator.getSeedInt() ^ 0x677);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // value starts at base + position, the next loops add shifted and the salt, so
                // each character is their sum.
                int value = messageBase + messageLength;
                while (shifted != 0) {
                    int partial = value ^ shifted;
                    shifted = (value & shifted) << 1;
                    value = partial;
                }
                int saltCarry = messageSalt;
                while (saltCarry != 0) {
                    int partial = value ^ saltCarry;
                    saltCarry = (value & saltCarry) << 1;
                    value = partial;
                }
                messageChars[messageLength] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int partial = messageLength ^ increment;
                    increment = (messageLength & increment) << 1;
                    messageLength = partial;
                }
            }
            paramTypes[2] = Class.forName(new String(messageChars, 0, messageLength));
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            // Order must match paramTypes: context, the two strings, then the button label ids for
            // going to branches and closing.
            Object[] args = {context, errorCode, errorMessage, R.string.go_to_branches, R.string.close};
            int nameSeed = SeedHolder.getSeedInt();
            // 13988 is 0x36a4, so the first short is the seed XOR 0x36a4.
            Method showMethod = dialogClass.getDeclaredMethod(ArchiveScanner.decodeStringA("",
                    (short) (~13988 & nameSeed | ~nameSeed & 0x36a4),
                    (short) (SeedHolder.getSeedInt() ^ 0x227c)), paramTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                // A static method is required because the receiver is null; its result is used as
                // an Observable below.
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new DisposableBooleanObserver2(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening starts on resume only when enabled by arguments; otherwise the user starts it
        // with the button.
        if (fingerprintEnabled) {
            startFingerprint();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume so the helper does not keep listening while the fragment is paused.
        if (fingerprintEnabled) {
            stopFingerprint();
        }
    }

    private void startFingerprint() {
        try {
            // The field is read once; if onViewCreated did not reach the helper assignment, the
            // reflective call gets a null receiver and throws NullPointerException.
            AuthenticatorHandle helper = biometricHelper;
            int classSeed = GlobalSeedProvider.nextInt3();
            // 8116 is 0x1fb4, so the key is the seed XOR 0x1fb4.
            Class<?> helperClass = Class.forName(SystemUtils.decodeWithKey("", (short) (~8116 & classSeed | ~classSeed & 0x1fb4)));
            Class[] paramTypes = new Class[1];
            short listenerBase = (short) (SeedHolder.getSeedInt() ^ 0x304f);
            int listenerSeed = SeedHolder.getSeedInt();
            paramTypes[0] = Class.forName(CommonUtils.decodeText("", listenerBase,
                    (short) (~5266 & listenerSeed | ~listenerSeed & 0x1492)));
            Object[] args = {this};
            int nameSeed = RandomSource2.nextInt();
            // -22632 is 0xffffa798, so the base is the seed XOR that constant.
            short nameBase = (short) ((nameSeed | 0xffffa798) & (~nameSeed | ~-22632));
            short nameSalt = (short) (RandomSource2.nextInt() ^ 0xffffc967);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // The two carry loops give base + position + shifted, and the salt is subtracted
                // before transform.
                int sum = nameBase;
                int carry = nameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (shifted != 0) {
                    int partial = sum ^ shifted;
                    shifted = (sum & shifted) << 1;
                    sum = partial;
                }
                nameChars[nameLength] = strategy.transform(sum - nameSalt);
                int increment = 1;
                while (increment != 0) {
                    int partial = nameLength ^ increment;
                    increment = (nameLength & increment) << 1;
                    nameLength = partial;
                }
            }
            // getMethod finds public methods, including inherited ones, so the target must be
            // public on the helper class or a supertype.
            Method method = helperClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(helper, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The image and button flip only after invoke returns normally; a thrown cause leaves
            // them as they were.
            fingerprintImage.setVisibility(View.VISIBLE);
            fingerprintButton.setVisibility(View.GONE);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void stopFingerprint() {
        try {
            AuthenticatorHandle helper = biometricHelper;
            int classSeed = SeededRandom.nextInt();
            // -11276 is 0xffffd3f4, so the key is the seed XOR that constant.
            short classKey = (short) ((classSeed | 0xffffd3f4) & (~classSeed | ~-11276));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // sum starts at three times the key; after adding position and shifted, each
                // character is 3 * key + position + shifted.
                int sum = classKey + classKey + classKey;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (shifted != 0) {
                    int partial = sum ^ shifted;
                    shifted = (sum & shifted) << 1;
                    sum = partial;
                }
                classChars[classLength] = strategy.transform(sum);
                classLength++;
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            // The method name comes from an encoded literal, and the method takes no arguments,
            // matching the empty paramTypes.
            Method method = helperClass.getMethod(StringUnmasker.unmask("", (short) (SeededRandom.nextInt() ^ 0xfffff8db)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(helper, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Opposite of startFingerprint: the image hides and the button reappears so listening
            // can be restarted by hand.
            fingerprintImage.setVisibility(View.GONE);
            fingerprintButton.setVisibility(View.VISIBLE);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are cleared before the reference is dropped; later reflective calls on
        // presenter after this point get a null receiver.
        presenter.clearDisposables();
        presenter = null;
    }

    @Override
    public int resolveType(IntegerSequence encrypt) {
        try {
            // Input is disabled and cleared before the request is sent so a second pattern cannot
            // be entered while it runs; onRequestFailed turns input back on.
            patternLockView.setEnabled(false);
            patternLockView.clearPattern();
            ViewCallback presenter = this.presenter;
            // The text of the submitted sequence is the single argument given to the presenter
            // method.
            String encrypted = encrypt.text;
            Class<?> presenterClass = Class.forName(TextCodec.decodeWithTable("", (short) (GlobalSeedProvider.nextInt3() ^ 0x5088)));
            Class[] paramTypes = new Class[1];
            short typeKey = (short) (SeedHolder.getSeedInt() ^ 0x2ad);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // Because + binds tighter than ^, this is table XOR (2 * key + position), then
                // plus shifted; with key 3 and position 1 the bracket is 7, and a table entry of 5
                // gives 5 ^ 7 = 2.
                typeChars[typeLength] = strategy.transform((StringDecoder.decodeTable[typeLength % StringDecoder.decodeTable.length]
                        ^ (typeKey & typeKey) + (typeKey | typeKey) + typeLength) + shifted);
                int increment = 1;
                while (increment != 0) {
                    int partial = typeLength ^ increment;
                    increment = (typeLength & increment) << 1;
                    typeLength = partial;
                }
            }
            paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] args = {encrypted};
            int nameSeed = RandomSource2.nextInt();
            // -13059 is 0xffffccfd, so the key is the seed XOR that constant.
            short nameKey = (short) ((nameSeed | 0xffffccfd) & (~nameSeed | ~-13059));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // (k & k) + (k | k) is 2k; the carry loop adds the position, and each character is
                // shifted minus that sum.
                int sum = (nameKey & nameKey) + (nameKey | nameKey);
                int carry = nameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameChars[nameLength] = strategy.transform(shifted - sum);
                nameLength++;
            }
            Method method = presenterClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
                // 0 is returned once the presenter call returns; the login outcome arrives later
                // through the view callbacks, not through this value.
                return 0;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onFingerprintSucceeded() {
        try {
            ViewCallback presenter = this.presenter;
            int classSeed = SeedGenerator.getSeedInt();
            Class<?> presenterClass = Class.forName(TextCodec.decodeWithIndex("", (short) ((classSeed | 0x36fe) & (~classSeed | ~14078))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = SeedGenerator.getSeedInt();
            // 7701 is 0x1e15, so the key is the seed XOR 0x1e15.
            short nameKey = (short) (~7701 & nameSeed | ~nameSeed & 0x1e15);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                nameChars[nameLength] = strategy.transform(strategy.computeShift(code)
                        - (StringDecoder.decodeTable[nameLength % StringDecoder.decodeTable.length] ^ (nameKey & nameLength) + (nameKey | nameLength)));
                nameLength++;
            }
            Method method = presenterClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
            try {
                method.setAccessible(true);
                // The no-argument presenter method is called on success, with no data from the
                // fingerprint passed along.
                method.invoke(presenter, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onFingerprintError() {
        // requireView throws IllegalStateException if this callback arrives after the view is
        // destroyed.
        Snackbar.make(requireView(), R.string.fingerprint_error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestFailed() {
        // Re-enables the pattern view disabled in resolveType so the user can try again; the
        // pattern was already cleared there.
        patternLockView.setEnabled(true);
    }

    @Override
    public void onCancel() {
        // A cancelled prompt stops listening, which also shows the fingerprint button again.
        stopFingerprint();
    }

    @Override
    public void onFingerprintLocked(boolean isFrequent) {
        // The flag selects between the too-frequent message and the limit-reached message; either
        // way listening stops afterwards.
        if (isFrequent) {
            Snackbar.make(requireView(), R.string.fingerprint_trying_too_frequent_error, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(requireView(), R.string.fingerprint_limit_error, Snackbar.LENGTH_SHORT).show();
        }
        stopFingerprint();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold the activity after detach; navigation callbacks
        // after this point throw NullPointerException.
        navigationView = null;
    }

    @Override
    public void clearFields() {
        // Despite its name, this navigates to the main screen through the host.
        navigationView.gotoMainScreenFromIntent();
    }

    @Override
    public void finish() {
        try {
            // The subscription made below is added to the inherited disposables, so clearing them
            // also ends it.
            CompositeDisposable disposable = disposables;
            Context context = getContext();
            int classSeed = SeedHolder.getSeedInt();
            // 2281 is 0x8e9, so the key is the seed XOR 0x8e9.
            Class<?> dialogClass = Class.forName(TextCodec.decodeWithIndex("", (short) ((classSeed | 0x8e9) & (~classSeed | ~2281))));
            Class[] paramTypes = new Class[3];
            int contextSeed = SeedHolder.getSeedInt();
            // 23776 is 0x5ce0, so the key is the seed XOR 0x5ce0.
            short contextKey = (short) (~23776 & contextSeed | ~contextSeed & 0x5ce0);
            int[] contextChars = new int["".length()];
            StringCursor contextCursor = new StringCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int code = contextCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[contextLength % StringDecoder.decodeTable.length];
                int offset = contextKey + contextLength;
                // Each character is shifted minus (table entry XOR (key + position)).
                contextChars[contextLength] = strategy.transform(shifted - ((tableKey | offset) & (~tableKey | ~offset)));
                contextLength++;
            }
            paramTypes[0] = Class.forName(new String(contextChars, 0, contextLength));
            paramTypes[1] = int.class;
            paramTypes[2] = int.class;
            // The dialog gets the reminder title and duplicate-login hint as resource ids,
            // matching the two int parameter types.
            Object[] args = {context, R.string.remind, R.string.duplicate_login_hint};
            short nameKey = (short) (BitMixer.getSeedInt() ^ 0xffff91a7);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int doubled = (nameKey & nameKey) + (nameKey | nameKey);
                // tripled is three times the key; with key 2 and position 4 the subtracted amount
                // is 6 + 4 = 10.
                int tripled = (doubled & nameKey) + (doubled | nameKey);
                nameChars[nameLength] = strategy.transform(shifted - ((tripled & nameLength) + (tripled | nameLength)));
                int increment = 1;
                while (increment != 0) {
                    int partial = nameLength ^ increment;
                    increment = (nameLength & increment) << 1;
                    nameLength = partial;
                }
            }
            Method showMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Dialog results go to a DuplicateLoginConsumer bound to this fragment.
            disposable.add(((Observable) result).subscribe(new DuplicateLoginConsumer(this)));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void gotoLoginFragment() {
        navigationView.gotoLoginFragment();
    }

    @Override
    public void showSnackbar(String errorCode, String message) {
        // Despite its name, this shows no snackbar; it navigates to the login fragment and hands
        // the code and message over.
        navigationView.gotoLoginFragmentWithMessage(errorCode, message);
    }

    @Override
    public void showError(String errorMessage) {
        // errorHintView is set in onViewCreated, so this must not run before the view exists.
        errorHintView.setVisibility(View.VISIBLE);
        errorHintView.setText(errorMessage);
    }

    @Override
    public void bindPresenter(LoginResponseHolder quickLogin) {
        try {
            // The subscription made at the end is added to the inherited disposables.
            CompositeDisposable disposable = disposables;
            Context context = getContext();
            int prefixSeed;
            // The title is a rebuilt prefix, then the return message text, then a rebuilt suffix;
            // getReturnMessage must be non-null. ~-9175 is 0x23d6, so the first short is the
            // complement of seed XOR 0x23d6.
            StringBuilder builder = new StringBuilder(CharDecoder.decodePair("",
                    (short) (~-9175 & (prefixSeed = SeedProvider3.nextInt3()) | ~prefixSeed & ~0x23d6),
                    (short) (SeedProvider3.nextInt3() ^ 0xffffd0f0))).append(quickLogin.getReturnMessage().getMessage());
            int suffixSeed = RandomSource2.nextInt();
            // -3329 is 0xfffff2ff and -7904 is 0xffffe120, so base and salt are their seeds XOR
            // those constants.
            short suffixBase = (short) ((suffixSeed | 0xfffff2ff) & (~suffixSeed | ~-3329));
            int suffixSaltSeed = RandomSource2.nextInt();
            short suffixSalt = (short) ((suffixSaltSeed | 0xffffe120) & (~suffixSaltSeed | ~-7904));
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int code = suffixCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // The carry loops give shifted minus (base + position) plus the salt for each
                // character.
                int sum = suffixBase;
                int carry = suffixLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int value = shifted - sum;
                int saltCarry = suffixSalt;
                while (saltCarry != 0) {
                    int partial = value ^ saltCarry;
                    saltCarry = (value & saltCarry) << 1;
                    value = partial;
                }
                suffixChars[suffixLength] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int partial = suffixLength ^ increment;
                    increment = (suffixLength & increment) << 1;
                    suffixLength = partial;
                }
            }
            String title = builder.append(new String(suffixChars, 0, suffixLength)).toString();
            // The body text is the return message's description, so title and body come from the
            // same response object.
            String content = quickLogin.getReturnMessage().getDescription();
            int classSeed = SeedProvider3.nextInt3();
            // ~-12407 is 0x3076, so the key is the complement of seed XOR 0x3076.
            short classKey = (short) (~-12407 & classSeed | ~classSeed & ~0x3076);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // Each character is (key XOR position) plus shifted; the index then steps by one
                // through the (i & 1) + (i | 1) identity.
                int value = classKey ^ classLength;
                while (shifted != 0) {
                    int partial = value ^ shifted;
                    shifted = (value & shifted) << 1;
                    value = partial;
                }
                classChars[classLength] = strategy.transform(value);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = new Class[3];
            int contextSeed = SeedGenerator.getSeedInt();
            // 30078 is 0x757e, so the first short is the seed XOR 0x757e.
            paramTypes[0] = Class.forName(ShiftDecoder.decodeShift("", (short) (~30078 & contextSeed | ~contextSeed & 0x757e),
                    (short) (SeedGenerator.getSeedInt() ^ 0xd77)));
            paramTypes[1] = Class.forName(ArchiveScanner.decodeStringA("", (short) (GlobalSeedProvider.nextInt3() ^ 0x16c0),
                    (short) (GlobalSeedProvider.nextInt3() ^ 0x24b8)));
            int contentSeed = BitMixer.getSeedInt();
            // ~-16421 is 0x4024, so the key is the complement of seed XOR 0x4024; each character
            // is key + position + shifted.
            short contentKey = (short) (~-16421 & contentSeed | ~contentSeed & ~0x4024);
            int[] contentChars = new int["".length()];
            StringCursor contentCursor = new StringCursor("");
            int contentLength = 0;
            while (contentCursor.hasNext()) {
                int code = contentCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                contentChars[contentLength] = strategy.transform(contentKey + contentLength + strategy.computeShift(code));
                contentLength = (contentLength & 1) + (contentLength | 1);
            }
            paramTypes[2] = Class.forName(new String(contentChars, 0, contentLength));
            Object[] args = {context, title, content};
            short nameBase = (short) (BitMixer.getSeedInt() ^ 0xffffce61);
            int nameSeed = BitMixer.getSeedInt();
            // ~-18574 is 0x488d, so the step is the complement of seed XOR 0x488d.
            short nameStep = (short) (~-18574 & nameSeed | ~nameSeed & ~0x488d);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // * binds tighter than ^, so each character is shifted minus ((position times
                // step) XOR base).
                nameChars[nameLength] = strategy.transform(strategy.computeShift(code) - (nameLength * nameStep ^ nameBase));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method showMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Dialog results go to a QuickLoginConsumer bound to this fragment.
            disposable.add(((Observable) result).subscribe(new QuickLoginConsumer(this)));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showAlert(String errorCode, String errorMessage) {
        try {
            Context context = getContext();
            int classSeed = GlobalSeedProvider.nextInt3();
            // 4352 is 0x1100, so the first short is the seed XOR 0x1100.
            Class<?> dialogClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (~4352 & classSeed | ~classSeed & 0x1100),
                    (short) (GlobalSeedProvider.nextInt3() ^ 0x3212)));
            Class[] paramTypes = new Class[5];
            int contextSeed = SeedGenerator.getSeedInt();
            // 21032 is 0x5228, so the key is the seed XOR 0x5228; the carry loop adds the
            // position.
            short contextKey = (short) ((contextSeed | 0x5228) & (~contextSeed | ~21032));
            int[] contextChars = new int["".length()];
            StringCursor contextCursor = new StringCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int code = contextCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int sum = contextKey;
                int carry = contextLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                contextChars[contextLength] = strategy.transform(sum + shifted);
                int increment = 1;
                while (increment != 0) {
                    int partial = contextLength ^ increment;
                    increment = (contextLength & increment) << 1;
                    contextLength = partial;
                }
            }
            paramTypes[0] = Class.forName(new String(contextChars, 0, contextLength));
            int codeSeed = RandomSource2.nextInt();
            // -30450 is 0xffff890e, so the base is the seed XOR that constant; ~-5643 is 0x160a,
            // making the step the complement of seed XOR 0x160a.
            short codeBase = (short) ((codeSeed | 0xffff890e) & (~codeSeed | ~-30450));
            int codeStepSeed = RandomSource2.nextInt();
            short codeStep = (short) (~-5643 & codeStepSeed | ~codeStepSeed & ~0x160a);
            int[] codeChars = new int["".length()];
            StringCursor codeCursor = new StringCursor("");
            int codeLength = 0;
            while (codeCursor.hasNext()) {
                int code = codeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int product = codeLength * codeStep;
                // Each character is shifted minus ((position times step) XOR base).
                codeChars[codeLength] = strategy.transform(shifted - ((product | codeBase) & (~product | ~codeBase)));
                codeLength++;
            }
            paramTypes[1] = Class.forName(new String(codeChars, 0, codeLength));
            int messageSeed = BitMixer.getSeedInt();
            // ~-30728 is 0x7807 and ~-21631 is 0x547e, so base and salt are complements of seed
            // XOR those constants.
            short messageBase = (short) (~-30728 & messageSeed | ~messageSeed & ~0x7807);
            int messageSaltSeed = BitMixer.getSeedInt();
            short messageSalt = (short) (~-21631 & messageSaltSeed | ~messageSaltSeed & ~0x547e);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int offset = messageBase + messageLength;
                // (o & s) + (o | s) is o + s, so each character is base + position + shifted minus
                // the salt.
                messageChars[messageLength] = strategy.transform((offset & shifted) + (offset | shifted) - messageSalt);
                messageLength = (messageLength & 1) + (messageLength | 1);
            }
            paramTypes[2] = Class.forName(new String(messageChars, 0, messageLength));
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            // The two button labels, change password now and keep original password, are passed as
            // resource ids.
            Object[] args = {context, errorCode, errorMessage, R.string.change_password_now,
                    R.string.keep_original_password};
            int nameSeed = RandomSource2.nextInt();
            // ~-13777 is 0x35d0, so the key is the complement of seed XOR 0x35d0.
            Method showMethod = dialogClass.getDeclaredMethod(TextCodec.decodeWithIndex("", (short) (~-13777 & nameSeed | ~nameSeed & ~0x35d0)), paramTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new PasswordExpiryConsumer(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showStatusMessage(String errorCode, String errorMessage) {
        try {
            // requireActivity throws if detached; here the activity itself, not a plain context,
            // is the first argument.
            FragmentActivity activity = requireActivity();
            // The button label is resolved to a String here, unlike showAlert, which passes
            // resource ids.
            String buttonText = getString(R.string.change_password_now);
            Class<?> dialogClass = Class.forName(StringUnmasker.unmask("", (short) (RandomSource.nextInt() ^ 0x65ca)));
            Class[] paramTypes = new Class[4];
            int activitySeed = SeededRandom.nextInt();
            // ~-6330 is 0x18b9, so the key is the complement of seed XOR 0x18b9.
            short activityKey = (short) (~-6330 & activitySeed | ~activitySeed & ~0x18b9);
            int[] activityChars = new int["".length()];
            StringCursor activityCursor = new StringCursor("");
            int activityLength = 0;
            while (activityCursor.hasNext()) {
                int code = activityCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // sum becomes twice the key, so each character is shifted minus (3 * key +
                // position).
                int sum = activityKey;
                int carry = activityKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                activityChars[activityLength] = strategy.transform(shifted - (sum + activityKey + activityLength));
                activityLength++;
            }
            paramTypes[0] = Class.forName(new String(activityChars, 0, activityLength));
            int codeSeed = SeedHolder.getSeedInt();
            // 5032 is 0x13a8, so the key is the seed XOR 0x13a8; each character is shifted minus
            // (key + position).
            short codeKey = (short) (~5032 & codeSeed | ~codeSeed & 0x13a8);
            int[] codeChars = new int["".length()];
            StringCursor codeCursor = new StringCursor("");
            int codeLength = 0;
            while (codeCursor.hasNext()) {
                int code = codeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codeChars[codeLength] = strategy.transform(strategy.computeShift(code) - (codeKey + codeLength));
                codeLength = (codeLength & 1) + (codeLength | 1);
            }
            paramTypes[1] = Class.forName(new String(codeChars, 0, codeLength));
            paramTypes[2] = Class.forName(TextCodec.decodeWithTable("", (short) (SeedHolder.getSeedInt() ^ 0x449e)));
            int buttonSeed = SeedHolder.getSeedInt();
            // 12173 is 0x2f8d, so the key is the seed XOR 0x2f8d.
            paramTypes[3] = Class.forName(SystemUtils.decodeXor("", (short) ((buttonSeed | 0x2f8d) & (~buttonSeed | ~12173))));
            Object[] args = {activity, errorCode, errorMessage, buttonText};
            int nameSeed = SeedHolder.getSeedInt();
            // 14391 is 0x3837, so the key is the seed XOR 0x3837.
            Method showMethod = dialogClass.getDeclaredMethod(StringDecoder.decryptShifted("", (short) (~14391 & nameSeed | ~nameSeed & 0x3837)), paramTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new ForcePasswordChangeConsumer(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The Boolean is ignored; any dialog result restarts listening. It declares Throwable so a
     * method reference can serve as an RxJava Consumer.
     */
    private void restartFingerprint(Boolean b) throws Throwable {
        startFingerprint();
    }

    @Override
    public void showDialog(String title, String message) {
        try {
            // The subscription made at the end is added to the inherited disposables.
            CompositeDisposable disposable = disposables;
            Context context = getContext();
            short classBase = (short) (SeedProvider3.nextInt3() ^ 0xffffdb97);
            short classStep = (short) (SeedProvider3.nextInt3() ^ 0xfffff2a4);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[classLength % StringDecoder.decodeTable.length];
                // The carry loop adds position times step to twice the base; each character is
                // that sum XOR the table entry, plus shifted.
                int sum = classBase + classBase;
                int carry = classLength * classStep;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classChars[classLength] = strategy.transform((~sum & tableKey | ~tableKey & sum) + shifted);
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = new Class[3];
            int contextSeed = RandomSource2.nextInt();
            // ~-22348 is 0x574b, so the base is the complement of seed XOR 0x574b; each character
            // is shifted minus (base + position) minus the salt.
            short contextBase = (short) (~-22348 & contextSeed | ~contextSeed & ~0x574b);
            short contextSalt = (short) (RandomSource2.nextInt() ^ 0xffff9395);
            int[] contextChars = new int["".length()];
            StringCursor contextCursor = new StringCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int code = contextCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int sum = contextBase;
                int carry = contextLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                contextChars[contextLength] = strategy.transform(shifted - sum - contextSalt);
                contextLength++;
            }
            paramTypes[0] = Class.forName(new String(contextChars, 0, contextLength));
            int titleSeed = SeedGenerator.getSeedInt();
            int titleSaltSeed = SeedGenerator.getSeedInt();
            // 17769 is 0x4569 and 17778 is 0x4572, so both shorts are seeds XOR those constants.
            paramTypes[1] = Class.forName(ArchiveScanner.decodeStringB("", (short) (~17769 & titleSeed | ~titleSeed & 0x4569),
                    (short) (~17778 & titleSaltSeed | ~titleSaltSeed & 0x4572)));
            short messageKey = (short) (RandomSource.nextInt() ^ 0x2023);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                // Each character is (key XOR position) plus shifted.
                int value = messageKey ^ messageLength;
                while (shifted != 0) {
                    int partial = value ^ shifted;
                    shifted = (value & shifted) << 1;
                    value = partial;
                }
                messageChars[messageLength] = strategy.transform(value);
                messageLength++;
            }
            paramTypes[2] = Class.forName(new String(messageChars, 0, messageLength));
            Object[] args = {context, title, message};
            int nameSeed = SeededRandom.nextInt();
            // -28571 is 0xffff9065, so the base is the seed XOR that constant; each character is
            // base + position + shifted + salt.
            short nameBase = (short) ((nameSeed | 0xffff9065) & (~nameSeed | ~-28571));
            short nameSalt = (short) (SeededRandom.nextInt() ^ 0xffffcded);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int value = nameBase + nameLength;
                while (shifted != 0) {
                    int partial = value ^ shifted;
                    shifted = (value & shifted) << 1;
                    value = partial;
                }
                nameChars[nameLength] = strategy.transform((value & nameSalt) + (value | nameSalt));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method showMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            QuickTradeFragment fragment = this;
            // Whatever Boolean the dialog emits, fingerprint listening restarts through
            // restartFingerprint.
            disposable.add(((Observable) result).subscribe((Consumer<Boolean>) b -> fragment.restartFingerprint(b)));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showMessage(String title, String message) {
        // Navigates to the login fragment and hands the title and message over, instead of showing
        // them here.
        navigationView.gotoLoginFragmentWithMessage(title, message);
    }

    /**
     * The Boolean is ignored; any emission leads to clearFields and so to the main screen.
     */
    private void onExtendPasswordConfirmed(Boolean b) throws Throwable {
        clearFields();
    }

    @Override
    public void onRequestSuccess() {
        try {
            CompositeDisposable disposable = disposables;
            // Both locals read the same inherited hostContext: one is the dialog's context
            // argument, the other the receiver of the resources lookup.
            Context context = hostContext;
            Context resourceContext = hostContext;
            int contextClassSeed = GlobalSeedProvider.nextInt3();
            // 15695 is 0x3d4f, so the key is the seed XOR 0x3d4f.
            Class<?> contextClass = Class.forName(StringDecoder.decryptFirst("",
                    (short) (~15695 & contextClassSeed | ~contextClassSeed & 0x3d4f)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int resourcesSeed = RandomSource2.nextInt();
            // -988 is 0xfffffc24, so the key is the seed XOR that constant; the method found must
            // be public and take no arguments.
            Method resourcesMethod = contextClass.getMethod(TextCodec.decodeWithTable("", (short) ((resourcesSeed | 0xfffffc24) & (~resourcesSeed | ~-988))), paramTypes);
            Object resources;
            try {
                resourcesMethod.setAccessible(true);
                resources = resourcesMethod.invoke(resourceContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflective result must be a Resources instance, or this cast throws
            // ClassCastException.
            String string = ((Resources) resources).getString(R.string.extend_password_succeed);
            int dialogSeed = SeedGenerator.getSeedInt();
            // 31807 is 0x7c3f and 8666 is 0x21da, so the keys on this and the type line below are
            // seeds XOR those constants.
            Class<?> dialogClass = Class.forName(SystemUtils.decodeXor("", (short) ((dialogSeed | 0x7c3f) & (~dialogSeed | ~31807))));
            Class[] dialogParamTypes = new Class[3];
            int contextTypeSeed = GlobalSeedProvider.nextInt3();
            dialogParamTypes[0] = Class.forName(StringDecoder.decryptShifted("",
                    (short) (~8666 & contextTypeSeed | ~contextTypeSeed & 0x21da)));
            int textSeed = BitMixer.getSeedInt();
            // -14149 is 0xffffc8bb, so the key is the seed XOR that constant; each character is 2
            // * key + position + shifted.
            short textKey = (short) ((textSeed | 0xffffc8bb) & (~textSeed | ~-14149));
            int[] textChars = new int["".length()];
            StringCursor textCursor = new StringCursor("");
            int textLength = 0;
            while (textCursor.hasNext()) {
                int code = textCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                int doubled = (textKey & textKey) + (textKey | textKey);
                textChars[textLength] = strategy.transform((doubled & textLength) + (doubled | textLength) + shifted);
                textLength++;
            }
            dialogParamTypes[1] = Class.forName(new String(textChars, 0, textLength));
            dialogParamTypes[2] = int.class;
            // Order matches dialogParamTypes: context, the success text, then the int 500 for the
            // int parameter.
            Object[] dialogArgs = {context, string, 500};
            short nameBase = (short) (RandomSource.nextInt() ^ 0x2c33);
            int nameSeed = RandomSource.nextInt();
            // 6987 is 0x1b4b, so the step is the seed XOR 0x1b4b.
            short nameStep = (short) ((nameSeed | 0x1b4b) & (~nameSeed | ~6987));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shifted = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[nameLength % StringDecoder.decodeTable.length];
                int offset = nameLength * nameStep + nameBase;
                // Each character is shifted minus (table entry XOR (position times step + base)).
                nameChars[nameLength] = strategy.transform(shifted - (~offset & tableKey | ~tableKey & offset));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method showMethod = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), dialogParamTypes);
            Object result;
            try {
                showMethod.setAccessible(true);
                result = showMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            QuickTradeFragment fragment = this;
            // Any emission calls onExtendPasswordConfirmed, which goes to the main screen.
            disposable.add(((Observable) result).subscribe((Consumer<Boolean>) b -> fragment.onExtendPasswordConfirmed(b)));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessors give other classes in app.ui read access to private fields without widening
     * them; this one and getNavigationView return the same field.
     */
    static NavigationView2 getListener(QuickTradeFragment fragment) {
        return fragment.navigationView;
    }

    /**
     * Returns null after onDestroy, since the field is cleared there.
     */
    static ViewCallback getPresenter(QuickTradeFragment fragment) {
        return fragment.presenter;
    }

    static NavigationView2 getNavigationView(QuickTradeFragment fragment) {
        return fragment.navigationView;
    }

    static PatternLockView getPatternLockView(QuickTradeFragment fragment) {
        return fragment.patternLockView;
    }

    /**
     * Refresh requests are accepted and ignored.
     */
    @Override
    public void onRefresh() {}

    @Override
    public void showLoading() {
        // Loading state is drawn by the inherited progress bar.
        showProgressbar();
    }

    @Override
    public void hideLoading() {
        hideProgressbar();
    }

    @Override
    public void showToast(String title, String message) {
        // Routed to showMessage, so no toast appears; the fragment navigates to login with the
        // title and message.
        showMessage(title, message);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown
        // as-is without wrapping.
        throw (T) thrown;
    }
}
