/*
 * Declares one method, get, that returns a value of type f.
 */
package app.di.provider

import q.b.a.a.f

interface Provider {
    fun get(): f
}
