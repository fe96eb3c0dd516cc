/*
 * Predicate over app models that keeps those whose id is in the given set.
 */
package app.di.providers

import app.model.AppInfoModel

class AppIdFilter(private val appIds : Set<Any>) : (AppInfoModel) -> Boolean {
    override fun invoke(model: AppInfoModel): Boolean {
       // Matches on model.id, so appIds must hold ids, not whole models.
       return appIds.contains(model.id)
    }
}
