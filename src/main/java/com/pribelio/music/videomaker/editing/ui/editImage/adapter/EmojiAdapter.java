/*
 * Shows emoji strings as text rows and reports which one was tapped. The strings are copied once
 * from AppConstants.getEmojis when the adapter is built, and the list is not changed afterwards. A
 * tap passes both the row view and the emoji string to the OnItemClickListener.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.base.OnItemClickListener;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    ArrayList<String> emojisList;
    private Context context;
    OnItemClickListener<String> listener;

    public EmojiAdapter(Context context, OnItemClickListener<String> listener) {
        this.context = context;
        // Copying into a new ArrayList decouples the adapter from the collection that getEmojis
        // returns.
        emojisList = new ArrayList<>(AppConstants.getEmojis(context));
        this.listener = listener;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        holder.txtEmoji.setText(emojisList.get(position));
        // The lambda captures the bound position. This stays correct because the list never
        // changes after construction, so positions do not shift.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, emojisList.get(position)));
    }

    @Override
    public int getItemCount() {
        return emojisList == null ? 0 : emojisList.size();
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        TextView txtEmoji;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            txtEmoji = itemView.findViewById(R.id.txtEmoji);
        }
    }
}
