/*
 * Binds fixed-deposit rate entries to list rows. Each row shows the term with a singular or plural
 * month label, plus a formatted interest rate, and is marked when selected. onCreateViewHolder
 * inflates the adapter's layout into a MerchantItemViewHolder. onBindViewHolder gets the unit
 * label and the rate text through reflective calls whose class and method names are rebuilt from
 * encoded strings at run time, then joins term, unit and rate with a rebuilt format pattern.
 * Selection comes from either the holder or getSelectedPosition, and every checked exception is
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public class FixedDepositRateAdapter extends BaseListAdapter<PreFixedDeposit.FixedDepositRateBean, MerchantItemViewHolder> {

    public FixedDepositRateAdapter(Context context, java.util.List<PreFixedDeposit.FixedDepositRateBean> list, int resLayoutId) {
        super(context, list, resLayoutId);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false means the inflater only takes layout parameters from the parent and leaves
        // attaching the row to the list.
        View view = getInflater().inflate(getLayoutResId(), parent, false);
        return new MerchantItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantItemViewHolder holder, int position) {
        try {
            TextView content = holder.content;
            String term = String.valueOf(getItems().get(position).getTerm());
            Context context;
            int unitResId;
            // Only a term of exactly 1 takes the singular label: term 1 gives R.string.month,
            // while 12, 0 or a negative term all give R.string.months.
            if (getItems().get(position).getTerm() == 1) {
                context = getContext();
                unitResId = R.string.month;
            } else {
                context = getContext();
                unitResId = R.string.months;
            }

            // The unit label is looked up through a reflective call on the context
            short contextKey = (short) (SeedProvider.get() ^ 0xffffe03c);
            short contextStep = (short) (SeedProvider.get() ^ 0xffffa287);
            int[] contextClassChars = new int["".length()];
            CodePointCursor contextCursor = new CodePointCursor("");
            int contextLength = 0;
            // Rebuilds the class name one code point at a time: each code is shifted by contextKey
            // xor (index * contextStep). At index 0 the shift is plain contextKey; at index 3 it
            // is contextKey xor (3 * contextStep).
            while (contextCursor.hasNext()) {
                int codePoint = contextCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int step = contextLength * contextStep;
                contextClassChars[contextLength] = mapper.fromCode((contextKey ^ step) + code);
                contextLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextLength));
            Class<?>[] unitParams = {int.class};
            Object[] unitArgs = {unitResId};
            // getMethod finds public methods, inherited ones included, that take one int, matching
            // the resource id passed in unitArgs; the result is later cast to String.
            Method unitMethod = contextClass.getMethod(
                    StringDecoder.decode("", (short) (SaltProvider.get() ^ 0x18d1)), unitParams);
            Object unitResult;
            try {
                unitMethod.setAccessible(true);
                unitResult = unitMethod.invoke(context, unitArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the exception thrown inside
                // the invoked method itself.
                throw e.getCause();
            }
            String unit = (String) unitResult;
            Double interestRate = getItems().get(position).getInterestRate();

            // The rate text comes from a static method of an encoded class
            short formatterKey = (short) ~(RandomSource3.nextInt3() ^ 0x4851);
            short formatterStep = (short) ~(RandomSource3.nextInt3() ^ 0xd4d);
            int[] formatterClassChars = new int["".length()];
            CodePointCursor formatterCursor = new CodePointCursor("");
            int formatterLength = 0;
            // Same rebuilding scheme as the context loop, but the position-dependent key is
            // subtracted rather than added.
            while (formatterCursor.hasNext()) {
                int codePoint = formatterCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                formatterClassChars[formatterLength] = mapper.fromCode(
                        mapper.toCode(codePoint) - ((formatterLength * formatterStep) ^ formatterKey));
                formatterLength++;
            }
            // Slot order term, unit, rate must match the argument order the rebuilt pattern
            // expects.
            Object[] formatArgs = new Object[3];
            formatArgs[0] = term;
            formatArgs[1] = unit;
            Class<?> formatterClass = Class.forName(new String(formatterClassChars, 0, formatterLength));
            Class<?>[] rateParams = new Class<?>[1];
            int firstSeed = SeedProvider.get();
            int secondSeed = SeedProvider.get();
            // The parameter type is loaded by name, so getDeclaredMethod matches that exact
            // declared signature.
            rateParams[0] = Class.forName(StringDecoder.decodeWithKeys("", (short) (firstSeed ^ 0xffff8dc2),
                    (short) ~(secondSeed ^ 0x5374)));
            Object[] rateArgs = {interestRate};
            // getDeclaredMethod finds only methods declared on that class itself; the null
            // receiver passed to invoke requires the method to be static.
            Method rateMethod = formatterClass.getDeclaredMethod(
                    TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x4621)), rateParams);
            Object rateResult;
            try {
                rateMethod.setAccessible(true);
                rateResult = rateMethod.invoke(null, rateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-String result would fail here with ClassCastException and go out through
            // sneakyThrow.
            formatArgs[2] = (String) rateResult;

            short patternKey = (short) ~(MaskProvider.get() ^ 0x2d50);
            int[] patternChars = new int["".length()];
            CodePointCursor patternCursor = new CodePointCursor("");
            int patternLength = 0;
            // Cycles through KeyTable.KEYS by index modulo its length; with four keys, index 5
            // uses KEYS[1].
            while (patternCursor.hasNext()) {
                int codePoint = patternCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.KEYS[patternLength % KeyTable.KEYS.length];
                patternChars[patternLength] = mapper.fromCode(code - (tableKey ^ (patternKey + patternLength)));
                patternLength++;
            }
            content.setText(String.format(new String(patternChars, 0, patternLength), formatArgs));

            // Either the holder's own flag or a matching selected position is enough to show the
            // filled circle.
            if (holder.isSelectedItem() || position == getSelectedPosition()) {
                holder.selectCircle.setImageResource(R.drawable.green_select);
            } else {
                holder.selectCircle.setImageResource(R.drawable.green_none);
            }
            // The listener captures the adapter, the holder and the position as they are at bind
            // time.
            holder.frame.setOnClickListener(new ItemClickListener4(this, holder, position));
        } catch (Throwable thrown) {
            // Lets ClassNotFoundException, NoSuchMethodException and unwrapped causes leave a
            // method that declares none of them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets any Throwable
     * pass through unchanged; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
