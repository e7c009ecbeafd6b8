/*
 * Builds the domestic transfer request from a LocalTransferData snapshot and the VerifyInfo that
 * UCBTradeRequestData takes. The constructor resolves the token first by calling a getter on the
 * TokenStore singleton. That getter's class name is decoded with a cyclic key table, and its
 * method name comes from StringDecoder. The constructor then copies nine transfer fields onto the
 * Gson-annotated keys. A failure in the lookup stops construction before any transfer data is
 * read.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.data;

import com.google.gson.annotations.SerializedName;

import app.ui.RandomSource;
import app.ui.TokenStore;
import app.ui.ReflectiveSingletonFactory;
import app.ui.SeedHolder;
import app.ui.StringDecoder;
import app.ui.ServiceKeys;
import app.ui.StringCursor;
import app.ui.DeviceIdProvider;
import app.ui.CodeStrategy;
import app.ui.VerifyInfo;
import app.ui.DeviceInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData;

public class DomesticTransferRequest extends UCBTradeRequestData {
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

    @SerializedName("ExchangeRate")
    private double exchangeRate;

    @SerializedName("TransferInBankSwiftCode")
    private String transferInBankSwiftCode;

    @SerializedName("TransferInAccount")
    private String transferInAccount;

    @SerializedName("TransferInAccountName")
    private String transferInAccountName;

    @SerializedName("DescriptionId")
    private int descriptionId;

    @SerializedName("OthersDescription")
    private String otherDescription;

    /**
     * localTransferData must be non-null; it is dereferenced only after the token lookup succeeds,
     * so a null argument surfaces there as a NullPointerException.
     */
    public DomesticTransferRequest(DeviceInfo deviceInfoUtils, LocalTransferData localTransferData, VerifyInfo tradeData) {
        super(deviceInfoUtils, tradeData);
        TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);
        try {
            // The token getter is looked up by encoded class and method names.
            short offset = (short) (SeedHolder.nextInt() ^ 0x5010);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int code = strategy.codeOf(next);
                // The key table is reused cyclically: with a table of 4 entries, index 5 takes
                // entry 1.
                short key = StringDecoder.table[length % StringDecoder.table.length];
                // The amount subtracted is the table entry XOR (offset + index), so equal encoded
                // characters at different positions give different results.
                codes[length] = strategy.charOf(code - (key ^ (offset + length)));
                length++;
            }
            Class<?> clazz = Class.forName(new String(codes, 0, length));
            Method method = clazz.getMethod(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x7e18)));
            try {
                method.setAccessible(true);
                this.token = (String) method.invoke(tokenStore);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        this.transferOutAccount = localTransferData.getTransferOutAccount();
        this.transferOutAmount = localTransferData.getTransferOutAmount();
        // The Currency key carries the source account's currency.
        this.currency = localTransferData.getTransferOutAccountCurrency();
        // Because this is a primitive double, ExchangeRate is always present in the JSON, unlike
        // the String fields, which Gson drops when null.
        this.exchangeRate = localTransferData.getReferenceExchangeRate();
        // This is the swift code that LocalTransferData adds to TransferData; it defaults to ""
        // there.
        this.transferInBankSwiftCode = localTransferData.getBankSwiftCode();
        this.transferInAccount = localTransferData.getTransferInAccount();
        this.transferInAccountName = localTransferData.getTransferInAccountName();
        this.descriptionId = localTransferData.getDescriptionId();
        // Gson writes this field under OthersDescription despite the field name.
        this.otherDescription = localTransferData.getOthersDescription();
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
