/*
 * Shows a dish's option sections as a vertical list of CustomModel entries, and every entry is
 * bound to the same header layout, which holds a title and a nested RecyclerView. The section's
 * type field decides what fills that nested list. Type 6 gets a DishCustomerOptionGroupAdapter fed
 * with the section's customerOptionsGroup and the shared listener, language flag, offer flag and
 * price callback. Headers are hidden for types 5 and 6. The group adapter bound most recently is
 * kept so that listOfCustomOptionGroup can return its list.
 */
package com.renvonex.the_chefz.ui.home.dishes.dishProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.dishProfile.CustomModel
import com.renvonex.the_chefz.model.dishProfile.CustomerOptionList
import com.renvonex.the_chefz.model.dishProfile.OptionsItem

class DishProfileDetailsAdapter(
    val context: Context?,
    val list: MutableList<CustomModel>,
    val listener: DishOptionClick,
    val isarabic: Boolean,
    val hasOffer: Boolean,
    var updateTotalPriceOfCustomOptions: (price: Double) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 4
        const val TYPE_PREPARE_OPTION = 3
        const val TYPE_VARIETY = 1
        const val TYPE_ADD_ONE = 2
        const val TYPE_CUSTOMER_OPTION = 5
        const val TYPE_CUSTOMER_OPTION_GROUP = 6
    }

    /**
     * One pool is shared by every nested RecyclerView, so row views made for one section can be
     * reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Every view type inflates the same header layout, so each holder is an ItemViewHolderData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dish_item_details_header, parent, false)
                ItemViewHolderData(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holderData: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because onCreateViewHolder only ever creates ItemViewHolderData.
        val holder = (holderData as ItemViewHolderData)
        holder.rcData.setRecycledViewPool(viewPool)


        // Text direction follows isarabic, so Arabic titles render right-to-left.
        if (isarabic) {
            holder.name.textDirection = View.TEXT_DIRECTION_RTL


            holder.name.setText(list[position].title)
        } else {
            holder.name.textDirection = View.TEXT_DIRECTION_LTR

            holder.name.setText(list[position].title)
        }



        holder.name.setText(list[position].title)
        holder.rcData.setHasFixedSize(true)
        holder.rcData.layoutManager = LinearLayoutManager(holder.rcData.context)
        holder.rcData.isNestedScrollingEnabled = false
        // Recycled holders may still be hidden from an earlier type 5 or 6 binding, so visibility
        // is reset here before the type checks run.
        holder.headerContainer.visibility = View.VISIBLE
        // The old nested adapter is cleared so a recycled holder does not keep showing a previous
        // section's rows; only type 6 sets a new adapter.
        holder.rcData.adapter = null
        var adapter: DishCustomerOptionGroupAdapter? = null


        when (list[position].type) {


            1 -> {


                if (list[position].variety.isNotEmpty()) {
                }


            }
            2 -> {
                if (list[position].list.isNotEmpty()) {
                }
            }
            3 -> {
            }
        }

        when (list[position].type) {
            TYPE_CUSTOMER_OPTION -> {
                holder.headerContainer.visibility = View.GONE

            }
        }

        when (list[position].type) {
            TYPE_CUSTOMER_OPTION_GROUP -> {
                holder.headerContainer.visibility = View.GONE



                adapter = DishCustomerOptionGroupAdapter(
                    context,
                    list[position].customerOptionsGroup,
                    listener, isarabic,hasOffer,updateTotalPriceOfCustomOptions
                )

                holder.rcData.adapter = adapter

                // This reference is overwritten on each type 6 binding, so it points to whichever
                // group section was bound last.
                customerOptionGroupAdapter = adapter
            }
        }
    }

    /**
     * Each id must exist in dish_item_details_header, because the !! throws while the holder is
     * being created.
     */
    class ItemViewHolderData(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerContainer: View = itemView.findViewById<View>(R.id.headerContainer)!!
        val rcData: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rcItemsData)!!
        val name: TextView = itemView.findViewById<TextView>(R.id.tvHeaderName)!!
        val total: TextView = itemView.findViewById<TextView>(R.id.tvTotal)!!
        val totalCount: TextView = itemView.findViewById<TextView>(R.id.tvTotalCounter)!!
    }

    /**
     * This reads the model's viewType field, not type. A 4 maps to header and any other value maps
     * to 3, and both inflate the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].viewType) {
            TYPE_HEADER -> TYPE_HEADER

            else -> TYPE_PREPARE_OPTION
        }
    }

    val listOfData: MutableList<CustomModel>
        get() = list

    /**
     * Maps 1, 2 and 3 to the matching constants and any other value to TYPE_HEADER.
     */
    private fun getViewTypeByObj(viewType: Int) = when (viewType) {
        1 -> TYPE_VARIETY
        2 -> TYPE_ADD_ONE
        3 -> TYPE_PREPARE_OPTION
        else -> TYPE_HEADER
    }


    val listOfCustomOptionData: List<OptionsItem>
        get() = emptyList()


    /**
     * This is empty until a type 6 section has been bound.
     */
    val listOfCustomOptionGroup: List<CustomerOptionList>
        get() = customerOptionGroupAdapter?.list ?: emptyList()

    // Store reference to custom option group adapter
    private var customerOptionAdapter: DishCustomerOptionAdapter? = null
    private var customerOptionGroupAdapter: DishCustomerOptionGroupAdapter? = null
}
