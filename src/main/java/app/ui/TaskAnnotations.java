/*
 * Holder for two marker annotations, Execute and Schedule, which apply to methods, constructors
 * and parameters. The class itself cannot be instantiated.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class TaskAnnotations {
    /**
     * CLASS retention keeps the annotation in the class file, but it is not visible through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
    public @interface Execute {
    }

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
    public @interface Schedule {
    }

    // Not meant to be instantiated; always throws.
    private TaskAnnotations() {
        // The thrown AssertionError stops both direct construction and reflective instantiation.
        short s = (short) (RandomSource.nextInt() ^ 26136);
        int seedInt = RandomSource.nextInt();
        short s2 = (short) ((seedInt | 21676) & ((seedInt ^ (-1)) | (21676 ^ (-1))));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            iArr[i2] = forCode.transform((s & i2) + (s | i2) + forCode.computeShift(nextChar) - s2);
            i2++;
        }
        throw new AssertionError(new String(iArr, 0, i2));
    }
}
