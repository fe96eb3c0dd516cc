package app.repository;

import app.di.providers.AgreementStorage;

/**
 * Each get() builds a new AgreementRepository from the provider's current AgreementStorage.
 */
public final class CacheViewModelFactory implements n.a.a {
  public final n.a.a<AgreementStorage> dataStoreProvider;

  public CacheViewModelFactory(n.a.a<AgreementStorage> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Object get() {
    return new AgreementRepository(dataStoreProvider.get());
  }
}
