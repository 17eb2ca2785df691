/*
 * Empty ViewModel with no state, injected into the image uploader fragment.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader

import androidx.lifecycle.ViewModel

class ImageUploaderViewModel : ViewModel() {

}
