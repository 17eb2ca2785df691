/*
 * One home service tile; type and item_id are required, other fields nullable.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

data class Service(
    val type: Int,
    val item_id: Int,
    val name: String?,
    val ar_image: String?,
    val en_image: String?,
    val wideSize: Boolean?,
    val isGroup: Boolean?
)
