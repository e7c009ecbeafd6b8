package app.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The findings of {@link AppIntegrity}'s checks: one JSON object each, with its severity, its reason and,
 * where the check gives them, its details or codes.
 */
public class JsonRegistry {
    private final JSONArray findings = new JSONArray();

    public void report(Severity severity, Reason reason) {
        add(severity, reason, null, null);
    }

    public void reportDetails(Severity severity, Reason reason, Map<String, String> details) {
        add(severity, reason, new JSONObject(details), null);
    }

    public void reportCodes(Severity severity, Reason reason, List<?> codes) {
        add(severity, reason, null, new JSONArray(codes));
    }

    private void add(Severity severity, Reason reason, JSONObject details, JSONArray codes) {
        try {
            JSONObject finding = new JSONObject();
            finding.put("severity", String.valueOf(severity));
            finding.put("reason", String.valueOf(reason));
            if (details != null) {
                finding.put("details", details);
            }
            if (codes != null) {
                finding.put("codes", codes);
            }
            findings.put(finding);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return findings.toString();
    }
}
