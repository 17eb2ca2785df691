/*
 * Converts gift-screen responses into UI models through extension functions that copy fields by
 * position. The section mappers call the item mappers on each list entry, so a response's dish or
 * occasion list becomes a list of item models inside a section model. Nulls mostly pass straight
 * through; only section titles and lists get defaults.
 */
package com.renvonex.the_chefz.ui.chefzgift.mapper

import com.renvonex.the_chefz.data.remote.model.GiftCuisineDish
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.model.listOfChefs.ChefsItem
import com.renvonex.the_chefz.ui.chefzgift.data.GiftByOccasionSectionResponse
import com.renvonex.the_chefz.ui.chefzgift.data.GiftDishSectionResponse
import com.renvonex.the_chefz.ui.chefzgift.data.GiftTopSectionResponse
import com.renvonex.the_chefz.ui.chefzgift.data.Occasion
import com.renvonex.the_chefz.ui.chefzgift.model.ButtonGift
import com.renvonex.the_chefz.ui.chefzgift.model.GiftBestSellerSection
import com.renvonex.the_chefz.ui.chefzgift.model.GiftBestSellerUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftCategoriesSection
import com.renvonex.the_chefz.ui.chefzgift.model.GiftCategoryUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftChefUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTagUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTopSectionUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.MerchantSection

fun GiftCuisineDish.toUIModel() = GiftBestSellerUIModel(
    this.id,
    this.name,
    this.price,
    this.photos,
    this.avgRating,
    this.isFavorite,
    this.ratingCount,
)

fun TagModel.toUIModel() = GiftTagUIModel(
    this.tagId,
    this.tagName,
    this.selected,
)

/**
 * A null cuisine list stays null, but null entries inside a non-null list are dropped.
 */
fun ChefsItem.toUIModel() = GiftChefUIModel(
    this.profilePicture,
    this.coverPicture,
    this.avgReview,
    this.city,
    this.reviewCount,
    this.name,
    this.distance,
    this.within,
    this.cuisine?.filterNotNull(),
    this.id,
    this.isFavorite,
    this.storeType,
    this.type,
    this.link,
    this.offerEnabled,
    this.offerData,
    this.promotion,
    this.isPromoted,
    this.promotionSetting,
)

/**
 * ButtonGift and MerchantSection are always built, even when header or merchantSection is null, in
 * which case all their fields are null. The last two flags record only whether the occasion and
 * seller sections exist, not their contents.
 */
fun GiftTopSectionResponse.toUIModel() = GiftTopSectionUIModel(
    this.header?.title, this.header?.image, this.header?.image,
    ButtonGift(
        this.header?.button?.serviceName,
        this.header?.button?.label,
        this.header?.button?.status,
        this.header?.button?.type,
        this.header?.button?.itemId,
    ),
    MerchantSection(
        this.merchantSection?.title,
        this.merchantSection?.type,
        this.merchantSection?.itemId,
    ),
    occasionSection != null,
    sellerSection != null,
)

/**
 * A null title becomes "" and a null occasion list becomes empty. Null entries stay in the list as
 * null, so [a, null] maps to [uiA, null] and keeps its size.
 */
fun GiftByOccasionSectionResponse.toUIModel() = GiftCategoriesSection(
    this.title ?: "",
    this.occasion?.map { it?.toUIModel() } ?: emptyList()
)

/**
 * Same defaults as the occasion mapper: a null title becomes "", a null dish list becomes empty,
 * and null dishes stay null.
 */
fun GiftDishSectionResponse.toUIModel() = GiftBestSellerSection(
    this.title ?: "",
    this.dishes?.map { it?.toUIModel() } ?: emptyList()
)

/**
 * The constructor takes itemId, type, image, title, which is a different order from the fields of
 * Occasion.
 */
fun Occasion.toUIModel() = GiftCategoryUIModel(
    this.itemId,
    this.type,
    this.image,
    this.title
)
