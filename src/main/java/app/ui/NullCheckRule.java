/*
 * Validation handler for @Nonnull. A null value is INVALID and anything else is VALID; the
 * annotation itself is not read.
 */
package app.ui;

import javax.annotation.Nonnull;

public class NullCheckRule implements AnnotationHandler<Nonnull> {
    @Override
    public ValidationResult handle(Nonnull annotation, Object value) {
        return value == null ? ValidationResult.INVALID : ValidationResult.VALID;
    }
}
