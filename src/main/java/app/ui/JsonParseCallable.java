/*
 * Callable that delays PendingRequests.fromJsonSync on the stored JSON object and key until call
 * runs, so the parse can run on an executor.
 */
package app.ui;

import java.util.concurrent.Callable;

import org.json.JSONObject;

class JsonParseCallable implements Callable<Outcome<Composition>> {

    final JSONObject json;
    final String key;

    JsonParseCallable(JSONObject object, String s) {
        this.json = object;
        this.key = s;
    }

    @Override
    public Outcome<Composition> call() {
        return PendingRequests.fromJsonSync(this.json, this.key);
    }
}
