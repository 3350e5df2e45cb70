/*
 * A Dialog with a custom layout whose title, message, optional scrollable HTML message and up to
 * two buttons are set through setters before it is shown. onCreate inflates the layout, finds the
 * views and calls setData, which copies the stored texts into them. show calls setData again after
 * super.show, so texts changed after the first creation still appear. The message shown is chosen
 * by priority: a SpannableStringBuilder first, then a SpannableString, then the plain string.
 */
package com.rennevio.rides.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennevio.rides.R;

public class CustomAlertDialog extends Dialog {
    private String title, message, scrollableMessage, positiveButtonText, negativeButtonText;
    /**
     * Attached to the buttons only in onCreate, so replacing a listener after the dialog has first
     * been created does not change what the buttons do.
     */
    private View.OnClickListener btYesListener = null, btNoListener = null;
    private AppCompatTextView textView_dialog_title, textView_dialog_message, textView_confirm, textView_cancel;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getScrollableMessage() {
        return scrollableMessage;
    }

    public void setScrollableMessage(String scrollableMessage) {
        this.scrollableMessage = scrollableMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CustomAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setPositiveButton(String positiveText, View.OnClickListener onPositiveClicked) {
        this.positiveButtonText = positiveText;
        btYesListener = onPositiveClicked;
    }

    /**
     * A text of "DONT_HAVE", or null, hides the cancel view; an empty string shows it with the
     * R.string.no label.
     */
    public void setNegativeButton(String negativeText, View.OnClickListener onNegativeClicked) {
        this.negativeButtonText = negativeText;
        btNoListener = onNegativeClicked;
    }

    protected CustomAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_popup_dialog);

        textView_dialog_title = (AppCompatTextView) findViewById(R.id.textView_dialog_title);
        textView_dialog_message = (AppCompatTextView) findViewById(R.id.textView_dialog_message);
        textView_confirm = (AppCompatTextView) findViewById(R.id.textView_dialog_confirm);
        textView_cancel = (AppCompatTextView) findViewById(R.id.textView_dialog_cancel);
        TextView textViewScrollableMessage = (AppCompatTextView) findViewById(R.id.textView_scrollable_message);
        ScrollView scrollViewMessageBody = (ScrollView) findViewById(R.id.scrollView_message_body);

        setData();

        // The scroll area is made visible only here, so it appears only when a non-empty
        // scrollableMessage was set before the dialog was first created; its text is parsed as
        // HTML.
        if (scrollableMessage != null && !scrollableMessage.equalsIgnoreCase("")) {
            textViewScrollableMessage.setText(Html.fromHtml(scrollableMessage));
            scrollViewMessageBody.setVisibility(View.VISIBLE);
        }
        textView_confirm.setOnClickListener(btYesListener);
        textView_cancel.setOnClickListener(btNoListener);

    }

    /**
     * Expects the views from onCreate to exist, so it works only once the dialog has been created;
     * calling it earlier dereferences null views.
     */
    public void setData() {
        if (negativeButtonText != null) {
            if (negativeButtonText.equals("DONT_HAVE")) {
                textView_cancel.setVisibility(View.GONE);
            } else {
                textView_cancel.setVisibility(View.VISIBLE);
            }
        } else {
            textView_cancel.setVisibility(View.GONE);
        }

        // title and positiveButtonText must be set before showing, even if only to "", because
        // equals is called on both; "" selects the R.string.yes label here and the app name for
        // the title.
        textView_confirm.setText(positiveButtonText.equals("") ? getContext().getResources().getString(R.string.yes) : positiveButtonText);
        if (negativeButtonText != null) {
            textView_cancel.setText(negativeButtonText.equals("") ? getContext().getResources().getString(R.string.no) : negativeButtonText);
        }
        textView_dialog_title.setText(title.equals("") ? getContext().getResources().getString(R.string.app_name) : title);
        // A non-null SpannableStringBuilder wins over a SpannableString, which in turn wins over
        // the plain message.
        if (spannableMessage != null) {
            textView_dialog_message.setText(spannableMessage, TextView.BufferType.SPANNABLE);
        } else if (spannedMessage != null) {
            textView_dialog_message.setText(spannedMessage, TextView.BufferType.SPANNABLE);
        } else {
            textView_dialog_message.setText(message);
        }
    }

    @Override
    public void show() {
        // On the first show, super.show triggers onCreate, so setData runs twice; on later shows
        // only this call refreshes the texts.
        super.show();
        setData();
    }

    /**
     * Set through the SpannableStringBuilder overload of setMessage; once non-null it takes
     * priority over both other message forms.
     */
    private SpannableStringBuilder spannableMessage = null;

    public void setMessage(SpannableStringBuilder message) {
        this.spannableMessage = message;
    }

    /**
     * Set through the SpannableString overload; used only when no SpannableStringBuilder message
     * is set.
     */
    private SpannableString spannedMessage = null;

    public void setMessage(SpannableString message) {
        this.spannedMessage = message;
    }
}
