/*
 * Builder-style helper for a PIN entry screen that enables a verify button based on the typed text
 * and runs a minutes:seconds countdown. setListenerButton attaches a text watcher that recomputes
 * the button's enabled state and alpha on every edit. startPinCodeCountDown replaces any timer
 * held in countDownTimer, which cancelPinCodeCountDown stops. The timer reads countDownTime when
 * it is created, so setTimeCountDown must be called before starting. Setter methods return the
 * same Builder for chaining.
 */
package com.android.savvycom.mvp.util

import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

class HandlerPinCode {
    class Builder {
        /**
         * Countdown length in milliseconds; the default is 300000.
         */
        var countDownTime = 5*60*1000

        private var countDownTimer: CountDownTimer? = null

        /**Set time count down
         * Dafult: 5 minute*/
        fun setTimeCountDown(time: Int): Builder {
            countDownTime = time
            return this
        }

        /**
         * Each call adds another watcher to the EditText, and all three text callbacks re-run the
         * check.
         */
        fun setListenerButton(edtInput: EditText, buttonVerify: Button):Builder{
            edtInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    buttonVerify.isEnabled = checkEdtChange(edtInput,buttonVerify)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    buttonVerify.isEnabled = checkEdtChange(edtInput,buttonVerify)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    buttonVerify.isEnabled = checkEdtChange(edtInput,buttonVerify)
                }
            })
            return this
        }

        /**
         * Returns true only when the trimmed text has at least 4 characters, and dims the button
         * to half alpha otherwise. For example, " 12 " trims to "12" and gives false.
         */
        private fun checkEdtChange(edtInput: EditText, buttonVerify: Button): Boolean{
            return if (TextUtils.isEmpty(edtInput.text.toString().trim())) {
                buttonVerify.alpha = 0.5f
                false
            } else if (edtInput.text.toString().trim().length < 4) {
                buttonVerify.alpha = 0.5f
                false
            } else {
                buttonVerify.alpha = 1F
                true
            }
        }

        /**Handler Count time down*/
        fun startPinCodeCountDown(
            countDownCallBack: (minute: String, second: String) -> Unit,
            countDownComplete: () -> Unit
        ) {
            // Cancelling first ensures only one timer ticks at a time.
            countDownTimer?.cancel()
            // Total time is countDownTime + 1100 ms, ticking every second. For example, 301100 ms
            // gives a first tick of 301 - 1 = 300 seconds, shown as "05":"00".
            countDownTimer = object : CountDownTimer(countDownTime + 1000 * 1 + 100L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val handler = Handler()
                    var f: Long = (millisUntilFinished / 1000) - 1
                    // Ticks that would compute a negative value are skipped.
                    if (f < 0) return
                    val minuteValue = f / 60
                    // Values below 10 are padded to two digits, so f = 725 becomes "12" and "05".
                    val minute: Any = if (minuteValue < 10) "0$minuteValue" else minuteValue
                    val secondValue = f % 60
                    val second: Any = if (secondValue < 10) "0$secondValue" else secondValue
                    countDownCallBack(minute.toString(), second.toString())
                }

                override fun onFinish() {
                    val handler = Handler()
                    countDownComplete()
                }
            }.start()


        }

        /** Stops the running countdown; its callbacks no longer fire. */
        fun cancelPinCodeCountDown() {
            countDownTimer?.cancel()
        }

    }
}
