/*
 * Shows a list of photo folders, one row per FolderObject, with the folder name taken from the
 * folder's first image, the folder's image count and a thumbnail of that first image. setData
 * replaces the list and redraws every row. Each bind sends the item through a one-shot Observable
 * so the row is filled on the main thread, and each holder's load sits in the adapter-wide
 * composite. Tapping a row stores the folder id on the App singleton as the selected folder, which
 * PhotoAdapter reads, and passes the view and first image to the listener.
 */
package com.pribelio.music.videomaker.editing.ui.picture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.databinding.AdapterFolderBinding
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import com.pribelio.music.videomaker.editing.ui.picture.FolderObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

class FolderAdapter(private val context: Context) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
    /**
     * The adapter's own copy of the folders; setData copies the caller's items in, so later
     * changes to the caller's list show only after another setData.
     */
    private val listFolder: ArrayList<FolderObject> = arrayListOf()
    /**
     * Shared by every holder. It holds one load per holder; a rebind disposes the holder's previous
     * load.
     */
    private val disposable = CompositeDisposable()
    /**
     * When null, a tap still sets the selected folder but notifies no one.
     */
    var iFolderPhoto: IFolderPhoto? = null
    /**
     * Holds only the binding of the most recently created holder; each holder keeps its own
     * binding.
     */
    private lateinit var mBinding: AdapterFolderBinding
    /**
     * All row content except the folder id comes from this singleton, not from the FolderObject.
     */
    var application: App = App.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val v = LayoutInflater.from(context)
        mBinding = AdapterFolderBinding.inflate(v, parent, false)
        // Every holder receives the same composite.
        return FolderViewHolder(mBinding, disposable)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // Position indexes listFolder directly, so it must stay below getItemCount.
        val item = listFolder[position]
        holder.onBind(item, position)
        holder.setIsRecyclable(true)
    }

    fun setOnItemClickListener(listener: IFolderPhoto) {
        this.iFolderPhoto = listener
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    /**
     * Replaces rather than appends, e.g. going from 5 folders to 3 leaves 3 rows after the full
     * rebind.
     */
    fun setData(_listFolder: ArrayList<FolderObject>) {
        listFolder.clear()
        listFolder.addAll(_listFolder)
        notifyDataSetChanged()
    }

    /**
     * Inner so it can reach context, application and iFolderPhoto.
     */
    inner class FolderViewHolder(val binding: AdapterFolderBinding, private val disposable: CompositeDisposable) : BaseViewHolderV2<AdapterFolderBinding>(binding) {
        // One load per holder in the shared composite: setting a new one disposes the last.
        private val load = SerialDisposable().also { disposable.add(it) }

        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is FolderObject) {
                // Emits the bound folder once and completes; the subscriber reads item directly
                // rather than the emitted value.
                val observableFolders = Observable.create<FolderObject> {
                    it.onNext(item)
                    it.onComplete()
                }
                // Work is subscribed on a new thread, but results are observed on the main thread,
                // so the view updates below run on the UI thread. A result of the previous bind still
                // on its way is dropped, so it cannot show or select another folder.
                load.set(
                    observableFolders
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({ mData ->
                            val imgModel = application.getImageByAlbum(item.folderID)[0]
                            // The album's image list is fetched twice, once here for the first
                            // image and once for the count.
                            binding.txtFolderName.text = imgModel.folderName
                            binding.txtTotalPhoto.text= application.getImageByAlbum(item.folderID).size.toString()
                            // DiskCacheStrategy.ALL keeps both the source image and the resized
                            // result on disk, and the transition fades the thumbnail in.
                            Glide
                                .with(context)
                                .load(imgModel.imagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
                                .into(binding.imgFolderPhoto)

                            // The click listener is set only once the load arrives, so until then
                            // the row keeps the listener from its earlier bind, or none.
                            binding.clRoot.setOnClickListener {
                                // The id is stored before the callback runs, so the listener
                                // already sees the new selected folder.
                                application.selectedFolderId=item.folderID
                                iFolderPhoto?.onSelectFolder(it, imgModel)
                            }
                        }, {
                        })
                )
            }
        }
    }

    interface IFolderPhoto {
        fun onSelectFolder(view: View, imgModel: ImageModel)
    }
}
