/*
 * Builds the overseas fee estimate request: device id, token, source account, amount, currency and
 * fee payment choice under the annotated Gson keys. The constructor resolves the token first. It
 * decodes a class name and a method name inline, each with its own keys, and invokes that getter
 * on the TokenStore singleton. It then stores the caller values unchanged.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.data;

import com.google.gson.annotations.SerializedName;

import app.ui.TokenStore;
import app.ui.ReflectiveSingletonFactory;
import app.ui.SeedHolder;
import app.ui.BitMixer;
import app.ui.ServiceKeys;
import app.ui.StringCursor;
import app.ui.DeviceIdProvider;
import app.ui.CodeStrategy;
import app.ui.DeviceInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

public class OverseasFeeEstimateRequest extends UCBRequestData {

    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID = DeviceIdProvider.getDeviceId();

    @SerializedName("Token")
    private String token;

    @SerializedName("TransferOutAccount")
    private String transferOutAccount;

    @SerializedName("TransferOutAmount")
    private BigDecimal transferOutAmount;

    /**
     * This is an int, unlike the String currency of the domestic requests, so Gson writes it as a
     * JSON number.
     */
    @SerializedName("Currency")
    private int currency;

    /**
     * Passed through as given; OverseasTransferRequest converts its fee payment value with
     * TransferType4.fromCode, but this request does not.
     */
    @SerializedName("TransferFeePayment")
    private String transferFeePayment;

    public OverseasFeeEstimateRequest(DeviceInfo deviceInfoUtils, String transferOutAccount, BigDecimal transferOutAmount,
                                      int currency, String transferFeePayment) {
        super(deviceInfoUtils);
        TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);
        try {
            // The token getter is looked up by encoded class and method names.
            short offset = (short) (SeedHolder.nextInt() ^ 0x140f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // The index is XORed with offset rather than added: with offset 8, index 3 adds 11
                // but index 8 adds 0.
                codes[length] = strategy.charOf((length ^ offset) + strategy.codeOf(next));
                length++;
            }
            Class<?> clazz = Class.forName(new String(codes, 0, length));
            short nameOffset = (short) (BitMixer.nextInt() ^ -11472);
            short nameShift = (short) (BitMixer.nextInt() ^ -2947);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // The method name uses a second, independent pair of keys, both added along with
                // the index: offset 10, shift 3 and index 2 add 15.
                nameCodes[nameLength] = strategy.charOf(nameOffset + nameLength + strategy.codeOf(next) + nameShift);
                nameLength++;
            }
            Method method = clazz.getMethod(new String(nameCodes, 0, nameLength));
            try {
                method.setAccessible(true);
                this.token = (String) method.invoke(tokenStore);
            } catch (InvocationTargetException ite) {
                // Unwrapping keeps the getter's own exception visible to callers.
                throw ite.getCause();
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        this.transferOutAccount = transferOutAccount;
        this.transferOutAmount = transferOutAmount;
        this.currency = currency;
        this.transferFeePayment = transferFeePayment;
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions leave the constructor unchanged without a
        // throws clause.
        throw (T) thrown;
    }
}
