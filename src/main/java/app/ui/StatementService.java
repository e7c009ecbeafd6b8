/*
 * Declares the statement operations: two list fetches and an export with filter and file type,
 * each returned as an Observable of String, plus parsing of a response string into a Gson
 * JsonObject; every method may throw a checked exception.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public interface StatementService extends Marker8 {

    Observable<String> fetchFileList() throws Exception;

    Observable<String> fetchExportList() throws Exception;

    Observable<String> exportStatement(FilterInfo filterInfo, FileExtType fileExtType) throws Exception;

    JsonObject parseJson(String responseJson) throws Exception;
}
