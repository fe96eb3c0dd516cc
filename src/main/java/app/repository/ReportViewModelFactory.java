package app.repository;

import app.di.providers.DeviceStateStorage;

/**
 * Each get() returns a new PermissionStepRepository, and the DeviceStateStorage is fetched from
 * the provider on every call.
 */
public final class ReportViewModelFactory implements n.a.a {
  public final n.a.a<DeviceStateStorage> dataPrefStorageProvider;

  public ReportViewModelFactory(n.a.a<DeviceStateStorage> dataPrefStorageProvider) {
    this.dataPrefStorageProvider = dataPrefStorageProvider;
  }

  @Override
  public Object get() {
    return new PermissionStepRepository(dataPrefStorageProvider.get());
  }
}
