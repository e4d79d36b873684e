/*
 * Finds the six views of BaseCardFormActivity by id, stores them in its fields and, on unbind,
 * sets those fields back to null.
 */
package com.garsanex.wallet;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.cardform.view.CardForm;
import com.garsanex.R;

public class BaseCardFormActivity_ViewBinding implements Unbinder {
  private BaseCardFormActivity target;

  /**
   * Searches the whole window's decor view, so it needs setContentView to have run first.
   */
  public BaseCardFormActivity_ViewBinding(BaseCardFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCardFormActivity_ViewBinding(BaseCardFormActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // the message.
    target.mCardForm = Utils.findRequiredViewAsType(source, R.id.card_form, "field 'mCardForm'", CardForm.class);
    target.cardPay = Utils.findRequiredViewAsType(source, R.id.cardPay, "field 'cardPay'", Button.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.payment_webview, "field 'webview'", WebView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", ScrollView.class);
    target.sideMenu = Utils.findRequiredViewAsType(source, R.id.side_menu, "field 'sideMenu'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseCardFormActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardForm = null;
    target.cardPay = null;
    target.webview = null;
    target.nestedScroll = null;
    target.sideMenu = null;
    target.title = null;
  }
}
