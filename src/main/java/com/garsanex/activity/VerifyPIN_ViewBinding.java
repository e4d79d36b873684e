/*
 * Wires a VerifyPIN activity to its layout. The constructor looks up nine views and stores them
 * straight into the activity's fields. It then finds eleven key views and gives each one a click
 * listener that forwards to target.onViewClicked. The binder keeps the target and every key view
 * that got a listener, because unbind needs them to undo exactly what the constructor did. unbind
 * must come after construction and may run only once; after it, the activity's view fields are
 * null and the keys no longer call back into it.
 */
package com.garsanex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class VerifyPIN_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what marks the binding as cleared and makes a
   * second unbind throw.
   */
  private VerifyPIN target;

  /**
   * Each view field below keeps one key view that received a click listener, so unbind can remove
   * that listener and drop the reference.
   */
  private View tvZeroView;

  private View tvSevenView;

  private View tvEightView;

  private View tvNineView;

  private View tvFourView;

  private View tvFiveView;

  private View tvSixView;

  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View tvBackView;

  @UiThread
  public VerifyPIN_ViewBinding(VerifyPIN target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found by id; the content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPIN_ViewBinding(final VerifyPIN target, View source) {
    this.target = target;

    // Reused for each key in turn: it is assigned, copied into its own field, then given a
    // listener before the next lookup overwrites it.
    View view;
    // Every lookup is required: if the id is missing from source or the view is not of the
    // requested class, Utils throws, and the quoted string names the field in that error; since
    // the steps run in order, a failure leaves the earlier fields already set.
    target.tvActionText = Utils.findRequiredViewAsType(source, R.id.tv_action_text, "field 'tvActionText'", TextView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.imgFive = Utils.findRequiredViewAsType(source, R.id.img_five, "field 'imgFive'", ImageView.class);
    target.imgSix = Utils.findRequiredViewAsType(source, R.id.img_six, "field 'imgSix'", ImageView.class);
    target.etPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'etPin'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // All eleven keys, from tv_zer0 through tv_back, call the same target.onViewClicked with the
    // clicked view itself, so that view is the only thing telling one key from another.
    // DebouncingOnClickListener ignores a click that follows another before it re-enables itself,
    // so a fast double tap reaches the activity once.
    view = Utils.findRequiredView(source, R.id.tv_zer0, "method 'onViewClicked'");
    tvZeroView = view;
    // The anonymous listener captures target, so while the view keeps this listener it holds a
    // reference to the activity; unbind removes the listener for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "method 'onViewClicked'");
    tvSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "method 'onViewClicked'");
    tvEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "method 'onViewClicked'");
    tvNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'onViewClicked'");
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "method 'onViewClicked'");
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "method 'onViewClicked'");
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPIN target = this.target;
    // this.target is read into a local and nulled before anything else, so a second call finds
    // null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbinding; any later use of them
    // in the activity would meet null.
    target.tvActionText = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.imgFive = null;
    target.imgSix = null;
    target.etPin = null;
    target.tvMsg = null;

    // Each listener is removed before its view field is dropped, which breaks the key-to-activity
    // link the listener created; nulling only the field would leave the listener attached.
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
    tvSevenView.setOnClickListener(null);
    tvSevenView = null;
    tvEightView.setOnClickListener(null);
    tvEightView = null;
    tvNineView.setOnClickListener(null);
    tvNineView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
