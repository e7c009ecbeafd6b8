package app.ui;

import java.util.List;

public interface PagedSource<K, A> {
    public abstract boolean hasMore();

    public abstract List<Keyframe<K>> getEntries();

    public abstract BaseKeyframeAnimation<K, A> getSource();
}
