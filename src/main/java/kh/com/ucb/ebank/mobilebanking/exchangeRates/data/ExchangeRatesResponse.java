package kh.com.ucb.ebank.mobilebanking.exchangeRates.data;

import app.ui.CurrencyRate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The exchange rates of the bank.
 */
public class ExchangeRatesResponse implements Serializable {

    @SerializedName("ExchangeRateDatas")
    private List<CurrencyRate> exchangeRateDatas;
    @SerializedName("LastUpdateDT")
    private String lastUpdateDT = "";

    public List<CurrencyRate> getExchangeRateDatas() {
        return exchangeRateDatas;
    }

    public void setExchangeRateDatas(List<CurrencyRate> exchangeRateDatas) {
        this.exchangeRateDatas = exchangeRateDatas;
    }

    public String getLastUpdateDT() {
        return lastUpdateDT;
    }

    public void setLastUpdateDT(String lastUpdateDT) {
        this.lastUpdateDT = lastUpdateDT;
    }
}
