/*
 * Renders one row with the current map location's address and a relocate control, inside a vlayout
 * single-item section. location starts null, so the first bind shows the loading string. Once a
 * caller assigns an AMapLocation and the row is bound again, the address appears. Taps on the
 * relocate view and taps on the rest of the row go to two separate callbacks.
 */
package com.cyvoria.gym.ui.v.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.amap.api.location.AMapLocation
import com.cyvoria.gym.R

class LocationAdapter(private val relocation: () -> Unit, private val callback: () -> Unit) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain mutable property with no setter logic, so assigning it does not refresh the row by
     * itself.
     */
    var location: AMapLocation? = null

    class InnerViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val locationTitle = view.findViewById<TextView>(R.id.locationTitle)
        val relocation = view.findViewById<TextView>(R.id.relocation)
    }

    /**
     * Returns a new SingleLayoutHelper on every call rather than a cached one.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.v_item_location, parent, false)
        return InnerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InnerViewHolder) {
            if (location != null) {
                holder.locationTitle.text = location?.address
            } else {
                holder.locationTitle.setText(R.string.location_loading)
            }
            // The relocate view has its own listener, so taps on it go to relocation and taps
            // elsewhere on the row go to callback.
            holder.relocation.setOnClickListener {
                relocation.invoke()
            }

            holder.itemView.setOnClickListener {
                callback.invoke()
            }
        }
    }
}
