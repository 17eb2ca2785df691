/*
 * Empty ViewModel with no state or behavior of its own.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.whatsapp_section

import androidx.lifecycle.ViewModel

class WhatsappSectionViewModel : ViewModel() {
}
