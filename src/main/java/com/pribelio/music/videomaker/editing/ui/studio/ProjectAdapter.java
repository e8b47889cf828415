/*
 * Shows the saved project videos as list rows, with a case-insensitive name search and an options
 * sheet for each row. The constructor copies the given list into both listVideo and listFilter.
 * listVideo holds the rows actually shown, and listFilter is the full set that searching and the
 * rename check read. getFilter replaces listVideo with either a subset or listFilter itself. Row
 * taps go to IProjectVideoListener, and the sheet's rename, share-link, share and delete actions
 * go to IonClickPopupMenuStudio, so both listeners must be set before the user taps. removeItem,
 * removeItemByIndex and renameVideo edit the lists and refresh the view themselves.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class ProjectAdapter extends BaseAdapter implements Filterable {

    private final ArrayList<VideoData> videoDataArrayList = new ArrayList<>();
    private final Context context;
    /**
     * Holds the rows now on screen; it is not final because publishResults replaces it with the
     * filter's result list.
     */
    private ArrayList<VideoData> listVideo = new ArrayList<>();
    private IProjectVideoListener iProjectVideoListener;
    private final LayoutInflater layoutInflater;
    private ProjectBottomSheet projectBottomSheet;
    private IonClickPopupMenuStudio ionClickPopupMenuStudio;
    /**
     * Stays set while an options sheet is opening, so a quick second tap on any row's option icon
     * opens no second sheet.
     */
    private Boolean isShowBottomSheet = false;
    /**
     * Holds the full, unfiltered set of videos; searching reads it, and removals are mirrored into
     * it.
     */
    private final ArrayList<VideoData> listFilter = new ArrayList<>();

    public ProjectAdapter(final Context context, final ArrayList<VideoData> videoDataArrayList) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listVideo.clear();
        this.videoDataArrayList.clear();
        this.listVideo.addAll(videoDataArrayList);
        this.listFilter.addAll(videoDataArrayList);
        this.videoDataArrayList.addAll(videoDataArrayList);
    }

    public void setOnClickPopupMenuStudio(final IonClickPopupMenuStudio ionClickPopupMenuStudio) {
        this.ionClickPopupMenuStudio = ionClickPopupMenuStudio;
    }

    public void setProjectVideoListener(final IProjectVideoListener iProjectVideoListener) {
        this.iProjectVideoListener = iProjectVideoListener;
    }

    @Override
    public int getCount() {
        // Counts only the rows that pass the current search, since listVideo is the list that
        // getFilter replaces.
        return this.listVideo.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listVideo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever a search or a removal shifts the
        // rows.
        return position;
    }

    @Override
    public View getView(
            final int position,
            @Nullable final View convertView,
            final ViewGroup parent
    ) {
        View itemView = convertView;
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in its tag, so the findViewById lookups run only
        // once for each inflated row.
        if (itemView == null) {
            itemView = this.layoutInflater.inflate(R.layout.row_project_video, null);
            holder = new ViewHolder();
            holder.imgPreview = itemView.findViewById(R.id.image_preview);
            holder.fileName = itemView.findViewById(R.id.file_name);
            holder.txtUpdateTime = itemView.findViewById(R.id.txtUpdatedTime);
            holder.duration = itemView.findViewById(R.id.duration);
            holder.fileSize = itemView.findViewById(R.id.file_size);
            holder.imgOption = itemView.findViewById(R.id.img_option);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        final ViewHolder finalHolder = holder;
        // Loads the thumbnail from the video's uri string through Glide, posted to the image
        // view's message queue rather than run inline.
        holder.imgPreview.post(() -> {
            Glide.with(this.context)
                    .load(this.listVideo.get(position).videouri.toString())
                    .into(finalHolder.imgPreview);
        });
        // Listeners are set again on every bind, because a recycled row would otherwise keep the
        // listener and position of the row it showed before.
        itemView.setOnClickListener(
                view -> iProjectVideoListener.onPickVideo(listVideo.get(position).videoPath)
        );
        holder.fileName.setText("" + this.listVideo.get(position).videoName);
        holder.duration.setText("" + this.listVideo.get(position).duration);
        // Size and last-modified time are read from the file on disk at each bind, so they follow
        // changes made outside this list; File.length() gives 0 for a missing file.
        File file = new File(this.listVideo.get(position).videoPath);
        String fileSize = Utils.convertByteToMB(file.length());
        holder.fileSize.setText(fileSize);
        holder.txtUpdateTime.setText(Utils.formatLastTimeModified(file, context));
        // Each tap builds a new ProjectBottomSheet, and its callbacks capture this row's position.
        holder.imgOption.setOnClickListener(v -> {
            if (!isShowBottomSheet) {
                isShowBottomSheet = true;
                projectBottomSheet = new ProjectBottomSheet(
                        context,
                        new ProjectBottomSheet.OnCallBackStudioBottomSheet() {
                            @Override
                            public void onActionRename() {
                                // Each action passes the video path to the popup listener, plus
                                // the row position for all actions except share, then dismisses
                                // the sheet and clears the open flag.
                                ionClickPopupMenuStudio.onClickRename(
                                        listVideo.get(position).getVideoPath(), position
                                );
                                projectBottomSheet.dismiss();
                                isShowBottomSheet = false;
                            }

                            @Override
                            public void onActionShareLink() {
                                ionClickPopupMenuStudio.onClickShareLink(
                                        listVideo.get(position).getVideoPath(), position
                                );
                                projectBottomSheet.dismiss();
                                isShowBottomSheet = false;
                            }

                            @Override
                            public void onActionShare() {
                                ionClickPopupMenuStudio.onClickShare(
                                        listVideo.get(position).getVideoPath()
                                );
                                projectBottomSheet.dismiss();
                                isShowBottomSheet = false;
                            }

                            @Override
                            public void onActionDelete() {
                                ionClickPopupMenuStudio.onClickDelete(
                                        listVideo.get(position).getVideoPath(), position
                                );
                                projectBottomSheet.dismiss();
                                isShowBottomSheet = false;
                            }
                        }
                );
                // The flag is cleared after 1000 ms even if the sheet is still open. For example,
                // a tap at 0 ms opens a sheet, a tap at 500 ms is ignored, and a tap at 1200 ms
                // opens a second sheet.
                new Handler().postDelayed(() -> isShowBottomSheet = false, 1000);
                projectBottomSheet.show();
            }
        });

        return itemView;
    }

    public void removeItem(final VideoData videoData) {
        // Removed from the shown rows and from the full set, so clearing a search does not bring
        // it back.
        this.listVideo.remove(videoData);
        this.listFilter.remove(videoData);
        this.notifyDataSetChanged();
    }

    /**
     * The index refers to the shown, possibly filtered, list, not to the full set; the object
     * removed there is then dropped from listFilter too.
     */
    public void removeItemByIndex(int index) {
        this.listFilter.remove(this.listVideo.remove(index));
        this.notifyDataSetChanged();
    }

    /**
     * Renames the video at the given position, unless a video with the new name already exists.
     */
    public void renameVideo(int position, String newName, String path) {
        // A negative position falls back to the first row; a position at or past getCount still
        // throws from get.
        if (position < 0) {
            position = 0;
        }
        VideoData videoData = this.listVideo.get(position);
        int sameNameCount = 0;
        // The name check is exact and case-sensitive, and it looks at the full set, rows hidden by
        // a search included.
        for (int i = 0; i < listFilter.size(); i++) {
            if (listFilter.get(i).getVideoName().equals(newName)) {
                sameNameCount++;
            }
        }
        // Any match blocks the rename and only shows the file-exists toast, including a match on
        // the video being renamed. For example, renaming "clip" to "clip" counts one match and is
        // refused.
        if (sameNameCount > 0) {
            Toast.makeText(
                    context,
                    context.getResources().getString(R.string.File_exist),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // The VideoData object is shared by reference between listVideo and listFilter, so the
            // new name and path show whether or not a search is active.
            videoData.setVideoName(newName);
            videoData.setVideoPath(path);
            listVideo.get(position).setVideoName(videoData.getVideoName());
            this.notifyDataSetChanged();
            Toast.makeText(
                    context,
                    context.getResources().getString(R.string.Rename_file_successfully),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call; its result replaces listVideo as a whole rather than
        // editing it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's own thread, so the shown rows are left to publishResults.
                // The query is trimmed. A non-empty query matches case-insensitive substrings of
                // videoName against the full set. An empty query brings back the full set.
                String query = constraint.toString().trim();
                ArrayList<VideoData> shown;
                if (query.isEmpty()) {
                    // Hands back listFilter itself, so after an empty query the shown rows and the
                    // full set are the same list object.
                    shown = listFilter;
                } else {
                    ArrayList<VideoData> filter = new ArrayList<>();
                    for (VideoData videoData : listFilter) {
                        if (videoData.videoName.toLowerCase().contains(query.toLowerCase())) {
                            filter.add(videoData);
                        }
                    }
                    shown = filter;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(
                    CharSequence constraint, FilterResults results
            ) {
                // The unchecked cast holds because performFiltering stores an ArrayList<VideoData>
                // in values on both of its branches.
                listVideo = (ArrayList<VideoData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the file path of the row the user tapped.
     */
    interface IProjectVideoListener {
        void onPickVideo(String videoPath);
    }

    /**
     * Caches one row's views in the row's tag so that rebinding skips the view lookups.
     */
    private static class ViewHolder {
        ImageView imgPreview;
        TextView fileName;
        TextView txtUpdateTime;
        TextView duration;
        TextView fileSize;
        ImageView imgOption;
    }
}
