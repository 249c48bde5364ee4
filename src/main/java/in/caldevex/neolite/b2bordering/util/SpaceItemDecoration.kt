/*
 * Sets the space RecyclerView leaves around each item. Vertical space always goes below the item.
 * Horizontal space goes in full on both sides only for a single-span vertical list, and is halved
 * on each side in every other case.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val vertical: Int,
    private val horizontal: Int,
    private val spanCount: Int = 1,
    private val orientation: Int = RecyclerView.VERTICAL
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (spanCount == 1) {
            outRect.bottom = vertical
            if (orientation == RecyclerView.VERTICAL) {
                outRect.left = horizontal
                outRect.right = horizontal
            } else {
                // Each side gets half, so two neighbouring items together make one full gap. With
                // horizontal = 16, each side gets 8, and integer division drops an odd remainder.
                outRect.left = horizontal / 2
                outRect.right = horizontal / 2
            }
        } else {
            outRect.bottom = vertical
            outRect.right = horizontal / 2
            outRect.left = horizontal / 2
        }
    }
}
