/*
 * Shows the user's favourite chefs in a paged list and lets them open a chef's profile, open its
 * reviews, or remove the chef from favourites. listeners() builds the adapter, attaches the scroll
 * pager and registers the observers. onResume then resets chef paging through favoriteViewModel,
 * and each chefsLiveData page either refills or extends the adapter. A removal goes through
 * addRemoveFavorite, and its result in favoriteLiveData deletes the row at the returned position
 * from both the adapter and HomeActivity.favChefList, which must stay in the same order. setUp
 * applies a change to HomeActivity.chef's favourite flag to rows that are already loaded.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.databinding.FragmentFavoriteChefzBinding
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.chefrate.ReviewListFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteChefzFragment : BaseFragment<FragmentFavoriteChefzBinding>(FragmentFavoriteChefzBinding::inflate),
        OnFavouriteChefClickListener, OnItemClickListener {

    private val favoriteViewModel: FavoriteViewModel by viewModel()
    private lateinit var favoriteChefsRecyclerAdapter: FavoriteChefsRecyclerAdapter
    lateinit var linear: LinearLayoutManager
    /**
     * Id of the chef whose favourite button was tapped last. It is set in onChefClick and read
     * when the removal result arrives to fill the broadcast's chef_id extra. It stays 0 until the
     * first tap.
     */
    var currentChefClicked: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.FAVORITE_CHEFS)
    }

    override fun setUp() {
        // Skipped until listeners() has created the adapter and while it has no rows, so there is
        // nothing to reconcile on the first setup.
        if(::favoriteChefsRecyclerAdapter.isInitialized && favoriteChefsRecyclerAdapter.itemCount>0){
            //check the current chef's fav status kept in the activity
            val chef = (activity as HomeActivity).chef

            if (chef?.isFavorite == false) {
                //remove chef from fav list
                val chefRemovedFav = FavouriteChef(chefId = chef.id?.toLong())
                if (favoriteChefsRecyclerAdapter.items.contains(chefRemovedFav)) {
                    val chefPosition = favoriteChefsRecyclerAdapter.items.indexOf(chefRemovedFav)
                    if (chefPosition > -1) {
                        if (favoriteChefsRecyclerAdapter.itemCount > chefPosition) {
                            favoriteChefsRecyclerAdapter.removeItem(chefPosition)
                        }
                        // The adapter's index is reused on favChefList, which only works while
                        // both lists keep the same order. The size check keeps removeAt in range.
                        if (((activity as HomeActivity).favChefList?.size ?: 0) > chefPosition)
                            (activity as HomeActivity).favChefList?.removeAt(chefPosition)
                    }
                }
            }
        }
    }

    override fun listeners() {
        //chefs
        linear = LinearLayoutManager(context)
        context?.let {
            with(binding) {
                // The adapter starts empty; rows arrive only through the chefsLiveData observer in
                // observe().
                favoriteChefsRecyclerAdapter = FavoriteChefsRecyclerAdapter(it, ArrayList(), this@FavoriteChefzFragment)
                recyclerViewChefz.layoutManager = linear
                val dividerDecoration = DividerItemDecoration(it, LinearLayoutManager.VERTICAL)
                dividerDecoration.setDrawable(resources.getDrawable(R.drawable.categories_item_decoration, it.theme))
                favoriteChefsRecyclerAdapter.setOnItemClickListener(this@FavoriteChefzFragment)
                recyclerViewChefz.addItemDecoration(dividerDecoration)
                recyclerViewChefz.adapter = favoriteChefsRecyclerAdapter
            }
        }
        //region observers
        favoriteViewModel.favoriteLiveData.observe(viewLifecycleOwner) { res ->
            if (res.success && (res.item as StatusResponseFavorite?)?.success == true) {
                //fav removed
                if ((res.item as StatusResponseFavorite?)?.favoriteType == FavoriteType.CHEF) {
                    // Without a returned position there is no row to remove, so the observer stops
                    // here.
                    val position: Int = (res.item as StatusResponseFavorite?)?.position ?: return@observe
                    if ((res.item as StatusResponseFavorite?)?.data != null) {
                        // Only a result that carries data is announced to other local receivers,
                        // using the id stored in currentChefClicked.
                        val intent = Intent("remove_chef_favorites_event")
                        intent.putExtra("chef_id", currentChefClicked)
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    }
                    if (favoriteChefsRecyclerAdapter.itemCount > position) {
                        favoriteChefsRecyclerAdapter.removeItem(position)
                    }
                    if (((activity as HomeActivity).favChefList?.size ?: 0) > position)
                        (activity as HomeActivity).favChefList?.removeAt(position)

                    // When the last favourite is removed, the empty layout takes the place of the
                    // list.
                    if(favoriteChefsRecyclerAdapter.itemCount==0){
                        binding.emptyLayout.isVisible = true
                        binding.recyclerViewChefz.isVisible = false
                    }
                }
            }
            else if ((res.item as StatusResponseFavorite?)?.status_code == 1318) {
                //status 1318: remove it from local adapter
                if ((res.item as StatusResponseFavorite?)?.favoriteType == FavoriteType.CHEF) {
                    val position: Int = (res.item as StatusResponseFavorite?)?.position ?: return@observe

                    if (favoriteChefsRecyclerAdapter.itemCount > position) {
                        favoriteChefsRecyclerAdapter.removeItem(position)
                    }
                    if (((activity as HomeActivity).favChefList?.size ?: 0) > position)
                        (activity as HomeActivity).favChefList?.removeAt(position)
                    if(favoriteChefsRecyclerAdapter.itemCount==0){
                        binding.emptyLayout.isVisible = true
                        binding.recyclerViewChefz.isVisible=false
                    }
                }
            }else
                (res.item as StatusResponseFavorite?)?.status_message?.let {
                    handleResponse(it, R.drawable.ic_error)
                }
            // Ends the loading state that onChefClick started before calling addRemoveFavorite.
            hideLoading()
        }
        //endregion
        setPagination()
        observe()
    }

    private fun setPagination() {
        binding.recyclerViewChefz.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can reach the end of the list, so upward scrolls never ask
                // for another page.
                if (dy > 0) {
                    val visibleItemCount    = linear.childCount
                    val totalItemCount      = linear.itemCount
                    val firstVisibleItem    = linear.findFirstVisibleItemPosition()

                    // Example: with 5 visible rows starting at position 15 out of 20, 5 + 15 >=
                    // 20, so the next page is requested. This check runs again on every downward
                    // scroll event while the end is showing.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        favoriteViewModel.getFavoriteChefs()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Paging restarts each time the fragment resumes, so the list reflects changes made on
        // other screens.
        favoriteViewModel.resetChefs()
    }

    override fun onAvailableNetwork() {

    }

    private fun observe() {
        with(binding) {
            favoriteViewModel.loadingChefs.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) progressChefs.show()
                else progressChefs.hide()
            }
            swipeChefFav.setOnRefreshListener {
                // The swipe spinner is dismissed at once; progressChefs shows loading instead.
                swipeChefFav.isRefreshing = false
                // A refresh is ignored while a page is loading, so the adapter is not cleared
                // under a page that is about to arrive.
                if (favoriteViewModel.isChefLoading()) {
                    return@setOnRefreshListener
                }
                favoriteChefsRecyclerAdapter.clearData()
                favoriteViewModel.resetChefs()
            }
            favoriteViewModel.chefsLiveData.observe(viewLifecycleOwner)
            { data ->
                Log.d("TAG", "pageNumber:" + favoriteViewModel.pageNumberForDish + " ")
                // A first page (number 0 or 1) replaces the rows, and later pages append. Example:
                // page 1 with 10 chefs leaves 10 rows, and page 2 with 10 more makes 20.
                if (favoriteViewModel.pageNumberForChef == 0 || favoriteViewModel.pageNumberForChef == 1)
                    favoriteChefsRecyclerAdapter.clearData()
                favoriteChefsRecyclerAdapter.addData(data)
                // The empty layout appears only when the first page is empty. An empty later page
                // just means the list ended, so the loaded rows stay visible.
                if (data.size == 0 && favoriteViewModel.pageNumberForChef == 1) {
                    emptyLayout.isVisible = true
                    recyclerViewChefz.isVisible = false
                } else {
                    emptyLayout.isVisible = false
                    recyclerViewChefz.isVisible = true
                }
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
    }

    override fun onChefClick(view: View?, position: Int, obj: FavouriteChef?) {
        when (view?.id) {
            // Each of these views opens the chef's profile. The id is passed as a String under
            // "chefId".
            R.id.chef_card, R.id.itemView, R.id.ivCover, R.id.ivProfilePic -> {
                replaceFragment(
                    fragment = ChefProfileFragment(),
                    bundle = bundleOf("chefId" to obj?.chefId.toString())
                )
            }
            R.id.ibFavourite -> {
                showLoading()
                // The chef id is narrowed to Int for the request. The adapter position is sent
                // along so the result handler can remove that exact row.
                obj?.chefId?.toInt()?.let {
                    favoriteViewModel.addRemoveFavorite(it, position, FavoriteType.CHEF, false)
                    currentChefClicked = obj?.chefId!!
                }
            }
            R.id.ivRate, R.id.tvRateAverage, R.id.tvRateCount -> {
                // Opens the review list with the chef id as an Int.
                replaceFragment(
                    fragment = ReviewListFragment(),
                    bundle = bundleOf("chefId" to obj?.chefId?.toInt(), "dishId" to -1)
                )
            }
        }
    }

    /**
     * Builds a dialog with the message and an OK button. When the fragment has no context, no
     * dialog is created or shown.
     */
    private fun handleResponse(msg: String, icn: Int) {
        val dialog = context?.let {
            val myDialog = MyDialogHelper(it)
            myDialog.message = msg
            myDialog.cancelText = R.string.ok
            myDialog.create()
        }
        dialog?.show()
    }

    companion object {
        fun newInstance() = FavoriteChefzFragment()
    }

}
