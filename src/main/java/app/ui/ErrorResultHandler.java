/*
 * Errors that GraphicsUtils classifies as network exceptions are logged as warnings and swallowed.
 * Any other error is rethrown wrapped in IllegalStateException, with the original kept as the
 * cause.
 */
package app.ui;

class ErrorResultHandler implements ResultCallback20<Throwable> {

    @Override
    public void onResult(Throwable throwable) {
        if (GraphicsUtils.isNetworkException(throwable)) {
            Log2.logWarning(StorageLocator.decodeClassName("", (short) (RandomSource3.nextInt3() ^ 0xffff9852)), throwable);
            return;
        }
        int seed;
        throw new IllegalStateException(BinaryUtils.decryptString("", (short) (((seed = RandomSource3.nextInt3()) | 0xffffda43) & (~seed | ~-9661)), (short) (RandomSource3.nextInt3() ^ 0xffffbd75)), throwable);
    }
}
