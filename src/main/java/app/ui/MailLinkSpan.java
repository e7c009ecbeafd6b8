/*
 * Makes a span of text act as a link. A click first invokes a static no-argument method found by
 * reflection, then builds a URI from a runtime-built scheme and the stored address, and starts an
 * activity from the owning fragment with a runtime-built action. The class name, method name,
 * scheme and action strings are all produced from seeds at click time. Any failure, checked or
 * not, propagates out of onClick.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MailLinkSpan extends ClickableSpan {
    /**
     * The fragment is the one that starts the activity; the address becomes the URI's
     * scheme-specific part.
     */
    final ContactUsFragment activity;
    final String address;

    MailLinkSpan(final ContactUsFragment activity, final String mail) {
        super();
        this.activity = activity;
        address = mail;
    }

    @Override
    public void onClick(View widget) {
        try {
            // Call a static no-argument method whose class and name are decoded at runtime
            short classKey = (short) (RandomSource3.nextInt3() ^ 0xffffb8bd);
            int classSeed = RandomSource3.nextInt3();
            // The third key is the bitwise complement of classSeed XOR 0x5ba8, since ~-23465
            // equals 0x5ba8.
            Class<?> targetClass = Class.forName(ZipUtil.decodeString("", classKey, (short) (~-23465 & classSeed | ~classSeed & ~0x5ba8)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SeedSource.getSeed();
            // This is methodSeed XOR 0x5792 written with AND, OR and NOT, since 22418 equals
            // 0x5792.
            short methodKey = (short) (~22418 & methodSeed | ~methodSeed & 0x5792);
            short methodStep = (short) (SeedSource.getSeed() ^ 0x41ae);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int nextChar = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                int shift = strategy.computeShift(nextChar);
                int offset = methodLength * methodStep;
                // (a|b)&(~a|~b) equals a XOR b, so each character's base is its index times
                // methodStep, XORed with methodKey.
                int sum = (offset | methodKey) & (~offset | ~methodKey);
                // Adds shift to sum without +: XOR gives the sum bits and AND shifted left gives
                // the carries, repeated until no carry is left; for 5+3 the pairs run (6,2),
                // (4,4), (0,8), (8,0), giving 8.
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = strategy.transform(sum);
                // (n&1)+(n|1) equals n+1; for n=2 it is 0+3, and for n=3 it is 1+3.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // getDeclaredMethod also finds non-public methods, but not inherited ones, which is
            // why setAccessible is needed before invoking.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException here.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so the invoked method's own exception reaches
                // the outer handler.
                throw e.getCause();
            }
            ContactUsFragment contactUsFragment = this.activity;
            String str = this.address;
            // Decode the URI scheme
            short seedInt = (short) (SeedHolder.getSeedInt() ^ 30486);
            int[] schemeCodes = new int["".length()];
            StringCursor schemeCursor = new StringCursor("");
            int schemeLength = 0;
            while (schemeCursor.hasNext()) {
                int nextChar = schemeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                int shift = strategy.computeShift(nextChar);
                int carry = schemeLength;
                // Adds the character's index to its shift before seedInt is added, so each
                // position gets a different offset.
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }

                int sum = seedInt;
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }

                schemeCodes[schemeLength] = strategy.transform(sum);
                schemeLength++;
            }
            // fromParts encodes the address as the scheme-specific part and adds no fragment.
            Uri uri = Uri.fromParts(new String(schemeCodes, 0, schemeLength), str, null);
            String action = CommonUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0xffffe806), (short) (RandomSource3.nextInt3() ^ 0xffffc63c));
            contactUsFragment.startActivity(new Intent(action, uri));
        } catch(Throwable throwable) {
            // Rethrows without wrapping, so checked exceptions leave onClick unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Not calling super keeps the paint's current color and adds only the underline.
        textPaint.setUnderlineText(true);
    }
    /**
     * The cast to T is unchecked and erased, so any Throwable can be thrown. The RuntimeException
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T{ throw (T)t; }
}
