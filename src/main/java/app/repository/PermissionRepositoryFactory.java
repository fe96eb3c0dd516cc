/*
 * Adapts a Provider<PermissionsStorage> into a raw javax.inject.Provider of PermissionRepository;
 * the constructor only keeps the provider, so no storage is requested before the first get().
 */
package app.repository;

import javax.inject.Provider;

import app.di.providers.PermissionsStorage;

/**
 * Each get() builds a new PermissionRepository from the provider's current PermissionsStorage.
 */
public final class PermissionRepositoryFactory implements Provider {
  public final Provider<PermissionsStorage> permissionsStorageProvider;

  public PermissionRepositoryFactory(Provider<PermissionsStorage> permissionsStorageProvider) {
    this.permissionsStorageProvider = permissionsStorageProvider;
  }

  @Override
  public Object get() {
    // The raw Provider interface fixes the static return type at Object.
    return new PermissionRepository(permissionsStorageProvider.get());
  }
}
