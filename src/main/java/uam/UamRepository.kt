/*
 * Wraps the user-account server's Retrofit service in suspend calls that each return the raw
 * Retrofit response, leaving status and body checks to the caller. The service is built once per
 * repository with the signed-in client from SuperAppClients. Sending a picture takes two calls in
 * order. First, createFiles registers the file and returns an upload address per item. Then
 * uploadFile puts the bytes at that address.
 */
package uam

import account.AddUserRequest
import account.ChangePasswordRequest
import account.ForgotPasswordRequest
import account.PasswordRecoverRequest
import account.PasswordSetRequest
import account.ValidateOtpForPasswordRequest
import android.content.Context
import com.rennevio.superApp.api.uam.UAMService
import com.rennevio.superApp.base.network.SuperAppClients
import files.CreateFilesResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import otp.ValidateOtpRequest
import password.PasswordResponse
import preference.AppPreference
import profile.CreateFilesRequest
import profile.UpdateUserProfileRequest
import profile.UpdateUserProfileSecondaryRequest
import retrofit2.Response
import user.ApiStatusResponse
import user.LoggedInUserResponse
import user.PasswordRecoverResponse
import user.PasswordTokenResponse
import user.PhoneNumberExistsResponse
import user.ValidateOtpResponse

/** The user-account server's calls: accounts, OTP checks, passwords, profile and files. */
class UamRepository(context: Context) {
    private val service = SuperAppClients.service(
        SuperAppClients.UAM_URL,
        SuperAppClients.signedIn(AppPreference(context)),
        UAMService::class.java
    )

    /**
     * Takes the bare number; isExists on the answer tells whether an account has it.
     */
    suspend fun doesNumberExists(phoneNumber: String): Response<PhoneNumberExistsResponse> =
        service.doesNumberExists(phoneNumber)

    suspend fun addUser(request: AddUserRequest): Response<ApiStatusResponse> = service.addUser(request)

    /**
     * The language and device id travel beside the body, unlike validateOtpForPassword, the other
     * OTP check.
     */
    suspend fun validateOtp(
        language: String, deviceAdsId: String, request: ValidateOtpRequest,
    ): Response<ValidateOtpResponse> = service.validateOtp(language, deviceAdsId, request)

    suspend fun validateOtpForPassword(request: ValidateOtpForPasswordRequest): Response<PasswordTokenResponse> =
        service.validateOtpForPassword(request)

    suspend fun forgetPassword(request: ForgotPasswordRequest): Response<ApiStatusResponse> =
        service.forgetPassword(request)

    suspend fun passwordRecovery(request: PasswordRecoverRequest): Response<PasswordRecoverResponse> =
        service.passwordRecovery(request)

    /**
     * passwordSet and changePassword return the same PasswordResponse shape.
     */
    suspend fun passwordSet(request: PasswordSetRequest): Response<PasswordResponse> =
        service.setPassword(request)

    suspend fun changePassword(request: ChangePasswordRequest): Response<PasswordResponse> =
        service.changePassword(request)

    suspend fun getLoggedInUser(): Response<LoggedInUserResponse> = service.getLoggedInUser()

    /**
     * Maps to the service's createFileSync; the response lists each created file's id and upload
     * address.
     */
    suspend fun createFiles(request: CreateFilesRequest): Response<CreateFilesResponse> =
        service.createFileSync(request)

    /** Puts the file's content to the address [createFiles] returned. */
    suspend fun uploadFile(url: String, file: RequestBody): Response<ResponseBody> =
        service.uploadImage("BlockBlob", "public-read", url, file)

    /**
     * The two updateUser overloads differ only in whether a fileId is sent; Kotlin picks the
     * overload by the request type.
     */
    suspend fun updateUser(request: UpdateUserProfileRequest): Response<ResponseBody> =
        service.updateUser(request)

    suspend fun updateUser(request: UpdateUserProfileSecondaryRequest): Response<ResponseBody> =
        service.updateUser(request)
}
