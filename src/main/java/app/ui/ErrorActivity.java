/*
 * Hosts a multi-step login setup flow in one container view, R.id.layout_first_login, and leaves
 * it for HomeActivity or LoginActivity. onCreate reads a ChangeReason into mode and shows either
 * the change-password screen or the security tips; execute, loadAccounts and refresh later swap in
 * a first-login password fragment, a pattern-lock setting fragment and a quick-login success
 * fragment. Fragment swaps, the leave dialog, a startup hook and service calls all go through
 * static or instance methods found by reflection, with class and method names built at runtime by
 * keyed per-code-point transforms. The view fields and mode are set in onCreate and read by every
 * later method, so onCreate must complete first. onDestroy reads a boolean extra from the
 * launching intent, which putPassExtra sets to true, and calls a service method when that extra is
 * false.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class ErrorActivity extends UCBActivity implements
        View.OnClickListener, FundsTransferView, ReflectiveAction2, Refreshable7, Resettable {

    private Toolbar toolbar;
    private TextView titleText;
    private ImageButton closeButton;
    private ImageButton previousButton;
    /**
     * Set only in onCreate from the intent extras. It stays null when there are no extras, when
     * the extra is absent, or when it holds null. onClick null-checks it before comparing, so a
     * null mode falls through to the default close and back paths.
     */
    private ChangeReason mode;
    /**
     * These three constants are assigned once in the static initializer, from runtime keys and not
     * literals, so they cannot be compile-time constants inlined into other classes.
     */
    public static final String EXTRA_KEY_PRIMARY;
    public static final String EXTRA_KEY_SECONDARY;
    public static final String EXTRA_KEY_FLAG;

    public String message = "";

    static {
        // The short cast keeps only the low 16 bits of the XOR result, so the key can be negative.
        // Each code point is mapped through CharMapper.toCode, shifted up by key*3 plus its index,
        // then mapped back. For a key k, index 0 adds 3k and index 2 adds 3k+2.
        short primaryKey = (short) (SeedProvider3.value() ^ 0x4d92);
        // The array is sized by the char count, which is an upper bound: a surrogate pair counts
        // as two chars but yields one code point.
        int[] primaryCodes = new int["".length()];
        CodePointIterator primaryReader = new CodePointIterator("");
        int primaryLength = 0;
        while (primaryReader.hasNext()) {
            int codePoint = primaryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            primaryCodes[primaryLength] = mapper.fromCode(primaryKey * 3 + primaryLength + mapper.toCode(codePoint));
            primaryLength++;
        }
        // Only the first primaryLength slots hold results, so the copy is bounded by that count
        // and not by the array length.
        EXTRA_KEY_PRIMARY = new String(primaryCodes, 0, primaryLength);

        // Each code point is shifted down by KeyTable.KEY at the index modulo the table length,
        // XORed with key plus index. The modulo makes the table repeat once the index reaches its
        // length; with a table of 4 entries, index 5 reuses entry 1.
        short secondaryKey = (short) (KeySourceB.value() ^ 0xffffd92b);
        int[] secondaryCodes = new int["".length()];
        CodePointIterator secondaryReader = new CodePointIterator("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            secondaryCodes[secondaryLength] = mapper.fromCode(mapper.toCode(codePoint)
                    - (KeyTable.KEY[secondaryLength % KeyTable.KEY.length] ^ (secondaryKey + secondaryLength)));
            secondaryLength++;
        }
        EXTRA_KEY_SECONDARY = new String(secondaryCodes, 0, secondaryLength);

        // The third key comes from the shared KeyTable.unscramble helper and not from an inline
        // loop.
        EXTRA_KEY_FLAG = KeyTable.unscramble("", (short) (SeedProviderA.value() ^ 0x63bd));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through rethrow
        // unchanged and not wrapped.
        try {
            // super.onCreate runs before anything else, so the hook below and the view lookups see
            // a fully initialised base activity.
            super.onCreate(savedInstanceState);
            // Runs a hook resolved by reflection that takes this activity.
            short classKey = (short) (SeedProviderE.value() ^ 0x47f6);
            // The class name is built by adding key*3 plus the index to each code point, the same
            // shape as the static initializer's first loop.
            int[] classCodes = new int["".length()];
            CodePointIterator classReader = new CodePointIterator("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                classCodes[classLength] = mapper.fromCode(classKey * 3 + classLength + mapper.toCode(codePoint));
                classLength++;
            }
            Class<?> hookClass = Class.forName(new String(classCodes, 0, classLength));
            // The hook takes a single parameter, whose type is resolved by name at step 94 and
            // must match the declared signature exactly, or getDeclaredMethod throws
            // NoSuchMethodException.
            Class<?>[] parameterTypes = new Class<?>[1];
            short parameterKey = (short) (SeedProviderA.value() ^ 0x66d4);
            int[] parameterCodes = new int["".length()];
            CodePointIterator parameterReader = new CodePointIterator("");
            int parameterLength = 0;
            while (parameterReader.hasNext()) {
                int codePoint = parameterReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short tableValue = KeyTable.KEY[parameterLength % KeyTable.KEY.length];
                // The mask here is (key + index) XOR the table entry, subtracted from each code
                // point.
                parameterCodes[parameterLength] = mapper.fromCode(mapper.toCode(codePoint)
                        - ((parameterKey + parameterLength) ^ tableValue));
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            // The activity itself is the single argument passed to the hook.
            Object[] arguments = {this};
            short methodKey = (short) (KeySourceB.value() ^ 0xffff8d42);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // This name is derived by subtraction: each code point loses key*3 plus its index,
                // the reverse direction of the class-name loop.
                methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (methodKey * 3 + methodLength));
                methodLength++;
            }
            // getDeclaredMethod finds private methods too, but only those declared on that class
            // itself, not inherited ones. That is why setAccessible is called before the call.
            Method hookMethod = hookClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                hookMethod.setAccessible(true);
                // A null receiver means the hook must be static; an instance method would make
                // invoke throw NullPointerException.
                hookMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the hook's own exception reach the
                // outer catch and leave this method as itself.
                throw e.getCause();
            }
            // The back-press callback is created enabled and registered with this activity's
            // dispatcher, so the onBackPressed call in onClick goes through it.
            BackPressCallback10 callback = new BackPressCallback10(this, true);
            getOnBackPressedDispatcher().addCallback(callback);
            setContentView(R.layout.activity_first_login);
            // progressBarLoading is not declared in this class, so it is a field inherited from
            // the superclass.
            progressBarLoading = findViewById(R.id.progressBarLoading);
            toolbar = findViewById(R.id.toolbar);
            // Clears the toolbar's built-in title; screen titles are written to titleText by each
            // show method instead.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            closeButton = findViewById(R.id.imgBtn_close);
            closeButton.setOnClickListener(this);
            previousButton = findViewById(R.id.imgBtn_previous);
            previousButton.setOnClickListener(this);
            titleText = findViewById(R.id.toolbar_text);
            setupWindowInsets(findViewById(R.id.appbar), findViewById(R.id.rootContent));
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getSerializable returns null for a missing key. A value of another type would
                // fail the cast with ClassCastException, which the outer catch rethrows.
                mode = (ChangeReason) bundle.getSerializable(KeyTable.decode("", (short) (SeedProviderD.value() ^ -11642)));
                if (mode != null) {
                    // The null check above is required, because a switch on a null enum throws
                    // NullPointerException. Enum values without a case leave the container empty.
                    switch (mode) {
                        case FINISH:
                            // FINISH shows the change-password screen with an empty user name;
                            // onClick later lets the close button simply finish in this mode.
                            showChangePassword("");
                            break;
                        case FIRST_TIME_LOGIN:
                            showSecurityTips();
                            break;
                        case CHANGE_PASSWORD: {
                            short nameKey = (short) (SeedSource.value() ^ 0xffffbdf6);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator nameReader = new CodePointIterator("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameKey ^ nameLength));
                                nameLength++;
                            }
                            // The user name comes from a second extra whose key is built by
                            // subtracting key XOR index; a missing extra defaults to the empty
                            // string.
                            showChangePassword(bundle.getString(new String(nameCodes, 0, nameLength), ""));
                            break;
                        }
                    }

                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    @Override
    public void showLoading() {
        // Opens HomeActivity with one string extra. FLAG_ACTIVITY_CLEAR_TOP removes any activities
        // above an existing HomeActivity, and finish drops this one as well.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(KeyTable.unscramble("", (short) (SeedProviderD.value() ^ -14228)), KeyTable.decode("", (short) (KeySourceB.value() ^ -27081)));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        // Same exit as showLoading, but the extra's key and value are built inline and not through
        // KeyTable.
        Intent intent = new Intent(this, HomeActivity.class);
        short keyBase = (short) (SeedProviderD.value() ^ -328);
        short keyStep = (short) (SeedProviderD.value() ^ 0xffffe653);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyReader = new CodePointIterator("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point loses (index*step) XOR base. For index 0 the product is 0, so only
            // base is removed; index 1 removes step XOR base.
            keyCodes[keyLength] = mapper.fromCode(mapper.toCode(codePoint) - ((keyLength * keyStep) ^ keyBase));
            keyLength++;
        }
        String key = new String(keyCodes, 0, keyLength);
        short valueOffset = (short) (SeedProviderG.value() ^ 0xffffb261);
        short valueShift = (short) (SeedProviderG.value() ^ 0xffffba87);
        int[] valueCodes = new int["".length()];
        CodePointIterator valueReader = new CodePointIterator("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point gains offset + index - shift. With offset 5 and shift 2, index 0
            // adds 3 and index 1 adds 4.
            valueCodes[valueLength] = mapper.fromCode(valueOffset + valueLength + mapper.toCode(codePoint) - valueShift);
            valueLength++;
        }
        intent.putExtra(key, new String(valueCodes, 0, valueLength));
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View view) {
        try {
            // Both checks run on every click before the view id is examined; an exception from
            // either skips the click handling and is rethrown.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            int viewId = view.getId();
            if (viewId == R.id.imgBtn_close) {
                // Reads whichever fragment currently occupies the shared container, so the close
                // action depends on the screen last shown.
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.layout_first_login);
                if (f instanceof PatternLockSettingFragment) {
                    // The pattern-lock screen, shown by loadAccounts, asks for confirmation before
                    // leaving.
                    showLeaveDialog();
                } else if (f instanceof QuickLoginSuccessFragment) {
                    // The quick-login success screen, shown by refresh, exits to HomeActivity
                    // through reset.
                    reset();
                } else {
                    // Only FINISH mode closes just this activity; every other mode, including
                    // null, restarts at LoginActivity.
                    if (mode != null && mode.equals(ChangeReason.FINISH)) {
                        finish();
                    } else {
                        restartToWelcome();
                    }
                }
            } else if (viewId == R.id.imgBtn_previous) {
                // In first-time-login mode, previous returns to the security tips instead of
                // popping back, because execute replaced the tips with the password screen in the
                // same container.
                if (mode != null && mode.equals(ChangeReason.FIRST_TIME_LOGIN)) {
                    showSecurityTips();
                } else {
                    // Going through the dispatcher, and not finishing directly, lets the callback
                    // registered in onCreate handle back navigation.
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void restartToWelcome() {
        try {
            // The service instance comes from ServiceLocator and is cast to ApiService; another
            // type there would throw ClassCastException.
            ApiService service = (ApiService) ServiceLocator.get(ServiceKeys.DEFAULT);
            // Calls a method of the service, resolved by reflection, with an empty string.
            Class<?> serviceClass = Class.forName(StringMask.decode("", (short) (SeedProvider3.value() ^ 0x4d39)));
            // The called method takes one parameter, whose type is resolved by name; the argument
            // passed is an empty string.
            Class<?>[] parameterTypes = new Class<?>[1];
            parameterTypes[0] = Class.forName(StringScrambler.decode("", (short) (SeedProviderE.value() ^ 0x43ad),
                    (short) (SeedProviderE.value() ^ 0x19be)));
            Object[] arguments = {""};
            short methodKey = (short) (RandomSource.value() ^ 0x56c8);
            short methodStep = (short) (RandomSource.value() ^ 0x1640);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short tableValue = KeyTable.KEY[methodLength % KeyTable.KEY.length];
                // The mask is the table entry XOR (2*key + index*step), added to each code point.
                // For index 0 that is entry 0 XOR 2*key.
                int mask = tableValue ^ (methodKey + methodKey + methodLength * methodStep);
                methodCodes[methodLength] = mapper.fromCode(mask + mapper.toCode(codePoint));
                methodLength++;
            }
            // getMethod finds only public methods but includes inherited ones, unlike the
            // getDeclaredMethod lookups elsewhere in this class.
            Method method = serviceClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                // Called on the service instance, so unlike the static hooks, the method may be
                // non-static.
                method.invoke(service, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK starts LoginActivity as the root of a fresh task,
            // removing this activity and everything under it; the service call above runs before
            // that.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Opens HomeActivity with one string extra and one boolean extra set to false, clearing
        // above it with FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = new Intent(this, HomeActivity.class);
        short keyBase = (short) (SeedSource.value() ^ 0xfffffcd7);
        short keyShift = (short) (SeedSource.value() ^ 0xffff99db);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyReader = new CodePointIterator("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point gains base + index - shift, the same shape as hideLoading's value
            // loop but with different keys.
            keyCodes[keyLength] = mapper.fromCode(keyBase + keyLength + mapper.toCode(codePoint) - keyShift);
            keyLength++;
        }
        String key = new String(keyCodes, 0, keyLength);
        short valueKey = (short) (RandomSource.value() ^ 0x2c5b);
        int[] valueCodes = new int["".length()];
        CodePointIterator valueReader = new CodePointIterator("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point gains key*3 + index.
            valueCodes[valueLength] = mapper.fromCode(valueKey * 3 + valueLength + mapper.toCode(codePoint));
            valueLength++;
        }
        intent.putExtra(key, new String(valueCodes, 0, valueLength));
        short flagKey = (short) (SeedProviderD.value() ^ 0xffffe11f);
        int[] flagCodes = new int["".length()];
        CodePointIterator flagReader = new CodePointIterator("");
        int flagLength = 0;
        while (flagReader.hasNext()) {
            int codePoint = flagReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short tableValue = KeyTable.KEY[flagLength % KeyTable.KEY.length];
            // Each code point loses (key + index) XOR the table entry at index modulo table
            // length.
            flagCodes[flagLength] = mapper.fromCode(mapper.toCode(codePoint) - ((flagKey + flagLength) ^ tableValue));
            flagLength++;
        }
        // The boolean extra is always false from this path.
        intent.putExtra(new String(flagCodes, 0, flagLength), false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showLeaveDialog() {
        try {
            // Builds the confirm dialog through a helper resolved by reflection.
            short classKey = (short) (SeedProviderA.value() ^ 0x326);
            // The helper class name comes from StringCipher.decodeWithOffset with two keys derived
            // from the same seed.
            Class<?> dialogClass = Class.forName(StringCipher.decodeWithOffset("", classKey, (short) (SeedProviderA.value() ^ 0x374f)));
            // The dialog helper's signature is one resolved type followed by four ints, and this
            // array must match it exactly for the lookup to succeed.
            Class<?>[] parameterTypes = new Class<?>[5];
            short contextKey = (short) (KeySourceB.value() ^ 0xffffe9fd);
            int[] contextCodes = new int["".length()];
            CodePointIterator contextReader = new CodePointIterator("");
            int contextLength = 0;
            while (contextReader.hasNext()) {
                int codePoint = contextReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point gains key + index.
                contextCodes[contextLength] = mapper.fromCode(contextKey + contextLength + mapper.toCode(codePoint));
                contextLength++;
            }
            parameterTypes[0] = Class.forName(new String(contextCodes, 0, contextLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            parameterTypes[3] = int.class;
            parameterTypes[4] = int.class;
            // This activity is the first argument, and the four string resource ids fill the int
            // parameters in the order declared.
            Object[] arguments = {this, R.string.remind,
                    R.string.your_setting_is_not_finished_yet_do_you_want_to_continue_setting,
                    R.string.leave, R.string.continues};
            Method dialogMethod = dialogClass.getDeclaredMethod(StringRotator.decode("", (short) (SeedProviderA.value() ^ 0x45dd),
                    (short) (SeedProviderA.value() ^ 0x5fd8)), parameterTypes);
            Object result;
            try {
                dialogMethod.setAccessible(true);
                // A null receiver again requires the dialog helper to be static.
                result = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new DisposableBooleanObserver(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declares Throwable and has no catch of its own, so the caller must wrap it; onCreate does.
     * It reads the view fields, so it is only valid after they are set.
     */
    private void showChangePassword(String userName) throws Throwable {
        // Shows previous and hides close, so this screen offers only back navigation.
        previousButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        titleText.setText(R.string.setting_change_password);
        FragmentManager manager = getSupportFragmentManager();
        ChangePasswordFragment changePasswordFragment
                = ChangePasswordFragment.newInstance(mode, userName);
        // Shows the fragment through a helper resolved by reflection.
        Class<?> helperClass = Class.forName(KeyTable.decode("", (short) (SeedProviderA.value() ^ 0x74f0)));
        Class<?>[] parameterTypes = new Class<?>[3];
        short managerKey = (short) (KeySourceB.value() ^ 0xffff9ef1);
        int[] managerCodes = new int["".length()];
        CodePointIterator managerReader = new CodePointIterator("");
        int managerLength = 0;
        while (managerReader.hasNext()) {
            int codePoint = managerReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point loses key XOR index.
            managerCodes[managerLength] = mapper.fromCode(mapper.toCode(codePoint) - (managerKey ^ managerLength));
            managerLength++;
        }
        parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
        short fragmentKey = (short) (RandomSource.value() ^ 0x2b4e);
        int[] fragmentCodes = new int["".length()];
        CodePointIterator fragmentReader = new CodePointIterator("");
        int fragmentLength = 0;
        while (fragmentReader.hasNext()) {
            int codePoint = fragmentReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short tableValue = KeyTable.KEY[fragmentLength % KeyTable.KEY.length];
            // The mask is the table entry XOR (2*key + index), added to each code point.
            int mask = tableValue ^ (fragmentKey + fragmentKey + fragmentLength);
            fragmentCodes[fragmentLength] = mapper.fromCode(mask + mapper.toCode(codePoint));
            fragmentLength++;
        }
        parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
        parameterTypes[2] = int.class;
        // The arguments follow the three-slot signature: the fragment manager, the fragment, and
        // the container id shared by every screen here.
        Object[] arguments = {manager, changePasswordFragment, R.id.layout_first_login};
        short methodKey = (short) (RandomSource.value() ^ 0x979);
        int[] methodCodes = new int["".length()];
        CodePointIterator methodReader = new CodePointIterator("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point loses 2*key + index.
            methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (methodKey + methodKey + methodLength));
            methodLength++;
        }
        Method showMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
        try {
            showMethod.setAccessible(true);
            showMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private void showSecurityTips() {
        try {
            titleText.setText(R.string.security_tips_title);
            // Hides previous, so the tips screen is the start of the first-login path; close keeps
            // its state from the layout.
            previousButton.setVisibility(View.GONE);
            // Marks the launching intent so the boolean check in onDestroy can see that setup went
            // past this point.
            putPassExtra(true);
            FragmentManager manager = getSupportFragmentManager();
            SecurityTipsFragment securityTipsFragment
                    = SecurityTipsFragment.newInstance(true);
            // Shows the fragment through a helper resolved by reflection.
            short classKey = (short) (SeedProviderE.value() ^ 0x40d8);
            short classShift = (short) (SeedProviderE.value() ^ 0x7b14);
            int[] classCodes = new int["".length()];
            CodePointIterator classReader = new CodePointIterator("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point loses (key + index) and then shift; for index 1 that is key + 1
                // + shift in total.
                classCodes[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classKey + classLength) - classShift);
                classLength++;
            }
            Class<?> helperClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];
            short managerKey = (short) (SeedProvider3.value() ^ 0x39e);
            short managerShift = (short) (SeedProvider3.value() ^ 0x345e);
            int[] managerCodes = new int["".length()];
            CodePointIterator managerReader = new CodePointIterator("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point loses key + index and gains shift.
                managerCodes[managerLength] = mapper.fromCode(mapper.toCode(codePoint) - (managerKey + managerLength) + managerShift);
                managerLength++;
            }
            parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            parameterTypes[1] = Class.forName(StringCipher.decode("", (short) (SeedProvider3.value() ^ 0x7bf3)));
            parameterTypes[2] = int.class;
            Object[] arguments = {manager, securityTipsFragment, R.id.layout_first_login};
            short methodKey = (short) (SeedProviderD.value() ^ -1783);
            short methodShift = (short) (SeedProviderD.value() ^ 0xffffd145);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point gains key + index + shift.
                methodCodes[methodLength] = mapper.fromCode(methodKey + methodLength + mapper.toCode(codePoint) + methodShift);
                methodLength++;
            }
            Method showMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes into the Intent object returned by getIntent, so later getIntent calls in this same
     * instance, such as onDestroy, read the new value.
     */
    public void putPassExtra(boolean pass) {
        Intent intent = getIntent();
        intent.putExtra(StringCipher.decodeWithStep("", (short) (SeedProviderD.value() ^ 0xffffb4a2),
                (short) (SeedProviderD.value() ^ 0xffffd59e)), pass);
    }

    @Override
    public void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Making previous visible is what lets onClick send first-time-login users back to the
            // tips.
            previousButton.setVisibility(View.VISIBLE);
            titleText.setText(R.string.first_time_to_login);
            FragmentManager manager = getSupportFragmentManager();
            ChangePasswordFragment changePasswordFragment
                    = ChangePasswordFragment.newInstance(ChangeReason.FIRST_TIME_LOGIN, "");
            // Shows the fragment through a helper resolved by reflection.
            Class<?> helperClass = Class.forName(StringMask.unmask("", (short) (RandomSource.value() ^ 0x6b4e)));
            Class<?>[] parameterTypes = new Class<?>[3];
            short managerKey = (short) (KeySourceB.value() ^ 0xffffe785);
            int[] managerCodes = new int["".length()];
            CodePointIterator managerReader = new CodePointIterator("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short tableValue = KeyTable.KEY[managerLength % KeyTable.KEY.length];
                // The mask is (2*key + index) XOR the table entry, added to each code point.
                int mask = (managerKey + managerKey + managerLength) ^ tableValue;
                managerCodes[managerLength] = mapper.fromCode(mask + mapper.toCode(codePoint));
                managerLength++;
            }
            parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (RandomSource.value() ^ 0x4b65);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentReader = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentReader.hasNext()) {
                int codePoint = fragmentReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point loses 2*key + index.
                fragmentCodes[fragmentLength] = mapper.fromCode(mapper.toCode(codePoint) - (fragmentKey + fragmentKey + fragmentLength));
                fragmentLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {manager, changePasswordFragment, R.id.layout_first_login};
            short methodKey = (short) (SeedProvider3.value() ^ 0x7bf0);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point gains 2*key + index.
                methodCodes[methodLength] = mapper.fromCode(methodKey + methodKey + methodLength + mapper.toCode(codePoint));
                methodLength++;
            }
            Method showMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void loadAccounts() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Hides previous and shows close, so the user can only leave through the leave dialog
            // chosen in onClick for this fragment type.
            previousButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            titleText.setText(R.string.text_quick_id_login);
            // Sets the same boolean extra as showSecurityTips again before the swap.
            putPassExtra(true);
            FragmentManager manager = getSupportFragmentManager();
            PatternLockSettingFragment quickIdLoginFragment
                    = new PatternLockSettingFragment();
            // Shows the fragment through a helper resolved by reflection.
            Class<?> helperClass = Class.forName(StringScrambler.decode("", (short) (SeedProviderG.value() ^ 0xffffab35),
                    (short) (SeedProviderG.value() ^ 0xfffff670)));
            Class<?>[] parameterTypes = new Class<?>[3];
            short managerKey = (short) (SeedProviderD.value() ^ 0xffffbb7c);
            // The manager type name comes from StringShuffler.decode with two keys from one seed.
            parameterTypes[0] = Class.forName(StringShuffler.decode("",
                    managerKey, (short) (SeedProviderD.value() ^ 0xffffd045)));
            short fragmentKey = (short) (RandomSource.value() ^ 0x21ee);
            short fragmentShift = (short) (RandomSource.value() ^ 0x61bd);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentReader = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentReader.hasNext()) {
                int codePoint = fragmentReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point loses (key + index) and then shift.
                fragmentCodes[fragmentLength] = mapper.fromCode(mapper.toCode(codePoint) - (fragmentKey + fragmentLength) - fragmentShift);
                fragmentLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {manager, quickIdLoginFragment, R.id.layout_first_login};
            // The method name is built by StringCipher.decodeWithStep and not by an inline loop.
            Method showMethod = helperClass.getDeclaredMethod(StringCipher.decodeWithStep("", (short) (SeedProvider3.value() ^ 0x2b6e),
                    (short) (SeedProvider3.value() ^ 0x3e4)), parameterTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void refresh() {
        try {
            // Same toolbar state as loadAccounts; onClick maps close on this fragment type to
            // reset.
            previousButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            titleText.setText(R.string.text_quick_id_login);
            putPassExtra(true);
            FragmentManager manager = getSupportFragmentManager();
            QuickLoginSuccessFragment quickSetupFragment
                    = QuickLoginSuccessFragment.newInstance();
            // Shows the fragment through a helper resolved by reflection.
            short classKey = (short) (RandomSource.value() ^ 0x67a4);
            int[] classCodes = new int["".length()];
            CodePointIterator classReader = new CodePointIterator("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point gains key XOR index; for index 0 that is the key itself.
                classCodes[classLength] = mapper.fromCode((classKey ^ classLength) + mapper.toCode(codePoint));
                classLength++;
            }
            Class<?> helperClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];
            short managerKey = (short) (SeedProviderA.value() ^ 0x2fbd);
            short managerShift = (short) (SeedProviderA.value() ^ 0x12f6);
            int[] managerCodes = new int["".length()];
            CodePointIterator managerReader = new CodePointIterator("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point gains key + index + shift.
                managerCodes[managerLength] = mapper.fromCode(managerKey + managerLength + mapper.toCode(codePoint) + managerShift);
                managerLength++;
            }
            parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentKey = (short) (SeedProviderE.value() ^ 0x5ad8);
            short fragmentStep = (short) (SeedProviderE.value() ^ 0x2392);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentReader = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentReader.hasNext()) {
                int codePoint = fragmentReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point gains (index*step) XOR key.
                fragmentCodes[fragmentLength] = mapper.fromCode(((fragmentLength * fragmentStep) ^ fragmentKey) + mapper.toCode(codePoint));
                fragmentLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {manager, quickSetupFragment, R.id.layout_first_login};
            // The method name is built by StringShuffler.unshuffle with a single key.
            Method showMethod = helperClass.getDeclaredMethod(StringShuffler.unshuffle("", (short) (SeedProviderG.value() ^ 0xffffb8ee)), parameterTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            Intent intent = getIntent();
            // The mask is (2*key + index) XOR the table entry, added to each code point, giving
            // the key of the boolean extra checked below.
            short passKey = (short) (SeedProvider3.value() ^ 0x66e1);
            int[] passCodes = new int["".length()];
            CodePointIterator passReader = new CodePointIterator("");
            int passLength = 0;
            while (passReader.hasNext()) {
                int codePoint = passReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short tableValue = KeyTable.KEY[passLength % KeyTable.KEY.length];
                int mask = (passKey + passKey + passLength) ^ tableValue;
                passCodes[passLength] = mapper.fromCode(mask + mapper.toCode(codePoint));
                passLength++;
            }
            // A missing extra reads as false, so an intent that putPassExtra never touched takes
            // the service branch.
            if (!intent.getBooleanExtra(new String(passCodes, 0, passLength), false)) {
                // Obtains the service through a factory resolved by reflection.
                short factoryKey = (short) (SeedProvider3.value() ^ 0x7ca0);
                int[] factoryCodes = new int["".length()];
                CodePointIterator factoryReader = new CodePointIterator("");
                int factoryLength = 0;
                while (factoryReader.hasNext()) {
                    int codePoint = factoryReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point loses 2*key + index.
                    factoryCodes[factoryLength] = mapper.fromCode(mapper.toCode(codePoint) - (factoryKey + factoryKey + factoryLength));
                    factoryLength++;
                }
                Class<?> factoryClass = Class.forName(new String(factoryCodes, 0, factoryLength));
                // The factory takes no parameters, and the null receiver requires it to be static.
                Class<?>[] factoryParameterTypes = new Class<?>[0];
                Object[] factoryArguments = new Object[0];
                Method factoryMethod = factoryClass.getDeclaredMethod(StringMask.decode("",
                        (short) (RandomSource.value() ^ 0x5451)), factoryParameterTypes);
                Object result;
                try {
                    factoryMethod.setAccessible(true);
                    result = factoryMethod.invoke(null, factoryArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The factory's result must be an ApiService, or this cast throws
                // ClassCastException.
                ApiService service = (ApiService) result;
                // Calls a method of the service, resolved by reflection, with an empty string.
                Class<?> serviceClass = Class.forName(StringScrambler.decode("", (short) (SeedProviderD.value() ^ 0xffffd7ae),
                        (short) (SeedProviderD.value() ^ 0xffff8d78)));
                Class<?>[] parameterTypes = new Class<?>[1];
                short parameterKey = (short) (SeedSource.value() ^ -29892);
                short parameterStep = (short) (SeedSource.value() ^ 0xffffd15d);
                int[] parameterCodes = new int["".length()];
                CodePointIterator parameterReader = new CodePointIterator("");
                int parameterLength = 0;
                while (parameterReader.hasNext()) {
                    int codePoint = parameterReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    short tableValue = KeyTable.KEY[parameterLength % KeyTable.KEY.length];
                    // The mask is the table entry XOR (2*key + index*step), added to each code
                    // point.
                    int mask = tableValue ^ (parameterKey + parameterKey + parameterLength * parameterStep);
                    parameterCodes[parameterLength] = mapper.fromCode(mask + mapper.toCode(codePoint));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                Object[] arguments = {""};
                short methodKey = (short) (SeedProviderD.value() ^ 0xffffdd71);
                // getMethod looks only at public methods, inherited ones included; the empty
                // string is passed as the single argument.
                Method method = serviceClass.getMethod(StringTransform.decode("", methodKey,
                        (short) (SeedProviderD.value() ^ -27427)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(service, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // super.onDestroy runs last, and only when the branch above completes without
            // throwing.
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These package-private static methods let other classes in app.ui read mode and call the
     * private methods without those members being widened.
     */
    static ChangeReason accessMode(ErrorActivity activity) {
        return activity.mode;
    }

    static void accessShowLeaveDialog(ErrorActivity activity) {
        activity.showLeaveDialog();
    }

    static void accessShowSecurityTips(ErrorActivity activity) {
        activity.showSecurityTips();
    }

    static void accessRestartToWelcome(ErrorActivity activity) {
        activity.restartToWelcome();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

}
