/*
 * Reacts to a Delete key press in the login form's password, user-code and user-name fields by
 * resetting flags kept on the owning LoginFragment. When a field's flag is set, the field is
 * emptied. For the user-code and user-name fields, a no-argument presenter method is called first,
 * found by reflection from a name built at runtime. Otherwise those two fields record in
 * userCodeUpdating or userNameUpdating whether there is text before the cursor. The listener never
 * consumes the event, so normal key handling still runs afterwards.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class ClearKeyListener implements View.OnKeyListener {
    /**
     * Fragment whose flags and edit fields are read and changed on each handled key press.
     */
    final LoginFragment owner;

    ClearKeyListener(LoginFragment loginFragment) {
        this.owner = loginFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            // 67 is KeyEvent.KEYCODE_DEL and 0 is ACTION_DOWN, so only the press of the Delete
            // (backspace) key is handled, once per press and not again on release.
            if (keyCode == 67 && event.getAction() == 0) {
                switch (v.getId()) {
                    case R.id.edit_password:
                        // The first Delete while passwordTouched is set clears the whole password
                        // and resets the flag, so later presses delete single characters as usual.
                        if (owner.passwordTouched) {
                            owner.passwordTouched = false;
                            owner.passwordEdit.setText("");
                            break;
                        }
                        break;
                    case R.id.edit_usercode:
                        if (owner.rememberMeChecked) {
                            owner.rememberMeChecked = false;
                            // State 2 records the clear-all path; the branches below store 0 and 1
                            // instead.
                            owner.userCodeUpdating = 2;

                            ScreenView presenter = owner.presenter;
                            // Class holding the presenter method, its name built at runtime with a
                            // key derived from XorSeed.
                            Class<?> cls = Class.forName(SimpleDecoder.decode("", (short) (XorSeed.value() ^ 0xffff925a)));
                            Class[] types = new Class[0];
                            Object[] objArr = new Object[0];
                            short key = (short) (BaseSeed.value() ^ 0x35d6);
                            // decode the method name
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                short tableKey = KeyTableDecoder.keys[length % KeyTableDecoder.keys.length];
                                // The carry loop adds shift and carry using only XOR and AND, so
                                // starting both at key yields 2*key.
                                int shift = key;
                                int carry = key;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // (a & b) + (a | b) equals a + b, and the next line's bit
                                // expression equals mixed XOR tableKey; for example key 3 at index
                                // 1 gives mixed 7, which is XORed with the table entry before the
                                // code-point value is added.
                                int mixed = (shift & length) + (shift | length);
                                chars[length] = mapper.fromValue((~mixed & tableKey | ~tableKey & mixed) + value);
                                length++;
                            }
                            // getMethod needs a public method taking no arguments; a
                            // NoSuchMethodException propagates through the outer catch.
                            Method method = cls.getMethod(new String(chars, 0, length), types);
                            try {
                                method.setAccessible(true);
                                method.invoke(presenter, objArr);
                            } catch (InvocationTargetException e) {
                                // Unwraps the exception thrown inside the invoked method so
                                // callers see it instead of the reflection wrapper.
                                throw e.getCause();
                            }

                            // Cleared only after the presenter call returns; if that call throws,
                            // the field keeps its text.
                            owner.userCodeEdit.setText("");
                            break;
                        } else if (owner.userCodeEdit.getText() == null || owner.userCodeEdit.getText().toString().isEmpty() || owner.userCodeEdit.getSelectionStart() == 0) {
                            owner.userCodeUpdating = 0;
                            break;
                        } else {
                            owner.userCodeUpdating = 1;
                            break;
                        }
                    case R.id.edit_username:
                        if (owner.suppressUserNameWatch) {
                            owner.suppressUserNameWatch = false;
                            owner.userNameUpdating = 2;

                            ScreenView presenter = owner.presenter;
                            int seed = OffsetSeed.value();
                            // (seed | c) & (~seed | ~c) is seed XOR c, and 13852 equals 0x361c, so
                            // key is seed XOR 0x361c.
                            short key = (short) ((seed | 0x361c) & (~seed | ~13852));
                            // decode the class name
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                int doubled = key + key;
                                // doubled + key is 3*key, and the carry loop then adds the index,
                                // so a key of 2 at index 4 subtracts 10 from the code-point value.
                                int shift = (doubled & key) + (doubled | key);
                                int carry = length;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                chars[length] = mapper.fromValue(value - shift);
                                length++;
                            }
                            Class<?> cls = Class.forName(new String(chars, 0, length));
                            Class[] types = new Class[0];
                            Object[] objArr = new Object[0];
                            // Here the class name is built inline and the method name comes from
                            // KeyTableDecoder, the reverse of the user-code branch.
                            Method method = cls.getMethod(KeyTableDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff9903)), types);
                            try {
                                method.setAccessible(true);
                                method.invoke(presenter, objArr);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }

                            owner.userNameEdit.setText("");
                            break;
                        } else if (owner.userNameEdit.getText() == null || owner.userNameEdit.getText().toString().isEmpty() || owner.userNameEdit.getSelectionStart() == 0) {
                            owner.userNameUpdating = 0;
                            break;
                        } else {
                            owner.userNameUpdating = 1;
                            break;
                        }
                    default:
                        break;
                }
            }
            // Returning false leaves the event unconsumed, so the Delete key still edits the field
            // after any setText above.
            return false;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave a method that declares none; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
