/*
 * Callback interface for a view that receives FixedData, can clear its data, and shows message or
 * warning text.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface FixedDataListener {
    /**
     * Implementations may throw the listed reflection exceptions, so callers must handle them.
     */
    void loadFixedData(FixedData fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void clearData();

    void showMessage(String message);

    void showWarning(String warning);
}
