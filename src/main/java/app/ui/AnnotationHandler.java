/*
 * Contract for checking one object against one annotation instance, returning a non-null
 * ValidationResult.
 */
package app.ui;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;

public interface AnnotationHandler<A extends Annotation> {

	@Nonnull
	ValidationResult handle(@Nonnull A annotation, Object object);
}
