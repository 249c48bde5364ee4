/*
 * Builds the home screen as a vertical list of sections, where each row hosts a nested
 * RecyclerView of either banners or products. setData swaps in the section list, and
 * onBindViewHolder hands each widget to the inner view holder, which sets a fresh layout manager,
 * spacing decoration and child adapter on every bind. Maps keyed by position keep state across
 * holder reuse: the child banner adapters, their auto-rotation timers, banner heights reported
 * after images load, and each row's nested scroll state. dispose disposes the stored banner
 * adapters and cancels the stored timers, which otherwise keep firing on their own background
 * threads.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.databinding.RowHomeSectionBinding
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.SpaceItemDecoration
import `in`.caldevex.neolite.b2bordering.util.attachSnapHelperDotIndicator
import `in`.caldevex.neolite.common.payloads.Banner
import `in`.caldevex.neolite.common.payloads.RotationDirection
import `in`.caldevex.neolite.common.payloads.Widget
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.util.Timer
import java.util.TimerTask

class HomeAdapter(
    private val bannerActionListener: BannerActionListener,
    private val productActionListener: ProductActionListener
) : RecyclerView.Adapter<HomeAdapter.HomeSectionViewHolder>() {

    /**
     * One rotation timer per section position; a rebind of that position cancels the old timer
     * before storing the new one.
     */
    private val timerMap: MutableMap<Int,Timer> = mutableMapOf()
    private var sections: List<Widget> = listOf()

    /**
     * Latest BannerAdapter per position, kept here so dispose can reach adapters whose holders
     * were recycled.
     */
    private var bannerAdapterMap: MutableMap<Int,BannerAdapter> = mutableMapOf()
    /**
     * Pixel height reported by a banner row's loaded image, applied to rvItems on the next bind of
     * that position; cleared by setData.
     */
    private var bannerHeightMap: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Saved nested layout manager state per layout position, restored at the end of bind so each
     * row keeps its horizontal scroll offset.
     */
    private val scrollStates = mutableMapOf<Int, Parcelable?>()

    /**
     * Saves the nested scroll offset before the holder is reused for a different row.
     */
    override fun onViewRecycled(holder: HomeSectionViewHolder) {
        super.onViewRecycled(holder)
        scrollStates[holder.layoutPosition] = holder.binding.rvItems.layoutManager?.onSaveInstanceState()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeSectionViewHolder {
        val binding = DataBindingUtil.inflate<RowHomeSectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_home_section, parent, false
        )
        return HomeSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeSectionViewHolder, position: Int) {
        holder.bind(sections[position], position)
    }

    override fun getItemCount(): Int = sections.size

    /**
     * Scroll states are cleared first so rebound rows don't restore offsets from the old sections.
     * notifyDataSetChanged only schedules rebinding for the next layout pass, so clearing heights
     * after it still happens before rows rebind.
     */
    fun setData(sections: List<Widget>) {
        this.sections = sections
        scrollStates.clear()
        notifyDataSetChanged()
        bannerHeightMap.clear()
    }
    /**
     * Rebinds only product rows, each with a new HomeProductAdapter, leaving banner rows and their
     * timers alone.
     */
    fun notifyProductWidgets() {
        sections.forEachIndexed { index, widget ->
            if(widget is Widget.ProductWidget) notifyItemChanged(index)
        }
    }
    inner class HomeSectionViewHolder(
        val binding: RowHomeSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This holder's own timer, so a rebind stops rotation left over from whatever widget the
         * holder showed before, even at another position.
         */
        private var rotationTimer: Timer? = null

        fun bind(
            widget: Widget,
            position: Int
        ) {
            binding.apply {
                tvTitle.text = widget.title
                tvViewAll.isVisible = widget.title != null
                tvViewAll.isVisible = widget.viewAllDeeplink != null
                // The title bar shows when either the title or the deeplink is non-blank.
                rlTitle.isVisible = !widget.title.isNullOrBlank() || !widget.viewAllDeeplink.isNullOrBlank()
                rvIndicator.isVisible = false
                // Listeners are reset because they would otherwise pile up across binds, and a
                // banner row's snap fling listener would carry over to a product row.
                rvItems.clearOnScrollListeners()
                rvItems.onFlingListener = null
                rotationTimer?.cancel()
                when (widget) {
                    is Widget.BannerWidget -> bindBannerWidget(binding, widget, position)
                    is Widget.ProductWidget -> bindProductWidget(binding, widget)
                }

                tvViewAll.setOnClickListener {
                    bannerActionListener.onViewAllClicked(widget)
                }
                // Saves the offset whenever scrolling settles, keyed by the holder's current
                // layout position.
                binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrollStates[layoutPosition] = binding.rvItems.layoutManager?.onSaveInstanceState()
                        }
                    }
                })
                // Runs after the new layout manager and adapter are attached, so the saved state
                // goes into the manager actually in use.
                scrollStates[layoutPosition]?.let {
                    binding.rvItems.layoutManager?.onRestoreInstanceState(it)
                }
                // Applies data binding now rather than on the next frame, so the row measures with
                // the new content.
                executePendingBindings()
            }
        }

        private fun bindBannerWidget(
            binding: RowHomeSectionBinding,
            widget: Widget.BannerWidget,
            position: Int
        ) {
            with(binding) {
                // Uses the height measured from an earlier image load, if any, otherwise wraps
                // content.
                rvItems.layoutParams.height = bannerHeightMap[position] ?: WRAP_CONTENT
                // Snapping and dots apply only to a horizontal, single-column widget with several
                // items; for example three items give three dots.
                val isSnapHelperSetup = widget.horizontalScrollable && widget.colCount==1 && widget.items.size>1
                val isHorizontalScroll = widget.horizontalScrollable && widget.rowCount==1
                // Widgets that don't scroll horizontally lay out vertically.
                val orientation = if(!widget.horizontalScrollable) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
                val rowCount = if(isHorizontalScroll) 1 else widget.rowCount
                val layoutManager = GridLayoutManager(root.context, rowCount, orientation, false)
                rvItems.layoutManager = layoutManager
                rvIndicator.isVisible = isSnapHelperSetup
                if (isSnapHelperSetup) {
                    rvItems.attachSnapHelperDotIndicator(rvIndicator, widget.items.size)
                    rvItems.clipToPadding = false
                } else {
                    rvItems.onFlingListener = null
                }
                val bannerAdapter = BannerAdapter(
                    widget.colCount,
                    orientation,
                    position to null,
                    object : BannerAdapter.Listener {
                        override fun onItemClicked(banner: Banner) {
                            bannerActionListener.onBannerClicked(banner)
                        }

                        // For a multi-row grid the height includes one space_16 gap per row; for
                        // example an image height of 200 with two rows and a 16 px gap gives 200*2
                        // + 2*16 = 432, while a single row stays 200.
                        override fun imageLoaded(positionHeight: Pair<Int, Int?>) {
                            val height = positionHeight.second
                            if (height != null) {
                                bannerHeightMap[positionHeight.first] = if(rowCount > 1) (height*widget.rowCount) + (widget.rowCount*(root.context.resources.getDimensionPixelSize(R.dimen.space_16))) else height*widget.rowCount
                            }
                        }
                    },
                    if (widget.rowCount == 1 && widget.colCount == 1 && widget.items.size == 1) {
                        widget.timerSettings?.let { it to widget.visibilityEndsAt.toInstant().toEpochMilli() }
                    } else {
                        null
                    },
                    widgetImageStyles = widget.widgetImageStyle
                )
                bannerAdapter.setData(widget.items)
                // Replaces the adapter previously stored for this position.
                bannerAdapterMap.remove(position)
                bannerAdapterMap[position] = bannerAdapter
                val decorationsCount = rvItems.itemDecorationCount
                for (i in 0 until decorationsCount) {
                    rvItems.removeItemDecorationAt(i)
                }
                // Multi-row grids get a space_16 first spacing argument and single rows get
                // space_0; the second argument is space_16 either way.
                root.context.resources.apply {
                    rvItems.addItemDecoration(
                        SpaceItemDecoration(
                            if (rowCount > 1) getDimensionPixelSize(R.dimen.space_16) else getDimensionPixelSize(R.dimen.space_0),
                            getDimensionPixelSize(R.dimen.space_16),
                            rowCount,
                            orientation
                        )
                    )
                }

                rvItems.adapter = bannerAdapter
                // Auto-rotation of the banners
                timerMap[position]?.cancel()
                // A new timer is created on every bind and stored both in the map, so dispose can
                // stop it, and in the holder, so the next bind can stop it.
                val timerRecycler = Timer()
                timerMap[position] = timerRecycler
                rotationTimer = timerRecycler

                // First fires after rotationDuration seconds, then repeats at that interval; for
                // example 5 gives 5000 ms. A duration of 0 makes schedule throw, because the
                // period must be positive.
                timerRecycler.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so scrolling is posted
                        // to the view's UI thread.
                        binding.rvItems.post {
                        when (widget.rotationDirection) {
                            RotationDirection.LEFT_TO_RIGHT -> {
                                // Advances one past the last fully visible item and wraps to 0
                                // after the end. With four items, last visible 1 slides to 2 and
                                // last visible 3 slides to 0; when nothing is fully visible, -1 is
                                // below 3, so the list slides to 0.
                                if (layoutManager.findLastCompletelyVisibleItemPosition() < bannerAdapter.itemCount - 1) {
                                    slideToPosition(layoutManager.findLastCompletelyVisibleItemPosition() + 1)
                                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == bannerAdapter.itemCount - 1) {
                                    slideToPosition(0)
                                }
                            }

                            RotationDirection.RIGHT_TO_LEFT -> {
                                // Steps back one and wraps to the last item from 0. When nothing
                                // is fully visible, -1 matches neither branch and the list stays
                                // put.
                                if (layoutManager.findLastCompletelyVisibleItemPosition() == 0) {
                                    slideToPosition(bannerAdapter.itemCount - 1)
                                } else if (layoutManager.findLastCompletelyVisibleItemPosition() > 0) {
                                    slideToPosition(layoutManager.findLastCompletelyVisibleItemPosition() - 1)
                                }
                            }

                            else -> {

                            }
                        }
                        }
                    }
                }, widget.rotationDuration.toLong()*1000, widget.rotationDuration.toLong()*1000)
            }
        }

        /**
         * Animates the scroll, so a rotation step is visible rather than a jump.
         */
        fun slideToPosition(destinationPosition: Int) {
            binding.rvItems.smoothScrollToPosition(destinationPosition)
        }


        /**
         * Product rows always scroll horizontally, wrap their height and use rowCount as the span
         * count. The first spacing argument is space_16 for multi-row grids and space_4 for single
         * rows.
         */
        private fun bindProductWidget(
            binding: RowHomeSectionBinding,
            widget: Widget.ProductWidget
        ) {
            with(binding) {
                rvItems.layoutParams.height = WRAP_CONTENT
                val rowCount = widget.rowCount
                rvItems.layoutManager = GridLayoutManager(
                    root.context,
                    rowCount,
                    RecyclerView.HORIZONTAL,
                    false
                )
                val productAdapter =
                    HomeProductAdapter(widget.colCount, RecyclerView.HORIZONTAL, productActionListener)

                productAdapter.submitList(widget.items)
                val decorationsCount = rvItems.itemDecorationCount
                for (i in 0 until decorationsCount) {
                    rvItems.removeItemDecorationAt(i)
                }
                root.context.resources.apply {
                    rvItems.addItemDecoration(
                        SpaceItemDecoration(
                            if (rowCount > 1) getDimensionPixelSize(R.dimen.space_16) else getDimensionPixelSize(R.dimen.space_4),
                            getDimensionPixelSize(R.dimen.space_16),
                            rowCount,
                            RecyclerView.HORIZONTAL
                        )
                    )
                }
                rvItems.adapter = productAdapter
            }
        }
    }

    /**
     * Receives banner taps and "view all" taps; "view all" is wired for banner and product rows
     * alike.
     */
    interface BannerActionListener {
        fun onBannerClicked(banner: Banner)
        fun onViewAllClicked(widget: Widget)
    }

    /**
     * Passed through unchanged to every HomeProductAdapter, so the host handles product details
     * and cart changes.
     */
    interface ProductActionListener{
        fun showDetailsPage(searchItem: SearchItem)
        fun logProductAddedToCart(productAddToCartEventDetails : ProductAddToCartEventDetails)
        fun removeItemFromCart(cartItem: CartItem, itemCode: String)
        fun addItemToCart(cartItem: CartItem, itemCode: String, qty: Int)
    }

    /**
     * Stops all background rotation and releases the stored banner adapters; rows shown afterwards
     * would need a new bind to rotate again.
     */
    fun dispose() {
        bannerAdapterMap.forEach {
            it.value.dispose()
        }
        timerMap.forEach {
            it.value.cancel()
        }
    }
}
