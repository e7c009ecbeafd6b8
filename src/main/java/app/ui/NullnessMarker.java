/*
 * Empty interface with no members, annotated with Retrofit's EverythingIsNonNull.
 */
package app.ui;

import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
interface NullnessMarker {
}
