/*
 * Renders exactly one header row, made of an icon and a text label, inside a vlayout single-item
 * section. The icon resource id and the label are fixed at construction and written into the row
 * each time it is bound, and the row has no click handling.
 */
package com.cyvoria.gym.ui.v.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvoria.gym.R

class GroupLabelAdapter(private val icon: Int, private val label: String) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once, so every call to onCreateLayoutHelper returns this same helper instance.
     */
    private val helper: LayoutHelper = SingleLayoutHelper()

    class InnerViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val groupIcon = view.findViewById<ImageView>(R.id.groupIcon)
        val groupLabel = view.findViewById<TextView>(R.id.groupLabel)
    }
    override fun onCreateLayoutHelper(): LayoutHelper {
        return helper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.v_item_group_label, parent, false)
        return InnerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Position is ignored because the count is always 1, and both values come from the constructor
     * rather than a list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InnerViewHolder) {
            holder.groupIcon.setImageResource(icon)
            holder.groupLabel.text = label
        }
    }
}
