/*
 * Declares the account-info and transfer calls, which block and return Gson JSON objects, and a
 * token call that returns an RxJava Observable of strings.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

public interface ApiService3 {
  JsonObject fetchAccountInfo(String request) throws Exception;

  Observable<String> fetchToken() throws Exception;

  JsonObject postTransfer(String request, String extra) throws Exception;
}
