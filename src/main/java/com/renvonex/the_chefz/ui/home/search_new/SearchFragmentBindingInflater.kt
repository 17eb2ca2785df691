/*
 * Wraps SearchFragmentBinding.inflate as a three-argument function object, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) inflater can create the binding. The reference metadata
 * names the inflate method and its JVM signature, and invoke calls it directly.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvonex.the_chefz.databinding.SearchFragmentBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

private object SearchFragmentBindingInflater :
    FunctionReferenceImpl(3, SearchFragmentBinding::class.java, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/renvonex/the_chefz/databinding/SearchFragmentBinding;",
        0), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SearchFragmentBinding = SearchFragmentBinding.inflate(p1, p2, p3)
}
