/*
 * Turns reservation slides, sliders, tags and restaurants into UI models for the reservation
 * screens, mostly copying fields one to one and turning codes and flag strings into booleans on
 * the way.
 */
package com.renvonex.the_chefz.ui.reservation.mapper

import com.renvonex.the_chefz.data.remote.model.Restaurant
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.ui.reservation.data.ReservationSlide
import com.renvonex.the_chefz.ui.reservation.data.ReservationSlider
import com.renvonex.the_chefz.ui.reservation.model.ReservationRestaurantUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationSliderUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationTagUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationUIModel
import com.renvonex.the_chefz.ui.reservation.model.ReservationZoneUIModel

/**
 * A slide is a group only when entity is exactly "reservation_group", with case counting; any
 * other value gives false, so isGroup is never null here.
 */
fun ReservationSlide.toZoneUIModel() = ReservationZoneUIModel(
    id = this.id,
    isGroup = entity == "reservation_group",
    itemId = this.entityId,
    title = this.title,
    image = this.image,
    reservationType = this.reservationType
)

/**
 * The slide's entityId becomes the restaurant id, its title the name and its image the cover;
 * profilePicture keeps its null default.
 */
fun ReservationSlide.toReservationRestaurantUIModel() = ReservationRestaurantUIModel(
    coverPicture = this.image,
    name = this.title,
    id = this.entityId
)

/**
 * Only a buttonStatus of exactly 1 turns the button on; 0 or 2, for example, give false.
 */
fun ReservationSlider.toReservationSliderUIModel() = ReservationSliderUIModel(
    type = this.type,
    name = this.name,
    itemId = this.itemId,
    image = this.image,
    link = this.link,
    buttonText = this.buttonText,
    buttonStatus = this.buttonStatus == 1,
    reservationType = this.reservationType
)

fun TagModel.toReservationTagUIModel() = ReservationTagUIModel(
    tagId = this.tagId,
    tagName = this.tagName,
    selected = this.getIsSelected()
)

/**
 * isLoading always starts false, and isGroup is passed on as raw text for isGroupType to read.
 */
fun Restaurant.toReservationUIModel() = ReservationUIModel(
    coverPicture = this.coverPicture,
    profilePicture = this.profilePicture,
    name = this.name,
    id = this.id,
    isLoading = false,
    type = this.type,
    isGroup = this.isGroup,
    reservationType = this.reservationType,
    eventType = this.eventType
)
