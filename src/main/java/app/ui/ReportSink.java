package app.ui;

public interface ReportSink extends OnFinishedListener {
    void onReportDone();

    void onReportStarted();

    void onReportCancelled();

    void onReportSuccess(String title, int code, Boolean flag, String reported, String center, String account);

    void onReportFailure(String title, int code, Boolean flag, String reported, String center, String account);
}
