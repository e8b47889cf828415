/*
 * Stateless helpers that encode, store, combine, resize and blur Bitmaps, plus two date helpers
 * that use the "dd/MM/yyyy" format. The encoders use quality 100. The overlay helpers draw onto a
 * freshly created bitmap, so their inputs are never drawn on. The blur helpers pass the work to
 * ImageUtilities and recycle the intermediate bitmaps only when a result comes back.
 * getCurrentDateUTC produces strings in the same pattern that getDayBetweenDate parses.
 */
package com.pribelio.music.videomaker.editing.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object BitmapUtils {
    @JvmStatic
    fun getBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect and the bytes keep the full pixel
        // data, including alpha.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun getImage(bytes: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Null when the media store insert fails.
     */
    fun getUri(context: Context, bitmap: Bitmap): Uri? {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ByteArrayOutputStream())
        // Writes the bitmap into the shared MediaStore image collection with the title "Title".
        // The string returned is a content URI, or null when the insert fails.
        val path: String? = android.provider.MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            "Title",
            null
        )
        return path?.let { Uri.parse(it) }
    }

    @Throws(IOException::class)
    fun getBitmap(context: Context, path: Uri?): Bitmap {
        return MediaStore.Images.Media.getBitmap(context.contentResolver, path)
    }

    /**
     * getUriForFile throws IllegalArgumentException if the file at filePath is outside the paths
     * configured for the packageName + ".provider" authority.
     */
    fun getURIFromFile(filePath: String?, activity: Activity): Uri {
        return FileProvider.getUriForFile(
            activity,
            activity.packageName + ".provider",
            File(filePath)
        )
    }

    fun getBitmapFromAsset(context: Context, strName: String?): Bitmap? {
        val assetManager = context.assets
        var istr: InputStream
        var bitmap: Bitmap? = null
        try {
            // A null name throws here, because only IOException is caught. A missing or unreadable
            // asset returns null instead.
            istr = assetManager.open(strName!!)
            bitmap = BitmapFactory.decodeStream(istr)
            istr.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    @JvmStatic
    fun overlay(background: Bitmap, foreground: Bitmap?): Bitmap {
        // The result has the background's size and config, so the foreground has to be scaled to
        // match.
        val bmOverlay = Bitmap.createBitmap(background.width, background.height, background.config)
        val canvas = Canvas(bmOverlay)
        // The foreground is stretched to the background's exact width and height, ignoring its
        // aspect ratio, with filtering off. A null foreground throws.
        val scaleBitmap = Bitmap.createScaledBitmap(
            foreground!!,
            background.width, background.height, false
        )
        // The drawing order matters: the background goes first and the foreground is painted over
        // it with identity matrices.
        canvas.drawBitmap(background, Matrix(), null)
        canvas.drawBitmap(scaleBitmap, Matrix(), null)
        return bmOverlay
    }

    /**
     * Get image overlay
     *
     * @param listBitmap bitmaps drawn onto the canvas in order
     * @return a video-sized bitmap with all bitmaps drawn on it
     */
    fun overlayMultiBitmap(listBitmap: List<Bitmap>): Bitmap {
        // The canvas starts fully transparent at the video size, so an empty list gives a
        // transparent video-sized bitmap.
        val bmOverlay =
            Bitmap.createBitmap(ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOverlay)
        val paint = Paint()
        paint.isAntiAlias = true
        // The bitmaps are drawn in list order, so each later bitmap covers the earlier ones where
        // they overlap.
        for (i in listBitmap.indices) {
            canvas.drawBitmap(
                Watermark.resizeBitmap(listBitmap[i], ConfigValue.WIDTH_VIDEO.toFloat(), ConfigValue.HEIGHT_VIDEO.toFloat()),
                Matrix(),
                paint
            )
        }
        return bmOverlay
    }


    @JvmStatic
    fun bitmapToBlurBitmap(
        pathImage: String?,
        widthBitmapOutput: Int,
        heightBitmapOutput: Int
    ): Bitmap? {
        val bmp = ImageUtilities.checkBitmap(
            pathImage
        )
        // The decoded source is used twice: once for the center-cropped copy and once, together
        // with that copy, as input to ConvertSameSizeNew.
        val bmpSameInput = ImageUtilities.scaleCenterCrop(bmp, widthBitmapOutput, heightBitmapOutput)
        val bitmapOutputBlur =
            ImageUtilities.ConvertSameSizeNew(bmp, bmpSameInput, widthBitmapOutput, heightBitmapOutput)
        // This overload decoded bmp itself, so it recycles bmp as well as the crop, but only after
        // a result exists. On null, neither bitmap is recycled.
        if (bitmapOutputBlur != null) {
            bmp!!.recycle()
            bmpSameInput!!.recycle()
        }
        return bitmapOutputBlur
    }

    @JvmStatic
    fun bitmapToBlurBitmap(
        bitmap: Bitmap?,
        widthBitmapOutput: Int,
        heightBitmapOutput: Int
    ): Bitmap? {
        val bmpSameInput = ImageUtilities.scaleCenterCrop(bitmap, widthBitmapOutput, heightBitmapOutput)
        val bitmapOutputBlur =
            ImageUtilities.ConvertSameSizeNew(bitmap, bmpSameInput, widthBitmapOutput, heightBitmapOutput)
        // The caller's bitmap is left alone here; only the intermediate crop this method made is
        // recycled.
        if (bitmapOutputBlur != null) {
            bmpSameInput!!.recycle()
        }
        return bitmapOutputBlur
    }

    @JvmStatic
    fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val config = bm.config
        // Copying first means the returned bitmap is always a different object from bm, even when
        // no scaling happens.
        val mutableBitmap: Bitmap = bm.copy(config, false)
        try {
            if (newWidth > 0 && newHeight > 0) {
                val width = mutableBitmap.width
                val height = mutableBitmap.height
                // The height comes before the width in the parameters. For example, resizing
                // 200x100 to newWidth 100 and newHeight 100 gives scales of 0.5 and 1.0.
                val scaleWidth = newWidth.toFloat() / width
                val scaleHeight = newHeight.toFloat() / height
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                return Bitmap.createBitmap(mutableBitmap, 0, 0, width, height, matrix, true)
            }
        } catch (e: OutOfMemoryError) {
            // fall back to the unscaled copy
        }
        // This is reached when either target size is zero or negative, or when scaling ran out of
        // memory. In both cases the unscaled copy is returned.
        return mutableBitmap
    }

    @JvmStatic
    fun getResizedBitmap(bm: Bitmap?, newHeight: Float, newWidth: Float): Bitmap? {
        // A null bm gives a null copy. That is returned as null whether or not the target sizes
        // are positive.
        val config = bm?.config
        val bitmapCopy = bm?.copy(config, false)
        if (newWidth > 0 && newHeight > 0) {
            if (bitmapCopy == null) return null
            val width = bitmapCopy.width
            val height = bitmapCopy.height
            val scaleWidth = newWidth / width
            val scaleHeight = newHeight / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmapCopy, 0, 0, width, height, matrix, true)
        }
        return bitmapCopy
    }

    @JvmStatic
    fun convertBitmapToBase64(image: Bitmap): String {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val byteArrayImage: ByteArray = baos.toByteArray()
        // Base64.DEFAULT inserts line breaks into long output. Decoders that reject newlines need
        // them stripped first.
        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
    }

    @JvmStatic
    fun getDayBetweenDate(endDate: String, startDate: String): Int {
        // An empty startDate returns 10 without parsing anything. A non-empty value in another
        // pattern makes parse throw ParseException.
        return if (startDate.isNotEmpty()) {
            val simpleFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val date1 = simpleFormat.parse(endDate)
            val date2 = simpleFormat.parse(startDate)
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.time = date1
            calendar2.time = date2
            // Whole days between the two dates, across years too; rounding absorbs a daylight
            // saving hour.
            Math.round((calendar1.timeInMillis - calendar2.timeInMillis) / 86400000.0).toInt()
        } else {
            10
        }
    }

    @JvmStatic
    fun getCurrentDateUTC(): String {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val currentLocalTime: Long = cal.getTimeInMillis()
        // This is the same pattern getDayBetweenDate parses, so this result can be passed to it as
        // either argument.
        val date: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val dateNow = date.format(Date(currentLocalTime))
        return dateNow
    }

}
