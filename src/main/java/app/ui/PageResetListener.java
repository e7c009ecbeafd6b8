/*
 * Click handler for an announcement detail fragment. It finds a class and method by names decoded
 * at click time, calls that method statically with no arguments, then decrements the view model's
 * counter and moves the view pager to the new count. If lookup or the call fails, the exception
 * leaves onClick unchanged and the pager does not move.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PageResetListener implements View.OnClickListener {
    final AnnouncementDetailFragment owner;

    PageResetListener(final AnnouncementDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Resolve and call a static no-argument method by its encoded names
            int seed = SeedMixer.getSeedInt();
            // 0x149a is 5274, so the expression is seed XOR 5274; each character is lowered by
            // three times the key plus its index.
            short classKey = (short) (~5274 & seed | ~seed & 0x149a);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int next = classCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int code = strategy.processChar(next);
                int doubledKey = classKey + classKey;
                classChars[classLength] = strategy.applyOperation(code - (doubledKey + classKey + classLength));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The name key is seed XOR 0x6a3f; each character is lowered by the key plus its
            // index.
            short nameKey = (short) (SeedMixer.getSeedInt() ^ 0x6a3f);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                nameChars[nameLength] = strategy.applyOperation(strategy.processChar(next) - (nameKey + nameLength));
                nameLength++;
            }
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones; setAccessible below also allows a private one.
            Method method = targetClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                // The receiver is null, so the resolved method must be static.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so the invoked method's own exception comes out of
                // onClick.
                throw e.getCause();
            }
            this.owner.viewModel.decrement();
            // count is read after decrement, so the pager goes to the updated value.
            this.owner.binding.viewPager.setCurrentItem(this.owner.viewModel.count.get());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
