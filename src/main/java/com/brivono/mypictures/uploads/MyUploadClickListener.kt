package com.brivono.mypictures.uploads

/**
 * Listener for clicks on upload group items in my-uploads
 */
interface MyUploadClickListener {
    /**
     * Called with the upload group item the user tapped.
     */
    fun itemClicked(item: UploadGroupItem)
}
