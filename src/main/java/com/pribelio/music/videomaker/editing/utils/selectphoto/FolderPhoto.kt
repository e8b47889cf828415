/*
 * Mutable entry used both for an album folder and for a single photo; GetAllPhoto fills in the
 * name and paths, nests photos in listItem and marks the combined album with isAll.
 */
package com.pribelio.music.videomaker.editing.utils.selectphoto

class FolderPhoto {
    var id = 0
    var name = ""
    var pathFile = ""
    var pathFolder = ""
    var parentFile = ""
    var isAll = false
    var isPick = false
    /**
     * Starts empty; GetAllPhoto replaces it with a sorted photo list, and the combined entry
     * receives the loader's own shared list.
     */
    var listItem: ArrayList<FolderPhoto> = ArrayList()

    constructor() {}
    constructor(name: String, pathFile: String, pathFolder: String) {
        this.name = name
        this.pathFile = pathFile
        this.pathFolder = pathFolder
    }

    constructor(name: String, pathFile: String, pathFolder: String, parentFile: String) {
        this.name = name
        this.pathFile = pathFile
        this.pathFolder = pathFolder
        this.parentFile = parentFile
    }
}
