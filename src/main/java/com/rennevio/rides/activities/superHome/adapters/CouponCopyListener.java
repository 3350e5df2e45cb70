package com.rennevio.rides.activities.superHome.adapters;

import android.view.View;

import com.rennevio.rides.utils.Utilities;

/**
 * The coupon dialog's copy button: copies the coupon's code. The third argument names which button
 * of the coupon views this is; the dialog's copy (1) is the only one the app builds.
 */
public class CouponCopyListener implements View.OnClickListener {
    private final CouponRecyclerAdapter.ViewHolderCoupon holder;
    private final String couponCode;

    public CouponCopyListener(CouponRecyclerAdapter.ViewHolderCoupon holder, String couponCode, int action) {
        this.holder = holder;
        this.couponCode = couponCode;
    }

    @Override
    public void onClick(View view) {
        Utilities.copyCouponCode(holder, couponCode, view);
    }
}
