package `in`.caldevex.neolite.b2bordering.returns.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A row swiped towards the start reports its adapter position and is put back in place, so a
 * swipe acts on the row without removing it. Rows can't be dragged.
 */
class SwipeCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val onSwiped: (Int) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(0, ItemTouchHelper.START)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        adapter.notifyItemChanged(position)
        onSwiped.invoke(position)
    }
}
