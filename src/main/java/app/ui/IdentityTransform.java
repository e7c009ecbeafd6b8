/*
 * Provides an RxJava Function that maps a String to itself, so apply returns its input unchanged;
 * the FeatureStatusRequester given to the constructor is kept in owner.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class IdentityTransform implements Function<String, String> {

    final FeatureStatusRequester owner;

    IdentityTransform(final FeatureStatusRequester self) {
        this.owner = self;
    }

    @Override
    public String apply(String plain) throws Exception {
        return plain;
    }
}
