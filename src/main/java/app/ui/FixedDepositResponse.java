package app.ui;

import java.math.BigDecimal;

/** A fixed deposit as the server answers it: the fixed success page shows its amount (the principal). */
public interface FixedDepositResponse {
    BigDecimal getAmount();
}
