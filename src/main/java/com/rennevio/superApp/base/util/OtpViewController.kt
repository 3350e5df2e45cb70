package com.rennevio.superApp.base.util

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * To create the OtpViewController instance pass all 6 input fields
 * in order from first to last index. Otherwise, setup your own required the digitWatcher
 * with proper logic.
 * **/
class OtpViewController(private val digitFields: List<TextInputEditText>) {

    private val logTag = "OtpViewController"

    init {
        // Any count other than six throws, because indices 0..5 are hard-coded below.
        if (digitFields.size != 6)
            throw Exception("At least 6 OTP FieldViews required...")

        digitFields.forEachIndexed { i, fieldView ->
            fieldView.addTextChangedListener(digitWatcher(i))
            fieldView.setOnKeyListener { view, keyCode, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // 1.if cursor at 2nd to 6th fieldView and it is Empty then move focus on previous EditText & clear it.
                    if (i in 1..5 && digitFields[i].text.isNullOrEmpty()) {
                        digitFields[i - 1].text?.clear()
                        digitFields[i - 1].requestFocus()
                    }

                    // 2. if current fieldView is not empty then clear only that fieldView
                    else if (!digitFields[i].text.isNullOrEmpty()) {
                        digitFields[i].text?.clear()
                    }
                }
                // Returning false leaves the delete key unconsumed, so the field's default
                // handling still runs.
                false
            }
        }
    }

    fun isComplete() = digitFields.all { !it.text.isNullOrEmpty() }

    fun getOtp(): String? {
        val otp = digitFields.map { it.text.toString() }.joinToString("")
        // Null unless the joined text of all fields is exactly six characters.
        return if (otp.length == 6) otp else null
    }

    private fun digitWatcher(index: Int) = object : TextWatcher {

        private var previousText = ""

        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrEmpty()) return

            // Detached while setText runs, so that change does not re-enter this watcher.
            digitFields[index].removeTextChangedListener(this)

            // if edit text holds a single character
            val text: String = if (editable?.length == 1) {
                editable.toString()
            }
            // if use typing to next empty field partial previous content
            // below logic remove the previous content and save only recent typed single digit number.
            else {
                // Example: the field held "3" and the user typed 7, giving "37". Removing "3"
                // leaves "7", and first() keeps a single digit.
                val replacedText = editable?.toString()?.replaceFirst(previousText, "")
                replacedText?.first().toString()
            }

            digitFields[index].setText(text)
            digitFields[index].addTextChangedListener(this)

            // move focus to the next EditText
            if (index < 5) {
                digitFields[index + 1].requestFocus()
            } else {
                // set cursor at the end of the last editText, so we user can modify it.
                digitFields[index].setSelection(text.length)
            }
        }

        override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            previousText = text?.toString() ?: ""
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }
}
