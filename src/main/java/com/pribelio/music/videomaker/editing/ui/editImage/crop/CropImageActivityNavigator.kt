package com.pribelio.music.videomaker.editing.ui.editImage.crop

/**
 * Navigator type of CropImageViewModel. The crop screen takes no calls back from its view model.
 */
interface CropImageActivityNavigator
