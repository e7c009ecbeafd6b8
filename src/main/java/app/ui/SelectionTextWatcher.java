/*
 * Watches the login user-name field and relays edits to the LoginFragment's presenter. After each
 * change the fragment's login button state is refreshed. onTextChanged reads the fragment's
 * userNameUpdating flag: 0 passes the new text to a presenter method found by reflection, 1 resets
 * the flag and passes the cursor position instead, and 2 only resets it. Reflection failures and
 * exceptions thrown by the presenter propagate unchecked through rethrow.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SelectionTextWatcher implements TextWatcher {
    final LoginFragment owner;

    SelectionTextWatcher(final LoginFragment owner) {
        this.owner = owner;
    }

    @Override 
    public void afterTextChanged(Editable editable) {
        // Runs for every edit regardless of the flag, after onTextChanged.
        LoginFragment.refreshLoginButtonState(this.owner);
    }

    @Override 
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            // Example: with the flag at 1, this change sends the cursor position and sets the flag
            // to 0, so the following change sends the text.
            switch (this.owner.userNameUpdating) {
                case 0: {
                    // Pass the new text to the presenter through a reflective call
                    Object presenter = this.owner.presenter;
                    String text = charSequence.toString();
                    Class<?> presenterClass = Class.forName(SymbolDecoder.decode("", (short) (SeedHolder.getSeedInt() ^ 0x14ea),
                            (short) (SeedHolder.getSeedInt() ^ 0x7ce8)));
                    Class<?>[] parameterTypes = new Class[1];
                    short typeKey = (short) (SeedCache.getSeedInt() ^ 0xffffc354);
                    short typeStep = (short) (SeedCache.getSeedInt() ^ 0xffffaa66);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each code point is offset by its index times the step, XOR the key.
                        typeChars[typeLength] = mapper.toCodePoint(((typeLength * typeStep) ^ typeKey) + mapper.getValue(codePoint));
                        typeLength++;
                    }
                    // getMethod only finds public methods, and this loaded class must match the
                    // declared parameter type exactly or NoSuchMethodException is thrown.
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] args = {text};
                    short nameKey = (short) (BitMixer.getSeedInt() ^ -6845);
                    int[] nameChars = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        nameChars[nameLength] = mapper.toCodePoint(nameKey + nameLength + mapper.getValue(codePoint));
                        nameLength++;
                    }
                    Method method = presenterClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        // invoke wraps the presenter's exceptions in InvocationTargetException;
                        // the catch below rethrows the underlying cause.
                        method.invoke(presenter, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return;
                }
                case 1: {
                    // The flag is cleared before the reflective call, so it stays 0 even if the
                    // call throws.
                    this.owner.userNameUpdating = 0;
                    // Pass the cursor position to the presenter through a reflective call
                    Object presenter = this.owner.presenter;
                    // The cursor position is read from the fragment's user-name field at the
                    // moment of this change.
                    int selectionStart = this.owner.userNameEdit.getSelectionStart();
                    Class<?> presenterClass = Class.forName(ArchiveScanner.decodeWithTwoKeys("", (short) (SecureRandomSource.nextInt() ^ 0x3c7),
                            (short) (SecureRandomSource.nextInt() ^ 0x60f)));
                    // int.class matches only a method declared with a primitive int, not Integer.
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {selectionStart};
                    Method method = presenterClass.getMethod(ArchiveScanner.decode("", (short) (SeedCache.getSeedInt() ^ 0xffffebd6)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(presenter, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return;
                }
                case 2:
                    // State 2 consumes this one change without notifying the presenter.
                    this.owner.userNameUpdating = 0;
                    return;
                default:
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged and callers can write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
