/*
 * Watches one edit text on the change-password fragment. For the new password and new user name
 * fields, each edit shows or hides the policy hint and shows a weak, medium or strong rating from
 * scorePassword. Every edit, on any field, recomputes whether the owner's confirm button is
 * enabled. The policy check is a regex built around the field's length-filter maximum. canSubmit
 * reads the owner's fields and, when a user name field is empty, fetches the presenter's change
 * reason by reflection.
 */
package app.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import kh.com.ucb.ebank.mobilebanking.R;

class PasswordStrengthWatcher implements TextWatcher {

    final ChangePasswordFragment owner;

    /**
     * The field's id decides whether strength and hint feedback is shown, and its length filter
     * supplies the maximum used in the policy pattern.
     */
    AppCompatEditText editText;
    TextView strengthLabel;// password strength label
    ImageView strengthIcon;// password strength icon
    ConstraintLayout hintLayout;// password policy hint layout

    /**
     * Use this constructor only for fields other than new password and new user name. It leaves
     * the label, icon and hint unset, and afterTextChanged touches those views only for those two
     * ids.
     */
    PasswordStrengthWatcher(final ChangePasswordFragment o, AppCompatEditText edit) {
        owner = o;
        editText = edit;
    }

    PasswordStrengthWatcher(final ChangePasswordFragment o, AppCompatEditText edit, TextView textView, ImageView imageView, ConstraintLayout hint) {
        owner = o;
        editText = edit;
        strengthLabel = textView;
        strengthIcon = imageView;
        hintLayout = hint;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Only these two ids get hint and strength feedback. Every other field goes straight to
        // the button update.
        if(editText.getId() == R.id.edit_new_password || editText.getId() == R.id.edit_new_user_name) {
            // Empty text also hides the hint, so the warning appears only for non-empty text that
            // fails the policy.
            if (matchesPolicy(s.toString()) || editText.getText().toString().isEmpty()){
                hintLayout.setVisibility(View.GONE);
            } else {
                hintLayout.setVisibility(View.VISIBLE);
            }


            // Show password strength once at least five characters are entered
            if (s.length() >= 5) {
                strengthLabel.setVisibility(View.VISIBLE);
                strengthIcon.setVisibility(View.VISIBLE);

                // Below 40 is weak, 40 to 70 is medium, 71 and above is strong. Example: Abc12345
                // scores 12 + 24 + 36 + 6 = 78, which is strong.
                int score = scorePassword(s.toString());

                if (score < 40) {
                    strengthLabel.setText(R.string.weak);
                    strengthLabel.setTextColor(DrawableLoader.getColor(R.color.code_level_weak));
                    strengthIcon.setImageDrawable(DrawableLoader.getDrawable(R.drawable.code_weak));
                } else if (score < 71) {
                    strengthLabel.setText(R.string.medium);
                    strengthLabel.setTextColor(DrawableLoader.getColor(R.color.code_level_medium));
                    strengthIcon.setImageDrawable(DrawableLoader.getDrawable(R.drawable.code_medium));
                }else{
                    strengthLabel.setText(R.string.strong);
                    strengthLabel.setTextColor(DrawableLoader.getColor(R.color.code_level_strong));
                    strengthIcon.setImageDrawable(DrawableLoader.getDrawable(R.drawable.code_strong));
                }
            }else {
                strengthLabel.setVisibility(View.GONE);
                strengthIcon.setVisibility(View.GONE);
            }

        }

        // This runs for every watched field, so the button reflects all inputs, not just the one
        // that changed.
        owner.btnConfirm.setEnabled(canSubmit());
    }

    /**
     * Puts the field's maximum length between a decoded prefix and a decoded suffix (or -1 if the
     * field has no length filter). It then reports whether any part of the text matches, in
     * multiline mode.
     */
    boolean matchesPolicy(String text) {
        int prefixSeed = SeededRandom.nextInt();
        short prefixKey = (short) (~-23032 & prefixSeed | ~prefixSeed & ~0x59f7);
        int prefixSeed2 = SeededRandom.nextInt();
        short prefixKey2 = (short) ((prefixSeed2 | 0xffffaafb) & (~prefixSeed2 | ~-21765));
        StringBuilder builder = new StringBuilder(BinaryUtils.decryptString("", prefixKey, prefixKey2)).append(maxLength());

        int suffixSeed = BitMixer.getSeedInt();
        int suffixSeed2 = BitMixer.getSeedInt();
        String pattern = builder.append(SystemUtils.decodeWithShifts("",
                (short) ((suffixSeed | 0xffffaee8) & (~suffixSeed | ~-20760)),
                (short) ((suffixSeed2 | 0xffffccdc) & (~suffixSeed2 | ~-13092)))).toString();

        return Pattern.compile(pattern, Pattern.MULTILINE).matcher(text).find();
    }


    /**
     * Counts up to three each of upper-case letters, lower-case letters and digits, at 12 points
     * each. It adds 3 points per character beyond six, or subtracts 3 per character short of six,
     * and takes off 9 for each missing class. Other characters count only toward length. Example:
     * abcde gives 36 - 3 - 18 = 15, and empty text gives -45.
     */
    int scorePassword(String text) {
        int score = 0;
        int upper = 0;
        int lower = 0;
        int numbers = 0;
        char[] pwd = text.toCharArray();

        for (int i = 0; i < pwd.length; i++) {
            if (Character.isUpperCase(pwd[i])) {
                if (upper < 3) {
                    upper++;
                }
            } else if (Character.isLowerCase(pwd[i])) {
                if (lower < 3) {
                    lower++;
                }
            } else if (Character.isDigit(pwd[i])) {
                if (numbers < 3) {
                    numbers++;
                }
            }
        }

        score += upper * 12;
        score += lower * 12;
        score += numbers * 12;
        score += (pwd.length - 6) * 3;

        if (upper == 0)
            score -= 9;
        if (lower == 0)
            score -= 9;
        if (numbers == 0)
            score -= 9;

        return score;
    }

    /**
     * Returns false at the first rule that is not met, otherwise true. The rules are: an empty
     * user name or new user name field is allowed only when the change reason is not
     * WITH_USER_NAME; all three password fields must be filled; and neither warning layout may be
     * visible.
     */
    boolean canSubmit() {
        try {
            // An empty user name only blocks submission when the presenter's authentication config requires it
            if (owner.editUserName.getText().toString().equals("")) {
                ChangePasswordPresenter presenter = owner.presenter;
                // The presenter's class name and getter name are decoded at runtime from seeded
                // keys. The getter is called on the presenter instance, not statically.
                Class<?> presenterClass = Class.forName(TextDecoder.decode("", (short) (BitMixer.getSeedInt() ^ 0xfffff548),
                        (short) (BitMixer.getSeedInt() ^ 0xffffdabe)));
                short methodKey = (short) (NoiseSource.nextSeed() ^ 0x64b0);
                int methodSeed = NoiseSource.nextSeed();
                Method method = presenterClass.getMethod(ArchiveScanner.decodeStringB("", methodKey,
                        (short) (~11554 & methodSeed | ~methodSeed & 0x2d22)), new Class[0]);
                Object config;
                try {
                    method.setAccessible(true);
                    config = method.invoke(presenter, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((ChangeReason) config).equals(ChangeReason.WITH_USER_NAME))
                    return false;
            }

            // Same rule for the new user name field. Here the class name is decoded by adding
            // (index XOR key) to each code point's position in its range.
            if (owner.editNewUserName.getText().toString().equals("")) {
                ChangePasswordPresenter presenter = owner.presenter;
                int classSeed = MaskSource.nextSeed();
                short classKey = (short) (~6812 & classSeed | ~classSeed & 0x1a9c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[length] = mapper.fromIndex((length ^ classKey) + mapper.toIndex(codePoint));
                    length++;
                }
                Class<?> presenterClass = Class.forName(new String(codes, 0, length));
                int methodSeed = RandomSource.nextInt();
                Method method = presenterClass.getMethod(StringUnmasker.unmask("",
                        (short) ((methodSeed | 0x7dd6) & (~methodSeed | ~32214)),
                        (short) (RandomSource.nextInt() ^ 0x5f75)), new Class[0]);
                Object config;
                try {
                    method.setAccessible(true);
                    config = method.invoke(presenter, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((ChangeReason) config).equals(ChangeReason.WITH_USER_NAME))
                    return false;
            }

            // Each password field must be filled, whatever the change reason.
            if (owner.editOriginalPassword.getText().toString().equals(""))
                return false;
            if (owner.editNewPassword.getText().toString().equals(""))
                return false;
            if (owner.editRetypePassword.getText().toString().equals(""))
                return false;
            // A visible warning layout blocks submission even when every field is filled.
            if (owner.layoutUserNameWarning.getVisibility() == View.VISIBLE)
                return false;
            if (owner.layoutPasswordWarning.getVisibility() == View.VISIBLE)
                return false;

            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the maximum of the first LengthFilter on the field, or -1 if there is none. Any
     * later length filters are ignored.
     */
    private int maxLength() {
        int maxLength = -1;
        for (InputFilter f : editText.getFilters()) {
            if (f instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) f).getMax();
                break;
            }
        }
        return maxLength;
    }

    /**
     * Lets the checked exceptions from reflection escape unchecked, because canSubmit declares
     * none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
