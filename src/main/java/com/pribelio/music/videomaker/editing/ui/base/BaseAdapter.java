/*
 * Base RecyclerView adapter that owns the item list and sends the matching RecyclerView
 * notification after each mutation. Subclasses create and bind the view holders and decide when to
 * call the stored click listener.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public final LayoutInflater layoutInflater;
    public List<T> lists = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    protected BaseAdapter(Context context, List<T> lists) {
        this.context = context;
        // Stores the caller's list reference, so the caller and the adapter share one list, and
        // the mutators below need it to be modifiable.
        this.lists = lists;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getItemCount() {
        // A null list is reported as zero items instead of throwing.
        if (this.lists == null) {
            return 0;
        }
        return this.lists.size();
    }

    public void setData(int pos, T data) {
        lists.set(pos, data);
        // Redraws the whole list even though only one position changed.
        notifyDataSetChanged();

    }

    public void setData(T data) {

        notifyDataSetChanged();
    }
    public void clear() {
        lists.clear();
        notifyDataSetChanged();
    }
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(final VH holder, int position);

    public List<T> getLists() {
        return lists;
    }

    /**
     * Swaps the backing list without notifying, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setList(List<T> lists) {
        this.lists = lists;
    }

    public void remove(int position) {
        lists.remove(position);
        notifyItemRemoved(position);
    }

    public void add(int pos, T data) {
        lists.add(pos, data);
        notifyItemInserted(pos);
    }

    public void add(T data) {
        lists.add(data);
        // The item was appended, so its index is the new size minus one: a list of 3 grows to 4
        // and position 3 is announced.
        notifyItemInserted(lists.size() - 1);
    }

    public void addAll(List<T> listItems) {
        lists.addAll(listItems);
        notifyDataSetChanged();
    }

    public T getItemByPosition(int selectedItem) {
        // A position outside the list makes List.get throw IndexOutOfBoundsException.
        return lists.get(selectedItem);
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Carries only the adapter position, so the listener reads the item through getItemByPosition.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
