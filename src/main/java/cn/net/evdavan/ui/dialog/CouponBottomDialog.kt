/*
 * Shows a list of coupons in a dialog docked to the bottom of the screen and lets the user toggle
 * which available coupons are selected. The layout is inflated once and set as content in init,
 * and each showDialog call sizes the window, attaches a fresh adapter over the given list, then
 * shows. The adapter writes each choice straight into the CouponDto's isSelected, so the caller's
 * list objects keep the selection after the dialog closes. The confirm chip and the close icon
 * both just dismiss; neither hands back a result.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CouponBottomDialogItemBinding
import cn.net.evdavan.repository.entity.dto.CouponDto
import com.google.android.material.chip.Chip

@Suppress("PrivatePropertyName")
class CouponBottomDialog(context: Context) : Dialog(context) {

    /**
     * Inflated without a parent, so the window size comes from reView rather than from the root's
     * layout attributes.
     */
    private val root =
        LayoutInflater.from(context).inflate(R.layout.coupon_bottom_dialog, null)


    init {
        root.findViewById<Chip>(R.id.confirm).setOnClickListener {
            this.dismiss()
        }
        root.findViewById<ImageView>(R.id.closeCoupons).setOnClickListener {
            this.dismiss()
        }
        setContentView(root)
    }

    /**
     * Docks the window to the bottom with a transparent background, full width and 80% of the
     * display height; on a 2400 px tall screen that is 1920 px.
     */
    private fun reView() {
        window?.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(0))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
        window?.attributes = lp
    }

    /**
     * Builds a new layout manager and adapter on every call, so rows always reflect the list
     * passed this time.
     */
    fun showDialog(couponsList: List<CouponDto>) {
        reView()
        val couponsRv = root.findViewById<RecyclerView>(R.id.couponsList)
        val context = couponsRv.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        couponsRv.setHasFixedSize(true)
        couponsRv.layoutManager = layoutManager
        couponsRv.adapter = CouponsAdapter(couponsList)
        show()
    }

    inner class CouponsAdapter(private val couponsList: List<CouponDto>) :
        RecyclerView.Adapter<CouponsViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
            return CouponsViewHolder(
                CouponBottomDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: CouponsViewHolder,
            position: Int
        ) {
            val coupons = couponsList[position]
            with(holder.binding) {
                // The four text views whose colour flips between the normal and grey palettes.
                val elementList = listOf(
                    couponTitle, couponStatus, symbol, money
                )
                couponTitle.text = coupons.title
                couponStatus.text = coupons.status
                money.text = coupons.money
                // Sets the selected or normal backgrounds first; for an unavailable coupon,
                // noAvailable then overwrites both backgrounds.
                switchSelected(holder.binding, coupons)
                if (coupons.isAvailable) {
                    // A recycled row may still have an unavailable coupon's grey text and line.
                    elementList.forEach {
                        it.setTextColor(ContextCompat.getColor(context, R.color.theme_text_color))
                    }
                    couponVerticalSplitLine.setImageDrawable(null)
                    // Flips the flag on the DTO itself and restyles only this holder, without
                    // notifying the adapter.
                    clickCouponRegion.setOnClickListener {
                        coupons.isSelected = !coupons.isSelected
                        this@CouponsAdapter.switchSelected(holder.binding, coupons)
                    }
                } else {
                    // Clears any listener left by a recycled available row, so unavailable coupons
                    // cannot be toggled.
                    clickCouponRegion.setOnClickListener(null)
                    noAvailable(holder.binding, elementList)
                }
            }
        }

        override fun getItemCount(): Int {
            return couponsList.size
        }

        /**
         * Chooses the checked or normal backgrounds and the check icon's visibility from
         * isSelected alone, whatever the coupon's availability.
         */
        fun switchSelected(
            binding: CouponBottomDialogItemBinding,
            coupons: CouponDto
        ) {
            if (coupons.isSelected) {
                selectedCoupon(binding)
            } else {
                cancelCoupon(binding)
            }
        }

        private fun selectedCoupon(binding: CouponBottomDialogItemBinding) {
            binding.couponMessage.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_item_checked_bg)
            binding.couponMoneyMessage.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_item_checked_bg)
            binding.iconCouponChecked.visibility = View.VISIBLE
        }

        private fun cancelCoupon(binding: CouponBottomDialogItemBinding) {
            binding.couponMessage.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_item_normal_bg)
            binding.couponMoneyMessage.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_item_normal_bg)
            binding.iconCouponChecked.visibility = View.GONE
        }

        /**
         * Must run after switchSelected, or the selection backgrounds would replace the
         * unavailable ones.
         */
        private fun noAvailable(
            binding: CouponBottomDialogItemBinding,
            elementList: List<TextView>
        ) {
            binding.couponMessage.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_item_no_available_bg)
            binding.couponMoneyMessage.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.coupon_item_no_available_bg
                )
            binding.couponVerticalSplitLine.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vertical_line_no_available
                )
            )
            elementList.forEach {
                it.setTextColor(ContextCompat.getColor(context, R.color.text_color_grey1))
            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder and the click listener can reach the row's views.
     */
    inner class CouponsViewHolder(val binding: CouponBottomDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
