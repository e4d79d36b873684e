/*
 * Binds the board screen's side menu icon, title text and list RecyclerView from the activity's
 * view tree into its fields, and unbind clears them again. Construct it after the content view
 * exists; unbind may run only once per instance.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class BillPaymentBoard_ViewBinding implements Unbinder {
    private BillPaymentBoard target;

    public BillPaymentBoard_ViewBinding(BillPaymentBoard target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillPaymentBoard_ViewBinding(BillPaymentBoard target, View source) {
        this.target = target;

        target.sideMenu = Utils.findRequiredViewAsType(source, R.id.side_menu, "field 'sideMenu'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillPaymentBoard target = this.target;
        // A second unbind throws here rather than passing silently, because target is set to null
        // just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideMenu = null;
        target.title = null;
        target.listItem = null;
    }
}
