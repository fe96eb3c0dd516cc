/*
 * Raw Provider turning device state storage into repository implementations; callers cast the
 * Object result to DeviceStateRepositoryImpl.
 */
package app.repository;

import javax.inject.Provider;

import app.di.providers.DeviceStateStorage;

/**
 * Each get() returns a new DeviceStateRepositoryImpl, and the DeviceStateStorage is fetched from
 * the provider on every call.
 */
public final class DeviceStateRepositoryFactory implements Provider {
  public final Provider<DeviceStateStorage> deviceStateStorageProvider;

  public DeviceStateRepositoryFactory(Provider<DeviceStateStorage> deviceStateStorageProvider) {
    this.deviceStateStorageProvider = deviceStateStorageProvider;
  }

  /**
   * Returns Object rather than a typed value, as the raw Provider interface requires.
   */
  @Override
  public Object get() {
    return new DeviceStateRepositoryImpl(deviceStateStorageProvider.get());
  }
}
