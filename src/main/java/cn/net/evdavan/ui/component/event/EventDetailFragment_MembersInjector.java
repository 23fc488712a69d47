/*
 * Sets the dataRepository field of an EventDetailFragment from a Dagger Provider. injectMembers
 * takes one DataRepository from the provider on each call and passes it to the static setter,
 * which assigns the field directly. Because the setter writes the field from this class, the field
 * must not be private.
 */
package cn.net.evdavan.ui.component.event;

import cn.net.evdavan.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public EventDetailFragment_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new EventDetailFragment_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // get() runs on every injection; whether the same repository comes back each time depends on
    // the provider's scope.
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(EventDetailFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
