/*
 * Holds no state or behavior; the help center fragment's own view model.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.help_center

import androidx.lifecycle.ViewModel

class HelpCenterViewModel: ViewModel() {

}
