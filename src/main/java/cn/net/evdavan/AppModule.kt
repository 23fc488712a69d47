/*
 * Supplies one app-wide EvdavanService, built by the injected ServiceGenerator's createService for
 * that interface; Singleton scoping means it is created once per component.
 */
package cn.net.evdavan

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideEvdavanService(generator: ServiceGenerator): EvdavanService =
        generator.createService(EvdavanService::class.java)
}
