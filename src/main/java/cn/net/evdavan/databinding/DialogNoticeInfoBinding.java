/*
 * Exposes the seven id-bearing views of the dialog_notice_info layout as public final fields and
 * provides the factory methods that produce them. The two-argument inflate overloads pass a null
 * parent and do not attach, and the others take a parent and an attach flag. Both kinds forward to
 * inflateInternal with R.layout.dialog_notice_info. bind wraps a view that has already been
 * inflated. In all paths the library instantiates the concrete subclass, whose constructor
 * supplies the views here.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class DialogNoticeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noticeInfoLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ScrollView svNoticeBox;

  @NonNull
  public final TextView tvNoticeConfirm;

  @NonNull
  public final TextView tvNoticeInfo;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSecondContent;

  /**
   * Only subclasses call this. The view fields are final, so the views must already be found and
   * cast when it runs.
   */
  protected DialogNoticeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noticeInfoLayout, View splitLine, ScrollView svNoticeBox,
      TextView tvNoticeConfirm, TextView tvNoticeInfo, TextView tvNoticeTitle,
      TextView tvSecondContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeInfoLayout = noticeInfoLayout;
    this.splitLine = splitLine;
    this.svNoticeBox = svNoticeBox;
    this.tvNoticeConfirm = tvNoticeConfirm;
    this.tvNoticeInfo = tvNoticeInfo;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSecondContent = tvSecondContent;
  }

  @NonNull
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the deprecated overload below does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this factory to dialog_notice_info. A parent passed as root
    // lends layout parameters even when attachToRoot is false.
    return ViewDataBinding.<DialogNoticeInfoBinding>inflateInternal(inflater, R.layout.dialog_notice_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so its root layout parameters are not resolved until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogNoticeInfoBinding>inflateInternal(inflater, R.layout.dialog_notice_info, null, false, component);
  }

  public static DialogNoticeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the concrete class for R.layout.dialog_notice_info.
    // A view that already holds a binding gets that same binding back.
    return (DialogNoticeInfoBinding)bind(component, view, R.layout.dialog_notice_info);
  }
}
