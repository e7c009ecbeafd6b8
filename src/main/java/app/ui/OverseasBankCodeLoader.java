package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

// The overseas bank codes stored on the device, for OverseasBankCodeFetcher.handleResult.
class OverseasBankCodeLoader implements Function<Boolean, List<OverseasBankCodeInfo>> {
    final OverseasBankCodeFetcher owner;

    OverseasBankCodeLoader(final OverseasBankCodeFetcher owner) {
        this.owner = owner;
    }

    @Override
    public List<OverseasBankCodeInfo> apply(Boolean value) {
        return ServiceLocator.getDatabaseInstance().overseasBankDao().getAll();
    }
}
