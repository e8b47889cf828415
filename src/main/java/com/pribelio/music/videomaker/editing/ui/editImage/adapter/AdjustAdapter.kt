/*
 * Shows the adjust choices (brightness, saturation, contrast, tone) as a single-selection row of
 * square items over a shared list of models. Binding sets each item's label and default icon, then
 * switches in a selected or unselected icon and text color based on the model's id and isSelected
 * flag. A click clears isSelected on every model, marks the clicked one, reports it through
 * adjustAdapterCallback and rebinds the whole list so that only the clicked item is highlighted.
 * The callback must be assigned before the first click.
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
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

@Suppress("DEPRECATION")
class AdjustAdapter(context: Context, private val listCategoryModel: ArrayList<CategoryOptionsEditImageModel>) :
    BaseAdapter<CategoryOptionsEditImageModel, AdjustAdapter.AdjustViewHolder>(context, listCategoryModel) {

    /**
     * Each onCreateViewHolder call overwrites this field; all per-item work reads holder.binding
     * instead.
     */
    private lateinit var binding: ItemBottomEditImageBinding
    /**
     * Receives the clicked model. It is lateinit, so it must be set before any item is clicked or
     * the click throws UninitializedPropertyAccessException.
     */
    lateinit var adjustAdapterCallback: AdjustAdapterCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustViewHolder {
        binding = ItemBottomEditImageBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return AdjustViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdjustViewHolder, position: Int) {
        val adjustModel = listCategoryModel[position]
        // This is the default icon from the model; switchStateOfItem replaces it for the four
        // known ids, so any other id keeps this image and gets no text color set.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable
                (context, adjustModel.image)
        )
        holder.binding.txtOptions.setText(adjustModel.nameCategory)
        switchStateOfItem(adjustModel, holder)
        setViewSize(holder)
        // Selection is stored in the models, not the views, and notifyDataSetChanged rebinds every
        // row so the previously highlighted item is redrawn as unselected.
        holder.binding.layoutOptions.setOnClickListener {
            listCategoryModel.forEach { item ->
                item.apply {
                    isSelected = false
                }
            }
            adjustModel.isSelected = true
            adjustAdapterCallback.onItemOptionsClickListener(adjustModel)
            notifyDataSetChanged()
        }
    }

    /**
     * Maps each adjust id to its selected and unselected drawables; an id not listed here is left
     * as bound above.
     */
    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: AdjustViewHolder) {
        when (item.id) {
            ConfigKey.BRIGHTNESS -> setItemView(item, holder, R.drawable.ic_adjust_brightness_selected, R.drawable.ic_adjust_brightness_unselected)
            ConfigKey.SATURATION -> setItemView(item, holder, R.drawable.ic_adjust_saturation_selected, R.drawable.ic_adjust_saturation_unselected)
            ConfigKey.CONTRAST -> setItemView(item, holder, R.drawable.ic_adjust_contrast_selected, R.drawable.ic_adjust_contrast_unselected)
            ConfigKey.TONE -> setItemView(item, holder, R.drawable.ic_adjust_tone_selected, R.drawable.ic_adjust_tone_unselected)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setViewSize(holder: AdjustViewHolder) {
        // Integer division splits the screen width evenly, e.g. 1080 / 4 items = 270 px; 1080 / 7
        // gives 154, leaving 2 px unused. The same value is used as the height, so items are
        // square.
        val sizeItemOptions = ConfigValue.WIDTH_SCREEN / itemCount
        holder.binding.layoutOptions.layoutParams.width = sizeItemOptions
        holder.binding.layoutOptions.layoutParams.height = sizeItemOptions
    }

    /**
     * Selected items get the highlight icon and button_start_color text; all others get the plain
     * icon and color_text_edit_image.
     */
    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: AdjustViewHolder,
        imgSelected: Int,
        imgUnselected: Int
    ) {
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

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Implemented by the host to react to the chosen adjust option.
     */
    interface AdjustAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }

    inner class AdjustViewHolder(binding: ItemBottomEditImageBinding) :
        BaseViewHolder<ItemBottomEditImageBinding>(binding)
}
