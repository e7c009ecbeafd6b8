package app.ui;

import org.json.JSONObject;

import io.reactivex.rxjava3.core.Completable;

/**
 * The event reporter that the fee and error observers get from a factory whose class and method names
 * are hidden (ErrorReportObserver, DomesticFeeEstimateObserver cast its result to this type); nothing in
 * the code implements it.
 */
public interface EventReporter {
    Completable report(String event, JSONObject params, String message, JSONObject extra);
}
