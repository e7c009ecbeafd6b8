package kh.com.ucb.ebank.mobilebanking.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import app.ui.TransferRequest;
import app.ui.TransferType;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;

/**
 * What the transfer result screens show is built from the transfer and the bank's answer.
 * (Robolectric for the text spans; the framework's plain Application, as MainApplication.onCreate
 * stops at a call on a hidden name.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetCryptoTransferResultTest {

    @Test
    public void internationalAnswerGivesKindAmountsAndPayee() {
        TransferRequest answer = new Gson().fromJson("{\"ReferenceNo\":\"FT123\",\"TransactionDate\":\"2024-01-02\","
                + "\"TransferOutAmount\":1234.5,\"Currency\":\"USD\",\"Fee\":15,\"TransferInAccount\":\"998877\","
                + "\"TransferInAccountName\":\"JOHN\",\"TransferInBankSwiftCode\":\"AAAAUS33\",\"TransferInCountry\":\"USA\"}",
                TransferRequest.class);
        InternationalTransferData data = new InternationalTransferData();
        data.setReferenceExchangeRate(4100);

        TransferResult result = new TransferResult(data, answer);

        assertEquals(TransferType.INTERNATIONAL, result.getTransferTypeEnum());
        assertEquals("FT123", result.getDealID());
        assertEquals("1,234.50", result.getTransferOutAmount());
        assertEquals("1,234.50 USD", result.getTransferOutAmountWithCurrency());
        assertEquals("15.00 USD", result.getTransferFeeWithCurrency());
        assertEquals("1,234.50 USD", result.formatTransferOutAmountWithCurrencyAndSize().toString());
        assertEquals("998877", result.getTransferInAccountID());
        assertEquals("USA", result.getTransferInCountry());
        assertEquals("4100", result.getReferenceExchangeRate());
    }

    @Test
    public void rielAmountsHaveNoDecimals() {
        TransferResult result = new TransferResult();
        result.setTransferOutAmountWithCurrency(new BigDecimal("40000"), "KHR");
        assertEquals("40,000 KHR", result.getTransferOutAmountWithCurrency());
        assertEquals(TransferType.DEFAULT, result.getTransferTypeEnum());
    }
}
