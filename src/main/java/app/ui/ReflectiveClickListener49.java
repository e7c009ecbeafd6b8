/*
 * On click, calls a static no-argument method whose class and method names are decoded at runtime.
 * It then has the owner fragment's view model show loading when the transfer type equals the
 * REFERENCE account type code, or show refreshing otherwise. Any throwable leaves onClick
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener49 implements View.OnClickListener {
    final TransferFragment6 owner;

    ReflectiveClickListener49(final TransferFragment6 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // Invokes a static no-argument method resolved from decoded names.
            Class<?> _cls = Class.forName(
                    CertificateLoader.decryptString("", (short) (SeedHolder.getSeedInt() ^ 0x6E1E),
                            (short) (SeedHolder.getSeedInt() ^ 0x494A))
            );
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            int seed = RandomSource3.nextInt3();
            int seed2 = RandomSource3.nextInt3();
            // getDeclaredMethod finds methods declared on that class itself, private ones
            // included. In the first key, ~-16592 is 0x40cf, so the expression equals ~(seed ^
            // 0x40cf). In the second, ~-2292 is ~0xfffff70c, so (a | b) & (~a | ~b) gives seed2 ^
            // 0xfffff70c.
            Method _method = _cls.getDeclaredMethod(
                    ArchiveScanner.decodeStringB("",
                            (short) (~-16592 & seed | ~seed & ~0x40cf),
                            (short) ((seed2 | 0xfffff70c) & (~seed2 | ~-2292))),
                    parameterTypes);
            try {
                _method.setAccessible(true);
                // The null receiver works because the method is static. A failure here skips the
                // view model update below.
                _method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // equals is called on transferType, so a null transferType throws
            // NullPointerException.
            if (owner.viewModel.transferType.equals(
                   AccountType.REFERENCE.getCode())) {
                owner.viewModel.showLoading();
            } else {
                owner.viewModel.showRefreshing();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
