/*
 * Binds the settings rows: each string in the list becomes one row, and the extra widget it shows
 * depends on its position and on the list size. A one-row list shows a switch and the current
 * language at position 0. Longer lists give position 0 the notification switch, position 1 the
 * language, and positions 2 and 3 an icon loaded with Glide. Row taps and user switch toggles both
 * go to the inherited itemClickListener with the position, passing the row view or the switch view
 * so the receiver can tell them apart.
 */
package com.renvonex.the_chefz.ui.home.profile.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.base.BaseRecyclerAdapter
import com.renvonex.the_chefz.ui.base.BaseRecyclerViewHolder
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show

class SettingsRecyclerAdapter(
    context: Context,
    list: List<String>,
    val prefsDao: PrefsDao
) : BaseRecyclerAdapter<String, String>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.setting_recycler_list_item, parent, false)
        )
    }

    /**
     * Gives rows 0 to 3 a fixed content description for UI automation; any other position returns
     * null, and the caller then leaves the view's description untouched.
     */
    private fun setAutomationIds(position: Int): String? {
        return when (position) {
            0 -> context.getString(R.string.automation_id_NotificationLabel)
            1 -> context.getString(R.string.automation_id_LanguageText)
            2 -> context.getString(R.string.automation_id_ChangePassword)
            3 -> context.getString(R.string.automation_id_LogoutButton)
            else -> null
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        holder.findViewById<TextView>(R.id.profileTxt).text = list[position]
        val switch = holder.findViewById<Switch>(R.id.swich)
        val pbProgress = holder.findViewById<ProgressBar>(R.id.pbProgress)
        val imageView = holder.findViewById<ImageView>(R.id.imageView)
        val textView = holder.findViewById<TextView>(R.id.textView)
        val itemView = holder.findViewById<View>(R.id.itemView)
        val automationId = setAutomationIds(position)
        automationId?.let { itemView.contentDescription = automationId }
        itemView.setOnClickListener {
            itemClickListener.onItemClick(itemView, position)
        }
        // Every bind hides the spinner that an earlier toggle may have left showing on this
        // holder.
        pbProgress.hide()
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user toggles, not to programmatic isChecked updates
            if (buttonView.isPressed) {
                // A toggle swaps the switch for the spinner and reports the switch view rather
                // than the row, so the receiver can tell a toggle from a row tap.
                pbProgress.show()
                switch.hide()
                itemClickListener.onItemClick(switch, position)
            }
        }
        if (itemCount == 1) {
            when (position) {
                0 -> {
                    switch.show()
                    textView.show()
                    // Any stored language code other than "en" shows the Arabic label.
                    textView.text = if (prefsDao.getCurrentLanguage() == "en") {
                        context.getString(R.string.app_language)
                    } else {
                        context.getString(R.string.arabic)
                    }
                }
            }
        } else {
            // Every row's switch gets the stored notification flag, though only row 0 makes its
            // switch visible; because the listener checks isPressed, this update reports no click.
            switch.isChecked = prefsDao.isNotificationEnabled
            when (position) {
                0 -> {
                    switch.show()
                }
                1 -> {
                    textView.show()
                    textView.text = if (prefsDao.getCurrentLanguage() == "en") {
                        context.getString(R.string.app_language)
                    } else {
                        context.getString(R.string.arabic)
                    }
                }
                2 -> {
                    imageView.show()
                    Glide.with(context).load(R.drawable.ic_changepassword).into(imageView)
                }
                3 -> {
                    imageView.show()
                    Glide.with(context).load(R.drawable.ic_logout).into(imageView)
                }
            }
        }
    }
}
