/*
 * Intercepts back presses for a FixedDepositActivity. While the activity's progress bar is
 * visible, the press is consumed and nothing else happens. Otherwise the handler looks up a static
 * method by reflection and calls it with the activity to get the current fragment. It adjusts the
 * screen for that fragment, then disables itself and replays the press through the dispatcher so
 * the next handler acts on it.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveBackHandler extends OnBackPressedCallback {
    final FixedDepositActivity owner;

    /**
     * enabled sets the initial state for OnBackPressedCallback; the dispatcher skips a disabled
     * callback.
     */
    ReflectiveBackHandler(final FixedDepositActivity owner, boolean enabled) {
        super(enabled);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (!FixedDepositActivity.accessIsProgressBarVisible(this.owner)) {
                FixedDepositActivity fixedDepositActivity = this.owner;

                int seed = RandomSource3.nextInt3();
                // The class, parameter type and method are all resolved by name at runtime, so a
                // missing target fails only here, with a ReflectiveOperationException that is
                // rethrown below.
                Class<?> cls = Class.forName(StringDecoder.decryptFirst("", (short) ((seed | 0xfffff671) & (~seed | ~-2447))));

                Class<?>[] parameterTypes = new Class<?>[1];
                int seed1 = RandomSource.nextInt();
                short typeKey = (short) (~2676 & seed1 | ~seed1 & 0xa74);
                int[] typeName = new int["".length()];
                CharIterator typeIterator = new CharIterator("");
                int i = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    typeName[i] = strategy.transform(strategy.computeShift(codePoint) - (~i & typeKey | ~typeKey & i));
                    i++;
                }
                parameterTypes[0] = Class.forName(new String(typeName, 0, i));

                Object[] args = new Object[1];

                // The activity is the single argument, matching the one parameter type.
                args[0] = fixedDepositActivity;

                short nameKey = (short) (SeedSource.nextSeed() ^ 0x4eef);
                int[] methodName = new int["".length()];
                CharIterator nameIterator = new CharIterator("");
                int j = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int shifted = strategy.computeShift(codePoint);
                    short tableKey = StringDecoder.table[j % StringDecoder.table.length];
                    int mixedKey = nameKey + nameKey + j;
                    methodName[j] = strategy.transform((~mixedKey & tableKey | ~tableKey & mixedKey) + shifted);
                    j++;
                }
                Method method = cls.getDeclaredMethod(new String(methodName, 0, j), parameterTypes);

                Object invoke;
                try {
                    // setAccessible allows a non-public method to be called, and the null receiver
                    // requires the method to be static.
                    method.setAccessible(true);
                    invoke = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the method's own exception instead of the reflection
                    // wrapper.
                    throw e.getCause();
                }
                // A non-Fragment result fails this cast with ClassCastException, while null simply
                // matches none of the checks below.
                Fragment currentFragment = (Fragment) invoke;
                if (currentFragment instanceof FixedDetailFragment) {
                    // 8 is View.GONE.
                    this.owner.previousButton.setVisibility(8);
                } else if ((currentFragment instanceof WithdrawSuccessFragment) || (currentFragment instanceof TransactionSuccessFragment) || (currentFragment instanceof TransferResultFragment3)) {
                    // The success screens open the main screen, and the press is still replayed
                    // below.
                    FixedDepositActivity.accessOpenMainScreen(this.owner);
                }
                // Disabling first stops the replayed press from coming back into this callback,
                // which would otherwise recurse; nothing here enables it again.
                setEnabled(false);
                this.owner.getOnBackPressedDispatcher().onBackPressed();
            }
        } catch (Throwable thrown) {
            // Checked throwables from reflection or from the invoked method pass through unchanged
            // despite the unchecked signature.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
