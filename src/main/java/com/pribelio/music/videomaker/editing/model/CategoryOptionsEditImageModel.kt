/*
 * Holds an id, image resource number, name and selection flag for one category.
 */
package com.pribelio.music.videomaker.editing.model

data class CategoryOptionsEditImageModel(
    var id: Int,
    var image: Int,
    var nameCategory: String,
    var isSelected: Boolean
) {}
