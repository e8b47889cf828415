/*
 * Scans the device's images to build an album list. A MediaStore query first gives one entry for
 * each distinct folder that holds an accepted image, then each folder's directory is listed for
 * its photos, and a combined entry is put at the front. execute drives the whole flow and clears
 * both instance lists first, so state from an earlier call is reset. Folders and photos are sorted
 * with the same sortType, and the combined list is the concatenation of the per-folder lists in
 * folder order, not sorted again.
 */
package com.pribelio.music.videomaker.editing.utils.selectphoto

import android.content.Context
import android.provider.MediaStore
import com.my.hi.video.editor.client.R
import java.io.File

class GetAllPhoto {
    /**
     * Becomes the same list object that collects the folders, and is what execute returns.
     */
    private var dataAlbum: ArrayList<FolderPhoto> = ArrayList<FolderPhoto>()
    /**
     * Collects every folder's photos in folder order and is handed out as the combined entry's
     * listItem, so the clear at the start of the next execute also empties that earlier entry's
     * list.
     */
    private val listPhotoInAlbum: ArrayList<FolderPhoto> = ArrayList<FolderPhoto>()
    /**
     * A linear contains scan over the parents seen so far; the empty check only short-circuits and
     * does not change the result.
     */
    private fun isFolderDuplicated(folder: String, parentArrayList: ArrayList<String>): Boolean {
        return if (parentArrayList.isEmpty()) false else parentArrayList.contains(folder)
    }

    /**
     * Anything that is not a regular file, including a directory or a missing path, returns true.
     * A regular file passes only if it is non-empty, its name does not start with a dot, and it
     * ends with a listed extension.
     */
    private fun checkFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isFile) {
            val name: String = file.getName()
            if (name.startsWith(".") || file.length() == 0L) {
                return false
            }
            val extensions: Array<String> = FORMAT_PHOTO_EXTENSION
            val extensionCount: Int = extensions.size
            for (index in 0 until extensionCount) {
                if (name.endsWith(extensions[index])) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * sortType should be a SORT_ constant; any other value leaves folders in query order and
     * photos in directory-listing order.
     */
    fun execute(context: Context,sortType:Int): ArrayList<FolderPhoto> {
        dataAlbum.clear()
        listPhotoInAlbum.clear()
        // Init some variables
        val dataFolderPhoto = ArrayList<FolderPhoto>()
        val arrayListParent = ArrayList<String>()
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
        // There is no selection or sort order, so every external image row is read and any
        // ordering comes only from sortItem.
        val cursor = context.contentResolver
            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)
        if (cursor != null && cursor.count > 0) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex != -1) {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            val path = cursor.getString(columnIndex)
                            val file = File(path)
                            if (file.exists()) {
                                val checkFile = checkFile(file)
                                val parent = if (file.parent != null) file.parent else ""
                                val folder = if (file.parentFile != null) file.parentFile else File("")
                                // The first accepted image seen in a folder becomes that folder's
                                // cover path; later images there are skipped because their parent
                                // is already recorded.
                                val isFolderDuplicated = isFolderDuplicated(parent, arrayListParent)
                                if (!isFolderDuplicated && checkFile) {
                                    arrayListParent.add(parent)
                                    val name = folder.name
                                    dataFolderPhoto.add(FolderPhoto(name, path, parent))
                                }
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    } while (cursor.moveToNext())
                }
            }
        }
        // Closed outside the count check, so a cursor with no rows is released too.
        cursor?.close()

        try {
            sortItem(sortType, dataFolderPhoto)
            // dataAlbum now aliases dataFolderPhoto, so the combined entry inserted below also
            // lands in this list.
            dataAlbum = dataFolderPhoto
            if (dataFolderPhoto.size > 0) {
                for (i in 0 until dataAlbum.size) {
                    loadItemInAlbum(dataAlbum[i], sortType)
                }
                try {
                    val all = FolderPhoto()
                    all.name = context.getString(R.string.all_media)
                    all.isAll = true
                    all.listItem = listPhotoInAlbum
                    // Throws IndexOutOfBoundsException when folders were found but none of their
                    // listings held an accepted photo; the catch then returns the folders without
                    // a combined entry.
                    all.pathFile = listPhotoInAlbum[0].pathFile
                    dataAlbum.add(0, all)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataAlbum
    }

    /**
     * Lists only the folder's direct children, so an image in a subfolder appears only under that
     * subfolder's own entry, if the query found one.
     */
    private fun loadItemInAlbum(item: FolderPhoto, sortType:Int) {
        val pathFolder = item.pathFolder
        val listPhoto: ArrayList<FolderPhoto> = ArrayList<FolderPhoto>()
        val file = File(pathFolder)
        if (file.exists() && file.isDirectory) {
            val listFile = file.listFiles()
            if (listFile != null && listFile.size > 0) {
                for (fileChild in listFile) {
                    if (fileChild != null && fileChild.exists() && !fileChild.isDirectory) {
                        if (checkFile(fileChild)) {
                            val name = fileChild.name
                            val pathFileChild = fileChild.absolutePath
                            // A photo entry's pathFolder is the photo's own path, which lets the
                            // length and date comparators measure the file itself.
                            val pathFolderChild = fileChild.absolutePath
                            listPhoto.add(
                                FolderPhoto(
                                    name,
                                    pathFileChild,
                                    pathFolderChild,
                                    item.name
                                )
                            )
                        }
                    }
                }
            }
        }
        try {
            sortItem(sortType, listPhoto)
            listPhotoInAlbum.addAll(listPhoto)
            item.listItem = listPhoto
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sortItem(sortType: Int, arrData: ArrayList<FolderPhoto>) {
        when (sortType) {
            SORT_BY_NAME -> SortUtils.sortList(
                arrData
            )  { o1: FolderPhoto, o2: FolderPhoto -> sortItemByName(o1, o2) }
            SORT_BY_LENGTH -> SortUtils.sortList(
                arrData
            )  { o1: FolderPhoto, o2: FolderPhoto -> sortItemByLength(o1, o2) }
            SORT_BY_DATE -> SortUtils.sortList(
                arrData
            )  { o1: FolderPhoto, o2: FolderPhoto -> sortItemByDate(o1, o2) }
        }
    }

    /**
     * Case-insensitive ascending order on name, which is the directory name for folders and the
     * file name for photos.
     */
    private fun sortItemByName(o1: FolderPhoto, o2: FolderPhoto): Int {
        return o1.name.compareTo(o2.name,true)
    }

    /**
     * Larger first: a 500-byte file against a 200-byte one returns -1. If either path is missing,
     * the pair counts as equal. For folder entries pathFolder is the directory, so the length
     * compared is not the total size of its photos.
     */
    private fun sortItemByLength(o1: FolderPhoto, o2: FolderPhoto): Int {
        val file1 = File(o1.pathFolder)
        val file2 = File(o2.pathFolder)
        if (file1.exists() && file2.exists()) {
            if (file1.length() > file2.length()) {
                return -1
            } else if (file1.length() < file2.length()) {
                return 1
            }
        }
        return 0
    }

    /**
     * Newest modification time first, with the same rule for missing files as the length
     * comparison.
     */
    private fun sortItemByDate(o1: FolderPhoto, o2: FolderPhoto): Int {
        val file1 = File(o1.pathFolder)
        val file2 = File(o2.pathFolder)
        if (file1.exists() && file2.exists()) {
            if (file1.lastModified() > file2.lastModified()) {
                return -1
            } else if (file1.lastModified() < file2.lastModified()) {
                return 1
            }
        }
        return 0
    }

    companion object {
        const val SORT_BY_NAME = 1
        const val SORT_BY_LENGTH = 2
        const val SORT_BY_DATE = 3
        /**
         * endsWith is case-sensitive, so only these exact spellings match; for example IMG.Jpg is
         * rejected because only .jpg and .JPG are listed.
         */
        val FORMAT_PHOTO_EXTENSION = arrayOf(
            ".PNG", ".JPEG", ".jpg", ".png", ".jpeg", ".JPG"
        )
    }
}
