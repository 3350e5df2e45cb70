/*
 * Gson target for a payment reply: a status code, an errors object, and transaction details with a
 * message, payment id and redirect URL. Keys missing from the JSON leave Status at 0 and the
 * object fields null. Errors declares no fields, so anything the server sends under that key is
 * dropped, and only a non-null Errors shows it was present.
 */
package com.rennevio.health.ui.activities.payment.apimodel;

import com.google.gson.annotations.SerializedName;

public class TMPaymentResponse {

    @SerializedName("Errors")
    private Errors Errors;

    @SerializedName("Status")
    private int Status;

    @SerializedName("TransactionDetails")
    private TransactionDetails TransactionDetails;

    /**
     * In these accessors a bare name such as Errors resolves to the field, not the nested type,
     * because Java prefers a variable when a name could mean either.
     */
    public Errors getErrors () {
        return Errors;
    }

    public int getStatus () {
        return Status;
    }

    public TransactionDetails getTransactionDetails () {
        return TransactionDetails;
    }

    public void setErrors (Errors Errors) {
        this.Errors = Errors;
    }

    public void setStatus (int Status) {
        this.Status = Status;
    }

    public void setTransactionDetails (TransactionDetails TransactionDetails) {
        this.TransactionDetails = TransactionDetails;
    }

    public static class Errors {
    }

    public static class TransactionDetails {

        @SerializedName("Message")
        private String Message;

        @SerializedName("PaymentId")
        private String PaymentId;

        @SerializedName("RedirectURL")
        private String RedirectURL;

        public String getMessage () {
            return Message;
        }

        public String getPaymentId () {
            return PaymentId;
        }

        public String getRedirectURL () {
            return RedirectURL;
        }

        public void setMessage (String Message) {
            this.Message = Message;
        }

        public void setPaymentId (String PaymentId) {
            this.PaymentId = PaymentId;
        }

        public void setRedirectURL (String RedirectURL) {
            this.RedirectURL = RedirectURL;
        }
    }
}
