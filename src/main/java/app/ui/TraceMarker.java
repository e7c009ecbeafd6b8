package app.ui;

/**
 * The class whose callers CallerTagRegistry records first: the pop-up library's public facade. The tree holds
 * none of its members (the app's pop-ups go through BaseDialog), so no frame of it is on the stack and the
 * registry takes the frame found for itself.
 */
final class TraceMarker {
    private TraceMarker() {
    }
}
