/*
 * An OkHttp interceptor that reads the language and the access token from the shared preferences
 * on each call and sets them as headers. A token stored after the client was built is therefore
 * used at once.
 */
package modules;

import android.content.Context;

import java.io.IOException;

import helpers.PreferenceUtility;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the signed-in user's token and the app language to each request of an ApiComponent. */
public class AppInterceptor implements Interceptor {
    private final Context context;

    public AppInterceptor(Context context) {
        // Keeps the application context where there is one, so the interceptor does not hold on to
        // a screen.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        PreferenceUtility preferences = PreferenceUtility.getInstance(context);
        // The header is set even when no language is stored, and then its value is empty.
        Request.Builder request = chain.request().newBuilder()
                .header("Accept-Language", preferences.getString("language"));
        String token = preferences.getString("KEY_IAM_ACCESS_TOKEN");
        if (!token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(request.build());
    }
}
