package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public interface StatementApi {

    JsonObject loadStatement(TokenStore tokenStore, String requestKey) throws Exception;

    Observable<String> filterStatements(FilterInfo filterInfo) throws Exception;
}
