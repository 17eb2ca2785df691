/*
 * Shows a bottom sheet where the user picks cuisines, a tag, a sort order, a maximum distance and
 * a minimum rating, and saves them into the shared filterScreenData entry for the current
 * FilterScreenType. onCreate reads the arguments and puts an "all cuisines" entry with id 0 at the
 * head of the cuisine list. onViewCreated then builds the views from the saved entry, and the tags
 * arrive later through the shared HomeViewModel. Choices live only in the views and adapters until
 * Apply copies them into the entry, sends analytics events, dismisses and runs callback. The one
 * exception is the sort type, which the radio listener writes at once.
 */
package com.renvonex.the_chefz.ui.home.filter_bottom_sheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.data.remote.model.newHome.Tag
import com.renvonex.the_chefz.databinding.FragmentFilterBottomSheetBinding
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.newChefz.ItemClickListener
import com.renvonex.the_chefz.ui.home.newChefz.adapter.providers.chefsList.TagsAdapter
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_DISTANCE_FILTER
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN
import com.renvonex.the_chefz.utils.filter.DISTANCE_FILTER
import com.renvonex.the_chefz.utils.filter.FilterData
import com.renvonex.the_chefz.utils.filter.FilterScreenType
import com.renvonex.the_chefz.utils.filter.FilterSortType
import com.renvonex.the_chefz.utils.filter.RATING_VALUES
import com.renvonex.the_chefz.utils.filter.filterScreenData
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FilterBottomSheetFragment : BottomSheetDialogFragment(), ItemClickListener {
    /**
     * Nullable so the views can be reached safely after the view is destroyed; every access goes
     * through a safe call.
     */
    var binding: FragmentFilterBottomSheetBinding? = null
    /**
     * May be assigned by the caller before onCreate; the "data" argument fills it only when it is
     * still unset.
     */
    lateinit var list: ArrayList<Cuisine>
    /**
     * Key into filterScreenData; the argument read in onCreate replaces this default, with null
     * when the value is missing or of another type.
     */
    var filterScreenType: FilterScreenType? = FilterScreenType.NONE

    val homeViewModel: HomeViewModel by sharedViewModel()

    var isAppArabic: Boolean? = null
    /**
     * Run after Apply has saved the filter; if it is never assigned, Apply only dismisses.
     */
    lateinit var callback: () -> Unit
    /**
     * The five rating boxes in display order; the rating rules below depend on this order.
     */
    private var arrayOfRateId: Array<AppCompatCheckBox?>? = null
    private val googleAnalyticsManager: GoogleAnalyticsManager by inject()

    /**
     * Held in the companion, so the references are shared by every instance; onDestroyView clears
     * them.
     */
    companion object {
        private var adapter: CuisinesFilterAdapter? = null
        private var filterAdapter: TagsAdapter? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On TIRAMISU and later the typed getter is used; older releases fall back to the untyped
        // one.
        arguments?.let {
            if (!::list.isInitialized) {
                val array =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableArrayList("data", Cuisine::class.java)
                    else
                        it.getParcelableArrayList("data")
                list = array ?: arrayListOf()
            }
        }

        arguments?.let {
            isAppArabic = it.getBoolean("isAppArabic", false)
            filterScreenType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable("filter_type", FilterScreenType::class.java)
                else
                    it.getSerializable("filter_type") as? FilterScreenType
        }

        // The synthetic entry uses id 0, which Apply saves and checks to tell "all cuisines"
        // apart. Its first state comes from checkSelectAllAdapter, which gives false while the
        // shared adapter is null.
        list.add(
            0,
            Cuisine(
                0,
                getString(R.string.filter_all_cuisines),
                false,
                "",
                "",
                selected = checkSelectAllAdapter()
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet view exists only once the dialog is shown, so expansion is set up in the show
        // listener.
        dialog.setOnShowListener { setupRatio(dialog as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterBottomSheetBinding.inflate(LayoutInflater.from(context),container,false)
        return binding?.root
    }

    /**
     * Turns the seek bar position into the label shown beside it. For example, progress 2 shows "0
     * - " followed by the text of DISTANCE_FILTER entry 2; a position outside the list leaves the
     * label unchanged.
     */
    private fun setTickSeekBarHint() {
        val progress = binding?.tickSeekBar?.progress ?: return
        val distance = DISTANCE_FILTER.getOrNull(progress) ?: return

        binding?.tvDistanceValue?.text = String.format("0 - %s", distance.text)
    }

    private fun setTickSeekBarData() {
        binding?.tickSeekBar?.setR2L(isAppArabic == true)
        binding?.tickSeekBar?.customTickTexts(DISTANCE_FILTER.map { it.text }.toTypedArray())

        // indexOf gives -1 when the saved distance is not in DISTANCE_FILTER, and then the bar
        // keeps its current position.
        val distanceDataIndex = DISTANCE_FILTER.indexOf(
            filterScreenData[filterScreenType]?.distance ?: DEFAULT_VALUE_FOR_DISTANCE_FILTER
        )
        if (distanceDataIndex >= 0)
            binding?.tickSeekBar?.progress = distanceDataIndex


        setTickSeekBarHint()

        binding?.tickSeekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                setTickSeekBarHint()
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar) {}
            override fun onStopTrackingTouch(seekBar: TickSeekBar) {}
        })
    }

    private fun handleRadioButton(isAppArabic: Boolean) {
        // The direction is the opposite of the app language, so Arabic gives LTR.
        val layout = if (isAppArabic) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
        binding?.apply {
            tvMostPopular.layoutDirection = layout
            tvNearest.layoutDirection = layout
            tvRecommended.layoutDirection = layout
        }

        // The recommended option and its view depend on whether this is the HOME screen.
        binding?.tvRecommended?.gone(filterScreenType != FilterScreenType.HOME)
        binding?.viewRecommended?.gone(filterScreenType != FilterScreenType.HOME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true


        // This local copy hides the field and drops promotion cuisines. The cast works because
        // filter collects its result into an ArrayList.
        val list =
            list.filter { !it.isPromotionType } as ArrayList<Cuisine>

        // Marks each cuisine that is in the saved id set. The "all" entry is marked too when Apply
        // last saved id 0.
        val selectedIds = filterScreenData[filterScreenType]?.cuisines ?: hashSetOf()
        list.forEach {
            it.selected = selectedIds.contains(it.id)
        }
        adapter = CuisinesFilterAdapter(
            list,
            selectAllAdapter,
            checkSelectAllAdapter
        )
        binding?.recycler?.adapter = adapter

        // Must run before click and initRate, which both walk arrayOfRateId.
        initRateViews()

        // The saved sort is checked before click attaches the radio listener, so restoring it does
        // not write back into filterScreenData.
        setSort(filterScreenData[filterScreenType]?.sortType)
        click()

        observers()

        isAppArabic?.let { handleRadioButton(it) }

        listenToRecyclerItemsAdded()
        setTickSeekBarData()

        initRate()
    }

    private fun initRateViews() {
        arrayOfRateId = arrayOf(
            binding?.cbFirstRate,
            binding?.cbSecondRate,
            binding?.cbThirdRate,
            binding?.cbFourthRate,
            binding?.cbFifthRate
        )
    }

    private fun observers() {
        // Observed with the fragment as lifecycle owner. Each emission selects the tag whose id
        // matches the saved tag, or id 1 when none is saved, then builds a new TagsAdapter.
        homeViewModel.tags.observe(this) {
            it?.forEach { tags ->
                tags.selected = tags.id == (filterScreenData[filterScreenType]?.tag?.id ?: 1)
            }

            if (it != null) {
                filterAdapter = TagsAdapter(it, this, isArabic = isAppArabic ?: false)
                binding?.filterByRecycler?.adapter = filterAdapter
            }
        }
    }

    private fun listenToRecyclerItemsAdded() {
        try {
            binding?.apply {
                // Shows both lists on the first layout pass; the listener removes itself, so this
                // runs once per view.
                recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recycler.show()
                        filterByRecycler.show()

                        recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapters and clears the shared companion references, so they do not outlive
        // this view.
        binding?.recycler?.adapter = null
        binding?.filterByRecycler?.adapter = null
        adapter = null
        filterAdapter = null
        super.onDestroyView()
    }

    private fun initRate() {
        // The saved rating and every rate after it are checked
        var isFound = false
        arrayOfRateId?.forEachIndexed { index, appCompatCheckBox ->
            appCompatCheckBox?.text = RATING_VALUES[index]
            // Cascade: once the saved rating text matches a box, that box and every later one are
            // checked. If the saved rating is RATING_VALUES[2], boxes 0 and 1 are unchecked and 2
            // to 4 are checked. When nothing matches, all five stay unchecked.
            if (!isFound && appCompatCheckBox?.text == filterScreenData[filterScreenType]?.rating)
                isFound = true
            appCompatCheckBox?.isChecked = isFound
        }
    }

    /**
     * Same cascade keyed by view id: the box with that id and all later boxes are checked, and
     * earlier ones are unchecked.
     */
    private fun selectRateById(selectedRateId: Int) {
        var isFound = false
        arrayOfRateId?.forEach {
            if (!isFound) isFound = it?.id == selectedRateId
            it?.isChecked = isFound
        }
    }

    private fun handleRatesClicks() {
        arrayOfRateId?.forEach { appCompatCheckBox ->
            appCompatCheckBox?.setOnClickListener {
                // The click has already toggled the box, but the cascade sets it back to checked,
                // so tapping a checked box keeps it checked.
                selectRateById(it?.id ?: 0)
            }
        }
    }

    /**
     * Sets every row, including the "all" entry, to the given state and then redraws the list.
     */
    private val selectAllAdapter: (selected: Boolean) -> Unit = {
        adapter?.list?.forEachIndexed { index, cuisine ->
            cuisine.selected = it
            adapter?.list?.set(index, cuisine)
        }

        adapter?.update(adapter?.list)
    }

    /**
     * True when every real cuisine (id not 0) is selected; the "all" entry at index 0 is set to
     * match. All on an empty selection gives true, so a list with only the "all" entry reports
     * true. A null adapter gives false.
     */
    private val checkSelectAllAdapter: () -> Boolean = {
        val all = adapter?.list?.filter { cuisine -> cuisine.id != 0 }?.all { cuisine ->
            cuisine.selected
        }

        adapter?.list?.getOrNull(0)?.selected = all ?: false
        adapter?.update(adapter?.list)
        all ?: false
    }

    private fun click() {
        binding?.apply {
            handleRatesClicks()


            // Writes the sort type straight into the saved entry on every change, including
            // changes made by setSort.
            radioGroup.setOnCheckedChangeListener { _, _ ->
                when {
                    tvRecommended.isChecked -> filterScreenData[filterScreenType]?.sortType =
                        FilterSortType.RECOMMENDED

                    tvMostPopular.isChecked -> filterScreenData[filterScreenType]?.sortType =
                        FilterSortType.POPULAR

                    tvNearest.isChecked -> filterScreenData[filterScreenType]?.sortType =
                        FilterSortType.LOCATION

                }
            }

            tvApply.setOnClickListener {
                // Sort
                googleAnalyticsManager.sendEventWithDynamicEventName(
                    AnalyticsEvent.FILTER_SORT_BY,
                    filterScreenData[filterScreenType]?.sortType?.value
                )

                // Cuisine
                val cuisines = filterScreenData[filterScreenType]?.cuisines ?: hashSetOf()
                // Reuses the saved id set, clearing it and refilling it in place with the selected
                // ids, id 0 included.
                var filterCuisineName = ""
                cuisines.clear()
                adapter?.list?.forEach {
                    if (it.selected) {
                        cuisines.add(it.id)
                        filterCuisineName += "${it.name},"
                    }
                }
                // When the "all" entry is selected, only the all-cuisines event is sent; otherwise
                // names are joined, and dropLast removes the trailing comma, so "A,B," becomes
                // "A,B".
                if (cuisines.contains(0)) {
                    googleAnalyticsManager.sendEvent(AnalyticsEvent.FILTER_CUISINE_ALL)
                } else {
                    googleAnalyticsManager.sendEvent(
                        AnalyticsEvent.FILTER_CUISINE,
                        filterCuisineName.dropLast(1)
                    )
                }

                // If the screen type has no entry, the safe calls make this and the following
                // assignments do nothing.
                filterScreenData[filterScreenType]?.cuisines = cuisines

                // tag
                filterScreenData[filterScreenType]?.tag =
                    filterAdapter?.items?.firstOrNull { it.selected }

                // Distance

                filterScreenData[filterScreenType]?.distance =
                    DISTANCE_FILTER.getOrNull(tickSeekBar.progress)
                        ?: DEFAULT_VALUE_FOR_DISTANCE_FILTER

                // The distance reads the seek bar position and falls back to the default when the
                // position is out of range.
                googleAnalyticsManager.sendEventWithDynamicEventName(
                    AnalyticsEvent.FILTER_DISTANCE,
                    filterScreenData[filterScreenType]?.distance?.text
                )

                // rates
                filterScreenData[filterScreenType]?.rating =
                    arrayOfRateId?.first { it?.isChecked == true }?.text.toString()

                // The saved rating is the text of the first checked box, which under the cascade
                // is the lowest one chosen.
                googleAnalyticsManager.sendEventWithDynamicEventName(
                    AnalyticsEvent.FILTER_RATING,
                    filterScreenData[filterScreenType]?.rating
                )

                googleAnalyticsManager.sendEvent(AnalyticsEvent.FILTER_APPLY)

                // The callback runs after dismiss, once every field of the entry has been written.
                dismiss()
                if (::callback.isInitialized) callback()
            }

            tvClear.setOnClickListener {
                clearFilter()
            }

            ivClose.setOnClickListener {
                dismiss()
            }

        }
    }

    /**
     * Resets only the views and adapters, except for the sort type, which the radio listener saves
     * at once; the other values change only on Apply.
     */
    private fun clearFilter() {
        filterAdapter?.items?.firstOrNull { it.selected }?.selected = false
        // The first tag becomes the selected one.
        filterAdapter?.items?.first()?.selected = true
        filterAdapter?.notifyDataSetChanged()

        setSort(if (filterScreenType == FilterScreenType.HOME) DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN else DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN)

        // Selecting the first box checks all five through the cascade.
        selectRateById(arrayOfRateId?.first()?.id ?: 0)

        val distanceDataIndex =
            DISTANCE_FILTER.indexOf(DEFAULT_VALUE_FOR_DISTANCE_FILTER)
        if (distanceDataIndex >= 0)
            binding?.tickSeekBar?.progress = distanceDataIndex

        // Unselects every cuisine, including the "all" entry.
        selectAllAdapter.invoke(false)
    }

    private fun setSort(filterSortType: FilterSortType?) {
        binding?.apply {
            // Null and RECOMMENDED both check the recommended option.
            when (filterSortType) {
                FilterSortType.POPULAR -> radioGroup.check(R.id.tvMostPopular)
                FilterSortType.LOCATION -> radioGroup.check(R.id.tvNearest)
                else -> radioGroup.check(R.id.tvRecommended)


            }
        }
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.renvonex.the_chefz.R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                // Skipping the collapsed state and forcing expanded makes the sheet open at full
                // height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED


                addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {}
                            // A collapse is undone by expanding again, so the sheet is either
                            // fully open or hidden.
                            BottomSheetBehavior.STATE_COLLAPSED -> state =
                                BottomSheetBehavior.STATE_EXPANDED
                            BottomSheetBehavior.STATE_DRAGGING -> {}
                            BottomSheetBehavior.STATE_SETTLING -> {}
                            // Hiding the sheet by dragging closes the dialog.
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                dismiss()
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }
}
