/*
 * Shows the images in App's current selection as a row of thumbnails. The adapter reads both the
 * count and the items straight from App.currentSelectedImages, so the list lives in App and not in
 * the adapter. Each holder loads its thumbnail with Glide after a one-item Observable hops from a
 * new thread to the main thread. Tapping a thumbnail's remove button toggles that image in App,
 * redraws every row and then tells iPhotoSelected.
 */
package com.pribelio.music.videomaker.editing.ui.picture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoSelectedBinding
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewHolderV2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

class PhotoSelectedHorizontalAdapter(private val context: Context) :
        RecyclerView.Adapter<PhotoSelectedHorizontalAdapter.PhotoSelectedHorizontalViewHolder>() {


    /**
     * Holds the binding from the latest onCreateViewHolder call; each holder keeps its own
     * binding, and rows draw through that, not through this field.
     */
    private var mBinding: AdapterPhotoSelectedBinding? = null
    /**
     * Receives onRemovePhoto after each toggle; while it is null, a tap only changes the
     * selection.
     */
    var iPhotoSelected: IPhotoSelected? = null
    /**
     * One CompositeDisposable is shared by every holder, so image-load subscriptions from all rows
     * collect here, one per holder: a rebind disposes the holder's previous one.
     */
    private var disposable = CompositeDisposable()
    /**
     * Shared application instance whose currentSelectedImages list is the data this adapter shows.
     */
    var application: App = App.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSelectedHorizontalViewHolder {
        mBinding = AdapterPhotoSelectedBinding.inflate(LayoutInflater.from(context), parent, false)
        // Every holder gets the same CompositeDisposable, and its SerialDisposable is added there
        // once, when the holder is created.
        return PhotoSelectedHorizontalViewHolder(mBinding!!, disposable)
    }

    /**
     * Smoothly scrolls this RecyclerView so the item at position lines up according to snapMode;
     * with the default SNAP_TO_START, the item's start edge meets the list's start edge. Both snap
     * preferences return snapMode, so it works the same for horizontal and vertical lists, and
     * nothing happens when no layout manager is set.
     */
    fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }


    override fun onBindViewHolder(holder: PhotoSelectedHorizontalViewHolder, position: Int) {
        // The position must be below getItemCount, which reads the same list, so binding stays in
        // range as long as that list only changes with a notify.
        holder.onBind(application.currentSelectedImages[position], position)
        holder.setIsRecyclable(true)
    }

    fun setOnItemClickListener(listener: IPhotoSelected) {
        this.iPhotoSelected = listener
    }


    override fun getItemCount(): Int {
        return application.currentSelectedImages.size
    }


    inner class PhotoSelectedHorizontalViewHolder(val binding: AdapterPhotoSelectedBinding, private val disposable: CompositeDisposable) : BaseViewHolderV2<AdapterPhotoSelectedBinding>(binding) {
        // One load per holder in the shared composite: setting a new one disposes the last.
        private val load = SerialDisposable().also { disposable.add(it) }
        override fun onBind(item: Any, position: Int) {
            super.onBind(item, position)
            if (item is ImageModel) {
                binding.imgRemovePhoto.setOnClickListener {
                    // A nonzero imageCount removes the item from App's selection; a zero count
                    // adds it instead.
                    if (item.imageCount != 0)
                        application.removeItemFromCurrentSelectedList(item)
                    else
                        application.addCurrentSelectedImage(item)
                    // Full refresh, because a removal shifts the positions of every later row.
                    notifyDataSetChanged()
                    // Passes the position captured at bind time, e.g. 2 for the third thumbnail,
                    // even though the list has just changed.
                    iPhotoSelected?.onRemovePhoto(position, item)
                }
                // Replacing the holder's load disposes its previous subscription, so a pending
                // emission for the row's former item is dropped before it reaches Glide.
                load.set(
                        Observable.create<ImageModel> { e ->
                            e.onNext(item)
                            e.onComplete()
                        }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.newThread())
                                .subscribe(
                                        {
                                            // Runs on the main thread, as Glide's into requires;
                                            // DiskCacheStrategy.ALL keeps both the source and the
                                            // decoded data, so they can be reused when rows
                                            // rebind.
                                            Glide.with(context).load(it.imagePath)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
                                                    .into(binding.imgPhotoSelected)
                                        },
                                        {

                                        }
                                )
                )
            }

        }
    }

    /**
     * Callback for selection toggles from the remove button; position is the row's index at bind
     * time.
     */
    interface IPhotoSelected {
        fun onRemovePhoto(position: Int, photo: ImageModel)

    }
}
