package app.ui;

/** What an {@link AnnotationHandler} finds for a value: it meets the annotation's rule or not. */
public enum ValidationResult {
    VALID,
    INVALID
}
