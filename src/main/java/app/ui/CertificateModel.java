package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;

// The fixed deposit certificate that FixedDepositCertificate draws: the deposit, its currency and the interest after tax.
public class CertificateModel implements Serializable {
    private FixedDepositData fixedDepositData;
    private String currency;
    private BigDecimal interestAfterTax;

    public CertificateModel() {
    }

    public FixedDepositData getFixedDepositData() {
        return fixedDepositData;
    }

    public void setFixedDepositData(FixedDepositData fixedDepositData) {
        this.fixedDepositData = fixedDepositData;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getInterestAfterTax() {
        return interestAfterTax;
    }

    public void setInterestAfterTax(BigDecimal interestAfterTax) {
        this.interestAfterTax = interestAfterTax;
    }
}
