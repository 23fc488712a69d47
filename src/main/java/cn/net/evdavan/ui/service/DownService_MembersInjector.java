/*
 * Fills DownService's downloadRepository field from a provider. create wraps the provider. Each
 * injectMembers call reads the provider once and passes the value to the static
 * injectDownloadRepository, which writes the field.
 */
package cn.net.evdavan.ui.service;

import cn.net.evdavan.library.repository.DownloadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownService_MembersInjector implements MembersInjector<DownService> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownService_MembersInjector(Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public static MembersInjector<DownService> create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownService_MembersInjector(downloadRepositoryProvider);
  }

  @Override
  public void injectMembers(DownService instance) {
    injectDownloadRepository(instance, downloadRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so downloadRepository in DownService must stay non-private and
   * visible within this package.
   */
  public static void injectDownloadRepository(DownService instance,
      DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }
}
