/*
 * Shows style items as square RecyclerView cells and reports taps through
 * EffectListAdapterCallback. setEffectList must supply the list and the tab before anything binds;
 * until then getItemCount is 0, which also keeps the lateinit layoutParams from being read too
 * early. Selection is kept in five public fields, matched against each item's icon or key at bind
 * time to draw a border. A tap on a selected item clears the matching field before calling back.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ItemTabEffectBinding
import com.pribelio.music.videomaker.editing.model.Style
import com.pribelio.music.videomaker.editing.utils.ConfigValue

class EffectListAdapter(private val context: Context) :
    RecyclerView.Adapter<EffectListAdapter.EffectListViewHolder>() {

    private var effectList: List<Style> = ArrayList()

    /**
     * One instance is shared by every item image and is rebuilt on each setEffectList call.
     */
    private lateinit var layoutParams: RelativeLayout.LayoutParams
    private var oldPosition = -1

    /**
     * Fields matched by key use "" for nothing selected, and fields matched by icon resource use
     * 0.
     */
    var transitionSelected = ""
    var effectStaticSelected = 0
    var effectDynamicSelected = ""
    var maskSelected = 0
    var frameSelected = 0

    var effectListAdapterCallback: EffectListAdapterCallback? = null

    private var optionPosition = -1

    fun setEffectList(effectList: List<Style>, optionPosition: Int) {
        this.optionPosition = optionPosition
        // Transition icons keep their own size, while other tabs stretch the image over the whole
        // cell; both are centred.
        layoutParams = if (optionPosition == ConfigKey.TRANSITION) {
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        oldPosition = -1
        this.effectList = effectList
        // Redraws every row because both the list and the shared layout params have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectListViewHolder {
        val itemBinding = ItemTabEffectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        val effectListViewHolder = EffectListViewHolder(itemBinding)
        // Sizing happens once per holder when it is created, not on each bind.
        setViewSize(effectListViewHolder)
        return effectListViewHolder
    }

    fun resetSelectedItem(transitionSelected: String) {
        this.transitionSelected = transitionSelected
        notifyDataSetChanged()
    }

    private fun setViewSize(holder: EffectListViewHolder) {
        val binding = holder.binding
        // Cells are square at 13% of the screen width, e.g. a width of 1080 gives (1080 *
        // 0.13).toInt() = 140.
        val size = (ConfigValue.WIDTH_SCREEN * 0.13f).toInt()
        binding.layoutStyle.layoutParams.width = size
        binding.layoutStyle.layoutParams.height = size
    }

    override fun onBindViewHolder(holder: EffectListViewHolder, position: Int) {
        holder.bind(effectList[position])
        val data = effectList[position]
        val imgItem = holder.binding.imgItem
        imgItem.layoutParams = layoutParams
        // An item gets a border when its icon equals any of the three icon selections or its key
        // equals the dynamic or transition selection, so several items can be bordered at once.
        if (data.icon == effectStaticSelected || data.icon == maskSelected || data.icon == frameSelected || data.key == effectDynamicSelected) {
            holder.binding.layoutStyle.setBackgroundResource(R.drawable.bg_border_10dp)
        } else if (data.key == transitionSelected) {
            holder.binding.layoutStyle.setBackgroundResource(R.drawable.bg_border_10dp)
        } else {
            holder.binding.layoutStyle.setBackgroundResource(R.drawable.bg_card_transparent)
        }
        // The premium badge shows only for premium items while nothing has been purchased.
        holder.binding.imgPremium.visibility =
            if (!AppPurchase.getInstance().isPurchased && data.isPremium) View.VISIBLE else View.GONE
        holder.binding.layoutStyle.setOnClickListener {
            // position is captured at bind time; every tap ends in notifyDataSetChanged, and the
            // rebind refreshes it.
            if (data.key == transitionSelected || data.icon == effectStaticSelected || data.icon == maskSelected || data.icon == frameSelected || data.key == effectDynamicSelected) {
                // Only one icon field is cleared per tap, checked in the order mask, frame,
                // static, even if the icon equals more than one of them; the two key fields are
                // handled the same way.
                if (data.icon == maskSelected) {
                    maskSelected = 0
                } else if (data.icon == frameSelected) {
                    frameSelected = 0
                } else if (data.icon == effectStaticSelected) {
                    effectStaticSelected = 0
                }
                if (data.key == effectDynamicSelected) {
                    effectDynamicSelected = ""
                } else if (data.key == transitionSelected) {
                    transitionSelected = ""
                }
                effectListAdapterCallback?.onItemStyleClickListener(data, false, position)
            } else {
                // The adapter does not record this selection itself, so the border moves only
                // after the owner writes the new value into one of the selection fields.
                effectListAdapterCallback?.onItemStyleClickListener(data, true, position)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return effectList.size
    }

    inner class EffectListViewHolder(val binding: ItemTabEffectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(effect: Style) {
            // A non-null background replaces the icon just set, so the icon stays visible only for
            // items without one.
            binding.imgItem.setImageDrawable(ContextCompat.getDrawable(context, effect.icon))
            if (effect.background != null) {
                binding.imgItem.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        effect.background!!
                    )
                )
            }
        }
    }

    /**
     * isSelect is true for a tap on an unselected item and false when the tap cleared a selection.
     */
    interface EffectListAdapterCallback {
        fun onItemStyleClickListener(
            style: Style,
            isSelect: Boolean,
            position: Int
        )
    }
}
