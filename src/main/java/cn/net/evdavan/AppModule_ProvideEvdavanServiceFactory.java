package cn.net.evdavan;

import cn.net.evdavan.repository.remote.retrofit.EvdavanService;
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for EvdavanService. Every get() asks the provider for a generator and calls the
 * module again, so there is no caching here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEvdavanServiceFactory implements Factory<EvdavanService> {
  private final Provider<ServiceGenerator> generatorProvider;

  public AppModule_ProvideEvdavanServiceFactory(Provider<ServiceGenerator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  @Override
  public EvdavanService get() {
    return provideEvdavanService(generatorProvider.get());
  }

  public static AppModule_ProvideEvdavanServiceFactory create(
      Provider<ServiceGenerator> generatorProvider) {
    return new AppModule_ProvideEvdavanServiceFactory(generatorProvider);
  }

  public static EvdavanService provideEvdavanService(ServiceGenerator generator) {
    // Throws instead of returning null, because the provided binding is not nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEvdavanService(generator));
  }
}
