package app.ui;

import io.reactivex.rxjava3.functions.Function;

// A step of FeatureStatusRepository.onItem's chain: the parsed answer goes on as it is (as IdentityTransform
// in FeatureStatusRequester's chain).
class FeatureStatusParser implements Function<FeatureStatusResponse, FeatureStatusResponse> {
    final FeatureStatusRepository owner;

    FeatureStatusParser(final FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public FeatureStatusResponse apply(FeatureStatusResponse response) {
        return response;
    }
}
