/*
 * Declares the binding for the complaints-and-suggestions layout. It exposes its views, including
 * the binding of an included toolbar, along with a bindable clickProxy variable. Static factories
 * inflate the layout or bind an existing view, and the subclass collects the views, feeds them to
 * the protected constructor and implements setClickProxy.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class ComplaintsAndSuggestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardComplaintsAndSuggestions;

  /**
   * This is the included toolbar layout's own binding rather than a plain view. The subclass sets
   * its title and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarLayoutBinding complaintsAndSuggestionsToolBar;

  @NonNull
  public final AppCompatEditText editComplaintsAndSuggestions;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final RadioButton radioComplaint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSuggest;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Chip submit;

  @NonNull
  public final TextView txtQuestionType;

  /**
   * Null until the subclass setter assigns it. getClickProxy returns whatever was last set.
   */
  @Bindable
  protected ComplaintsAndSuggestionsFragment.ClickProxy mClickProxy;

  /**
   * Takes views the subclass already found and passes _localFieldCount to ViewDataBinding. Every
   * parameter is marked non-null.
   */
  protected ComplaintsAndSuggestionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardComplaintsAndSuggestions,
      ToolbarLayoutBinding complaintsAndSuggestionsToolBar,
      AppCompatEditText editComplaintsAndSuggestions, Guideline endMargin, RadioButton radioComplaint,
      RadioGroup radioGroup, RadioButton radioSuggest, Guideline startMargin, Chip submit,
      TextView txtQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardComplaintsAndSuggestions = cardComplaintsAndSuggestions;
    this.complaintsAndSuggestionsToolBar = complaintsAndSuggestionsToolBar;
    this.editComplaintsAndSuggestions = editComplaintsAndSuggestions;
    this.endMargin = endMargin;
    this.radioComplaint = radioComplaint;
    this.radioGroup = radioGroup;
    this.radioSuggest = radioSuggest;
    this.startMargin = startMargin;
    this.submit = submit;
    this.txtQuestionType = txtQuestionType;
  }

  public abstract void setClickProxy(
      @Nullable ComplaintsAndSuggestionsFragment.ClickProxy clickProxy);

  @Nullable
  public ComplaintsAndSuggestionsFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. The default
   * DataBindingComponent is used.
   */
  @NonNull
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintsAndSuggestionsFragmentBinding>inflateInternal(inflater, R.layout.complaints_and_suggestions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintsAndSuggestionsFragmentBinding>inflateInternal(inflater, R.layout.complaints_and_suggestions_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout. The cast assumes the binding found is of this
   * type.
   */
  public static ComplaintsAndSuggestionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintsAndSuggestionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComplaintsAndSuggestionsFragmentBinding)bind(component, view, R.layout.complaints_and_suggestions_fragment);
  }
}
