/*
 * Declares the app's Hilt dependency-injection component tree as nested Dagger components inside
 * one holder class. SingletonC is the root; ActivityRetainedC and ServiceC hang from it, ActivityC
 * and ViewModelC from ActivityRetainedC, ViewC and FragmentC from ActivityC, and ViewWithFragmentC
 * from FragmentC. A parent learns of each child through a small module that lists the child as a
 * subcomponent and binds its Builder to a Hilt builder interface, and it hands that builder out
 * through an entry-point interface it implements. A child sees all of its ancestors' bindings,
 * never the reverse.
 */
package cn.net.evdavan;

import cn.net.evdavan.library.view.download.DownLoadingViewModel_HiltModules;
import cn.net.evdavan.service.getui.CosIntentService_GeneratedInjector;
import cn.net.evdavan.ui.MainActivity_GeneratedInjector;
import cn.net.evdavan.ui.SplashActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.BuriedLogViewModel_HiltModules;
import cn.net.evdavan.ui.component.FaqViewModel_HiltModules;
import cn.net.evdavan.ui.component.LocationViewModel_HiltModules;
import cn.net.evdavan.ui.component.OrderViewModel_HiltModules;
import cn.net.evdavan.ui.component.SplashViewModel_HiltModules;
import cn.net.evdavan.ui.component.UserViewModel_HiltModules;
import cn.net.evdavan.ui.component.about.AboutFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.agreement.AgreementFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.BalanceRefundListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.WalletFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.WalletViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateResultBackFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.certification.CertificationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.certification.CertificationViewModel_HiltModules;
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel_HiltModules;
import cn.net.evdavan.ui.component.collectbike.CollectBikeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.collectbike.CollectBikeViewModel_HiltModules;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel_HiltModules;
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryViewModel_HiltModules;
import cn.net.evdavan.ui.component.event.EventDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.event.EventFragmentDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.extend.ExtendFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.faq.FaqFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.HomeViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.HomeGeoSearchListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.HomeGeoSearchListViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.shop.ShopDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsViewModel_HiltModules;
import cn.net.evdavan.ui.component.order.NewPlaceOrderFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.OrderDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.OrderDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.order.PlaceOrderViewModel_HiltModules;
import cn.net.evdavan.ui.component.order.protocols.ProtocolsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.renew.NewRenewViewModel_HiltModules;
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel_HiltModules;
import cn.net.evdavan.ui.component.recharge.RechargeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.recharge.RechargeViewModel_HiltModules;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel_HiltModules;
import cn.net.evdavan.ui.component.returnbattery.appeal.AppealFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.appeal.AppealViewModel_HiltModules;
import cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel_HiltModules;
import cn.net.evdavan.ui.component.scanner.ScannerActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.scanner.ScannerViewModel_HiltModules;
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.subscription.SubscriptionViewModel_HiltModules;
import cn.net.evdavan.ui.component.test.TestFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.update.UpdateViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.UserCenterViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel_HiltModules;
import cn.net.evdavan.ui.dialog.DownloadingDialog_GeneratedInjector;
import cn.net.evdavan.ui.service.DownService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; it has no state or behavior of its own, and
 * Dagger reads the nested annotations to build the graph.
 */
public final class App_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, this module's subcomponents attribute makes ActivityRetainedC a child
   * of the root, so retained components can see application-wide bindings such as those from
   * AppModule.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's retained-component manager ask for the generic ActivityRetainedComponentBuilder
     * and receive ActivityRetainedC's builder; SingletonC hands it out through the
     * ActivityRetainedComponentBuilderEntryPoint it implements, so this binding and that entry
     * point have to stay on the same component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root rather than of any
   * activity-level component, so services only see singleton-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps the generic ServiceComponentBuilder to ServiceC's builder; ServiceComponentManager
     * reaches it through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under a retained component and
   * can use bindings kept across the activity's configuration changes, in addition to singletons.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC's builder; ActivityRetainedC implements
     * ActivityComponentBuilderEntryPoint, which is how ActivityComponentManager gets this builder
     * when it sets up an activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child:
   * view-model bindings can use retained and singleton bindings but nothing scoped to an activity,
   * fragment or view.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelComponentBuilder, which the Hilt view-model factory uses to build a
     * ViewModelC when it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views attached directly to an activity get a ViewC whose parent is
   * that activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder for ViewComponentManager, which reaches it through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of its host activity's component and can
   * inject activity-scoped objects.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC's builder for FragmentComponentManager, reached
     * through the FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside a fragment get a ViewWithFragmentC that sees
   * fragment, activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder for ViewComponentManager, reached through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AppealViewModel_HiltModules.KeyModule.class,
          BalanceRefundListViewModel_HiltModules.KeyModule.class,
          BindReceivingAccountViewModel_HiltModules.KeyModule.class,
          BluetoothExchangingViewModel_HiltModules.KeyModule.class,
          BuriedLogViewModel_HiltModules.KeyModule.class,
          CabinetOperateViewModel_HiltModules.KeyModule.class,
          CertificationResultViewModel_HiltModules.KeyModule.class,
          CertificationViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          CollectBikeViewModel_HiltModules.KeyModule.class,
          DownLoadingViewModel_HiltModules.KeyModule.class,
          EmergencyExchangeBatteryViewModel_HiltModules.KeyModule.class,
          ExitLeaseWaitPayViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          HistoryOrderViewModel_HiltModules.KeyModule.class,
          HomeGeoSearchListViewModel_HiltModules.KeyModule.class,
          HomeOrderListShowSourceViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdentityAuthenticationViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          NetDiagnosticsViewModel_HiltModules.KeyModule.class,
          NewRenewViewModel_HiltModules.KeyModule.class,
          NoCodeWireCabinetViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          OrderWaitViewModel_HiltModules.KeyModule.class,
          PlaceOrderViewModel_HiltModules.KeyModule.class,
          ReceivingAccountViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          RecommendBikeCabinetListViewModel_HiltModules.KeyModule.class,
          ReturnBatteryViewModel_HiltModules.KeyModule.class,
          ScannerViewModel_HiltModules.KeyModule.class,
          SelfExchangeCabinetDetailViewModel_HiltModules.KeyModule.class,
          ShopDetailViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TakeWireHistoryViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserCenterViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WalletRecordsViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WireViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own; it takes them all from ActivityRetainedComponentBuilder, so
    // Hilt's managers can build this component without knowing its concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      CosIntentService_GeneratedInjector,
      DownService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Takes its methods from ServiceComponentBuilder, the type ServiceCBuilderModule binds it to.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BluetoothExchangeBatteryActivity_GeneratedInjector,
      BluetoothExchangingActivity_GeneratedInjector,
      EmergencyExchangeBatteryActivity_GeneratedInjector,
      NetDiagnosticsActivity_GeneratedInjector,
      ScannerActivity_GeneratedInjector,
      GeneratedComponent {
    // Takes its methods from ActivityComponentBuilder, the type ActivityCBuilderModule binds it
    // to.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppealViewModel_HiltModules.BindsModule.class,
          BalanceRefundListViewModel_HiltModules.BindsModule.class,
          BindReceivingAccountViewModel_HiltModules.BindsModule.class,
          BluetoothExchangingViewModel_HiltModules.BindsModule.class,
          BuriedLogViewModel_HiltModules.BindsModule.class,
          CabinetOperateViewModel_HiltModules.BindsModule.class,
          CertificationResultViewModel_HiltModules.BindsModule.class,
          CertificationViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          CollectBikeViewModel_HiltModules.BindsModule.class,
          DownLoadingViewModel_HiltModules.BindsModule.class,
          EmergencyExchangeBatteryViewModel_HiltModules.BindsModule.class,
          ExitLeaseWaitPayViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryOrderViewModel_HiltModules.BindsModule.class,
          HomeGeoSearchListViewModel_HiltModules.BindsModule.class,
          HomeOrderListShowSourceViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdentityAuthenticationViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          NetDiagnosticsViewModel_HiltModules.BindsModule.class,
          NewRenewViewModel_HiltModules.BindsModule.class,
          NoCodeWireCabinetViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          OrderWaitViewModel_HiltModules.BindsModule.class,
          PlaceOrderViewModel_HiltModules.BindsModule.class,
          ReceivingAccountViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          RecommendBikeCabinetListViewModel_HiltModules.BindsModule.class,
          ReturnBatteryViewModel_HiltModules.BindsModule.class,
          ScannerViewModel_HiltModules.BindsModule.class,
          SelfExchangeCabinetDetailViewModel_HiltModules.BindsModule.class,
          ShopDetailViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TakeWireHistoryViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserCenterViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WalletRecordsViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WireViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Takes its methods from ViewModelComponentBuilder, through which the factory passes the
    // SavedStateHandle of the view model being created.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes its methods from ViewComponentBuilder, the type ViewCBuilderModule binds it to.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      AboutFragment_GeneratedInjector,
      AgreementFragment_GeneratedInjector,
      BalanceRefundListFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      BindReceivingAccountFragment_GeneratedInjector,
      ReceivingAccountFragment_GeneratedInjector,
      WalletRecordsFragment_GeneratedInjector,
      CabinetOperateResultBackFragment_GeneratedInjector,
      CabinetOperateResultFragment_GeneratedInjector,
      RecommendBikeCabinetListFragment_GeneratedInjector,
      SelfExchangeCabinetDetailFragment_GeneratedInjector,
      CertificationFragment_GeneratedInjector,
      CertificationResultFragment_GeneratedInjector,
      CollectBikeFragment_GeneratedInjector,
      EventDetailFragment_GeneratedInjector,
      EventFragmentDialog_GeneratedInjector,
      LocalEventFragmentDialog_GeneratedInjector,
      ExtendFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CabinetDetailFragment_GeneratedInjector,
      HomeGeoSearchListFragment_GeneratedInjector,
      ShopDetailFragment_GeneratedInjector,
      NewPlaceOrderFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      ProtocolsFragment_GeneratedInjector,
      NewRenewOrderFragment_GeneratedInjector,
      OrderWaitPayFragment_GeneratedInjector,
      RechargeFragment_GeneratedInjector,
      ReturnBatteryFragment_GeneratedInjector,
      AppealFragment_GeneratedInjector,
      ExitLeaseWaitPayFragment_GeneratedInjector,
      SubscriptionDialog_GeneratedInjector,
      TestFragment_GeneratedInjector,
      UserCenterFragment_GeneratedInjector,
      ComplaintsAndSuggestionsFragment_GeneratedInjector,
      HistoryOrderFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      ChangePhoneOrFaceResultFragment_GeneratedInjector,
      IdentityAuthenticationFragment_GeneratedInjector,
      PersonalVerificationFragment_GeneratedInjector,
      WireFragment_GeneratedInjector,
      WireResultFragment_GeneratedInjector,
      TakeWireHistoryFragment_GeneratedInjector,
      NoCodeWireCabinetFragment_GeneratedInjector,
      DownloadingDialog_GeneratedInjector,
      GeneratedComponent {
    // Takes its methods from FragmentComponentBuilder, the type FragmentCBuilderModule binds it
    // to.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes its methods from ViewWithFragmentComponentBuilder, the type
     * ViewWithFragmentCBuilderModule binds it to.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
