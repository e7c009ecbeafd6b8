/*
 * Holds the Renderer annotation, which marks types with three string attributes that each default
 * to empty.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class RendererAnnotations
{
    /**
     * Always throws, so the class cannot be instantiated.
     */
    private RendererAnnotations() {
        int seed;
        throw new AssertionError(StringDecoderA.decodeMethodName("",
                (short) (~19734 & (seed = DecodeKeys.current()) | ~seed & 0x4D16)));
    }
    
    /**
     * CLASS retention keeps the annotation in class files, but it is not visible through
     * reflection at runtime.
     */
    @Target({ ElementType.TYPE })
    @Retention(RetentionPolicy.CLASS)
    public @interface Renderer {
        String text() default "";
        
        String hasChildren() default "";
        
        String childrenArray() default "";
    }
}
