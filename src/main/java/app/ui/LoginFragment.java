/*
 * Runs a login screen fragment. Its repository and presenter are built in onViewCreated from class
 * and member names rebuilt at runtime and reached through reflection. It then binds the input
 * fields, builds the clickable hint text, attaches the listeners and calls a startup method on the
 * presenter. The presenter drives the screen back through the view interface methods: these clear
 * or fill inputs, swap the captcha image, toggle the login button, or call static dialog methods
 * whose returned Observable is subscribed. Navigation goes through the HomeNavigator host captured
 * in onAttach and cleared in onDetach. Each reflective call unwraps InvocationTargetException and
 * rethrows through sneakyThrow, so the original exception escapes unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The instance serves as the view, the focus listener and the finish callback, and onViewCreated
 * hands this same object to the presenter constructor in two of its three argument slots.
 */
public class LoginFragment extends BaseMessageFragment implements BakongTransferView, View.OnFocusChangeListener, FinishCallback {

    /**
     * View references are null until onViewCreated assigns them, so every view interface method
     * below that touches them must only run after the view exists.
     */
    Button loginButton;
    TextView createAccountText;
    TextView forgetPasswordText;
    ImageButton refreshCaptchaButton;
    ProgressBar captchaProgress;
    AppCompatEditText userCodeEdit;
    AppCompatEditText userNameEdit;
    AppCompatEditText passwordEdit;
    AppCompatEditText captchaEdit;
    ImageView captchaImage;
    TextView hintText;
    CheckBox rememberMeCheckBox;

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_ERROR = 3;

    /**
     * In the shown code these two flags are set to true only in clearInputs, and nothing here
     * resets them.
     */
    boolean rememberMeChecked = false;
    boolean suppressUserNameWatch = false;
    /**
     * Becomes true the first time the password field loses focus while holding text, and is never
     * set back to false in this class.
     */
    boolean passwordTouched = false;

    /**
     * Host navigator assigned in onAttach and nulled in onDetach; onCreateAccountClick,
     * onRefreshCaptchaClick, showError and notifyHome dereference it without a check, so they must
     * only run while the fragment is attached.
     */
    private HomeNavigator listener;
    /**
     * Hold 3 only while setTransactionDate or setReferenceNumber replaces the field text, and 0 at
     * every other time, so a text watcher that fires synchronously inside that replace sees 3.
     */
    int userCodeUpdating = 0;
    int userNameUpdating = 0;
    LoginPresenter presenter;

    /**
     * One listener instance is shared by the user code, user name and password fields; the captcha
     * field gets none.
     */
    private final View.OnKeyListener keyListener = new ClearKeyListener(this );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would return the container instead of the inflated root.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The whole setup sits in one try that catches Throwable, so checked reflective exceptions
        // such as ClassNotFoundException or NoSuchMethodException leave through sneakyThrow
        // without being wrapped.
        try {
            FragmentActivity activity = getActivity();

            // The repository and presenter are resolved reflectively from encoded names.
            short repositoryClassKey = (short) (SeedSource.get() ^ 0x1846);
            // Each loop below follows one pattern: read a code from the reader, get its Glyph,
            // turn the code into an offset, shift that offset by a key that depends on the
            // position, turn it back into a code, and store it. The final count of codes then
            // forms the String that is looked up.
            int[] repositoryClassCodes = new int["".length()];
            CharStream repositoryClassReader = new CharStream("");
            int repositoryClassLength = 0;
            while (repositoryClassReader.hasNext()) {
                int code = repositoryClassReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // The carry loop adds carry to sum using only bit operations: XOR adds without
                // carries and AND shifted left carries. For example sum 5 and carry 3 go through 6
                // and 2, then 4 and 4, then 0 and 8, then 8 and 0, which ends at 8. Here both
                // start at the key, so the result is twice the key.
                int sum = repositoryClassKey;
                int carry = repositoryClassKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) always equals a + b: for a = 6 and b = 3 this is 2 + 7 = 9. So
                // the stored offset is the original offset minus (twice the key plus the
                // position).
                repositoryClassCodes[repositoryClassLength] = glyph.fromOffset(offset - ((sum & repositoryClassLength) + (sum | repositoryClassLength)));
                repositoryClassLength++;
            }
            // Class.forName throws ClassNotFoundException when the rebuilt name matches no
            // loadable class, and that exception reaches the outer catch.
            Class<?> repositoryClass = Class.forName(new String(repositoryClassCodes, 0, repositoryClassLength));
            // The factory is looked up by a single parameter type, and the activity is later
            // passed for it.
            Class<?>[] repositoryParamTypes = new Class[1];
            int repositoryParamSeed = SaltSource.get();
            // (a | b) & (~a | ~b) equals a ^ b, and 0x2f98 is 12184, so the key is the seed XOR
            // 0x2f98 truncated to 16 bits. For a = 6 and b = 3: 7 & ~2 = 5 = 6 ^ 3.
            short repositoryParamKey = (short) ((repositoryParamSeed | 0x2f98) & (~repositoryParamSeed | ~12184));
            int[] repositoryParamCodes = new int["".length()];
            CharStream repositoryParamReader = new CharStream("");
            int repositoryParamLength = 0;
            while (repositoryParamReader.hasNext()) {
                int code = repositoryParamReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // This decoder adds instead of subtracting: the result offset is the original
                // offset plus twice the key plus the position.
                int doubled = repositoryParamKey + repositoryParamKey;
                int shifted = (doubled & repositoryParamLength) + (doubled | repositoryParamLength);
                repositoryParamCodes[repositoryParamLength] = glyph.fromOffset((shifted & offset) + (shifted | offset));
                repositoryParamLength++;
            }
            repositoryParamTypes[0] = Class.forName(new String(repositoryParamCodes, 0, repositoryParamLength));
            Object[] repositoryArgs = {activity};
            short factoryMethodKey = (short) (SaltSource.get() ^ 0x5d83);
            short factoryMethodStep = (short) (SaltSource.get() ^ 0x1db5);
            int[] factoryMethodCodes = new int["".length()];
            CharStream factoryMethodReader = new CharStream("");
            int factoryMethodLength = 0;
            while (factoryMethodReader.hasNext()) {
                int code = factoryMethodReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // The table entry repeats with the position modulo the table length, so for a
                // table of four entries, position 5 reads entry 1.
                short tableEntry = KeyTable.VALUES[factoryMethodLength % KeyTable.VALUES.length];
                // sum starts as position times step and the carry loop adds the key. The stored
                // offset is the original minus (table entry XOR that sum).
                int sum = factoryMethodLength * factoryMethodStep;
                int carry = factoryMethodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                factoryMethodCodes[factoryMethodLength] = glyph.fromOffset(offset - (tableEntry ^ sum));
                // (x & 1) + (x | 1) equals x + 1 for every int: x = 4 gives 0 + 5 = 5, and x = 5
                // gives 1 + 5 = 6.
                factoryMethodLength = (factoryMethodLength & 1) + (factoryMethodLength | 1);
            }
            // getDeclaredMethod finds only methods declared on that class itself, of any
            // visibility, which is why setAccessible is called before invoke.
            Method factoryMethod = repositoryClass.getDeclaredMethod(new String(factoryMethodCodes, 0, factoryMethodLength), repositoryParamTypes);
            Object repositoryInstance;
            try {
                factoryMethod.setAccessible(true);
                // invoke with a null receiver needs a static method; for an instance method
                // Method.invoke throws NullPointerException.
                repositoryInstance = factoryMethod.invoke(null, repositoryArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause makes the factory's own exception surface instead of the
                // reflective wrapper.
                throw e.getCause();
            }
            // If the factory returns some other type, this cast throws ClassCastException.
            AppRepository repository = (AppRepository) repositoryInstance;

            int presenterClassSeed = SaltSource.get();
            // 26264 is 0x6698 and ~a & b | ~b & a is a ^ b, so the key is the seed XOR 0x6698
            // truncated to a short.
            short presenterClassKey = (short) (~26264 & presenterClassSeed | ~presenterClassSeed & 0x6698);
            short presenterClassStep = (short) (SaltSource.get() ^ 0x4d05);
            int[] presenterClassCodes = new int["".length()];
            CharStream presenterClassReader = new CharStream("");
            int presenterClassLength = 0;
            while (presenterClassReader.hasNext()) {
                int code = presenterClassReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                short tableEntry = KeyTable.VALUES[presenterClassLength % KeyTable.VALUES.length];
                int sum = presenterClassKey;
                int carry = presenterClassKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // stepped is twice the key plus position times step. mixed is the table entry XOR
                // stepped, and the loop below then adds the original offset to mixed.
                int stepped = sum + presenterClassLength * presenterClassStep;
                int mixed = (tableEntry | stepped) & (~tableEntry | ~stepped);
                while (offset != 0) {
                    int partial = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = partial;
                }
                presenterClassCodes[presenterClassLength] = glyph.fromOffset(mixed);
                presenterClassLength++;
            }
            Class<?> presenterClass = Class.forName(new String(presenterClassCodes, 0, presenterClassLength));
            // The presenter constructor is matched on exactly three parameter types, each rebuilt
            // by its own loop.
            Class<?>[] presenterParamTypes = new Class[3];
            int firstParamSeed = NonceSource.get();
            // 20092 is 0x4e7c, so this form is again the seed XOR that constant.
            short firstParamKey = (short) (~20092 & firstParamSeed | ~firstParamSeed & 0x4e7c);
            short firstParamStep = (short) (NonceSource.get() ^ 0x1efb);
            int[] firstParamCodes = new int["".length()];
            CharStream firstParamReader = new CharStream("");
            int firstParamLength = 0;
            while (firstParamReader.hasNext()) {
                int code = firstParamReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // sum becomes key plus position, and the stored offset is the original minus that
                // sum minus the step.
                int sum = firstParamKey;
                int carry = firstParamLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                firstParamCodes[firstParamLength] = glyph.fromOffset(offset - sum - firstParamStep);
                firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
            }
            presenterParamTypes[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            // Only the low 16 bits survive the short cast, so the 0xffff in the upper half of the
            // constant has no effect on the key.
            short secondParamKey = (short) (MaskSource.get() ^ 0xffff95a0);
            int secondParamSeed = MaskSource.get();
            // ~-3454 is 3453, which is 0xd7d, so this is the seed XOR -3454; after truncation that
            // leaves the low 16 bits of the seed XOR 0xf282.
            short secondParamStep = (short) (~-3454 & secondParamSeed | ~secondParamSeed & ~0xd7d);
            int[] secondParamCodes = new int["".length()];
            CharStream secondParamReader = new CharStream("");
            int secondParamLength = 0;
            while (secondParamReader.hasNext()) {
                int code = secondParamReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int sum = secondParamKey;
                int carry = secondParamLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Here the step is added back: the stored offset is the original minus (key plus
                // position) plus the step.
                secondParamCodes[secondParamLength] = glyph.fromOffset(offset - sum + secondParamStep);
                secondParamLength++;
            }
            presenterParamTypes[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
            int thirdParamSeed = PepperSource.get();
            // 26687 is 0x683f, so the key is the seed XOR 0x683f.
            short thirdParamKey = (short) (~26687 & thirdParamSeed | ~thirdParamSeed & 0x683f);
            int[] thirdParamCodes = new int["".length()];
            CharStream thirdParamReader = new CharStream("");
            int thirdParamLength = 0;
            while (thirdParamReader.hasNext()) {
                int code = thirdParamReader.next();
                Glyph glyph = Glyph.of(code);
                // ~i & k | ~k & i is i ^ k, so the stored offset is the original plus (key XOR
                // position).
                thirdParamCodes[thirdParamLength] = glyph.fromOffset((~thirdParamLength & thirdParamKey | ~thirdParamKey & thirdParamLength) + glyph.toOffset(code));
                thirdParamLength = (thirdParamLength & 1) + (thirdParamLength | 1);
            }
            presenterParamTypes[2] = Class.forName(new String(thirdParamCodes, 0, thirdParamLength));
            // The fragment fills the first and third constructor slots and the repository the
            // second. getConstructor finds only a public constructor whose declared parameter
            // types match exactly.
            Object[] presenterArgs = {this, repository, this};
            Constructor<?> constructor = presenterClass.getConstructor(presenterParamTypes);
            Object presenterInstance;
            try {
                constructor.setAccessible(true);
                presenterInstance = constructor.newInstance(presenterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            presenter = (LoginPresenter) presenterInstance;
            // findViewById returns null for an id missing from the inflated layout, and the
            // listener setup below would then fail with NullPointerException.
            loginButton = view.findViewById(R.id.btn_login);
            createAccountText = view.findViewById(R.id.text_createAccount);
            forgetPasswordText = view.findViewById(R.id.text_forget_password);
            refreshCaptchaButton = view.findViewById(R.id.imageBtn_refresh);
            captchaProgress = view.findViewById(R.id.progressBar_captcha);
            userCodeEdit = view.findViewById(R.id.edit_usercode);
            userNameEdit = view.findViewById(R.id.edit_username);
            passwordEdit = view.findViewById(R.id.edit_password);
            captchaEdit = view.findViewById(R.id.edit_captcha);
            captchaImage = view.findViewById(R.id.imageView_captcha);
            hintText = view.findViewById(R.id.text_hint);
            rememberMeCheckBox = view.findViewById(R.id.checkBox_rememberMe);

            // The span range is where notice occurs inside hint. For hint "Read the notice" and
            // notice "notice", start is 9 and the span covers 9 to 15.
            String hint = getResources().getString(R.string.hint_login);
            String notice = getResources().getString(R.string.notice);
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.hint_login));
            // If notice does not occur in hint, indexOf returns -1 and the setSpan call below
            // throws IndexOutOfBoundsException.
            int start = hint.indexOf(notice);
            // The click span and the colour span cover the same range, so the clickable part is
            // the coloured part.
            spannableString.setSpan(new LinkClickSpan(this), start, start + notice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The top byte FF is the alpha channel, so the colour is fully opaque.
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(0xFFFFAC55);
            spannableString.setSpan(orangeSpan, start, start + notice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan taps are only dispatched when the TextView has LinkMovementMethod;
            // without this line the LinkClickSpan never fires.
            hintText.setMovementMethod(LinkMovementMethod.getInstance());
            hintText.setText(spannableString);

            // Each listener gets this fragment and calls back through the static accessors at the
            // end of the class, because the target handlers are private.
            createAccountText.setOnClickListener(new ReflectiveClickListener27(this));
            userCodeEdit.addTextChangedListener(new ReflectiveTextWatcher(this));
            userCodeEdit.setOnKeyListener(keyListener);
            userNameEdit.addTextChangedListener(new SelectionTextWatcher(this));
            userNameEdit.setOnKeyListener(keyListener);
            passwordEdit.addTextChangedListener(new PasswordWatcher(this));
            passwordEdit.setOnKeyListener(keyListener);
            captchaEdit.addTextChangedListener(new CaptchaWatcher(this));
            // throttleFirst passes the first event in each 1 ms window and drops the rest. delay
            // moves each event 1 ms later onto RxJava's computation scheduler by default, and
            // observeOn returns it to the main thread before ReflectCallConsumer runs. The
            // disposable goes into disposables.
            disposables.add(ViewEvents.scrolls(loginButton).throttleFirst(1, TimeUnit.MILLISECONDS).delay(1, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReflectCallConsumer(this )));

            // setKeyListener replaces the field's input KeyListener, which is separate from the
            // OnKeyListener attached to the same field above, so both stay active.
            passwordEdit.setKeyListener(new AcceptedCharsKeyListener(this ));

            // All four fields report focus changes to onFocusChange, which tells them apart by
            // view id.
            userCodeEdit.setOnFocusChangeListener(this);
            userNameEdit.setOnFocusChangeListener(this);
            passwordEdit.setOnFocusChangeListener(this);
            captchaEdit.setOnFocusChangeListener(this);

            forgetPasswordText.setOnClickListener(new ClickListenerWrapper(this ));
            refreshCaptchaButton.setOnClickListener(new ConfirmClickListener5(this ));

            // The presenter is used through its ScreenView type. getMethod finds only public
            // methods, inherited ones included, and the method is invoked on the presenter
            // instance.
            ScreenView screenView = this.presenter;
            short ownerClassKey = (short) (SeedSource.get() ^ 0x5cbe);
            int ownerClassSeed = SeedSource.get();
            short ownerClassStep = (short) ((ownerClassSeed | 0x1b56) & (~ownerClassSeed | ~6998));
            int[] ownerClassCodes = new int["".length()];
            CharStream ownerClassReader = new CharStream("");
            int ownerClassLength = 0;
            while (ownerClassReader.hasNext()) {
                int code = ownerClassReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // sum starts at key plus position, the loop adds the offset, and the stored result
                // adds the step as well, giving offset + key + position + step.
                int sum = ownerClassKey + ownerClassLength;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                ownerClassCodes[ownerClassLength] = glyph.fromOffset((sum & ownerClassStep) + (sum | ownerClassStep));
                // This loop adds 1 to the length without +: length 3 (binary 011) goes to partial
                // 2 with increment 2, then 0 with 4, then 4 with 0, which ends at 4.
                int increment = 1;
                while (increment != 0) {
                    int partial = ownerClassLength ^ increment;
                    increment = (ownerClassLength & increment) << 1;
                    ownerClassLength = partial;
                }
            }
            Class<?> ownerClass = Class.forName(new String(ownerClassCodes, 0, ownerClassLength));
            Class<?>[] noParamTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int startMethodSeed = SaltSource.get();
            // 30259 is 0x7633, and 3573 on the next key is 0xdf5, so both are the seed XOR the
            // listed hex constant.
            short startMethodKey = (short) ((startMethodSeed | 0x7633) & (~startMethodSeed | ~30259));
            int startMethodStepSeed = SaltSource.get();
            short startMethodStep = (short) (~3573 & startMethodStepSeed | ~startMethodStepSeed & 0xdf5);
            int[] startMethodCodes = new int["".length()];
            CharStream startMethodReader = new CharStream("");
            int startMethodLength = 0;
            while (startMethodReader.hasNext()) {
                int code = startMethodReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // mixed is (position times step) XOR key, and the loop then adds the offset to it.
                int stepped = startMethodLength * startMethodStep;
                int mixed = (stepped | startMethodKey) & (~stepped | ~startMethodKey);
                while (offset != 0) {
                    int partial = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = partial;
                }
                startMethodCodes[startMethodLength] = glyph.fromOffset(mixed);
                startMethodLength++;
            }
            Method startMethod = ownerClass.getMethod(new String(startMethodCodes, 0, startMethodLength), noParamTypes);
            try {
                startMethod.setAccessible(true);
                // This startup call comes after every view field and listener is set, so whatever
                // it calls back on this fragment finds them assigned.
                startMethod.invoke(screenView, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Login arguments are applied before remembered arguments, so when both match, the
            // setAccountFields dialog is requested first.
            this.applyLoginArguments();
            this.applyRememberedArguments();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this path
            // as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached from performCreateAccountClick; it needs an attached host because listener is null
     * after onDetach.
     */
    private void onCreateAccountClick(View v) {
         this.listener.openSignUp();
    }

    /**
     * Despite its name, this handler asks the host to open the forgot-password flow.
     */
    private void onRefreshCaptchaClick(View v) {
        this.listener.openForgotPassword();
    }

    /**
     * Reached through performLoginClick; it calls a public no-argument method on the presenter
     * that is found by a rebuilt name.
     */
    private void onLoginClick(View v) {
        try {
            ScreenView screenView = this.presenter;
            int classSeed = SaltSource.get();
            short classKey = (short) (~4439 & classSeed | ~classSeed & 0x1157);
            int[] classCodes = new int["".length()];
            CharStream classReader = new CharStream("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int code = classReader.next();
                Glyph glyph = Glyph.of(code);
                // (k & k) + (k | k) is k + k, so each stored offset is the original minus (twice
                // the key plus the position).
                classCodes[classLength] = glyph.fromOffset(glyph.toOffset(code) - ((classKey & classKey) + (classKey | classKey) + classLength));
                classLength++;
            }
            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int methodSeed = PepperSource.get();
            // 21462 is 0x53d6, so the key is the seed XOR 0x53d6.
            short methodKey = (short) ((methodSeed | 0x53d6) & (~methodSeed | ~21462));
            int[] methodCodes = new int["".length()];
            CharStream methodReader = new CharStream("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int sum = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shifted is twice the key plus the position, and the stored offset is the
                // original plus shifted.
                int shifted = (sum & methodLength) + (sum | methodLength);
                methodCodes[methodLength] = glyph.fromOffset((shifted & offset) + (shifted | offset));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(screenView, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFinished() {
        // Counterpart to hideLoading, which disables the same button.
        this.loginButton.setEnabled(true);
    }

    /**
     * Does nothing when the fragment has no arguments. Otherwise it compares one argument with an
     * expected value and, on a match, opens the setAccountFields dialog with two more arguments.
     */
    public void applyLoginArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            short keyBase = (short) (SaltSource.get() ^ 0x5429);
            int keyStepSeed = SaltSource.get();
            short keyStep = (short) (~29359 & keyStepSeed | ~keyStepSeed & 0x72af);
            int[] keyCodes = new int["".length()];
            CharStream keyReader = new CharStream("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int code = keyReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                short tableEntry = KeyTable.VALUES[keyLength % KeyTable.VALUES.length];
                int sum = keyLength * keyStep;
                int carry = keyBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a | b) & (~a | ~b) is a ^ b, so the subtracted amount is the table entry XOR
                // (position times step plus base).
                keyCodes[keyLength] = glyph.fromOffset(offset - ((tableEntry | sum) & (~tableEntry | ~sum)));
                keyLength = (keyLength & 1) + (keyLength | 1);
            }
            // Bundle.getString with a default returns "" when the key is absent or maps to null,
            // so argumentValue is never null and equals below cannot throw.
            String argumentValue = arguments.getString(new String(keyCodes, 0, keyLength), "");
            int expectedKeySeed = NonceSource.get();
            int expectedStepSeed = NonceSource.get();
            if (argumentValue.equals(TextCipher.decodePair("", (short) (~31865 & expectedKeySeed | ~expectedKeySeed & 0x7c79),
                    (short) ((expectedStepSeed | 0x38bc) & (~expectedStepSeed | ~14524))))) {
                int codeKeySeed = ShiftSource.get();
                // The error code and message arguments also default to "", so setAccountFields can
                // receive empty text but never null from here.
                String errorCode = arguments.getString(TextMixer.unmix("", (short) (~-13631 & codeKeySeed | ~codeKeySeed & ~0x353e),
                        (short) (ShiftSource.get() ^ 0xfffffa84)), "");
                short messageKey = (short) (MaskSource.get() ^ 0xfffffb25);
                int messageStepSeed = MaskSource.get();

                this.setAccountFields(errorCode,
                        arguments.getString(TextScrambler.unscramble("", messageKey,
                        (short) (~-22030 & messageStepSeed | ~messageStepSeed & ~0x560d)), ""));
            }
        }
    }

    /**
     * Same pattern as applyLoginArguments: on a matching argument value it reads a title and a
     * message and passes them to openScreenA.
     */
    public void applyRememberedArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            int keySeed = ShiftSource.get();
            String argumentValue = arguments.getString(TextScrambler.restore("", (short) ((keySeed | 0xffffae85) & (~keySeed | ~-20859))), "");
            int expectedKeySeed = OffsetSource.get();
            // -4918 is 0xffffecca, so the key is the seed XOR -4918; after the short cast that is
            // the low 16 bits XOR 0xecca.
            short expectedKey = (short) ((expectedKeySeed | 0xffffecca) & (~expectedKeySeed | ~-4918));
            int expectedStepSeed = OffsetSource.get();
            short expectedStep = (short) ((expectedStepSeed | 0xffffc025) & (~expectedStepSeed | ~-16347));
            int[] expectedCodes = new int["".length()];
            CharStream expectedReader = new CharStream("");
            int expectedLength = 0;
            while (expectedReader.hasNext()) {
                int code = expectedReader.next();
                Glyph glyph = Glyph.of(code);
                // sum is key plus position plus offset, and the carry loop adds the step, so each
                // code is shifted up by all four.
                int sum = expectedKey + expectedLength + glyph.toOffset(code);
                int carry = expectedStep;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                expectedCodes[expectedLength] = glyph.fromOffset(sum);
                expectedLength++;
            }
            // The expected text is rebuilt on every call and compared with equals, so the
            // comparison is by content and case-sensitive.
            if (argumentValue.equals(new String(expectedCodes, 0, expectedLength))) {
                short titleKey = (short) (SeedSource.get() ^ 0x4002);
                int titleStepSeed = SeedSource.get();
                String title = arguments.getString(TextScrambler.untwist("", titleKey,
                        (short) ((titleStepSeed | 0x69db) & (~titleStepSeed | ~27099))), "");
                int messageKeySeed = MaskSource.get();

                this.openScreenA(title,
                        arguments.getString(TextCipher.decode("",
                        (short) ((messageKeySeed | 0xffffdaf3) & (~messageKeySeed | ~-9485))), ""));
            }
        }
    }

    @Override
    public void showQrCode(Bitmap qrImage) {
        // The captcha entry is cleared before the new image is shown, so the typed answer never
        // outlives the image it was typed for.
        captchaEdit.setText("");
        captchaImage.setImageBitmap(qrImage);
    }

    @Override
    public void saveReceipt() {
        // Replaces the captcha image with a fixed drawable resource.
        captchaImage.setImageDrawable(DrawableLoader.load(R.drawable.android_mosaic));
    }

    @Override
    public Observable<Boolean> observeSaveState() {
        // Observable.create is cold: each subscriber runs LoadingVisibilityOnSubscribe anew with
        // this fragment.
        return Observable.create(new LoadingVisibilityOnSubscribe( this ));
    }

    @Override
    public void showSuccess() {
        // INVISIBLE keeps the progress bar's layout space, so the refresh button appears without
        // the row shifting.
        captchaProgress.setVisibility(View.INVISIBLE);
        refreshCaptchaButton.setVisibility(View.VISIBLE);
    }

    /**
     * Calls a static method found by rebuilt names with the context and two string resource ids,
     * casts its result to Observable, subscribes RefreshConsumer, and adds that subscription to
     * disposables.
     */
    @Override
    public void openHistory() {
        try {
            CompositeDisposable disposable = disposables;
            Context context = getContext();
            int classSeed = TweakSource.get();
            short classKey = (short) (~-21666 & classSeed | ~classSeed & ~0x54a1);
            int[] classCodes = new int["".length()];
            CharStream classReader = new CharStream("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int code = classReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // (k & k) + (k | k) + k is 3k, and the carry loop adds the position. For k = 5 and
                // position 2 the subtracted amount is 17.
                int sum = (classKey & classKey) + (classKey | classKey) + classKey;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = glyph.fromOffset(offset - sum);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class[3];
            int firstTypeSeed = SeedSource.get();
            paramTypes[0] = Class.forName(KeyTable.decode("", (short) (~20412 & firstTypeSeed | ~firstTypeSeed & 0x4fbc)));
            paramTypes[1] = int.class;
            paramTypes[2] = int.class;
            // The resource ids are boxed to Integer in the array, and Method.invoke unboxes them
            // for the two int.class parameters.
            Object[] args = {context, R.string.remind, R.string.duplicate_login_hint};
            int methodSeed = MaskSource.get();
            Method declaredMethod = targetClass.getDeclaredMethod(TextFolder.unfold("", (short) (~-13177 & methodSeed | ~methodSeed & ~0x3378)), paramTypes);
            Object confirmDialogResult;
            try {
                declaredMethod.setAccessible(true);
                confirmDialogResult = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw Observable cast throws ClassCastException if the static method returns any
            // other type.
            disposable.add(((Observable) confirmDialogResult).subscribe(new RefreshConsumer( this)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showError() {

        listener.gotoMainScreenFromIntent();
    }

    public void notifyHome() {
        this.listener.showDefaultAccountDialog();
    }

    /**
     * Same reflective dialog pattern as openHistory, with the welcome and first-login strings, and
     * ReflectiveBooleanObserver receives the result.
     */
    @Override
    public void showConfirmation() {
        try {
            Context context = this.getContext();
            int classKeySeed = NonceSource.get();
            short classKey = (short) ((classKeySeed | 0x6a15) & (~classKeySeed | ~27157));
            int classStepSeed = NonceSource.get();
            short classStep = (short) (~18175 & classStepSeed | ~classStepSeed & 0x46ff);
            int[] classCodes = new int["".length()];
            CharStream classReader = new CharStream("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int code = classReader.next();
                Glyph glyph = Glyph.of(code);
                // shifted is the original offset minus (key plus position), and the stored code
                // adds the step back.
                int shifted = glyph.toOffset(code) - ((classKey & classLength) + (classKey | classLength));
                classCodes[classLength] = glyph.fromOffset((shifted & classStep) + (shifted | classStep));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class[3];
            int firstTypeSeed = ShiftSource.get();
            paramTypes[0] = Class.forName(TextScrambler.restore("", (short) (~-25439 & firstTypeSeed | ~firstTypeSeed & ~0x635e)));
            paramTypes[1] = int.class;
            paramTypes[2] = int.class;
            Object[] args = {context, R.string.welcome, R.string.first_login_hint};
            // The sign-extended high half of 0xffffd2f3 is cut off by the short cast, so only
            // 0xd2f3 mixes with the seed.
            short methodKey = (short) (TweakSource.get() ^ 0xffffd2f3);
            short methodStep = (short) (TweakSource.get() ^ 0xffffc766);
            int[] methodCodes = new int["".length()];
            CharStream methodReader = new CharStream("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.next();
                Glyph glyph = Glyph.of(code);
                // sum is key plus position plus offset, and the carry loop then adds the step.
                int sum = (methodKey & methodLength) + (methodKey | methodLength) + glyph.toOffset(code);
                int carry = methodStep;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = glyph.fromOffset(sum);
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object o;
            try {
                declaredMethod.setAccessible(true);
                o = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) o).subscribe(new ReflectiveBooleanObserver(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clearInputs() {
        // The checkbox and both flags end up true together; nothing in this method clears any
        // input text.
        rememberMeCheckBox.setChecked(true);
        rememberMeChecked = true;
        suppressUserNameWatch = true;
    }

    @Override
    public void setTransactionDate(String userCode) {
        // replace swaps the whole current range from 0 to length with the new text, after
        // removeLeadingChar has been applied to it.
        userCodeUpdating = 3;
        Editable e = userCodeEdit.getEditableText();
        e.replace(0, e.length(), AccountTextUtils.removeLeadingChar(userCode));
        userCodeUpdating = 0;
    }

    @Override
    public void setReferenceNumber(String userName) {
        // Same as setTransactionDate, but for the user name field and its userNameUpdating
        // counter.
        userNameUpdating = 3;
        Editable e = userNameEdit.getEditableText();
        e.replace(0, e.length(), AccountTextUtils.removeLeadingChar(userName));
        userNameUpdating = 0;
    }

    @Override
    public void navigateBack() {
        // getActivity returns null when the fragment is detached, so this call needs an attached
        // fragment or it throws NullPointerException.
        this.openScreenA("", this.getActivity().getString(R.string.input_error_not_allow_any_special_symbol));
    }

    /**
     * userName goes only to UserNameObserver. The dialog receives the context, both error texts
     * and two button string ids in the order of paramTypes.
     */
    @Override
    public void showTransferSummary(String userName, String errorCode, String errorMessage) {
        try {
            Context context = this.getContext();
            int classKeySeed = SaltSource.get();
            short classKey = (short) (~9634 & classKeySeed | ~classKeySeed & 0x25a2);
            int classStepSeed = SaltSource.get();
            short classStep = (short) ((classStepSeed | 0x1a34) & (~classStepSeed | ~6708));
            int[] classCodes = new int["".length()];
            CharStream classReader = new CharStream("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int code = classReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int stepped = classLength * classStep;
                // ~k & s | ~s & k is k ^ s, so mixed is key XOR (position times step) before the
                // offset is added.
                int mixed = ~classKey & stepped | ~stepped & classKey;
                while (offset != 0) {
                    int partial = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = partial;
                }
                classCodes[classLength] = glyph.fromOffset(mixed);
                int increment = 1;
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class[5];
            int firstTypeSeed = TweakSource.get();
            short firstTypeKey = (short) ((firstTypeSeed | 0xffff8056) & (~firstTypeSeed | ~-32682));
            int[] firstTypeCodes = new int["".length()];
            CharStream firstTypeReader = new CharStream("");
            int firstTypeLength = 0;
            while (firstTypeReader.hasNext()) {
                int code = firstTypeReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // The stored offset is the original plus key plus position.
                int shifted = (firstTypeKey & firstTypeLength) + (firstTypeKey | firstTypeLength);
                firstTypeCodes[firstTypeLength] = glyph.fromOffset((shifted & offset) + (shifted | offset));
                firstTypeLength++;
            }
            paramTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            int secondTypeSeed = NonceSource.get();
            short secondTypeKey = (short) ((secondTypeSeed | 0x3188) & (~secondTypeSeed | ~12680));
            short secondTypeStep = (short) (NonceSource.get() ^ 0x1290);
            int[] secondTypeCodes = new int["".length()];
            CharStream secondTypeReader = new CharStream("");
            int secondTypeLength = 0;
            while (secondTypeReader.hasNext()) {
                int code = secondTypeReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int stepped = secondTypeLength * secondTypeStep;
                // The subtracted amount is (position times step) XOR key.
                secondTypeCodes[secondTypeLength] = glyph.fromOffset(offset - ((stepped | secondTypeKey) & (~stepped | ~secondTypeKey)));
                int increment = 1;
                while (increment != 0) {
                    int partial = secondTypeLength ^ increment;
                    increment = (secondTypeLength & increment) << 1;
                    secondTypeLength = partial;
                }
            }
            paramTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
            short thirdTypeKey = (short) (ShiftSource.get() ^ 0xffffe391);
            short thirdTypeStep = (short) (ShiftSource.get() ^ 0xffffe672);
            int[] thirdTypeCodes = new int["".length()];
            CharStream thirdTypeReader = new CharStream("");
            int thirdTypeLength = 0;
            while (thirdTypeReader.hasNext()) {
                int code = thirdTypeReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // sum is key plus position plus offset, and the step is subtracted when the code
                // is stored.
                int sum = (thirdTypeKey & thirdTypeLength) + (thirdTypeKey | thirdTypeLength);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                thirdTypeCodes[thirdTypeLength] = glyph.fromOffset(sum - thirdTypeStep);
                thirdTypeLength = (thirdTypeLength & 1) + (thirdTypeLength | 1);
            }
            paramTypes[2] = Class.forName(new String(thirdTypeCodes, 0, thirdTypeLength));
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            Object[] args = {context, errorCode, errorMessage, R.string.change_password_now,
                    R.string.keep_original_password};
            int methodSeed = MaskSource.get();
            short methodKey = (short) (~-27478 & methodSeed | ~methodSeed & ~0x6b55);
            int[] methodCodes = new int["".length()];
            CharStream methodReader = new CharStream("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                // doubled is 2k and sum becomes 3k plus the position, which is then added to the
                // offset. For k = 4 and position 1, that adds 13.
                int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                int sum = (doubled & methodKey) + (doubled | methodKey);
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = glyph.fromOffset((sum & offset) + (sum | offset));
                int increment = 1;
                while (increment != 0) {
                    int partial = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = partial;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object confirmDialogResult;
            try {
                declaredMethod.setAccessible(true);
                confirmDialogResult = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) confirmDialogResult).subscribe(new UserNameObserver(this, userName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. The confirm
     * label is passed as resolved text here, not as a resource id.
     */
    @Override
    public void showBankDetails(String userName, String errorCode, String errorMessage) {
        try {
            FragmentActivity activity = requireActivity();
            String primaryConfirmText = getString(R.string.change_password_now);
            Class<?> targetClass = Class.forName(TextWeaver.unweave("", (short) (ShiftSource.get() ^ 0xffffa6d3)));
            Class<?>[] paramTypes = new Class[4];
            paramTypes[0] = Class.forName(KeyTable.unmask("",
                    (short) (ShiftSource.get() ^ 0xffffcda6)));
            short secondTypeKey = (short) (SaltSource.get() ^ 0x4b21);
            int[] secondTypeCodes = new int["".length()];
            CharStream secondTypeReader = new CharStream("");
            int secondTypeLength = 0;
            while (secondTypeReader.hasNext()) {
                int code = secondTypeReader.next();
                Glyph glyph = Glyph.of(code);
                // Each code is shifted down by key plus position.
                secondTypeCodes[secondTypeLength] = glyph.fromOffset(glyph.toOffset(code) - ((secondTypeKey & secondTypeLength) + (secondTypeKey | secondTypeLength)));
                int increment = 1;
                while (increment != 0) {
                    int partial = secondTypeLength ^ increment;
                    increment = (secondTypeLength & increment) << 1;
                    secondTypeLength = partial;
                }
            }
            paramTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
            int thirdTypeSeed = NonceSource.get();
            short thirdTypeKey = (short) (~29970 & thirdTypeSeed | ~thirdTypeSeed & 0x7512);
            int[] thirdTypeCodes = new int["".length()];
            CharStream thirdTypeReader = new CharStream("");
            int thirdTypeLength = 0;
            while (thirdTypeReader.hasNext()) {
                int code = thirdTypeReader.next();
                Glyph glyph = Glyph.of(code);
                // Each code is shifted down by key XOR position.
                thirdTypeCodes[thirdTypeLength] = glyph.fromOffset(glyph.toOffset(code) - ((thirdTypeKey | thirdTypeLength) & (~thirdTypeKey | ~thirdTypeLength)));
                thirdTypeLength++;
            }
            paramTypes[2] = Class.forName(new String(thirdTypeCodes, 0, thirdTypeLength));
            paramTypes[3] = Class.forName(TextCipher.reveal("",
                    (short) (MaskSource.get() ^ 0xffff9a3a)));
            Object[] args = {activity, errorCode, errorMessage, primaryConfirmText};
            int methodSeed = NonceSource.get();
            short methodKey = (short) ((methodSeed | 0x3d9d) & (~methodSeed | ~15773));
            int[] methodCodes = new int["".length()];
            CharStream methodReader = new CharStream("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int sum = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop doubles the key, so each code is shifted down by twice the key
                // plus the position.
                methodCodes[methodLength] = glyph.fromOffset(offset - (sum + methodLength));
                methodLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object confirmDialogResult;
            try {
                declaredMethod.setAccessible(true);
                confirmDialogResult = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) confirmDialogResult).subscribe(new LogoutObserver2(this, userName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens a five-argument dialog with the error texts and the go-to-branches and close labels,
     * then subscribes LoginObserver2 to its result.
     */
    @Override
    public void setAccountFields(String errorCode, String errorMessage) {
        try {
            Context context = this.getContext();
            short classKey = (short) (NonceSource.get() ^ 0x7df0);
            int[] classCodes = new int["".length()];
            CharStream classReader = new CharStream("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int code = classReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int sum = classKey;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop gives key plus position, and the offset is added on top.
                classCodes[classLength] = glyph.fromOffset((sum & offset) + (sum | offset));
                int increment = 1;
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] paramTypes = new Class[5];
            short firstTypeKey = (short) (SaltSource.get() ^ 0x310e);
            short firstTypeStep = (short) (SaltSource.get() ^ 0x2e4a);
            int[] firstTypeCodes = new int["".length()];
            CharStream firstTypeReader = new CharStream("");
            int firstTypeLength = 0;
            while (firstTypeReader.hasNext()) {
                int code = firstTypeReader.next();
                Glyph glyph = Glyph.of(code);
                // * binds tighter than ^, so the subtracted amount is (position times step) XOR
                // key.
                firstTypeCodes[firstTypeLength] = glyph.fromOffset(glyph.toOffset(code) - (firstTypeLength * firstTypeStep ^ firstTypeKey));
                firstTypeLength = (firstTypeLength & 1) + (firstTypeLength | 1);
            }
            paramTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            int secondTypeKeySeed = SeedSource.get();
            int secondTypeStepSeed = SeedSource.get();
            paramTypes[1] = Class.forName(TextCipher.revealPair("", (short) (~5293 & secondTypeKeySeed | ~secondTypeKeySeed & 0x14ad),
                    (short) (~1854 & secondTypeStepSeed | ~secondTypeStepSeed & 0x73e)));
            int thirdTypeSeed = SaltSource.get();
            paramTypes[2] = Class.forName(TextFolder.open("",
                    (short) ((thirdTypeSeed | 0x3f2a) & (~thirdTypeSeed | ~16170))));
            paramTypes[3] = int.class;
            paramTypes[4] = int.class;
            Object[] args = {context, errorCode, errorMessage, R.string.go_to_branches, R.string.close};
            int methodSeed = MaskSource.get();
            // -269 is 0xfffffef3, so the key is the seed XOR -269.
            short methodKey = (short) ((methodSeed | 0xfffffef3) & (~methodSeed | ~-269));
            int[] methodCodes = new int["".length()];
            CharStream methodReader = new CharStream("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.next();
                Glyph glyph = Glyph.of(code);
                // + binds tighter than ^, so the subtracted amount is table entry XOR (key plus
                // position), not (entry XOR key) plus position.
                methodCodes[methodLength] = glyph.fromOffset(glyph.toOffset(code) - (KeyTable.VALUES[methodLength % KeyTable.VALUES.length] ^ methodKey + methodLength));
                methodLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object confirmDialogResult;
            try {
                declaredMethod.setAccessible(true);
                confirmDialogResult = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) confirmDialogResult).subscribe(new LoginObserver2(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void hideLoading() {
        captchaEdit.setText("");
        // Called with the captcha cleared, so the button stays disabled until onFinished or
        // updateLoginButtonState enables it again.
        loginButton.setEnabled(false);
    }

    @Override
    public void dismissDialog() {
        // Only the password field is cleared here; shareReceipt reuses this method.
        passwordEdit.setText("");
    }

    @Override
    public void shareReceipt() {
        userCodeEdit.setText("");
        userNameEdit.setText("");
        // Clearing the password through dismissDialog means all three credential fields are empty
        // after this call.
        this.dismissDialog();
    }

    /**
     * The emitted value is ignored: any item from the dialog leads to showError, which calls the
     * host's gotoMainScreenFromIntent.
     */
    private void onExtendPasswordResult(Boolean result) throws Throwable {
        this.showError();
    }

    /**
     * hostContext is both the dialog context and the receiver of a public getter found by a
     * rebuilt name. The getter's result is cast to Resources to read the success message.
     */
    @Override
    public void showLoading() {
        try {
            Context context = hostContext;
            Context resourcesOwner = hostContext;
            int ownerClassSeed = SaltSource.get();
            Class<?> ownerClass = Class.forName(TextCipher.reveal("",
                    (short) (~8952 & ownerClassSeed | ~ownerClassSeed & 0x22f8)));
            Class<?>[] noParamTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short getterKey = (short) (SaltSource.get() ^ 0x73ed);
            int[] getterCodes = new int["".length()];
            CharStream getterReader = new CharStream("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int code = getterReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int sum = getterKey;
                int carry = getterKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                getterCodes[getterLength] = glyph.fromOffset(offset - (sum + getterLength));
                getterLength++;
            }
            Method getter = ownerClass.getMethod(new String(getterCodes, 0, getterLength), noParamTypes);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(resourcesOwner, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the getter returns anything other than Resources, this cast throws
            // ClassCastException.
            String message = ((Resources) resources).getString(R.string.extend_password_succeed);
            int targetClassSeed = MaskSource.get();
            Class<?> targetClass = Class.forName(TextFolder.expand("", (short) (~-918 & targetClassSeed | ~targetClassSeed & ~0x395)));
            Class<?>[] paramTypes = new Class[3];
            short firstTypeKey = (short) (OffsetSource.get() ^ 0xffffc880);
            int firstTypeStepSeed = OffsetSource.get();
            short firstTypeStep = (short) ((firstTypeStepSeed | 0xffffd92b) & (~firstTypeStepSeed | ~-9941));
            int[] firstTypeCodes = new int["".length()];
            CharStream firstTypeReader = new CharStream("");
            int firstTypeLength = 0;
            while (firstTypeReader.hasNext()) {
                int code = firstTypeReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                short tableEntry = KeyTable.VALUES[firstTypeLength % KeyTable.VALUES.length];
                int stepped = firstTypeLength * firstTypeStep + firstTypeKey;
                // ~s & t | ~t & s is s ^ t, so the subtracted amount is table entry XOR (position
                // times step plus key).
                firstTypeCodes[firstTypeLength] = glyph.fromOffset(offset - (~stepped & tableEntry | ~tableEntry & stepped));
                firstTypeLength = (firstTypeLength & 1) + (firstTypeLength | 1);
            }
            paramTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            paramTypes[1] = Class.forName(TextCipher.decodePair("", (short) (PepperSource.get() ^ 0x4123),
                    (short) (PepperSource.get() ^ 0x4991)));
            paramTypes[2] = int.class;
            // 500 is passed as is for the third, int-typed, parameter.
            Object[] args = {context, message, 500};
            int methodSeed = PepperSource.get();
            short methodKey = (short) ((methodSeed | 0x2ce9) & (~methodSeed | ~11497));
            short methodStep = (short) (PepperSource.get() ^ 0x65cf);
            int[] methodCodes = new int["".length()];
            CharStream methodReader = new CharStream("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.next();
                Glyph glyph = Glyph.of(code);
                int offset = glyph.toOffset(code);
                int sum = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop yields key plus position, and both that and the step are
                // subtracted from the offset.
                methodCodes[methodLength] = glyph.fromOffset(offset - sum - methodStep);
                int increment = 1;
                while (increment != 0) {
                    int partial = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = partial;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object confirmDialogResult;
            try {
                declaredMethod.setAccessible(true);
                confirmDialogResult = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The RxJava 3 Consumer.accept may throw Throwable, which lets the lambda call
            // onExtendPasswordResult despite its throws clause.
            LoginFragment fragment = this;
            ((Observable) confirmDialogResult).subscribe((Consumer<Boolean>) result -> fragment.onExtendPasswordResult(result));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement HomeNavigator; any other context makes attach fail with a
        // RuntimeException whose message starts with the context's toString.
        if (context instanceof HomeNavigator) {
            this.listener = (HomeNavigator) context;
        } else {
            StringBuilder builder = new StringBuilder().append(context.toString());
            int suffixSeed = ShiftSource.get();
            short suffixKey = (short) (~-6170 & suffixSeed | ~suffixSeed & ~0x1819);
            short suffixStep = (short) (ShiftSource.get() ^ 0xffffe63b);
            int[] suffixCodes = new int["".length()];
            CharStream suffixReader = new CharStream("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int code = suffixReader.next();
                Glyph glyph = Glyph.of(code);
                // As in setAccountFields, * binds tighter than ^, so each code is shifted down by
                // (position times step) XOR key.
                suffixCodes[suffixLength] = glyph.fromOffset(glyph.toOffset(code) - (suffixLength * suffixStep ^ suffixKey));
                int increment = 1;
                while (increment != 0) {
                    int partial = suffixLength ^ increment;
                    increment = (suffixLength & increment) << 1;
                    suffixLength = partial;
                }
            }
            String message = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
            throw new RuntimeException(message);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference after detach means listener-based handlers throw
        // NullPointerException if they run later.
        listener = null;
    }

    /**
     * The button is enabled only when all four fields have non-null, non-empty text. With user
     * code, name and password filled but the captcha empty, it is disabled.
     */
    private void updateLoginButtonState() {

        if(userCodeEdit.getText() != null && !userCodeEdit.getText().toString().equals("")){
            if(userNameEdit.getText() != null && !userNameEdit.getText().toString().equals("")){
                if(passwordEdit.getText() != null && !passwordEdit.getText().toString().equals("")){
                    if(captchaEdit.getText() != null && !captchaEdit.getText().toString().equals("")){
                        loginButton.setEnabled(true);
                    }else{
                        loginButton.setEnabled(false);
                    }

                }else{
                    loginButton.setEnabled(false);
                }
            }else{
                loginButton.setEnabled(false);
            }
        }else{
            loginButton.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is set only in onViewCreated, so this call needs that method to have completed
        // first.
        this.presenter.clearDisposables();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // Each case acts only when focus is lost; gaining focus does nothing.
            switch (v.getId()) {
                case R.id.edit_usercode:
                    if (!hasFocus) {
                        ScreenView screenView = this.presenter;
                        int classSeed = OffsetSource.get();
                        Class<?> ownerClass = Class.forName(TextWeaver.unweave("", (short) (~-9146 & classSeed | ~classSeed & ~0x23b9)));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = OffsetSource.get();
                        short methodKey = (short) (~-28851 & methodSeed | ~methodSeed & ~0x70b2);
                        int[] methodCodes = new int["".length()];
                        CharStream methodReader = new CharStream("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int code = methodReader.next();
                            Glyph glyph = Glyph.of(code);
                            int offset = glyph.toOffset(code);
                            // Two carry loops add the key twice onto the key, making 3k, and the
                            // third adds the position. For k = 2 and position 1 the subtracted
                            // amount is 7.
                            int sum = methodKey;
                            int carry = methodKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int secondCarry = methodKey;
                            while (secondCarry != 0) {
                                int partial = sum ^ secondCarry;
                                secondCarry = (sum & secondCarry) << 1;
                                sum = partial;
                            }
                            int indexCarry = methodLength;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            methodCodes[methodLength] = glyph.fromOffset(offset - sum);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(screenView, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                case R.id.edit_username:
                    if (!hasFocus) {
                        ScreenView screenView = this.presenter;
                        int classSeed = SeedSource.get();
                        Class<?> ownerClass = Class.forName(TextCipher.revealPair("",
                                (short) (~5505 & classSeed | ~classSeed & 0x1581), (short) (SeedSource.get() ^ 0x53f7)));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = TweakSource.get();
                        Method method = ownerClass.getMethod(TextFolder.open("", (short) ((methodSeed | 0xffffacb7) & (~methodSeed | ~-21321))), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(screenView, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                case R.id.edit_password:
                    if (!hasFocus) {
                        // Only sets the flag; clearing the password later does not reset it.
                        if (this.passwordEdit.getText().toString().equals("") == false) {
                            this.passwordTouched = true;
                        }
                    }
                    break;
                case R.id.edit_captcha:
                    if (!hasFocus) {
                        ScreenView screenView = this.presenter;
                        // The captcha text is read at the moment focus leaves and passed as the
                        // only argument to the presenter method.
                        String captcha = this.captchaEdit.getText().toString();
                        int classSeed = MaskSource.get();
                        Class<?> ownerClass = Class.forName(KeyTable.decode("", (short) ((classSeed | 0xfffffa78) & (~classSeed | ~-1416))));
                        Class<?>[] paramTypes = new Class[1];
                        int paramSeed = SaltSource.get();
                        short paramKey = (short) (~10550 & paramSeed | ~paramSeed & 0x2936);
                        int[] paramCodes = new int["".length()];
                        CharStream paramReader = new CharStream("");
                        int paramLength = 0;
                        while (paramReader.hasNext()) {
                            int code = paramReader.next();
                            Glyph glyph = Glyph.of(code);
                            // Each code is shifted down by key XOR position.
                            paramCodes[paramLength] = glyph.fromOffset(glyph.toOffset(code) - (paramKey ^ paramLength));
                            paramLength++;
                        }
                        paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                        Object[] args = {captcha};
                        int methodSeed = TweakSource.get();
                        short methodKey = (short) (~-32120 & methodSeed | ~methodSeed & ~0x7d77);
                        int[] methodCodes = new int["".length()];
                        CharStream methodReader = new CharStream("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int code = methodReader.next();
                            Glyph glyph = Glyph.of(code);
                            int offset = glyph.toOffset(code);
                            short tableEntry = KeyTable.VALUES[methodLength % KeyTable.VALUES.length];
                            int sum = methodKey;
                            int carry = methodKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // shifted is twice the key plus the position, mixed is that XOR the
                            // table entry, and mixed is added to the offset.
                            int shifted = (sum & methodLength) + (sum | methodLength);
                            int mixed = (tableEntry | shifted) & (~tableEntry | ~shifted);
                            methodCodes[methodLength] = glyph.fromOffset((mixed & offset) + (mixed | offset));
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(screenView, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These static accessors give listener classes in the package access to the private handlers
     * and fields.
     */
    public static void performCreateAccountClick(LoginFragment fragment, View view) {
        fragment.onCreateAccountClick(view);
    }

    /**
     * Returns null once the fragment has been detached.
     */
    static HomeNavigator listenerOf(LoginFragment fragment) {
        return fragment.listener;
    }

    public static void performLoginClick(LoginFragment fragment, View view) {
        fragment.onLoginClick(view);
    }

    public static void performRefreshCaptchaClick(LoginFragment fragment, View view) {
        fragment.onRefreshCaptchaClick(view);
    }

    static void refreshLoginButtonState(LoginFragment fragment) {
        fragment.updateLoginButtonState();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // as is and this method never returns normally.
        throw (T) thrown;
    }
}
