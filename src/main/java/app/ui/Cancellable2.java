package app.ui;

// A load that can be called off: what ContentLoader's listener-taking loads hand back.
@Deprecated
public interface Cancellable2 {
    void cancel();
}
