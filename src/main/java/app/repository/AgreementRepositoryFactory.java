/*
 * Raw Provider that wraps the agreement storage provider; each new AgreementRepository is returned
 * as Object for callers to cast.
 */
package app.repository;

import javax.inject.Provider;

import app.di.providers.AgreementStorage;

/**
 * Each get() builds a new AgreementRepository from the provider's current AgreementStorage.
 */
public final class AgreementRepositoryFactory implements Provider {
  public final Provider<AgreementStorage> agreementStorageProvider;

  public AgreementRepositoryFactory(Provider<AgreementStorage> agreementStorageProvider) {
    this.agreementStorageProvider = agreementStorageProvider;
  }

  @Override
  public Object get() {
    // Two repositories share one storage only if the storage provider returns the same instance
    // twice.
    return new AgreementRepository(agreementStorageProvider.get());
  }
}
