/*
 * Shows one donation campaign, lets the user type an amount, choose Mada, Visa or wallet, and
 * donate. Listeners and observers are attached before the view model is initialised from the
 * fragment arguments. Campaign data from dataLiveData fills the screen and sets how the wallet
 * option looks, and the typed amount can then disable it again. The donate button sends the amount
 * to the view model, or opens login when logged out. A wallet result shows the success sheet
 * straight away. Other types open PayNowFragment with the returned donation id, and that screen
 * calls back to show the same sheet.
 */
package com.renvonex.the_chefz.ui.donate.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.FragmentDonateDetailsBinding
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.bottomsheet.DonationBottomSheet
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject

class DonateDetailsFragment :
    BaseFragmentB<FragmentDonateDetailsBinding, DonateDetailsViewModel>(FragmentDonateDetailsBinding::inflate) {

    override val viewModel: DonateDetailsViewModel by inject()
    /**
     * Latest campaign from dataLiveData, kept for the share link and the analytics campaign id and
     * goal; it is null until the first emission.
     */
    private var donateModel: DonateModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        observe()
        listener()
        viewModel.init(arguments)
        handlePayNowView()

    }

    /**
     * The city is parsed from the stored city JSON only when logged in, otherwise an empty string
     * is sent; the campaign id comes from the "id" argument.
     */
    private fun sendGoogleAnalyticsEvent(goal: String){
        googleAnalyticsManager.sendEventForDonationDetail(
            event = AnalyticsEvent.DONATION_DETAILS,
            city = if (prefsDao.loginStatus) Gson().fromJson(prefsDao.city, City::class.java).name ?: "" else "",
            customerId = prefsDao.userId,
            campaignId = arguments?.getString("id"),
            goal = goal
        )
    }

    /**
     * The button needs both a payment type other than NON and non-empty amount text; for example,
     * VISA with an empty amount gives a disabled button at alpha 0.5. The payWithLayout visibility
     * follows only whether the amount is non-empty.
     */
    private fun handlePayNowView() {
        binding.donateBtn.isEnabled =
            viewModel.paymentTypeSelected != DonatePaymentType.NON && binding.etAmount.text.isNullOrEmpty().not()
        binding.donateBtn.alpha =
            if (viewModel.paymentTypeSelected != DonatePaymentType.NON && binding.etAmount.text.isNullOrEmpty().not()) 1.0F else 0.5F
        binding.payWithLayout.invisible(binding.etAmount.text.isNullOrEmpty().not())

    }

    private fun listener() {
        binding.scroll.setOnClickListener {  }
        // Any other checked id, such as the -1 sent by clearCheck, leaves paymentTypeSelected as
        // it is, but the button state is still recomputed.
        binding.rgPaymentOptions.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbMada -> {
                    viewModel.paymentTypeSelected = DonatePaymentType.MADA
                }

                R.id.rbVisa -> {
                    viewModel.paymentTypeSelected = DonatePaymentType.VISA
                }

                R.id.rbWallet -> {
                    viewModel.paymentTypeSelected = DonatePaymentType.WALLET
                }
            }
            handlePayNowView()
        }
        // The wallet check runs before handlePayNowView, so a wallet choice that was just reset to
        // NON disables the button on the same keystroke.
        binding.etAmount.textChanged {
            //لو المبلغ المرسل اكبر من رصيد المحفظة يتم الغاء تحديد المحفظة
            checkWalletStatus(it.toString())
            handlePayNowView()
        }
        binding.ibShare.setOnClickListener {
            share()
        }
    }

    /**
     * The link data holds the donation id under "donation"; the title and image come from
     * donateModel and are null if no campaign has arrived yet.
     */
    private fun share() {
        val extra = HashMap<String, String>()
        extra["donation"] = viewModel.donationId
        BranchIOManager(requireContext()).createLink(
            requireActivity(),
            donateModel?.title,
            image = donateModel?.imageUrl,
            data = extra
        )
    }

    //هذه الدالة يتم استخدامها فقط في حال لو المحفظة مفعلة واقل من المبلغ المرسل
    private fun forceDisabledWalletOption(): Boolean {
        // Only ENABLED status can return true. For example, balance "50" with amount "60" gives
        // true, and any other status gives false.
        when {
            viewModel.dataLiveData.value?.getWalletStatus() == WalletStatus.ENABLED ->
                return binding.etAmount.text.toString().doubleValue() > viewModel.dataLiveData.value?.walletBalance.doubleValue()
        }
        return false
    }

    /**
     * Acts only for ENABLED status, so a DISABLED wallet keeps the state set in
     * handleWalletOption. An amount above the balance unchecks and greys the wallet; an amount at
     * or below it re-enables the wallet with its normal colour.
     */
    private fun checkWalletStatus(amountChanged: String) {
        when {
            viewModel.dataLiveData.value?.getWalletStatus() == WalletStatus.ENABLED -> {
                if (amountChanged.doubleValue() > viewModel.dataLiveData.value?.walletBalance.doubleValue()) {
                    if (binding.rbWallet.isChecked) {
                        binding.rgPaymentOptions.clearCheck()
                        // Set explicitly because the -1 id from clearCheck does not change the
                        // type in the checked-change listener.
                        viewModel.paymentTypeSelected = DonatePaymentType.NON
                    }
                    binding.rbWallet.isEnabled = false
                    context?.let {
                        binding.rbWallet.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.grey_light
                            )
                        )
                    }
                } else {
                    binding.rbWallet.isEnabled = true
                    context?.let {
                        binding.rbWallet.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.twilightlavender
                            )
                        )
                    }
                }

            }
        }
    }

    private fun observe() {
        viewModel.apply {
            // The dialog is shown only when a context exists, while the failed donation is logged
            // either way, with the error text as status and an empty donation id.
            error.observe(viewLifecycleOwner) {
                context?.let { it1 ->
                    MyDialogHelper(it1).apply {
                        message = it
                        confirmText = R.string.ok
                    }.create()
                }?.show()
                sendGoogleEventDonated(it ?: "","")
            }
            loading.observe(viewLifecycleOwner) {
                binding.progress.gone(show = it)
            }
            // While a donation request runs, the donate spinner replaces the button.
            loadingDonate.observe(viewLifecycleOwner) {
                binding.progressDonate.gone(show = it)
                binding.donateBtn.gone(show = it.not())
            }
            // Each emission stores and renders the campaign; the detail event is sent only when
            // goalPrice is non-null.
            dataLiveData.observe(viewLifecycleOwner) {
                donateModel = it
                setData(it)
                it?.goalPrice?.let{p-> sendGoogleAnalyticsEvent(p)}
            }
            donateData.observe(viewLifecycleOwner) {
                // Branches on the type selected when the result arrives; a non-wallet result
                // without an id does nothing.
                if (viewModel.paymentTypeSelected == DonatePaymentType.WALLET) {
                    showSuccessDialog()
                    sendGoogleEventDonated(it?.status ?: "", it?.id ?: "")
                } else {
                    it?.id?.let { id ->
                        openPayNowScreen(id)
                    }
                }

            }

        }

    }

    /**
     * PayNowFragment's own success dialog is turned off, and its callback shows this fragment's
     * sheet instead. The typed amount is passed as total_price and the donation id as an int
     * ORDER_ID. show_amount is forced to DISABLED when the amount exceeds the balance; for
     * example, balance 50 and amount 60 pass DISABLED although the campaign reports ENABLED.
     */
    private fun openPayNowScreen(id: String) {
        addFragment(
            PayNowFragment().apply {
                callBackForSuccessPayment = {
                    showSuccessDialog()
                }
                showSuccessDialog = false
            },
            id = R.id.nav_host_fragment,
            addToBackStack = true,
            withAnim = true,
            bundle = bundleOf(
                "total_price" to binding.etAmount.text.toString(),
                "ORDER_ID" to id.intValue(),
                "HIDE_TOOLBAR" to false,
                "PAY_FOR_DONATION" to true,
                "TITLE" to getString(R.string.total),
                "wallet_amount" to viewModel.dataLiveData.value?.walletBalance,
                "show_amount" to if (forceDisabledWalletOption()) WalletStatus.DISABLED else viewModel.dataLiveData.value?.getWalletStatus(),
                "goal" to donateModel?.goalPrice,
                "CampaignId" to donateModel?.id
            )
        )
    }

    /**
     * The sheet displays the typed amount. Closing it starts HomeActivity in a new task that
     * clears the old one, then finishes every activity in this affinity.
     */
    private fun showSuccessDialog() {
        DonationBottomSheet(binding.etAmount.text.toString()).apply {
            isArabic = isAppArabic
            finish = {
                this@DonateDetailsFragment.startActivity(Intent(this@DonateDetailsFragment.context, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
                this@DonateDetailsFragment.activity?.finishAffinity()

            }
        }.let { it.show(childFragmentManager, it.tag ?: "") }
    }

    /**
     * The campaign id and goal come from donateModel, so they are null if no campaign data has
     * arrived.
     */
    private fun sendGoogleEventDonated(status: String, donationId: String) {
        googleAnalyticsManager.sendEventDonated(
            event = AnalyticsEvent.DONATED,
            city = Gson().fromJson(prefsDao.city, City::class.java).name ?: "",
            customerId = prefsDao.userId,
            campaignId = donateModel?.id,
            goal = donateModel?.goalPrice,
            status = status,
            donationId = donationId
        )

    }

    private fun setOnClickListener() {
        binding.backBTN.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.donateBtn.setOnClickListener {
            if (prefsDao.loginStatus) {
                viewModel.doDonate(
                    binding.etAmount.text.toString()
                )
            } else {
                startLoginActivity()
            }
        }
    }

    /**
     * finishAffinity after starting login removes this screen, so pressing back in login cannot
     * return here.
     */
    private fun startLoginActivity() {
        context?.let { activity?.openActivity(it, LoginActivity::class.java, true) }
        activity?.finishAffinity()
    }

    private fun setData(item: DonateModel?) {
        item?.let {
            binding.image.loadImageGlide(it.imageUrl)
            binding.titleTV.text = it.title
            binding.descriptionTV.text = it.description
            binding.currentPriceTV.text = context?.let { it1 -> it.getFormattedCurrentPrice(it1) }
            binding.goalPriceTV.text = context?.let { it1 -> it.getFormattedGoalPrice(it1) }
            // A percentage strictly between 0 and 1 is raised to 1 so small progress stays
            // visible; for example 0.4 becomes 1, 0.0 stays 0, and 37.8 becomes 37 because toInt
            // truncates.
            if (it.calculatePercentage() > 0.0 && it.calculatePercentage() < 1.0) {
                binding.horizontalPB.progress = 1
            } else {
                binding.horizontalPB.progress = it.calculatePercentage().toInt()

            }
            handleWalletOption(
                walletStatus2 = it.getWalletStatus(),
                walletBalance = it.walletBalance ?: ""
            )

        }
    }

    /**
     * DISABLED shows a greyed, disabled wallet and drops any wallet selection. ENABLED shows it
     * enabled without changing the selection. Null or any other status hides it and also drops a
     * wallet selection. The label is the wallet string, then the balance and currency in brackets,
     * such as "(120 SR)".
     */
    private fun handleWalletOption(
        walletStatus2: WalletStatus?,
        walletBalance: String
    ) {
        when (walletStatus2) {
            WalletStatus.DISABLED -> {
                if (viewModel.paymentTypeSelected == DonatePaymentType.WALLET) {
                    binding.rbWallet.isChecked = false
                    viewModel.paymentTypeSelected = DonatePaymentType.NON
                }

                context?.let {
                    binding.rbWallet.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.grey_light
                        )
                    )
                }
                binding.rbWallet.show()
                binding.rbWallet.text =
                    getString(R.string.wallet) +
                            " (" + walletBalance + " " + getString(R.string.sr) + ")"
                binding.rbWallet.isEnabled = false
            }
            WalletStatus.ENABLED -> {

                binding.rbWallet.show()
                context?.let {
                    binding.rbWallet.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.twilightlavender
                        )
                    )
                }
                binding.rbWallet.text =
                    getString(R.string.wallet) +
                            " (" + walletBalance + " " + getString(R.string.sr) + ")"
                binding.rbWallet.isEnabled = true
            }
            else -> {
                if (viewModel.paymentTypeSelected == DonatePaymentType.WALLET) {
                    binding.rbWallet.isChecked = false
                    viewModel.paymentTypeSelected = DonatePaymentType.NON
                }
                binding.rbWallet.hide()
            }
        }
    }

    /**
     * Creates the fragment with no arguments bundle, so viewModel.init receives null arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DonateDetailsFragment()
    }

}
