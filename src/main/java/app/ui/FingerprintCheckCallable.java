/*
 * Callable that stores the fingerprint-enabled flag through the quick-login DAO and returns true.
 * A DAO failure propagates as the call's exception.
 */
package app.ui;

import java.util.concurrent.Callable;

class FingerprintCheckCallable implements Callable<Boolean> {
    final LoginRepository outer;
    final boolean isFingerprint;

    FingerprintCheckCallable(final LoginRepository repository, final boolean fingerprint) {
        this.outer = repository;
        this.isFingerprint = fingerprint;
    }

    @Override
    public Boolean call() throws Exception {
        outer.quickLoginInfoDao.setFingerprintEnabled(isFingerprint);
        return true;
    }
}
