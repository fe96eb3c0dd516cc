package app.repository;

import app.di.providers.PermissionsStorage;

/**
 * Each get() builds a new PermissionRepository from the provider's current PermissionsStorage.
 */
public final class ScanViewModelFactory implements n.a.a {
  public final n.a.a<PermissionsStorage> dataStoreProvider;

  public ScanViewModelFactory(n.a.a<PermissionsStorage> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Object get() {
    return new PermissionRepository(dataStoreProvider.get());
  }
}
