package app.ui;

import java.util.List;

public interface PagedSource<K, A> {
    public abstract boolean hasMore();

    public abstract List<Keyframe<K>> getEntries();

    public abstract BaseKeyframeAnimation<K, A> getSource();

    // The layers' contents ask for their keyframe animation under this name.
    default BaseKeyframeAnimation<K, A> createAnimation() {
        return getSource();
    }
}
