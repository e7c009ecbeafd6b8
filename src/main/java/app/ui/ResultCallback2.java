package app.ui;

interface ResultCallback2 {

    void onResult(ChartModel item);
}
