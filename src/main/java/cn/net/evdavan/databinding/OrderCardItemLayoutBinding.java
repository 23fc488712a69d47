/*
 * Holds typed references to the thirty-two views of the order_card_item_layout resource and offers
 * static factories that inflate that layout or bind a view already inflated from it. The views are
 * containers (ConstraintLayout and LinearLayout groups), text views, two custom widgets, a chip
 * and three plain views. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout id. Only a subclass can build an instance, through the
 * protected constructor, and the fields are final once it has set them.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.PowerBarView;
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView;

import com.google.android.material.chip.Chip;

public abstract class OrderCardItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final ConstraintLayout buttonCustom;

  /**
   * A plain View like arrow; no text or image API is exposed here.
   */
  @NonNull
  public final View buttonCustomIcon;

  @NonNull
  public final TextView buttonCustomText;

  @NonNull
  public final TextView buttonRenew;

  /**
   * A custom widget class; what it draws is defined in its own code.
   */
  @NonNull
  public final OrderCardFoldedView cardFolded;

  /**
   * A Material Chip, not a plain view, so chip APIs such as checkable state are available.
   */
  @NonNull
  public final Chip circleView;

  @NonNull
  public final LinearLayout clExitLeaseTips;

  @NonNull
  public final ConstraintLayout clOrderCardButton;

  @NonNull
  public final ConstraintLayout clOrderStatusInfo;

  @NonNull
  public final ConstraintLayout clWaitPay;

  @NonNull
  public final TextView exitLeaseHour;

  @NonNull
  public final TextView exitLeaseMinute;

  @NonNull
  public final ConstraintLayout freeze;

  @NonNull
  public final LinearLayout freezeBtn;

  @NonNull
  public final TextView freezeMsg;

  @NonNull
  public final ConstraintLayout gotoRenew;

  @NonNull
  public final TextView gotoRenewText;

  /**
   * The layout root: the subclass fills it from slot 0 of its bindings array, so it is also what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView noCodeExchange;

  @NonNull
  public final ConstraintLayout orderBaseStatus;

  @NonNull
  public final TextView orderPayRemainTime;

  @NonNull
  public final TextView orderPayValue;

  @NonNull
  public final TextView orderState;

  /**
   * Another custom widget class, referenced directly by its concrete type.
   */
  @NonNull
  public final PowerBarView powerBar;

  @NonNull
  public final TextView rentRemainDay;

  @NonNull
  public final TextView rentRemainText;

  @NonNull
  public final TextView selfExchange;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFoldedText;

  /**
   * The third plain View field; only View methods are exposed.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Parameters follow the fields in alphabetical order, not layout order. Many adjacent parameters
   * share a type, such as the runs of TextView and ConstraintLayout, so a subclass that swaps two
   * of them still compiles but wires the wrong views.
   */
  protected OrderCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, ConstraintLayout buttonCustom, View buttonCustomIcon, TextView buttonCustomText,
      TextView buttonRenew, OrderCardFoldedView cardFolded, Chip circleView,
      LinearLayout clExitLeaseTips, ConstraintLayout clOrderCardButton,
      ConstraintLayout clOrderStatusInfo, ConstraintLayout clWaitPay, TextView exitLeaseHour,
      TextView exitLeaseMinute, ConstraintLayout freeze, LinearLayout freezeBtn,
      TextView freezeMsg, ConstraintLayout gotoRenew, TextView gotoRenewText,
      LinearLayout itemRoot, TextView noCodeExchange, ConstraintLayout orderBaseStatus,
      TextView orderPayRemainTime, TextView orderPayValue, TextView orderState,
      PowerBarView powerBar, TextView rentRemainDay, TextView rentRemainText, TextView selfExchange,
      LinearLayout topLayout, TextView tvDay, TextView tvFoldedText, View verticalLine) {
    // The superclass must be initialized before the final fields are assigned; each assignment
    // below simply keeps one argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.buttonCustom = buttonCustom;
    this.buttonCustomIcon = buttonCustomIcon;
    this.buttonCustomText = buttonCustomText;
    this.buttonRenew = buttonRenew;
    this.cardFolded = cardFolded;
    this.circleView = circleView;
    this.clExitLeaseTips = clExitLeaseTips;
    this.clOrderCardButton = clOrderCardButton;
    this.clOrderStatusInfo = clOrderStatusInfo;
    this.clWaitPay = clWaitPay;
    this.exitLeaseHour = exitLeaseHour;
    this.exitLeaseMinute = exitLeaseMinute;
    this.freeze = freeze;
    this.freezeBtn = freezeBtn;
    this.freezeMsg = freezeMsg;
    this.gotoRenew = gotoRenew;
    this.gotoRenewText = gotoRenewText;
    this.itemRoot = itemRoot;
    this.noCodeExchange = noCodeExchange;
    this.orderBaseStatus = orderBaseStatus;
    this.orderPayRemainTime = orderPayRemainTime;
    this.orderPayValue = orderPayValue;
    this.orderState = orderState;
    this.powerBar = powerBar;
    this.rentRemainDay = rentRemainDay;
    this.rentRemainText = rentRemainText;
    this.selfExchange = selfExchange;
    this.topLayout = topLayout;
    this.tvDay = tvDay;
    this.tvFoldedText = tvFoldedText;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the returned class, so this layout id must map to an
    // OrderCardItemLayoutBinding subclass.
    return ViewDataBinding.<OrderCardItemLayoutBinding>inflateInternal(inflater, R.layout.order_card_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no container layout parameters until it is added to one.
    return ViewDataBinding.<OrderCardItemLayoutBinding>inflateInternal(inflater, R.layout.order_card_item_layout, null, false, component);
  }

  public static OrderCardItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from order_card_item_layout; otherwise the lookup result
    // cannot be this class and the cast fails.
    return (OrderCardItemLayoutBinding)bind(component, view, R.layout.order_card_item_layout);
  }
}
