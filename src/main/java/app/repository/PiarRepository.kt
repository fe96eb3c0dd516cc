package app.repository

import app.di.providers.PiarStorage
import app.repository2.RepositoryMarker

/**
 * This hands out its storage and declares no members of its own.
 */
class PiarRepository(
    val storage: PiarStorage,
) : RepositoryMarker
