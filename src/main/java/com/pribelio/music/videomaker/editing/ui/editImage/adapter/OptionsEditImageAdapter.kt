/*
 * Builds the top-level tool row of the image editor (filter, adjust, crop, text, sticker) as
 * equal-width square items with one selected at a time. onBindViewHolder writes the label and
 * default icon, then switchStateOfItem chooses icon and text color from the model's id and
 * isSelected flag. A click clears every model's flag, sets the clicked one, forwards it to
 * optionsEditImageAdapterCallback and calls notifyDataSetChanged so all rows are redrawn from the
 * updated flags. Sizing reads the binding field that onCreateViewHolder last stored, so at least
 * one holder must have been created before any bind.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ItemBottomEditImageBinding
import com.pribelio.music.videomaker.editing.model.OptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

@Suppress("DEPRECATION")
class OptionsEditImageAdapter(context: Context, private val listOptionsEditImageModel: ArrayList<OptionsEditImageModel>) :
    BaseAdapter<OptionsEditImageModel, OptionsEditImageAdapter.OptionsEditImageViewHolder>(context, listOptionsEditImageModel) {

    /**
     * Set by each onCreateViewHolder call and read by setViewSize, which sizes this most recently
     * inflated layout rather than the holder passed to bind.
     */
    private lateinit var binding: ItemBottomEditImageBinding
    /**
     * This property is lateinit; it must be assigned before any click, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsEditImageAdapterCallback: OptionsEditImageAdapterCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsEditImageViewHolder {
        binding = ItemBottomEditImageBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return OptionsEditImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionsEditImageViewHolder, position: Int) {
        val optionsEditImageModel = listOptionsEditImageModel[position]
        // This is the default icon; switchStateOfItem replaces it for the five known ids.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable
                (context, optionsEditImageModel.image)
        )
        holder.binding.txtOptions.setText(optionsEditImageModel.nameOptions)
        switchStateOfItem(optionsEditImageModel, holder)
        setViewSize()
        holder.binding.layoutOptions.setOnClickListener {
            // Resetting all flags first guarantees only the clicked model stays selected after the
            // rebind.
            listOptionsEditImageModel.forEach { item ->
                item.apply {
                    isSelected = false
                }
            }
            optionsEditImageModel.isSelected = true
            optionsEditImageAdapterCallback?.onItemOptionsClickListener(optionsEditImageModel)
            notifyDataSetChanged()
        }

    }

    private fun switchStateOfItem(item: OptionsEditImageModel, holder: OptionsEditImageViewHolder) {
        when (item.id) {
            // setItemView does not color the label on selection, so this branch applies
            // button_start_color itself.
            ConfigKey.FILTER_EDIT_IMAGE -> {
                setItemView(item, holder, R.drawable.ic_edit_image_filter_selected, R.drawable.ic_edit_image_filter_unselected)
                if (item.isSelected) {
                    holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))
                }
            }
            // These three ids pass the same unselected drawable twice, so their icon looks the
            // same whether selected or not, and only their unselected label color is set.
            ConfigKey.ADJUST_EDIT_IMAGE -> setItemView(item, holder, R.drawable.ic_edit_image_adjust_unselected, R.drawable.ic_edit_image_adjust_unselected)
            ConfigKey.CROP_EDIT_IMAGE -> setItemView(item, holder, R.drawable.ic_edit_image_crop_unselected, R.drawable.ic_edit_image_crop_unselected)
            ConfigKey.TEXT_EDIT_IMAGE -> setItemView(item, holder, R.drawable.ic_edit_image_smallcaps_unselected, R.drawable.ic_edit_image_smallcaps_unselected)
            // Like the filter case, this branch colors the label here because setItemView's
            // selected branch changes only the icon.
            ConfigKey.STICKER_EDIT_IMAGE -> {
                setItemView(item, holder, R.drawable.ic_edit_image_emoji_happy_selected, R.drawable.ic_edit_image_emoji_happy_unselected)
                if (item.isSelected) {
                    holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setViewSize() {
        // With 5 tools on a 1080 px screen each item is 1080 / 5 = 216 px on both sides; the
        // division rounds down.
        val sizeItemOptions = ConfigValue.WIDTH_SCREEN / itemCount
        binding.layoutOptions.layoutParams.width = sizeItemOptions
        binding.layoutOptions.layoutParams.height = sizeItemOptions
    }

    private fun setItemView(
        item: OptionsEditImageModel,
        holder: OptionsEditImageViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        // The selected branch sets only the icon; the unselected branch also resets the label to
        // color_text_edit_image so a recycled view loses any earlier highlight.
        if (item.isSelected) {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgSelected))
        } else {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgUnselected))
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.color_text_edit_image))
        }
    }

    override fun getItemCount(): Int {
        return listOptionsEditImageModel.size
    }

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Implemented by the host to open the tool for the clicked option.
     */
    interface OptionsEditImageAdapterCallback {
        fun onItemOptionsClickListener(item: OptionsEditImageModel)
    }

    inner class OptionsEditImageViewHolder(binding: ItemBottomEditImageBinding) : BaseViewHolder<ItemBottomEditImageBinding>(binding)
}
