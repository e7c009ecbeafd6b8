/*
 * Reacts to API errors published by the owning fragment's view model and turns each one into a
 * redirect to login. A non-null error is cleared from the LiveData first. Three getters are then
 * looked up by decoded names and called on the error object: one gives message text, one an
 * integer code and one dialog text. The message, a decoded separator, the code and a decoded
 * suffix are joined into one string. That string and the dialog text go to
 * gotoLoginActivityAndShowBranchesDialog. Any failure, including a checked exception thrown inside
 * a getter, leaves onChanged unchanged.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorObserver implements Observer<FullAPICustomException> {
    /**
     * Fragment that holds the view model with apiError and that performs the redirect; set once in
     * the constructor.
     */
    final ObservingFragment owner;

    ApiErrorObserver(final ObservingFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public void onChanged(FullAPICustomException fullAPICustomException) {
        try {
            // Null arrives again once the error is cleared below, so this check turns that second
            // delivery into a no-op.
            if (fullAPICustomException != null) {
                // Clearing first stops LiveData from handing the same error to an observer that
                // attaches later; the null this dispatches is ignored by the check above.
                owner.viewModel.apiError.setValue(null);
                StringBuilder builder = new StringBuilder();
                Class<?> messageClass = Class.forName(ShortCipher.decode("",
                        (short) (SeedAlpha.value() ^ 0xffffacb9)));
                Class[] messageParameterTypes = new Class[0];
                Object[] messageArguments = new Object[0];
                int messageMethodSeed = SeedAlpha.value();
                // getMethod finds only public methods, inherited ones included, so each getter
                // used here must be public on the error's class or on a superclass.
                Method messageMethod = messageClass.getMethod(KeyTableCipher.decodeMixed("", (short) (~-20567 & messageMethodSeed | ~messageMethodSeed & ~0x5056)), messageParameterTypes);
                Object messageResult;
                try {
                    messageMethod.setAccessible(true);
                    // The getters take no arguments, hence the empty parameter-type and argument
                    // arrays.
                    messageResult = messageMethod.invoke(fullAPICustomException, messageArguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping means the caller sees the getter's own exception rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                StringBuilder withMessage = builder.append((String) messageResult).append(KeyTableCipher.decode("", (short) (SeedEpsilon.value() ^ 0x1c23)));
                // Decode the class name declaring the error code getter
                int codeClassSeed = SeedBeta.value();
                // (s | K) & (~s | ~K) equals s XOR K, so the key is the seed XORed with 0x2418,
                // cut to 16 bits.
                short codeClassKey = (short) ((codeClassSeed | 0x2418) & (~codeClassSeed | ~9240));
                // The buffer is sized by the source length in chars, which is never less than its
                // count of code points; codeClassLength counts the filled slots, so the String
                // below uses only those.
                int[] codeClassCodes = new int["".length()];
                CodePointIterator codeClassIterator = new CodePointIterator("");
                int codeClassLength = 0;
                while (codeClassIterator.hasNext()) {
                    int codePoint = codeClassIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point is shifted down by the key XORed with its index, so the
                    // shift changes along the string.
                    codeClassCodes[codeClassLength] = mapper.fromCode(mapper.toCode(codePoint) - ((codeClassKey | codeClassLength) & (~codeClassKey | ~codeClassLength)));
                    int carry = 1;
                    // Adds one to the index with XOR and carry: for 3 this gives sum 2 carry 2,
                    // then sum 0 carry 4, then sum 4 carry 0, so the result is 4.
                    while (carry != 0) {
                        int sum = codeClassLength ^ carry;
                        carry = (codeClassLength & carry) << 1;
                        codeClassLength = sum;
                    }
                }
                Class<?> codeClass = Class.forName(new String(codeClassCodes, 0, codeClassLength));
                Class[] codeParameterTypes = new Class[0];
                Object[] codeArguments = new Object[0];
                int codeMethodSeed = SeedTheta.value();
                Method codeMethod = codeClass.getMethod(OffsetCipher.decode("", (short) ((codeMethodSeed | 0xffff9e56) & (~codeMethodSeed | ~-25002))), codeParameterTypes);
                Object codeResult;
                try {
                    codeMethod.setAccessible(true);
                    codeResult = codeMethod.invoke(fullAPICustomException, codeArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The cast requires the code getter to return an Integer; the int is appended in
                // decimal.
                StringBuilder withCode = withMessage.append(((Integer) codeResult).intValue());
                // Decode the text appended after the error code
                int suffixSeed = SeedEta.value();
                short suffixKey = (short) ((suffixSeed | 0x2ca2) & (~suffixSeed | ~11426));
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift is twice the key plus the index, because (k & k) + (k | k) is k +
                    // k.
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(codePoint) - ((suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixLength));
                    // Equals suffixLength + 1: for 2, (2 & 1) + (2 | 1) is 0 + 3.
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                String errorMessage = withCode.append(new String(suffixCodes, 0, suffixLength)).toString();
                Class<?> detailClass = Class.forName(StringCipher.decodeRolling("",
                        (short) (SeedEta.value() ^ 0x24ca)));
                Class[] detailParameterTypes = new Class[0];
                Object[] detailArguments = new Object[0];
                // Decode the name of the getter for the dialog text
                short detailKey = (short) (SeedAlpha.value() ^ 0xffffd9d7);
                short detailStep = (short) (SeedAlpha.value() ^ 0xffff90bf);
                int[] detailCodes = new int["".length()];
                CodePointIterator detailIterator = new CodePointIterator("");
                int detailLength = 0;
                while (detailIterator.hasNext()) {
                    int codePoint = detailIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    short tableKey = KeyTableCipher.KEY_TABLE[detailLength % KeyTableCipher.KEY_TABLE.length];
                    int offset = detailLength * detailStep + detailKey;
                    // The shift XORs a KEY_TABLE entry chosen by index modulo the table length
                    // with index * detailStep + detailKey, so the index equal to the table length
                    // reuses entry 0.
                    detailCodes[detailLength] = mapper.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = detailLength ^ carry;
                        carry = (detailLength & carry) << 1;
                        detailLength = sum;
                    }
                }
                Method detailMethod = detailClass.getMethod(new String(detailCodes, 0, detailLength), detailParameterTypes);
                Object detailResult;
                try {
                    detailMethod.setAccessible(true);
                    detailResult = detailMethod.invoke(fullAPICustomException, detailArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String dialogMessage = (String) detailResult;
                // Both strings are complete before this call, so a failed lookup never starts the
                // redirect.
                owner.gotoLoginActivityAndShowBranchesDialog(errorMessage, dialogMessage);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable as it is. The generic cast is erased, so checked exceptions
     * escape without a throws clause, and the RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
