package app.repository;

import javax.inject.Provider;

import app.di.providers.TaskRateStorage;

/**
 * Each get() returns a new TaskRateRepository, and the TaskRateStorage is fetched from the
 * provider on every call.
 */
public final class SubscriptionViewModelFactory implements Provider {
  public final Provider<TaskRateStorage> subscriptionStorageProvider;

  public SubscriptionViewModelFactory(Provider<TaskRateStorage> subscriptionStorageProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
  }

  @Override
  public Object get() {
    return new TaskRateRepository(subscriptionStorageProvider.get());
  }
}
