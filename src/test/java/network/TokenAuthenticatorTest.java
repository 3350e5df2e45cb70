package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.rides.BaseAppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helpers.PreferenceUtility;
import retrofit2.Response;

/** A health request whose access token the server no longer takes is refreshed and retried. */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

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
}
