package app.ui;

/** The model's answer to a branch search (SuggestionQueryMapper); no member of it is read. */
public class SuggestionResponse {
}
