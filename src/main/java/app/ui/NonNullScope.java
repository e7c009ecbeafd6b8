package app.ui;

import retrofit2.internal.EverythingIsNonNull;

/**
 * Adds scope to all declarations within nullability annotation on type-use position will be
 * assumed as {@link javax.annotation.Nonnull}.
 */
@EverythingIsNonNull
interface NonNullScope {
}
