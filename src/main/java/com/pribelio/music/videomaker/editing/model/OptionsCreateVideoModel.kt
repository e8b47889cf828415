/*
 * Holds one selectable option with an image, a name and its categories.
 */
package com.pribelio.music.videomaker.editing.model

data class OptionsCreateVideoModel(
    var id: Int,
    var image: Int,
    var nameOptions: String,
    var listCategory : List<CategoryOptionsCreateVideo>,
    var isSelected: Boolean
) {
}
