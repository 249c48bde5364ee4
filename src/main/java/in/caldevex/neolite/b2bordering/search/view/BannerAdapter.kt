/*
 * Shows banner images in a RecyclerView, using one of two bound layouts picked by
 * widgetImageStyles. Each bind sets the item's width, starts a Glide image load and, once the
 * image is ready, may report a height for position 0 and start a countdown on the tvTimer view.
 * Countdowns are kept in bannerTimers and stored as a tag on their TextView, so a recycled view
 * can stop its old timer before it gets a new one. setData replaces the whole list, and dispose
 * stops every countdown still held.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderBannerStyledBinding
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderBannersBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.Banner
import `in`.caldevex.neolite.common.payloads.TimerSettings
import `in`.caldevex.neolite.common.payloads.WidgetImageStyles
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * positionAndHeight's first value goes back to the listener unchanged; only its height part is
 * replaced after the image for position 0 loads. timerConfiguration pairs the timer style with an
 * end time in epoch milliseconds.
 */
class BannerAdapter(
    private val colCount: Int,
    private val orientation: Int, val positionAndHeight: Pair<Int,Int?>,
    val listener: Listener? = null,
    val timerConfiguration: Pair<TimerSettings, Long>?,
    private val widgetImageStyles: WidgetImageStyles
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var bannersList: List<Banner> = emptyList()
    /**
     * Holds only the most recently started countdown, while bannerTimers holds all of them.
     */
    private var bannerTimer: CountDownTimer? = null
    private val bannerTimers = mutableSetOf<CountDownTimer>()

    inner class BannerViewHolderDefault(val binding: ViewHolderBannersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banner) {
            binding.banner = banner
            // Passes 0 as padding, so this layout's reported height is the bitmap plus, with a
            // caption, only the title height.
            setBannerDetails(banner, binding.root, absoluteAdapterPosition, 0)
            binding.executePendingBindings()
        }
    }

    inner class BannerViewHolderCard(val binding: ViewHolderBannerStyledBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banner) {
            binding.banner = banner
            // This padding is added to the reported height when the banner has a caption.
            val padding = binding.root.context.resources.getDimensionPixelOffset(R.dimen.space_48)
            setBannerDetails(banner, binding.root, absoluteAdapterPosition, padding)
            binding.executePendingBindings()
        }
    }

    fun setBannerDetails(
        banner: Banner,
        rootView: View,
        absoluteAdapterPosition: Int, padding: Int,
    ) {

        val params = rootView.layoutParams
        val ivBanner: ShapeableImageView = rootView.findViewById(R.id.ivBanner)
        val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
        val tvBannerTimer: TextView = rootView.findViewById(R.id.tvTimer)

        // In a multi-column horizontal grid, the width is split per column minus margins. For
        // example, with a 1080px screen, colCount 3, and space_7 and space_8 resolving to 7px and
        // 8px: 1080/3 − 7·2 − 8 = 338px. Any other layout fills the parent and gets a thin grey
        // stroke.
        if (colCount > 1 && orientation == RecyclerView.HORIZONTAL) {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val prevImgMargin =  rootView.context.resources.getDimensionPixelOffset( if (colCount == 2) R.dimen.space_8 else R.dimen.space_7)*2

            val width =
                screenWidth / colCount - prevImgMargin - rootView.context.resources.getDimensionPixelOffset(
                    R.dimen.space_8
                )
            params.width = width
        }
        else{
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivBanner.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.grey_1))
            ivBanner.strokeWidth = 0.4f

        }

        rootView.setOnClickListener {
            listener?.onItemClicked(banner)
        }

        // A local path wins over the remote URL when both are set.
        Glide.with(ivBanner.context)
            .load(banner.localPath ?: banner.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    // Returning false lets Glide handle the failure as it normally would.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // The work is deferred to the next animation frame, and tvTitle's height is
                    // read at that point.
                    ivBanner.postOnAnimation {
                        if (resource is BitmapDrawable) {
                            // Only the first item reports its height. For example, with a 400px
                            // bitmap, a captioned 60px title and 48px padding, 508 is sent.
                            if (absoluteAdapterPosition == 0) {
                                listener?.imageLoaded(positionAndHeight.copy(second = resource.bitmap.height
                                + if(!banner.caption.isNullOrBlank()) tvTitle.height + padding else 0))
                            }
                        }

                        (tvBannerTimer.getTag(R.id.tvTimer) as? CountDownTimer)?.let {
                            it.cancel()
                            bannerTimers.remove(it)
                        }
                        // A timer shows only if it is enabled and its end time is earlier than 12
                        // hours from now. This includes end times already in the past.
                        if (timerConfiguration?.first != null && timerConfiguration.first.timerEnabled && timerConfiguration.second != null &&
                            ZonedDateTime.ofInstant(Instant.ofEpochMilli(timerConfiguration.second!!), ZoneId.systemDefault())
                                .isBefore(ZonedDateTime.now()
                                    .plusHours(12))) {
                            tvBannerTimer.visibility = View.VISIBLE
                            // Color.parseColor throws IllegalArgumentException if the configured
                            // colour string cannot be parsed.
                            tvBannerTimer.setBackgroundColor(
                                Color.parseColor(
                                    timerConfiguration.first.timerBgColor
                                )
                            )
                            tvBannerTimer.setTextColor(
                                Color.parseColor(
                                    timerConfiguration.first.timerFgColor
                                )
                            )
                            val endTimeInMillis = timerConfiguration.second!!
                            // If the end time has passed, this is zero or negative, and
                            // CountDownTimer then calls onFinish straight away, so "EXPIRED"
                            // shows.
                            val timerInMillis = endTimeInMillis - Instant.now().toEpochMilli()
                            // Ticks once a second, and each tick writes the remaining time as
                            // formatted by Utils.epochMilliToTime.
                            bannerTimer = object : CountDownTimer(timerInMillis, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    tvBannerTimer.text =
                                        Utils.epochMilliToTime(
                                            millisUntilFinished
                                        )
                                }

                                override fun onFinish() {
                                    tvBannerTimer.text = "EXPIRED"
                                }
                            }.start()
                            // The timer is stored on the view so the next bind of this view can
                            // find and cancel it.
                            tvBannerTimer.setTag(R.id.tvTimer, bannerTimer)
                            bannerTimer?.let { bannerTimers.add(it) }
                        } else {
                            tvBannerTimer.visibility = View.GONE
                        }
                    }

                    // Returning false lets Glide still place the drawable into ivBanner itself.
                    return false
                }

            })
            .into(ivBanner)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is the layout resource id from getItemViewType, and it is also the layout
        // that gets inflated. Any other id throws.
        return when (viewType) {
            R.layout.view_holder_banners -> {
                val binding = DataBindingUtil.inflate<ViewHolderBannersBinding>(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
                BannerViewHolderDefault(binding)
            }
            R.layout.view_holder_banner_styled -> {
                val binding = DataBindingUtil.inflate<ViewHolderBannerStyledBinding>(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
                BannerViewHolderCard(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is BannerViewHolderDefault -> holder.bind(bannersList[position])
            is BannerViewHolderCard -> holder.bind(bannersList[position])
        }
    }

    override fun getItemCount(): Int {
        return bannersList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, since the choice depends only on the style given to
        // the constructor.
        return when(widgetImageStyles) {
            WidgetImageStyles.Card -> R.layout.view_holder_banner_styled
            WidgetImageStyles.Default -> R.layout.view_holder_banners
        }
    }

    fun setData(bannersList: List<Banner>) {
        this.bannersList = bannersList
        // The whole list is redrawn. Each rebind cancels its view's old timer through the tag
        // before any new one starts.
        notifyDataSetChanged()
    }

    /**
     * Stops the countdowns started by this adapter so they no longer update tvTimer.
     */
    fun dispose() {
        // Timers are cancelled but their tags stay on the views.
        bannerTimer?.cancel()
        bannerTimers.forEach { it.cancel() }
        bannerTimers.clear()
    }

    /**
     * imageLoaded fires only for the item at position 0. onItemClicked fires on a tap anywhere on
     * an item's root view.
     */
    interface Listener {
        fun imageLoaded(positionHeight: Pair<Int,Int?>)
        fun onItemClicked(banner: Banner)
    }
}
