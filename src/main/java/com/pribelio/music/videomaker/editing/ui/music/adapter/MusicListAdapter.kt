/*
 * Shows local and trending music tracks in a RecyclerView, with a single checked row tracked by
 * selectedTrackPosition. Download state is one set of adapter-wide values (isItemDownloading,
 * isShowProgress, progress), and only the selected row shows it. A tap is debounced, refused with
 * a toast during a download, and otherwise selects the row and calls onPlay. The host then reports
 * progress with setDownloadProgress and completion with setHideProgress, which stores the file
 * path in the selected model. setMusicList must come before any selection, because selection and
 * completion index straight into musicList.
 */
package com.pribelio.music.videomaker.editing.ui.music.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.databinding.ItemsMusicBinding
import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickMusicItem

class MusicListAdapter(val iClickMusicItem: IClickMusicItem?) :
    RecyclerView.Adapter<MusicListAdapter.MusicListViewHolder>() {

    /**
     * Shared by every row, so the 500 ms debounce is list-wide: a tap on any row within 500 ms of
     * the last accepted tap is ignored.
     */
    private var mLastClickTime: Long = 0
    private var musicList: List<MusicModel> = ArrayList()
    private var selectedTrackPosition = -1
    private var isItemDownloading = false
    private var progress = 0
    private var isShowProgress = false


    fun setIsItemDownloading(isItemDownloading: Boolean) {
        this.isItemDownloading = isItemDownloading
    }

    /**
     * Every update sets both download flags again and rebinds only the selected row, so the
     * progress goes to whichever row is selected when it arrives.
     */
    fun setDownloadProgress(progress: Int) {
        this.isItemDownloading = true
        this.isShowProgress = true
        this.progress = progress
        this.notifyItemChanged(selectedTrackPosition)
    }

    /**
     * selectedTrackPosition must be a valid index here; the model is changed in place, so the next
     * bind of that row sees downloaded = true and hides the download icon.
     */
    fun setHideProgress(filePath: String) {
        this.isItemDownloading = false
        this.isShowProgress = false
        musicList[selectedTrackPosition].downloaded = true
        musicList[selectedTrackPosition].trackData= filePath
        this.notifyItemChanged(selectedTrackPosition)
    }

    /**
     * The old row is rebound before the selection is cleared, so it loses its check mark;
     * positionSelected is then rebound with no selection at all.
     */
    fun resetSelectItem(positionSelected: Int){
        this.notifyItemChanged(selectedTrackPosition)
        this.selectedTrackPosition = -1
        this.notifyItemChanged(positionSelected)
    }

    /**
     * Unlike a tap, this skips the debounce, the download check and the analytics events, and it
     * goes straight to onPlay.
     */
    fun setSelectedTrackPosition(position: Int) {
        selectedTrackPosition = position
        notifyItemChanged(selectedTrackPosition)
        iClickMusicItem?.onPlay(musicList[position],position)
    }

    inner class MusicListViewHolder(val binding: ItemsMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(musicModel: MusicModel, pos: Int) {
            if (musicModel.isLocalFile) {
                checkShowLocalFileView(binding, pos)
            } else {
                checkShowTrendingView(binding, pos, musicModel)
            }
            // progress is one value for the whole adapter; only the downloading row shows its bar.
            binding.progressBar.progress = progress
            binding.tvtName.text = musicModel.trackDisplayName
            binding.txtDuration.text =
                musicModel.trackDuration.toInt().let { Utils.convertTimeInMillis(it) }
            binding.layoutItemMusic.setOnClickListener {
                // Compares against the time of the last accepted tap; ignored taps don't reset the
                // timer.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // During a download every tap only shows a toast, so the selection can't move away
                // from the row that is showing progress.
                when (isItemDownloading) {
                    true -> Toast.makeText(
                        binding.root.context,
                        binding.root.context.getText(R.string.unfinished_download),
                        Toast.LENGTH_SHORT
                    ).show()
                    false -> {
                        //If item is checked already than do nothing
                        if (pos == selectedTrackPosition) {
                            return@setOnClickListener
                        }

                        //Log which music source was chosen
                        if (musicModel.isLocalFile) {
                            FirebaseAnalyticsUtils.trackEvent("music_local")
                            FirebaseAnalyticsUtils.clickChooseMusicLocal()
                        } else {
                            FirebaseAnalyticsUtils.trackEvent("music_trending")
                            FirebaseAnalyticsUtils.clickChooseMusicTrending()
                        }

                        //Select the track and play it
                        notifyItemChanged(selectedTrackPosition)
                        selectedTrackPosition = pos
                        notifyItemChanged(pos)
                        iClickMusicItem?.onPlay(musicModel,pos)
                    }
                }
            }
        }
    }

    /**
     * Every row is rebound, but selectedTrackPosition is kept, so it now refers to that index in
     * the new list.
     */
    fun setMusicList(musicList: List<MusicModel>) {
        this.musicList = musicList
        notifyDataSetChanged()
    }

    /**
     * Visibility is settled in three passes: first by downloaded state, then the progress bar
     * overrides for the selected row, and last the check mark is hidden whenever the download icon
     * or bar shows. E.g. a row that is neither downloaded nor selected gets the icon from pass
     * one, no bar from pass two, and no check from pass three.
     */
    private fun checkShowTrendingView(binding: ItemsMusicBinding, pos: Int, musicModel: MusicModel) {
        if (musicModel.downloaded) {
            binding.progressBar.visibility = View.GONE
            binding.imgDownload.visibility = View.GONE
            if (selectedTrackPosition == pos) {
                binding.imgSelected.visibility = View.VISIBLE
            } else {
                binding.imgSelected.visibility = View.GONE
            }
        } else {
            binding.imgDownload.visibility = View.VISIBLE
        }
        // Only the selected row is the one downloading.
        if (isShowProgress && selectedTrackPosition == pos) {
            binding.progressBar.visibility = View.VISIBLE
            binding.imgDownload.visibility = View.GONE
            binding.imgSelected.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
        }
        // The not-downloaded branch never sets imgSelected, so this rule is what clears a check
        // mark left behind by a reused view.
        if(binding.imgDownload.isVisible || binding.progressBar.isVisible){
            binding.imgSelected.visibility = View.GONE
        }
    }

    /**
     * Local tracks have nothing to download, so only the check mark changes between rows.
     */
    private fun checkShowLocalFileView(binding: ItemsMusicBinding, pos: Int){
        binding.imgDownload.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        if (selectedTrackPosition == pos) {
            binding.imgSelected.visibility = View.VISIBLE
        } else {
            binding.imgSelected.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MusicListViewHolder {
        val binding = ItemsMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = MusicListViewHolder(binding)
        // A TextView using marquee ellipsizing scrolls only while it is selected; this is set once
        // per holder rather than on every bind.
        viewHolder.binding.tvtName.isSelected = true
        return viewHolder
    }

    override fun onBindViewHolder(holder: MusicListViewHolder, pos: Int) {
        holder.bind(musicList[pos], pos)
    }

    override fun getItemCount(): Int = musicList.size
}
