package app.ui;

import javax.annotation.Nullable;

/**
 * Hands the value to the builder keyed by the configured type.
 */
final class ClassValueWriter<T> extends ParameterHandler<T> {
    final Class<T> type;

    ClassValueWriter(Class<T> type) {
        this.type = type;
    }

    @Override
    void applyValue(HttpRequestBuilder builder, @Nullable T value) {
        builder.tag(type, value);
    }
}
