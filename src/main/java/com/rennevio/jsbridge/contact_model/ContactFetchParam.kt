/*
 * Gson-mapped contact lookup request; limit and offset are typed Any, so Gson yields whatever JSON
 * type arrives, numbers as Double.
 */
package com.rennevio.jsbridge.contact_model

import com.google.gson.annotations.SerializedName

data class ContactFetchParam(

    @SerializedName("callbackReferenceId")
    val callbackReferenceId : String ,

    @SerializedName("keyword")
    val keyword : String ,

    @SerializedName("limit")
    val limit : Any,

    @SerializedName("offset")
    val offset : Any

)
