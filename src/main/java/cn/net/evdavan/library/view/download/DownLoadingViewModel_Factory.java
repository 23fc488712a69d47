/*
 * Builds DownLoadingViewModel instances for injection. get asks the provider for a repository on
 * each call and passes it to newInstance, which calls the constructor. create wraps a provider in
 * a new factory, and the factory keeps no other state.
 */
package cn.net.evdavan.library.view.download;

import cn.net.evdavan.library.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownLoadingViewModel_Factory implements Factory<DownLoadingViewModel> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownLoadingViewModel_Factory(Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownLoadingViewModel get() {
    return newInstance(downloadRepositoryProvider.get());
  }

  public static DownLoadingViewModel_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownLoadingViewModel_Factory(downloadRepositoryProvider);
  }

  public static DownLoadingViewModel newInstance(DownloadRepository downloadRepository) {
    return new DownLoadingViewModel(downloadRepository);
  }
}
