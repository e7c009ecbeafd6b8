package app.ui;

import android.content.Context;

import java.util.Locale;

/** The app language of a context, as the language index text that LanguageManager takes (1 English, 2 Khmer, 3 Chinese). */
public class BankVersionSink {
    private final Context context;

    public BankVersionSink(Context context) {
        this.context = context;
    }

    public String getLanguage() {
        Locale locale = context.getResources().getConfiguration().locale;
        if ("km".equals(locale.getLanguage())) {
            return "2";
        }
        return "zh".equals(locale.getLanguage()) ? "3" : "1";
    }
}
