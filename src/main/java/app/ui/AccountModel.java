package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account source that QrCodeRepositoryImpl is made with (the repository is handed out by a
 * hidden-name factory, which supplies it; nothing in the code implements it): the customer's
 * accounts request and the decryption of its answers.
 */
public interface AccountModel {
    Observable<String> requestAccounts() throws Exception;

    String decrypt(String data) throws Exception;

    JsonObject parseJson(String data) throws Exception;
}
