package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Converts from one object to another, allowing null as a return value.
 */
public interface Converter<F, T> {

    /**
     * Convert the input data from the type F to type T.
     *
     * @param object Object to convert.
     * @return The converted object, or null.
     * @throws IOException Exception thrown during conversion.
     */
    @Nullable
    T convert(F object) throws IOException;
}
