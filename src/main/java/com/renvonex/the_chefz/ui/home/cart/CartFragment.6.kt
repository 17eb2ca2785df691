package com.renvonex.the_chefz.ui.home.cart

import android.view.View
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.RequestChefAvailabilityFailure
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.google.android.gms.maps.OnMapReadyCallback

class CartFragment :
    BaseFragment<FragmentCartBinding>(),
    CartRecyclerAdapter.OnCartItemClick,
    OnMapReadyCallback {

    // Shows the dialog that matches the status code of a cart update response.
    private fun showStatus(updateCurrentResponse: UpdateCurrentResponse?) {
        // Only the 1332 branch uses this buffer; the 1046, 1334 and 1335 branches declare their
        // own msg, which shadows it.
        var msg = ""
        val unavailableDishes = updateCurrentResponse?.unavailableDishes
        binding.apply {
            // A null response falls into the else branch, where the null status_message skips the
            // dialog, so nothing is shown and progressbar stays as it was.
            when (updateCurrentResponse?.status_code) {
                1333 -> {
                    // When the fragment has no context, no dialog is built, but progressbar is
                    // still hidden because that line sits outside the let.
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.rash_hour) + " " + updateCurrentResponse.status_value)
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1034 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(
                                "${getString(R.string.insufficient)}\t ${updateCurrentResponse.status_message}"
                            )
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // Shows the same message as 1333, built from status_value rather than
                // status_message.
                1340 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.rash_hour) + " " + updateCurrentResponse.status_value)
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1203 -> {
                    context?.let {
                        MyDialogHelper(it).apply {

                            setMessage("${getString(R.string.les_than_qty)}${updateCurrentResponse.status_message}")
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1332 -> {
                    // The dialog below is shown even when this list is null or empty, and then its
                    // message is blank.
                    if (unavailableDishes?.isNotEmpty() == true) {
                        for (i in unavailableDishes.indices) {
                            val day = unavailableDishes[i].closestAvailableDay ?: ""
                            val time = unavailableDishes[i].closestAvailableTime ?: ""

                            // Each dish adds its own line. For example, day "" with time "10:00"
                            // takes the available_on2 form, and both empty gives
                            // not_available_now.
                            msg += if (day.isNotEmpty() && time.isNotEmpty()) {
                                "\n${getString(R.string.dish_name)} ${unavailableDishes[i].dishName} ${
                                    getString(
                                        R.string.available_on
                                    )
                                } $day ${getString(
                                    R.string.from
                                )} $time "
                            } else if (time.isNotEmpty()) {
                                "\n${getString(R.string.dish_name)} ${unavailableDishes[i].dishName} ${
                                    getString(
                                        R.string.available_on2
                                    )
                                } $day ${getString(
                                    R.string.from
                                )} $time "
                            } else "\n${getString(R.string.dish_name)} ${unavailableDishes[i].dishName} ${
                                getString(
                                    R.string.not_available_now
                                )
                            }"
                        }
                    }

                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(msg)
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1339 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.delete_dish_from_chef))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1328 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.chef_pending))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1313 -> {
                    val gson = Gson()
                    // status_message must hold JSON of the RequestChefAvailabilityFailure shape.
                    // Malformed JSON throws, and a null result fails the non-null declaration.
                    val totalResponse: RequestChefAvailabilityFailure =
                        gson.fromJson(updateCurrentResponse.status_message, RequestChefAvailabilityFailure::class.java)

                    // This branch shows no dialog and leaves progressbar unchanged here; the
                    // parsed object and the raw string are both handed on.
                    dateAndTimeChefWork(totalResponse, updateCurrentResponse.status_message)
                }

                1029 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.DateCannotBePastDate))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1323 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.out_duty))
                            setConfirmText(R.string.ok)
                            // The screen is left only when the user confirms, not when the dialog
                            // opens.
                            confirmClickListener {
                                activity?.onBackPressed()
                            }
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1301 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.delivery_date_validtion))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1023 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.addtocartMsg))
                            setConfirmText(R.string.ok)
                            confirmClickListener {
                                activity?.onBackPressed()
                            }
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                    // The count is reset before the screen is left. The back press below runs
                    // straight away, without waiting for the dialog.
                    prefsDao.cartItemCount = 0
                    activity?.onBackPressed()
                }

                // Shows the same message as 1023, but leaves the cart count alone and only goes
                // back on confirm.
                1027 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.addtocartMsg))
                            setConfirmText(R.string.ok)
                            confirmClickListener {
                                activity?.onBackPressed()
                            }
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1033 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage("${getString(R.string.order_total_error)}${updateCurrentResponse.status_message}")
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1345 -> {
                    // Without a status_message, no dialog is shown and progressbar stays visible.
                    updateCurrentResponse?.status_message?.let { statusMessage ->
                        context?.let {
                            MyDialogHelper(it).apply {
                                setMessage(getString(R.string.rash_hour_globale, statusMessage))
                                setConfirmText(R.string.ok)
                            }.create()
                        }?.show()

                        progressbar.visibility = View.GONE
                    }
                }

                1046 -> {
                    var msg = getString(R.string.dish_off_duty) + "\n"
                    // A missing offDutyDish array gives zero entries, so the message is just the
                    // heading line.
                    val size = updateCurrentResponse.offDutyDish?.size() ?: 0
                    for (i in 0 until size) {
                        // JsonElement.toString prints a string dishName with its JSON quotes, and
                        // a missing key prints "null".
                        val jobj = updateCurrentResponse.offDutyDish!![i].asJsonObject
                        // Entries with a "value" key end with a tab. The others start with a space
                        // and end with a newline.
                        msg += if (jobj.has("value")) {
                            "${getString(R.string.dish_name)} ${jobj.get("dishName")}\t"
                        } else {
                            " ${getString(R.string.dish_name)} ${jobj.get("dishName")}\n"
                        }
                    }

                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(msg)
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1334 -> {
                    var msg = ""
                    val size = updateCurrentResponse.outOfStock?.size()
                    // This branch expects outOfStock to be present; a null array throws here.
                    for (i in 0 until size!!) {
                        val jobj = updateCurrentResponse.outOfStock!![i].asJsonObject
                        // Only entries carrying "value" get the out-of-stock and available-after
                        // lines, with the value appended after available_after.
                        msg += if (jobj.has("value")) {
                            getString(R.string.dish_name) + " " + jobj.get("dishName") + "\t" + getString(
                                R.string.is_out_stock
                            ) + "\n" + getString(R.string.available_after) + jobj.get("value") + "\n"
                        } else {
                            getString(R.string.dish_name) + " " + jobj.get("dishName") + "\n"
                        }
                    }
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(msg)
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1324 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            // status_message is shown in parentheses after the working-time label.
                            setMessage("${getString(R.string.chef_not_work_time)}\n${getString(R.string.chef_time_work)}(${updateCurrentResponse.status_message})")
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1028 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.pickupUnAvailable))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                1208 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.update_on_dish))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }

                // Shows the same message as 1208.
                1207 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.update_on_dish))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                }
                // Like 1023, this resets the cart count and leaves the screen at once, here with
                // the delete_dish_from_chef message.
                404 -> {
                    context?.let {
                        MyDialogHelper(it).apply {
                            setMessage(getString(R.string.delete_dish_from_chef))
                            setConfirmText(R.string.ok)
                        }.create()
                    }?.show()

                    progressbar.visibility = View.GONE
                    prefsDao.cartItemCount = 0
                    activity?.onBackPressed()
                }
                1335 -> {
                    var msg = ""
                    unavailableDishes?.forEach { unavailableDishes ->
                        msg += "\n${
                            getString(
                                R.string.not_available_today,
                                unavailableDishes.dishName
                            )
                        }"
                    }

                    // With no unavailable dishes, nothing is shown and progressbar stays visible.
                    if (msg.isNotEmpty()) {
                        context?.let {
                            MyDialogHelper(it).apply {
                                setMessage(msg)
                                setConfirmText(R.string.ok)
                            }.create()
                        }?.show()
                        progressbar.visibility = View.GONE
                    }
                }
                else -> {
                    // Any other code shows the raw status_message, and only when it is non-null.
                    updateCurrentResponse?.status_message?.let { statusMessage ->
                        context?.let {
                            MyDialogHelper(it).apply {
                                setMessage(statusMessage)
                                setConfirmText(R.string.ok)
                            }.create()
                        }?.show()

                        progressbar.visibility = View.GONE
                    }
                }
            }
        }
    }

}
