package com.renvonex.the_chefz.ui.home.orders.checkout

import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.RequestChefAvailabilityFailure
import com.renvonex.the_chefz.model.cart.addToCartRequest.UnavailableDishes
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import org.json.JSONObject

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(),
    OnItemClickListener, PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback,
    OnMapReadyCallback {

    // Maps a checkout response's status code to the dialog the user sees.
    private fun showError(item: CheckoutResponse?) {
        binding.apply {
            // A null response shows no dialog and leaves the progress bar as it was.
            if (item != null) {
                when (item.status_code) {
                    1034 -> {
                        val value = item.status_message.toString()

                        context?.let {
                            showAlertCustomDialog(it) {
                                // A tab separates the outTime text from the server's value.
                                // Because toString() is used, a null message is shown as "null".
                                setMessage(getString(R.string.outTime) + " \t " + value)
                                setConfirmText(R.string.ok)
                                // Confirming leaves this screen. The same applies to 1207/1208,
                                // 1339, 1027 and 1450/1452. The other dialogs only close when
                                // confirmed.
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1033 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(
                                    getString(R.string.order_total_error) +
                                            " " + item.status_message
                                )
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1208, 1207 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.update_on_dish))
                                setConfirmText(R.string.ok)

                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1339 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.delete_dish_from_chef))
                                setConfirmText(R.string.ok)
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1340 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.rash_hour) + " " + item.status_message)
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1023 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.addtocartMsg))
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1333 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                // 1333 appends status_value, while 1340 appends status_message,
                                // even though both use the rash_hour text.
                                setMessage(getString(R.string.rash_hour) + " " + item.status_value)
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1027 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.addtocartMsg))
                                setConfirmText(R.string.ok)
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1028 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(
                                    getString(R.string.pickupUnAvailable)
                                )
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1203 -> {
                        // toString() turns a null status_message into the text "null" in the
                        // dialog, as in 1034 and 1324.
                        val value = item.status_message.toString()
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(
                                    getString(R.string.les_than_qty) + " \t " + value
                                )

                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1029 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.DateCannotBePastDate))
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    404 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.delete_dish_from_chef))
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                        // The 404 branch clears the cached cart count and then calls onBackPressed
                        // twice, so the user leaves both this screen and the one beneath it. The
                        // dialog is shown before those back presses.
                        getPrefsDao().cartItemCount = 0
                        activity?.onBackPressed()
                        activity?.onBackPressed()
                    }

                    // Here status_message must itself be JSON that Gson can map to
                    // RequestChefAvailabilityFailure. Both the parsed object and the raw string go
                    // to dateAndTimeChefWork. Unlike the other branches, this one does not hide
                    // the progress bar.
                    1313 -> {
                        val chefAvailabilityFailure = Gson().fromJson(
                            item.status_message,
                            RequestChefAvailabilityFailure::class.java
                        )
                        dateAndTimeChefWork(chefAvailabilityFailure, item.status_message)
                    }

                    1301 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.delivery_date_validtion))
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1046 -> {
                        // The server embeds a JSON object inside status_message, so this keeps the
                        // text from the first "{" through the last "}" inclusive. For example,
                        // "Off duty: {\"offDutyDish\":[]}" becomes "{\"offDutyDish\":[]}". A
                        // message with no "{" makes indexOf return -1, and substring then throws
                        // StringIndexOutOfBoundsException.
                        val value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)
                        val jsonArray = jsonResponse.getJSONArray("offDutyDish")
                        var message = getString(R.string.dish_off_duty) + "\n"
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // Entries that carry "value" end with a tab, and the rest end with a
                            // newline. Either way only the dish name is printed. With an empty
                            // array the dialog shows only the dish_off_duty header.
                            if (jsonObject.has("value")) {

                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + " " + "\t")
                            } else {
                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + "\n")
                            }
                        }

                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(message)
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1345 -> {
                        val value = item.status_message
                        // A null status_message shows nothing for 1345 and leaves the progress bar
                        // visible.
                        if (value != null) {
                            context?.let {
                                showAlertCustomDialog(it) {
                                    setMessage(
                                        getString(
                                            R.string.rash_hour_globale,
                                            value
                                        )
                                    )
                                    setConfirmText(R.string.ok)
                                }
                            }?.show()
                            progressbar?.visibility = View.GONE
                        }
                    }

                    1323 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(getString(R.string.out_duty))
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1324 -> {
                        val value = item.status_message.toString()
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(
                                    getString(R.string.chef_not_work_time) + "\n"
                                            + getString(R.string.chef_time_work) + "(" + value + ")"
                                )
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1332 -> {
                        var message = ""
                        val value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)

                        val jsonArray = jsonResponse.getJSONArray("unavailableDishes")
                        // The TypeToken keeps the element type of List<UnavailableDishes>, which
                        // type erasure would otherwise lose. Without it Gson would not produce
                        // UnavailableDishes elements.
                        val type = object : TypeToken<List<UnavailableDishes>>() {}.type
                        // The parsed list replaces item.unavailableDishes on the response object
                        // itself, so any later reader of item sees this list.
                        item.unavailableDishes = Gson().fromJson(jsonArray.toString(), type)

                        if (item.unavailableDishes != null) {
                            for (i in item.unavailableDishes!!.indices) {
                                var value = ""
                                var value2 = ""
                                item.unavailableDishes!![i].closestAvailableDay?.let { value = it }
                                item.unavailableDishes!![i].closestAvailableTime?.let { value2 = it }
                                // If both the day and the time are present, the message uses
                                // available_on. If only the time is present, it uses available_on2
                                // with an empty day in the text. If only the day is present, or
                                // neither is, the dish is reported as not_available_now.
                                if (value.isNotEmpty() && value2.isNotEmpty()) {
                                    message += ("\n"
                                            + getString(R.string.dish_name)
                                            + " " + item.unavailableDishes!![i].dishName
                                            + " " + getString(R.string.available_on)
                                            + " " + value
                                            + " " + getString(R.string.from)
                                            + " " + value2 + " ")
                                } else if (value2.isNotEmpty()) {
                                    message += ("\n"
                                            + getString(R.string.dish_name)
                                            + " " + item.unavailableDishes!![i].dishName
                                            + " " + getString(R.string.available_on2)
                                            + " " + value
                                            + " " + getString(R.string.from)
                                            + " " + value2 + " ")
                                } else {
                                    message += ("\n"
                                            + getString(R.string.dish_name)
                                            + " " + item.unavailableDishes!![i].dishName
                                            + " " + getString(R.string.not_available_now))
                                }
                            }
                        }
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(message)
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1335 -> {
                        var message = ""
                        var value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)
                        // 1335 lists each dish with not_available_today, one per line, each
                        // starting with a newline.
                        val jsonArray = jsonResponse.getJSONArray("unavailableDishes")
                        val type = object : TypeToken<List<UnavailableDishes>>() {}.type
                        item.unavailableDishes = Gson().fromJson(jsonArray.toString(), type)

                        // Serializing a JSONArray always gives at least "[]", so Gson returns a
                        // list here and the !! holds. An empty array leaves message empty.
                        for (element in item.unavailableDishes!!) {
                            message += "\n" + getString(
                                R.string.not_available_today, element.dishName
                            )
                        }
                        // The same variable that held the raw status_message is reused here for
                        // the built text.
                        value = message
                        // When no dish was listed, no dialog appears and the progress bar stays
                        // visible.
                        if (value.isNotEmpty()) {
                            context?.let {
                                showAlertCustomDialog(it) {
                                    setMessage(value)
                                    setConfirmText(R.string.ok)
                                }
                            }?.show()
                            progressbar?.visibility = View.GONE
                        }
                    }

                    1334 -> {
                        var message = ""
                        val value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)
                        val jsonArray = jsonResponse.getJSONArray("outOfStock")
                        // An empty "outOfStock" array still shows a dialog, but its message is
                        // empty.
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // An entry with "value" adds an out-of-stock line followed by
                            // available_after. The value is appended directly after that string
                            // with no space between them. Entries without "value" list only the
                            // dish name.
                            if (jsonObject.has("value")) {
                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + " " + "\t"
                                        + getString(
                                    R.string.is_out_stock
                                ) + "\n"
                                        + getString(
                                    R.string.available_after
                                )
                                        + jsonObject["value"] + "\n")
                            } else {
                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + "\n")
                            }
                        }

                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(message)
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1355 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                // 1355, 1450 and 1452 show the server text as is. A null message
                                // becomes an empty dialog.
                                setMessage(item.status_message ?: "")
                                setConfirmText(R.string.ok)
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1450, 1452 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                setMessage(item.status_message ?: "")
                                setConfirmText(R.string.ok)
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    else -> {
                        // For an unlisted code with a non-null message, confirming the dialog goes
                        // to the orders screen. This branch never hides the progress bar, and a
                        // null message shows nothing.
                        val value = item.status_message
                        if (value != null) {
                            context?.let {
                                showAlertCustomDialog(it) {
                                    setMessage(value)
                                    setConfirmText(R.string.ok)
                                    confirmClickListener {
                                        goToOrdersFragment()
                                    }
                                }
                            }?.show()
                        }
                    }
                }
            }
        }
    }


}
