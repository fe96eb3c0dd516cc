package app.repository;

import javax.inject.Provider;

import app.di.providers.AgreementStorage;

/**
 * Each get() builds a new AgreementRepository from the provider's current AgreementStorage.
 */
public final class CacheViewModelFactory implements Provider {
  public final Provider<AgreementStorage> dataStoreProvider;

  public CacheViewModelFactory(Provider<AgreementStorage> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Object get() {
    return new AgreementRepository(dataStoreProvider.get());
  }
}
