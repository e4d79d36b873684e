/*
 * Binds MLMMainActivity's toolbar and toolbarTitle fields to views under a root view, the decor
 * view by default, and clears them in unbind. Utils.findRequiredViewAsType throws when an id is
 * absent or of another type.
 */
package com.garsanex.mlm.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class MLMMainActivity_ViewBinding implements Unbinder {
  private MLMMainActivity target;

  @UiThread
  public MLMMainActivity_ViewBinding(MLMMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MLMMainActivity_ViewBinding(MLMMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MLMMainActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
