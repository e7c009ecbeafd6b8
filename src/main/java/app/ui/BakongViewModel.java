package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The QR scan screen's model: loads the customer's Bakong info (its accounts normalized by
 * BakongAccountFilter) and sets the default Bakong account.
 */
public class BakongViewModel extends AndroidViewModel {
    private final BakongTransferRepository repository = new BakongTransferRepository();

    public BakongViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRates(BakongInfoListener callback) {
        repository.onError(new MappedResponseCallback(this, callback));
    }

    public void selectDefaultAccount(String khrAccount, String usdAccount, ResultCallback19 callback) {
        repository.openSession(khrAccount, usdAccount, new ForwardingCallback(this, callback));
    }
}
