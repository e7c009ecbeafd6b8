/*
 * On click, calls a static no-argument method whose class and method names are rebuilt from
 * encoded text at run time. If that returns normally, it calls invokeReflective on the listener
 * that AccountBalanceAdapter2 holds for the host. An exception from either step, checked ones
 * included, leaves onClick through a generic rethrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener33 implements View.OnClickListener
{
    final AccountBalanceAdapter2 host;
    ReflectiveClickListener33(final AccountBalanceAdapter2 host) { this.host = host; }

    public void onClick(View view)
    {
    	try
        {
            // Decode the name of the class to call into
            short key = (short) (RandomSource.nextInt() ^ 0x5f3d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                // sum starts as 2 * key + index, since (a & b) + (a | b) is a + b. The carry loop
                // then adds the code point's value, so key 1, index 2 and value 10 give 4 + 10 =
                // 14.
                int doubled = key + key;
                int sum = (doubled & index) + (doubled | index);
                while (value != 0)
                {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = mapper.fromValue(sum);
                // The carry loop adds 1 to index, so the String below spans every decoded
                // position.
                int carry = 1;
                while (carry != 0)
                {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
        	Class<?> target = Class.forName(new String(codes, 0, index));
        	Class<?>[] pt = new Class[0];
        	Object[] args = new Object[0];
            int seed = SeedSource.nextInt();
        	// -17002 is 0xffffbd96, so (seed | c) & (~seed | ~c) is seed XOR c; the second short
        	// is another seed XORed with a constant.
        	Method m = target.getDeclaredMethod(BinaryUtils.decryptString("", (short) ((seed | 0xffffbd96) & (~seed | ~-17002)), (short) (SeedSource.nextInt() ^ 0xffff95c4)), pt);
        	try
        	{
        		m.setAccessible(true);
        		// The receiver is null, so the target method must be static.
        		m.invoke(null, args);
        	}
        	catch (InvocationTargetException e)
        	{
        		// The method's own exception is rethrown in place of the reflection wrapper.
        		throw e.getCause();
        	}
            // This line runs only after the reflective call has succeeded.
            AccountBalanceAdapter2.getListener(host).invokeReflective();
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
