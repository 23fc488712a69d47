/*
 * Gives typed access to the test_fragment layout: a fragment container, a RecyclerView, two
 * buttons, and a bindable click proxy. The static factories inflate the layout or bind an existing
 * view, supplying DataBindingUtil's default component where none is given. The proxy is stored
 * here but written only through the abstract setClickProxy, leaving the subclass to mark it dirty
 * and notify observers; getClickProxy returns the stored value, null until a proxy is set.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.test.TestFragment;

public abstract class TestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button test;

  /**
   * Read back by getClickProxy; stays null until setClickProxy is called.
   */
  @Bindable
  protected TestFragment.ClickProxy mClickProxy;

  protected TestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcBottom, RecyclerView recycler, Button submit, Button test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcBottom = fcBottom;
    this.recycler = recycler;
    this.submit = submit;
    this.test = test;
  }

  /**
   * Implementations must store the proxy and request a rebind instead of only assigning the field.
   */
  public abstract void setClickProxy(@Nullable TestFragment.ClickProxy clickProxy);

  @Nullable
  public TestFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<TestFragmentBinding>inflateInternal(inflater, R.layout.test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<TestFragmentBinding>inflateInternal(inflater, R.layout.test_fragment, null, false, component);
  }

  public static TestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from test_fragment, since the binding class is
    // selected by that layout id.
    return (TestFragmentBinding)bind(component, view, R.layout.test_fragment);
  }
}
