/*
 * Bottom sheet that pays for a set of orders. newInstance stores the order ids and total in
 * arguments, and onCreateView reads them back and renders the total. pay checks which radio button
 * is selected and calls alipay or wxpay on an activity-scoped PaymentViewModel with one
 * ResultCallback. That callback notifies a stored WeChat record on success, reports to the host's
 * PaymentCallback, and dismisses the sheet. The host is taken from the context in onAttach and
 * cleared in onDetach.
 */
package com.cyvoria.gym.ui.mall.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel

/**
 * 订单支付：选择支付宝或微信支付，由 PaymentViewModel 向服务器取预支付信息并调起支付，
 * 结果交给宿主 activity 的 PaymentCallback。
 */
class PaymentDialogFragment : BottomSheetDialogFragment() {

    interface PaymentCallback {
        fun onPaymentSuccess()
        fun onPaymentFailed(msg: String?)
    }

    companion object {
        private const val ARG_ORDER_IDS = "arg_order_ids"
        private const val ARG_TOTAL_MONEY = "arg_total_money"

        /**
         * Arguments let the ids and total survive recreation of the fragment.
         */
        fun newInstance(orderIds: ArrayList<String>, totalMoney: Double) =
            PaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_ORDER_IDS, orderIds)
                    putDouble(ARG_TOTAL_MONEY, totalMoney)
                }
            }
    }

    lateinit var paymentViewModel: PaymentViewModel
    lateinit var rootView: View
    var orderIds: ArrayList<String> = ArrayList()
    var totalMoney = 0.0
    var callback: PaymentCallback? = null

    /** 微信支付的记录 id，支付成功后通知服务器 */
    var recordId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PaymentCallback leaves callback null, and results then
        // only dismiss the sheet.
        callback = context as? PaymentCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_payment, container, false)
        // The view model is scoped to the activity, so it outlives this sheet and is shared with
        // other users of the same activity.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        // The PayTask is rebuilt each time the view is created, using the current activity.
        paymentViewModel.alipayTask = PayTask(requireActivity())
        orderIds = arguments?.getStringArrayList(ARG_ORDER_IDS) ?: ArrayList()
        // Missing arguments give an empty id list and a total of 0.0. An empty list stops pay
        // before any request is made.
        totalMoney = arguments?.getDouble(ARG_TOTAL_MONEY, 0.0) ?: 0.0
        rootView.findViewById<TextView>(R.id.tv_total_money).text = totalMoney.formatMoneyWithCurrency()
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        rootView.findViewById<Button>(R.id.btn_payment_now).singleClick(800L) {
            pay()
        }
        return rootView
    }

    private fun pay() {
        if (orderIds.isEmpty()) {
            Toasty.error(requireContext(), "没有需要支付的订单")
            return
        }
        // The host is captured now, so a later onDetach does not stop this payment's result from
        // being delivered.
        val host = callback
        val resultCallback = object : PaymentViewModel.ResultCallback {
            override fun success() {
                // Notifies the server only for a WeChat payment that produced a record id. The id
                // is cleared so it is sent once.
                recordId?.let {
                    paymentViewModel.wxNotify(it)
                    recordId = null
                }
                host?.onPaymentSuccess()
                // Allows state loss because the result may arrive after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }

            override fun fail(msg: String?) {
                host?.onPaymentFailed(msg)
                dismissAllowingStateLoss()
            }
        }
        when {
            // Alipay is checked first, and if neither option is selected the unsupported-method
            // toast is shown.
            rootView.findViewById<RadioButton>(R.id.rdo_alipay).isChecked ->
                paymentViewModel.alipay(orderIds, resultCallback)
            rootView.findViewById<RadioButton>(R.id.rdo_wxpay).isChecked ->
                paymentViewModel.wxpay(orderIds, resultCallback) {
                    recordId = it
                }
            else -> Toasty.error(requireContext(), "不支持该支付方式")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }
}
