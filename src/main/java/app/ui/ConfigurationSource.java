/*
 * Holds a DescriptionResponse configuration and reports the app version code and supported locales
 * for a given Context.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public interface ConfigurationSource {
    void setConfig(DescriptionResponse descriptionResponse);

    DescriptionResponse getConfig();

    int getAppVersionCode(Context context);

    List<String> getSupportedLocales(Context context);
}
