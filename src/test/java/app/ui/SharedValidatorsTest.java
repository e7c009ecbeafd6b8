package app.ui;

import static org.junit.Assert.assertEquals;

import java.lang.annotation.Annotation;
import java.util.regex.Pattern;
import javax.annotation.MatchesPattern;
import javax.annotation.Nonnegative;
import javax.annotation.meta.When;
import org.junit.Test;

/** The JSR-305 checkers of the shared part: what each lets through and what it refuses. */
public class SharedValidatorsTest {

    private static MatchesPattern pattern(final String regex, final int flags) {
        return new MatchesPattern() {
            @Override public String value() { return regex; }
            @Override public int flags() { return flags; }
            @Override public Class<? extends Annotation> annotationType() { return MatchesPattern.class; }
        };
    }

    private static final Nonnegative NONNEGATIVE = new Nonnegative() {
        @Override public When when() { return When.ALWAYS; }
        @Override public Class<? extends Annotation> annotationType() { return Nonnegative.class; }
    };

    @Test
    public void patternMatchesTheWholeValueWithTheAnnotationFlags() {
        PatternMatchValidator v = new PatternMatchValidator();
        assertEquals(ValidationResult.VALID, v.handle(pattern("[0-9]{3}", 0), "855"));
        assertEquals(ValidationResult.INVALID, v.handle(pattern("[0-9]{3}", 0), "8551"));
        assertEquals(ValidationResult.VALID, v.handle(pattern("usd", Pattern.CASE_INSENSITIVE), "USD"));
    }

    @Test
    public void regexAcceptsOnlyStringsThatCompile() {
        RegexValidator v = new RegexValidator();
        assertEquals(ValidationResult.VALID, v.handle(null, "^[A-Z]+$"));
        assertEquals(ValidationResult.INVALID, v.handle(null, "([A-Z]"));
        assertEquals(ValidationResult.INVALID, v.handle(null, 42));
    }

    @Test
    public void nonnegativeRefusesNegativesOfEachWidthAndNonNumbers() {
        NonnegativeValidator v = new NonnegativeValidator();
        assertEquals(ValidationResult.VALID, v.handle(NONNEGATIVE, 0));
        assertEquals(ValidationResult.INVALID, v.handle(NONNEGATIVE, -1L));
        assertEquals(ValidationResult.INVALID, v.handle(NONNEGATIVE, -0.5d));
        assertEquals(ValidationResult.INVALID, v.handle(NONNEGATIVE, -0.5f));
        assertEquals(ValidationResult.VALID, v.handle(NONNEGATIVE, 0.5d));
        assertEquals(ValidationResult.INVALID, v.handle(NONNEGATIVE, "5"));
    }

    @Test
    public void nonnullRefusesOnlyNull() {
        NullCheckRule v = new NullCheckRule();
        assertEquals(ValidationResult.INVALID, v.handle(null, null));
        assertEquals(ValidationResult.VALID, v.handle(null, ""));
    }
}
