package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Stream mapping step that passes an encrypted API response through when its status code counts as
 * success. Otherwise it turns the status into a thrown FullAPICustomException. Some failure codes
 * first trigger session-expiry or blocked-account handling on the presenter's model. The exception
 * class, its parameter types and its constructor are resolved by reflection from names decoded at
 * runtime.
 */
class ResponseErrorMapper implements Function<EncryptedApiResponse, EncryptedApiResponse> {
    final FavoritePresenter this$0;

    ResponseErrorMapper(FavoritePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public EncryptedApiResponse apply(EncryptedApiResponse apiResponse) throws Exception {
        try {
            EncryptedApiResponse encryptedApiResponse = apiResponse;
            int code = encryptedApiResponse.getStatus().getCode();
            // Codes 0, 2910, 2180 and 2181 all skip the error branch and return the response
            // unchanged.
            if (!(code == 0 || code == 2910)) {
                if (code != 2180) {
                    if (code != 2181) {
                        if (code == 2206 || code == 2205) {
                            // Codes 2205 and 2206 trigger session-expiry handling and 2212
                            // triggers blocked-account handling. All three still go on to throw
                            // like any other failure code.
                            this.this$0.model.handleExpiredSession();
                        } else if (code == 2212) {
                            this.this$0.model.handleBlockedAccount();
                        }
                        String message = encryptedApiResponse.getStatus().getMessage();
                        String extra = encryptedApiResponse.getStatus().getDetail();
                        Class<?> exceptionClass = Class.forName(TextDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0xffff8d06), (short) (SeedProvider.getSeedInt() ^ 0xffffbb2e)));
                        Class[] type = new Class[]{Integer.TYPE, Class.forName(ArchiveScanner.decodeStringB("", (short) (SeedHolder.getSeedInt() ^ 26092), (short) (SeedHolder.getSeedInt() ^ 0x3f92))), Class.forName(ArchiveScanner.decodeStringC("", (short) (SeedHolder.getSeedInt() ^ 0x7eaf)))};
                        // The argument order must match the three constructor parameter types: the
                        // int code first, then the message, then the detail.
                        Object[] arguments = new Object[]{Integer.valueOf(code), message, extra};
                        Constructor<?> c = exceptionClass.getConstructor(type);
                        try {
                            c.setAccessible(true);
                            throw ((FullAPICustomException) c.newInstance(arguments));
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so that callers see the exception the
                            // constructor itself threw.
                            throw e.getCause();
                        }
                    }
                }
            }
            return apiResponse;
        } catch (Throwable t) {
            // Any throwable, including the exception built above, leaves unchanged through the
            // unchecked rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
