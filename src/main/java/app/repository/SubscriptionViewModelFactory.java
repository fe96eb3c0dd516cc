package app.repository;

import app.di.providers.TaskRateStorage;

/**
 * Each get() returns a new TaskRateRepository, and the TaskRateStorage is fetched from the
 * provider on every call.
 */
public final class SubscriptionViewModelFactory implements n.a.a {
  public final n.a.a<TaskRateStorage> subscriptionStorageProvider;

  public SubscriptionViewModelFactory(n.a.a<TaskRateStorage> subscriptionStorageProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
  }

  @Override
  public Object get() {
    return new TaskRateRepository(subscriptionStorageProvider.get());
  }
}
