/*
 * Lists five fixed playback speeds as labelled tiles and highlights the chosen one, starting with
 * the third entry, 2.0. Each bind formats the speed as a label ending in "s". It then styles the
 * tile as selected or not by comparing its position with currentSelectPosition. A tap moves that
 * position and asks the old and new rows to rebind, so only those two restyle. It then passes the
 * speed value to the listener set through setOnItemClickListener.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker.adapter

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.databinding.AdapterVideoSpeedBinding
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import com.pribelio.music.videomaker.editing.utils.ConfigValue
import io.reactivex.disposables.CompositeDisposable

class VideoSpeedAdapter(private val context: Context) :
    RecyclerView.Adapter<VideoSpeedAdapter.VideoSpeedViewHolder>() {
    /**
     * Set through setOnItemClickListener; until then, taps move the highlight without reporting a
     * speed.
     */
    private var iSpeedVideo: IVideoSpeed? = null
    /**
     * Holds only the most recently inflated binding; setViewSize reads it right after inflation,
     * so it sizes the tile being created.
     */
    private lateinit var mBinding: AdapterVideoSpeedBinding
    private val listSpeedData = doubleArrayOf(1.0, 1.5, 2.0, 2.5, 3.0)
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Index into listSpeedData; 2 makes 2.0 the default highlight.
     */
    private var currentSelectPosition = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSpeedViewHolder {
        mBinding = AdapterVideoSpeedBinding.inflate(LayoutInflater.from(context), parent, false)
        setViewSize()

        return VideoSpeedViewHolder(mBinding, disposable)
    }

    private fun setViewSize() {
        // Integer division gives each tile a fifth of the screen, so all five speeds fit across;
        // e.g. 1080 / 5 = 216 px.
        mBinding.llRoot.layoutParams.width = ConfigValue.WIDTH_SCREEN / 5
    }

    fun setOnItemClickListener(listener: IVideoSpeed) {
        iSpeedVideo = listener
    }

    override fun onBindViewHolder(holder: VideoSpeedViewHolder, position: Int) {
        holder.onBind(listSpeedData[position], position)
        holder.setIsRecyclable(true)
    }

    private fun checkSelectedSpeed(position: Int, binding: AdapterVideoSpeedBinding) {
        if (currentSelectPosition == position) {
            // The selected label gets the gradient, the larger 14ssp size and a fully visible
            // marker. The else branch undoes all three, because a recycled holder keeps whatever
            // styling it last had.
            val shader: Shader = LinearGradient(
                0f, 0f, binding.txtSpeedName.paint
                    .measureText(binding.txtSpeedName.text.toString()), 0f,
                context.getColor(R.color.button_start_color),
                context.getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP
            )
            binding.txtSpeedName.paint.shader = shader
            binding.txtSpeedName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.intuit.ssp.R.dimen._14ssp)
            )
            binding.vItemSelect.alpha = 1f
        } else {
            binding.txtSpeedName.paint.shader = null
            binding.txtSpeedName.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_text_edit_image
                )
            )
            binding.txtSpeedName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.intuit.ssp.R.dimen._10ssp)
            )
            binding.vItemSelect.alpha = 0f
        }
    }

    private fun setCurrentPosition(position: Int) {
        // Both rows are notified, so the old one loses its highlight and the new one gains it;
        // tapping the current row notifies that same row twice.
        notifyItemChanged(currentSelectPosition)
        currentSelectPosition = position
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return listSpeedData.size
    }

    inner class VideoSpeedViewHolder(
        val binding: AdapterVideoSpeedBinding,
        private val disposable: CompositeDisposable
    ) :
        BaseViewHolderV2<AdapterVideoSpeedBinding>(binding) {
        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is Double) {
                // Whole speeds are shown without the trailing ".0"
                val speedText: String = if (item.toString().contains(".0")) {
                    item.toInt().toString()
                } else {
                    item.toString()
                }
                binding.txtSpeedName.text = speedText + "s"
                // Runs after the text is set, because the gradient width is measured from the
                // label.
                checkSelectedSpeed(position, binding)
                binding.llRoot.setOnClickListener {
                    setCurrentPosition(position)
                    // The listener receives the Double stored at this position in listSpeedData.
                    iSpeedVideo?.let {
                        it.speedSelect(item)
                    }
                }
            }
        }
    }

    interface IVideoSpeed {
        fun speedSelect(speed: Double)
    }
}
