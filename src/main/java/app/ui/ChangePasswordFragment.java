/*
 * Runs the screen for changing a user's password and, depending on a ChangeReason, the user name,
 * acting as the LoginView for a presenter it creates itself. newInstance packs the reason and the
 * old user name into the fragment arguments. onViewCreated binds the views, attaches watchers,
 * builds the presenter with this fragment, hands it the reason and adjusts the labels. The
 * LoginView overrides report outcomes: showMessage stores a converted message and calls
 * navigateBack, whose Observable drives handleResult to tell the FundsTransferView host what to do
 * next. Class names, method names and bundle keys are rebuilt at runtime from keyed text and
 * reached through reflection, with every failure rethrown through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Needs its host to implement FundsTransferView, which onAttach checks. requireActivity() is also
 * cast to ErrorActivity in onViewCreated's first-login branch and in handleResult, so those steps
 * need an ErrorActivity host.
 */
public class ChangePasswordFragment extends BaseMessageFragment implements LoginView {
    /**
     * Input fields and their level views are bound only in onViewCreated, so they are null before
     * it runs. Any method that touches them, such as showProgress, needs the view to exist.
     */
    AppCompatEditText editUserName;
    AppCompatEditText editNewUserName;
    AppCompatEditText editOriginalPassword;
    AppCompatEditText editNewPassword;
    AppCompatEditText editRetypePassword;
    TextView textPasswordLevel;
    TextView textUserNameLevel;

    Button btnConfirm;
    /**
     * Created reflectively in onViewCreated with this fragment as its only constructor argument.
     * onDestroy calls clearDisposables on it, so onViewCreated must have run first.
     */
    ChangePasswordPresenter presenter;
    /**
     * The host seen as a FundsTransferView. It is set in onAttach and cleared in onDetach, and
     * handleResult calls it, so it is usable only between those two callbacks.
     */
    private FundsTransferView listener;

    /**
     * Warning layouts and level icons are passed to the watchers of the new user name and new
     * password, each together with its field and level text.
     */
    ConstraintLayout layoutUserNameWarning;
    ConstraintLayout layoutPasswordWarning;
    ImageView imgUserNameLevel;
    ImageView imgPasswordLevel;

    /**
     * Each newInstance call overwrites it, so it holds only the most recently built fragment.
     */
    private static ChangePasswordFragment instance;

    /**
     * Stores the reason as a Serializable and the old user name as a String under keys built here.
     * onViewCreated builds its lookup keys separately, and each must equal the one built here, or
     * the lookup finds nothing.
     */
    public static ChangePasswordFragment newInstance(ChangeReason reason, String oldUserName) {
        instance = new ChangePasswordFragment();
        Bundle args = new Bundle();
        // The (short) cast keeps only the low 16 bits, so XOR with 0xffff8c7d gives the same key
        // as XOR with 0x8c7d. Base and step both come from the same SeedSource value.
        short reasonKeyBase = (short) (SeedSource.value() ^ 0xffff8c7d);
        short reasonKeyStep = (short) (SeedSource.value() ^ -2269);
        // The array is sized by the source text's char count, which is never below its code point
        // count, so the loop cannot overrun. The String constructor then uses only the filled
        // length.
        int[] reasonKeyChars = new int["".length()];
        CodePointReader reasonKeyReader = new CodePointReader("");
        int reasonKeyLength = 0;
        while (reasonKeyReader.hasNext()) {
            int codePoint = reasonKeyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Multiplication binds before XOR, so the shift is (index * step) XOR base, added to
            // the value. For example, step 3 and base 5 at index 2 give 6 ^ 5 = 3.
            reasonKeyChars[reasonKeyLength] = codec.encode((reasonKeyLength * reasonKeyStep ^ reasonKeyBase) + value);
            reasonKeyLength++;
        }
        args.putSerializable(new String(reasonKeyChars, 0, reasonKeyLength), reason);
        short userNameKeyShift = (short) (SaltSource.value() ^ 0x3378);
        int[] userNameKeyChars = new int["".length()];
        CodePointReader userNameKeyReader = new CodePointReader("");
        int userNameKeyLength = 0;
        while (userNameKeyReader.hasNext()) {
            int codePoint = userNameKeyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift grows by one per position. With a key of 10, it adds 10 at index 0, 11 at
            // index 1, and so on.
            userNameKeyChars[userNameKeyLength] = codec.encode(userNameKeyShift + userNameKeyLength + codec.decode(codePoint));
            userNameKeyLength++;
        }
        args.putString(new String(userNameKeyChars, 0, userNameKeyLength), oldUserName);
        // Arguments set on the fragment are kept when the framework re-creates it, so the reason
        // and user name survive a restart.
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reflective lookups throw checked exceptions that onViewCreated cannot declare. The whole
        // body therefore sits in a try whose catch passes every throwable out through sneakyThrow.
        try {
            layoutUserNameWarning = view.findViewById(R.id.layout_user_name_warring_hint);
            layoutPasswordWarning = view.findViewById(R.id.layout_password_warring_hint);
            editUserName = view.findViewById(R.id.edit_user_name);
            editNewUserName = view.findViewById(R.id.edit_new_user_name);
            editOriginalPassword = view.findViewById(R.id.edit_original_password);
            editNewPassword = view.findViewById(R.id.edit_new_password);
            editRetypePassword = view.findViewById(R.id.edit_retype_new_password);
            textPasswordLevel = view.findViewById(R.id.text_password_level);
            imgPasswordLevel = view.findViewById(R.id.img_password_level);
            imgUserNameLevel = view.findViewById(R.id.img_user_name_level);
            textUserNameLevel = view.findViewById(R.id.text_user_name_level);


            btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(new ReflectiveClickHandler2(this));
            // The new-user-name and new-password watchers get their level text, icon and warning
            // layout. The other three fields get watchers built with only the fragment and the
            // field.
            editNewUserName.addTextChangedListener(new PasswordStrengthWatcher(this, editNewUserName, textUserNameLevel, imgUserNameLevel, layoutUserNameWarning));
            editNewPassword.addTextChangedListener(new PasswordStrengthWatcher(this, editNewPassword, textPasswordLevel, imgPasswordLevel, layoutPasswordWarning));
            editUserName.addTextChangedListener(new PasswordStrengthWatcher(this, editUserName));
            editOriginalPassword.addTextChangedListener(new PasswordStrengthWatcher(this, editOriginalPassword));
            editRetypePassword.addTextChangedListener(new PasswordStrengthWatcher(this, editRetypePassword));

            // The presenter class comes from a runtime-built name. getConstructor finds only
            // public constructors, so the one matching the single parameter type built below must
            // be public.
            Class<?> presenterClass = Class.forName(KeyedText.reveal("", (short) (MaskSource.value() ^ 0x17e)));
            Class<?>[] presenterTypes = new Class[1];
            short viewTypeKey = (short) (ShiftSource.value() ^ 0xffffe01a);
            int[] viewTypeChars = new int["".length()];
            CodePointReader viewTypeReader = new CodePointReader("");
            int viewTypeLength = 0;
            while (viewTypeReader.hasNext()) {
                int codePoint = viewTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Subtracts twice the key plus the index. For example, key 4 at index 1 subtracts
                // 9.
                viewTypeChars[viewTypeLength] = codec.encode(value - (viewTypeKey + viewTypeKey + viewTypeLength));
                viewTypeLength++;
            }
            presenterTypes[0] = Class.forName(new String(viewTypeChars, 0, viewTypeLength));
            Object[] presenterArgs = {this};
            Constructor<?> presenterConstructor = presenterClass.getConstructor(presenterTypes);
            Object createdPresenter;
            try {
                presenterConstructor.setAccessible(true);
                // If the constructor throws, the cause inside InvocationTargetException is
                // rethrown, so the real failure surfaces instead of the reflective wrapper.
                createdPresenter = presenterConstructor.newInstance(presenterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the built class to implement ChangePasswordPresenter; otherwise it
            // throws ClassCastException.
            ChangePasswordPresenter newPresenter = (ChangePasswordPresenter) createdPresenter;
            presenter = newPresenter;

            Bundle arguments = getArguments();
            // Reads back the reason stored by newInstance. If this key differs from the one built
            // there, getSerializable returns null.
            ChangeReason reason = (ChangeReason) arguments.getSerializable(TextDecoder.decode("",
                    (short) (NonceSource.value() ^ -28862)));
            short presenterTypeKey = (short) (MaskSource.value() ^ 0x5ac3);
            int[] presenterTypeChars = new int["".length()];
            CodePointReader presenterTypeReader = new CodePointReader("");
            int presenterTypeLength = 0;
            while (presenterTypeReader.hasNext()) {
                int codePoint = presenterTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The parentheses apply the XOR of key and index before subtracting. For example,
                // key 6 at index 3 subtracts 6 ^ 3 = 5.
                presenterTypeChars[presenterTypeLength] = codec.encode(codec.decode(codePoint) - (presenterTypeKey ^ presenterTypeLength));
                presenterTypeLength++;
            }
            Class<?> presenterType = Class.forName(new String(presenterTypeChars, 0, presenterTypeLength));
            Class<?>[] reasonTypes = new Class[1];
            short reasonTypeKey = (short) (ShiftSource.value() ^ 0xffff8ff6);
            int[] reasonTypeChars = new int["".length()];
            CodePointReader reasonTypeReader = new CodePointReader("");
            int reasonTypeLength = 0;
            while (reasonTypeReader.hasNext()) {
                int codePoint = reasonTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Table entries cycle by index modulo the KEYS length, so a text longer than the
                // table reuses its entries from the start. The per-position key is (2 * key +
                // index) XOR that entry.
                short tableKey = TextDecoder.KEYS[reasonTypeLength % TextDecoder.KEYS.length];
                int key = (reasonTypeKey + reasonTypeKey + reasonTypeLength) ^ tableKey;
                reasonTypeChars[reasonTypeLength] = codec.encode(key + value);
                reasonTypeLength++;
            }
            reasonTypes[0] = Class.forName(new String(reasonTypeChars, 0, reasonTypeLength));
            Object[] reasonArgs = {reason};
            // The method is found by a built name and the reason's parameter type, then invoked on
            // the new presenter with the reason from the arguments. This runs before the reason
            // getters below.
            Method reasonMethod = presenterType.getMethod(TextDecoder.unmask("", (short) (OffsetSource.value() ^ 4326)), reasonTypes);
            try {
                reasonMethod.setAccessible(true);
                reasonMethod.invoke(newPresenter, reasonArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // getString with a default of "" leaves the field empty when the old user name key is
            // absent.
            editUserName.setText(getArguments().getString(MaskedText.reveal("", (short) (MaskSource.value() ^ 0x1445)), ""));

            // The presenter is used through ChangePasswordContract, whose getter, built below, is
            // called with no arguments.
            ChangePasswordContract reasonSource = presenter;
            short contractKeyBase = (short) (PepperSource.value() ^ 0x7400);
            short contractKeyStep = (short) (PepperSource.value() ^ 0x9f1);
            int[] contractChars = new int["".length()];
            CodePointReader contractReader = new CodePointReader("");
            int contractLength = 0;
            while (contractReader.hasNext()) {
                int codePoint = contractReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = TextDecoder.KEYS[contractLength % TextDecoder.KEYS.length];
                // The key is index * step + base. It is XORed with the table entry, and the result
                // is subtracted from the value.
                int key = contractLength * contractKeyStep + contractKeyBase;
                contractChars[contractLength] = codec.encode(value - (key ^ tableKey));
                contractLength++;
            }
            Class<?> contractType = Class.forName(new String(contractChars, 0, contractLength));
            // Empty type and argument arrays select the getter overload that takes no parameters.
            Class<?>[] getterTypes = new Class[0];
            Object[] getterArgs = new Object[0];
            short getterKeyBase = (short) (ShiftSource.value() ^ 0xffffe9d1);
            short getterKeyStep = (short) (ShiftSource.value() ^ -16179);
            int[] getterChars = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = TextDecoder.KEYS[getterLength % TextDecoder.KEYS.length];
                int key = (getterKeyBase + getterKeyBase + getterLength * getterKeyStep) ^ tableKey;
                getterChars[getterLength] = codec.encode(key + value);
                getterLength++;
            }
            Method reasonGetter = contractType.getMethod(new String(getterChars, 0, getterLength), getterTypes);
            Object currentReason;
            try {
                reasonGetter.setAccessible(true);
                currentReason = reasonGetter.invoke(reasonSource, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Both user-name labels are hidden unless the reason is CHANGE_USER_NAME. A null
            // result is also unequal, so it hides them too.
            if ((ChangeReason) currentReason != ChangeReason.CHANGE_USER_NAME) {
                view.findViewById(R.id.text_new_user_name).setVisibility(View.GONE);
                view.findViewById(R.id.text_user_name).setVisibility(View.GONE);
            }

            ChangePasswordContract loginReasonSource = presenter;
            short loginTypeKey = (short) (TweakSource.value() ^ -23130);
            short loginTypeShift = (short) (TweakSource.value() ^ 0xffff9859);
            int[] loginTypeChars = new int["".length()];
            CodePointReader loginTypeReader = new CodePointReader("");
            int loginTypeLength = 0;
            while (loginTypeReader.hasNext()) {
                int codePoint = loginTypeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts both the running key (key + index) and the shift.
                loginTypeChars[loginTypeLength] = codec.encode(codec.decode(codePoint) - (loginTypeKey + loginTypeLength) - loginTypeShift);
                loginTypeLength++;
            }
            Class<?> loginType = Class.forName(new String(loginTypeChars, 0, loginTypeLength));
            Class<?>[] loginGetterTypes = new Class[0];
            Object[] loginGetterArgs = new Object[0];
            short loginGetterKey = (short) (ShiftSource.value() ^ 0xffff9d1a);
            short loginGetterShift = (short) (ShiftSource.value() ^ -2484);
            int[] loginGetterChars = new int["".length()];
            CodePointReader loginGetterReader = new CodePointReader("");
            int loginGetterLength = 0;
            while (loginGetterReader.hasNext()) {
                int codePoint = loginGetterReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Unlike the class-name loop above, the shift is added here rather than
                // subtracted.
                loginGetterChars[loginGetterLength] = codec.encode(codec.decode(codePoint) - (loginGetterKey + loginGetterLength) + loginGetterShift);
                loginGetterLength++;
            }
            Method loginReasonGetter = loginType.getMethod(new String(loginGetterChars, 0, loginGetterLength), loginGetterTypes);
            Object loginReason;
            try {
                loginReasonGetter.setAccessible(true);
                loginReason = loginReasonGetter.invoke(loginReasonSource, loginGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // On a first login the host activity is flagged through putPassExtra(true). The cast
            // throws ClassCastException if the activity is not an ErrorActivity.
            if ((ChangeReason) loginReason == ChangeReason.FIRST_LOGIN) {
                ((ErrorActivity) requireActivity()).putPassExtra(true);
            }
        } catch (Throwable thrown) {
            // Every throwable, including unwrapped reflective causes, leaves unchanged. The throw
            // keyword only lets the compiler treat the block as ending here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the host implements FundsTransferView.
        // The message starts with the host's toString().
        if (context instanceof FundsTransferView) {
            listener = (FundsTransferView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + MaskedText.unmask("", (short) (NonceSource.value() ^ -7948)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions when the fragment is destroyed, which relies on
        // onViewCreated having set the presenter.
        presenter.clearDisposables();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing listener drops the reference to the detached activity. A handleResult call
        // after this point would find it null.
        listener = null;
    }

    @Override
    public void dismissDialog() {
        // Calls a static method of a runtime-named class, with a null receiver, passing the
        // context and the remind and new_password_error string ids. The returned Observable is
        // subscribed with no consumers, so only starting it matters, and any error goes to
        // RxJava's global error handler.
        try {
            Context context = getContext();
            short alertKey = (short) (OffsetSource.value() ^ 0x39d4);
            int[] alertChars = new int["".length()];
            CodePointReader alertReader = new CodePointReader("");
            int alertLength = 0;
            while (alertReader.hasNext()) {
                int codePoint = alertReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Adds three times the key, plus the index, to the value. For example, key 2 at
                // index 4 adds 10.
                alertChars[alertLength] = codec.encode(alertKey + alertKey + alertKey + alertLength + value);
                alertLength++;
            }
            Class<?> alertClass = Class.forName(new String(alertChars, 0, alertLength));
            Class<?>[] alertTypes = {Class.forName(KeyedText.reveal("",
                    (short) (OffsetSource.value() ^ 0x331c))), int.class, int.class};
            Object[] alertArgs = {context, R.string.remind, R.string.new_password_error};
            // getDeclaredMethod searches only the class's own methods, public or not.
            // setAccessible below is what allows a non-public one to be invoked.
            Method showAlert = alertClass.getDeclaredMethod(TextDecoder.unshift("", (short) (ShiftSource.value() ^ 0xffffc2fa)), alertTypes);
            Object alert;
            try {
                showAlert.setAccessible(true);
                alert = showAlert.invoke(null, alertArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) alert).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void navigateBack() {
        // Gets the success text through a one-int method invoked on hostContext. It then calls a
        // static method of another runtime-named class with (context, text, 500) and subscribes to
        // the Observable it returns.
        try {
            Context context = hostContext;
            Context resourceContext = hostContext;
            short resourcesKey = (short) (PepperSource.value() ^ 0x2523);
            int[] resourcesChars = new int["".length()];
            CodePointReader resourcesReader = new CodePointReader("");
            int resourcesLength = 0;
            while (resourcesReader.hasNext()) {
                int codePoint = resourcesReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift is the index XOR the key, added to the value. For example, key 5 at
                // index 1 adds 4.
                resourcesChars[resourcesLength] = codec.encode((resourcesLength ^ resourcesKey) + codec.decode(codePoint));
                resourcesLength++;
            }
            Class<?> resourcesClass = Class.forName(new String(resourcesChars, 0, resourcesLength));
            Class<?>[] stringTypes = {int.class};
            Object[] stringArgs = {R.string.change_password_succeed};
            Method getString = resourcesClass.getMethod(ShiftedText.reveal("", (short) (SaltSource.value() ^ 30148),
                    (short) (SaltSource.value() ^ 0x636)), stringTypes);
            Object text;
            try {
                getString.setAccessible(true);
                // resourceContext is hostContext. Whatever the method returns is cast to String
                // below, so a different type throws ClassCastException.
                text = getString.invoke(resourceContext, stringArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String str83 = (String) text;
            short toastKeyBase = (short) (MaskSource.value() ^ 0x3789);
            short toastKeyStep = (short) (MaskSource.value() ^ 4525);
            int[] toastChars = new int["".length()];
            CodePointReader toastReader = new CodePointReader("");
            int toastLength = 0;
            while (toastReader.hasNext()) {
                int codePoint = toastReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Uses the same (index * step) XOR base shift as the first bundle key in
                // newInstance.
                toastChars[toastLength] = codec.encode((toastLength * toastKeyStep ^ toastKeyBase) + value);
                toastLength++;
            }
            Class<?> toastClass = Class.forName(new String(toastChars, 0, toastLength));
            Class<?>[] toastTypes = new Class[3];
            // The three parameter types, two runtime-named classes followed by int, must line up
            // with the arguments: context, text and 500.
            toastTypes[0] = Class.forName(WrappedText.reveal("",
                    (short) (SeedSource.value() ^ -32534)));
            toastTypes[1] = Class.forName(LayeredText.reveal("",
                    (short) (ShiftSource.value() ^ -30405), (short) (ShiftSource.value() ^ 0xffffcb8e)));
            toastTypes[2] = int.class;
            Object[] toastArgs = {context, str83, 500};
            short toastMethodKey = (short) (MaskSource.value() ^ 14549);
            short toastMethodShift = (short) (MaskSource.value() ^ 31873);
            int[] toastMethodChars = new int["".length()];
            CodePointReader toastMethodReader = new CodePointReader("");
            int toastMethodLength = 0;
            while (toastMethodReader.hasNext()) {
                int codePoint = toastMethodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The shift is key plus index minus a second key. For example, keys 9 and 4 at
                // index 2 add 7.
                toastMethodChars[toastMethodLength] = codec.encode(toastMethodKey + toastMethodLength + value - toastMethodShift);
                toastMethodLength++;
            }
            Method showToast = toastClass.getDeclaredMethod(new String(toastMethodChars, 0, toastMethodLength), toastTypes);
            Object toast;
            try {
                showToast.setAccessible(true);
                // RxJava 3's Consumer.accept may throw Throwable, so the lambda can call
                // handleResult directly. Because no error consumer is given, failures go to
                // RxJava's global error handler.
                toast = showToast.invoke(null, toastArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) toast).subscribe((Consumer<Boolean>) result -> handleResult(result));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs once for each value emitted in navigateBack and ignores that value. It flags the host
     * through putPassExtra(true), reads the reason from the presenter again, and maps it to a host
     * action.
     */
    private void handleResult(Boolean result) throws Throwable {
        ((ErrorActivity) requireActivity()).putPassExtra(true);
        // The table is indexed by the reason's ordinal. A null reason throws NullPointerException,
        // and an ordinal past the table's end throws ArrayIndexOutOfBoundsException.
        int[] reasonSwitch = EnumOrdinalMapA.$SwitchMap$app$ui$ChangeReason;
        ChangePasswordContract reasonSource = presenter;
        short contractKey = (short) (TweakSource.value() ^ -32496);
        short contractKeyStep = (short) (TweakSource.value() ^ -8763);
        int[] contractChars = new int["".length()];
        CodePointReader contractReader = new CodePointReader("");
        int contractLength = 0;
        while (contractReader.hasNext()) {
            int codePoint = contractReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int key = contractLength * contractKeyStep;
            // Subtracts (index * step) XOR key. For example, step 2 and key 1 at index 3 subtract
            // 7.
            contractChars[contractLength] = codec.encode(value - (key ^ contractKey));
            contractLength++;
        }
        Class<?> contractType = Class.forName(new String(contractChars, 0, contractLength));
        Class<?>[] getterTypes = new Class[0];
        Object[] getterArgs = new Object[0];
        short getterKey = (short) (OffsetSource.value() ^ 0x271e);
        // The getter name comes from WrappedText.unwrap with two keys taken from the same
        // OffsetSource value.
        Method reasonGetter = contractType.getMethod(WrappedText.unwrap("", getterKey, (short) (OffsetSource.value() ^ 179)), getterTypes);
        Object currentReason;
        try {
            reasonGetter.setAccessible(true);
            currentReason = reasonGetter.invoke(reasonSource, getterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Mapping from the reason's ordinal to its switch case
        switch (reasonSwitch[((ChangeReason) currentReason).ordinal()]) {
            // Case 1 loads accounts, case 2 hides loading and case 3 shows loading on the
            // listener, which must still be attached. Any other mapped value does nothing.
            case 1:
                listener.loadAccounts();
                break;
            case 2:
                listener.hideLoading();
                break;
            case 3:
                listener.showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String encryptCode) {
        // Converts encryptCode with a handler built around hostContext and stores the String
        // result in the activity's message field. It then always tries navigateBack.
        try {
            if (hostContext instanceof ErrorActivity) {
                // Exceptions from building or calling the handler are printed and swallowed,
                // including unwrapped causes that are Exceptions, so navigation still proceeds. A
                // cause that is an Error is not caught here and reaches the outer catch.
                try {
                    ErrorActivity activity = (ErrorActivity) hostContext;
                    Context context = hostContext;
                    Class<?> handlerClass = Class.forName(TextDecoder.decode("", (short) (SaltSource.value() ^ 0x728b)));
                    Class<?>[] handlerTypes = new Class[1];
                    short contextTypeKey = (short) (SeedSource.value() ^ -26712);
                    int[] contextTypeChars = new int["".length()];
                    CodePointReader contextTypeReader = new CodePointReader("");
                    int contextTypeLength = 0;
                    while (contextTypeReader.hasNext()) {
                        int codePoint = contextTypeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts the key XORed with the index. For example, key 6 at index 2
                        // subtracts 4.
                        contextTypeChars[contextTypeLength] = codec.encode(codec.decode(codePoint) - (contextTypeKey ^ contextTypeLength));
                        contextTypeLength++;
                    }
                    handlerTypes[0] = Class.forName(new String(contextTypeChars, 0, contextTypeLength));
                    Object[] handlerArgs = {context};
                    // The handler's public constructor is matched by the single type built above
                    // and receives hostContext.
                    Constructor<?> handlerConstructor = handlerClass.getConstructor(handlerTypes);
                    Object createdHandler;
                    try {
                        handlerConstructor.setAccessible(true);
                        createdHandler = handlerConstructor.newInstance(handlerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    EncryptCodeHandler handler = (EncryptCodeHandler) createdHandler;
                    Class<?> handlerType = Class.forName(WrappedText.unmask("", (short) (PepperSource.value() ^ 0x4656)));
                    Class<?>[] codeTypes = new Class[1];
                    short codeTypeKey = (short) (SeedSource.value() ^ -30875);
                    int[] codeTypeChars = new int["".length()];
                    CodePointReader codeTypeReader = new CodePointReader("");
                    int codeTypeLength = 0;
                    while (codeTypeReader.hasNext()) {
                        int codePoint = codeTypeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Subtracts twice the key plus the index, the same rule as the presenter's
                        // view type in onViewCreated.
                        codeTypeChars[codeTypeLength] = codec.encode(value - (codeTypeKey + codeTypeKey + codeTypeLength));
                        codeTypeLength++;
                    }
                    codeTypes[0] = Class.forName(new String(codeTypeChars, 0, codeTypeLength));
                    Object[] codeArgs = {encryptCode};
                    short convertKey = (short) (TweakSource.value() ^ 0xffffc810);
                    int[] convertChars = new int["".length()];
                    CodePointReader convertReader = new CodePointReader("");
                    int convertLength = 0;
                    while (convertReader.hasNext()) {
                        int codePoint = convertReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The method name adds twice the key, plus the index, to each value. For
                        // example, key 3 at index 1 adds 7.
                        convertChars[convertLength] = codec.encode(convertKey + convertKey + convertLength + value);
                        convertLength++;
                    }
                    Method convert = handlerType.getMethod(new String(convertChars, 0, convertLength), codeTypes);
                    Object converted;
                    try {
                        convert.setAccessible(true);
                        converted = convert.invoke(handler, codeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A non-String result throws ClassCastException, which the surrounding catch
                    // prints and swallows.
                    activity.message = (String) converted;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached whether or not conversion happened, unless an Error escaped.
            navigateBack();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showProgress() {
        
        // Clears the new user name, the original password and both new-password fields, but leaves
        // editUserName as it is.
        editNewUserName.setText("");
        editOriginalPassword.setText("");

        editNewPassword.setText("");
        editRetypePassword.setText("");
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the original throwable is
        // thrown unchanged. Call sites infer T as RuntimeException, which is why they need no
        // throws clause. The RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
