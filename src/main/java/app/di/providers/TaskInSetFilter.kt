package app.di.providers

import app.model.AppInfoModel

class TaskInSetFilter(private val types : Set<Any>) : (AppInfoModel) -> Boolean {
    override fun invoke(model: AppInfoModel): Boolean {
       // Matches on model.id, so types must hold ids, not whole models.
       return types.contains(model.id)
    }
}
