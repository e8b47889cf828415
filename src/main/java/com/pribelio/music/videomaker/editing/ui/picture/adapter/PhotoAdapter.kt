/*
 * Shows a grid of the images in the folder whose id the App singleton holds as selected, and lets
 * the user mark or unmark them. The item count and each bound item are read from
 * application.getImageByAlbum(selectedFolderId) at call time, so a new selected folder shows only
 * after a data-change notification. Each new holder's cell is sized from the screen width; on
 * bind, the selection marks are set from the App's selection list and the thumbnail loads through
 * a one-shot Observable observed on the main thread. A tap updates the marks and the App's
 * selection, then reports the image to the listener.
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
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoBinding
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import com.pribelio.music.videomaker.editing.utils.ConfigValue

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

class PhotoAdapter(private val context: Context) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    private var application = App.getInstance()

    /**
     * Holds only the binding of the most recently created holder, which setViewSize resizes.
     */
    private lateinit var mBinding: AdapterPhotoBinding
    private val disposable = CompositeDisposable()
    var iSinglePhoto: ISinglePhoto? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val v = LayoutInflater.from(context)
        mBinding = AdapterPhotoBinding.inflate(v, parent, false)
        // Sizes the just-inflated binding before it is wrapped in a holder.
        setViewSize()
        return PhotoViewHolder(mBinding, disposable)
    }

    private fun setViewSize() {
        // A square cell and icon scaled from screen width: for a width of 1080 the cell is 243 px
        // and the icon 54 px.
        val size = (ConfigValue.WIDTH_SCREEN * 0.225f).toInt()
        val iconSize = (ConfigValue.WIDTH_SCREEN * 0.05).toInt()

        mBinding.cvPhoto.layoutParams.width = size
        mBinding.cvPhoto.layoutParams.height = size

        mBinding.imgSelect.layoutParams.width = iconSize
        mBinding.imgSelect.layoutParams.height = iconSize
    }

    fun setOnItemClickListener(listener: ISinglePhoto) {
        this.iSinglePhoto = listener
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Re-reads the album list on each bind, so position must fit the list as it is now.
        val item = application.getImageByAlbum(application.selectedFolderId)[position]
        holder.onBind(item, position)
        holder.setIsRecyclable(true)
    }

    /**
     * Selection is judged by contains on the App's list; both marks are always set together so a
     * recycled holder drops the marks of its earlier item.
     */
    private fun checkPickedPhoto(item: ImageModel, binding: AdapterPhotoBinding) {
        if (application.currentSelectedImages.contains(item)) {
            binding.imgSelect.visibility = View.VISIBLE
            binding.vSelected.visibility = View.VISIBLE
        } else {
            binding.imgSelect.visibility = View.GONE
            binding.vSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Reflects selectedFolderId at the moment of the call.
        return application.getImageByAlbum(application.selectedFolderId).size
    }

    inner class PhotoViewHolder(val binding: AdapterPhotoBinding, private val disposable: CompositeDisposable) : BaseViewHolderV2<AdapterPhotoBinding>(binding) {
        // One load per holder in the shared composite: setting a new one disposes the last.
        private val load = SerialDisposable().also { disposable.add(it) }

        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is ImageModel) {
                checkPickedPhoto(item, binding)
                // Emits the bound image once and completes.
                val observable = Observable.create<ImageModel> {
                    it.onNext(item)
                    it.onComplete()
                }
                // A load of the previous bind still on its way is dropped, so it cannot show the
                // previous item's image, and the composite keeps one subscription per holder.
                load.set(
                    observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({ mData ->
                            Glide
                                .with(context)
                                .load(mData.imagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
                                .into(binding.imgPhoto)
                        }, {
                        })
                )

                // Reattached on each bind so the listener acts on the currently bound item.
                binding.cvPhoto.setOnClickListener {
                    // The marks are toggled first, then possibly overridden below.
                    if (binding.imgSelect.visibility == View.VISIBLE) {
                        binding.imgSelect.visibility = View.GONE
                        binding.vSelected.visibility = View.GONE
                    } else {
                        binding.imgSelect.visibility = View.VISIBLE
                        binding.vSelected.visibility = View.VISIBLE
                    }
                    // Nonzero imageCount removes the image and leaves the toggled marks; zero adds
                    // it and forces both marks visible, so a mark just hidden by the toggle
                    // reappears.
                    if (item.imageCount != 0) {
                        application.removeItemFromCurrentSelectedList(item)
                    } else {
                        application.addCurrentSelectedImage(item)
                        binding.imgSelect.visibility = View.VISIBLE
                        binding.vSelected.visibility = View.VISIBLE
                    }
                    // Called after the App's selection is updated, so the listener sees the new
                    // state.
                    iSinglePhoto?.onSelectPhoto(item)
                }
            }
        }
    }

    /**
     * Receives the tapped image.
     */
    interface ISinglePhoto {
        fun onSelectPhoto(photo: ImageModel)
    }
}
