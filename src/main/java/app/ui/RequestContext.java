/*
 * Value bundling a KeyboardMode request, a PathAnimator session, an IntegerPipeline config and a
 * retry flag. All four fields are final, are assigned only in the constructor and are returned by
 * reference.
 */
package app.ui;

public class RequestContext {
    public RequestContext(KeyboardMode request, PathAnimator session, IntegerPipeline config, boolean isRetry) {
        this.request = request;
        this.session = session;
        this.config = config;
        retry = isRetry;
    }

    private final KeyboardMode request;
    private final PathAnimator session;
    private final IntegerPipeline config;
    private final boolean retry;

    public KeyboardMode getRequest() {
        return request;
    }

    /**
     * Returns the flag passed to the constructor as isRetry.
     */
    public boolean getRetry() {
        return retry;
    }

    public IntegerPipeline getConfig() {
        return config;
    }

    public PathAnimator getSession() {
        return session;
    }
}
