package com.renvonex.the_chefz.data.remote.model

/**
 * A reason the chef gave for declining an order. No caller reads its fields.
 */
class DeclineReason
