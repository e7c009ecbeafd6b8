/*
 * Click listener that first runs a static no-argument method, found reflectively from names
 * resolved at run time. It then forwards the click to the stored DrawerViewModel's
 * onSecondaryClick. withListener must be called before any click, because onClick reads the stored
 * handler.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ListenerClickHandler implements View.OnClickListener {
    private DrawerViewModel handler;


    public ListenerClickHandler withListener(DrawerViewModel handler) {
        this.handler = handler;
        // Returns null instead of this when the handler is null, although the field is still
        // overwritten.
        return handler == null ? null : this;
    }

    @Override
    public void onClick(View it) {
        try {
            {
                Class<?> H = Class.forName(StringDecoder.decryptFirst("", (short) (ShiftSource.getCounter() ^ 0x1d1a)));
                Class[] C = new Class[0];
                Object[] O = new Object[0];
                Method M = H.getDeclaredMethod(StorageLocator.decodeText("", (short) (PadSource.getCounter() ^ 0xffff8a70)), C);
                try {
                    M.setAccessible(true);
                    // The null target works only for a static method. If it throws, the cause is
                    // rethrown and the click is not forwarded.
                    M.invoke(null, O);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            this.handler.onSecondaryClick(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
