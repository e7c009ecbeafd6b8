/*
 * Reacts to transfer error states from a LiveData stream by showing an alert for each known state,
 * then resets the state to NONE. Two cases build class and method names at run time: each name is
 * rebuilt code point by code point with keys taken from the salt, nonce, pepper and mask sources,
 * then looked up and invoked by reflection. States without a case return early and keep their
 * value. Every exception, checked or not, leaves onChanged unwrapped through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

// 에러결과
class TransferResultObserver4 implements Observer<EnumType> {

    final BaseScreenFragment transferVm;

    TransferResultObserver4(final BaseScreenFragment transferVm) {
        this.transferVm = transferVm;
    }

    @Override
    public void onChanged(EnumType loadingResult) {
        try {
            // A null state throws here and is rethrown by the catch below.
            switch (loadingResult) {
                case AMOUNT_OVER_LIMIT:
                    transferVm.showAlert("", transferVm.getString(R.string.transfer_out_amount_over_million));
                    break;

                case NO_ACCOUNT:
                    transferVm.showAlert("", transferVm.getString(R.string.transfer_out_account_not_found));
                    break;

                case INSUFFICIENT_BALANCE:
                    transferVm.showAlert("", transferVm.getString(R.string.transfer_out_no_money));
                    break;

                case SAME_ACCOUNT: {
                    Context context = transferVm.hostContext;
                    int salt = SaltSource.value();
                    // The complemented XOR is cut to 16 bits, so only its low half becomes the
                    // key.
                    short key = (short) ~(salt ^ 0x5736);
                    int stepSalt = SaltSource.value();
                    short step = (short) ~(stepSalt ^ 0x3257);
                    // decode the target class name
                    int[] codePoints = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Masks cycle by position, e.g. with four masks position 5 uses mask 1.
                        short mask = KeyTable.MASKS[length % KeyTable.MASKS.length];
                        // Adds mask ^ (2 * key + position * step) to the code point's offset; at
                        // position 2 with step 3 that is mask ^ (2 * key + 6).
                        codePoints[length] = codec.fromOffset((mask ^ (key + key + length * step)) + offset);
                        length++;
                    }
                    // A name that matches no class throws ClassNotFoundException, which leaves
                    // through the catch below.
                    Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
                    // Looks up a public method taking one int; invoking it on context needs
                    // context to be an instance of that class.
                    Method method = targetClass.getMethod(TableKeyDecoder.decode("", (short) (MaskSource.value() ^ 0xc7b),
                            (short) (MaskSource.value() ^ 0x30fb)), int.class);
                    Object text;
                    try {
                        method.setAccessible(true);
                        // Called with a string resource id; the cast below fails if the result
                        // isn't a String.
                        text = method.invoke(context, R.string.transfer_same_account);
                    } catch (InvocationTargetException e) {
                        // Rethrows the method's own exception, not the reflective wrapper.
                        throw e.getCause();
                    }
                    transferVm.showAlert("", (String) text);
                    break;
                }

                case NO_FAVORITE: {
                    Context context = transferVm.hostContext;
                    String message = transferVm.getString(R.string.have_not_setting_favorite_account);
                    int nonce = NonceSource.value();
                    short classKey = (short) (nonce ^ 0x3f7b);
                    // decode the target class name
                    int[] classCodePoints = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Subtracts classKey ^ position from each offset, e.g. classKey ^ 3 at
                        // position 3.
                        classCodePoints[classLength] = codec.fromOffset(codec.toOffset(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classLength));
                    // Three types, in the same order as the three arguments built below.
                    Class<?>[] parameterTypes = new Class<?>[3];
                    // decode the first parameter type
                    int pepper = PepperSource.value();
                    short firstKey = (short) ~(pepper ^ 0x5c0);
                    int[] firstCodePoints = new int["".length()];
                    CodePointCursor firstCursor = new CodePointCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        firstCodePoints[firstLength] = codec.fromOffset(
                                (KeyTable.MASKS[firstLength % KeyTable.MASKS.length] ^ (firstKey + firstKey + firstLength)) + offset);
                        firstLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(firstCodePoints, 0, firstLength));
                    // decode the second parameter type
                    short secondKey = (short) (NonceSource.value() ^ 0x2db5);
                    int[] secondCodePoints = new int["".length()];
                    CodePointCursor secondCursor = new CodePointCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Subtracts 2 * secondKey + position from each offset.
                        secondCodePoints[secondLength] = codec.fromOffset(offset - (secondKey + secondKey + secondLength));
                        secondLength++;
                    }
                    parameterTypes[1] = Class.forName(new String(secondCodePoints, 0, secondLength));
                    parameterTypes[2] = Class.forName(SimpleKeyDecoder.decode("", (short) (MaskSource.value() ^ 0x7996)));
                    // Argument order must match parameterTypes: context, an empty string, then the
                    // message.
                    Object[] arguments = {context, "", message};
                    int methodSalt = MaskSource.value();
                    int methodStep = MaskSource.value();
                    // getDeclaredMethod finds only methods declared on this class itself,
                    // including non-public ones, which setAccessible then opens.
                    Method method = targetClass.getDeclaredMethod(MixedKeyDecoder.decode("",
                            (short) (methodSalt ^ 0x4723), (short) (methodStep ^ 0x4fea)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // A null receiver works only for a static method; an instance method would
                        // throw NullPointerException.
                        result = method.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((Observable<?>) result).subscribe();
                    break;
                }

                default:
                    // NONE has no case, so a reset state ends here and no alert repeats.
                    return;
            }
            // Clears the handled state so a redelivered value doesn't show the same alert again.
            transferVm.viewModel.uiState.setValue(EnumType.NONE);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged without being
        // declared.
        throw (T) thrown;
    }
}
