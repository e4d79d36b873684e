/*
 * Fills the four view fields of an AdapterPrimePackage.ViewHolder from an inflated row and clears
 * them on unbind.
 */
package com.garsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class AdapterPrimePackage$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPrimePackage.ViewHolder target;

  @UiThread
  public AdapterPrimePackage$ViewHolder_ViewBinding(AdapterPrimePackage.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has a different class, and
    // the quoted string names the field in that error; fields set before a failure stay set.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before anything else, so calling unbind twice throws.
    AdapterPrimePackage.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvProductName = null;
    target.tvClaim = null;
    target.tvView = null;
  }
}
