/*
 * Groups a list of Style values under one numbered category name.
 */
package com.pribelio.music.videomaker.editing.model

data class CategoryOptionsCreateVideo(
    val id: Int,
    var nameCategory: String,
    var listStyle: List<Style>
){
}
