package app.ui;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * Lets an answer through unchanged when its return message says success (code 0); otherwise the
 * stream ends with the server's error, which the presenter's error consumers then show.
 */
class ResponseErrorTransformer implements ObservableTransformer<String, String> {
    final BasePresenter presenter;

    ResponseErrorTransformer(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<String> apply(Observable<String> upstream) {
        return upstream.map(json -> {
            EncryptedApiResponse response = new Gson().fromJson(json, EncryptedApiResponse.class);
            ApiError status = response == null ? null : response.getReturnMessage();
            if (status != null && status.getCode() != 0) {
                throw new FullAPICustomException(status.getCode(), status.getMessage(), status.getDescription());
            }
            return json;
        });
    }
}
