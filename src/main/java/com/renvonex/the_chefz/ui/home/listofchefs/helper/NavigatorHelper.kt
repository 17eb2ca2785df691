/*
 * Extension functions that let any Fragment open another screen. Some build an Intent with extras
 * and call startActivity, some call a target activity's own start helper, and the rest swap in or
 * add a fragment that carries a Bundle of arguments. Each extra or argument key has to match the
 * key the target screen reads.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.helper

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.ui.competition.presentation.view.activity.CompetitionActivity
import com.renvonex.the_chefz.ui.donate.DonateActivity
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.dishes.DishesFragment
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsFragment
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.ui.reservation.listing.ReservationListingActivity
import com.renvonex.the_chefz.ui.survey.SurveyActivity
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.replaceFragment

fun Fragment.goToCompetition(id: Int) {
    startActivity(
        Intent(context, CompetitionActivity::class.java).apply {
            // Fragment.startActivity throws if the fragment is not attached to a host.
            putExtra("id", id)
        }
    )
}

/**
 * DonateActivity is opened both here, with an Int under "id", and from goToDonation, with a String
 * under "title", so it may receive either extra.
 */
fun Fragment.goToDonationDetail(item: Int) {
    startActivity(
        Intent(context, DonateActivity::class.java).apply {
            putExtra("id", item)
        }
    )
}

fun Fragment.goToChef(chefId: String, isFav: Boolean) {
    // Only chefId goes into the arguments, and the fragment is passed to replaceFragment without a
    // tag.
    replaceFragment(ChefProfileFragment(), bundle = bundleOf("chefId" to chefId))
}

fun Fragment.goToDish(dishId: Int?, s: String?) {
    // dishId and s may be null and are stored under "dishId" and "Dishname". The "after_chefs" tag
    // is the same one goToCuisine uses.
    replaceFragment(DishesFragment(), bundle = bundleOf("dishId" to dishId, "Dishname" to s), tag = "after_chefs")
}

fun Fragment.goToReservationDetails(id: Long) {
    // requireActivity throws if the fragment is not attached. Both guest numbers are sent as "0".
    ReservationActivity.startActivity(
        requireActivity(),
        resId = id,
        minGuestNumber = "0", maxGuestNumber = "0"
    )
}

fun Fragment.goToDonation(title: String) {
    startActivity(
        Intent(context, DonateActivity::class.java).apply {
            putExtra("title", title)
        }
    )
}

fun Fragment.goToCuisine(cuisineId: String, cuisineName: String?, arrivalTime: String?) {
    // A null cuisineName becomes "" inside ListOfChefsArgs, but arrivalTime is put as it is, so
    // "arrival_time" may hold null.
    val cuisineData = ListOfChefsArgs(cuisineId, cuisineName ?: "" )
    val cuisineFragment = NewListOfChefsFragment()
    val args = Bundle().apply {
        putParcelable("cuisineData", cuisineData)
        putString("arrival_time",arrivalTime)
    }
    replaceFragment(cuisineFragment, bundle = args, tag = "after_chefs")
}
fun Fragment.goToSurvey(title: String? , id: Int?) {
    val intent = Intent(context, SurveyActivity::class.java)
    // Because id is an Int?, it cannot use the int overload of putExtra, so it is stored as a
    // Serializable Integer or as null.
    intent.putExtra("id", id)
    intent.putExtra("title", title)
    startActivity(intent)
}

fun Fragment.goToReservations(name: String?, id: Int, image: String?, isGroup:Boolean , reservationLauncher:  ActivityResultLauncher<Intent>) {
    // Null name or image become "", and search is always false on this route.
    ReservationListingActivity.startActivity(requireActivity(), title = name.orEmpty(), id = id, image = image.orEmpty(), isGroup = isGroup, search = false, activityResultLauncher = reservationLauncher )
}

fun Fragment.goToDishList(name: String?, itemId: String) {
    val giftDetailsFragment = GiftCuisineDetailsFragment()
    val args = Bundle().apply {
        putString("id", itemId)
        putString("name", name)
    }
    // Unlike the other fragment routes, this one uses addFragment instead of replaceFragment and
    // passes no tag.
    addFragment(giftDetailsFragment , bundle = args)
}
