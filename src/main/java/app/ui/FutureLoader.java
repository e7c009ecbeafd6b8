/*
 * Runs on a worker thread as a Callable that loads a Composition for one page through
 * PendingRequests, using the owning view's context and cache setting.
 */
package app.ui;

import java.util.concurrent.Callable;

class FutureLoader implements Callable<Outcome<Composition>> {
    private final FallbackImageView fragment;

    private final int pageIndex;

    FutureLoader(FallbackImageView fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public Outcome<Composition> call() {

        // useCache picks the two-argument overload. Otherwise the three-argument overload runs
        // with a null third argument, and the call blocks until it returns.
        return fragment.useCache ?
                PendingRequests.fromRawResSync(
                        fragment.getContext(),
                        pageIndex
                ) :
                PendingRequests.fromRawResSync(
                        fragment.getContext(),
                        pageIndex,
                        null
                );
    }
}
