/*
 * Builds the overseas transfer request from an InternationalTransferData and the VerifyInfo handed
 * to UCBTradeRequestData. The constructor first resolves the token. It decodes a class name with a
 * multiplied, XORed position key and a method name with an additive one, then calls that getter on
 * the TokenStore singleton. It then maps thirteen values onto the Gson keys, converting only the
 * fee payment code through TransferType4.fromCode. Any failure in the token step aborts
 * construction before the transfer data is read.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.data;

import com.google.gson.annotations.SerializedName;

import app.ui.TokenStore;
import app.ui.ReflectiveSingletonFactory;
import app.ui.BitMixer;
import app.ui.ServiceKeys;
import app.ui.StringCursor;
import app.ui.DeviceIdProvider;
import app.ui.CodeStrategy;
import app.ui.VerifyInfo;
import app.ui.DeviceInfo;
import app.ui.TransferType4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData;

public class OverseasTransferRequest extends UCBTradeRequestData {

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

    /**
     * The JSON key is PhoneNo, while the source getter is getPhoneNumber.
     */
    @SerializedName("PhoneNo")
    private String phoneNo;

    @SerializedName("TransferInBankSwiftCode")
    private String transferInBankSwiftCode;

    @SerializedName("TransferInAccount")
    private String transferInAccount;

    @SerializedName("TransferInAccountName")
    private String transferInAccountName;

    @SerializedName("TransferInAddress")
    private String transferInAddress;

    @SerializedName("TransferInCountry")
    private String transferInCountry;

    @SerializedName("TransferFeePayment")
    private String transferFeePayment;

    @SerializedName("IntermediaryBankSwiftCode")
    private String intermediaryBankSwiftCode;

    @SerializedName("DescriptionId")
    private int descriptionId;

    @SerializedName("OthersDescription")
    private String otherDescription;

    /**
     * internationalTransferData must be non-null; it is first dereferenced after the token lookup,
     * so a null argument fails there with a NullPointerException.
     */
    public OverseasTransferRequest(DeviceInfo deviceInfoUtils, InternationalTransferData internationalTransferData,
                                   VerifyInfo tradeData) {
        super(deviceInfoUtils, tradeData);
        TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);
        try {
            // The token getter is looked up by encoded class and method names.
            short offset = (short) (BitMixer.nextInt() ^ 0xffff8104);
            short step = (short) (BitMixer.nextInt() ^ -10504);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // The position key is (index * step) XOR offset, added to the code: with step 3
                // and offset 5, index 2 gives 6 XOR 5 = 3.
                codes[length] = strategy.charOf(((length * step) ^ offset) + strategy.codeOf(next));
                length++;
            }
            Class<?> clazz = Class.forName(new String(codes, 0, length));
            short nameOffset = (short) (BitMixer.nextInt() ^ 0xffffd00f);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // The method name uses only its own offset plus the index: offset 10 at index 2
                // adds 12.
                nameCodes[nameLength] = strategy.charOf(nameOffset + nameLength + strategy.codeOf(next));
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
        this.transferOutAccount = internationalTransferData.getTransferOutAccount();
        this.transferOutAmount = internationalTransferData.getTransferOutAmount();
        // The Currency key carries the source account's currency as a String.
        this.currency = internationalTransferData.getTransferOutAccountCurrency();
        this.phoneNo = internationalTransferData.getPhoneNumber();
        this.transferInBankSwiftCode = internationalTransferData.getBankSwiftCode();
        this.transferInAccount = internationalTransferData.getTransferInAccount();
        this.transferInAccountName = internationalTransferData.getTransferInAccountName();
        this.transferInAddress = internationalTransferData.getTransferInAddress();
        this.transferInCountry = internationalTransferData.getTransferInCountry();
        // The stored fee payment code is replaced by the String that TransferType4.fromCode maps
        // it to; the other fields are copied unchanged.
        this.transferFeePayment = TransferType4.fromCode(internationalTransferData.getTransferFeePayment());
        // This defaults to "" in InternationalTransferData, so an unset intermediary bank is sent
        // as an empty string rather than dropped.
        this.intermediaryBankSwiftCode = internationalTransferData.getIntermediaryBankSwiftCode();
        this.descriptionId = internationalTransferData.getDescriptionId();
        this.otherDescription = internationalTransferData.getOthersDescription();
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
