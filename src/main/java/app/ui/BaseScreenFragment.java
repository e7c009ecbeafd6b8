/*
 * Base fragment for transfer screens backed by a FundsTransferViewModel subtype. onCreateView asks
 * the subclass for its view model through createViewModel and subscribes to its loading and
 * uiState live data before the parent builds the view. onViewCreated then gets an ApiClient from a
 * factory found by reflection and gives it to the view model as its repository, so the view model
 * must already exist by then. The host is kept as listener only while attached, and only if it
 * implements TransferView5.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseScreenFragment<T extends FundsTransferViewModel> extends BaseMessageFragment {

    /**
     * Holds the ApiClient assigned in onViewCreated; it is null before that point.
     */
    protected ApiClient presenter;
    protected T viewModel;
    protected TransferView5 listener;

    public abstract T createViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement TransferView5 leaves listener null, so subclasses must
        // check before using it.
        if (context instanceof TransferView5) {
            this.listener = (TransferView5) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before observeViewModel, which attaches observers to this instance's fields.
        viewModel = createViewModel();

        observeViewModel();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The client is created by a static factory resolved by reflection with encoded names
        try {
            // Builds the factory class name one code point at a time, subtracting a
            // position-dependent shift and a fixed offset from each.
            short shift = (short) (SeedHolder.getSeedInt4() ^ ~0x4a98);
            short offset = (short) (SeedHolder.getSeedInt4() ^ 0xffffd739);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) - offset);
                index++;
            }
            Class<?> factoryClass = Class.forName(new String(codePoints, 0, index));
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Class.forName(ShiftDecoder.decodePair("", (short) (KeySource.nextInt() ^ 0xe3b), (short) (KeySource.nextInt() ^ 0x5463)));
            // The fragment itself is the single argument, matching the one-element parameter type
            // array.
            Object[] arguments = {this};
            Method factoryMethod = factoryClass.getDeclaredMethod(ShiftDecoder.decodeSingle("", (short) (RandomSource.nextInt() ^ 0x15cc)), parameterTypes);
            Object result;
            try {
                factoryMethod.setAccessible(true);
                // A null receiver works because the factory is static; setAccessible allows a
                // non-public method.
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the factory's own exception.
                throw e.getCause();
            }
            presenter = (ApiClient) result;
            viewModel.setRepository(presenter);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop receiving updates once the view
        // is destroyed.
        viewModel.loading.observe(getViewLifecycleOwner(), new ProgressVisibilityObserver2(this));
        viewModel.uiState.observe(getViewLifecycleOwner(), new TransferResultObserver4(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding the activity after detach.
        this.listener = null;
    }


    /** Shows a message in the app's error dialog (TransferResultObserver4). */
    public void showAlert(String title, String message) {
        openScreenA(title, message);
    }

    /**
     * Null and empty values both receive the fallback text built below; the view's visibility is
     * not changed.
     */
    public static void setTextOrHide(TextView textView, String value) {
        if (value != null && value.length() > 0) {
            textView.setText(value);
        } else {
            short shift = (short) (EncoderState.nextInt() ^ ~0xab8);
            short step = (short) (EncoderState.nextInt() ^ 0xffff9331);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                // Each code point is offset by twice shift plus index times step, XORed with a key
                // taken from StringDecoder.KEYS in rotation by index.
                codePoints[index] = codec.encode(((shift + shift + index * step) ^ key) + codec.decode(codePoint));
                index++;
            }
            textView.setText(new String(codePoints, 0, index));
        }
    }

    /**
     * The cast to a type variable is erased, so checked throwables pass through undeclared; the
     * return type lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
