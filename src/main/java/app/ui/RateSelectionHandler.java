/*
 * Applies a newly selected deposit term: it stores the index, term and rate on the fragment,
 * builds the term label through String.format, passes the term and rate to the presenter, and then
 * refreshes the fragment's limit state. The classes and methods involved are looked up by
 * reflection, with their names built at run time from key-shifted code points. A negative index
 * changes nothing. Any throwable, checked or not, leaves the method unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

class RateSelectionHandler implements SelectionListener3 {
    final FixedDepositCopyFragment fragment;
    /**
     * A raw list whose elements are cast to FixedDepositRateBean, so any other element type fails
     * with ClassCastException.
     */
    final List fixedDepositRateList;

    RateSelectionHandler(final FixedDepositCopyFragment fixedDepositCopyFragment, final List list) {
        this.fragment = fixedDepositCopyFragment;
        this.fixedDepositRateList = list;
    }

    @Override
    public void onSelectionChanged(int selectedIndex) {
        try {
            // A negative index, such as one meaning no selection, skips all work and leaves the
            // fragment untouched.
            if (selectedIndex >= 0) {
                if (selectedIndex != FixedDepositCopyFragment.getSelectedTermIndex(this.fragment)) {
                    FixedDepositCopyFragment.setSelectedTermIndex(this.fragment, selectedIndex);
                }

                // The lookup reads the index back from the fragment, so it uses the stored value;
                // an index past the list's end throws IndexOutOfBoundsException, which rethrow
                // passes on.
                PreFixedDeposit.FixedDepositRateBean rateBean = (PreFixedDeposit.FixedDepositRateBean) this.fixedDepositRateList.get(
                        FixedDepositCopyFragment.getSelectedTermIndex(this.fragment));

                // Term and rate are stored before any later step, because those steps read them
                // back through the fragment's getters.
                FixedDepositCopyFragment.setTermMonths(this.fragment, rateBean.getTerm());
                FixedDepositCopyFragment.setInterestRate(this.fragment, rateBean.getInterestRate());

                TextView termSelectText = FixedDepositCopyFragment.getTermSelectText(this.fragment);
                String monthsLabel = String.valueOf(FixedDepositCopyFragment.getTermMonths(this.fragment));

                Context context;
                int unitResId;
                // Only a term of exactly 1 picks the singular resource; any other value, including
                // 0, picks the plural one, so 12 gives R.string.months.
                if (FixedDepositCopyFragment.getTermMonths(this.fragment) == 1) {
                    context = this.fragment.hostContext;
                    unitResId = R.string.month;
                } else {
                    context = this.fragment.hostContext;
                    unitResId = R.string.months;
                }

                // Decode the class that resolves the unit label
                int maskValue = KeyMask.value();
                // The key is mixed from KeyMask.value() with bitwise operations and then truncated
                // to a short, so only its low 16 bits take part.
                short classKey = (short) ((maskValue | 0xffff803a) & (~maskValue | ~-32710));
                // The buffer is sized by the source's UTF-16 length, and since each code point
                // adds one entry and never exceeds one unit, the index stays in range.
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // Each character's offset is shifted by three times the key plus its position,
                    // and CharShifter converts between the code point and that offset.
                    classChars[classLength] = shifter.fromOffset(classKey + classKey + classKey + classLength + offset);
                    classLength++;
                }
                // A name that resolves to no class throws ClassNotFoundException, which the outer
                // catch passes on.
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                // Decode the method taking the string resource id
                int saltValue = KeySalt.value();
                short methodKey = (short) (~-11572 & saltValue | ~saltValue & ~0x2d33);
                int[] methodChars = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // The per-position table key cycles through KeyTable.KEYS by modulo, so names
                    // longer than the table reuse its entries.
                    short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                    methodChars[methodLength] = shifter.fromOffset(offset - ((methodKey + methodLength) ^ tableKey));
                    methodLength++;
                }
                // getMethod finds only public methods, including inherited ones, that take a
                // single int.
                Method monthsMethod = contextClass.getMethod(new String(methodChars, 0, methodLength), int.class);
                Object unitResult;
                try {
                    monthsMethod.setAccessible(true);
                    unitResult = monthsMethod.invoke(context, unitResId);
                } catch (InvocationTargetException e) {
                    // Unwrapping the InvocationTargetException lets the caller see the exception
                    // that the invoked method threw.
                    throw e.getCause();
                }
                String unitLabel = (String) unitResult;

                Double interestRate = FixedDepositCopyFragment.getInterestRate2(this.fragment);

                // Decode the class holding the rate formatter
                short formatterKey = (short) (KeySalt.value() ^ 0xfffff9b3);
                int[] formatterChars = new int["".length()];
                CodePointIterator formatterIterator = new CodePointIterator("");
                int formatterLength = 0;
                while (formatterIterator.hasNext()) {
                    int codePoint = formatterIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // The shift is subtracted here, three times the key plus the position.
                    formatterChars[formatterLength] = shifter.fromOffset(offset - (formatterKey + formatterKey + formatterKey + formatterLength));
                    formatterLength++;
                }
                Class<?> formatterClass = Class.forName(new String(formatterChars, 0, formatterLength));

                // Decode the parameter type of the rate formatter
                short paramKey = (short) (KeySeed.value() ^ 0xbd5);
                int[] paramChars = new int["".length()];
                CodePointIterator paramIterator = new CodePointIterator("");
                int paramLength = 0;
                while (paramIterator.hasNext()) {
                    int codePoint = paramIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Here the shift is the key plus the position, subtracted.
                    paramChars[paramLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (paramKey + paramLength));
                    paramLength++;
                }
                // The parameter type is loaded by name so that the lookup below matches that exact
                // declared type.
                Class<?> rateType = Class.forName(new String(paramChars, 0, paramLength));

                // The order here is the month count, then the unit label, then the formatted rate,
                // and the format string's placeholders consume them in that order.
                Object[] args = new Object[3];
                args[0] = monthsLabel;
                args[1] = unitLabel;

                Object[] interestArgs = {interestRate};
                int offsetValue = KeyOffset.value();
                // getDeclaredMethod finds only methods declared on that class itself, whatever
                // their access, and the setAccessible call below lets a non-public one be invoked.
                Method interestMethod = formatterClass.getDeclaredMethod(
                        StringDecoder.decode("", (short) (~-12220 & offsetValue | ~offsetValue & ~0x2fbb)), rateType);
                Object interestResult;
                try {
                    interestMethod.setAccessible(true);
                    // The null receiver means the formatter is invoked as a static method.
                    interestResult = interestMethod.invoke(null, interestArgs);
                } catch (InvocationTargetException e3) {
                    throw e3.getCause();
                }
                args[2] = (String) interestResult;

                int shiftValue = KeyShift.value();
                // The format string is decoded at the moment of the call, from a key derived from
                // KeyShift.value().
                termSelectText.setText(String.format(SystemUtils.decodeXor("", (short) ((shiftValue | 0x37e7) & (~shiftValue | ~14311))), args));

                FixedDepositView2 presenter = this.fragment.presenter;
                int termMonths = FixedDepositCopyFragment.getTermMonths(this.fragment);
                double rate = FixedDepositCopyFragment.getInterestRate2(this.fragment);
                int padValue = KeyPad.value();
                Class<?> presenterClass = Class.forName(KeyTable.decode("", (short) (~-17599 & padValue | ~padValue & ~0x44be)));
                // The term and rate are boxed here, and invoke unboxes them to match the int and
                // double signature looked up below.
                Object[] presenterArgs = {termMonths, rate};

                // Decode the presenter method taking the term and the rate
                short presenterKey = (short) (KeyPad.value() ^ 0xfffff625);
                int[] presenterChars = new int["".length()];
                CodePointIterator presenterIterator = new CodePointIterator("");
                int presenterLength = 0;
                while (presenterIterator.hasNext()) {
                    int codePoint = presenterIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // This shift adds twice the key plus the position.
                    presenterChars[presenterLength] = shifter.fromOffset(presenterKey + presenterKey + presenterLength + offset);
                    presenterLength++;
                }
                Method presenterMethod = presenterClass.getMethod(new String(presenterChars, 0, presenterLength), int.class, double.class);
                try {
                    presenterMethod.setAccessible(true);
                    presenterMethod.invoke(presenter, presenterArgs);
                } catch (InvocationTargetException e4) {
                    throw e4.getCause();
                }

                // The limit state is refreshed last, after the presenter has received the new term
                // and rate.
                FixedDepositCopyFragment.callRefreshLimitState(this.fragment);
            }
        } catch (Throwable throwable) {
            // The cause goes out unchanged rather than wrapped, and the throw statement satisfies
            // the compiler's flow check because rethrow's declared return type is
            // RuntimeException.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at run time,
        // so any throwable propagates as itself and no value is ever returned.
        throw (T) thrown;
    }
}
