package app.ui;

// The reply that JsonDecodeFunction reads out of a quick log-in answer's Value; no caller reads a field
// of it, so it holds none.
public class DecodedResponse {
}
