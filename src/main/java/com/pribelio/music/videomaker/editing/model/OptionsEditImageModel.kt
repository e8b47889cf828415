/*
 * Mutable holder for an image-editing option, its optional categories and selection state.
 */
package com.pribelio.music.videomaker.editing.model

data class OptionsEditImageModel (
    var id: Int,
    var image: Int,
    var nameOptions: String,
    var listCategoryModel: ArrayList<CategoryOptionsEditImageModel>?,
    var isSelected: Boolean
)
