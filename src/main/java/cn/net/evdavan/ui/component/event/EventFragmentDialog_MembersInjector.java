/*
 * Sets the dataRepository field of an EventFragmentDialog from a Dagger Provider. injectMembers
 * takes one DataRepository from the provider on each call and passes it to the static setter,
 * which assigns the field directly. Because the setter writes the field from this class, the field
 * must not be private.
 */
package cn.net.evdavan.ui.component.event;

import cn.net.evdavan.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragmentDialog_MembersInjector implements MembersInjector<EventFragmentDialog> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public EventFragmentDialog_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<EventFragmentDialog> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new EventFragmentDialog_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(EventFragmentDialog instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(EventFragmentDialog instance,
      DataRepository dataRepository) {
    // Plain field write with no null check, so a null repository is stored as is.
    instance.dataRepository = dataRepository;
  }
}
