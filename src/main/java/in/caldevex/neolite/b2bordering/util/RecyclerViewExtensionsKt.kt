/*
 * Makes a RecyclerView snap one item at a time and moves a dot indicator to the snapped item
 * whenever it changes.
 */
@file:JvmName("RecyclerViewExtensionsKt")

package `in`.caldevex.neolite.b2bordering.util

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zhpan.indicator.IndicatorView

fun RecyclerView.attachSnapHelperDotIndicator(indicator: IndicatorView, size: Int) {
    indicator.setPageSize(size)
    val snapHelper = PagerSnapHelper()

    // attachToRecyclerView throws if a fling listener is already set, so the existing listener is
    // cleared first.
    this.onFlingListener = null

    snapHelper.attachToRecyclerView(this)

    // Starting at -1 lets the first found snap position always reach the indicator; later scrolls
    // notify it only when the position differs.
    var snapPos = -1
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)

            if (snapPos != position) {
                snapPos = position
                indicator.onPageSelected(snapPos)
            }
        }
    })
}
