/*
 * Each watch call replaces the earlier listener, and every text change restarts one main-thread
 * timer, so the callback fires once with the final text.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls back with an EditText's text once typing has paused for the given delay. */
class EditTextDebounce private constructor(private val editText: EditText) {

    interface DebounceCallback {
        fun onFinished(result: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var watcher: TextWatcher? = null

    fun watch(callback: DebounceCallback, delayMs: Long) {
        // Keeps at most one watcher on the field, so a second watch call doesn't make the callback
        // fire twice.
        watcher?.let { editText.removeTextChangedListener(it) }
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Drops the pending callback. Typing at 0 and 100 ms with a 300 ms delay fires
                // once, at 400 ms.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({ callback.onFinished(s?.toString().orEmpty()) }, delayMs)
            }
        }.also { editText.addTextChangedListener(it) }
    }

    fun watch(callback: DebounceCallback, delayMs: Int) = watch(callback, delayMs.toLong())

    companion object {
        fun create(editText: EditText) = EditTextDebounce(editText)
    }
}
