/*
 * Material autocomplete field that keeps the typed text when a suggestion is picked. It passes the
 * suggestion to a listener set through setItemClickListener. When the back key is pressed while
 * suggestions are showing, the field first tries to hide the soft keyboard. If that works, it
 * consumes the key instead of passing it to the base class.
 */
package `in`.caldevex.neolite.b2bordering.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class NoReplaceAutoCompleteTextView : MaterialAutoCompleteTextView {
    /**
     * Stays null until setItemClickListener is called; while null, picking a suggestion does
     * nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(text: String?)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }


    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }


    // Hands the selected suggestion to the listener instead of replacing the typed text
    override fun replaceText(text: CharSequence) {
        // The field's text is never changed here, so the query the user typed stays in place.
        itemClickListener?.onClick(text.toString())
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a back press while the suggestion popup is open gets this handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Tries HIDE_NOT_ALWAYS first, then HIDE_IMPLICIT_ONLY only if the first call reports
            // that nothing was hidden.
            if (imm.hideSoftInputFromWindow(
                    findFocus().applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                ) || imm.hideSoftInputFromWindow(
                    findFocus().applicationWindowToken,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            ) {
                // Consumes the back press, so the base handling that would otherwise act on it is
                // skipped.
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
