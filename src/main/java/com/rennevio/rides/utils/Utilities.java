/*
 * Static helpers shared across the app: coordinate math, UTC timestamps, mock-location checks,
 * location-service start and stop, coupon and HTML dialogs, and push-token and IAM token calls.
 * The network helpers chain through callbacks: unSubscribeDeviceToken calls
 * revokeRefreshTokenApiCall on a 200 reply, and that method calls logOut with
 * UserLifeCycleObserver.APP_USER_STATE on its own 200 reply. A failure at any step ends the chain
 * and the session stays in place. refreshToken either rewrites the KEY_IAM_* preferences or, on
 * HTTP 400, takes the full logout path.
 */
package com.rennevio.rides.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.health.ui.DismissClickListener;
import com.rennevio.health.util.HealthUtil;
import com.rennevio.retrofit.services.IamService;
import com.rennevio.retrofit.services.PushNotificationApiInterfaceService;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.adapters.CouponCopyListener;
import com.rennevio.rides.activities.superHome.adapters.CouponRecyclerAdapter;
import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.CouponData;
import com.rennevio.rides.activities.superHome.utils.Utils;
import com.rennevio.rides.models.RevocationResponse;
import com.rennevio.rides.services.LocationUpdateService;
import com.rennevio.rides.sql.NotificationManager;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;

import okhttp3.ResponseBody;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import auth.AccessTokenResponse;

import push.DeviceRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.RetrofitBuilder;
import network.RetrofitClient;

/**
 * This is Helper class it helps to access common function for multiple classes.
 */

public class Utilities {
	/**
	 * Gates the print calls in refreshToken; print has an empty body, so nothing is output either
	 * way.
	 */
	public static boolean showLog;
	public static String TAG = Utilities.class.getSimpleName();
	ClevertapEventHelper ctEvent;
	public static String formatted_address = "";
	private static final boolean inRange = true;
	/**
	 * Shared by subscribeDeviceToken and unSubscribeDeviceToken, each of which replaces it with a
	 * freshly created service before use.
	 */
	private static PushNotificationApiInterfaceService notificationApiInterfaceService;


	public Utilities() {
	}

	public static void print(String tag, String message) {
	}



	/**
	 * Scales by 10^decimalPoint, rounds half up to a whole number, and scales back; round(3.14159,
	 * 2) computes 314.159, rounds it to 314 and returns 3.14.
	 */
	public static double round(double value, int decimalPoint) {
		double d = (int) Math.pow(10, decimalPoint);
		value = value * d;
		value = Math.round(value);
		value = value / d;
		return value;

	}

	/**
	 * This function is used to check Google Play Service
	 * 
	 * @param ctx
	 *            instance of Context
	 */
	public static boolean checkGooglePlayService(Context ctx) {
		// Any status other than missing, disabled, invalid or updating counts as usable, so
		// SERVICE_VERSION_UPDATE_REQUIRED still returns true.
		int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx);
		return status != ConnectionResult.SERVICE_MISSING && status != ConnectionResult.SERVICE_DISABLED
				&& status != ConnectionResult.SERVICE_INVALID && status != ConnectionResult.SERVICE_UPDATING;
	}

	/**
	 * Attaches the user id and a UTC timestamp from getCurrentTimeDateFormate;
	 * UserLifeCycleObserver logs its foreground and background events through this.
	 */
	public static void fireBaseEventLog(FirebaseAnalytics firebaseAnalytics, String eventName, String userId) {
		Bundle bundle = new Bundle(); bundle.putString("user_id", userId);
		bundle.putString("time", getCurrentTimeDateFormate());
		firebaseAnalytics.logEvent(eventName, bundle);

	}

	/**
	 * Initial great-circle bearing from A to B in degrees clockwise from north; from (0,0) to
	 * (0,1), y is positive and x is 0, so atan2 gives 90°, due east.
	 */
	public static double getBearing(double Alat, double Alang, double Blat, double Blang) {
		double Abearing = 0.0;
		double latA = Math.toRadians(Alat);
		double latB = Math.toRadians(Blat);
		double dlon = Math.toRadians(Blang - Alang);
		double y = Math.sin(dlon) * Math.cos(latB);

		double x = Math.cos(latA) * Math.sin(latB) - Math.sin(latA) * Math.cos(latB) * Math.cos(dlon);

		// Reverse algebraic tangent
		Abearing = Math.atan2(y, x);
		// It is necessary to normalize the angle
		Abearing = (Math.toDegrees(Abearing) + 360) % 360;

		return Abearing;
	}

	/**
	 * Formats the current instant as yyyy-MM-dd HH:mm:ss in UTC; Locale.ENGLISH keeps the digits
	 * ASCII whatever the device language. Returns an empty string if formatting throws.
	 */
	public static String getCurrentTimeDateFormate() {

		String timestamp = "";
		try {
			Calendar calendar = Calendar.getInstance();
			Date date = new Date();
			calendar.setTime(date);

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			timestamp = dateFormat.format(calendar.getTime());

		} catch (Exception ignored) {
		}

		return timestamp;
	}

	/**
	 * Spherical law of cosines on inputs in degrees, with the result in statute miles.
	 */
	public static double getDistance(double lat1, double lon1, double lat2, double lon2) {

		double theta = lon1 - lon2;
		double dist = Math.sin(Utilities.deg2rad(lat1)) * Math.sin(Utilities.deg2rad(lat2))
				+ Math.cos(Utilities.deg2rad(lat1)) * Math.cos(Utilities.deg2rad(lat2))
				* Math.cos(Utilities.deg2rad(theta));

		// Rounding can push the cosine slightly outside [-1, 1], where acos returns NaN; clamping
		// gives identical points a distance of 0.
		dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));

		// Turns the arc back into degrees; the next step converts it at 60 nautical miles per
		// degree and 1.1515 statute miles per nautical mile, so one degree gives 69.09 miles.
		dist = Utilities.rad2deg(dist);

		// distance in statute miles
		dist = dist * 60 * 1.1515;
		return dist;
	}

	public static double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}

	public static double rad2deg(double rad) {
		return (rad * 180.0 / Math.PI);
	}

	/**
	 * A fixed string, not read from the installed package.
	 */
	public static String appVersion() {

		return "4.0.4";
	}

	/**
	 * Parses both strings with the legacy Date(String) parser and returns date2 minus date1 in
	 * whole minutes as text, truncated toward zero. For example, 90 seconds apart gives "1", and
	 * an earlier date2 gives a negative value. Input that fails to parse yields an empty string.
	 */
	public static String getRemainingDate(String date1, String date2) {
		String remainingDate = "";

		try {

			Date d1 = new Date(date1);
			Date d2 = new Date(date2);

			long diff = d2.getTime() - d1.getTime();

			remainingDate = remainingDate + TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return remainingDate;
	}

	public static String getURL(Context context) {
		String url = "";

		if (LocaleContextWrapper.isBanglaLocale(context)) {
			url = "https://cms-config.example/default-response/response_bn.json";
		} else {
			url = "https://cms-config.example/default-response/response_en.json";
		}
		return url;
	}

	/**
	 * Reports a mocked fix only when the PREF_GPS_FAKER preference is on and the location comes
	 * from a mock provider; a null location returns false.
	 */
	public static boolean isMockLocation(Location location, Context mContext) {
		boolean is_mocked_location = false;
		PreferenceUtility preferenceUtility = PreferenceUtility.getInstance(mContext);
		if (preferenceUtility.getBoolean("PREF_GPS_FAKER")) {
			if (location != null && location.isFromMockProvider()) {
				is_mocked_location = true;
			}
		}

		return is_mocked_location;
	}

	/**
	 * With PREF_GPS_FAKER on, any mock_location setting other than "0" counts as enabled; with the
	 * preference off the result is false.
	 */
	public static Boolean isMockLocationEnabled(Context context) {
		PreferenceUtility preferenceUtility = PreferenceUtility.getInstance(context);
		Boolean isMockLocationOn = false;
		if (preferenceUtility.getBoolean("PREF_GPS_FAKER")) {
			isMockLocationOn = !Settings.Secure.getString(context.getContentResolver(), "mock_location").equals("0");
		}

		return isMockLocationOn;
	}

	/**
	 * True only for non-null strings that hold at least one non-whitespace character, so "  "
	 * gives false.
	 */
	public static Boolean hasText(String string) {
		return string != null && !string.isEmpty() && !string.trim().isEmpty();
	}

	public static Boolean isValidUrl(String url) {
		return !TextUtils.isEmpty(url) && !url.trim().isEmpty() && (url.startsWith("https://") || url.startsWith("http://"));
	}

	/**
	 * An isActive of 0, the foreground value of UserLifeCycleObserver.APP_USER_STATE, takes the
	 * logout that relaunches the splash screen. Any other value, including -1 and 1, clears the
	 * notification table and preferences and stops the health location service without opening an
	 * activity.
	 */
	public static void logOut(Context context, int isActive) {
		if (isActive == 0) {
			logOutAndCloseAppIFUnAuthenticated(context);
		} else {
			try {
				NotificationManager notificationManager = new NotificationManager(context);
				notificationManager.dropTable();
				PreferenceUtility prefHelper = PreferenceUtility.getInstance(context);
				prefHelper.putString("KEY_CURRENT_STATUS", "");
				prefHelper.putString("loggedIn", context.getResources().getString(R.string.False));
				prefHelper.putString("email", "");
				prefHelper.putString("login_by", "");
				prefHelper.clear();
				HealthUtil.processStopLocationService(BaseAppController.getInstance(), "TAG_HEALTH_CALL_SERVICE", TAG);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Does the same clearing but starts the splash screen from the application context, which
	 * needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK drops the existing back stack. Unlike the other two
	 * logout paths, it does not stop the health location service.
	 */
	public static void logOutAndCloseApp(Context context) {
		try {
			NotificationManager notificationManager = new NotificationManager(context);
			notificationManager.dropTable();
			PreferenceUtility prefHelper = PreferenceUtility.getInstance(context);
			prefHelper.putString("KEY_CURRENT_STATUS", "");
			prefHelper.putString("loggedIn", context.getResources().getString(R.string.False));
			prefHelper.putString("email", "");
			prefHelper.putString("login_by", "");
			prefHelper.clear();
			Intent intent;
			intent = new Intent(context, SuperAppSplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			BaseAppController.getInstance().startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Relaunches the splash screen from the passed context, then stops the health location
	 * service; refreshToken reaches this on HTTP 400, and logOut reaches it for state 0.
	 */
	public static void logOutAndCloseAppIFUnAuthenticated(Context context) {
		try {


			NotificationManager notificationManager = new NotificationManager(context);
			notificationManager.dropTable();
			PreferenceUtility prefHelper = PreferenceUtility.getInstance(context);
			prefHelper.putString("KEY_CURRENT_STATUS", "");
			prefHelper.putString("loggedIn", context.getResources().getString(R.string.False));
			prefHelper.putString("email", "");
			prefHelper.putString("login_by", "");
			prefHelper.clear();
			Intent intent;
			intent = new Intent(context, SuperAppSplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);

			HealthUtil.processStopLocationService(BaseAppController.getInstance(), "TAG_HEALTH_CALL_SERVICE", TAG);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Parameters come as height then width, while createScaledBitmap takes width then height;
	 * scaling is unfiltered. The cast succeeds only for resources that load as a BitmapDrawable.
	 */
	public static Bitmap mapMarkerSize(Context context, int image, int height, int width) {
		BitmapDrawable bitmapdraw = (BitmapDrawable) context.getResources().getDrawable(image);
		Bitmap b = bitmapdraw.getBitmap();
		return Bitmap.createScaledBitmap(b, width, height, false);
	}

	/**
	 * Rasterises any drawable, vectors included, onto an ARGB_8888 bitmap of its intrinsic size by
	 * setting its bounds and drawing it on a canvas.
	 */
	public static Bitmap getBitmap(Context context, int vectorDrawableResourceId) {
		Drawable vectorDrawable = context.getResources().getDrawable(vectorDrawableResourceId);
		Bitmap image_bitmap = null;
		image_bitmap = Bitmap.createBitmap(
				vectorDrawable.getIntrinsicWidth(),
				vectorDrawable.getIntrinsicHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image_bitmap);
		vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
		vectorDrawable.draw(canvas);
		return image_bitmap;
	}

	/**
	 * The appFor category lets processStopLocationService build a matching intent. From Android O
	 * the service is started as a foreground service, so it must call startForeground shortly
	 * after it starts.
	 */
	public static void processStartLocationService(Context context, String appFor) {
		Intent serviceIntent = new Intent(context.getApplicationContext(),
				LocationUpdateService.class);
		serviceIntent.addCategory(appFor);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(serviceIntent);
		} else {
			context.startService(serviceIntent);
		}
	}

	public static void processStopLocationService(Context context, String appFor) {
		Intent serviceIntent = new Intent(context.getApplicationContext(),
				LocationUpdateService.class);
		serviceIntent.addCategory(appFor);
		context.stopService(serviceIntent);
	}


	public static void shareText(Context context, String subject, String content) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);


		shareIntent.putExtra(Intent.EXTRA_TEXT, content);
		context.startActivity(Intent.createChooser(shareIntent, "Share"));
	}


	/**
	 * Builds a non-cancelable coupon dialog, so the cross icon is the only way to close it. The
	 * title row is hidden when verticalTitle is null or empty. The copy block appears only when
	 * the action type is "copy" in any letter case.
	 */
	public static void showDialog(CouponRecyclerAdapter.ViewHolderCoupon holder, CouponData couponData, String verticalTitle) {

		final HomeConfigResponse.Action action;

		action = couponData.action;
		final Dialog dialog = new Dialog(holder.itemView.getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_coupon_details);
		dialog.setCancelable(false);

		final TextView textViewDialogVerticalTitle = dialog.findViewById(R.id.appCompatTextViewDialogVerticalTitle);
		final TextView textViewDialogTitle = dialog.findViewById(R.id.appCompatTextViewDialogTitle);
		final TextView textViewDialogCouponTitle = dialog.findViewById(R.id.appCompatTextViewDialogCouponTitle);
		final TextView textViewDialogCouponDescription = dialog.findViewById(R.id.appCompatTextViewDialogCouponDescription);
		final TextView textViewDialogCouponCode = dialog.findViewById(R.id.appCompatTextViewDialogCouponCode);
		final TextView textViewDialogCopy = dialog.findViewById(R.id.appCompatTextViewCopy);
		final ImageView imageViewDialogCross = dialog.findViewById(R.id.appCompatImageViewCross);
		final RelativeLayout relativeLayoutCouponContainer = dialog.findViewById(R.id.relativeLayoutCouponContainer);

		hasText(verticalTitle);
		if (verticalTitle != null && !verticalTitle.equals("")) {
			textViewDialogTitle.setText(verticalTitle);
		} else {
			textViewDialogTitle.setVisibility(View.GONE);
		}

		textViewDialogVerticalTitle.setText(couponData.vertical.title);
		textViewDialogCouponTitle.setText(couponData.title);
		// The Html.fromHtml overload with a mode flag exists from Android N; older versions use
		// the single-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			textViewDialogCouponDescription.setText(Html.fromHtml(couponData.description, Html.FROM_HTML_MODE_LEGACY));
		} else {
			Spanned spanned = Html.fromHtml(couponData.description);
			textViewDialogCouponDescription.setText(spanned);
		}
		if (action != null && "copy".equalsIgnoreCase(action.type)) {
			final String couponCode = couponData.action.code;
			// The code is shown in uppercase, but the copy listener receives it in its original
			// case.
			textViewDialogCouponCode.setText(couponCode.toUpperCase());
			textViewDialogCopy.setOnClickListener(new CouponCopyListener(holder, couponCode, 1));
			textViewDialogCouponDescription.setMaxLines(4);
		} else relativeLayoutCouponContainer.setVisibility(View.GONE);
		imageViewDialogCross.setOnClickListener(new DismissClickListener(dialog, 3));
		dialog.show();


	}

	/**
	 * Renders the given HTML string in an HtmlTextView inside a MyDynamicDialogTheme dialog that
	 * the OK button closes.
	 */
	public static void showDynamicDialog(Context context, String htmlLink) throws Exception {

		ClevertapEventHelper.getInstance(context);
		Dialog dialog = new Dialog(context, R.style.MyDynamicDialogTheme);
		dialog.setContentView(R.layout.dialog_dynamic);
		HtmlTextView htmlTextView = dialog.findViewById(R.id.html_text);
		Button okButton = dialog.findViewById(R.id.button_ok);

		htmlTextView.setHtml(htmlLink);

		okButton.setOnClickListener(new DismissClickListener(dialog, 2));

		dialog.show();

	}


	public static void dismissShowDialog(Dialog dialog, final View view) {
		dialog.dismiss();
	}

	public static void dismissDynamicDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}


	public static void copyCouponCode(CouponRecyclerAdapter.ViewHolderCoupon holder, String couponCode, View view) {
		final Context context = holder.itemView.getContext();
		Utils.copyCode(context, couponCode);

	}


	/**
	 * Registers the token as an android device asynchronously; the lock covers only building the
	 * request, because enqueue returns before the call completes.
	 */
	public static synchronized void subscribeDeviceToken(Context context, String token) {

		Call<ResponseBody> responseBodyCall;
		notificationApiInterfaceService = RetrofitClient.getInstance()
				.getNotificationClient(context).create(PushNotificationApiInterfaceService.class);

		responseBodyCall = notificationApiInterfaceService.subscribeDevice(new DeviceRequest(token, "android"));


		responseBodyCall.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				t.getMessage();
			}
		});
	}

	/**
	 * Unregisters the token stored under device_token, and only on a 200 reply goes on to revoke
	 * the IAM refresh token, which in turn logs out.
	 */
	public static void unSubscribeDeviceToken() {


		Call<ResponseBody> unSubscribeCall;
		notificationApiInterfaceService = RetrofitClient.getInstance().getNotificationClient(BaseAppController.getInstance()).create(PushNotificationApiInterfaceService.class

		);

		String id = PreferenceUtility.getInstance(BaseAppController.getInstance()).getString("device_token");

		DeviceRequest revokeTokenRequest = new DeviceRequest(id, "android");
		unSubscribeCall = notificationApiInterfaceService.unSubscribeDevice(revokeTokenRequest);
		unSubscribeCall.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.code() == 200 && response.isSuccessful()) {
					revokeRefreshTokenApiCall();

				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				t.printStackTrace();
			}
		});
	}



	/**
	 * Revokes the stored KEY_IAM_REFRESH_TOKEN, and on a 200 reply logs out with the current
	 * APP_USER_STATE: a foreground app returns to the splash screen, while a background one is
	 * cleared without a relaunch.
	 */
	public static void revokeRefreshTokenApiCall() {

		Call<RevocationResponse> revocationResponseCall;
		revocationResponseCall = RetrofitClient.getInstance().getIamClient(BaseAppController.getInstance()).create(IamService.class)
				.logoutCall(PreferenceUtility.getInstance(BaseAppController.getInstance()).getString("KEY_IAM_REFRESH_TOKEN"), "superapp");

		revocationResponseCall.enqueue(new Callback<RevocationResponse>() {
			@Override
			public void onResponse(Call<RevocationResponse> call, Response<RevocationResponse> response) {

				if (response.code() == 200 && response.isSuccessful()) {
					Utilities.logOut(BaseAppController.getInstance(), UserLifeCycleObserver.APP_USER_STATE);
				}
			}

			@Override
			public void onFailure(Call<RevocationResponse> call, Throwable t) {
				t.printStackTrace();
			}
		});
	}

	/**
	 * execute makes the request synchronously, so this must run off the main thread, where Android
	 * rejects network calls. The lock makes concurrent callers run one at a time. Each caller
	 * reads KEY_IAM_REFRESH_TOKEN inside the lock, so a later caller uses the token an earlier one
	 * saved.
	 */
	public static synchronized void refreshToken(String refreshToken, final Activity activity) {
		Response<AccessTokenResponse> response = null;
		RetrofitBuilder builder;
		builder = new RetrofitBuilder();
		final PreferenceUtility prefHelper = PreferenceUtility.getInstance(activity);
		builder.setIamService(RetrofitClient.getInstance().getIamClient(activity).create(IamService.class));
		try {
			response = builder.getIamService().getRefreshToken(prefHelper.getString("KEY_DEVICE_ADS_ID"), "refresh_token", "superapp", "", prefHelper.getString("KEY_IAM_REFRESH_TOKEN")).execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On success all four IAM values are rewritten together. An IOException leaves response
		// null, and any status other than success or 400 leaves the stored tokens unchanged.
		if (response != null && response.isSuccessful()) {
			if (showLog)
				print(TAG, "refresh token response http success, code: " + response.code() + "");
			AccessTokenResponse accessTokenResponse = response.body();
			if (showLog) print(TAG, "refresh token" + accessTokenResponse.toString());
			prefHelper.putString("KEY_IAM_ACCESS_TOKEN", accessTokenResponse.getAccessToken());
			prefHelper.putString("KEY_IAM_REFRESH_TOKEN", accessTokenResponse.getRefreshToken());
			prefHelper.putString("KEY_IAM_TOKEN_TYPE", accessTokenResponse.getTokenType());
			prefHelper.putString("KEY_IAM_SCOPE", accessTokenResponse.getScope());
		} else if (response != null && response.code() == 400) {
			HealthUtil.processStopLocationService(activity, "TAG_HEALTH_CALL_SERVICE", TAG);
			Utilities.logOutAndCloseAppIFUnAuthenticated(activity);
		}

	}

	/**
	 * Shows a short Snackbar on the view and falls back to a Toast when Snackbar.make throws, as
	 * it does when it finds no suitable parent view.
	 */
	public void displayMessage(View view, Context context, String message) {
		try {
			Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
			snackbar.setAction("Action", null);
			snackbar.show();
		} catch (Exception e) {
			try {
				Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
			} catch (Exception ee) {
				ee.printStackTrace();
			}
		}
	}

}
