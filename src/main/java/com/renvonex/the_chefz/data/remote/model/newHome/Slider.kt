package com.renvonex.the_chefz.data.remote.model.newHome

/**
 * ar_image, en_image, image and link are all nullable, while type and item_id are not.
 */
data class Slider(
    val type: Int,
    val item_id: Int,
    val name: String?,
    val link: String?,
    val ar_image: String?,
    val en_image: String?,
    val image: String?
)
