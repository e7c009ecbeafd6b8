package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * The FAST payment charge answer (ReflectiveResponseParser, FastPaymentChargeObserver): the exchange
 * rate and the charge for each currency.
 */
public class ReflectiveResponse {
    @SerializedName("ExchangeRate")
    private BigDecimal exchangeRate;

    @SerializedName("ChargeList")
    private List<FastPaymentChargeItem> chargeList;

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public List<FastPaymentChargeItem> getChargeList() {
        return chargeList;
    }
}
