/*
 * Reacts to edits in the search field by showing or hiding the clear icon according to whether the
 * trimmed text is non-empty. Unless the field's tag marks the text as already submitted, it also
 * passes the text to the view model's autoComplete. When the trimmed text is empty, it schedules a
 * SearchClearedRunnable on the main thread 400 ms later, and that runnable re-reads the field at
 * that time.
 */
package com.renvonex.the_chefz.ui.home.search_new

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

import com.renvonex.the_chefz.databinding.CustomSearchLayoutBinding

class SearchTextWatcher(
    private val binding: CustomSearchLayoutBinding,
    private val searchEditText: AppCompatEditText,
    private val fragment: SearchFragment,
    private val onSearchCleared: (Boolean) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        val clearButton = binding.clearSearchIV
        val isTextNotEmpty = query.trim().isNotEmpty()

        // Visibility is written only when it would change; for example, typing a second letter
        // leaves an already visible icon alone.
        if (isTextNotEmpty && clearButton.visibility != View.VISIBLE) {
            clearButton.visibility = View.VISIBLE
        }

        if (!isTextNotEmpty && clearButton.visibility == View.VISIBLE) {
            clearButton.visibility = View.GONE
        }

        // When the tag holds this marker, both the autocomplete call and the delayed empty check
        // are skipped.
        val isQuerySubmitByAutoComplete = searchEditText.tag as? String == "SEARCH_ALREADY_SUBMIT"

        if (!isQuerySubmitByAutoComplete) {
            fragment.vm.autoComplete(query)
            if (query.trim().isEmpty()) {
                // Because the runnable re-checks the field after the delay, text typed within
                // those 400 ms makes it report false instead of true.
                Handler(Looper.getMainLooper()).postDelayed(SearchClearedRunnable(onSearchCleared, binding), 400L)
            }
        }
    }
}
