package network;

import com.rennevio.retrofit.services.IamService;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.utils.Utilities;

import java.io.IOException;

import auth.AccessTokenResponse;
import helpers.PreferenceUtility;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 from the health API: refreshes the signed-in user's token with the refresh grant,
 * stores the new tokens and retries the request with the new access token. When the refresh
 * fails, the 401 stands; when the refresh itself is refused (400), the user is logged out.
 */
public class TokenAuthenticator implements Authenticator {
    private final RetrofitBuilder services;

    public TokenAuthenticator(RetrofitBuilder services) {
        this.services = services;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        PreferenceUtility preferences = PreferenceUtility.getInstance(BaseAppController.getInstance());
        String refreshToken = preferences.getString("KEY_IAM_REFRESH_TOKEN");
        if (refreshToken.isEmpty()) {
            return null;
        }
        if (services.getIamService() == null) {
            services.setIamService(RetrofitClient.getInstance().getIamClient(BaseAppController.getInstance())
                    .create(IamService.class));
        }
        retrofit2.Response<AccessTokenResponse> refreshed = services.getIamService().getRefreshToken(
                preferences.getString("KEY_DEVICE_ADS_ID"), "refresh_token", "superapp", "", refreshToken).execute();
        AccessTokenResponse body = refreshed.body();
        if (!refreshed.isSuccessful() || body == null) {
            if (refreshed.code() == 400) {
                Utilities.logOutAndCloseAppIFUnAuthenticated(BaseAppController.getInstance());
            }
            return null;
        }
        preferences.putString("KEY_IAM_ACCESS_TOKEN", body.getAccessToken());
        preferences.putString("KEY_IAM_REFRESH_TOKEN", body.getRefreshToken());
        preferences.putString("KEY_IAM_TOKEN_TYPE", body.getTokenType());
        preferences.putString("KEY_IAM_SCOPE", body.getScope());
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + body.getAccessToken())
                .build();
    }
}
