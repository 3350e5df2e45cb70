/*
 * Checks what happens to a health API call when the stored access token is refused. With a valid
 * refresh token, the call still returns 200 and a new access token replaces the planted one. With
 * the refresh token removed from HealthTestSupport's server, opening a health screen ends logged
 * out at the language screen. Screens are closed after each test.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.rides.BaseAppController;
import com.rennevio.superApp.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helpers.PreferenceUtility;
import retrofit2.Response;

/** A health request whose access token the server no longer takes is refreshed and retried. */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    @After
    public void closeScreens() {
        HealthTestSupport.close();
    }

    @Test
    public void aRefusedTokenIsRefreshedAndTheRequestRetried() throws Exception {
        HealthTestSupport.signIn();
        PreferenceUtility preferences = PreferenceUtility.getInstance(BaseAppController.getInstance());
        preferences.putString("KEY_IAM_ACCESS_TOKEN", "no-longer-valid");

        Response<SettingsResponse> settings = BaseAppController.getInstance().getHealthAppComponent()
                .healthApiInterface().getSettingsValues().blockingFirst();

        assertEquals(200, settings.code());
        assertNotEquals("no-longer-valid", preferences.getString("KEY_IAM_ACCESS_TOKEN"));
    }

    @Test
    public void aRefusedRefreshLogsOutToTheSignInStart() throws Exception {
        HealthTestSupport.signIn();
        PreferenceUtility preferences = PreferenceUtility.getInstance(BaseAppController.getInstance());
        preferences.putString("KEY_IAM_ACCESS_TOKEN", "no-longer-valid");
        // Removing the stored refresh token from the server's set makes the refresh itself fail.
        HealthTestSupport.server.refreshTokens.remove(preferences.getString("KEY_IAM_REFRESH_TOKEN"));

        HealthTestSupport.open(true, null);
        Screens.loggedOutToLanguage();
    }
}
