/*
 * Takes each mapped batch of app items and pushes it into the presenter's list and adapter, then
 * into the attached view and the count and size figures.
 */
package app.galrivik.presenter

import app.fix.list.AppInfoAdapterItem
import com.pelvivio.cleaner.presentation.feature.steppreparetofix.mvp.PrepareToFixPresenter
import io.reactivex.functions.Consumer

internal class PrepareToFixItemsConsumer(
    private val presenter: PrepareToFixPresenter
) : Consumer<List<AppInfoAdapterItem>> {
    override fun accept(items: List<AppInfoAdapterItem>) {
        // После mapping — обновляем список.
        // Сбрасываем выделение у ранее загруженных элементов и добавляем новые.
        presenter.items.forEach { it.selected = false }
        // presenter.items keeps earlier batches, but the selection group gets only this batch.
        presenter.items.addAll(items)
        presenter.appsAdapter.setItems(items)
        // If no view is attached, the adapter is skipped and the counts below still update.
        presenter.view?.setAdapter(presenter.appsAdapter)
        // Сообщаем количество элементов и суммарный размер выбранных.
        presenter.onCountChanged(items.size)
        // The count reported above is this batch's size, not the size of all held items: with 3
        // earlier items and a batch of 2, it reports 2, not 5.
        presenter.onTotalSizeChanged(presenter.getSelectedSize())
    }
}
