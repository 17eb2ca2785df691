/*
 * Carries one analytics event type, its revenue and an optional chef name.
 */
package com.renvonex.the_chefz.utils.branch_io

import io.branch.referral.util.BRANCH_STANDARD_EVENT

data class BranchIOData(val event: BRANCH_STANDARD_EVENT, val revenue: Double, val chefName: String? = null)
