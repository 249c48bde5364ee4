/*
 * Masks an EditText as a day/month/year entry and validates it while the user types. listen
 * attaches a TextWatcher. Its onTextChanged cuts the text to ten characters, adds or pads the two
 * dividers through manageDateDivider, and checks the day. It then checks the day against the month
 * and, once the year is complete, against February's length, and writes the result back with the
 * caret at the end. Every check goes through showError, so the last check that applies decides
 * which error shows. An edited flag swallows the onTextChanged call caused by that write-back.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R

/**
 * Nothing is masked until listen is called; building the object attaches no watcher.
 */
class DateInputMask(val editText:EditText, var textInputLayout: TextInputLayout? = null) {
    fun listen() { editText.addTextChangedListener(mDateEntryWatcher)}
    private val mDateEntryWatcher = object: TextWatcher {
        var edited = false
        val dividerCharacter = "/"

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The setText at the end of this method fires onTextChanged again. That nested call
            // finds edited true, resets it and returns, so the rewritten text is not processed
            // twice.
            if (edited) {
                edited = false
                return
            }

            // The day divider is handled first, at length 2, then the month divider at length 5.
            // Example: typing 1 then 2 gives "12", which becomes "12/".
            val fix = manageDateDivider(manageDateDivider(getEditText(), 2, start, before), 5, start, before)
            edited = true
            when {
                // Empty text clears any error left by an earlier entry.
                fix.isEmpty() -> showError(null)
            }
            var dd: Int? = null
            if (fix.length > 1) {
                // The day is the first two characters and is parsed only once both exist.
                dd = fix.substring(0, 2).toIntOrNull()
                when {
                    dd != null -> when {
                        // Days 1 to 31 pass here; day 0 is flagged and not checked further.
                        dd in 1..31 -> showError(null)
                        else -> showError(
                            App.context.resources.getString(
                                R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                            )
                        )
                    }
                }
            }
            // Later month and year checks test only upper bounds, so a day of 0 would pass them
            // and clear the error; nulling it skips those checks.
            if (dd == 0) dd = null
            var mm: Int? = null
            if (fix.length > 4) {
                // The month is characters 3 and 4. Below, it - 1 gives a 0-based index: 0, 2, 4,
                // 6, 7, 9 and 11 are the 31-day months, and 3, 5, 8 and 10 are the 30-day ones.
                // Example: "31/04" gives index 3, and 31 > 30 flags the error.
                mm = fix.substring(3, 5).toIntOrNull()
                mm?.let {
                    when(it - 1) {
                        in setOf(0,2,4,6,7,9,11) -> when {
                            dd != null -> when {
                                dd <= 31 -> showError(null)
                                else -> showError(
                                    App.context.resources.getString(
                                        R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                    )
                                )
                            }
                        }
                        in setOf(3,5,8,10) -> when {
                            dd != null -> when {
                                dd <= 30 -> showError(null)
                                else -> showError(
                                    App.context.resources.getString(
                                        R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                    )
                                )
                            }
                        }
                        // February allows 29 days until the year is known, so "30/02" fails and
                        // "29/02" passes.
                        1 -> when {
                            dd != null -> when {
                                dd <= 29 -> showError(null)
                                else -> showError(
                                    App.context.resources.getString(
                                        R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                    )
                                )
                            }
                        }
                        else -> when {
                            // Month 0 and months 13 to 99 land here and always flag the error
                            // while a day is present.
                            dd != null -> showError(
                                App.context.resources.getString(
                                    R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                )
                            )
                        }
                    }
                }
            }

            if (fix.length > 9) {
                // With all four year digits, February is checked against 28 or 29 days. Example:
                // "29/02/2023" fails and "29/02/2024" passes. For the other months the checks
                // repeat the month block with the same outcome.
                val yyyy = fix.substring(6, 10).toIntOrNull()
                if (yyyy != null) dd?.let {
                    mm?.let {
                        when (it - 1) {
                            // Inside yyyy?.let, it is the year; in the two when blocks after it,
                            // it is the month again.
                            1 -> yyyy?.let {
                                when {
                                    isLeap(it) -> when {
                                        dd!! <= 29 -> showError(null)
                                        else -> showError(
                                            App.context.resources.getString(
                                                R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                            )
                                        )
                                    }
                                    else -> when {
                                        dd!! <= 28 -> showError(null)
                                        else -> showError(
                                            App.context.resources.getString(
                                                R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        when (it - 1) {
                            in setOf(0,2,4,6,7,9,11) -> when {
                                dd!! <= 31 -> showError(null)
                                else -> showError(
                                    App.context.resources.getString(
                                        R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                    )
                                )
                            }
                        }
                        when (it - 1) {
                            in setOf(3,5,8,10) -> when {
                                dd!! <= 30 -> showError(null)
                                else -> showError(
                                    App.context.resources.getString(
                                        R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                                    )
                                )
                            }
                        }
                    }
                }
            }
            editText.setText(fix)
            // The caret moves to the end after every rewrite, even for edits made mid-text.
            editText.setSelection(editText.text.length)
        }

        private fun isLeap(year: Int): Boolean {
            // Divisible by 400, or by 4 but not by 100: 2000 is leap, 1900 is not.
            return year % 400 == 0 || year % 4 == 0 && year % 100 != 0
        }

        // Appends the divider once the text reaches the given position; a single digit before a typed divider gets a leading zero
        private fun manageDateDivider(working: String, position: Int, start: Int, before: Int): String {
            // Acts only when the length equals position: either two digits await a divider, or a
            // divider was typed after a single digit.
            if (working.length == position) {
                if (working[position - 1] == '/'){
                    // A divider after a non-digit, or one from an edit at or past position, is
                    // removed rather than padded. Example: "//" becomes "/".
                    if(before > position || start >= position || !Character.isDigit(working[position-2])) {
                        return working.dropLast(1)
                    }else {
                        // Pads the lone digit: "5/" becomes "05/", and at position 5 "12/5/"
                        // becomes "12/05/".
                        return StringBuilder(working).insert(position - 2, "0").toString()
                    }
                }
                // An edit that starts at or past position, such as a backspace over the divider
                // (start 2 on "12/"), returns the text unchanged, so the divider is not added
                // back. Otherwise the divider is appended.
                return if (before > position || start >= position) {
                    working.dropLast(1)
                    working
                } else {
                    working.plus(dividerCharacter)
                }
            }
            return working
        }

        // Caps the text at ten characters, the length of dd/mm/yyyy, so extra input is dropped
        // when fix is written back.
        private fun getEditText():String{
            return when {
                editText.text.length >= 10 -> editText.text.toString().substring(0, 10)
                else -> editText.text.toString()
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {}

        // Inside the watcher this member extension is chosen over the standard toIntOrNull. Every
        // field parse here therefore sets the format error on failure, as well as returning null.
        fun String.toIntOrNull() : Int? {
            return try {
                this.toInt()
            } catch (e: Exception) {
                showError(
                    App.context.resources.getString(
                        R.string.enter_date_in_KYC_DATE_FORMAT_VIEW
                    )
                )
                null
            }
        }
    }
    /**
     * A non-null textInputLayout receives the error; otherwise the EditText's own error is set.
     * Passing null clears it.
     */
    fun showError(errorMsg: String?) {
        when {
            this.textInputLayout != null -> this.textInputLayout!!.error = errorMsg
            else -> this.editText.error = errorMsg
        }
    }
}
