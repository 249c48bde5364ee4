/*
 * Shows seven weekday circles and lets the user toggle each one, keeping
 * uiOpeningHours.selectedDays in step with the UI. Each holder reads its day's flag when bound and
 * styles itself green or grey. A tap flips the flag through handleItemSelection, which writes a
 * new selectedDays via updated and reports the position and new state to DayPickerListener.
 * Positions follow the order of weekDays.
 */
package `in`.caldevex.neolite.b2bordering.kyc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderDayPickerBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.UIOpeningHours
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.updated

class DayPickerAdapter(var uiOpeningHours: UIOpeningHours, val listener: DayPickerListener): RecyclerView.Adapter<DayPickerAdapter.DayPickerHolder>() {

    lateinit var view: View

    /**
     * The letters repeat (T, S), so a day is identified by its position, not its letter;
     * selectedDays is indexed by the same position and needs at least seven entries.
     */
    private val weekDays: ArrayList<Char> = arrayListOf('M', 'T', 'W', 'T', 'F', 'S', 'S')

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayPickerHolder {
        return DayPickerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_holder_day_picker, parent, false))
    }

    override fun onBindViewHolder(holder: DayPickerHolder, position: Int) {
        holder.bind()
    }

    /**
     * The count is fixed at seven, whatever uiOpeningHours holds.
     */
    override fun getItemCount() = weekDays.size

    inner class DayPickerHolder(private val bindDay: ViewHolderDayPickerBinding): RecyclerView.ViewHolder(bindDay.root) {
        fun bind() {
            // A day that is already selected goes through handleItemSelection(true), so every bind
            // of it also calls the listener with true.
            if (uiOpeningHours.selectedDays[absoluteAdapterPosition])
                handleItemSelection(true)
            else {
                itemView.setBackgroundResource(R.drawable.bg_grey_border_circle)
                bindDay.tvWeekDay.setTextColor(ContextCompat.getColor(bindDay.root.context, R.color.grey_1))
            }
            bindDay.tvWeekDay.text = weekDays[absoluteAdapterPosition].toString()
            // For example, if the flag is false, the tap passes true: the flag is set, the circle
            // turns green, and daySelectionListener(position, true) fires.
            itemView.setOnClickListener {
                handleItemSelection(!uiOpeningHours.selectedDays[absoluteAdapterPosition])
            }
        }

        private fun handleItemSelection(dayChecked: Boolean) {
            if (dayChecked) {
                // The guard skips the rewrite when the flag is already true, as on the bind path.
                if(!uiOpeningHours.selectedDays[absoluteAdapterPosition]) {
                    uiOpeningHours.selectedDays  = uiOpeningHours.selectedDays.updated(absoluteAdapterPosition, true)
                }
                itemView.setBackgroundResource(R.drawable.bg_green_border_circle)
                bindDay.tvWeekDay.setTextColor(ContextCompat.getColor(bindDay.root.context, R.color.white))
                listener.daySelectionListener(absoluteAdapterPosition, true)
            } else {
                // Deselection always writes the flag, unlike the selected branch.
                uiOpeningHours.selectedDays  = uiOpeningHours.selectedDays.updated(absoluteAdapterPosition, false)
                itemView.setBackgroundResource(R.drawable.bg_grey_border_circle)
                bindDay.tvWeekDay.setTextColor(ContextCompat.getColor(bindDay.root.context, R.color.grey_1))
                listener.daySelectionListener(absoluteAdapterPosition, false)
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface DayPickerListener {
        fun daySelectionListener(day: Int, isSelected: Boolean)
    }
}
