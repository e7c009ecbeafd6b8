package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of {@link AccountItem}.
 */
class AccountItemListToken extends TypeToken<List<AccountItem>> {
    final JsonListMapper outer;

    AccountItemListToken(final JsonListMapper outer) {
        super();
        this.outer = outer;
    }
}
