/*
 * Shows language rows with a flag image and name, and highlights the selected one. Selection lives
 * in two places: each LanguageModel's select flag, and itemSelectedPosition, which bind sets from
 * the flags. A tap first reports the model to IClickLanguage, whose handler calls
 * setSelectLanguage, then rebinds the old and new rows. The selected row gets a different border
 * and gradient text, and the others get solid dark text.
 */
package com.pribelio.music.videomaker.editing.ui.language;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.model.LanguageModel;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickLanguage;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LanguageModel> lists;
    private Context context;
    private IClickLanguage iClickLanguage;
    /**
     * -1 means no row has been identified yet. The value changes when a row whose model is flagged
     * selected gets bound, and when a different row is tapped.
     */
    private int itemSelectedPosition = -1;

    public LanguageAdapter(Context context, List<LanguageModel> lists, IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = lists;
        this.iClickLanguage = iClickLanguage;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageModel data = lists.get(position);
        if (holder instanceof LanguageViewHolder) {
            ((LanguageViewHolder) holder).bind(data, position);
        }
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Matches by display name, so every entry with the tapped name becomes selected and all others
     * are cleared. No redraw is requested here; the click handler's notifyItemChanged calls do
     * that.
     */
    public void setSelectLanguage(LanguageModel model){
        for (LanguageModel item:lists){
            if (item.getName().equals(model.getName())){
                item.setSelect(true);
            }else {
                item.setSelect(false);
            }
        }
    }
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView ivAvatar;
        TextView tvTitle;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            this.ivAvatar = itemView.findViewById(R.id.img_avatar);
            this.tvTitle = itemView.findViewById(R.id.tv_title);
            this.rootView = itemView;


        }

        /**
         * itemSelectedPosition is updated as a side effect of binding, so its value depends on
         * which rows have been bound so far.
         */
        public void bind(LanguageModel data, int position) {
            ivAvatar.setImageDrawable(context.getDrawable(data.getImage()));
            tvTitle.setText(data.getName());
            if (data.isSelect()) {
                itemSelectedPosition = position;
            }

            if (position != itemSelectedPosition) {
                rootView.setBackground(ContextCompat.getDrawable(context,R.drawable.border_create_new_video));
                setTextColorGradient(false);
            } else {
                rootView.setBackground(ContextCompat.getDrawable(context,R.drawable.border_item_language));
                setTextColorGradient(true);
            }


            // The callback runs first, so the flags are already updated when the two notified rows
            // rebind. The old row then reads false and the new row reads true. Tapping the row
            // that is already selected reports it again but skips the rebind.
            rootView.setOnClickListener(v -> {
                iClickLanguage.onClick(data);
                if (position != itemSelectedPosition) {
                    notifyItemChanged(itemSelectedPosition);
                    itemSelectedPosition = position;
                    notifyItemChanged(position);
                }
            });

        }

        /**
         * A solid colour is drawn through the same shader path by giving both gradient stops one
         * colour.
         */
        public void setTextColorGradient(boolean isSelected) {
            final int[] colors = isSelected ? new int[]{
                    context.getColor(R.color.button_start_color),
                    context.getColor(R.color.button_end_color)
            } : new int[]{
                    context.getColor(R.color.color_111111),
                    context.getColor(R.color.color_111111)
            };

            // This measures the name set earlier in bind, so the gradient spans that text's width.
            // It runs diagonally from (0, 0) to (width, text size), and CLAMP holds the end
            // colours beyond it.
            final float measureText = tvTitle.getPaint().measureText(tvTitle.getText().toString());

            Shader textShader = new LinearGradient(0, 0, measureText,
                    tvTitle.getTextSize(), colors, new float[]{0, 1}, Shader.TileMode.CLAMP);
            tvTitle.getPaint().setShader(textShader);


        }

    }



}
