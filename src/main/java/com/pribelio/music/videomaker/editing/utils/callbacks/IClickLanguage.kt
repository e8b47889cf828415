package com.pribelio.music.videomaker.editing.utils.callbacks

import com.pribelio.music.videomaker.editing.model.LanguageModel

/**
 * A row of the language list was tapped.
 */
interface IClickLanguage {
    fun onClick(data: LanguageModel)
}
