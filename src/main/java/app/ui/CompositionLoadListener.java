package app.ui;

public interface CompositionLoadListener {
    void onCompositionLoaded(ChartModel composition);
}
