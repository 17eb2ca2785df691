/*
 * Shows the cuisines passed in the fragment's arguments under "cuisineData" in a three-column
 * grid, and opens a chefs list or a dishes screen when one is tapped. onViewCreated builds the
 * adapter and grid first, then submits the argument list, then sets up the back arrow. The adapter
 * calls back into onCuisineClicked. Items flagged isCuisine open NewListOfChefsFragment with a
 * ListOfChefsArgs and the arrival time this fragment received; other items open DishesFragment
 * with their id and name.
 */
package com.renvonex.the_chefz.ui.home.allcuisines

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.databinding.FragmentAllCuisinesBinding
import com.renvonex.the_chefz.model.ListOfChefsArgs
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.home.allcuisines.adapter.AllCuisinesAdapter
import com.renvonex.the_chefz.ui.home.dishes.DishesFragment
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsFragment
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import org.koin.android.ext.android.getKoin

class AllCuisinesFragment : BaseFragmentB<FragmentAllCuisinesBinding, AllCuisinesViewModel>(FragmentAllCuisinesBinding::inflate),
    AllCuisinesAdapter.AllCuisinesItemCallBack {
    private var allCuisinesAdapter: AllCuisinesAdapter? = null

    /**
     * Resolved from Koin's root scope the first time viewModel is read, not when the fragment is
     * constructed.
     */
    private val viewModelLazy = lazy { getKoin().rootScope.get<AllCuisinesViewModel>(null, null) }

    /**
     * On API 33 and above this uses the typed getParcelableArrayList overload, and the untyped one
     * below that. The value is null when there are no arguments or no list under that key.
     */
    val cuisines by lazy { arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { it.getParcelableArrayList("cuisineData", Cuisine::class.java) } else {it.getParcelableArrayList<Cuisine>("cuisineData")} }}
    /**
     * Passed on unchanged to the chefs list in goToCuisine.
     */
    val arrivalTime by lazy { arguments?.getString(ARRIVAL_TIME) }

    override val viewModel: AllCuisinesViewModel
        get() = viewModelLazy.value


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter must run before observers, because observers submits to the adapter it
        // creates. If the order were swapped, allCuisinesAdapter would still be null and the list
        // would never be submitted.
        initAdapter()
        observers()
        setListeners()
    }

    private fun observers() {
        allCuisinesAdapter?.submitList(cuisines)
    }

    private fun initAdapter() {
        allCuisinesAdapter = AllCuisinesAdapter(this)
        binding.allCuisinesRv.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            // Wide cuisines take two of the three columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // This reads the same cuisines list that observers submits, so positions line
                    // up. Example: with wide flags [true, false, false], item 0 takes 2 spans and
                    // item 1 takes 1, filling row one, so item 2 starts row two. A null or false
                    // wideSize gives one span.
                    return if (cuisines?.get(position)?.wideSize == true) 2 else 1
                }
            }
        }
        binding.allCuisinesRv.adapter = allCuisinesAdapter
    }

    private fun setListeners() {
        binding.arrowBack.setOnClickListener {
            this@AllCuisinesFragment.activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onCuisineClicked(cuisine: Cuisine) {
        // The id is turned into a string for cuisines but passed as an Int? for dishes.
        if (cuisine.isCuisine) goToCuisine(cuisine.id.toString(), cuisine.name)
        else goToDish(cuisine.id, cuisine.name)
    }


    fun goToCuisine(cuisineId: String, cuisineName: String?) {
        // A null name becomes an empty string.
        val args = ListOfChefsArgs(cuisineId, cuisineName.orEmpty())
        replaceFragment(
            fragment = NewListOfChefsFragment(),
            bundle = bundleOf("cuisineData" to args, ARRIVAL_TIME to arrivalTime),
            tag = "after_chefs"
        )
    }

    fun goToDish(dishId: Int?, s: String?) {
        replaceFragment(
            fragment = DishesFragment(),
            bundle = bundleOf("dishId" to dishId, "Dishname" to s),
            tag = "after_chefs"
        )
    }

    companion object {
        const val ARRIVAL_TIME = "arrival_time"
    }

}
