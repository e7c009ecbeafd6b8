package app.ui;

class RemoveOnResult implements ResultCallback20<ChartModel> {
    final String val$chartAddress;

    RemoveOnResult(String str) {
        this.val$chartAddress = str;
    }

    @Override
    public void onResult(ChartModel data) {
        PendingRequests.requests.remove(this.val$chartAddress);
    }
}
