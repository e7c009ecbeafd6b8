/*
 * Back-press handler for TopUpActivity. It ignores back while progress is shown and otherwise
 * finds out which fragment is current. It gets that fragment from a static method found by
 * reflection; the class name, method name and single parameter type are produced by decoder
 * helpers from seed values. On TransferResultFragment3 or TransactionSuccessFragment it calls
 * finishIfNotLoadingOf. On any other fragment it steps aside so normal back handling runs.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FragmentBackPressedCallback extends OnBackPressedCallback {
    final /* synthetic */ TopUpActivity host;

    FragmentBackPressedCallback(final TopUpActivity this$0, final boolean enabled) {
        super(enabled);
        this.host = this$0;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // While progress is showing, the press is consumed and nothing else happens.
            if (TopUpActivity.isProgressShowingOf(this.host)) {
                return;
            }
            int seed = RandomSource2.nextInt();
            int seed1 = RandomSource2.nextInt();
            Class<?> holderClass = Class.forName(CommonUtils.decodeText("", (short) (~-21306 & seed | ~seed & ~0x5339),
                    (short) ((seed1 | 0xffffacd8) & (~seed1 | ~-21288))));
            Class[] parameterTypes = new Class[1];
            int seed2 = SeedHolder.getSeedInt();
            int seed3 = SeedHolder.getSeedInt();
            parameterTypes[0] = Class.forName(StringDecoderB.decodeWithOffset("",
                    (short) (~7857 & seed2 | ~seed2 & 0x1eb1), (short) (~19906 & seed3 | ~seed3 & 0x4dc2)));
            Object[] arguments = {this.host};
            int seed4 = SeededRandom.nextInt();
            Method fragmentGetter = holderClass.getDeclaredMethod(StorageLocator.decodeMethodName("", (short) ((seed4 | 0xffffe567) & (~seed4 | ~-6809))), parameterTypes);
            Object result;
            try {
                fragmentGetter.setAccessible(true);
                // The null receiver means the looked-up method must be static. It receives the
                // activity as its one argument.
                result = fragmentGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the target's own exception.
                throw e.getCause();
            }
            final Fragment currentFragment = (Fragment) result;
            if (!(currentFragment instanceof TransferResultFragment3) && !(currentFragment instanceof TransactionSuccessFragment)) {
                // Disabling comes first because the dispatcher would otherwise send the
                // re-dispatched press back into this callback and loop. The callback stays
                // disabled afterwards.
                this.setEnabled(false);
                this.host.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            TopUpActivity.finishIfNotLoadingOf(this.host);
        }
        catch (Throwable cause) {
            // Any Throwable, checked or not, leaves unchanged through thr.
            throw thr(cause);
        }
    }

    /**
     * Rethrows t without wrapping it. The cast to T is unchecked and erased, so checked exceptions
     * pass out of methods that do not declare them. It never returns; the RuntimeException return
     * type only lets callers write throw thr(...).
     */
    private static <T extends Throwable> RuntimeException thr(final Throwable t) throws T {
        throw (T) t;
    }
}
