/*
 * Annotation handler for RegEx. It returns VALID only when the value is a String that
 * Pattern.compile accepts; a null value, any non-String and a malformed pattern all give INVALID.
 * The annotation argument is not read.
 */
package app.ui;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.RegEx;

public class RegexValidator implements AnnotationHandler<RegEx> {
   public ValidationResult handle(RegEx annotation, Object value) {
      if (!(value instanceof String)) {
         return ValidationResult.INVALID;
      } else {
         try {
            // The compiled Pattern is discarded, because compiling only serves to check the
            // syntax.
            Pattern.compile((String)value);
         } catch (PatternSyntaxException e) {
            return ValidationResult.INVALID;
         }

         return ValidationResult.VALID;
      }
   }
}
