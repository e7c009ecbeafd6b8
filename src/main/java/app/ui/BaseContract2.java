/*
 * View contract extending Refreshable4 with callbacks to apply fixed data, show a message and
 * dismiss loading.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface BaseContract2 extends Refreshable4 {
    void invokeFixedData(FixedData fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void showMessage(String message);

    void dismissLoading();
}
