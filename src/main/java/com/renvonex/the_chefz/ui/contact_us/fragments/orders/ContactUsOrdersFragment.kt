/*
 * Shows the signed-in user's upcoming or past orders inside the contact-us flow and routes a
 * tapped order to the matching complaint screen. Arguments from newInstance are read in onCreate
 * and onViewCreated, and the order type is pushed into the view model before the first load.
 * LiveData from the view model fills a paged adapter, toggles progress and empty-state views, and
 * reports errors. A tapped order either opens a question screen, opens a complaint screen
 * directly, or asks the view model whether the order is late. The view model's late-check and send
 * results then lead to a late-order screen, a complaint submission or a success dialog.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.orders

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.ContactUsOrdersFragmentBinding
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.ADDEDITQuestions
import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.contact_us.ContactUsScenario
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.QuestionSection
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactIsLateResponse
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.add_edit_items.AddEditItemsFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.cancel_order.OrderCancelFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.damaged_order.DamagedOrderFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.MissingItemsFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.order_is_late.MyOrderLateFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.questions_section.QuestionSectionFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject

/**
 * The view model is shared state: this fragment sets its order type, its paging helper and its
 * order, and it reacts to the view model's LiveData.
 */
class ContactUsOrdersFragment :
    BaseFragmentB<ContactUsOrdersFragmentBinding, ContactUsOrdersViewModel>(ContactUsOrdersFragmentBinding::inflate) {

    companion object {
        private const val KEY_ORDER_TYPE = "KEY_ORDER_TYPE"
        private const val KEY_COMPLAINT_TEXT = "key_complaint_text"
        private const val KEY_SHOW_TABS = "show_tabs"
        private const val KEY_IS_OPENNED_FROM_OTHERS = "key_is_openned_from_others"
        /**
         * A response holding exactly this many orders is taken as a full page, so the paging
         * helper is told another page may exist.
         */
        private const val MAX_ORDERS_PAGE_COUNT = 25
        private const val KEY_SCENARIO_ID = "scenario_id"

        /**
         * Nullable flags are stored as true only when they are exactly true, and a null scenarioId
         * becomes 0. The reservation is stored under the literal key "reservationItem", which
         * onViewCreated reads back with that same key.
         */
        fun newInstance(
            orderType: OrderType,
            showTabs: Boolean? = false,
            isOpennedFromOthers: Boolean? = false,
            scenarioId: Int? = null,
            reservationItem: ReservationItem? = null,
            complaintText: String? = ""
        ): ContactUsOrdersFragment {
            val fragment = ContactUsOrdersFragment()
            val args = Bundle()
            args.putInt(KEY_SCENARIO_ID, scenarioId ?: 0)
            args.putString(KEY_ORDER_TYPE, orderType.type)
            args.putString(KEY_COMPLAINT_TEXT, complaintText)
            args.putBoolean(KEY_SHOW_TABS, showTabs == true)
            args.putBoolean(KEY_IS_OPENNED_FROM_OTHERS, isOpennedFromOthers == true)
            args.putParcelable("reservationItem", reservationItem)
            fragment.arguments = args
            return fragment
        }

        /**
         * The type string, not the enum, travels through the arguments and the view model, and
         * onClickAdapterItem and setNoOrderAlert compare against it.
         */
        enum class OrderType(val type: String) {
            UPCOMING_ORDERS("UPCOMING_ORDERS"), PAST_ORDERS("PAST_ORDERS")
        }
    }

    /**
     * Resolved through Koin rather than a fragment-scoped view model factory.
     */
    override val viewModel: ContactUsOrdersViewModel by inject()

    /**
     * Stays on upcoming orders unless the arguments name another type. Tab clicks overwrite it as
     * well.
     */
    private var orderType: String = OrderType.UPCOMING_ORDERS.type

    private var adapter: ContactUsOrderAdapter? = null

    /**
     * Read from the arguments in onViewCreated; its id is sent as the reservation id when a
     * complaint goes out from handleLateOrderAction.
     */
    var reservationItem: ReservationItem? = null
    /**
     * The complaint text that handleLateOrderAction sends after trimming it; a null value is sent
     * as an empty string.
     */
    var complaintText: String? = ""

    private var showTabs: Boolean = false

    private var isOpennedFromOthers = false
    private var scenarioId: Int = 0

    /**
     * The arguments must be applied before setType, so the view model already has the right order
     * type when onViewCreated calls loadOrders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setArgumentsValues()
        viewModel.setType(orderType)
    }

    private fun checkVisibilityForTabs() {
        binding.llTabs.visibility = if (showTabs == true) View.VISIBLE else View.GONE
    }

    /**
     * The adapter has to exist before startObserve, because the items and loading observers write
     * into it. loadOrders runs last, once the observers and the paging hook are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reservationItem = (arguments?.getParcelable<Parcelable>("reservationItem") as? ReservationItem)
        complaintText = arguments?.getString(KEY_COMPLAINT_TEXT)
        setNoOrderAlert()
        initAdapter()
        setOnRefreshListener()
        setListners()
        startObserve()
        checkVisibilityForTabs()
        loadOrders()
    }

    private fun setListners() {
        // Both tab handlers do the same thing in mirror form: switch the type in the fragment and
        // the view model, retitle the empty alert, reload from a reset paging state, and swap the
        // selected style. They do nothing if the fragment has no context.
        binding.tvUpcoming.setOnClickListener {
            context?.let { mContext ->
                orderType = OrderType.UPCOMING_ORDERS.type
                viewModel.setType(orderType)
                setNoOrderAlert()
                refresh()
                binding.tvUpcoming.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.aval_selected_18
                )
                binding.tvPast.background = null
                binding.tvUpcoming.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                binding.tvPast.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorGray76
                    )
                )
            }
        }
        binding.tvPast.setOnClickListener {
            context?.let { mContext ->
                orderType = OrderType.PAST_ORDERS.type
                viewModel.setType(orderType)
                setNoOrderAlert()
                refresh()
                binding.tvPast.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.aval_selected_18
                )
                binding.tvUpcoming.background = null
                binding.tvPast.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.tvUpcoming.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorGray76
                    )
                )
            }
        }
    }

    private fun setOnRefreshListener() {
        binding.swipeToRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun startObserve() {
        // The adapter receives every emission, along with the negation of isPagination(). A
        // non-empty result hides the empty alert and sets the next-page flag: 25 orders gives true
        // and 12 gives false. An empty or null result shows the alert only when the adapter
        // already holds nothing, so an empty later page leaves loaded orders on screen.
        viewModel.mItems.observe(viewLifecycleOwner) {
            adapter?.addAll(it, !viewModel.paginationClass.isPagination())
            if (!it.isNullOrEmpty()) {
                binding.containerNoOrderAlert.hide()
                viewModel.paginationClass.updateNextPage(it?.size == MAX_ORDERS_PAGE_COUNT)
            } else {
                if (adapter?.list.isNullOrEmpty()) {
                    binding.containerNoOrderAlert.show()
                }
            }
        }
        // While paging, progress shows as a row inside the list; otherwise the full-screen
        // progress container is shown or hidden.
        viewModel.mLoading.observe(viewLifecycleOwner) {
            if (viewModel.paginationClass.isPagination()) {
                adapter?.progressItem(it)
            } else {
                binding.containerPB.root.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // A null error text falls back to the general error string.
        viewModel.mErrorText.observe(viewLifecycleOwner) {
            handleResponse(it ?: getString(R.string.error_general), false)
        }

        // Null emissions are skipped, so only an actual response triggers handleLateOrderAction.
        viewModel.isOrderLateLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                handleLateOrderAction(it)
            }
        })

        // The emitted value is not inspected; any emission opens the success dialog.
        viewModel.result.observe(viewLifecycleOwner) {
            displaySuccessDialog()
        }
    }

    /**
     * Only an explicit false for isLate opens the late-order screen in the others-flow mode. Both
     * true and null send the complaint straight away as non-mandatory. A reservation id that does
     * not parse as an integer is sent as null.
     */
    private fun handleLateOrderAction(it: ContactIsLateResponse) {
        if (it.isLate == false) {
            // The order here is the last item stored by onClickAdapterItem. If it is null, nothing
            // opens.
            viewModel.order?.let { order ->
                addFragment(
                    MyOrderLateFragment.newInstance(
                        ContactUsType.ORDER_LATE,
                        order,
                        openedFromOthersFlow = true
                    ),
                    R.id.flContactUs,
                    true, tag = getString(R.string.help_center)
                )
            }
        } else {
            viewModel.send(
                complaintText?.trim().orEmpty(),
                orderId = viewModel.order?.orderId,
                reservationId = reservationItem?.id?.toIntOrNull(),
                isMandatory = false
            )
        }
    }

    /**
     * When OK is pressed, the dialog is dismissed and the current activity is finished. A new
     * ContactUsActivity is then started with show_history set to true.
     */
    private fun displaySuccessDialog() {
        context?.let { mContext ->

            val confirmDialog = MyDialogHelper(mContext).apply {
                // The two strings are joined with a newline padded by spaces.
                message = (
                    resources.getString(R.string.we_ve_got_your_feedback) + " \n " + resources.getString(
                        R.string.we_will_contact_you_soon
                    )
                )
                confirmText = R.string.ok
                confirmClickListener {
                    dialog?.dismiss()
                    activity?.finish()
                    activity?.let {
                        val intent = Intent(it, ContactUsActivity::class.java)
                        intent.putExtra("show_history", true)
                        it.startActivity(intent)
                    }
                }
            }.create()

            confirmDialog.show()
        }
    }

    /**
     * Missing arguments keep the field defaults. A missing scenario id reads as 0, the same value
     * newInstance stores for null.
     */
    private fun setArgumentsValues() {
        arguments?.let {
            orderType = it.getString(KEY_ORDER_TYPE) ?: OrderType.UPCOMING_ORDERS.type
            showTabs = it.getBoolean(KEY_SHOW_TABS, false)
            isOpennedFromOthers = it.getBoolean(KEY_IS_OPENNED_FROM_OTHERS, false)
            scenarioId = it.getInt(KEY_SCENARIO_ID)
        }
    }

    /**
     * The adapter's boolean argument is true only when the stored language is "ar". The paging
     * helper is attached to the list with loadOrders as its load callback.
     */
    private fun initAdapter() {
        adapter = ContactUsOrderAdapter(
            context, prefsDao.getCurrentLanguage() == "ar"
        ) { position: Int, item: OrderDataItem ->
            onClickAdapterItem(position, item)
        }
        binding.rv.adapter = adapter
        viewModel.paginationClass.setupPagination(binding.rv) {
            loadOrders()
        }
    }

    /**
     * Every load clears the swipe spinner first, whether it comes from the first load, a refresh
     * or a next page.
     */
    private fun loadOrders() {
        binding.swipeToRefresh.isRefreshing = false
        viewModel.loadItems()
    }

    /**
     * The route depends on the current tab, the others-flow flag and the scenario. Upcoming with
     * the LATE scenario in the others flow asks for a late check; upcoming otherwise opens the
     * upcoming question screen. Past in the others flow asks for a late check under the LATE
     * scenario, and otherwise opens the missing-item screen under this fragment's own tag. Past
     * outside the others flow opens the past question screen. A null order id is checked as 0.
     */
    private fun onClickAdapterItem(position: Int, item: OrderDataItem) {
        if (orderType == OrderType.UPCOMING_ORDERS.type) {
            if (isOpennedFromOthers && scenarioId == ContactUsScenario.LATE.id) {
                viewModel.validateOrderIfLate(item.orderId ?: 0)
            } else {
                addFragment(
                    handleUpcomingOrderQuestion(item),
                    R.id.flContactUs,
                    true, tag = getString(R.string.upcoming_order)
                )
            }
        } else if (orderType == OrderType.PAST_ORDERS.type) {
            if (isOpennedFromOthers) {
                if (scenarioId == ContactUsScenario.LATE.id) {
                    viewModel.validateOrderIfLate(item.orderId ?: 0)
                } else addFragment(
                    MissingItemsFragment.newInstance(item, ContactUsType.MISSING_ITEM),
                    R.id.flContactUs,
                    true, tag = this.tag
                )
            } else addFragment(
                handlePastOrderQuestion(item),
                R.id.flContactUs,
                true, tag = getString(R.string.past_order)
            )
        }
        // The order is stored after routing so handleLateOrderAction can use it when the
        // late-check result arrives.
        viewModel.order = item
    }

    /**
     * The title is resolved once when the question screen is built, so the answer callback reuses
     * that string instead of looking it up later. Answers without a branch are ignored.
     */
    private fun handleUpcomingOrderQuestion(order: OrderDataItem): QuestionSectionFragment {
        val helpCenterTitle = getString(R.string.help_center)
        return QuestionSectionFragment.newInstance(QuestionSection.UPCOMING_ORDER) {
            when (it) {
                AnswerSection.LATE -> addFragment(
                    MyOrderLateFragment.newInstance(
                        contactUsType = ContactUsType.ORDER_LATE,
                        order = order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.ORDER -> addFragment(
                    OrderCancelFragment.newInstance(
                        ContactUsType.CANCELLING_AN_ORDER,
                        order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.EDIT -> addFragment(
                    AddEditItemsFragment.newInstance(
                        ADDEDITQuestions.ADD_EDIT,
                        ContactUsType.ADD_EDIT_OR_NOTE,
                        order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.DRIVER -> addFragment(
                    OthersSectionFragment.newInstance(
                        OtherQuestions.DRIVER,
                        ContactUsType.PROBLEM_WITH_DRIVER,
                        order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.PROBLEM_CHEF -> addFragment(
                    OthersSectionFragment.newInstance(
                        OtherQuestions.CHEF,
                        ContactUsType.PROBLEM_WITH_CHEF,
                        order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                else -> {
                }
            }
        }
    }

    /**
     * Unlike the upcoming flow, the driver and chef answers here pass no ContactUsType. A late
     * delivery goes to the add/edit screen in complaint mode, not to the late-order screen.
     */
    private fun handlePastOrderQuestion(order: OrderDataItem): QuestionSectionFragment {
        val helpCenterTitle = getString(R.string.help_center)
        return QuestionSectionFragment.newInstance(QuestionSection.PAST) {
            when (it) {
                AnswerSection.ORDER_DELIVERED_LATE -> addFragment(
                    AddEditItemsFragment.newInstance(
                        ADDEDITQuestions.SEND_COMPLAINT,
                        ContactUsType.LATE_DELIVERY,
                        order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.DAMAGED_ORDER -> addFragment(
                    DamagedOrderFragment.newInstance(order),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.MISSING_ITEM -> addFragment(
                    MissingItemsFragment.newInstance(order, ContactUsType.MISSING_ITEM),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.WRONG_ITEM -> addFragment(
                    MissingItemsFragment.newInstance(order, ContactUsType.WRONG_ITEM),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.PROBLEM_DRIVER -> addFragment(
                    OthersSectionFragment.newInstance(OtherQuestions.DRIVER, order = order),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.PROBLEM_CHEF -> addFragment(
                    OthersSectionFragment.newInstance(OtherQuestions.CHEF, order = order),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                AnswerSection.ORDER_DECLINED -> addFragment(
                    OthersSectionFragment.newInstance(
                        OtherQuestions.ORDER_DECLINED, order = order
                    ),
                    R.id.flContactUs,
                    true, tag = helpCenterTitle
                )

                else -> {
                }
            }
        }
    }

    /**
     * Any type other than upcoming shows the past-orders message.
     */
    private fun setNoOrderAlert() {
        binding.noOrderAlert.text =
            getString(if (orderType == OrderType.UPCOMING_ORDERS.type) R.string.no_upcoming_orders_alert else R.string.no_past_orders_alert)
    }

    /**
     * Used by swipe-to-refresh and both tab clicks. The paging helper is reset before loading, so
     * the reload starts from its reset state rather than continuing as a next page.
     */
    private fun refresh() {
        viewModel.paginationClass.resetPagination()
        loadOrders()
    }
}
