package app.ui;

import java.util.concurrent.Callable;

import org.json.JSONObject;

class JsonParseCallable implements Callable<Outcome<ChartModel>> {

    final JSONObject json;
    final String key;

    JsonParseCallable(JSONObject object, String s) {
        this.json = object;
        this.key = s;
    }

    @Override
    public Outcome<ChartModel> call() {
        return PendingRequests.parse(this.json, this.key);
    }
}
