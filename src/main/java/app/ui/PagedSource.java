package app.ui;

import java.util.List;

public interface PagedSource<K, A> {
    public abstract boolean hasMore();

    public abstract List<ValueEntry<K>> getEntries();

    public abstract ValueProducer<K, A> getSource();
}
