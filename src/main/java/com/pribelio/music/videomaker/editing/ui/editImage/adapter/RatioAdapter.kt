/*
 * Shows a row of crop-ratio options, each with an icon and a label, and keeps one option marked
 * through the isSelected flags on the shared model list. onBindViewHolder fills an item from its
 * list entry, then switchStateOfItem swaps in selected or unselected artwork and text colour by
 * the entry's id, and setViewSize makes each item a square that splits the screen width evenly. A
 * tap clears every flag, marks the tapped model, reports it through ratioAdapterCallback, then
 * rebinds the whole list so the highlight moves. ratioAdapterCallback must be assigned before the
 * first tap.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ItemCropBottomEditImageBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class RatioAdapter(
    context: Context,
    private val listCategoryModel: ArrayList<CategoryOptionsEditImageModel>
) : BaseAdapter<CategoryOptionsEditImageModel, RatioAdapter.RatioViewHolder>(context, listCategoryModel) {
    /**
     * Holds the binding most recently inflated by onCreateViewHolder; setViewSize reads its layout
     * from this field rather than from the holder passed to onBindViewHolder.
     */
    private lateinit var binding: ItemCropBottomEditImageBinding
    /**
     * Receives the tapped model; because it is lateinit, a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ratioAdapterCallback: RatioAdapterCallback

    override fun onBindViewHolder(holder: RatioViewHolder, position: Int) {
        val model = listCategoryModel[position]
        // Sets the model's own image first; switchStateOfItem overwrites it for the five known
        // ratio ids, so any other id keeps this image and the current text colour.
        holder.binding.imgOptions.setImageDrawable(AppCompatResources.getDrawable(context, model.image))
        holder.binding.txtOptions.text = model.nameCategory


        switchStateOfItem(model, holder)

        // Example: with WIDTH_SCREEN at 1080 and five items, each side is 1080 / 5 = 216; integer
        // division drops any remainder.
        setViewSize()
        holder.binding.layoutOptions.setOnClickListener {
            // Clearing every flag before marking the tapped model leaves exactly one model
            // selected, even if several were marked before.
            for (item in listCategoryModel) {
                item.isSelected = false
            }
            model.isSelected = true
            ratioAdapterCallback.onItemOptionsClickListener(model)
            // A full rebind is needed because the item that was selected before may sit anywhere
            // in the list and must get its unselected look back.
            notifyDataSetChanged()
        }
    }

    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: RatioViewHolder) {
        // Each ratio id picks its own pair of selected and unselected icons; an id matching no
        // branch is left untouched.
        when (item.id) {
            ConfigKey.ORIGIN -> setItemView(
                item,
                holder,
                R.drawable.ic_crop_ratio_original_selected,
                R.drawable.ic_crop_ratio_original_unselected
            )
            ConfigKey.RATIO_11 -> setItemView(
                item,
                holder,
                R.drawable.ic_crop_ratio_11_selected,
                R.drawable.ic_crop_ratio_11_unselected
            )
            ConfigKey.RATIO_32 -> setItemView(
                item,
                holder,
                R.drawable.ic_crop_ratio_32_selected,
                R.drawable.ic_crop_ratio_32_unselected
            )
            ConfigKey.RATIO_34 -> setItemView(
                item,
                holder,
                R.drawable.ic_crop_ratio_34_selected,
                R.drawable.ic_crop_ratio_34_unselected
            )
            ConfigKey.RATIO_916 -> setItemView(
                item,
                holder,
                R.drawable.ic_crop_ratio_916_selected,
                R.drawable.ic_crop_ratio_916_unselected
            )
        }
    }

    private fun setViewSize() {
        binding.layoutOptions.layoutParams.width = ConfigValue.WIDTH_SCREEN / itemCount
        binding.layoutOptions.layoutParams.height = ConfigValue.WIDTH_SCREEN / itemCount
    }

    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: RatioViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
        // Selected items get the button_start_color label colour, all others get
        // color_text_edit_image.
        if (item.isSelected) {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgSelected))
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.button_start_color))
        } else {
            holder.binding.imgOptions.setImageDrawable(getDrawableResource(imgUnselected))
            holder.binding.txtOptions.setTextColor(context.resources.getColor(R.color.color_text_edit_image))
        }
    }

    override fun getItemCount(): Int {
        return listCategoryModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioViewHolder {
        binding = ItemCropBottomEditImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return RatioViewHolder(binding)
    }

    inner class RatioViewHolder(binding: ItemCropBottomEditImageBinding) : BaseViewHolder<ItemCropBottomEditImageBinding>(binding)

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    interface RatioAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }

}
