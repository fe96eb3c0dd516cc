package app.repository;

import javax.inject.Provider;

import app.di.providers.PermissionsStorage;

/**
 * Each get() builds a new PermissionRepository from the provider's current PermissionsStorage.
 */
public final class ScanViewModelFactory implements Provider {
  public final Provider<PermissionsStorage> dataStoreProvider;

  public ScanViewModelFactory(Provider<PermissionsStorage> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Object get() {
    return new PermissionRepository(dataStoreProvider.get());
  }
}
