/*
 * Handles a click in an account selection dialog. It first calls a no-argument static method found
 * by reflection. If that succeeds, it passes the selected account value to the owner's listener
 * when one is set, and then dismisses the dialog. A failure in the reflective step stops before
 * the listener and dismiss, and is rethrown unchecked.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DialogClickListener2 implements DialogInterface.OnClickListener {

    final AccountSelectDialog owner;
    DialogClickListener2(final AccountSelectDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // decode the name of the class holding the static hook
            short classKey = (short) (RandomSource.nextInt() ^ 0x707f);
            int[] classCodes = new int["".length()];
            CharIterator classChars = new CharIterator("");
            int classLength = 0;
            while (classChars.hasNext()) {
                int current = classChars.next();
                CharMapper mapper = CharMapper.forChar(current);
                int code = mapper.toCode(current);
                // Each character code is raised by classKey plus its index before being mapped
                // back.
                classCodes[classLength] = mapper.fromCode(classKey + classLength + code);
                classLength++;
            }
            Class<?> c = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramClasses = new Class[0];
            Object[] paramValues = new Object[0];
            // The method must be declared directly on that class, take no parameters and be
            // static, since it is invoked on null.
            final Method method = c.getDeclaredMethod(TextDecoder.decodeText("",
                    (short) (SeedGenerator.getSeedInt() ^ 0xffffa245),
                    (short) (SeedGenerator.getSeedInt() ^ 0xffff95b0)), paramClasses);
            try {
                method.setAccessible(true);
                method.invoke(null, paramValues);
            } catch (final InvocationTargetException ite) {
                throw ite.getCause();
            }
            // With no listener set the notification is skipped, but the dialog is still dismissed.
            if (AccountSelectDialog.getListener(owner) != null) {
                AccountSelectDialog.getListener(owner).onValueChanged(AccountSelectDialog.getSelectedAccountValue(owner));
            }
            // The dialog is dismissed only after the listener has received the value.
            owner.dismiss();
        } catch (Throwable t) {
            // Checked exceptions from reflection or the invoked method leave onClick, which
            // declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
