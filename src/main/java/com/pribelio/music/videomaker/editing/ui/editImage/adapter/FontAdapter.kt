package com.pribelio.music.videomaker.editing.ui.editImage.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity

/**
 * Lists the fonts in assets/font, each name drawn in its own font. A tap hands the typeface to the
 * editor and then tells fontAdapterCallback so the text sticker is re-measured.
 */
class FontAdapter(
    private val activity: PictureEditImageActivity,
    private val listFont: ArrayList<String>
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    var fontAdapterCallback: FontAdapterCallback? = null

    /**
     * -1 means no font has been picked yet.
     */
    private var selectedPosition = -1
    private val typefaces = HashMap<String, Typeface?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false)
        return FontViewHolder(view)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val fontName = listFont[position]
        holder.txtFont.text = fontName.substringBeforeLast('.')
        holder.txtFont.typeface = getTypeface(fontName)
        holder.txtFont.setTextColor(
            ContextCompat.getColor(
                activity,
                if (position == selectedPosition) R.color.video_maker_item_selected_stroke else R.color.create_screen_text
            )
        )
        holder.itemView.setOnClickListener {
            val oldPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(selectedPosition)
            activity.onFontClick(getTypeface(fontName))
            fontAdapterCallback?.onItemTextClickListener()
        }
    }

    override fun getItemCount(): Int = listFont.size

    /**
     * Loads each font once; a file that is not a font gives null, which leaves the default font.
     */
    private fun getTypeface(fontName: String): Typeface? {
        return typefaces.getOrPut(fontName) {
            try {
                Typeface.createFromAsset(activity.assets, "font/$fontName")
            } catch (e: RuntimeException) {
                e.printStackTrace()
                null
            }
        }
    }

    class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtFont: TextView = itemView.findViewById(R.id.txtFont)
    }

    interface FontAdapterCallback {
        fun onItemTextClickListener()
    }
}
