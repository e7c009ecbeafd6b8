/*
 * Handles account events for a BalanceFragment. onReport passes position, account id and currency
 * straight to the fragment's static forwardAccountSelected. invokeReflective reads the
 * inactive-account alert text through a resources getter found by a decoded name, then calls a
 * static helper, also located by decoded names, with the context, a constant string and that
 * message. It subscribes to the Observable the helper returns. Checked failures are rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class InactiveAccountHandler implements ReflectiveInvoker7 {
    final BalanceFragment owner;

    InactiveAccountHandler(final BalanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReport(int position, String accountId, String currency) {
        BalanceFragment.forwardAccountSelected(owner, position, accountId, currency);
    }

    @Override
    public void invokeReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Both contexts come from the binding's root view; resourceContext is the receiver of
            // the getter call and ctx the helper's first argument.
            Context ctx = BalanceFragment.getBinding(owner).getRoot().getContext();
            Context resourceContext = BalanceFragment.getBinding(owner).getRoot().getContext();

            // The resources getter is resolved by a name decoded at runtime.
            Class<?> contextClass = Class.forName(SystemUtils.decodeWithKey("", (short) (OffsetSeed.getSeedInt() ^ 0x5b9b)));
            Class[] getterTypes = new Class[0];
            Object[] getterArgs = new Object[0];
            short getterKey = (short) (SeedGenerator.getSeedInt() ^ 0x2de1);
            int getterSeed = SeedGenerator.getSeedInt();
            short getterStep = (short) (getterSeed ^ 0x1b32);
            int[] getterCodes = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Each position's offset is (index * step) XOR key, subtracted from the shifted
                // code point.
                getterCodes[getterLength] = strategy.transform(
                        strategy.computeShift(codePoint) - (getterLength * getterStep ^ getterKey));
                getterLength++;
            }
            // The getter takes no arguments, and its result is cast to Resources before the string
            // lookup.
            Method method = contextClass.getMethod(new String(getterCodes, 0, getterLength), getterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(resourceContext, getterArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the getter's own exception so its original cause reaches the outer
                // catch.
                throw e.getCause();
            }
            // Resolved at call time, so the text follows the current configuration of that
            // context's resources.
            String message = ((Resources) resources).getString(R.string.inactive_account_alert_message);

            short helperKey = (short) (PrimarySeed.getSeedInt() ^ 0xffff81e2);
            short helperOffset = (short) (PrimarySeed.getSeedInt() ^ 0xffffbd16);
            int[] helperCodes = new int["".length()];
            CodePointReader helperReader = new CodePointReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int codePoint = helperReader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // The per-position offset is key + index - offset added to the shifted code point,
                // so each later character moves by one more.
                helperCodes[helperLength] = strategy.transform(
                        helperKey + helperLength + strategy.computeShift(codePoint) - helperOffset);
                helperLength++;
            }
            Class<?> helperClass = Class.forName(new String(helperCodes, 0, helperLength));

            // The three types must match the helper's declared parameters in order, and the
            // arguments array follows the same order.
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = PrimarySeed.getSeedInt();
            parameterTypes[0] = Class.forName(StorageLocator.decodeMethodName("",
                    (short) (firstTypeSeed ^ 0xffff8400)));
            int secondTypeSeed = NoiseSeed.getSeedInt();
            parameterTypes[1] = Class.forName(ResourceUtils.decodeString("", (short) (secondTypeSeed ^ 0xffff838a)));
            parameterTypes[2] = Class.forName(StringDecoder.decryptSecond("", (short) (KeySeed.getSeedInt() ^ 0x18dd)));
            Object[] arguments = {ctx, "", message};

            int nameSeed = OffsetSeed.getSeedInt();
            short nameKey = (short) (nameSeed ^ 0x3955);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shifted = strategy.computeShift(codePoint);
                // Subtracts key + index, so position 0 removes key and position 3 removes key + 3.
                nameCodes[nameLength] = strategy.transform(shifted - (nameKey + nameLength));
                nameLength++;
            }
            Method method2 = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try {
                method2.setAccessible(true);
                // A null target requires the helper to be static; its result is then cast to
                // Observable and subscribed with no handlers, so an error it emits goes to
                // RxJava's global error handler.
                result = method2.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable thrown) {
            // Lets checked reflection failures and unwrapped causes leave a method that does not
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
