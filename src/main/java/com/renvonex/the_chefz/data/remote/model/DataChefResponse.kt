package com.renvonex.the_chefz.data.remote.model

/**
 * The chef data block of a chefs reply. No caller reads its fields.
 */
class DataChefResponse
