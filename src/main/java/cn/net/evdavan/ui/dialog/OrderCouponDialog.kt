/*
 * Centered popup that lists coupon offers in a vertical RecyclerView, with a confirm button that
 * just dismisses. showDialog sizes the window, sets the title, attaches a new CouponAdapter for
 * the given list and shows the dialog. The type string decides the label and unit text shown on
 * every row.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderCouponItemBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.entity.dto.CouponMessageItem

class OrderCouponDialog(context: Context) : Dialog(context) {

    private val root = LayoutInflater.from(context).inflate(R.layout.order_coupon_dialog_layout, null)

    init {
        root.findViewById<TextView>(R.id.confirm).setOnClickListener { dismiss() }
        setContentView(root)
    }

    private fun reView() {
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.x = 0 // 新位置X坐标
        lp.y = 0 // 新位置Y坐标
        window?.setBackgroundDrawable(ColorDrawable(0))
        // The width is fixed by getDp(280F) rather than taken from the screen, and the height
        // wraps the content.
        lp.width = getDp(280F).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        window?.attributes = lp
    }

    fun showDialog(
        type: String,
        title: String? = "",
        firstRentList: List<CouponMessageItem>
    ) {
        reView()
        // Only null falls back to the default title. An empty string, which is the parameter
        // default, shows an empty title.
        root.findViewById<TextView>(R.id.title_text).text = title ?: "优惠活动"
        val couponList = root.findViewById<RecyclerView>(R.id.couponList)
        couponList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(couponList.context).apply {
            this.orientation = LinearLayoutManager.VERTICAL
            this.canScrollHorizontally()
        }
        couponList.layoutManager = layoutManager

        // Each call makes a new adapter, so calling showDialog again replaces the earlier list and
        // type.
        val adapter = CouponAdapter(type, firstRentList)
        couponList.adapter = adapter
        super.show()
    }

    inner class CouponAdapter(
        private val type: String,
        private val firstRentList: List<CouponMessageItem>
    ) : RecyclerView.Adapter<CouponViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val binding =
                OrderCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CouponViewHolder(binding)
        }

        /**
         * Each row shows the item's message as its title and its prize as the count.
         */
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            holder.binding.title.text =
                firstRentList[position].message
            holder.binding.count.text = firstRentList[position].prize
            // Only the exact value "give_day" picks the day-based labels. Every other type,
            // unknown ones included, gets the money-based labels.
            if (type == "give_day"){
                holder.binding.type.text = "赠送"
                holder.binding.unit.text = "天"
            }else{
                holder.binding.type.text = "立减"
                holder.binding.unit.text = "元"
            }
        }

        override fun getItemCount(): Int {
            return firstRentList.size
        }

    }

    inner class CouponViewHolder(val binding: OrderCouponItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
