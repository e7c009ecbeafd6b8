/*
 * Checks a value against the regular expression and flags of a MatchesPattern annotation.
 */
package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.MatchesPattern;

public class PatternMatchValidator implements AnnotationHandler<MatchesPattern> {

    @Override
    public ValidationResult handle(MatchesPattern annotation, Object value) {
        // Compiled on every call; matches requires the whole string to fit, and a non-String value
        // throws ClassCastException.
        Pattern pattern = Pattern.compile(annotation.value(), annotation.flags());
        Matcher matcher = pattern.matcher((String) value);
        return matcher.matches() ? ValidationResult.VALID : ValidationResult.INVALID;
    }
}
