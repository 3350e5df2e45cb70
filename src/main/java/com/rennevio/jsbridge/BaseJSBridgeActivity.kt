/*
 * An abstract base activity that lets JavaScript running in its WebView read native data and
 * trigger native actions. Each @JavascriptInterface method parses its params as JSON, reads stored
 * preferences or performs an action, and passes the result to callJSHandler. callJSHandler either
 * returns the value directly or sends it to rennevioPWA.jsCallbackHandler under the caller's
 * callbackReferenceId. Contact searches keep their query in companion fields, so a permission
 * prompt answered later in onRequestPermissionsResult can repeat the same search. Location
 * callbacks save the latest fix in preferences and in loc, and getCurrentLocation and
 * isMockLocation read it from there.
 */
package com.rennevio.jsbridge

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import auth.AccessTokenResponse
import com.auth0.android.jwt.JWT
import com.google.android.gms.location.LocationSettingsResponse
import com.google.gson.Gson
import com.rennevio.common.model.AppDataModel
import com.rennevio.common.model.LatLngModel
import com.rennevio.common.model.UserJWTDecodedModel
import com.rennevio.health.util.HealthUtil
import com.rennevio.jsbridge.contact_model.ContactFetchParam
import com.rennevio.jsbridge.contact_model.PermissionResponse
import com.rennevio.retrofit.services.IamService
import com.rennevio.rides.BaseAppController
import com.rennevio.rides.R
import com.rennevio.rides.activities.BaseActivity2
import com.rennevio.rides.models.ContactResponse
import com.rennevio.rides.utils.CustomAlertDialog
import com.rennevio.rides.utils.DialogConstants
import com.rennevio.rides.utils.UserLifeCycleObserver
import com.rennevio.rides.utils.Utilities
import network.RetrofitBuilder
import network.RetrofitClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import helpers.ConnectivityChecker
import utils.Contact
import utils.ContactsProvider
import helpers.LocaleContextWrapper
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

abstract class BaseJSBridgeActivity : BaseActivity2() {


    /**
     * WebView reference
     */
    @JvmField
    protected var webView: WebView? = null
    /**
     * Latest fix from onLocationFetched. It stays null until the first fix arrives, and while it
     * is null isMockLocation answers false.
     */
    private var loc: Location? = null
    /**
     * Contacts are read from the device once per activity and reused by later searches. They are
     * loaded again only while this is null or empty, and onDestroy drops them.
     */
    var contacts: MutableList<Contact>? = null
    /**
     * Holds the result of the latest getFilteredContact run. sendContactList sends it and then
     * resets it to null, so a send made without running the filter sends null.
     */
    var contactResponse: ContactResponse? = null

    override fun attachBaseContext(context: Context?) {
        // Every resource lookup by this activity goes through the context that
        // LocaleContextWrapper.wrapSaved returns.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(context))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAppData(params: String): String?{
        // If params has a callbackReferenceId, the AppDataModel goes to the JS callback and this
        // returns null. Otherwise the model is returned as a JSON string.
        return callJSHandler(JSONObject(params), appData())
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getCurrentLocation(params: String): String?{
        // The coordinates are the strings that onLocationFetched stored, sent as they are without
        // parsing.
        return callJSHandler(JSONObject(params), LatLngModel(preferenceUtility.getString("CURRENT_LATITUDE"), preferenceUtility.getString("CURRENT_LONGITUDE")))

    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getLanguage(params: String): String?{
        val p = JSONObject(params)

        // The String overload of callJSHandler returns the stored language unchanged when no
        // callback id is given.
        return callJSHandler(p, preferenceUtility.getString("language"))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun setLanguage(params: String): String?{
        val p = JSONObject(params)
        // The new "lang" value is stored before the reply is read, so the reply echoes the
        // language just set. If "lang" is missing, a JSONException leaves this method.
        processLanguage(params)
        return callJSHandler(p, preferenceUtility.getString("language"))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAccessToken(params: String): String?{
        val p = JSONObject(params)
        // This returns the same stored IAM token as getIAMAccessToken, and no refresh happens.
        return callJSHandler(p, preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN"))
    }
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getIAMAccessToken(params: String): String?{
        val p = JSONObject(params)
        return callJSHandler(p, preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN"))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getUserInfo(params: String): String?{
        val p = JSONObject(params)
        // The claims come from decoding the stored access token on the device, with no network
        // call.
        return callJSHandler(p, getUserInfoFromJWT())
    }

    @JavascriptInterface
    fun landing(param: String?){
        // The parameter is ignored and the activity is closed. onBackPressed also calls this for
        // activities started from a deep link.
        finish()
    }
    @JavascriptInterface
    @Throws(JSONException::class)
    fun goToSettings(param: String){
        // Bridge calls arrive on a WebView background thread, so the dialog has to be built and
        // shown on the UI thread.
        runOnUiThread {
            createDialog(false, DialogConstants.GO_TO_SETTINGS, applicationContext.getString(R.string.contact_permission_dialog_title), applicationContext.getString(R.string.contact_permission_dialog_message), applicationContext.getString(R.string.contact_permission_dialog_permission), applicationContext.getString(R.string.contact_permission_dialog_no))
        }

    }
    @JavascriptInterface
    @Throws(JSONException::class)
    fun isMockLocation(params: String): String?{
        // Copying the field into a local makes the null check and the later use see the same fix,
        // even if onLocationFetched replaces the field in between.
        val loc = this.loc
        // The answer is true only when a fix exists and either that fix is reported as mock or
        // mock locations are enabled on the device.
        return if (loc != null && (Utilities.isMockLocation(loc, mContext) || Utilities.isMockLocationEnabled(mContext)))
            callJSHandler(JSONObject(params), true)
        else
            callJSHandler(JSONObject(params), false)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun logout(params: String){
        "Logout Data: $params"
        "Encoded RefreshToken ${refreshTokenToSha256ToBase64("${preferenceUtility.getString("KEY_IAM_REFRESH_TOKEN")}:refresh_token")}"
        val p = JSONObject(params)
        // Logout is refused, with a false reply, only when JS sends a refreshToken that differs
        // from Base64(SHA-256(storedRefreshToken + ":refresh_token")). If refreshToken is absent,
        // logout goes ahead.
        if(p.has("refreshToken") && p.getString("refreshToken")!= refreshTokenToSha256ToBase64("${preferenceUtility.getString("KEY_IAM_REFRESH_TOKEN")}:refresh_token"))
            callJSHandler(JSONObject(params), false)
        else
            logoutCall()

    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getContactList(params: String?) {
        try{
            val p = JSONObject(params!!)
            // The query is kept in companion fields that all instances share, so the permission
            // callback can rebuild it. A missing key throws here and is caught below.
            SEARCH_TEXT = p.getString("keyword")
            REF_ID = p.getString("callbackReferenceId")
            DEFAULT_LIMIT = p.getInt("limit")
            DEFAULT_OFFSET = p.getInt("offset")

            // The params passed on are rebuilt from the saved fields, not taken from the raw input
            // string.
            if (hasContactPermission())
                sendContactList(
                    Gson().toJson(
                        ContactFetchParam(
                            REF_ID,
                            SEARCH_TEXT,
                            DEFAULT_LIMIT,
                            DEFAULT_OFFSET
                        )
                    )
                )
             else {
                // Without permission the search waits, and it continues in
                // onRequestPermissionsResult under request code 1010.
                requestPermission()
            }
        } catch (e: java.lang.Exception){
            // Any failure, including null params or a missing key, is answered with a failed
            // ContactResponse with total 0 and an empty set. That reply uses whatever query fields
            // were saved last, which may belong to an earlier call.
            Log.e(TAG, "getContactList failed", e)
            callJSHandler(
                JSONObject(
                    Gson().toJson(
                        ContactFetchParam(
                            REF_ID,
                            SEARCH_TEXT,
                            DEFAULT_LIMIT,
                            DEFAULT_OFFSET
                        )
                    )
                ), ContactResponse(false, DEFAULT_OFFSET, DEFAULT_LIMIT, 0, setOf()))
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAccessTokenByRefreshToken(params: String):String?{
        // This blocks the bridge thread on a network call and then returns whatever token is
        // stored. If the refresh fails, the old token is returned.
        refreshToken("rides")
        val p = JSONObject(params)
        return callJSHandler(p, preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN"))
    }
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getIAMAccessTokenByRefreshToken(params: String):String?{
        refreshToken("iam")
        val p = JSONObject(params)
        return callJSHandler(p, preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN"))
    }
    /**
     * Synchronized on this activity, so refreshes started from both bridge methods run one at a
     * time.
     */
    @Synchronized
    private fun refreshToken(service_name: String?) {
        val iamAccessTokenDeviceIDBuilder = RetrofitBuilder()
        iamAccessTokenDeviceIDBuilder.setIamService(
            RetrofitClient.getInstance()
                .getIamClient(mContext)
                .create(IamService::class.java)
        )
        iamAccessTokenDeviceIDBuilder.getIamService()
        var responseBodyCall: Response<AccessTokenResponse?>? = null
        try {
            // execute() is synchronous. An IOException leaves the response null, which falls into
            // the else branch and does not log out.
            responseBodyCall = iamAccessTokenDeviceIDBuilder.getIamService()!!
                .getRefreshToken(
                    preferenceUtility.getString("KEY_DEVICE_ADS_ID"),
                    "refresh_token",
                    "superapp",
                    "",
                    preferenceUtility.getString("KEY_IAM_REFRESH_TOKEN")
                ).execute()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On success the access token, refresh token, token type and scope are all overwritten. An
        // empty body makes body!! throw.
        if (responseBodyCall != null && responseBodyCall.isSuccessful) {
            "Refresh Token Response Code: ${responseBodyCall.code()}"
            val body = responseBodyCall.body()
            body.toString()
            preferenceUtility.putString(
                "KEY_IAM_ACCESS_TOKEN",
                body!!.accessToken
            )
            preferenceUtility.putString(
                "KEY_IAM_REFRESH_TOKEN",
                body.refreshToken
            )
            preferenceUtility.putString("KEY_IAM_TOKEN_TYPE", body.tokenType)
            preferenceUtility.putString("KEY_IAM_SCOPE", body.scope)
        } else {
            // Only HTTP 400 stops the location service and logs the user out. Other error codes
            // leave the stored tokens as they were.
            if (responseBodyCall != null && responseBodyCall.code() == 400) {
                HealthUtil.processStopLocationService(
                    BaseAppController.getInstance(),
                    "TAG_HEALTH_CALL_SERVICE",
                    "BaseJSBridgeActivity"
                )
                Utilities.logOutAndCloseAppIFUnAuthenticated(BaseAppController.getInstance())
            }
        }
    }

    /**
     * The id chooses what the buttons do. Positive with GPS_DISABLED sets accuracy_check and opens
     * location settings, and positive with GO_TO_SETTINGS opens the app details screen. Negative
     * with NO_INTERNET finishes the activity. Every other id only dismisses the dialog.
     */
    private fun createDialog(
        isCancelable: Boolean,
        id: Int,
        title: String,
        description: String,
        stringPositiveActionName: String,
        stringNegativeActionName: String
    ) {
        val customAlertDialog = CustomAlertDialog(this)
        customAlertDialog.setTitle(title)
        customAlertDialog.setMessage(description)
        customAlertDialog.setCancelable(isCancelable)
        customAlertDialog.setPositiveButton(
            stringPositiveActionName,
            View.OnClickListener {
                customAlertDialog.dismiss()
                if (id == DialogConstants.GPS_DISABLED) {
                    preferenceUtility.setBooleanKey("accuracy_check", true)
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else if (id == DialogConstants.GO_TO_SETTINGS) {
                    goToSettingsIntent()
                }
            }
        )
        customAlertDialog.setNegativeButton(
            stringNegativeActionName,
            View.OnClickListener {
                customAlertDialog.dismiss()
                if (id == DialogConstants.NO_INTERNET) {
                    finish()
                } else if (id == DialogConstants.GO_TO_SETTINGS) {
                    customAlertDialog.dismiss()
                }
            }
        )
        customAlertDialog.show()
    }

    /**
     * Fills contactResponse with one page of matches. A numeric search text matches anywhere in
     * phone numbers, but only when the list holds at least defLimit contacts. Otherwise names that
     * start with the text match, ignoring case. With 25 contacts and limit 10, "98" filters by
     * phone, while "ann" matches "Anna" and "annie". An empty search text keeps every contact.
     */
    private fun getFilteredContact(
        contact: List<Contact>,
        searchText: String?,
        defLimit: Int,
        defOffset: Int
    ) {

        // The pattern accepts an optional leading minus, digits, and at most one dot followed by
        // digits: "123" and "-1.5" match, but "12a" does not.
        val regex = Regex("^(-)?[0-9]{0,}((\\.){1}[0-9]{1,}){0,1}$")
        val temp: List<Contact>? = if (!searchText.isNullOrEmpty()) {
            if (regex.matches(searchText) && contact.size >= defLimit) {
                contact.filter {
                    it.phoneNumbers.any { elem ->
                        elem.contains(searchText)
                    }
                }
            } else {
                contact.filter { it.name.startsWith(searchText, true) }
            }
        } else {
            contact
        }
        // The total is the count after filtering and before paging, so JS can work out how many
        // pages exist.
        val totalCount: Int = temp?.size ?: contact.size
        // The page is cut before sorting, so sorting orders only the contacts inside this page.
        // toSet then drops any entries that compare equal.
        val activePage: List<Contact>? = temp?.getDataByOffsetAndLimit(defOffset, defLimit)
            ?: contact.getDataByOffsetAndLimit(defOffset, defLimit)
        val splitSorted: Set<Contact>? = activePage?.sortedBy { it.name.lowercase() }?.toSet()
        contactResponse = ContactResponse(
            true,
            defOffset,
            defLimit,
            totalCount,
            splitSorted ?: setOf()
        )

    }
    /**
     * Offset counts pages, not items. With size 25 and limit 10, offset 2 gives start 20 and count
     * min(10, 5) = 5, which is items 20 to 24. Offset 3 gives start 25 and count 0, an empty page.
     */
    private fun <E> List<E>.getDataByOffsetAndLimit(offset: Int, limit: Int): List<E> {
        val start: Int = min(offset * limit, size)
        val count: Int = min(limit, max(0, size - start))
        return subList(start, start + count)
    }

    /**
     * Returns true when the URL was handed to the dialer or the mail app, and false when the
     * caller should handle it. The "tel" prefix test also matches "tel:" URLs.
     */
    protected fun urlOperation(url: String): Boolean {

        return when {
            url.startsWith("tel") -> {
                telIntent(url)
                true
            }
            url.startsWith("mailto:") -> {
                mailIntent(url)
                true
            }
            else -> {
                false
            }
        }
    }
    private fun mailIntent(url: String) {
        // Only the recipient address is passed on. Any subject or body in the mailto URL is
        // dropped.
        val mailTo = MailTo.parse(url)
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
        startActivity(i)
    }

    private fun telIntent(url: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


    @Synchronized
    @Throws(JSONException::class)
    private fun processLanguage(params: String) {
        val jsonObject = JSONObject(params)
        // A missing "lang" key throws JSONException before anything is stored.
        preferenceUtility.putString("language", jsonObject.getString("lang"))
    }

    override fun onBackPressed() {
        // Activities started with a "deeplink" extra close directly instead of using the normal
        // back behaviour.
        var extras = intent.extras

        if(extras?.getString("deeplink") != null)
            landing(null)
        else
            super.onBackPressed()
    }

    @Synchronized
    protected fun injectJSInterface(webView: WebView, jsInterfaceScriptUrl: String) {
        // The URL is placed inside a JavaScript string literal. prepend puts the new script tag
        // first in head.
        val injectJS = ("javascript:"
                + "(function() {"
                + "var parent = document.getElementsByTagName('head').item(0);"
                + "var script = document.createElement('script');"
                + "script.type = 'text/javascript';"
                + "script.src = \"$jsInterfaceScriptUrl\";"
                + "parent.prepend(script);"
                + "})()")
        webView.evaluateJavascript(injectJS, null)
    }

    @Synchronized
    protected fun evaluateJavascript(view: WebView?, jsFunctionName: String, referenceId: String, data: String) {
        val stringBuilder = java.lang.StringBuilder()
        val gson = Gson()
        // Both values go through Gson, so each becomes a quoted, escaped JS string. For example,
        // referenceId "a1" and data "en" produce fn("a1","en"). The call is posted to the view's
        // thread because bridge calls arrive on a background thread.
        val finalJS = stringBuilder.append(jsFunctionName).append("(").append(gson.toJson(referenceId)).append(",").append(gson.toJson(data)).append(")").toString()

        view!!.post { view.evaluateJavascript(finalJS, null) }
    }

    @Synchronized
    protected fun evaluateJavascript(view: WebView?, jsFunctionName: String, referenceId: String, data: Any?){

        val stringBuilder = StringBuilder()
        // The data is turned into JSON and then wrapped in single quotes, so JS receives text it
        // has to parse. For example, data true produces fn("a1",'true').
        val finalJS = stringBuilder.append(jsFunctionName).append("(").append(Gson().toJson(referenceId)).append(",").append("'").append(Gson().toJson(data)).append("'").append(")").toString()
        view!!.post { view.evaluateJavascript(finalJS, null) }
    }

    @Synchronized
    protected fun evaluateJavascript(
        webView: WebView,
        jsFunctionName: String,
        data: String,
    ) {
        val stringBuilder = java.lang.StringBuilder()
        // The data is inserted as is and must already be a valid JS expression. The call is not
        // posted, so this must run on the UI thread.
        val finalJS = stringBuilder.append(jsFunctionName).append("(").append(data)
            .append(")").toString()
        webView.evaluateJavascript(
            "javascript:$finalJS",
            null
        )

    }

    @Synchronized
    protected fun evaluateJavascript(
        webView: WebView,
        jsFunctionName: String,
        data: Any?,
    ) {
        val stringBuilder = java.lang.StringBuilder()
        // The data's JSON is inserted without quotes, so an object arrives in JS as an object
        // literal, not as a string.
        val finalJS =
            stringBuilder.append(jsFunctionName).append("(").append(Gson().toJson(data))
                .append(")").toString()
        webView.evaluateJavascript(
            "javascript:$finalJS",
            null
        )
    }

    /**
     * With a callbackReferenceId, the data goes to JS and null is returned. Otherwise the raw
     * string is returned without JSON quoting. If getString fails, the caller still gets the data
     * back.
     */
    @Synchronized
    protected fun callJSHandler(params: JSONObject?, data: String): String? {
        "callJSHandler Params: $params"
        var str: String? = data
        if (params != null) {
            try {
                if (params.has("callbackReferenceId")) {
                    val referenceId = params.getString("callbackReferenceId")
                    "Callback Ref.: $referenceId"
                    evaluateJavascript(
                        webView,
                        "rennevioPWA.jsCallbackHandler",
                        referenceId,
                        data
                    )
                    str = null
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return str
    }

    /**
     * Without a callback id, or if reading the id throws, this returns the data as JSON. Gson
     * writes a null value as "null". With a callback id it returns null.
     */
    @Synchronized
    protected fun callJSHandler(params: JSONObject?, data: Any?): String? {
        "callJSHandler Params: $params"
        var str: String? = null
        try {
            if (params != null && params.has("callbackReferenceId")) {
                val referenceId = params.getString("callbackReferenceId")
                "Callback Ref.: $referenceId"
                evaluateJavascript(
                    webView,
                    "rennevioPWA.jsCallbackHandler",
                    referenceId,
                    data
                )
            } else {
                val gsonInstance = Gson()
                str = gsonInstance.toJson(data)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            val gsonInstance = Gson()
            str = gsonInstance.toJson(data)
        }
        return str
    }


    private fun appVersion(): String {
        return "4.0.4"
    }

    /**
     * The result looks like "Rennevio User/4.0.4 (Android <release>; <model>; <brand> <device>;
     * <language>)". Locale.US stops the formatter from changing how text is written for the device
     * locale.
     */
    fun UserAgentInterceptor(): String {
        val RENNEVIO_USER_AGENT = "Rennevio User"
        return java.lang.String.format(Locale.US, "%s/%s (Android %s; %s; %s %s; %s)", *arrayOf(
            RENNEVIO_USER_AGENT,
            appVersion(),
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.BRAND,
            Build.DEVICE,
            Locale.getDefault().language
        )
        )
    }

    protected fun getUserInfoFromJWT(): UserJWTDecodedModel {
        // Claims that are missing from the token come back as null from asString(). The subject
        // comes from the standard "sub" claim.
        val jwt = JWT(preferenceUtility.getString("KEY_IAM_ACCESS_TOKEN"))
        return UserJWTDecodedModel(jwt.getSubject(),
            jwt.getClaim("email").asString(),
            jwt.getClaim("phone_number").asString(),
            jwt.getClaim("username").asString(),
            jwt.getClaim("display_name").asString())
    }

    protected fun appData(): AppDataModel {
        // The language and the "android" platform tag are passed with the tokens and user agent,
        // so JS can reproduce the native request context.
        return AppDataModel(fcmToken, deviceAdsId,
            UserAgentInterceptor(),
            preferenceUtility.getString("language"), "android")
    }

    private fun logoutCall(){
        // The order is: unsubscribe the device token, stop the location service, then log out.
        Utilities.unSubscribeDeviceToken()
        HealthUtil.processStopLocationService(BaseAppController.getInstance(),"TAG_HEALTH_CALL_SERVICE","BaseJSBridgeActivity")
        Utilities.logOut(BaseAppController.getInstance(),UserLifeCycleObserver.APP_USER_STATE)
    }
    /**
     * Contact Section
     */
    private fun requestPermission() {
        // Request code 1010 must match the check in onRequestPermissionsResult, or the search will
        // never resume.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.READ_CONTACTS), 1010
        )
    }

    private fun sendContactList(params: String?) {
        // If the first fetch returns nothing, the next call fetches again.
        if(contacts.isNullOrEmpty()){
            contacts = ContactsProvider.fetchContacts(applicationContext)
        }
        // With no contacts the filter is skipped, so contactResponse stays null and JS receives
        // null.
        if(!contacts.isNullOrEmpty() && contacts != null)
            contacts?.let { getFilteredContact(it, SEARCH_TEXT,DEFAULT_LIMIT, DEFAULT_OFFSET) }
        callJSHandler(JSONObject(params!!), contactResponse)
        contactResponse = null
    }

    private fun hasContactPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Location Section
     */

    override fun onLocationFetched(location: Location) {
        Log.d(
            TAG,
            "onLocationFetched() called with: location = [$location]"
        )
        // The coordinates are stored as strings, and getCurrentLocation reads them back without
        // parsing.
        preferenceUtility.putString("CURRENT_LATITUDE", "" + location.latitude)
        preferenceUtility.putString("CURRENT_LONGITUDE", "" + location.longitude)
        loc = location
    }

    /**
     * This copies the base class's flag and is passed to requestRequiredPermissions when the
     * location service binds.
     */
    var isPermissionDialogRequested = false;


    override fun setPermissionDialogAlreadyRequested(requested: Boolean) {
        super.setPermissionDialogAlreadyRequested(requested)
        this.isPermissionDialogRequested = requested
    }

    override fun onBindLocationTrackService() {
        super.onBindLocationTrackService()
        Log.d(TAG, "onBindLocationTrackService() called")

        // Location permissions are requested only while a network connection is available.
        if (ConnectivityChecker.isNetworkAvailable(this)) {
            requestRequiredPermissions(isPermissionDialogRequested)
        }
    }

    override fun onRequestedPermissionsRejected() {
        super.onRequestedPermissionsRejected()
        Log.d(TAG, "onRequestedPermissionsRejected() called")
        // The flag is cleared, so the next onBindLocationTrackService passes false to
        // requestRequiredPermissions.
        setPermissionDialogAlreadyRequested(false);
        Toast.makeText(
            this,
            resources.getString(R.string.you_have_denied_location_permission),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRequestedPermissionsApproved() {
        super.onRequestedPermissionsApproved()
        Log.d(TAG, "onRequestedPermissionsApproved() called")

        setPermissionDialogAlreadyRequested(false);
        // The location flow runs as: approval triggers checkLocationSettings, a satisfied check
        // starts updates, and an unsatisfied check shows the GPS dialog.
        mLocationTrackService?.checkLocationSettings()
    }

    override fun onLocationSettingsDialogRequestNotSatisfied() {
        super.onLocationSettingsDialogRequestNotSatisfied()
        Log.d(TAG, "onLocationSettingsDialogRequestNotSatisfied() called")
        // The GPS prompt is skipped when the last chosen service is FOOD, ignoring case. Its
        // negative button only dismisses, because GPS_DISABLED has no negative action.
        if (!preferenceUtility.getString("KEY_LAST_SELECTED_SERVICE")
                .equals("FOOD", ignoreCase = true)
        )
            createDialog(
                false, DialogConstants.GPS_DISABLED, "",
                resources.getString(R.string.GPS_disable_msg),
                resources.getString(R.string.go_settings),
                "DONT_HAVE"
            )
    }

    override fun onLocationSettingsRequestSatisfied(locationSettingsResponse: LocationSettingsResponse?) {
        super.onLocationSettingsRequestSatisfied(locationSettingsResponse)
        Log.d(
            TAG,
            "onLocationSettingsRequestSatisfied() called with: locationSettingsResponse = [" + locationSettingsResponse + "]"
        )
        startLocationUpdate()
    }

    private fun goToSettingsIntent() {

        val myAppSettings = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", this.packageName, null)
        )
        // The settings screen opens as a new task, and then this activity finishes.
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(myAppSettings)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If permission is granted, the saved query is sent again. If it is denied but a rationale
        // should be shown, permission is asked again. If it is denied permanently, JS receives a
        // PermissionResponse with code "1001".
        if (requestCode == 1010) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendContactList(
                    Gson().toJson(
                        ContactFetchParam(REF_ID, SEARCH_TEXT,DEFAULT_LIMIT, DEFAULT_OFFSET )
                    )
                )

            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    requestPermission()
                } else {
                    callJSHandler(
                        JSONObject(Gson().toJson(ContactFetchParam(REF_ID, SEARCH_TEXT,DEFAULT_LIMIT, DEFAULT_OFFSET))),
                        PermissionResponse("1001", "Contact access permission required", false)
                    )
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared and dropped, so the next instance fetches again. The companion
        // query fields stay set across instances.
        contacts?.clear()
        contacts = null
    }

    companion object {
        private const val TAG = "BaseJSBridgeActivity"
        private var SEARCH_TEXT = ""
        private var DEFAULT_LIMIT = 10
        private var REF_ID = ""
        private var DEFAULT_OFFSET = 0

        /**
         * Hashes the UTF-8 bytes with SHA-256 and encodes the 32-byte digest as unwrapped Base64,
         * which is always 44 characters. Any failure is rethrown as a RuntimeException.
         */
        @JvmStatic
        fun refreshTokenToSha256ToBase64(base: String): String
        {
            try {
                val digest = MessageDigest.getInstance("SHA-256")

                val hash = digest.digest(base.toByteArray(StandardCharsets.UTF_8))
                "refreshTokenToSha256: ${Arrays.toString(hash)}"
                return Base64.encodeToString(hash, Base64.NO_WRAP)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
