/*
 * Lists the answer topics for one QuestionSection and hands a tapped topic back to the caller.
 * newInstance puts the section in the arguments under "data" and keeps the callback in a field.
 * onViewCreated builds the adapter, observes the view model's list and then asks the view model to
 * fill it from that section. Taps go from the adapter to onItemClick and then to the callback.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.questions_section

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.renvonex.the_chefz.databinding.HelpSectionFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.contact_us.AnswerSection
import com.renvonex.the_chefz.ui.contact_us.QuestionSection
import com.renvonex.the_chefz.ui.listners.ItemClick
import org.koin.android.ext.android.inject

class QuestionSectionFragment :
    BaseFragment<HelpSectionFragmentBinding>(HelpSectionFragmentBinding::inflate),
    ItemClick<AnswerSection> {
    private val vm: QuestionSectionViewModel by inject()

    private var adapter: QuestionSectionAdapter? = null
    /**
     * Only newInstance sets this, so a fragment made any other way keeps it null and ignores taps.
     */
    private var result: ((AnswerSection) -> Unit)? = null

    override fun setUp() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before observing, because the observer writes into
        // adapter?.list and drops the list while the adapter is null.
        setViews()
        observe()
        vm.init(arguments?.getSerializable("data") as? QuestionSection)
    }

    private fun observe() {
        vm.data.observe(viewLifecycleOwner) {
            adapter?.list = it
        }
    }

    private fun setViews() {
        binding.apply {
            context?.let {
                adapter = QuestionSectionAdapter(it, this@QuestionSectionFragment)
                recycler.adapter = adapter
                recycler.addItemDecoration(
                    DividerItemDecoration(
                        recycler.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

        }
    }

    override fun listeners() {}

    override fun onAvailableNetwork() {}

    override fun onItemClick(t: AnswerSection?, position: Int) {
        t?.let {
            result?.invoke(it)
        }
    }

    companion object {
        fun newInstance(
            type: QuestionSection,
            callback: (AnswerSection) -> Unit,
        ) = QuestionSectionFragment().apply {
            this.result = callback
            val bundle = Bundle()
            bundle.putSerializable("data", type)
            arguments = bundle
        }
    }
}
