package app.repository

import app.di.providers.PiarStorage
import app.repository2.RepositoryMarker

/**
 * This keeps storage privately and declares no members of its own.
 */
class PiarRepository(
    private val storage: PiarStorage,
) : RepositoryMarker
