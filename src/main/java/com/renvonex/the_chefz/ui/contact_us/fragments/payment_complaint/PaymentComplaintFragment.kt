/*
 * Shows the self-help answer for one payment complaint section. The AnswerSection passed in the
 * arguments under "data" drives two things: the view model, which posts a list of string resource
 * ids, and the layout choices made when that list arrives. onViewCreated attaches the observer and
 * then calls init. setView then toggles sections, fills the title and step texts, and embeds a
 * SendComplaintFragment whose callback opens the payment help-center questions.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.payment_complaint

import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentPaymentComplaintBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.send_complaint.SendComplaintFragment
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject

class PaymentComplaintFragment :
    BaseFragment<FragmentPaymentComplaintBinding>(
        FragmentPaymentComplaintBinding::inflate
        ) {



    private val vm : PaymentComplaintViewModel by inject()

    override fun setUp() {

    }

    override fun listeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        // A missing or non-AnswerSection argument becomes null, which init ignores, so the screen
        // stays unfilled.
        vm.init(arguments?.getSerializable("data") as? AnswerSection)

    }


    private fun observe() {
        vm.data.observe(viewLifecycleOwner){
            setView(it)
        }
    }

    private fun setView(list: List<Int>?) {
        if (list == null) return
        // This branches on the raw argument, not on the list. PAYMENT_4 still gets a list from the
        // view model but lands in else, so its texts are filled below with no layout toggles and
        // no complaint fragment.
        when(arguments?.getSerializable("data")){


            AnswerSection.PAYMENT_1 -> {
                binding.fixTitle.text = getString(R.string.try_the_following)
                binding.descriptionTv.hide()
                binding.solutionsLayout.show()
                binding.extraSolution.show()

                // The callback handed to the complaint form opens OthersSectionFragment for
                // payment questions in flContactUs under the help center title.
                addFragment(SendComplaintFragment.newInstance({
                    addFragment(
                        OthersSectionFragment.newInstance(OtherQuestions.PAYMENT),
                        R.id.flContactUs,
                        true,
                        null,
                        false,
                        "",
                        getString(R.string.help_center)
                    )
                }), R.id.whatsappChatFragment, false)


            }
            AnswerSection.PAYMENT_2 -> {
                binding.fixTitle.text = getString(R.string.to_solve_this_try_one_of_the_following_steps)
                binding.descriptionTv.text = resources.getString(R.string.declined_payment_description)
                binding.solutionsLayout.show()
                binding.extraSolution.hide()

                addFragment(SendComplaintFragment.newInstance({
                    addFragment(
                        OthersSectionFragment.newInstance(OtherQuestions.PAYMENT),
                        R.id.flContactUs,
                        true,
                        null,
                        false,
                        "",
                        getString(R.string.help_center)
                    )
                }), R.id.whatsappChatFragment, false)

            }
            // Unlike the other two branches, this one leaves fixTitle as the layout defines it.
            AnswerSection.PAYMENT_3 -> {
                binding.descriptionTv.text = resources.getString(R.string.checkout_complaint)
                binding.solutionsLayout.hide()
                binding.extraSolution.hide()

                addFragment(SendComplaintFragment.newInstance({
                    addFragment(
                        OthersSectionFragment.newInstance(OtherQuestions.PAYMENT),
                        R.id.flContactUs,
                        true,
                        null,
                        false,
                        "",
                        getString(R.string.help_center)
                    )
                }), R.id.whatsappChatFragment, false)

            }

            else -> {

            }
        }

        // Positions are fixed: 0 is the issue title and 1 to 3 are steps. The list must hold at
        // least five ids or indexing throws.
        binding.issueTitle.text = resources.getString(list[0])
        binding.solution1.text = resources.getString(list[1])
        binding.solution2.text = resources.getString(list[2])
        binding.solution3.text = resources.getString(list[3])
        // An id of 0 at position 4 means there is no fourth step. For example, the payment list
        // used by PAYMENT_2 hides sol4Lay.
        if (list[4] != 0) binding.solution4.text = resources.getString(list[4])
        else binding.sol4Lay.hide()


    }

    override fun onAvailableNetwork() {

    }

    companion object{
        /**
         * The key "data" must match the one read in onViewCreated and setView.
         */
        fun newInstance(type: AnswerSection) : PaymentComplaintFragment {
            val fragment = PaymentComplaintFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
