/*
 * Shows the user's favorite dishes as a paged list and lets them open a dish, open its reviews, or
 * remove it from favorites. listeners() builds the adapter and layout manager, hooks up scroll
 * paging, and observes the view model. Each dishesLiveData emission replaces the whole list, and
 * each favoriteLiveData result removes one row by position. That row is removed from both the
 * adapter and HomeActivity's favDishList, so the two lists are expected to keep the same order.
 * onResume resets the dish paging, so the list reloads every time the fragment comes back.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.databinding.FragmentFavoriteDishesBinding
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showLoading

import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteDishesFragment : BaseFragment<FragmentFavoriteDishesBinding>(FragmentFavoriteDishesBinding::inflate),
    OnItemClickListener {
    /**
     * Created inside listeners() only when a context exists, which is why setUp checks
     * isInitialized before touching it.
     */
    private lateinit var favoriteDishRecyclerAdapter: FavoriteDishRecyclerAdapter

    private val favoriteViewModel: FavoriteViewModel by viewModel()

    /**
     * Shared with the scroll listener in setPagination, so it must be assigned in listeners()
     * before any scroll event arrives.
     */
    lateinit var linear: LinearLayoutManager

    override fun setUp() {
        // Drops the dish held in HomeActivity.dish when that dish is flagged favorite and an equal
        // FavoriteDish is in the list. The match depends on how FavoriteDish compares an instance
        // built with only dishId set.
        if ((::favoriteDishRecyclerAdapter.isInitialized)) {
            if (favoriteDishRecyclerAdapter.itemCount>0){
                if ((activity as HomeActivity).dish?.favorite==true){
                    val dish = FavoriteDish(dishId = (activity as HomeActivity).dish?.id?.toLong());
                    if (favoriteDishRecyclerAdapter.getItems().contains(dish) == true) {
                        val indexOf = favoriteDishRecyclerAdapter.getItems().indexOf(dish)
                        if (indexOf > -1) {
                            if (favoriteDishRecyclerAdapter.itemCount > indexOf) {
                                favoriteDishRecyclerAdapter.removeItem(indexOf)
                            }
                            // Removes the same index from the activity's list as from the adapter.
                            // A null favDishList counts as size 0, so nothing is removed.
                            if ((activity as HomeActivity).favDishList?.size?:0 > indexOf) {
                                (activity as HomeActivity).favDishList?.removeAt(indexOf)
                            }
                        }
                    }
                }
            }        }
    }

    override fun listeners() {
        val binding = binding

        // Assigned before setPagination() runs, because the scroll listener reads it.
        linear = LinearLayoutManager(context)
        binding.recyclerViewDishes.layoutManager = linear
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The adapter is built inside the divider's apply block. The item click listener
                // is set here, so every row click reaches onItemClick.
                context?.let { activity ->
                    favoriteDishRecyclerAdapter = FavoriteDishRecyclerAdapter(
                        activity,
                        arrayListOf()
                    ).also {
                        it.setOnItemClickListener(this@FavoriteDishesFragment)
                    }
                    setDrawable(
                        resources.getDrawable(
                            R.drawable.categories_item_decoration,
                            activity.theme
                        )
                    )
                }
            }
        binding.recyclerViewDishes.addItemDecoration(dividerItemDecoration)
        binding.recyclerViewDishes.adapter = favoriteDishRecyclerAdapter
        // With no item animator, row removals and full list replacements show at once, without
        // animation.
        binding.recyclerViewDishes.itemAnimator = null
        setPagination()
        observe()

        // The success path needs both the outer response and the inner StatusResponseFavorite to
        // report success. The position comes back from addRemoveFavorite. Example: tapping the
        // heart on row 3 sends position 3, and row 3 is removed wherever the list has more than 3
        // items.
        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) { response ->
            if (response.success && (response.item as? StatusResponseFavorite)?.success == true) {
                val item = response.item as? StatusResponseFavorite
                if (item?.favoriteType == FavoriteType.DISH) {
                    (response.item as? StatusResponseFavorite)?.let {
                        val indexOf = it.position
                        if (favoriteDishRecyclerAdapter.itemCount > indexOf) {
                            favoriteDishRecyclerAdapter.removeItem(indexOf)
                        }
                        if ((activity as HomeActivity).favDishList?.size?:0 > indexOf) {
                            (activity as HomeActivity).favDishList?.removeAt(indexOf)
                        }

                        // Removing the last row switches to the empty layout without waiting for a
                        // reload.
                        if (favoriteDishRecyclerAdapter.itemCount == 0) {
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.recyclerViewDishes.visibility = View.GONE
                        }
                    }
                }
                hideLoading()
                // Returning early skips the second hideLoading call at the end of the observer.
                return@observe
            } else if ((response.item as? StatusResponseFavorite)?.status_code == 1318) {
                val item = response.item as? StatusResponseFavorite
                if (item?.favoriteType == FavoriteType.DISH) {
                    (response.item as? StatusResponseFavorite)?.let {
                        val indexOf = it.position
                        if (favoriteDishRecyclerAdapter.itemCount > indexOf) {
                            favoriteDishRecyclerAdapter.removeItem(indexOf)
                        }
                        if ((activity as HomeActivity).favDishList?.size?:0 > indexOf) {
                            (activity as HomeActivity).favDishList?.removeAt(indexOf)
                        }

                        if (favoriteDishRecyclerAdapter.itemCount == 0) {
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.recyclerViewDishes.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Any other failure shows the server's status_message in a dialog, but only if a
                // message is present.
                val item = response.item as? StatusResponseFavorite
                item?.let {
                    it.status_message?.let { it1 ->
                        handleResponse(
                            it1
                        )
                    }
                }
            }

            hideLoading()
        }

        // Each emission clears the adapter and refills it with the emitted list, so the list holds
        // exactly the latest emission.
        favoriteViewModel.dishesLiveData.observe(viewLifecycleOwner) { chefRates ->
            favoriteDishRecyclerAdapter.clearData()

            favoriteDishRecyclerAdapter.addData(chefRates)

            // The empty layout appears only when page 1 comes back empty. For example, an empty
            // result while pageNumberForDish is 2 leaves the list visible.
            if (chefRates.isEmpty() && favoriteViewModel.pageNumberForDish == 1) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerViewDishes.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerViewDishes.visibility = View.VISIBLE
            }
        }
    }

    private fun observe() {
        val binding = binding
        favoriteViewModel.loadingDishes.observe(viewLifecycleOwner) {
            // Any value other than true, including null, hides the progress view.
            if (it == true) binding.progressDishes.show() else binding.progressDishes.hide()
        }

        binding.swipeDishesFav.setOnRefreshListener {
            // The swipe indicator is stopped right away, and progressDishes shows loading instead.
            // A refresh during an ongoing dish load is ignored.
            binding.swipeDishesFav.isRefreshing = false
            if (favoriteViewModel.isDishLoading()) return@setOnRefreshListener

            favoriteDishRecyclerAdapter.clearData()
            // Clears the rows first, then resets paging in the view model. New rows arrive through
            // dishesLiveData.
            favoriteViewModel.resetDishes()
        }
    }

    private fun setPagination() {
        binding.recyclerViewDishes.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can request another page.
                if (dy > 0) {
                    val visibleItemCount: Int = linear.childCount
                    val totalItemCount: Int = linear.itemCount
                    val pastVisiblesItems: Int = linear.findFirstVisibleItemPosition()
                    // Fires when the last item is visible. Example: 5 visible children starting at
                    // position 15, with 20 items in total, gives 5 + 15 >= 20, so the next page is
                    // requested.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        favoriteViewModel.getFavoriteDishes()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the screen for analytics once per fragment creation.
        googleAnalyticsManager.setScreen(AnalyticsScreen.FAVORITE_DISHES)
    }

    companion object {

        fun newInstance() = FavoriteDishesFragment()
    }

    /**
     * Regaining the network does not reload anything here.
     */
    override fun onAvailableNetwork() {

    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // Opens reviews for the dish, passing chefId -1 next to the dish id.
            R.id.tvRateCount, R.id.tvRateAverage -> {
                if (favoriteDishRecyclerAdapter.itemCount > position) {
                    favoriteDishRecyclerAdapter.getItem(position)?.dishId?.toLong()
                        ?.let { dishId ->
                            addFragment(
                                ReviewListFragment(),
                                bundle = bundleOf(
                                    "dishId" to dishId.toInt(),
                                    "chefId" to -1
                                )
                            )
                        }
                }
            }

            // Unlike the other branches, this one has no itemCount check and relies on getItem
            // returning null. Loading stays on screen until favoriteLiveData delivers the result.
            R.id.ibFavourite -> {
                favoriteDishRecyclerAdapter.getItem(position)?.let { favoriteDish->
                    favoriteDish.dishId?.toLong()?.let { dishId ->
                        showLoading()
                        favoriteViewModel.addRemoveFavorite(dishId.toInt(),position, FavoriteType.DISH,false)
                    }
                }
            }

            else -> {
                // Any other click opens the dish profile, passing the id as a string under
                // "dish_id".
                if (favoriteDishRecyclerAdapter.itemCount > position) {
                    favoriteDishRecyclerAdapter.getItem(position)?.dishId?.toLong()?.let { dishId ->
                        NewDishProfileFragment().let {
                            addFragment(
                                it,
                                bundle = bundleOf(
                                    "dish_id" to dishId.toString(),
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a dish profile or review list reloads the
        // favorites.
        favoriteViewModel.resetDishes()
    }


    /**
     * The dialog is built only while the fragment has a context, and it has a single OK button.
     */
    private fun handleResponse(msg: String) {
        var dialog: AlertDialog? = null
        context?.let {
            dialog = MyDialogHelper(it).apply {
                message = msg
                cancelText = R.string.ok
            }.create()
        }

        dialog?.show()
    }
}
