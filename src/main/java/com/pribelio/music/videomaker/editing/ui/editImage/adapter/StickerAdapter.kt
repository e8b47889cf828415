/*
 * Shows the sticker category tabs as tappable images and keeps one category marked through the
 * isSelected flags on the shared model list. Binding puts the model's image on the item and
 * attaches a tap handler. The tap clears every flag, marks the tapped model, passes it to
 * stickerAdapterCallback and redraws the list. stickerAdapterCallback is lateinit and must be
 * assigned before the first tap.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.pribelio.music.videomaker.editing.databinding.ItemEmojiTabStickerBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class StickerAdapter(
    context: Context,
    private val listTypeOfStickerModel: ArrayList<CategoryOptionsEditImageModel>,
) : BaseAdapter<CategoryOptionsEditImageModel, StickerAdapter.StickerViewHolder>(
    context,
    listTypeOfStickerModel
) {
    /**
     * Last binding inflated by onCreateViewHolder; setViewSize reads its layout from here rather
     * than from a holder.
     */
    private lateinit var binding: ItemEmojiTabStickerBinding
    lateinit var stickerAdapterCallback: StickerAdapterCallback

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val model = listTypeOfStickerModel[position]
        holder.binding.imgTypeOfEmoji.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                model.image
            )
        )


        switchStateOfItem(model, holder)

        holder.binding.imgTypeOfEmoji.setOnClickListener {
            // Resetting all flags first means at most one category stays selected after the tap.
            for (item in listTypeOfStickerModel) {
                item.isSelected = false
            }
            model.isSelected = true
            stickerAdapterCallback.onItemOptionsClickListener(model)
            // Rebinds every row so that the selection change reaches the previously selected tab
            // as well as the tapped one.
            notifyDataSetChanged()
        }
    }

    private fun switchStateOfItem(
        item: CategoryOptionsEditImageModel,
        holder: StickerViewHolder
    ) {
        item.id
    }

    private fun setViewSize() {
        // Makes the tab square with a side of the screen width divided by the item count, e.g.
        // 1080 / 4 = 270.
        binding.imgTypeOfEmoji.layoutParams.width = ConfigValue.WIDTH_SCREEN / itemCount
        binding.imgTypeOfEmoji.layoutParams.height = ConfigValue.WIDTH_SCREEN / itemCount
    }

    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: StickerViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        // Chooses between the two drawable ids given by the caller, depending on the model's
        // selection flag.
        if (item.isSelected) {
            holder.binding.imgTypeOfEmoji.setImageDrawable(getDrawableResource(imgSelected))
        } else {
            holder.binding.imgTypeOfEmoji.setImageDrawable(getDrawableResource(imgUnselected))
        }
    }

    override fun getItemCount(): Int {
        return listTypeOfStickerModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        binding = ItemEmojiTabStickerBinding.inflate(LayoutInflater.from(context), parent, false)
        return StickerViewHolder(binding)
    }

    inner class StickerViewHolder(binding: ItemEmojiTabStickerBinding) :
        BaseViewHolder<ItemEmojiTabStickerBinding>(binding)

    /**
     * AppCompatResources resolves the id, which also loads vector drawables on older API levels;
     * it returns null if nothing can be loaded.
     */
    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Implemented by the owner to react when a sticker category tab is tapped.
     */
    interface StickerAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }
}
