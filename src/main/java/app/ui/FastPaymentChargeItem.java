package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

/** One currency's charge of a FAST payment (ReflectiveResponse). */
public class FastPaymentChargeItem {
    @SerializedName("Currency")
    private CurrencyEnumType currency;

    @SerializedName("ChargeAmount")
    private BigDecimal chargeAmount;

    public CurrencyEnumType getCurrency() {
        return currency;
    }

    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }
}
