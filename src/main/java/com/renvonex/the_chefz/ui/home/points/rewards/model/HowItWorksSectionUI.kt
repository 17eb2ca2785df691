package com.renvonex.the_chefz.ui.home.points.rewards.model

//  How it works for the wallet credit point calculation
data class HowItWorksSectionUI(
    val title: String?,
    val description: String?,
    val howItWorksList: List<HowItWorksUIModel>?
)
