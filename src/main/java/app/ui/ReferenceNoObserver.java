/*
 * Handles a Boolean flag from the upload screen. On true it resets the view model's
 * reference-number state to false, loads an error message string through a method found by
 * reflection on the fragment's host context, and opens a screen with that message. On false
 * nothing happens, and any Throwable is rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class ReferenceNoObserver implements Observer<Boolean> {
    final UploadFileFragment fragment;

    ReferenceNoObserver(final UploadFileFragment uploadFileFragment) {
        this.fragment = uploadFileFragment;
    }

    @Override
    public void onChanged(Boolean sizeOverMax) {
        try {
            // Unboxing a null value throws NullPointerException, which the catch below rethrows.
            if (sizeOverMax) {
                this.fragment.viewModel.referenceNoState.setValue(false);
                UploadFileFragment uploadFileFragment = this.fragment;
                Context context = uploadFileFragment.hostContext;
                // Load the message text through a method looked up by reflection
                Class<?> contextClass = Class.forName(LabelDecoder.decodeTypeName("", (short) (PadSeed.get() ^ 0xffffd3d0)));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.text_reference_no_not_valid_message};
                short methodOffset = (short) (PadSeed.get() ^ 0xffff9137);
                int methodSeed = PadSeed.get();
                // (a | b) & (~a | ~b) is a ^ b, so the step is the seed XORed with the constant.
                short methodStep = (short) ((methodSeed | 0xffffb994) & (~methodSeed | ~-18028));
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Each code point is lowered by (position * methodStep) XOR methodOffset,
                    // since * binds tighter than ^.
                    methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodLength * methodStep ^ methodOffset));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object message;
                try {
                    method.setAccessible(true);
                    // The method runs on the host context with the resource id as its only
                    // argument, and its result is cast to String below.
                    message = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                uploadFileFragment.openScreenA("", (String) message);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
