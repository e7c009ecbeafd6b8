/*
 * Presenter base that classifies numeric error codes: 1999 and 2540 count as retryable, and 2511
 * counts as cancelled. The protected callback field is never assigned in this class.
 */
package app.ui;

public class RetryErrorHandler extends BaseRepayPresenter implements Marker16 {

    private int [] retryErrorCodes = {1999, 2540};

    protected ResponseModel2 callback;

    public RetryErrorHandler(Refreshable4 view) {
        super(view);
    }

    public boolean isRetryableError(int errorCode){
        // Scans the codes in order and returns true on the first match; any other code, including
        // 2511, gives false.
        for(int i = 0; i< retryErrorCodes.length; i++){
            if(retryErrorCodes[i] == errorCode){
                return true;
            }
        }
        return false;
    }

    public boolean isCancelledError(int errorCode){
        return errorCode == 2511;
    }
}
