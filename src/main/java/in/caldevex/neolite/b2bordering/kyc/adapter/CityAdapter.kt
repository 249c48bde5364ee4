/*
 * Feeds City entries to a filterable dropdown. The items live in cityList rather than in
 * ArrayAdapter's own storage, so getCount, getItem and getItemId all read that list. getView
 * inflates the row when nothing is recycled and shows the city and its GST state through a
 * formatted string resource. The filter returns the whole list for any non-null constraint, and a
 * chosen City is written back to the text field as its cityName.
 */
package `in`.caldevex.neolite.b2bordering.kyc.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.kyc.payloads.City

class CityAdapter(private val activityContext: Context, private val resourceId: Int = R.layout.view_holder_city): ArrayAdapter<City>(activityContext, resourceId) {

    /**
     * Setting this list does not notify observers, so rows refresh only when the filter publishes
     * its results.
     */
    var cityList: List<City> = listOf()
        set(list) {
            field = list
        }

    fun setData(list: List<City>) {
        cityList = list
    }

    override fun getCount(): Int {
        return cityList.size
    }

    override fun getItem(position: Int): City? {
        // Position must be below getCount(); the entries are non-null Cities, so no null is
        // returned here.
        return cityList[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the city's own cityId, so it follows the city rather than its position.
        return cityList[position].cityId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var itemView: View? = convertView
        if (convertView == null) {
            // The cast needs the adapter to be built with an Activity context; any other Context
            // throws ClassCastException.
            val inflater = (activityContext as Activity).layoutInflater
            itemView = inflater.inflate(resourceId, parent, false)
        }
        val currentCity = getItem(position)
        itemView?.findViewById<TextView>(R.id.tvLocation)?.let {
            it.text = context.getString(
                R.string.city_state,
                currentCity?.cityName,
                currentCity?.gstStateName
            )
        }
        // itemView is either the recycled view or a freshly inflated one, so it is non-null at
        // this point.
        return itemView!!
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                // Picking an entry puts only the city name in the field, without the state shown
                // in the row.
                return (resultValue as City).cityName
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredResults = FilterResults()
                // A null constraint leaves count at 0, which publishResults treats as invalidated.
                if (constraint != null) {
                    // No filtering is applied; the full list is returned
                    filteredResults.values = cityList
                    filteredResults.count = cityList.size
                }
                return filteredResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // For example, 12 cities give a count of 12 and refresh the rows; an empty list
                // invalidates the dropdown.
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

        }
    }
}
