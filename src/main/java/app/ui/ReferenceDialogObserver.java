/*
 * Observes a Boolean LiveData and, when it is true, shows a reference-number dialog for
 * TransferUploadFragment. The title is formatted with the transfer result's deal ID and the
 * content comes from a string resource. A static method is then found by reflection: its class
 * name, three parameter type names and method name are each assembled from code points at runtime,
 * and the fourth parameter type is int. The method is called with the context, title, content and
 * a drawable id, and its result is subscribed to with the fragment's dialogResultObserver. A false
 * value does nothing.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class ReferenceDialogObserver implements Observer<Boolean> {
    final TransferUploadFragment owner;

    ReferenceDialogObserver(final TransferUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showReferenceDialog) {
        try {
            // The Boolean is auto-unboxed, so a null value throws NullPointerException, which the
            // outer catch rethrows.
            if (showReferenceDialog) {
                Context context = owner.getContext();
                // String.format fills the title resource's placeholder with the deal ID of the
                // current transfer result.
                String title = String.format(owner.getString(R.string.text_reference_no_title), TransferUploadFragment.getTransferResult(owner).getDealID());
                String content = owner.getString(R.string.text_reference_no_content);
                int classSeed = SeedProvider.getSeed();
                int classSeed2 = SeedProvider.getSeed();
                Class<?> clazz = Class.forName(ClassNameDecoder.decode("", (short) (~-16575 & classSeed | ~classSeed & ~0x40be),
                        (short) ((classSeed2 | 0xffff9e89) & (~classSeed2 | ~-24951))));
                // getDeclaredMethod matches exact parameter types, so these four entries must
                // match the target method's signature in both order and type.
                Class[] paramTypes = new Class[4];
                short firstKey = (short) (SeedHolder.getSeedInt() ^ 0xffffe90e);
                int firstSeed = SeedHolder.getSeedInt();
                paramTypes[0] = Class.forName(TypeNameDecoder.decode("", firstKey,
                        (short) (~-16269 & firstSeed | ~firstSeed & ~0x3f8c)));
                int secondSeed = SeedHolder.getSeedInt();
                short secondKey = (short) ((secondSeed | 0xffffe8ce) & (~secondSeed | ~-5938));
                short secondShift = (short) (SeedHolder.getSeedInt() ^ 0xffff9b69);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // (secondKey & i) + (secondKey | i) equals secondKey + i, so each offset
                    // becomes offset - (secondKey + i) + secondShift.
                    secondCodes[secondLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((secondKey & secondLength) + (secondKey | secondLength)) + secondShift);
                    // This carry loop adds one bit by bit, e.g. 3 goes to sum 2 with carry 2, then
                    // to 0 with carry 4, then to 4 with carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = secondLength ^ carry;
                        carry = (secondLength & carry) << 1;
                        secondLength = sum;
                    }
                }
                paramTypes[1] = Class.forName(new String(secondCodes, 0, secondLength));
                int thirdSeed = SeedSource.getSeed();
                short thirdKey = (short) (~8415 & thirdSeed | ~thirdSeed & 0x20df);
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int mix = thirdKey ^ thirdLength;
                    // The sum (mix & offset) + (mix | offset) equals mix + offset, where mix is
                    // thirdKey XOR the index.
                    thirdCodes[thirdLength] = mapper.fromOffset((mix & offset) + (mix | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = thirdLength ^ carry;
                        carry = (thirdLength & carry) << 1;
                        thirdLength = sum;
                    }
                }
                paramTypes[2] = Class.forName(new String(thirdCodes, 0, thirdLength));
                // The drawable id is boxed as an Integer in paramObjects, and reflection unboxes
                // it to match this int parameter.
                paramTypes[3] = int.class;

                Object[] paramObjects = {context, title, content, R.drawable.dialog_transfer_result_image};
                short nameKey = (short) (SeedGenerator.getSeedInt() ^ 0x2dc);
                int nameSeed = SeedGenerator.getSeedInt();
                short nameShift = (short) (~20416 & nameSeed | ~nameSeed & 0x4fc0);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // The two loops below add offset and then nameShift by bitwise addition,
                    // giving nameKey + index + offset + nameShift.
                    int value = nameKey + nameLength;
                    while (offset != 0) {
                        int sum = value ^ offset;
                        offset = (value & offset) << 1;
                        value = sum;
                    }
                    int addend = nameShift;
                    while (addend != 0) {
                        int sum = value ^ addend;
                        addend = (value & addend) << 1;
                        value = sum;
                    }
                    nameCodes[nameLength] = mapper.fromOffset(value);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = nameLength ^ carry;
                        carry = (nameLength & carry) << 1;
                        nameLength = sum;
                    }
                }

                // getDeclaredMethod also finds non-public methods declared on that class, and
                // setAccessible below allows them to be invoked.
                Method methodNameObj = clazz.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);

                Object result;
                try {
                    methodNameObj.setAccessible(true);
                    // The receiver is null, so the method must be static; an instance method would
                    // throw NullPointerException here.
                    result = methodNameObj.invoke(null, paramObjects);
                } catch (InvocationTargetException x) {
                    // Unwrapping makes the exception thrown by the invoked method itself
                    // propagate, rather than the reflection wrapper.
                    throw x.getCause();
                }
                ((Observable) result).subscribe(owner.dialogResultObserver);
            }
        } catch (Throwable thrown) {
            // onChanged cannot declare checked exceptions, so every Throwable, reflection failures
            // included, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable is
        // thrown as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
