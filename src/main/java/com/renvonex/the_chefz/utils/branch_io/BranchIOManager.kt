/*
 * Wraps the Branch SDK around one Context. Both event methods build ContentMetadata and pass it
 * through sendEvent, which logs a SAR-priced commerce event. createLink builds a link that carries
 * a JSON map, and once the short URL arrives it opens a plain-text share chooser.
 */
package com.renvonex.the_chefz.utils.branch_io

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.renvonex.the_chefz.R

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.LinkProperties

import java.util.HashMap

class BranchIOManager(private val context: Context) {

    fun init() {
        Branch.disableTestMode()
        Branch.disableLogging()
        Branch.getAutoInstance(context)
    }

    /**
     * Wraps the metadata, tagged as a commerce product, in one content item and logs one event
     * with SAR revenue. A non-null chefName becomes the event's customer alias.
     */
    private fun sendEvent(
        data: BranchIOData,
        contentMetadata: ContentMetadata,
    ) {
        val universalObject = BranchUniversalObject().setContentMetadata(
            contentMetadata.setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
        )
        BranchEvent(data.event)
            .setCurrency(CurrencyType.SAR)
            .setRevenue(data.revenue)
            .addContentItems(universalObject)
            .apply {
                data.chefName?.run { setCustomerEventAlias(this) }
                logEvent(context)
            }
    }

    /**
     * Revenue is the unit price, not price times qnt, which only goes into metadata: price 20.0
     * with qnt 3 logs revenue 20.0 and quantity 3.0.
     */
    fun sendAddToCartEvent(dishName: String, price: Double, qnt: Int) {
        val metadata = ContentMetadata().apply {
            setPrice(price, CurrencyType.SAR)
            setProductName(dishName)
            setQuantity(qnt.toDouble())
        }

        sendEvent(BranchIOData(BRANCH_STANDARD_EVENT.ADD_TO_CART, price), metadata)
    }

    /**
     * The same price is used as both the PURCHASE revenue and the metadata price.
     */
    fun sendCheckoutEvent(price: Double, chefName: String?) {
        val metadata = ContentMetadata().apply {
            setPrice(price, CurrencyType.SAR)
        }

        sendEvent(BranchIOData(BRANCH_STANDARD_EVENT.PURCHASE, price, chefName), metadata)
    }

    fun createLink(
        activity: Activity,
        title: String? = null,
        description: String? = null,
        image: String? = null,
        data: HashMap<String, String>? = null
    ) {
        // A null title, description or image becomes an empty string.
        val universalObject = BranchUniversalObject()
            .setTitle(title ?: "")
            .setContentDescription(description ?: "")
            .setContentImageUrl(image ?: "")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        // Gson encodes the whole map as one JSON string under dynamicLinkParams; a null map is
        // encoded as the text null.
        val properties = LinkProperties()
            .addControlParameter(BranchIOKeys.BRANCH_IO_EXTRA_PARAM, Gson().toJson(data))

        universalObject.generateShortUrl(activity, properties) { url, error ->
            if (url.isNullOrEmpty()) return@generateShortUrl

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            Log.e("createLink: ", url)
            intent.putExtra(Intent.EXTRA_TEXT, url)

            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.share_app)
                )
            )
        }
    }
}
