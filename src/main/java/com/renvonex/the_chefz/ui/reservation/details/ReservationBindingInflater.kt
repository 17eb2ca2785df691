package com.renvonex.the_chefz.ui.reservation.details

import android.view.LayoutInflater

import com.renvonex.the_chefz.databinding.ActivityReservationBinding

/** Inflates the reservation screen's data binding layout. */
private object ReservationBindingInflater : (LayoutInflater) -> ActivityReservationBinding by
    ActivityReservationBinding::inflate
