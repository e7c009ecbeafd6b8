/*
 * Handles back presses for CreditCardActivity. Nothing happens while the activity's view model
 * exists and its enabled flag is true. Otherwise the current fragment is fetched from a
 * one-argument static helper, which is reached through reflection from rebuilt names. A
 * TransferFragment4 only hides the loading state. Any other fragment makes this callback switch
 * itself off and send the back press on to the rest of the dispatcher.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class CreditCardBackPressCallback extends OnBackPressedCallback {
    final CreditCardActivity owner;

    CreditCardBackPressCallback(CreditCardActivity cardActivity, boolean enabled) {
        super(enabled);
        owner = cardActivity;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // The null check guards the second getViewModel call; booleanValue would throw
            // NullPointerException if the flag held null.
            if (CreditCardActivity.getViewModel(owner) != null
                    && CreditCardActivity.getViewModel(owner).enabled.get().booleanValue()) {
                return;
            }

            CreditCardActivity activity = owner;
            // Looks up the current fragment through an encoded static helper.
            short classKey = (short) (SeedGenerator.getSeedInt() ^ 0xb4);
            int classSeed = SeedGenerator.getSeedInt();
            Class<?> helperClass = Class.forName(StringDecoder.decryptWithKeys("", classKey,
                    (short) (~21443 & classSeed | ~classSeed & 0x53c3)));
            // The helper takes exactly one parameter, whose type is rebuilt below; the activity is
            // the only argument passed.
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedGenerator.getSeedInt();
            short typeKey = (short) (~29079 & typeSeed | ~typeSeed & 0x7197);
            int[] codes = new int[""
                    .length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toCode(codePoint);
                // The carry loop doubles typeKey, and the next step triples it; offset is then 3 *
                // typeKey + index, and it is added to the code, e.g. key 4 at index 1 adds 13.
                int sum = typeKey;
                int carry = typeKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int tripled = sum + typeKey;
                int offset = (tripled & index) + (tripled | index);
                codes[index] = shifter.fromCode((offset & code) + (offset | code));
                // This equals index + 1.
                index = (index & 1) + (index | 1);
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            Object[] arguments = {activity};
            int methodSeed = RandomSource.nextInt();
            Method declaredMethod = helperClass.getDeclaredMethod(NameDecoder.decode("",
                    (short) (~32179 & methodSeed | ~methodSeed & 0x7db3)), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // The receiver is null because the helper is static.
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Fragment fragment = (Fragment) result;
            // instanceof is false for null, so a null result takes the else branch.
            if (fragment instanceof TransferFragment4) {
                owner.hideLoading();
            } else {
                // Disabling first is needed because the dispatcher would otherwise call this same
                // callback again and loop back into this method.
                setEnabled(false);
                owner.getOnBackPressedDispatcher().onBackPressed();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
