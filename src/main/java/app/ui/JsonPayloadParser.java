package app.ui;

// Turns a response payload into its model; callers reach its methods by reflection.
public interface JsonPayloadParser {
}
