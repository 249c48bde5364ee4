package `in`.caldevex.neolite.b2bordering.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves room below the last item of a list, so that a floating view doesn't cover it. */
class LastItemSpaceItemDecoration(private val space: Int = 240) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
