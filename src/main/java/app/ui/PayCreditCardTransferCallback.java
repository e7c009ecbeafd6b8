/*
 * Receives transfer result events and forwards them to the navigator held by the
 * PayCreditCardAmountViewModel. Success and failure take the same path: show the result, then hide
 * the progress bar. The branches-dialog event passes title and message straight through. showError
 * hides the progress bar, calls a no-argument public getter, found by reflection, on the view
 * model's repository, and hands the returned PaymentData to the navigator; any failure is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

/** TransferResultView that forwards each event to the navigator of the enclosing view model. */
class PayCreditCardTransferCallback implements TransferResultView {
    final PayCreditCardAmountViewModel owner;

    PayCreditCardTransferCallback(PayCreditCardAmountViewModel owner) {
        this.owner = owner;
    }

    public void showError() {
        try {
            // Hidden first, so the bar is cleared even if the lookup below throws.
            PayCreditCardAmountViewModel.getNavigatorOf(owner).hideProgressbar();

            TransferView9 navigator = PayCreditCardAmountViewModel.getNavigatorOf(owner);
            PayCreditCardRepository repository = PayCreditCardAmountViewModel.getRepositoryOf(owner);
            int classSeed = PadSeed.value();
            Class<?> repositoryClass = Class.forName(OffsetDecoder.decode("",
                    (short) ((classSeed | 0xffffff8e) & (~classSeed | ~-114))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int baseSeed = XorSeed.value();
            // base is baseSeed ^ 0xffffcf30 cut to 16 bits.
            short base = (short) ((baseSeed | 0xffffcf30) & (~baseSeed | ~-12496));
            // decode the getter name
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Table entries repeat every KEYS.length positions; with a 4-entry table, position
                // 5 reuses entry 1.
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int sum = base;
                int carry = base;
                // Carry-loop addition of base to itself gives 2 * base; the next loop adds index,
                // so sum = 2 * base + index.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The table entry XOR (2 * base + index) is then added to the code point.
                int key = tableKey ^ sum;
                codes[index] = mapper.fromCode((key & code) + (key | code));
                index = (index & 1) + (index | 1);
            }
            // getMethod finds only public methods, inherited ones included.
            Method method = repositoryClass.getMethod(new String(codes, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(repository, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast needs the getter to return PaymentData or null.
            navigator.showPaymentData((PaymentData) result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void gotoLoginActivityAndShowBranchesDialog(String title, String errorMessage) {
        PayCreditCardAmountViewModel.getNavigatorOf(owner).gotoLoginActivityAndShowBranchesDialog(title, errorMessage);
    }

    /**
     * The result is shown before the progress bar is hidden.
     */
    public void onTransferSuccess(BaseTransferResult baseTransferResult) {
        PayCreditCardAmountViewModel.getNavigatorOf(owner).showTransferResult(baseTransferResult);
        PayCreditCardAmountViewModel.getNavigatorOf(owner).hideProgressbar();
    }

    /**
     * Same steps as onTransferSuccess.
     */
    public void onTransferFailure(BaseTransferResult baseTransferResult) {
        PayCreditCardAmountViewModel.getNavigatorOf(owner).showTransferResult(baseTransferResult);
        PayCreditCardAmountViewModel.getNavigatorOf(owner).hideProgressbar();
    }

    /**
     * The cast to T is erased, so any checked Throwable escapes undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
