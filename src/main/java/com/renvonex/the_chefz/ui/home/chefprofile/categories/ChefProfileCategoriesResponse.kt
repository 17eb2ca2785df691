/*
 * Holds the chef's categories as Gson parses them from JSON: a chef id, a branch id and one entry
 * per category. The JSON key "category" maps to categories, and "itemsCount" maps to count.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.categories

import com.google.gson.annotations.SerializedName

data class ChefProfileCategoriesResponse(
        @SerializedName("chefId")
        val chefId: Int,

        @SerializedName("branchId")
        val branchId: Int,

        @SerializedName("category")
        val categories: List<Category>
) {
    data class Category(
            @SerializedName("id")
            val id: Int,

            @SerializedName("name")
            val name: String,

            @SerializedName("itemsCount")
            val count: Int
    )
}
