package helpers;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language ("en" or "bn") to a context. The chosen language is stored under the
 * preference "language"; wrapSaved applies that stored choice, English when none is stored.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }

    public static ContextWrapper wrapSaved(Context context) {
        return wrap(context, savedLanguage(context));
    }

    /** Stores nothing: applies the language to the context's own resources, as a running screen needs. */
    @SuppressWarnings("deprecation")
    public static void updateLanguage(Context context, String language) {
        Locale locale = new Locale(language == null || language.isEmpty() ? "en" : language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isBanglaLocale(Context context) {
        return "bn".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private static String savedLanguage(Context context) {
        String language = PreferenceUtility.getInstance(context).getString("language");
        return language.isEmpty() ? "en" : language;
    }
}
