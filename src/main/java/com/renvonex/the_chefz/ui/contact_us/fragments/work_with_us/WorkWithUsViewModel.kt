/*
 * Exposes the string resource id of the driver application URL, which the fragment resolves
 * itself.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.work_with_us

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB

class WorkWithUsViewModel : BaseViewModelB() {

    val addDriverURl = R.string.apply_driver_url
}
