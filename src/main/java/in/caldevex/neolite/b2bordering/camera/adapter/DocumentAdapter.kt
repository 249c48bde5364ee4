/*
 * Shows one row per document slot, pairing its display info with the captured image, if any. The
 * layout is bound through data binding. A click on a row's edit view hands that pair back to the
 * listener, which decides how to edit it.
 */
package `in`.caldevex.neolite.b2bordering.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderImageInfoBinding

class DocumentAdapter(val listener: DocumentActionListener) :
    RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    /**
     * Replaced wholesale by setData and never changed in place.
     */
    private var list = listOf<Pair<ImageDisplayInfo, CapturedImage?>>()

    interface DocumentActionListener {
        fun editDocument(pair: Pair<ImageDisplayInfo, CapturedImage?>)
    }

    inner class DocumentViewHolder(val binding: ViewHolderImageInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pair: Pair<ImageDisplayInfo, CapturedImage?>) {
            binding.run {
                imageInfo = pair.first
                capturedImage = pair.second
                // The listener gets the whole pair, so a slot with no image yet can still be
                // opened for editing.
                tvEdit.setOnClickListener { listener.editDocument(pair) }
                // Applies the bindings at once so a recycled row doesn't briefly show the previous
                // item's data.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_holder_image_info, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    fun setData(list: List<Pair<ImageDisplayInfo, CapturedImage?>>) {
        this.list = list
        // Redraws every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }
}
