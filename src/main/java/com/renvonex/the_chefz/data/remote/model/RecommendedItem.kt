package com.renvonex.the_chefz.data.remote.model

/**
 * A dish recommended near the user's location. No caller reads its fields yet.
 */
class RecommendedItem
