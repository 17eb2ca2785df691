/*
 * Shows an order's progress as a vertical list of step rows in a RecyclerView. The owner calls one
 * of the stateX builders, which throws away the current rows and puts in a fixed sequence of State
 * rows made from the order status, the delivery method code and the chef, driver and gift data
 * given at construction. getItemViewType passes each row's viewType to onCreateViewHolder, which
 * picks one of six holder and layout pairs. onBindViewHolder then sets visibility, texts and
 * images from the row's orderStatus, title, note and flags. Clicks go back to adapterClick with
 * the row, its position and the view that was tapped.
 */
package com.renvonex.the_chefz.ui.home.orders.details.status

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.Chef
import com.renvonex.the_chefz.data.remote.model.Driver
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.databinding.ItemOrderStatusBinding
import com.renvonex.the_chefz.databinding.ItemOrderStatusBottomBinding
import com.renvonex.the_chefz.databinding.ItemOrderStatusGiftAcceptedBinding
import com.renvonex.the_chefz.databinding.ItemOrderStatusNotGiftAcceptedBinding
import com.renvonex.the_chefz.databinding.ItemOrderStatusPickupSuccessBinding
import com.renvonex.the_chefz.databinding.ItemOrderStatusStartBinding
import com.renvonex.the_chefz.listener.OnAdapterClickListener
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.loadCircleImageGlide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.margin

/**
 * Every constructor value is fixed for the adapter's lifetime. chef, driver, isGift and
 * deliveryTime are read while rows are built, and haveDeliverySystem, prefsDao and isArabic are
 * read while rows are bound. adapterClick gets every button tap, and googleAnalyticsManager only
 * gets the gift copy event.
 */
class StatusAdapter(
    val context: Context,
    val haveDeliverySystem: Boolean,
    val adapterClick: OnAdapterClickListener<State>,
    val prefsDao: PrefsDao,
    val chef: Chef?,
    val driver: Driver?,
    val isGift: Boolean,
    val deliveryTime:String? = null,
    val googleAnalyticsManager: GoogleAnalyticsManager,
    val isArabic: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows for the RecyclerView. It starts empty, so getItemCount is 0 until a stateX
     * method fills it. Each stateX method replaces the whole list rather than editing single rows.
     */
    private val list = arrayListOf<State>()

    /**
     * Maps a viewType to its layout and holder. Any value other than the five constants checked
     * here, including VIEW_ORDER, falls through to the generic OrderStateHolder. attachToParent is
     * false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ORDER_PICK_UP_SUC) {
            DataBindingUtil.inflate<ItemOrderStatusPickupSuccessBinding>(
                LayoutInflater.from(parent.context), R.layout.item_order_status_pickup_success, parent, false
            ).let { PickUpSuccessStateStartHolder(it) }
        } else if (viewType == VIEW_ORDER_GIFT_PENDING) {
            DataBindingUtil.inflate<ItemOrderStatusGiftAcceptedBinding>(
                LayoutInflater.from(parent.context), R.layout.item_order_status_gift_accepted, parent, false
            ).let { GiftStateStartHolder(it) }
        } else if (viewType == VIEW_ORDER_GIFT_REJECTED) {
            DataBindingUtil.inflate<ItemOrderStatusNotGiftAcceptedBinding>(
                LayoutInflater.from(parent.context), R.layout.item_order_status_not_gift_accepted, parent, false
            ).let { GiftRejectedHolder(it) }
        } else if (viewType == VIEW_ORDER_TOP) {
            DataBindingUtil.inflate<ItemOrderStatusStartBinding>(
                LayoutInflater.from(parent.context), R.layout.item_order_status_start, parent, false
            ).let { OrderStateStartHolder(it) }
        } else if (viewType == VIEW_ORDER_BOTTOM) {
            DataBindingUtil.inflate<ItemOrderStatusBottomBinding>(
                LayoutInflater.from(parent.context), R.layout.item_order_status_bottom, parent, false
            ).let { OrderStateBottomHolder(it) }
        } else {
            DataBindingUtil.inflate<ItemOrderStatusBinding>(
                LayoutInflater.from(parent.context), R.layout.item_order_status, parent, false
            ).let { OrderStateHolder(it) }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Builds a new Glide listener on each call. Both callbacks return false, which tells Glide the
     * event was not consumed, so its normal handling still runs: the loaded drawable is set on the
     * target, or the error handling applies on failure.
     */
    fun glideCallback(): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }
    }

    /**
     * The branch is chosen by the holder's class, not by the viewType, so each holder type has one
     * binding path. The click lambdas capture this row and position at bind time. Because every
     * rebuild calls notifyDataSetChanged, visible rows are bound again and the lambdas get the new
     * values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = list[position]
        when (holder) {

            is PickUpSuccessStateStartHolder -> {
                // The pickup-success button only exists on the row that stateOnDelivery builds for
                // a delivery method code other than 1. The tap is passed on with the button as the
                // clicked view.
                holder.binding.btnPickupSuccess.setOnClickListener {
                    adapterClick.onAdapterClick(
                        state,
                        position,
                        holder.binding.btnPickupSuccess
                    )
                }
            }

            is GiftStateStartHolder -> {
                // In this row imageUrl holds the gift link, which stateGift copies from
                // orderDetail.giftData, not an image address. A null link gives empty text.
                holder.binding.tvLink.text = state.imageUrl
                holder.binding.tvCopy.setOnClickListener {
                    // Copying puts the same link on the system clipboard as plain text labelled
                    // "Url", then shows a long toast.
                    val clipboard: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Url", state.imageUrl)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_LONG)
                        .show()

                    // The analytics event is sent only after the clipboard has been written.
                    googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_COPY, "Gift URL")
                }
            }

            is OrderStateStartHolder -> {
                // Status code 3 switches the top row to the cooking layout and writes title and
                // note into it. For any other code only the accepted layout is shown, and this
                // code sets no text on it. For example, stateAccepted with code 5 shows the
                // accepted layout, and its chef note is not written anywhere in this holder.
                if (state.orderStatus == 3) {
                    holder.binding.layoutAccepted.hide()
                    holder.binding.layoutCooking.show()
                    holder.binding.textOrderStatus.text = state.title
                    holder.binding.orderStatusNote.text = state.note
                    // Uses the adapter's isArabic field rather than any value on the row. The
                    // direction is set on both branches, so a recycled view never keeps the
                    // direction from a previous bind.
                    if (isArabic) {
                        holder.binding.orderStatusNote.textDirection = View.TEXT_DIRECTION_RTL
                        holder.binding.orderStatusNote.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    } else {
                        holder.binding.orderStatusNote.textDirection = View.TEXT_DIRECTION_LTR
                        holder.binding.orderStatusNote.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    }
                } else {
                    holder.binding.layoutCooking.hide()
                    holder.binding.layoutAccepted.show()
                }

                // A non-null URL is loaded as a circular image. The builders fill it with the
                // chef's profile picture only when the delivery method code is not 1. For code 1
                // the picture is hidden.
                if (state.imageUrl != null) {
                    holder.binding.ivChefImage.show()
                    holder.binding.ivChefImage.loadCircleImageGlide(state.imageUrl, glideCallback())
                } else {
                    holder.binding.ivChefImage.hide()
                }

                //call button
                holder.binding.tvCall.gone(state.showCallIcon)
                // Set on every bind so the tap always reports the current row and position.
                holder.binding.tvCall.setOnClickListener {
                    adapterClick.onAdapterClick(state, position, holder.binding.tvCall)
                }
            }

            is OrderStateBottomHolder -> {
                // All three bottom layouts are hidden first because holders are recycled. Exactly
                // one of layoutDone or layoutComplete is then shown further down.
                holder.binding.layoutCompleted.hide()
                holder.binding.layoutComplete.hide()
                holder.binding.layoutDone.hide()
                // Only pickup rows put their title into tvCompleteText. For any other row this
                // code leaves that view untouched.
                if (state.isPickup)
                    holder.binding.tvCompleteText.text = state.title

                // The blocked flag is read from preferences on every bind, so a change is picked
                // up at the next rebind. A blocked user never sees the rating container.
                val blocked: Boolean = prefsDao.isBlockedUser
                holder.binding.containerRating.visibility = if (blocked) View.GONE else View.VISIBLE
                // Status codes 7, 2 and 4 use the done layout and every other code uses the
                // complete layout. For example, stateCancelled's bottom row under code 3 gets
                // layoutComplete.
                if (state.orderStatus == 7 || state.orderStatus == 2 || state.orderStatus == 4)
                    holder.binding.layoutDone.show()
                else
                    holder.binding.layoutComplete.show()
                // Under status 7 the branch depends on comparing the note with the localised
                // rate_your_order string. stateDelivered sets exactly that note when the delivery
                // method code is 1, so code 1 gets the rate button and any other code gets the
                // chef note panel.
                if (state.orderStatus == 7) {
                    if (state.note == context.getString(R.string.rate_your_order)) {
                        holder.binding.buttonRate.show()
                        // Checked again because the unconditional visibility set earlier would
                        // otherwise be overridden by this show call for blocked users.
                        if (!blocked) holder.binding.containerRating.show()
                        holder.binding.layoutNote.hide()
                    } else {
                        holder.binding.containerRating.hide()
                        holder.binding.layoutNote.show()
                        // The chef note panel shows the row's note, here the your_order_is_picked
                        // text, together with the chef image when the row has one. stateDelivered
                        // sets imageUrl to null, so the image stays hidden.
                        holder.binding.textNoteChef.text = state.note
                        if (state.imageUrl != null) {
                            holder.binding.ivChefImage.show()
                            holder.binding.ivChefImage.loadCircleImageGlide(state.imageUrl, glideCallback())
                        } else {
                            holder.binding.ivChefImage.hide()
                        }
                        holder.binding.tvCall.gone(false)
                    }
                    // Under status 7 the note is left-aligned. Every other status centres it and
                    // hides the rate button.
                    holder.binding.textNote.gravity = Gravity.LEFT
                } else {
                    holder.binding.textNote.gravity = Gravity.CENTER
                    holder.binding.buttonRate.hide()
                }

                // Title and note are written after the branches, so every bottom row shows them
                // whatever layout was chosen.
                holder.binding.textOrderStatus.text = state.title
                holder.binding.textNote.text = state.note

                // The rate and call listeners are attached on every bottom row. Whether a tap can
                // happen depends only on the visibility set above.
                holder.binding.buttonRate.setOnClickListener {
                    adapterClick.onAdapterClick(state, position, holder.binding.buttonRate)
                }

                holder.binding.tvCall.setOnClickListener {
                    adapterClick.onAdapterClick(state, position, holder.binding.tvCall)
                }

            }

            is OrderStateHolder -> {
                // Resets the generic row's three layouts. layoutNote is made INVISIBLE rather than
                // hidden so it keeps its space until a branch below makes it visible.
                holder.binding.layoutAccepted.hide()
                holder.binding.layoutDelivery.hide()
                holder.binding.layoutDone.hide()
                holder.binding.layoutNote.visibility = View.INVISIBLE
                // A row marked doneStep only shows the done layout with its title. The return
                // leaves onBindViewHolder entirely, so none of the click listeners set at the end
                // of this branch are attached for such a row.
                if (state.doneStep) {
                    holder.binding.layoutDone.show()
                    holder.binding.textTitleDone.text = state.title
                    return@onBindViewHolder
                }
                // Status code 3 shows the delivery layout holding the title. stateGift uses this
                // for its "store prepares" and "delivering" rows.
                if (state.orderStatus == 3) {
                    holder.binding.layoutDelivery.show()
                    holder.binding.textTitle.text = state.title
                } else if (state.orderStatus == 7 || state.orderStatus == 2 || state.orderStatus == 4) {
                    holder.binding.layoutDone.show()
                    holder.binding.textTitleDone.text = state.title
                } else if (state.isPreparingOrReadyToPickup) {
                    if (state.orderStatus == 5
                        || state.orderStatus == 8
                    ) {
                        holder.binding.layoutAccepted.show()
                        // The icon is chosen by comparing the title with the localised
                        // ready_to_pickup string. Any other title, such as preparing_, gets the
                        // cooking icon.
                        holder.binding.imageStatus.setImageResource(
                            if (state.title == context.getString(R.string.ready_to_pickup))
                                R.drawable.ic_order_ready_to_pickup
                            else
                                R.drawable.ic_order_cooking
                        )
                        // The typeface is set back to NORMAL on each bind so a recycled view keeps
                        // no earlier style.
                        holder.binding.textOrderStatus.text = state.title
                        holder.binding.textOrderStatus.setTypeface(null, Typeface.NORMAL)
                        holder.binding.textNote.text = state.note

                        if (state.imageUrl != null) {
                            holder.binding.ivChefImage.show()
                            holder.binding.ivChefImage.loadCircleImageGlide(
                                state.imageUrl,
                                glideCallback()
                            )
                        } else {
                            holder.binding.ivChefImage.hide()
                        }

                        holder.binding.layoutNote.visibility = View.VISIBLE

                        // The time shows only when the row has a deliveryTime and the title is
                        // ready_to_pickup. stateOnDelivery is the one builder that passes
                        // deliveryTime, and only on that third row.
                        if (state.deliveryTime != null) {
                            if (state.title == context.getString(R.string.ready_to_pickup)) {
                                holder.binding.textTime.show()
                                holder.binding.textTime.text = state.deliveryTime
                            }
                        }

                        holder.binding.buttonTrack.hide()

                        // The call icon follows the row's showCallIcon flag, which the builders
                        // set only for delivery method code 2.
                        holder.binding.tvCall.gone(state.showCallIcon)

                        // The driver panel appears only when the constructor's driver has a name.
                        // It then gets the margins 20, 100, 20 and 10 through the margin helper,
                        // and the name goes into tvDriverNote.
                        if (driver?.name != null){
                            holder.binding.layoutDriverInfo.show()
                            holder.binding.layoutDriverInfo.margin(20f, 100f, 20f, 10f)
                            holder.binding.driverNameText.show()
                            holder.binding.viewDriverCall.show()
                            holder.binding.tvDriverNote.text = driver.name.toString()
                        } else {
                            holder.binding.driverNameText.hide()
                            holder.binding.layoutDriverInfo.hide()
                            holder.binding.viewDriverCall.show()
                        }
                    } else {
                        holder.binding.textOrderStatus.setTypeface(null, Typeface.NORMAL)
                        holder.binding.textTitleDone.text = state.title
                        holder.binding.layoutDone.show()

                        holder.binding.driverNameText.hide()
                        holder.binding.viewDriverCall.show()
                    }
                } else if (state.orderStatus != 5 && state.orderStatus != 8) {
                    holder.binding.imageStatus.setImageResource(R.drawable.ic_order_delivering)
                    holder.binding.layoutAccepted.show()
                    holder.binding.textOrderStatus.text = state.note
                    // The driver panel is shown only when the title equals the localised
                    // delivering string. Its text is the driver's name followed by the on-the-way
                    // note.
                    if (context.getString(R.string.delivering) == state.title) {
                        holder.binding.layoutDriverInfo.show()
                        holder.binding.viewDriver.show()
                        holder.binding.tvDriverNote.text = "${driver?.name} "+context.getString(R.string.driver_on_his_way_note)
                        // TEXT_DIRECTION_ANY_RTL makes the line right-to-left if any strong RTL
                        // character is present, which suits a name and a note that may be in
                        // different scripts.
                        holder.binding.tvDriverNote
                            .textDirection = View.TEXT_DIRECTION_ANY_RTL
                    } else {
                        holder.binding.viewDriver.hide()
                        holder.binding.layoutDriverInfo.hide()
                    }

                    // The track button's state is passed through the gone helper with
                    // haveDeliverySystem, a value fixed at construction.
                    holder.binding.buttonTrack.gone(haveDeliverySystem)
                } else {
                    // Status codes 5 or 8 without the flag reach this branch. A row titled
                    // preparing_ shows both the done layout and the delivery layout with the same
                    // title. Any other title shows the delivery layout only.
                    if (state.title == context.getString(R.string.preparing_)) {
                        holder.binding.layoutDone.show()
                        holder.binding.textTitleDone.text = state.title
                    }
                    holder.binding.layoutDelivery.show()
                    holder.binding.textTitle.text = state.title
                }

                // These three listeners are reached by every generic row that is not a doneStep
                // row, so whether they can be tapped depends on the visibility set above.
                holder.binding.buttonTrack.setOnClickListener {
                    adapterClick.onAdapterClick(state, position, holder.binding.buttonTrack)
                }

                holder.binding.tvCall.setOnClickListener {
                    adapterClick.onAdapterClick(state, position, holder.binding.tvCall)
                }

                holder.binding.tvCallTrackDriver.setOnClickListener {
                    adapterClick.onAdapterClick(state, position, holder.binding.tvCallTrackDriver)
                }
            }
        }
    }

    /**
     * Passes the row's own viewType on, so the builders alone decide which layout each position
     * uses.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    /**
     * Status code 3 builds four rows: a gift-pending row carrying the gift link, store preparing,
     * delivering, and a delivered-success bottom row. Any other status builds a single
     * gift-rejected row. A null orderDetail.giftData gives the pending row a null link.
     */
    fun stateGift(
        orderStatus: Int,
        deliveryMethodCode: Int,
        orderDetail: OrderDetail
    ) {

        val listData: ArrayList<State> = if (orderStatus == 3) {
            arrayListOf(
                State(
                    orderStatus,
                    VIEW_ORDER_GIFT_PENDING,
                    imageUrl = orderDetail.giftData?.link
                ),
                State(
                    orderStatus,
                    VIEW_ORDER,
                    context.getString(R.string.store_prepare_your_order)
                ),
                State(orderStatus, VIEW_ORDER, context.getString(R.string.delivering)),
                State(
                    orderStatus,
                    VIEW_ORDER_BOTTOM,
                    context.getString(R.string.delivered_success)
                ),
            )
        } else {
            arrayListOf(
                State(orderStatus, VIEW_ORDER_GIFT_REJECTED)
            )
        }

        // The list is cleared before new rows are added so rows never pile up across calls.
        // notifyDataSetChanged is used because the whole list is swapped, not single items.
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Non-gift orders get four rows and gift orders get five, with a "waiting for the recipient to
     * accept" row inserted after the top row. With delivery method code 1 the rows are: a top row
     * with the waiting-cooking note and no image, preparing marked doneStep, delivering, and a
     * plain bottom row. With code 2 they are: a top row with the chef's name, picture and call
     * icon, preparing_, ready_to_pickup marked doneStep, and a pickup_success bottom row with
     * isPickup set.
     */
    fun stateAccepted(
        orderStatus: Int,
        deliveryMethodCode: Int
    ) {
        val listData: ArrayList<State> = if (!isGift) {
            arrayListOf(
                State(
                    orderStatus,
                    VIEW_ORDER_TOP,
                    context.getString(R.string.accepted),
                    note = if (deliveryMethodCode == 1) context.getString(R.string.order_accepted_waiting_cooking) else "${chef?.name} ${context.getString(R.string.accepted_your_order)}",
                    imageUrl = if (deliveryMethodCode != 1) chef?.profilePicture else null,
                    showCallIcon = deliveryMethodCode == 2
                ),
                State(
                    orderStatus,
                    VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.preparing) else context.getString(
                        R.string.preparing_
                    ),
                    doneStep = deliveryMethodCode == 1
                ),
                State(
                    orderStatus, VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                        R.string.ready_to_pickup
                    ),
                    doneStep = deliveryMethodCode != 1
                ),
                if (deliveryMethodCode == 1) {
                    // For code 1 the bottom row has no title or note, so the bottom holder writes
                    // whatever defaults State gives.
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                    )
                } else {
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                        title = context.getString(R.string.pickup_success),
                        isPickup = true
                    )
                },
            )
        } else {
            // Gift branch. The top row and the last three rows are built the same way as the
            // non-gift branch, so a change to one usually needs the same change in the other.
            arrayListOf(
                State(
                    orderStatus,
                    VIEW_ORDER_TOP,
                    context.getString(R.string.accepted),
                    note = if (deliveryMethodCode == 1) context.getString(R.string.order_accepted_waiting_cooking) else "${chef?.name} ${context.getString(R.string.accepted_your_order)}",
                    imageUrl = if (deliveryMethodCode != 1) chef?.profilePicture else null,
                    showCallIcon = deliveryMethodCode == 2
                ),
                State(
                    orderStatus, VIEW_ORDER,
                    context.getString(R.string.waiting_recipient_s_acceptance)
                ),
                State(
                    orderStatus,
                    VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.preparing) else context.getString(
                        R.string.preparing_
                    ),
                    doneStep = deliveryMethodCode == 1
                ),
                State(
                    orderStatus, VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                        R.string.ready_to_pickup
                    ),
                    doneStep = deliveryMethodCode != 1
                ),
                if (deliveryMethodCode == 1) {
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                    )
                } else {
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                        title = context.getString(R.string.pickup_success),
                        isPickup = true
                    )
                },
            )
        }

        // Same replace-and-notify sequence as stateGift.
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Always builds four rows whatever the status: a top row with no title, a cooking row, a
     * delivering row (code 1) or a pickup row (any other code), and a bottom row carrying the
     * cancelled title and the cancellation message.
     */
    fun stateCancelled(
        orderStatus: Int,
        deliveryMethodCode: Int
    ) {

        val listData = arrayListOf(
            State(orderStatus, VIEW_ORDER_TOP),
            State(
                orderStatus,
                VIEW_ORDER,
                context.getString(R.string.the_chef_is_cooking)
            ),
            State(
                orderStatus,
                VIEW_ORDER,
                if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                    R.string.pickup
                )
            ),
            State(
                orderStatus,
                VIEW_ORDER_BOTTOM,
                context.getString(R.string.cancelled),
                context.getString(R.string.your_order_has_been_canceled_from_the_chef_nplease_try_again_in_another_time)
            ),
        )

        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * The isArabic parameter hides the adapter field of the same name inside this method. The
     * value passed here only decides whether the chef's name is put in front of the preparing
     * note.
     */
    fun stateCooking(
        orderStatus: Int,
        deliveryMethodCode: Int,
        isArabic: Boolean
    ) {
        // For code 1 the preparing note joins the cooking text and its extra note with a newline.
        // For other codes it is the bare phrase in Arabic, or "<chef name> <phrase>" otherwise.
        // The preparing row is marked doneStep, so the generic holder shows only its title.
        val listData: ArrayList<State> = if (!isGift) {
            arrayListOf(
                State(orderStatus, VIEW_ORDER_TOP),
                State(
                    orderStatus, VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.preparing) else context.getString(
                        R.string.preparing_
                    ),
                    note = if (deliveryMethodCode == 1) "${context.getString(R.string.the_chef_is_cooking)}\n${context.getString(R.string.the_chef_is_cooking_note)}" else if(isArabic)context.getString(R.string.is_preparing_your_order) else "${chef?.name} ${context.getString(R.string.is_preparing_your_order)}",
                    imageUrl = if (deliveryMethodCode != 1) chef?.profilePicture else null,
                    showCallIcon = deliveryMethodCode == 2,
                    doneStep = true
                ),
                State(
                    orderStatus,
                    VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                        R.string.ready_to_pickup_
                    )
                ),
                if (deliveryMethodCode == 1) {
                    // Bottom rows follow the same code 1 versus pickup split as stateAccepted.
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                    )
                } else {
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                        title = context.getString(R.string.pickup_success),
                        isPickup = true
                    )
                },
            )
        } else {
            // Gift orders get an extra gift_accepted row, carrying needAnimationGift, between the
            // top row and the preparing row. The other rows match the non-gift branch.
            arrayListOf(
                State(orderStatus, VIEW_ORDER_TOP),
                State(
                    orderStatus, VIEW_ORDER,
                    title = context.getString(R.string.gift_accepted),
                    needAnimationGift = true
                ),
                State(
                    orderStatus, VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.preparing) else context.getString(
                        R.string.preparing_
                    ),
                    note = if (deliveryMethodCode == 1) "${context.getString(R.string.the_chef_is_cooking)}\n${context.getString(R.string.the_chef_is_cooking_note)}" else if(isArabic)context.getString(R.string.is_preparing_your_order) else "${chef?.name} ${context.getString(R.string.is_preparing_your_order)}",
                    imageUrl = if (deliveryMethodCode != 1) chef?.profilePicture else null,
                    showCallIcon = deliveryMethodCode == 2,
                    doneStep = true
                ),
                State(
                    orderStatus,
                    VIEW_ORDER,
                    title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                        R.string.ready_to_pickup_
                    )
                ),
                if (deliveryMethodCode == 1) {
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                    )
                } else {
                    State(
                        orderStatus, VIEW_ORDER_BOTTOM,
                        title = context.getString(R.string.pickup_success),
                        isPickup = true
                    )
                },
            )
        }
        // Same replace-and-notify sequence as the other builders.
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Builds four rows. The bottom row carries the note that the bottom holder compares with
     * rate_your_order. With code 1 the title is complete and the note is rate_your_order, so under
     * status 7 the rate button shows. With any other code the title is pickup_success and the note
     * is your_order_is_picked, so the chef note panel shows instead.
     */
    fun stateDelivered(
        orderStatus: Int,
        deliveryMethodCode: Int
    ) {
        val listData = arrayListOf(
            State(orderStatus, VIEW_ORDER_TOP),
            State(
                orderStatus,
                VIEW_ORDER,
                if (deliveryMethodCode == 1) context.getString(R.string.the_chef_is_cooking) else context.getString(
                    R.string.preparing_
                ),
            ),
            State(
                orderStatus,
                VIEW_ORDER,
                title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                    R.string.ready_to_pickup
                ),
                doneStep = deliveryMethodCode != 1
            ),
            State(
                orderStatus,
                VIEW_ORDER_BOTTOM,
                title = if (deliveryMethodCode == 1) context.getString(R.string.complete) else context.getString(
                    R.string.pickup_success
                ),
                note = if (deliveryMethodCode == 1) context.getString(R.string.rate_your_order) else context.getString(
                    R.string.your_order_is_picked
                ),
                imageUrl = null,
                showCallIcon = false
            )
        )
        // Same replace-and-notify sequence as the other builders.
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Builds four rows like stateCancelled, but the bottom row carries only the declined title and
     * no note.
     */
    fun stateDeclined(
        orderStatus: Int,
        deliveryMethodCode: Int
    ) {
        val listData = arrayListOf(
            State(orderStatus, VIEW_ORDER_TOP),
            State(orderStatus, VIEW_ORDER, context.getString(R.string.the_chef_is_cooking),
            ),
            State(
                orderStatus,
                VIEW_ORDER,
                title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                    R.string.pickup
                ),
            ),
            State(
                orderStatus,
                VIEW_ORDER_BOTTOM,
                title = context.getString(R.string.declined),
            )
        )

        // Same replace-and-notify sequence as the other builders.
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * This isArabic parameter also hides the field and only affects the chef-name prefix of the
     * pickup note. The third row gets the adapter's deliveryTime, so the ready-to-pickup time
     * comes from construction, not from this call.
     */
    fun stateOnDelivery(
        orderStatus: Int,
        deliveryMethodCode: Int,
        isArabic: Boolean
    ) {
        val listData = arrayListOf(
            State(orderStatus, VIEW_ORDER_TOP),
            State(
                orderStatus,
                VIEW_ORDER,
                title = if (deliveryMethodCode == 1) context.getString(R.string.preparing) else context.getString(
                    R.string.preparing_
                ),
                doneStep = deliveryMethodCode == 1
            ),
            State(
                orderStatus,
                VIEW_ORDER,
                title = if (deliveryMethodCode == 1) context.getString(R.string.delivering) else context.getString(
                    R.string.ready_to_pickup
                ),
                note = if (deliveryMethodCode == 1) context.getString(R.string.your_driver_on_the_way) else if(isArabic)context.getString(R.string.is_waiting_to_pickup_your_order) else "${chef?.name} ${context.getString(R.string.is_waiting_to_pickup_your_order)}",
                imageUrl = if (deliveryMethodCode != 1) chef?.profilePicture else null,
                showCallIcon = deliveryMethodCode == 2,
                doneStep = deliveryMethodCode != 1,
                deliveryTime = deliveryTime
            ),
            if(deliveryMethodCode == 1){
            // With code 1 a plain bottom row is used. With any other code the pickup-success row
            // is used, and its button reports taps through adapterClick.
            State(
                orderStatus, VIEW_ORDER_BOTTOM,
            )}else{
            State(
                orderStatus,
                VIEW_ORDER_PICK_UP_SUC,
                isPickup = true
            )
        }
        )

        // Same replace-and-notify sequence as the other builders.
        list.clear()
        list.addAll(listData)
        notifyDataSetChanged()
    }


    /**
     * Each holder only keeps its binding so onBindViewHolder can reach the views directly. Which
     * holder a row gets is decided by onCreateViewHolder from the row's viewType.
     */
    class OrderStateHolder(val binding: ItemOrderStatusBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OrderStateStartHolder(val binding: ItemOrderStatusStartBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GiftStateStartHolder(val binding: ItemOrderStatusGiftAcceptedBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PickUpSuccessStateStartHolder(val binding: ItemOrderStatusPickupSuccessBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GiftRejectedHolder(val binding: ItemOrderStatusNotGiftAcceptedBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Bottom rows from every builder except stateGift's pending path and stateOnDelivery's pickup
     * path end up in this holder.
     */
    class OrderStateBottomHolder(val binding: ItemOrderStatusBottomBinding) :
        RecyclerView.ViewHolder(binding.root)
}
