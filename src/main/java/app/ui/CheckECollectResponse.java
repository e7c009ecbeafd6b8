package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The bank's answer to an e-collect (real-estate project) code check (CollectAccountPresenter.collectAccount,
 * parsed by JsonModelParser): the project's name, which the payment form shows as the merchant.
 */
public class CheckECollectResponse {
    @SerializedName("Data")
    private String data;

    public String getData() {
        return data;
    }
}
