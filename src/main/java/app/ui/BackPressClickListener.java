/*
 * Handles a click in two steps. It first calls a static no-argument method whose class and method
 * names are rebuilt from encoded text at run time. If that call returns normally, it forwards a
 * back press to the owning activity's OnBackPressedDispatcher. Any failure, checked or not, leaves
 * onClick unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BackPressClickListener implements View.OnClickListener
{
    final CreditCardActivity owner;
    BackPressClickListener(final CreditCardActivity owner) { this.owner = owner; }

    public void onClick(View v)
    {
    	try
        {
            // Decode the name of the class to call into
            short key = (short) (SeededRandom.nextInt() ^ 0xffffe98e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                // (~index & key | ~key & index) is index XOR key, so each code point is shifted
                // back by that per-position amount within the mapper's own value range.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (~index & key | ~key & index));
                // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is a + b;
                // for example, index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
        	Class<?> target = Class.forName(new String(codes, 0, index));
        	Class<?>[] pt = new Class[0];
        	Object[] args = new Object[0];
        	Method m = target.getDeclaredMethod(SystemUtils.decodeXor("", (short) (RandomSource2.nextInt() ^ 0xffffe7e1)), pt);
        	try
        	{
        		m.setAccessible(true);
        		// The receiver is null, so the method must be static; setAccessible lets it be
        		// private.
        		m.invoke(null, args);
        	}
        	catch (InvocationTargetException e)
        	{
        		// The method's own exception is rethrown in place of the reflection wrapper.
        		throw e.getCause();
        	}
            // This line is reached only after the reflective call has returned without throwing.
            owner.getOnBackPressedDispatcher().onBackPressed();
        }
        catch (Throwable t)
        {
        	throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
