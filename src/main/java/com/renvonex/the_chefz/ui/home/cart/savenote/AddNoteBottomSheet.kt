/*
 * Bottom sheet for editing a note: it shows oldText in an edit field, keeps the save button
 * enabled only while the field is non-empty, and on save passes the new text to noteText if it
 * differs from oldText. The caller must set oldText, maxLenght and noteText before the view is
 * created, because initView reads them only once, from onViewCreated.
 */
package com.renvonex.the_chefz.ui.home.cart.savenote

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentAddNoteBottomSheetBinding

class AddNoteBottomSheet : BottomSheetDialogFragment() {
    var binding: FragmentAddNoteBottomSheetBinding? = null
    var oldText = ""
    var noteText: ((String) -> Unit)? = null
    /**
     * Assigned in onCreateDialog, which runs before onViewCreated and onStart, so the click
     * handlers and setFullScreen can use it.
     */
    private lateinit var dialog: BottomSheetDialog
    var maxLenght: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_note_bottom_sheet, container, false
        )
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun setFullScreen() {
        // Doing this in onStart, after the dialog is shown, opens the sheet at full height instead
        // of its collapsed peek state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Open Dialog fullscreen
     */
    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    private fun checkNoteValue() {
        binding?.apply {
            // An empty field disables save and dims it to half opacity; any character, even a
            // space, enables it at full opacity.
            saveNote.isEnabled = noteEt.text.toString().isNotEmpty()
            saveNote.alpha = if (noteEt.text.toString().isNotEmpty()) 1F else 0.5F
        }
    }

    private fun initView() {
        binding?.apply {
            // This runs before the watcher is attached, so the initial text does not trigger it,
            // and checkNoteValue is called directly instead.
            noteEt.setText(oldText)
            checkNoteValue()
            noteEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkNoteValue()
                }

            })
            maxLenght?.let {
                // Replaces the field's existing input filters; when maxLenght is null the field
                // keeps its defaults.
                noteEt.filters = arrayOf(InputFilter.LengthFilter(it))
            }
            cancelNote.setOnClickListener {
                dialog.dismiss()
            }
            saveNote.setOnClickListener {
                // Unchanged text skips the callback, e.g. oldText "Hi" saved as "Hi" only
                // dismisses; both paths close the sheet.
                if (oldText != noteEt.text.toString()) {
                    noteText?.let { it1 -> it1(noteEt.text.toString()) }
                }
                dialog.dismiss()
            }
        }

    }


}
