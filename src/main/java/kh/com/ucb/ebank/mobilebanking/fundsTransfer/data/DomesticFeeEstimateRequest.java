/*
 * Builds the domestic fee estimate request: Gson writes the device id, token, source account,
 * amount and currency under the annotated keys with the UCBRequestData fields. The constructor
 * first reads the token from the TokenStore singleton. The getter's class name is decoded inline
 * and its method name comes from StorageLocator. The constructor then copies the three caller
 * values unchanged.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.data;

import com.google.gson.annotations.SerializedName;

import app.ui.SecureRandomSource;
import app.ui.TokenStore;
import app.ui.ReflectiveSingletonFactory;
import app.ui.RandomSource3;
import app.ui.ServiceKeys;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.StorageLocator;
import app.ui.DeviceInfo;
import app.ui.DeviceIdProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

public class DomesticFeeEstimateRequest extends UCBRequestData {

    /**
     * Field initializers run after super returns and before the rest of the constructor body, so
     * the device id is read at that point.
     */
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID = DeviceIdProvider.getDeviceId();

    @SerializedName("Token")
    private String token;

    @SerializedName("TransferOutAccount")
    private String transferOutAccount;

    @SerializedName("TransferOutAmount")
    private BigDecimal transferOutAmount;

    @SerializedName("Currency")
    private String currency;

    public DomesticFeeEstimateRequest(DeviceInfo deviceInfoUtils, String transferOutAccount, BigDecimal transferOutAmount,
                                      String currency) {
        super(deviceInfoUtils);
        TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);
        try {
            // The token getter is looked up by encoded class and method names.
            short offset = (short) (SecureRandomSource.nextInt() ^ 0x41cb);
            short shift = (short) (SecureRandomSource.nextInt() ^ 0x998);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // Here offset and index are added and shift is subtracted: offset 10, shift 3 and
                // index 2 raise the code by 9.
                codes[length] = strategy.charOf(offset + length + strategy.codeOf(next) - shift);
                length++;
            }
            Class<?> clazz = Class.forName(new String(codes, 0, length));
            Method method = clazz.getMethod(StorageLocator.decodeMethodName("", (short) (RandomSource3.nextInt() ^ 0xffffd1b3)));
            try {
                method.setAccessible(true);
                this.token = (String) method.invoke(tokenStore);
            } catch (InvocationTargetException ite) {
                // Rethrowing the cause keeps the getter's own exception visible to callers.
                throw ite.getCause();
            }

        } catch (Throwable t) {
            // T is inferred as RuntimeException, so checked reflection failures such as
            // NoSuchMethodException pass out unwrapped.
            throw sneakyThrow(t);
        }
        this.transferOutAccount = transferOutAccount;
        this.transferOutAmount = transferOutAmount;
        this.currency = currency;
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
