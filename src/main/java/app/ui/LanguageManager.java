package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Puts the app's texts in the language chosen on the language screen: 1 English, 2 Khmer, 3 Chinese. */
public class LanguageManager {

    public void setLanguage(Context context, int languageIndex, boolean recreate) {
        Locale locale = localeOf(languageIndex);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        update(context.getApplicationContext().getResources(), locale);
        if (recreate && context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    static Locale localeOf(int languageIndex) {
        switch (languageIndex) {
            case 2:
                return new Locale("km", "KH");
            case 3:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return Locale.ENGLISH;
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
