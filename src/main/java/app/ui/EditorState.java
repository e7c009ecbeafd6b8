package app.ui;

// The look of an EditLayout's label: lifted while the field has focus.
public enum EditorState {
    FOCUSED,
    DISABLED
}
