// Stand-in for Lingver (com.yariksoffice.lingver), a library no registry here serves: stores the
// chosen locale and applies it to the app's Configuration.
package com.yariksoffice.lingver;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

public class Lingver {
    // The SharedPreferences file and keys the chosen locale is stored under.
    private static final String PREFERENCES_NAME = "lingver";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private static final Lingver instance = new Lingver();

    /**
     * No init(Application) is needed here, unlike Lingver, whose getInstance throws before init;
     * the stored locale is never read back or reapplied on later launches.
     */
    public static Lingver getInstance() {
        return instance;
    }

    /** Stores the locale and makes it the default and the locale of the context and the app. */
    public void setLocale(Context context, String language, String country) {
        Locale locale = new Locale(language, country);
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, language)
                .putString(KEY_COUNTRY, country)
                .apply();
        Locale.setDefault(locale);
        update(context, locale);
        update(context.getApplicationContext(), locale);
    }

    private static void update(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
