/*
 * Shows a list of AddressModel entries as rows stacked in a vlayout linear section, each row
 * giving the full address, contact name and phone. onCreateViewHolder inflates the row view,
 * onBindViewHolder fills it from the list entry at the given position, and a tap on the row passes
 * that entry to callback.
 */
package com.cyvoria.gym.ui.v.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.my.carey.model.AddressModel
import com.cyvoria.gym.R

/**
 * The list is held by reference, so the item count and row contents follow whatever the list holds
 * when the view is measured or bound.
 */
class AddressAdapter(val addresses: ArrayList<AddressModel>, val callback: (AddressModel) -> Unit) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    class InnerViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val addressName = view.findViewById<TextView>(R.id.addressName)
        val contactName = view.findViewById<TextView>(R.id.contactName)
        val contactPhone = view.findViewById<TextView>(R.id.contactPhone)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.v_item_address, parent, false)
        return InnerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InnerViewHolder) {
            val item = addresses[position]
            holder.addressName.text = item.fullAddress
            holder.contactName.text = item.user
            holder.contactPhone.text = item.tel

            // The listener captures the entry bound here, so a recycled row reports the address it
            // currently shows rather than an earlier one.
            holder.itemView.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
