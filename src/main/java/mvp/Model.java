package mvp;

import android.content.Context;

import com.rennevio.rides.utils.networkUtils.ServerSetting;

import helpers.PreferenceUtility;

/**
 * The signed-in user and the drawer home's settings, as stored in the preferences: name and
 * mobile from the token's claims, the profile picture of the account's id ("sub").
 */
public class Model {
    static final String PROFILE_IMAGE_URL = "https://uam.acme.example/User/GetUserProfileImageByUserId?Id=";
    private final PreferenceUtility preferences;
    private String userName = "";
    private String userImage = "";
    private String userGender = "";

    public Model(Context context) {
        preferences = PreferenceUtility.getInstance(context);
    }

    /** Reads the user's name, picture and gender from the preferences. */
    public void initialize() {
        userName = (preferences.getString("first_name") + " " + preferences.getString("last_name")).trim();
        String sub = preferences.getString("sub");
        userImage = sub.isEmpty() ? "" : ServerSetting.resolve(PROFILE_IMAGE_URL + sub);
        userGender = preferences.getString("gender");
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserGender() {
        return userGender;
    }

    /** The home becomes the current status of the rides part. */
    public void prepareHomeFragment() {
        preferences.putString("KEY_CURRENT_STATUS", "status_home");
    }

    public boolean isReferralEnabled() {
        return preferences.getBoolean("IS_REFERRAL_ENABLED");
    }

    /** "1" when the location service runs while the home is in the background. */
    public String getLocationServiceFlag() {
        return preferences.getString("LOCATION_SERVICE_FLAG");
    }
}
