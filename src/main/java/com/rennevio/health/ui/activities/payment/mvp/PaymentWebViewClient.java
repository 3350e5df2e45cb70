/*
 * Steers the payment WebView. Every navigation is intercepted: a URL containing either checkout
 * marker is handed to another app through an ACTION_VIEW intent, and any other URL is loaded in
 * the same WebView. When a page finishes, its URL fragment decides whether the owning
 * TMPaymentView ends the activity with a result. SSL errors raise a dialog whose buttons cancel
 * the load. The callbacks use the view's context and binding, which onViewInit sets before any
 * page is loaded.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.rennevio.rides.utils.CustomAlertDialog;
import com.rennevio.rides.utils.DialogConstants;

import java.util.Objects;

class PaymentWebViewClient extends WebViewClient
{
    /**
     * The view that supplies the context for intents and dialogs, the binding that records the
     * loaded state, and showPaymentResult, which ends the activity.
     */
    final TMPaymentView paymentView;

    PaymentWebViewClient(TMPaymentView paymentView)
    {
        this.paymentView = paymentView;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        // Overload that receives a WebResourceRequest, with the same routing as the String
        // overload below. Both branches return true, so the WebView never navigates on its own:
        // the URL is either reloaded explicitly or passed to another app. For example, a link
        // containing "tokenized_checkout" opens outside, and the payment page stays where it was.
        if (request.getUrl().toString().contains("terms-of-use-checkout") ||
            request.getUrl().toString().contains("tokenized_checkout"))
        {
            Uri uri = Uri.parse(request.getUrl().toString());
            paymentView.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else
        {
            view.loadUrl(request.getUrl().toString());
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Older String overload; it routes a URL exactly as the request overload above does.
        if (url.contains("terms-of-use-checkout") || url.contains("tokenized_checkout"))
        {
            Uri uri = Uri.parse(url);
            paymentView.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else
        {
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
    {
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
    }

    @Override
    public void onPageFinished(WebView webView, String url)
    {
        // Set on every finished page, before the fragment checks, so a page that ends the activity
        // is still marked loaded.
        paymentView.binding.setPageLoaded(Boolean.TRUE);

        /*
         * Finish with a result depending on the fragment the payment page ends on
         */
        if (url.contains("#completed"))
        {
            paymentView.showPaymentResult(Activity.RESULT_OK, null);
        }
        else if (url.contains("#error"))
        {
            // The message is everything after the last '='. For example,
            // "...#error?msg=Card%20declined" gives "Card%20declined", and then "Card declined".
            // Only %20 is decoded. If there is no '=', lastIndexOf gives -1 and the whole URL
            // becomes the message.
            String errorMessage = url.substring(url.lastIndexOf("=") + 1);
            errorMessage = errorMessage.replace("%20", " ");
            paymentView.showPaymentResult(DialogConstants.PAYMENT_ERROR, errorMessage);
        }
        else if (url.contains("#closeiFrame"))
        {
            // Result code 0 equals Activity.RESULT_CANCELED, so closing the iframe reports a
            // cancellation.
            paymentView.showPaymentResult(0, null);
        }

        super.onPageFinished(webView, url);
    }

    @Override
    public void onLoadResource(WebView view, String url)
    {
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
    {
        Objects.toString(request);
        Objects.toString(errorResponse);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request)
    {
        Objects.toString(request);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError)
    {
        String message = "SSL Certificate error.";
        // Only the primary error chooses the text; any other code keeps the generic message.
        switch (sslError.getPrimaryError())
        {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "Invalid hostname for the certificate.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is invalid.";
                break;
        }
        // Appended to every variant, for example "The certificate has expired. The page cannot be
        // loaded securely."
        message += " The page cannot be loaded securely.";

        // Inform the user and stop loading the page on a certificate error
        CustomAlertDialog sslErrorAlertDialog = new CustomAlertDialog(paymentView.context);

        sslErrorAlertDialog.setTitle("Error");
        sslErrorAlertDialog.setMessage(message);
        // Both buttons run the same handler, so the user cannot choose to proceed and the load is
        // cancelled either way.
        sslErrorAlertDialog.setPositiveButton("OK", view -> cancelSslDialog(sslErrorAlertDialog, handler, view));
        sslErrorAlertDialog.setNegativeButton("Cancel", view -> cancelSslDialog(sslErrorAlertDialog, handler, view));
        sslErrorAlertDialog.show();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl)
    {
    }

    private static void cancelSslDialog(CustomAlertDialog alertDialog, SslErrorHandler sslErrorHandler, View view)
    {
        alertDialog.dismiss();
        sslErrorHandler.cancel();
    }
}
