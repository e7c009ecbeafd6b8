package app.ui;

import android.content.Intent;
import android.os.Bundle;

/** Reads the screen kind that the login screen hands to an entry screen (an enum among the extras). */
final class EntryScreenExtras {
    private EntryScreenExtras() {
    }

    static <E extends Enum<E>> E find(Intent intent, Class<E> type) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (type.isInstance(value)) {
                    return type.cast(value);
                }
            }
        }
        return null;
    }
}
