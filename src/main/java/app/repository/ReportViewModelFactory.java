package app.repository;

import javax.inject.Provider;

import app.di.providers.DeviceStateStorage;

/**
 * Each get() returns a new PermissionStepRepository, and the DeviceStateStorage is fetched from
 * the provider on every call.
 */
public final class ReportViewModelFactory implements Provider {
  public final Provider<DeviceStateStorage> dataPrefStorageProvider;

  public ReportViewModelFactory(Provider<DeviceStateStorage> dataPrefStorageProvider) {
    this.dataPrefStorageProvider = dataPrefStorageProvider;
  }

  @Override
  public Object get() {
    return new PermissionStepRepository(dataPrefStorageProvider.get());
  }
}
