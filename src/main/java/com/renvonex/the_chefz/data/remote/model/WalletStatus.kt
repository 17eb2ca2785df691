/*
 * Lists three wallet states: hidden, enabled or disabled.
 */
package com.renvonex.the_chefz.data.remote.model

enum class WalletStatus {
    HIDE,
    ENABLED,
    DISABLED,
}
