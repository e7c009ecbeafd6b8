/*
 * Subclasses Gson's TypeToken so the full generic type List<NotificationDto> stays available at
 * runtime for deserialization.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OuterListTypeToken extends TypeToken<List<NotificationDto>> {
    final /* synthetic */ JsonResponseMapper outer;

    OuterListTypeToken(final JsonResponseMapper outer) {
        super();
        this.outer = outer;
    }
}
