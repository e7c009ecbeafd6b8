/*
 * Presents a login screen. It keeps two text buffers, inputText and confirmText, which are rebuilt
 * one character at a time from masked input strings and echoed to the view. It also runs the login
 * request and several bitmap-loading pipelines as RxJava chains, which move work onto the io
 * scheduler and deliver results on the Android main thread. Many operations work out a class name,
 * a method name and parameter types at run time, shifting each character by offsets drawn from
 * seed tables, and then invoke that method by reflection on this presenter. In those calls the
 * wrapped exception's cause is rethrown, unchecked, through sneakyThrow. Static accessors give
 * other classes in the package access to the private fields.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter implements ScreenView {

    /**
     * Used by nothing here except getCallback, which hands it to other code.
     */
    private FinishCallback callback;
    AppRepository model;
    BakongTransferView view2;
    /**
     * Written by login before its chain is built, so isRememberLogin reports the new choice while
     * that chain runs; false until the first login.
     */
    private boolean rememberLogin = false;
    /**
     * Buffer edited by showToast and setPageIndex and echoed through setTransactionDate;
     * hideLoading clears it without telling the view, and invokeLegacyMethod passes it as a
     * reflective argument.
     */
    public String inputText = "";
    /**
     * Counterpart buffer edited by showMessage and setTabIndex and echoed through
     * setReferenceNumber; showLoading clears it, and invokeFallbackMethod passes it reflectively.
     */
    private String confirmText = "";

    /**
     * The same view goes to BasePresenter and into view2, and every screen update in this class
     * goes through view2.
     */
    public LoginPresenter(BakongTransferView view, AppRepository model, FinishCallback callback) {
        super(view);
        this.view2 = view;
        this.model = model;
        this.callback = callback;
    }

    /**
     * Turns the model's login info result into an Observable, applies the io-to-main transformer,
     * then maps each emission to a Boolean with LoginInfoHandler; onErrorResumeNext swaps any
     * upstream error for the Observable that ErrorFallback returns, so the error never reaches the
     * subscriber.
     */
    private Observable<Boolean> verifyAccount() {
        return model.getLoginInfoList()
                .toObservable()
                .compose(ioToMainTransformer())
                .map(new LoginInfoHandler(this))
                .onErrorResumeNext(new ErrorFallback(this));
    }

    /**
     * Builds a class name, one parameter type and a method name at run time, then calls that
     * method on this presenter with confirmText as its only argument; getMethod matches public
     * methods only, inherited ones included, and the parameter types must match exactly.
     */
    @Override
    public void invokeFallbackMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String text = this.confirmText;
            int mixSeed = MixTable.seed();
            // Derived from MixTable.seed() by a bitwise mix; every character offset in the loop
            // below depends on it.
            short base = (short) (~-16617 & mixSeed | ~mixSeed & ~0x40e8);
            // Resolves the target class name from its encoded form
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharCodec codec = CharCodec.of(next);
                int code = codec.toCode(next);
                // Since (a & b) + (a | b) equals a + b, doubled is 2 × base, and the next line
                // turns it into 3 × base.
                int doubled = (base & base) + (base | base);
                int shift = (doubled & base) + (doubled | base);
                int carry = length;
                // Adds the index without +: XOR gives the sum without carries, AND shifted left
                // gives the carries, and the loop stops when no carry remains; for 6 plus index 2
                // the values go 4, 0, 8, so the sum is 8.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Each character is moved down by 3 × base + index; with base 5, the character at
                // index 2 loses 17.
                codes[length] = codec.fromCode(code - shift);
                // Same identity, so this is length + 1; length is both the next write slot and the
                // final string length.
                length = (length & 1) + (length | 1);
            }
            // An unresolved name throws ClassNotFoundException, which the outer catch rethrows
            // unchecked.
            Class<?> target = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[1];
            short typeBase = (short) (SaltTable.seed() ^ 0xffffdb62);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int next = typeIterator.next();
                CharCodec codec = CharCodec.of(next);
                // Offset is typeBase + index by the (a & b) + (a | b) identity; with typeBase 10,
                // the character at index 3 loses 13.
                typeCodes[typeLength] = codec.fromCode(codec.toCode(next) - ((typeBase & typeLength) + (typeBase | typeLength)));
                typeLength = (typeLength & 1) + (typeLength | 1);
            }
            paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] args = {text};
            int saltSeed = SaltTable.seed();
            Method method = target.getMethod(CharDecoder.unmask("", (short) ((saltSeed | 0xffffec90) & (~saltSeed | ~-4976))), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, args);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions leave through sneakyThrow even though only three are declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same reflective pattern as invokeFallbackMethod, but the names come from the TextDecoder,
     * CharDecoder and StreamDecoder helpers, and inputText is the argument.
     */
    @Override
    public void invokeLegacyMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String text = inputText;
            int shiftSeed = ShiftTable.seed();
            Class<?> target = Class.forName(TextDecoder.unshift("", (short) (~-18017 & shiftSeed | ~shiftSeed & ~0x4660),
                    (short) (ShiftTable.seed() ^ 0xffffdfa2)));
            Class[] paramTypes = new Class[1];
            int saltSeed = SaltTable.seed();
            paramTypes[0] = Class.forName(CharDecoder.unscramble("", (short) (~-12381 & saltSeed | ~saltSeed & ~0x305c)));
            Object[] args = {text};
            Method method = target.getMethod(StreamDecoder.unscramble("", (short) (PadTable.seed() ^ 0x649d)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls a no-argument method that is declared directly on the resolved class;
     * getDeclaredMethod finds it whatever its access level, but not if it is inherited. Failures
     * propagate as is, because Throwable is declared.
     */
    private void invokeSubmit() throws Throwable {
        int maskSeed = MaskTable.seed();
        short base = (short) (~-23338 & maskSeed | ~maskSeed & ~0x5b29);
        // Resolves the target class name from its encoded form
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int next = iterator.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.toCode(next);
            // total starts at 2 × base; the first carry loop adds the index and the second adds
            // the code, so base 4, index 1 and code 100 produce 109.
            int total = (base & base) + (base | base);
            int carry = length;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            codes[length] = codec.fromCode(total);
            length++;
        }
        Class<?> target = Class.forName(new String(codes, 0, length));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        short nameBase = (short) (PadTable.seed() ^ 0x679f);
        short nameStep = (short) (PadTable.seed() ^ 0x2254);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int next = nameIterator.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.toCode(next);
            // Cycles through KeyedDecoder.KEY by index; with three keys, index 5 uses KEY[2].
            short key = KeyedDecoder.KEY[nameLength % KeyedDecoder.KEY.length];
            int mask = nameLength * nameStep + nameBase;
            // The bitwise form is mask XOR key; with mask 6 and key 3, the character loses 5.
            nameCodes[nameLength] = codec.fromCode(code - (~mask & key | ~key & mask));
            nameLength++;
        }
        Method declaredMethod = target.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
        try {
            declaredMethod.setAccessible(true);
            // Static method, so no receiver
            declaredMethod.invoke(null, args);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Builds a description from the throwable's simple class name, a separator and the message. It
     * stores that and a second fixed entry in a map, wraps the map as JSON details, and passes it
     * to model.logError with a category, a label and an empty JSON object.
     */
    private void reportError(Throwable throwable, String message) {
        Map<String, String> extra = new HashMap<>();
        // For an anonymous class getSimpleName returns an empty string, so the description then
        // starts with the separator.
        String simpleName = throwable.getClass().getSimpleName();
        short first = (short) (OffsetTable.seed() ^ 0x7274);
        int offsetSeed = OffsetTable.seed();
        String description = simpleName + TextDecoder.unwind("", first, (short) (~13030 & offsetSeed | ~offsetSeed & 0x32e6)) + message;
        short keyFirst = (short) (PadTable.seed() ^ 0x7c28);
        int padSeed = PadTable.seed();
        extra.put(PairDecoder.unshift("", keyFirst, (short) (~8479 & padSeed | ~padSeed & 0x211f)), description);
        int saltSeed = SaltTable.seed();
        int saltSeedSecond = SaltTable.seed();
        extra.put(LabelDecoder.unshift("", (short) (~-22254 & saltSeed | ~saltSeed & ~0x56ed),
                (short) (~-31201 & saltSeedSecond | ~saltSeedSecond & ~0x79e0)), LabelDecoder.unscramble("", (short) (SaltTable.seed() ^ 0xffffbbd5)));
        // Left empty; only details carries the collected entries.
        JSONObject object = new JSONObject();
        JSONObject details = new JSONObject(extra);
        int keySeed = KeyTable.seed();
        int keySeedSecond = KeyTable.seed();
        String category = TagDecoder.unshift("", (short) ((keySeed | 0x72f9) & (~keySeed | ~29433)),
                (short) (~23147 & keySeedSecond | ~keySeedSecond & 0x5a6b));
        int maskSeed = MaskTable.seed();
        int maskSeedSecond = MaskTable.seed();
        model.logError(throwable, category, object,
                LabelDecoder.unwind("", (short) (~-19934 & maskSeed | ~maskSeed & ~0x4ddd),
                        (short) ((maskSeedSecond | 0xffffc6b0) & (~maskSeedSecond | ~-14672))), details);
    }

    /**
     * Clears only inputText; the view keeps whatever it last showed.
     */
    @Override
    public void hideLoading() {
        inputText = "";
    }

    /**
     * str is the field's displayed text, where each asterisk stands for a character already held.
     * That many leading characters of inputText are kept and the rest of str is appended: with
     * inputText "12", "**3" gives "123". Asterisks count wherever they appear in str.
     */
    @Override
    public void showToast(String str) {
        int removeAt = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            if (str.charAt(i2) == '*') {
                removeAt++;
            }
        }
        try {
            // str.substring(removeAt) cannot fail, since removeAt is at most str's length, but
            // inputText.substring throws when the buffer holds fewer characters than the asterisk
            // count.
            inputText = inputText.substring(0, removeAt) + str.substring(removeAt);
            view2.setTransactionDate(inputText);
        } catch (StringIndexOutOfBoundsException unused) {
            // On that mismatch the buffer and the view are both reset to empty instead of keeping
            // partial text.
            inputText = "";
            view2.setTransactionDate("");
        }
    }

    /**
     * Deletes the character at index, so "1234" with index 1 becomes "134"; an index outside the
     * buffer throws StringIndexOutOfBoundsException, which is not caught here.
     */
    @Override
    public void setPageIndex(int index) {
        // Removing the last remaining character empties the buffer and the view directly.
        if (index == 0 && inputText.length() == 1) {
            inputText = "";
            view2.setTransactionDate("");
            return;
        }
        inputText = inputText.substring(0, index) + inputText.substring(index + 1);
        view2.setTransactionDate(inputText);
    }

    /**
     * Same masked-merge rule as showToast, applied to confirmText and echoed through
     * setReferenceNumber.
     */
    @Override
    public void showMessage(String str) {
        int removeAt = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            if (str.charAt(i2) == '*') {
                removeAt++;
            }
        }
        try {
            this.confirmText = this.confirmText.substring(0, removeAt) + str.substring(removeAt);
            view2.setReferenceNumber(this.confirmText);
        } catch (StringIndexOutOfBoundsException unused) {
            this.confirmText = "";
            view2.setReferenceNumber("");
        }
    }

    /**
     * Mirror of setPageIndex for confirmText, with the same uncaught exception for an out-of-range
     * index.
     */
    @Override
    public void setTabIndex(int index) {
        if (index == 0 && this.confirmText.length() == 1) {
            this.confirmText = "";
            view2.setReferenceNumber("");
            return;
        }
        this.confirmText = this.confirmText.substring(0, index) + this.confirmText.substring(index + 1);
        view2.setReferenceNumber(this.confirmText);
    }

    /**
     * Clears only confirmText; the view is not updated.
     */
    @Override
    public void showLoading() {
        this.confirmText = "";
    }

    /**
     * Navigates back only when TextRules accepts the text; otherwise it does nothing.
     */
    @Override
    public void validateInput(String text) {
        if (TextRules.isAccepted(text)) {
            view2.navigateBack();
        }
    }

    /**
     * Runs Guard.check and the two hooks before touching any state, and any failure there ends the
     * call before the chain exists. Each progress emission then becomes a login request: inputCode
     * is encrypted, the request is built with encrypt, the reply is parsed as EncryptedApiResponse
     * and passed through three mappers and two main-thread filters, which may drop it before
     * LoginTokenObserver.
     */
    @Override
    public void login(String encrypt, String inputCode, boolean isRemember) {
        try {
            Guard.check();
            StartupHook.run();
            Guard.check();
            LoginHook.run();
            rememberLogin = isRemember;
            // Network and mapping steps run on io; the filters and the observer run on the main
            // thread after the switch.
            view2.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(new CodeEncryptor(this, inputCode))
                    .flatMap(new EncryptedRequestMapper(this, encrypt)).compose(jsonStringToType(EncryptedApiResponse.class))
                    .map(new EncryptedResponseMapper2(this, isRemember))
                    .map(new LoginResponseMapper(this, isRemember)).map(new LoginTokenSaver(this, isRemember))
                    .observeOn(AndroidSchedulers.mainThread()).filter(new RememberLoginPredicate(this, isRemember))
                    .observeOn(AndroidSchedulers.mainThread()).filter(new LoginTokenPredicate(this))
                    .compose(mainToMainTransformer()).compose(mainLoginErrorHandlingTransformer())
                    .subscribe(new LoginTokenObserver(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Emissions from BooleanSubscriber load a bitmap on io through BitmapLoadMapper, and
     * BitmapObserver receives the result after the main-thread and error transformers.
     */
    @Override
    public void refresh() {
        Observable.create(new BooleanSubscriber(this)).observeOn(Schedulers.io()).flatMap(new BitmapLoadMapper(this))
                .compose(mainToMainTransformer()).compose(mainErrorHandlingTransformer())
                .subscribe(new BitmapObserver(this));
    }

    /**
     * Each save-state emission is remapped on io; errorHandlingTransformer sits between the two
     * flatMaps, so it wraps only the steps before it, not LoadBitmapFunction.
     */
    private Observable<Bitmap> loadCaptchaImage() {
        return view2.observeSaveState().observeOn(Schedulers.io()).flatMap(new ReloadSourceMapper(this)).compose(errorHandlingTransformer()).flatMap(new LoadBitmapFunction(this));
    }

    /**
     * Invokes a no-argument declared method on this presenter and treats its result as an
     * Observable; a different return type causes ClassCastException at the cast below. The result
     * is then subscribed with BitmapObserver3.
     */
    private void refreshTokenFlow() throws Throwable {
        Class<?> target = Class.forName(TextDecoder.unscramble("", (short) (KeyTable.seed() ^ 0x5e2)));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        short base = (short) (MaskTable.seed() ^ 0xfffff248);
        int maskSeed = MaskTable.seed();
        short step = (short) ((maskSeed | 0xfffff780) & (~maskSeed | ~-2176));
        // Resolves the method name from its encoded form
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int next = iterator.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.toCode(next);
            int offset = length * step;
            // The offset is (index × step) XOR base; with step 2 and base 5, index 3 gives 6 XOR 5
            // = 3, which is subtracted.
            codes[length] = codec.fromCode(code - ((offset | base) & (~offset | ~base)));
            // Carry loop that adds 1 to length.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Method declaredMethod = target.getDeclaredMethod(new String(codes, 0, length), paramTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((Observable) result).compose(ioToMainTransformer()).compose(mainApiErrorHandlingTransformer()).subscribe(new BitmapObserver3(this));
    }

    /**
     * Progress emissions trigger an io request through ObservableMapper; the reply is
     * error-wrapped, parsed as EncryptedApiResponse, and delivered to ViewModelSubscriber.
     */
    @Override
    public void finishScreen() {
        view2.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(new ObservableMapper(this)).compose(errorHandlingTransformer()).compose(jsonStringToType(EncryptedApiResponse.class)).compose(mainErrorHandlingTransformer()).compose(mainToMainTransformer()).subscribe(new ViewModelSubscriber(this));
    }

    /**
     * Emissions from SessionCheckSource are switched to the main thread before BitmapSourceMapper
     * turns each one into a bitmap stream.
     */
    private Observable<Bitmap> fetchAvatar() {
        return Observable.create(new SessionCheckSource(this)).observeOn(AndroidSchedulers.mainThread()).flatMap(new BitmapSourceMapper(this));
    }

    /**
     * Static form of a reflective no-argument call on the given presenter, returning the result as
     * a raw Observable.
     */
    static Observable invokeObservable(LoginPresenter presenter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int keySeed = KeyTable.seed();
            int keySeedSecond = KeyTable.seed();
            Class<?> target = Class.forName(TextDecoder.unshift("", (short) (~6727 & keySeed | ~keySeed & 0x1a47),
                    (short) ((keySeedSecond | 0x5bb7) & (~keySeedSecond | ~23479))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int xorSeed = XorTable.seed();
            short base = (short) ((xorSeed | 0x7bc) & (~xorSeed | ~1980));
            // Resolves the method name from its encoded form
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharCodec codec = CharCodec.of(next);
                int code = codec.toCode(next);
                // After both carry loops total is 3 × base, so base 2, index 1 and code 97 give
                // 104.
                int total = base;
                int carry = base;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int carrySecond = base;
                while (carrySecond != 0) {
                    int sum = total ^ carrySecond;
                    carrySecond = (total & carrySecond) << 1;
                    total = sum;
                }
                codes[length] = codec.fromCode(total + length + code);
                int increment = 1;
                while (increment != 0) {
                    int sum = length ^ increment;
                    increment = (length & increment) << 1;
                    length = sum;
                }
            }
            Method declaredMethod = target.getDeclaredMethod(new String(codes, 0, length), paramTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessors like this one let other classes in app.ui reach private state through an
     * explicit presenter argument.
     */
    static FinishCallback getCallback(LoginPresenter presenter) {
        return presenter.callback;
    }

    /**
     * Writes confirmText without calling setReferenceNumber, so the view can fall out of step
     * until the next edit.
     */
    static void setConfirmText(LoginPresenter presenter, String str) {
        presenter.confirmText = str;
    }

    static String getConfirmText(LoginPresenter presenter) {
        return presenter.confirmText;
    }

    static boolean isRememberLogin(LoginPresenter presenter) {
        return presenter.rememberLogin;
    }

    /**
     * Resolves a method with two parameter types and calls it on the presenter with the cause and
     * the string; exceptions propagate directly, since Throwable is declared.
     */
    static void notifyError(LoginPresenter presenter, Throwable cause, String str) throws Throwable {
        int mixSeed = MixTable.seed();
        Class<?> target = Class.forName(StreamDecoder.unscramble("", (short) (~-17851 & mixSeed | ~mixSeed & ~0x45ba)));
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Class.forName(KeyedDecoder.unmask("", (short) (ShiftTable.seed() ^ 0xffffe8bc)));
        int padSeed = PadTable.seed();
        short base = (short) (~4257 & padSeed | ~padSeed & 0x10a1);
        // Resolves the second parameter type from its encoded form
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int next = iterator.next();
            CharCodec codec = CharCodec.of(next);
            // Each character loses base + index; with base 3, index 2 loses 5.
            codes[length] = codec.fromCode(codec.toCode(next) - ((base & length) + (base | length)));
            length = (length & 1) + (length | 1);
        }
        paramTypes[1] = Class.forName(new String(codes, 0, length));
        Object[] args = {cause, str};
        int maskSeed = MaskTable.seed();
        Method declaredMethod = target.getDeclaredMethod(CharDecoder.unmask("", (short) (~-2825 & maskSeed | ~maskSeed & ~0xb08)), paramTypes);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(presenter, args);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Class name characters are code + base + index; method name characters lose (index × step)
     * XOR base. The invoked method's result is returned as an Observable.
     */
    static Observable invokeDataSource(LoginPresenter presenter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int shiftSeed = ShiftTable.seed();
            short base = (short) (~-31988 & shiftSeed | ~shiftSeed & ~0x7cf3);
            // Resolves the target class name from its encoded form
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharCodec codec = CharCodec.of(next);
                int code = codec.toCode(next);
                int total = base;
                int carry = length;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                codes[length] = codec.fromCode(total + code);
                length++;
            }
            Class<?> target = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int keySeed = KeyTable.seed();
            short nameBase = (short) (~14902 & keySeed | ~keySeed & 0x3a36);
            short nameStep = (short) (KeyTable.seed() ^ 0x5b5e);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int next = nameIterator.next();
                CharCodec codec = CharCodec.of(next);
                int code = codec.toCode(next);
                int offset = nameLength * nameStep;
                nameCodes[nameLength] = codec.fromCode(code - ((offset | nameBase) & (~offset | ~nameBase)));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method declaredMethod = target.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void invokeInit(LoginPresenter presenter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int offsetSeed = OffsetTable.seed();
            short base = (short) (~12733 & offsetSeed | ~offsetSeed & 0x31bd);
            int offsetSeedSecond = OffsetTable.seed();
            short step = (short) ((offsetSeedSecond | 0x3713) & (~offsetSeedSecond | ~14099));
            // Resolves the target class name from its encoded form
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharCodec codec = CharCodec.of(next);
                // Adds base, index and code; the next line adds step by the (a & b) + (a | b)
                // identity, so base 1, step 2, index 0 and code 65 give 68.
                int shifted = base + length + codec.toCode(next);
                codes[length] = codec.fromCode((shifted & step) + (shifted | step));
                int increment = 1;
                while (increment != 0) {
                    int sum = length ^ increment;
                    increment = (length & increment) << 1;
                    length = sum;
                }
            }
            Class<?> target = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int mixSeed = MixTable.seed();
            int mixSeedSecond = MixTable.seed();
            Method declaredMethod = target.getDeclaredMethod(LabelDecoder.unwind("", (short) (~-1990 & mixSeed | ~mixSeed & ~0x7c5),
                    (short) (~-27338 & mixSeedSecond | ~mixSeedSecond & ~0x6ac9)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(presenter, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls a no-argument declared method on the presenter; nothing is declared, so every failure
     * leaves unchecked through sneakyThrow.
     */
    static void resetState(LoginPresenter presenter) {
        try {
            int maskSeed = MaskTable.seed();
            Class<?> target = Class.forName(TextDecoder.unmask("", (short) ((maskSeed | 0xffffb587) & (~maskSeed | ~-19065))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int shiftSeed = ShiftTable.seed();
            Method declaredMethod = target.getDeclaredMethod(KeyedDecoder.unscramble("", (short) ((shiftSeed | 0xffff901d) & (~shiftSeed | ~-28643))), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(presenter, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resolves a class whose characters are code + ((2 × base + index) XOR key), invokes a
     * declared no-argument method on this presenter, and feeds its Observable result through
     * BitmapSourceMapper2 to BitmapObserver2 on the main thread.
     */
    @Override
    public void invokeReflectively() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short base = (short) (ShiftTable.seed() ^ 0xffffd878);
            // Resolves the target class name from its encoded form
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int next = iterator.next();
                CharCodec codec = CharCodec.of(next);
                int code = codec.toCode(next);
                short key = KeyedDecoder.KEY[length % KeyedDecoder.KEY.length];
                int total = base;
                int carry = base;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int carrySecond = length;
                while (carrySecond != 0) {
                    int sum = total ^ carrySecond;
                    carrySecond = (total & carrySecond) << 1;
                    total = sum;
                }
                // With base 1 at index 1, total is 3; key 5 gives 3 XOR 5 = 6, which is added to
                // the code.
                codes[length] = codec.fromCode((~total & key | ~key & total) + code);
                int increment = 1;
                while (increment != 0) {
                    int sum = length ^ increment;
                    increment = (length & increment) << 1;
                    length = sum;
                }
            }
            Class<?> target = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method declaredMethod = target.getDeclaredMethod(KeyedDecoder.unscramble("", (short) (OffsetTable.seed() ^ 0x1e15)), paramTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).flatMap(new BitmapSourceMapper2(this)).observeOn(AndroidSchedulers.mainThread()).compose(mainErrorHandlingTransformer())
                    .subscribe(new BitmapObserver2(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(x), so the compiler treats that path as finished.
        throw (T) thrown;
    }

}
