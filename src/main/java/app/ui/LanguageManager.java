package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Puts the app's texts in the language chosen on the language screen: 1 English, 2 Khmer, 3 Chinese. */
public class LanguageManager {

    /** Sets the language and hands back the context (attachBaseContext passes it on). */
    public Context setLanguage(Context context, int languageIndex, boolean recreate) {
        Locale locale = localeOf(languageIndex);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context application = context.getApplicationContext();
        if (application != null) {
            update(application.getResources(), locale);
        }
        if (recreate && context instanceof Activity) {
            ((Activity) context).recreate();
        }
        return context;
    }

    /** The same, with the language index as stored text (see BankVersionSink); unreadable text is English. */
    public Context setLanguage(Context context, String languageIndex, boolean recreate) {
        int index;
        try {
            index = Integer.parseInt(languageIndex);
        } catch (NumberFormatException | NullPointerException e) {
            index = 1;
        }
        return setLanguage(context, index, recreate);
    }

    /** A string resource in the given locale, whatever the app's current language. */
    public static String getLocalizedString(Locale locale, int resId, Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(resId);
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
