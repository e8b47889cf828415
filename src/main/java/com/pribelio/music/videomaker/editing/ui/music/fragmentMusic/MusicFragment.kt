/*
 * Shows a list of music tracks in a RecyclerView, taken either from the device's own audio files
 * or from a remote trending list, depending on a flag. The host calls the setters first;
 * onViewCreated builds the adapter with the click callback, and onActivityCreated gets the view
 * model and shows a progress dialog that the view model dismisses. It then observes the matching
 * LiveData to fill the adapter, switch between the list and the empty layout, and highlight the
 * entry whose display name equals selectedMusic. The remaining public methods forward download
 * progress and selection resets to the adapter, and do nothing while it is still null.
 */
package com.pribelio.music.videomaker.editing.ui.music.fragmentMusic

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.util.Strings
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.databinding.FragmentMusicBinding
import com.pribelio.music.videomaker.editing.ui.music.adapter.MusicListAdapter
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickMusicItem

class MusicFragment : Fragment() {
    private lateinit var viewModel: MusicViewModel
    private var musicListAdapter: MusicListAdapter? = null
    /**
     * False picks the remote list; it is read only in onActivityCreated, so changing it afterwards
     * does not switch the source.
     */
    private var isDisplayLocalMusic = false
    /**
     * Display name of the track to pre-select; a blank or whitespace-only value means nothing is
     * pre-selected.
     */
    private var selectedMusic = ""
    /**
     * Passed into the adapter's constructor in onViewCreated, so it must be set before then;
     * reassigning it later does not change what an existing adapter holds.
     */
    private var iClickMusicItem: IClickMusicItem? = null
    private lateinit var binding: FragmentMusicBinding
    private lateinit var pDialog: ProgressDialog

    fun setIsDisplayLocalMusic(isDisplayLocalMusic: Boolean) {
        this.isDisplayLocalMusic = isDisplayLocalMusic
    }

    fun setSelectedMusic(selectedMusic: String) {
        this.selectedMusic = selectedMusic
    }

    fun setOnMusicItemOnClick(iClickMusicItem: IClickMusicItem) {
        this.iClickMusicItem = iClickMusicItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until this runs the adapter is null, so every forwarding method below is a no-op.
        musicListAdapter = MusicListAdapter(iClickMusicItem)
        binding.rvMusicList.setHasFixedSize(true)
        binding.rvMusicList.adapter = musicListAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes of the fragment's view.
        viewModel = ViewModelProvider(this).get(MusicViewModel::class.java)
        pDialog = ProgressDialog(requireContext())
        pDialog.setTitle(R.string.please_wait)
        pDialog.setMessage(getString(R.string.loading_music))
        // Both loaders dismiss this dialog on success and on error, so it never needs closing
        // here.
        pDialog.show()

        if (isDisplayLocalMusic) {
            // Loading starts before the observer is attached; LiveData hands its latest value to a
            // new observer, so a result posted in between is not lost.
            viewModel.readLocalMusicFiles(requireContext(), pDialog)
            viewModel.localMusicList.observe(viewLifecycleOwner) { musicModels ->
                musicModels?.let {
                    if (musicModels.isNotEmpty()) {
                        binding.layoutEmptyMusic.visibility = View.GONE
                        binding.rvMusicList.visibility = View.VISIBLE
                        musicListAdapter?.setMusicList(musicModels)

                        // The match is an exact, case-sensitive equals; e.g. selectedMusic
                        // "song.mp3" matching the third item gives index 2, while no match (-1)
                        // leaves the selection untouched.
                        if (!Strings.isEmptyOrWhitespace(selectedMusic)) {
                            val index = musicModels.indexOfFirst {
                                it.getTrackDisplayName().equals(selectedMusic)
                            }
                            if (index != -1) {
                                musicListAdapter?.setSelectedTrackPosition(index)
                            }
                        }
                    } else {
                        binding.layoutEmptyMusic.visibility = View.VISIBLE
                        binding.rvMusicList.visibility = View.GONE
                    }
                }
            }
        } else {
            // The fetch posts an empty list on failure, so a network error also ends in the empty
            // layout.
            viewModel.mutableListMusicLiveData.observe(viewLifecycleOwner) { musicModels ->
                if (musicModels.size > 0) {
                    musicListAdapter?.setMusicList(musicModels)
                    if (!Strings.isEmptyOrWhitespace(selectedMusic)) {
                        val index = musicModels.indexOfFirst {
                            it.getTrackDisplayName().equals(selectedMusic)
                        }
                        if (index != -1) {
                            musicListAdapter?.setSelectedTrackPosition(index)
                        }
                    }
                    binding.layoutEmptyMusic.visibility = View.GONE
                    binding.rvMusicList.visibility = View.VISIBLE
                } else {
                    binding.layoutEmptyMusic.visibility = View.VISIBLE
                    binding.rvMusicList.visibility = View.GONE
                }
            }

            viewModel.callListMusicTrending(requireContext(), pDialog)
        }
    }

    /**
     * Forwarded to the adapter; has no effect before onViewCreated.
     */
    fun setDownloadProgress(progress: Int) {
        musicListAdapter?.setDownloadProgress(progress)
    }

    fun setHideProgressWhenDownloaded(filePath: String) {
        musicListAdapter?.setHideProgress(filePath)
    }

    fun resetSelectItem(positionSelected: Int) {
        musicListAdapter?.resetSelectItem(positionSelected)
    }

    /**
     * This overload redraws every row instead of resetting one position.
     */
    fun resetSelectItem() {
        musicListAdapter?.notifyDataSetChanged()
    }

    fun setIsItemDownloading(isItemDownloading: Boolean) {
        musicListAdapter?.setIsItemDownloading(isItemDownloading)
    }
}
