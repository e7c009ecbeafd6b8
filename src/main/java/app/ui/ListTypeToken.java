/*
 * Captures List<PopUpDetailDto> in a TypeToken subclass so Gson can read the generic element type
 * at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List<PopUpDetailDto>> {
    final JsonResponseMapper outer;
    ListTypeToken(final JsonResponseMapper outer) {
        this.outer = outer;
    }
}
