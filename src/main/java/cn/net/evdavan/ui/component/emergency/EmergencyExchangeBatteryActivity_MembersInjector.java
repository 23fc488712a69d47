/*
 * Sets the injected GlobalRepository field of an EmergencyExchangeBatteryActivity. injectMembers
 * takes one repository from the stored provider and passes it to the static helper, which assigns
 * the field directly. The field therefore cannot be private.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyExchangeBatteryActivity_MembersInjector implements MembersInjector<EmergencyExchangeBatteryActivity> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  public EmergencyExchangeBatteryActivity_MembersInjector(
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<EmergencyExchangeBatteryActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new EmergencyExchangeBatteryActivity_MembersInjector(globalRepositoryProvider);
  }

  @Override
  public void injectMembers(EmergencyExchangeBatteryActivity instance) {
    // The provider is asked on each injection, so sharing depends on its binding.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
  }

  /**
   * Static so a component can set the field without building this injector.
   */
  public static void injectGlobalRepository(EmergencyExchangeBatteryActivity instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }
}
