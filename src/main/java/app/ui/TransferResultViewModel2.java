/*
 * Holds a transfer outcome for a result screen and picks a navigator callback from it.
 * setTransferResult stores the result and dispatches on its type: failures by fail type, unknown
 * results by unknown type, and anything else, including null, to onKeyDown. navigateByUnknownType
 * maps unknown result types to a second set of callbacks. Observable fields hold the title, icon,
 * subtitle, message and button-visibility state.
 */
package app.ui;

import android.app.Application;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

public class TransferResultViewModel2 extends AppViewModel {

    public BaseTransferResult transferResult;
    /**
     * The title and icon start as the transfer-fail text and the unknown icon until they are set.
     */
    public ObservableField<Integer> titleResId = new ObservableField<>(R.string.transfer_transaction_fail);
    public ObservableField<Integer> iconResId = new ObservableField<>(R.drawable.android_unknown);
    public ObservableField<String> subtitle;
    public ObservableField<String> message = new ObservableField<>();
    /**
     * Starts as FALSE, so the button layout is hidden until setShowButtonLayout is called.
     */
    private final ObservableField<Boolean> showButtonLayout = new ObservableField<>(Boolean.FALSE);

    /**
     * Must be set with setNavigator before setTransferResult or navigateByUnknownType, since both
     * call it without a null check.
     */
    private ContractCallbacks navigator;

    public TransferResultViewModel2(Application application) {
        super(application);

        String defaultSubTitle = "";
        subtitle = new ObservableField<>(defaultSubTitle);
        // The callback observes every later change to the subtitle, which starts from
        // defaultSubTitle.
        subtitle.addOnPropertyChangedCallback(new NonEmptyFieldCallback(this));
    }

    public static void setIconResource(ImageView imageView, int iconResId) {
        imageView.setImageResource(iconResId);
    }

    public ObservableField<Boolean> getShowButtonLayout() {
        return this.showButtonLayout;
    }

    public void setShowButtonLayout(boolean showButtonLayout) {
        this.showButtonLayout.set(showButtonLayout);
    }

    public void setNavigator(ContractCallbacks navigator) {
        this.navigator = navigator;
    }

    public void setTransferResult(BaseTransferResult transferResult) {
        this.transferResult = transferResult;

        // A null result still replaces any earlier one before onKeyDown is called.
        if (transferResult == null) {
            navigator.onKeyDown();
            return;
        }

        navigateByFailType();
    }

    private void navigateByFailType() {
        if (transferResult instanceof FailTransferResult) {
            // Only TOP_UP and CREATE_E_COLLECT have their own callbacks; every other fail type
            // goes to onSafeFail.
            switch (((FailTransferResult) transferResult).getFailTransferType()) {
                case TOP_UP:
                    navigator.onZoneDisplayed();
                    break;
                case CREATE_E_COLLECT:
                    navigator.onOfferFetched();
                    break;
                default:
                    navigator.onSafeFail();
                    break;
            }
        } else if (transferResult instanceof UnknownTransferResult) {
            // TRANSFER_TIMEOUT goes to onPageDisplayed here, while navigateByUnknownType sends the
            // same type to onReKeyed.
            switch (((UnknownTransferResult) transferResult).getUnknownTransferResultType()) {
                case TRANSFER_TIMEOUT:
                    navigator.onPageDisplayed();
                    break;
                default:
                    navigator.onReKeyed();
                    break;
            }
        } else {
            navigator.onKeyDown();
        }
    }

    public void navigateByUnknownType() {
        // The unchecked cast throws ClassCastException unless the stored result is an
        // UnknownTransferResult, and the call throws NullPointerException if none is stored.
        switch (((UnknownTransferResult) transferResult).getUnknownTransferResultType()) {
            case TOP_UP_TIMEOUT:
            case TOP_UP_UNKNOWN_FAIL:
                navigator.onEnterKey();
                break;
            case TRANSFER_TIMEOUT:
                navigator.onReKeyed();
                break;
            case FIXED_TRANSFER_UNKNOWN:
                navigator.onHistoryShown();
                break;
            case TRANSFER_UNKNOWN:
                navigator.onRequestAck();
                break;
            default:
                navigator.onSessionStart();
                break;
        }
    }
}
