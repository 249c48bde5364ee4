/*
 * Shows a list of text nudges as RecyclerView rows, with a bullet beside each only when there is
 * more than one. A nudge longer than 100 characters is bound as a shortened preview ending in a
 * clickable "Show more" link. Tapping the link swaps in the full text followed by "Show less", and
 * tapping that puts the preview back. Both links are spans that hold the row's ViewHolder and
 * write straight into its description view, so the expanded state lives only in the view and every
 * rebind starts again from the preview.
 */
package `in`.caldevex.neolite.b2bordering.cart.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.LytCartNudgeBinding

class NudgeAdapter(private val nudges: List<String>) :
    RecyclerView.Adapter<NudgeAdapter.ViewHolder>() {

    private companion object {
        /**
         * Longest nudge shown whole; longer ones are cut so that the preview, including its "..."
         * ending, is exactly this many characters.
         */
        private const val MAX_LENGTH_BEFORE_TRUNCATE = 100
    }

    class ViewHolder(binding: LytCartNudgeBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvCartNudgeDescription = binding.tvCartNudge
        val tvBulletPoint = binding.tvBulletPoint
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LytCartNudgeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val nudge = nudges[position]

        // Set in both directions because a recycled holder keeps whatever visibility it was last
        // given.
        holder.tvBulletPoint.visibility = if (nudges.size > 1) View.VISIBLE else View.GONE

        if (nudge.length > MAX_LENGTH_BEFORE_TRUNCATE) {
            // Example: a 150-character nudge keeps its first 97 characters plus "...", giving 100
            // characters, and the appended "Show more" then occupies indices 100 to 109.
            val truncatedText = "${nudge.substring(0, MAX_LENGTH_BEFORE_TRUNCATE - 3)}..."
            val spannableString = SpannableStringBuilder(truncatedText).apply {
                append("Show more")
                // The span is handed this same builder, so "Show less" later restores exactly this
                // preview text.
                setSpan(
                    ShowMoreClickableSpan(holder, this, nudge, holder.tvCartNudgeDescription.context),
                    truncatedText.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.tvCartNudgeDescription.text = spannableString
            // LinkMovementMethod is what delivers taps to the clickable span; without it the link
            // would not respond.
            holder.tvCartNudgeDescription.movementMethod = LinkMovementMethod.getInstance()
        } else {
            holder.tvCartNudgeDescription.text = nudge
            // Cleared because a recycled holder may still carry link handling from a truncated
            // nudge.
            holder.tvCartNudgeDescription.movementMethod = null
        }
    }

    override fun getItemCount(): Int = nudges.size

    private class ShowMoreClickableSpan(
        private val holder: ViewHolder,
        private val spannableString: SpannableStringBuilder,
        private val nudge: String,
        private val context: Context
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val fullText = "$nudge Show less"
            val expandedSpannable = SpannableStringBuilder(fullText).apply {
                // The span starts at the text length minus 9, the length of "Show less", so only
                // those two words are clickable.
                setSpan(
                    ShowLessClickableSpan(spannableString, holder, context),
                    fullText.length - 9, // "Show less".length
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.tvCartNudgeDescription.text = expandedSpannable
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context,R.color.secondary_color)
            ds.isUnderlineText = true
        }
    }

    private class ShowLessClickableSpan(
        private val spannableString: SpannableStringBuilder,
        private val holder: ViewHolder,
        private val context: Context
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            holder.tvCartNudgeDescription.text = spannableString
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context,R.color.secondary_color)
            ds.isUnderlineText = true
        }
    }
}
