/*
 * Plain result of a permission request: success flag, error code and message.
 */
package com.rennevio.jsbridge.contact_model

data class PermissionResponse(
    val errorCode: String,
    val message: String,
    val success: Boolean
)
