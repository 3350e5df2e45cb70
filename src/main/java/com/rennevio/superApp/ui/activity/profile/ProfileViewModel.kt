/*
 * Manages the signed-in user's profile: loading it, saving edits, and uploading a new profile
 * picture before saving. The picture path is a chain of coroutines: fileSyncRequest creates a file
 * record, uploads the image bytes to the URI that record returns, then calls updateUser with the
 * new file id. A successful update in turn triggers refreshAccessToken. The mutable fields carry
 * the form values and file id between these steps. Every network call raises and clears the shared
 * loading flag, publishes success through LiveData and routes failures to handleError, or to
 * handleRefreshError for the token.
 */
package com.rennevio.superApp.ui.activity.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennevio.rides.utils.Utilities
import com.rennevio.rides.utils.networkUtils.ServerSetting
import com.rennevio.superApp.base.ui.BaseViewModel
import files.CreateFilesResponse
import iam.IamRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import preference.AppPreference
import profile.CreateFilesRequest
import profile.UpdateUserProfileRequest
import profile.UpdateUserProfileSecondaryRequest
import auth.AccessTokenResponse
import uam.UamRepository
import user.LoggedInUserResponse
import java.util.UUID

/**
 * The two repositories make the network calls, and appPreference supplies the device id, refresh
 * token and user id read below.
 */
class ProfileViewModel(
    val uamRepository: UamRepository,
    val iamRepository: IamRepository,
    val appPreference: AppPreference
) : BaseViewModel() {

    /**
     * Filled by getLoggedInUser for the screen to observe.
     */
    val userLiveData = MutableLiveData<LoggedInUserResponse>()
    val updateUserLiveData = MutableLiveData<ResponseBody>()

    /**
     * Only written and read inside fileSyncRequest, where the stored response supplies the upload
     * URI.
     */
    private val fileSyncLiveData = MutableLiveData<CreateFilesResponse>()
    private val uploadLiveData = MutableLiveData<ResponseBody>()

    val tokenLiveData = MutableLiveData<AccessTokenResponse>()

    /**
     * Set during fileSyncRequest so the nested upload coroutine can read the form values and file
     * id after the create call returns.
     */
    var fileId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Int? = null
    var email: String? = null

    fun updateUser(
        firstName: String?,
        lastName: String?,
        gender: Int?,
        email: String?,
        fileId: String?
    ): Job {
        return viewModelScope.launch(dispatcher) {
            loading.value = true
            // A non-empty fileId sends the full request including the image id. A null or empty
            // one sends the secondary request, so a save without a new picture carries no file id.
            val response = if (!fileId.isNullOrEmpty()) {
                uamRepository.updateUser(
                    UpdateUserProfileRequest(
                        firstName,
                        lastName,
                        gender,
                        email,
                        fileId
                    )
                )
            } else {
                uamRepository.updateUser(
                    UpdateUserProfileSecondaryRequest(
                        firstName,
                        lastName,
                        gender,
                        email
                    )
                )
            }
            // Cleared before the result is checked, so the spinner stops on both success and
            // failure.
            loading.value = false
            if (response.isSuccessful) {
                updateUserLiveData.value = response.body()
                // The token is refreshed only after a successful update, never after a failed one.
                refreshAccessToken()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    fun fileSyncRequest(
        firstName: String?,
        lastName: String?,
        gender: Int,
        email: String?,
        drawable: ByteArray
    ): Job {
        return viewModelScope.launch(dispatcher) {
            this@ProfileViewModel.firstName = firstName
            this@ProfileViewModel.lastName = lastName
            this@ProfileViewModel.gender = gender
            this@ProfileViewModel.email = email
            loading.value = true
            // Each call generates two independent random UUIDs: one for the request and one for
            // the file item.
            val requestId = UUID.randomUUID().toString()
            val createId = UUID.randomUUID().toString()
            var name = Utilities.getCurrentTimeDateFormate()
            // Spaces in the timestamp become underscores and ".jpeg" is appended, so a time text
            // "a b" would give "a_b.jpeg".
            name = name.replace(" ", "_", false)
            name += ".jpeg"     //  Profile Image name set
            val `object` = "00000000-0000-0000-0000-000000000000"
            val auth = CreateFilesRequest.Auth("bypass")
            val permissions = mutableListOf<String>()
            permissions.add("admin")
            permissions.add("user")
            permissions.add("anonymous")

            val items = mutableListOf<CreateFilesRequest.Item>()
            items.add(CreateFilesRequest.Item(`object`, createId, name, "Public", auth, permissions))
            //............File Create URI request
            val createFilesRequest = CreateFilesRequest(requestId, items)

            //............Create File Api call
            val response = uamRepository.createFiles(createFilesRequest)
            loading.value = false

            if (response.isSuccessful) {
                fileSyncLiveData.value = response.body()
                // Only the first file in the response is used; its id feeds the later updateUser
                // call.
                this@ProfileViewModel.fileId = response.body()!!.files[0].file.id
                //............. uploading File Api call
                val fileUri = fileSyncLiveData.value!!.files[0].file.uri
                // The upload is launched only after the create call succeeds, because it needs the
                // URI that call returned.
                viewModelScope.launch(dispatcher) {
                    loading.value = true
                    val requestBody =
                        RequestBody.create("multipart/form-data".toMediaTypeOrNull(), drawable)
                    val uploadResponse = uamRepository.uploadFile(fileUri, requestBody)
                    loading.value = false
                    if (uploadResponse.isSuccessful) {
                        uploadLiveData.value = uploadResponse.body()
                        // The stored fileId is non-empty here, so updateUser takes the branch that
                        // sends the full request with the image id.
                        updateUser(
                            this@ProfileViewModel.firstName!!,
                            this@ProfileViewModel.lastName!!,
                            this@ProfileViewModel.gender!!,
                            this@ProfileViewModel.email,
                            this@ProfileViewModel.fileId!!
                        )
                    } else {
                        handleError(uploadResponse.errorBody()?.charStream())
                    }
                }
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    /**
     * Fetches the current profile and publishes it through userLiveData.
     */
    fun getLoggedInUser(): Job {
        return viewModelScope.launch(dispatcher) {
            loading.value = true
            val response = uamRepository.getLoggedInUser()
            loading.value = false
            if (response.isSuccessful) {
                userLiveData.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    //............. Refresh Token

    private fun refreshAccessToken(): Job {
        return viewModelScope.launch(dispatcher) {
            loading.value = true
            // Reads the device id and saved refresh token from preferences before calling the
            // refresh endpoint.
            val resourceOwnerId = appPreference.getString("KEY_DEVICE_ADS_ID")!!
            val grantType = "refresh_token"
            val scope = "superapp"
            val password = ""
            val refreshToken = appPreference.getString("KEY_IAM_REFRESH_TOKEN")!!

            val response = iamRepository.getRefreshToken(
                resourceOwnerId, grantType, scope, password, refreshToken
            )
            loading.value = false
            if (response.isSuccessful) {
                tokenLiveData.value = response.body()
                // The new tokens are written back to preferences, and the access token is saved
                // separately as well.
                storeTokens(appPreference, response.body())
                saveAccessToken(response.body()?.accessToken, appPreference)
            } else {
                handleRefreshError(response.errorBody()?.charStream())
            }
        }
    }

    //........... Getting profile image url from UAM server
    fun getProfileImageUrl(): String {
        // Builds the URL without any network call, embedding the stored "sub" value as the Id
        // query parameter and passing it through ServerSetting.resolve.
        val userID = appPreference.getString("sub")
        return ServerSetting.resolve("https://profile-service.example/User/GetUserProfileImageByUserId?Id=$userID")
    }


}
