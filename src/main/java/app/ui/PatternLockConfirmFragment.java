/*
 * Password confirmation screen. It wires the password field and the next button to helper
 * listeners, then builds a TransferPresenter around a repository obtained by reflection. The
 * repository's class name and static accessor name are decoded at run time. The host context must
 * implement Refreshable6: onAttach throws if it does not, and refresh forwards to it until
 * onDetach clears it. onDestroy clears the presenter's disposables.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class PatternLockConfirmFragment extends BaseMessageFragment implements Refreshable2 {

    /**
     * Set in onAttach and cleared in onDetach. refresh dereferences it, so refresh must only be
     * called while the fragment is attached.
     */
    private Refreshable6 listener;
    /**
     * Created at the end of onViewCreated. onDestroy expects it to be set.
     */
    MessageView lockController;
    EditText passwordInput;
    Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pattern_lock_passwod_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        passwordInput = view.findViewById(R.id.edit_password);
        passwordInput.addTextChangedListener(new InputEnableWatcher(this));
        passwordInput.setKeyListener(new AmountKeyListener(this));
        nextButton = view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new ButtonInvokeListener(this));
        // The views are wired before the reflective lookup. A failure here leaves the listeners
        // attached but no presenter assigned.
        try {
            // Decode the repository class name.
            short classKey = (short) (PrimarySeed.nextInt() ^ 25831);
            short classStep = (short) (PrimarySeed.nextInt() ^ 4647);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Each mapped code point at index i is increased by (i*classStep XOR classKey).
                classChars[classLength] = mapper.fromValue((classLength * classStep ^ classKey) + value);
                classLength++;
            }
            Class<?> repoClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes0 = {};
            Object[] args0 = {};
            // Decode the accessor method name.
            short methodKey = (short) (PrimarySeed.nextInt() ^ 0x6856);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The method name uses a simpler additive shift: methodKey plus the index.
                methodChars[methodLength] = mapper.fromValue(methodKey + methodLength + value);
                methodLength++;
            }
            // Looked up as a declared method with no parameters and invoked with a null receiver,
            // so it must be static.
            Method getInstanceMethod = repoClass.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes0);
            QuickLoginRepository2 repository = null;
            try {
                getInstanceMethod.setAccessible(true);
                repository = (QuickLoginRepository2) getInstanceMethod.invoke(null, args0);
            } catch (InvocationTargetException e) {
                // Rethrows what the accessor threw, not the reflection wrapper.
                throw e.getCause();
            }
            // The presenter gets this fragment and the repository, and is kept as lockController
            // for cleanup in onDestroy.
            this.lockController = new TransferPresenter(this, repository);
        } catch (Throwable t) {
            // Any failure above leaves onViewCreated unchanged, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement Refreshable6 is rejected here at attach time, not later
        // when refresh runs.
        if (context instanceof Refreshable6) {
            listener = (Refreshable6) context;
        } else {
            String prefix = context.toString();
            short messageKey = (short) (PrimarySeed.nextInt() ^ 3191);
            short messageOffset = (short) (PrimarySeed.nextInt() ^ 16492);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                messageChars[messageLength] = mapper.fromValue(messageKey + messageLength + value + messageOffset);
                messageLength++;
            }
            // The message is the context's toString followed by a decoded suffix, built with the
            // additive key + index + offset shift.
            throw new RuntimeException(prefix + new String(messageChars, 0, messageLength));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions when the fragment is destroyed.
        this.lockController.clearDisposables();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host once the fragment is detached.
        this.listener = null;
    }

    @Override
    public void refresh() {
        // Assumes listener is set; it is null after onDetach.
        this.listener.onRefresh();
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // Error dialogs are delegated to the base class's openScreenA.
        openScreenA(title, message);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
