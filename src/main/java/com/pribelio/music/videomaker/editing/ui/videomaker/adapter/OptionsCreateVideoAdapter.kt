/*
 * Renders a list of editing options as icon-and-label tiles, each sized to a fraction of the
 * screen width, and tracks the selection through the isSelected flag on each model in the shared
 * list. Binding picks a selected or unselected icon for each known option id, and paints the label
 * with a gradient when selected or plain grey otherwise. A click clears the flag on every item,
 * sets it on the tapped one, reports that item to the callback and redraws the whole list. The
 * selection state therefore lives in the models, not in the adapter.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker.adapter

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ItemBottomCreateVideoBinding
import com.pribelio.music.videomaker.editing.model.OptionsCreateVideoModel
import com.pribelio.music.videomaker.editing.ui.base.BaseAdapter
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolder
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class OptionsCreateVideoAdapter(
    context: Context,
    private val listOptionsCreateVideoModel: MutableList<OptionsCreateVideoModel>
) :
    BaseAdapter<OptionsCreateVideoModel, OptionsCreateVideoAdapter.OptionsCreateVideoViewHolder>(
        context,
        listOptionsCreateVideoModel
    ) {

    /**
     * Optional listener for taps; when it is null, a click still updates the selection and redraws
     * the list.
     */
    var optionsCreateVideoAdapterCallback: OptionsCreateVideoAdapterCallback? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionsCreateVideoViewHolder {
        val holder = OptionsCreateVideoViewHolder(
            ItemBottomCreateVideoBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
        // The width is set once when the holder is created, so recycled holders keep it without
        // being resized on every bind.
        setViewSize(holder)
        return holder
    }

    private fun setViewSize(holder: OptionsCreateVideoViewHolder) {
        // Gives each tile 1/4.5 of the screen width, so about four and a half tiles fit across;
        // e.g. WIDTH_SCREEN 1080 gives 240 px, and toInt truncates any fraction.
        holder.binding.layoutOptions.layoutParams.width = (ConfigValue.WIDTH_SCREEN / 4.5f).toInt()
    }

    override fun onBindViewHolder(holder: OptionsCreateVideoViewHolder, position: Int) {
        val item = listOptionsCreateVideoModel[position]
        // This is the model's own image; for the known ids the switch below replaces it with the
        // selected or unselected icon.
        holder.binding.imgOptions.setImageDrawable(
            AppCompatResources.getDrawable(context, item.image)
        )
        holder.binding.txtOptions.text = item.nameOptions
        switchItemOptionsSelectedAndUnselect(item, holder)
        if (item.isSelected) {
            // The gradient runs horizontally from x 0 to the measured width of the label text, so
            // it spans the text exactly, and CLAMP holds the end colour past that width. The text
            // is assigned above, before this measurement, so the width matches the current label.
            val shader: Shader = LinearGradient(
                0f, 0f, holder.binding.txtOptions.paint
                    .measureText(holder.binding.txtOptions.text.toString()), 0f,
                context.getColor(R.color.button_start_color),
                context.getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP
            )
            holder.binding.txtOptions.paint.shader = shader
        } else {
            // The shader must be cleared because the TextView's paint keeps it across rebinds of a
            // recycled holder; a label that was selected before would otherwise keep its gradient
            // over the grey colour.
            holder.binding.txtOptions.paint.shader = null
            holder.binding.txtOptions.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_grey_71
                )
            )
        }
        holder.binding.layoutOptions.setOnClickListener {
            // Clearing every flag first leaves only the tapped option selected, even if several
            // were marked selected before.
            for (itemOptions in listOptionsCreateVideoModel) {
                itemOptions.isSelected = false
            }
            item.isSelected = true
            // The callback runs after the flags are updated, so it receives the tapped item
            // already selected and all others cleared.
            optionsCreateVideoAdapterCallback?.onItemOptionsClickListener(item)
            // A full refresh is used because the previously selected row is not tracked; every row
            // rebinds and restyles its icon and label from its flag.
            notifyDataSetChanged()
        }
    }

    // Option ids: 0 transition, 1 effect, 2 mask, 3 frame, 4 speed, 5 music
    private fun switchItemOptionsSelectedAndUnselect(
        item: OptionsCreateVideoModel,
        holder: OptionsCreateVideoViewHolder
    ) {
        // For an id outside these six the when has no branch, so the tile keeps item.image whether
        // or not it is selected.
        when (item.id) {
            ConfigKey.TRANSITION -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) getDrawableResource(R.drawable.ic_transition_selected) else getDrawableResource(
                        R.drawable.ic_transition_unselect
                    )
                )
            }

            ConfigKey.EFFECT -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) getDrawableResource(R.drawable.ic_effect_selected) else getDrawableResource(
                        R.drawable.ic_effect_unselect
                    )
                )
            }

            ConfigKey.MASK -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) getDrawableResource(R.drawable.ic_mask_selected) else getDrawableResource(
                        R.drawable.ic_mask_unselect
                    )
                )
            }

            ConfigKey.FRAME -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) getDrawableResource(R.drawable.ic_frame_selected) else getDrawableResource(
                        R.drawable.ic_frame_unselect
                    )
                )
            }

            ConfigKey.SPEED -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) getDrawableResource(R.drawable.ic_speed_selected) else getDrawableResource(
                        R.drawable.ic_speed_unselect
                    )
                )
            }

            ConfigKey.MUSIC -> {
                holder.binding.imgOptions.setImageDrawable(
                    if (item.isSelected) getDrawableResource(R.drawable.ic_music_selected) else getDrawableResource(
                        R.drawable.ic_music_unselect
                    )
                )
            }
        }
    }

    private fun getDrawableResource(drawable: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawable)
    }

    inner class OptionsCreateVideoViewHolder(binding: ItemBottomCreateVideoBinding) :
        BaseViewHolder<ItemBottomCreateVideoBinding>(binding)

    interface OptionsCreateVideoAdapterCallback {
        fun onItemOptionsClickListener(item: OptionsCreateVideoModel)
    }
}
