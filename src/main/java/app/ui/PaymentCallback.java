/*
 * Listener for a payment confirmation fragment. On trade data it finds, by decoded class and
 * parameter-type names, a public two-argument method on the fragment's presenter and calls it with
 * the fragment's payment data and the received VerifyInfo. On cancel it only dismisses the
 * fragment's progress dialog. Checked exceptions from lookup or the call leave onTradeData
 * unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

class PaymentCallback implements TradeListener {
    final PaymentConfirmFragment owner;

    PaymentCallback(final PaymentConfirmFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onTradeData(VerifyInfo data) {
        try {
            // The presenter is the receiver of the call below. It is read before any lookup, so a
            // null presenter fails only at invoke.
            FastPaymentPresenter presenter = this.owner.presenter;
            FastPaymentData data2 = PaymentConfirmFragment.paymentDataOf(this.owner);
            // The class name is decoded with two keys: seed XOR 0xffffb83e and, since ~-22390 is
            // 0x5775, seed XOR -22390.
            short classKey = (short) (RandomSource2.nextInt() ^ 0xffffb83e);
            int classSeed = RandomSource2.nextInt();
            Class<?> presenterClass = Class.forName(SystemUtils.decodeWithShifts("", classKey, (short) (~-22390 & classSeed | ~classSeed & ~0x5775)));
            Class[] parameterTypes = new Class[2];

            // First parameter type
            short firstOffset = (short) (RandomSource2.nextInt() ^ 0xffff989b);
            // The offset key is seed XOR 0xffff989b and the shift reduces to seed XOR -28871; each
            // character is lowered by offset plus index and then by the shift.
            int firstSeed = RandomSource2.nextInt();
            short firstShift = (short) (~-28871 & firstSeed | ~firstSeed & ~0x70c6);
            int[] firstChars = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int next = firstCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                firstChars[firstLength] = strategy.applyOperation(strategy.processChar(next) - (firstOffset + firstLength) - firstShift);
                firstLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstChars, 0, firstLength));

            // Second parameter type
            short secondOffset = (short) (SeedHolder.getSeedInt() ^ 0xffff9676);
            // 0xffffbb0b is -17653, so the shift is seed XOR -17653; here the shift is added after
            // offset plus index is subtracted.
            int secondSeed = SeedHolder.getSeedInt();
            short secondShift = (short) ((secondSeed | 0xffffbb0b) & (~secondSeed | ~-17653));
            int[] secondChars = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int next = secondCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int shifted = strategy.processChar(next) - (secondOffset + secondLength);
                secondChars[secondLength] = strategy.applyOperation(shifted + secondShift);
                secondLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondChars, 0, secondLength));

            // The argument order must match parameterTypes: payment data first, then the
            // VerifyInfo.
            Object[] arguments = new Object[]{data2, data};

            // Method name
            int nameSeed = RandomSource3.nextInt3();
            // ~-3122 is 0xc31, so the key is seed XOR -3122.
            short nameKey = (short) (~-3122 & nameSeed | ~nameSeed & ~0xc31);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int code = strategy.processChar(next);
                // Each position adds key XOR index; at index 3 the added value is nameKey ^ 3.
                int mixed = nameKey ^ nameLength;
                nameChars[nameLength] = strategy.applyOperation(mixed + code);
                nameLength++;
            }
            // getMethod searches public methods, inherited ones included, unlike the
            // declared-method lookups elsewhere.
            Method method = presenterClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, arguments);
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so the presenter's own exception propagates.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel() {
        // Only the progress dialog is dismissed; no presenter method is called on cancel.
        PaymentConfirmFragment.progressOf(this.owner).dismiss();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
