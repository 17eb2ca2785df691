/*
 * Lists two question kinds: sending a complaint, and adding or editing.
 */
package com.renvonex.the_chefz.ui.contact_us

enum class ADDEDITQuestions {
    SEND_COMPLAINT,
    ADD_EDIT
}
