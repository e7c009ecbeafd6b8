package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The list type of the announcements that {@link ParsedListFunction} reads for its repository. */
class CardListTypeToken extends TypeToken<List<AnnouncementItem>> {
    final AnnouncementRepository owner;

    CardListTypeToken(final AnnouncementRepository owner) {
        this.owner = owner;
    }
}
