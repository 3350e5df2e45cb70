/*
 * Builds a fresh Retrofit instance on every getter call from one private builder; the singleton
 * itself holds no clients. Each client runs ServerSetting as its first interceptor. The signed-in
 * clients add a second interceptor that reads the access token on each request, so a refreshed
 * token applies without a rebuild. Responses are parsed with Gson, and Rx call types are supported
 * alongside plain calls.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rennevio.rides.utils.networkUtils.ServerSetting;

import helpers.PreferenceUtility;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients of the rides part: the user service (signed in), the identity server's
 * token endpoints, and the push notification server (signed in). Signed-in clients send the
 * stored access token as a bearer token. Callbacks run on the main thread, as on Android.
 */
public class RetrofitClient {
    static final String UAM_URL = "https://uam.acme.example/";
    static final String IAM_URL = "https://iam.service.example/";
    static final String NOTIFICATION_URL = "https://notification.acme.example/";
    /**
     * Created lazily by getInstance; synchronization makes concurrent first calls share one
     * object.
     */
    private static RetrofitClient instance;

    private RetrofitClient() {
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Retrofit getRetrofit(Context context) {
        return build(UAM_URL, context, true);
    }

    /**
     * Built without the token interceptor, so its requests carry no Authorization header.
     */
    public Retrofit getIamClient(Context context) {
        return build(IAM_URL, context, false);
    }

    public Retrofit getNotificationClient(Context context) {
        return build(NOTIFICATION_URL, context, true);
    }

    private static Retrofit build(String baseUrl, Context context, boolean signedIn) {
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(new ServerSetting());
        if (signedIn) {
            PreferenceUtility preferences = PreferenceUtility.getInstance(context);
            // An empty stored token sends the request unchanged rather than with a bare "Bearer "
            // header.
            client.addInterceptor(chain -> {
                String token = preferences.getString("KEY_IAM_ACCESS_TOKEN");
                Request request = chain.request();
                return chain.proceed(token.isEmpty() ? request
                        : request.newBuilder().header("Authorization", "Bearer " + token).build());
            });
        }
        // Callbacks are posted to the main looper, so they can update views directly.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
