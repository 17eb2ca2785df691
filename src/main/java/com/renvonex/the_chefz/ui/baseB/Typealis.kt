/*
 * Function type with the shape of a ViewBinding's static inflate(inflater, parent,
 * attachToParent).
 */
package com.renvonex.the_chefz.ui.baseB

import android.view.LayoutInflater
import android.view.ViewGroup

typealias Inflate<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB
