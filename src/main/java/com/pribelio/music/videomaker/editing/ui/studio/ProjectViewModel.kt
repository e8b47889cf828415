/*
 * Empty view model typed on Any that adds nothing to BaseViewModel.
 */
package com.pribelio.music.videomaker.editing.ui.studio

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel

class ProjectViewModel : BaseViewModel<Any>() {
}
