/*
 * Adds no definitions; invoking it leaves the given module unchanged.
 */
package com.renvonex.the_chefz.di

import org.koin.core.module.Module

internal object LocaleHelperModule : Function1<Module, Unit> {
  override fun invoke(module: Module) {
  }
}
