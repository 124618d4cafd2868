/*
 * Lists PoiItem search results as rows in a vlayout linear section, reusing the address row
 * layout. Each bound row shows only the POI title and hides the two contact fields. A tap hands
 * the PoiItem at that position to callback. The list is held by reference, so its current size
 * sets the row count.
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
import com.amap.api.services.core.PoiItem
import com.cyvoria.gym.R

class PoiSearchAdapter(val poiItems: ArrayList<PoiItem>, val callback: (PoiItem) -> Unit) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Has the same view ids as the address row because the same layout is inflated, but only
     * addressName is filled here.
     */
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
        return poiItems.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InnerViewHolder) {
            val item = poiItems[position]
            holder.addressName.text = item.title
            // Both contact views are hidden on every bind, so these rows never show contact
            // fields, even after recycling.
            holder.contactName.visibility = View.GONE
            holder.contactPhone.visibility = View.GONE

            holder.itemView.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
