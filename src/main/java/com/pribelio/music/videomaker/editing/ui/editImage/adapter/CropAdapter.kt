/*
 * Shows the crop tools (canvas, rotate, reflect, flip) as a row of square, single-selection items
 * backed by a list of models. Each bind writes the model's label and default icon, then uses the
 * model's id and isSelected flag to pick a highlighted or plain icon and text color. Tapping an
 * item clears isSelected across the whole list, sets it on the tapped model, passes that model to
 * cropAdapterCallback and rebinds every row. The callback must be assigned before the first tap.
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
class CropAdapter(context: Context, private val listCategoryModel: ArrayList<CategoryOptionsEditImageModel>) :
    BaseAdapter<CategoryOptionsEditImageModel, CropAdapter.CropViewHolder>(context, listCategoryModel) {
    /**
     * Replaced on every onCreateViewHolder call; binding and sizing use holder.binding instead.
     */
    private lateinit var binding: ItemBottomEditImageBinding
    /**
     * This property is lateinit, so tapping an item before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cropAdapterCallback: CropAdapterCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropViewHolder {
        binding = ItemBottomEditImageBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CropViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CropViewHolder, position: Int) {
        val cropModel = listCategoryModel[position]
        // This is the fallback icon; it is overwritten below only when the id matches one of the
        // four crop keys.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable
                (context, cropModel.image)
        )
        holder.binding.txtOptions.setText(cropModel.nameCategory)
        switchStateOfItem(cropModel, holder)
        setViewSize(holder)
        // Clearing every flag before setting the tapped one keeps at most one model selected, and
        // the full rebind redraws the previous selection as plain.
        holder.binding.layoutOptions.setOnClickListener {
            listCategoryModel.forEach { item ->
                item.apply {
                    isSelected = false
                }
            }
            cropModel.isSelected = true
            cropAdapterCallback.onItemOptionsClickListener(cropModel)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setViewSize(holder: CropViewHolder) {
        // Each item is as wide as the screen divided by the number of items, rounded down, e.g.
        // 720 / 4 = 180 px; height gets the same value, so the row fills the width with squares.
        val sizeItemOptions = ConfigValue.WIDTH_SCREEN / itemCount
        holder.binding.layoutOptions.layoutParams.width = sizeItemOptions
        holder.binding.layoutOptions.layoutParams.height = sizeItemOptions
    }

    override fun getItemCount(): Int {
        return listCategoryModel.size
    }

    /**
     * Picks the selected and unselected drawables for each crop id; unknown ids keep the model's
     * own image and current text color.
     */
    private fun switchStateOfItem(item: CategoryOptionsEditImageModel, holder: CropViewHolder) {
        when (item.id) {
            ConfigKey.CANVAS -> setItemView(item, holder, R.drawable.ic_crop_canvas_selected, R.drawable.ic_crop_canvas_unselected)
            ConfigKey.ROTATE -> setItemView(item, holder, R.drawable.ic_crop_rotate_left_selected, R.drawable.ic_crop_rotate_left_unselected)
            ConfigKey.REFLECT -> setItemView(item, holder, R.drawable.ic_crop_reflect_selected, R.drawable.ic_crop_reflect_unselected)
            ConfigKey.FLIP -> setItemView(item, holder, R.drawable.ic_crop_flip_selected, R.drawable.ic_crop_flip_unselected)
        }
    }

    /**
     * The isSelected flag decides both the icon variant and whether the label uses
     * button_start_color or color_text_edit_image.
     */
    private fun setItemView(
        item: CategoryOptionsEditImageModel,
        holder: CropViewHolder,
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

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    /**
     * Implemented by the host to react to the chosen crop tool.
     */
    interface CropAdapterCallback {
        fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel)
    }

    inner class CropViewHolder(binding: ItemBottomEditImageBinding) : BaseViewHolder<ItemBottomEditImageBinding>(binding)
}
