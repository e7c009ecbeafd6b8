/*
 * Callback for loading fixed data: a loaded result, an error message, or completion.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface FixedDataListener3 {

    void onFixedDataLoaded(FixedData fixedData);

    void onError(String errorMessage);

    void onComplete();
}
