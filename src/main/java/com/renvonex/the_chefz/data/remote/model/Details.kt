package com.renvonex.the_chefz.data.remote.model

/**
 * Extra details block of a restaurant. No caller reads its fields.
 */
class Details
