/*
 * Row holder that shows a limit hint in tv_limit_hint. updateHint formats the owner's limit amount
 * into a string resource. The class and method for that call are found by name at run time from
 * character codes mixed with seed-derived keys. The method is then invoked on the item view's
 * context with the resource id and format arguments. Exceptions from the target are unwrapped and
 * rethrown as their own cause.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class LimitHintViewHolder extends RecyclerView.ViewHolder {
    final PaymentScreen owner;
    TextView limitText;

    public LimitHintViewHolder(final PaymentScreen owner, View itemView) {
        super(itemView);
        this.owner = owner;
        limitText = (TextView) itemView.findViewById(R.id.tv_limit_hint);
    }

    // 限制提示
    public void updateHint() throws Throwable {
        TextView view = limitText;
        Context context = itemView.getContext();
        // The limit goes in as a decimal string inside a one-element format argument array.
        Object[] formatArgs = {Integer.toString(PaymentScreen.getLimitAmount(this.owner))};
        int classSeed = SeedHolder.getSeedInt();
        // (s | 0xc5f) & (~s | ~3167) equals s XOR 3167, cut to a short.
        short classKey = (short) ((classSeed | 0xc5f) & (~classSeed | ~3167));
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // Carry-loop additions: sum = 3 * classKey
            int sum = classKey;
            int carry = classKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = classKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (sum & classIndex) + (sum | classIndex) is sum + classIndex, so each code is shift
            // minus (3*classKey + classIndex).
            classCodes[classIndex] = strategy.transform(shift - ((sum & classIndex) + (sum | classIndex)));
            // Carry loop that increments classIndex by one, as in 5 to 6.
            int one = 1;
            while (one != 0) {
                int next = classIndex ^ one;
                one = (classIndex & one) << 1;
                classIndex = next;
            }
        }

        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
        // The types int and Object[] match a varargs (int, Object...) method, so formatArgs is
        // passed as a single array.
        Class[] paramTypes = {int.class, Object[].class};
        Object[] callArgs = {R.string.message_limit_hint, formatArgs};
        int methodSeed = RandomSource.nextInt();
        // The bit mix equals methodSeed XOR 0x75b0.
        short methodKey = (short) (~30128 & methodSeed | ~methodSeed & 0x75b0);
        int[] methodCodes = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodIndex = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            methodCodes[methodIndex] = strategy.transform(strategy.computeShift(ch) - (methodKey + methodIndex));
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
            methodIndex = (methodIndex & 1) + (methodIndex | 1);
        }

        // getMethod finds only public methods, inherited ones included.
        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, callArgs);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception instead of the reflection wrapper, so callers of
            // updateHint see the real failure.
            throw e.getCause();
        }
        // A non-String result would throw ClassCastException here.
        view.setText((String) result);
    }
}
