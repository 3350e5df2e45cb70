/*
 * Builds a dialog from a custom layout whose header, title and message come from the constructor
 * and whose positive button comes from setPositiveButton. buildDialog settles each view's
 * visibility from its text at that moment and then creates the dialog, so button text must be set
 * before it is called.
 */
package com.rennevio.superApp.base.ui.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.rennevio.rides.R

@SuppressLint("InflateParams")
class AlertDialogHelper(
     context: Context,
     headerText: CharSequence?,
     titleText: CharSequence?,
     messageText: CharSequence?,
     private val cancelable: Boolean
) {

    /**
     * Views are lazy without locking, so touch this helper from one thread only; the layout is
     * inflated without a parent because the dialog hosts it.
     */
    private val dialogView by lazyFast {
        LayoutInflater.from(context).inflate(R.layout.layout_dialog, null)
    }
    /**
     * Reading dialogView here inflates the layout during construction.
     */
    private val dialogBuilder = AlertDialog.Builder(context).setView(dialogView)
    private val header by lazyFast { dialogView.findViewById<MaterialTextView>(R.id.textViewHeader)!! }
    private val title by lazyFast { dialogView.findViewById<MaterialTextView>(R.id.textViewTitle)!! }
    private val message by lazyFast { dialogView.findViewById<MaterialTextView>(R.id.textViewDescription)!! }
    private val neutralButton by lazyFast { dialogView.findViewById<MaterialButton>(R.id.textButtonNeutral)!! }
    private val positiveButton by lazyFast { dialogView.findViewById<MaterialButton>(R.id.textButtonYes)!! }
    private val negativeButton by lazyFast { dialogView.findViewById<MaterialButton>(R.id.textButtonNo)!! }
    private var dialog: AlertDialog? = null



    private fun hideIfEmpty(view: TextView) {
        view.also {
            // Null or empty text removes the view; for example, a null messageText drops the
            // description row.
            it.visibility = if (it.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }


    fun buildDialog(): AlertDialog {
        hideIfEmpty(header)
        hideIfEmpty(title)
        hideIfEmpty(message)
        hideIfEmpty(positiveButton)
        hideIfEmpty(negativeButton)
        hideIfEmpty(neutralButton)

        // Each call creates a new dialog and replaces the one that button clicks dismiss.
        dialog = dialogBuilder.setCancelable(cancelable).create()
        return dialog!!
    }

    fun setPositiveButton(text: CharSequence, callback: (() -> Unit)?) {
        positiveButton.also {
            it.text = text
            it.setOnClickListener {
                // The callback runs before dismissal; clicks before buildDialog dismiss nothing
                // because dialog is still null.
                callback?.invoke()
                dialog?.dismiss()
            }
        }
    }

    init {
        header.text = headerText
        title.text = titleText
        message.text = messageText
    }


}
