package app.ui;

import javax.annotation.Nonnegative;

/**
 * Validator class for checking for negative values.
 */
public class NonnegativeValidator implements AnnotationHandler<Nonnegative> {

    /**
     * Performs validation of target value for negative values.
     *
     * @param annotation       annotation instance to scan
     * @param populatedTarget  target value to examine for negatives
     * @return                 {@code VALID} for a non-negative number, {@code INVALID} otherwise
     */
    @Override
    public ValidationResult handle(final Nonnegative annotation,
                                    final Object populatedTarget) {

        // Anything that is not a number is rejected.
        if (!(populatedTarget instanceof Number)) {
            return ValidationResult.INVALID;
        }

        final Number number = (Number) populatedTarget;
        final boolean negQ;
        if (number instanceof Long)         negQ = number.longValue()    < 0L;
        else if (number instanceof Double)  negQ = number.doubleValue()  < 0.0d;
        else if (number instanceof Float)   negQ = number.floatValue()   < 0.0f;
        else                                negQ = number.intValue()     < 0;

        return negQ ? ValidationResult.INVALID : ValidationResult.VALID;
    }
}
