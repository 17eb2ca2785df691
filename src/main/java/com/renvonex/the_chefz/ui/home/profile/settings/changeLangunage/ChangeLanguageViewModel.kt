/*
 * Turns the sheet's language choices into repository calls: each locale switch passes its language
 * code to the user repository inside a Coroutines.io block, and changeLanguage only clears the
 * stored city name through the city repository.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage

import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.data.repositories.UserRepository
import com.renvonex.the_chefz.utils.Coroutines

class ChangeLanguageViewModel(private val cityRepo: CityRepository, private val userRepository: UserRepository) : ViewModel() {
    fun changeLanguage() {
        cityRepo.removeCityName()
    }

    fun changeLanguageToArabic() {
        Coroutines.io {
            userRepository.changeLocale("ar")
        }
    }

    fun changeLanguageToEnglish() {
        Coroutines.io {
            userRepository.changeLocale("en")
        }
    }
}
