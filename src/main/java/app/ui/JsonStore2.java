package app.ui;

import org.json.JSONObject;

/** An entry of {@link JsonCache}'s JSON, as {@link JsonCache#getEntry} hands it out: the cache and the entry's object. */
public class JsonStore2 {
    final JsonCache host;
    final JSONObject json;

    public JsonStore2(JsonCache host, JSONObject json) {
        this.host = host;
        this.json = json;
    }
}
