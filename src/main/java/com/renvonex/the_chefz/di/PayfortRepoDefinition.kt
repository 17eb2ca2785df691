/*
 * Supplies a Koin definition lambda that builds a PayfortRepo from one scope-resolved dependency.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayfortRepoDefinition {

    /**
     * Function2 here is the same type as (Scope, DefinitionParameters) -> PayfortRepo.
     */
    operator fun invoke(): Function2<Scope, DefinitionParameters, PayfortRepo> {
        return { scope, _ ->
            PayfortRepo(scope.get())
        }
    }
}
