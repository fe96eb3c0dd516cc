/*
 * Shows the not-subscribed offer row: onBindViewHolder fills the item_month and item_year
 * sub-layouts from the two t0 values in SubscriptionNoneDelegateItem and wires each to the
 * SkuSelectionListener. A full price is c.a doubled and divided by a million and is shown struck
 * through, while the sale price is b_4 as given. Both pass through formatPrice before display. The
 * holder caches no views, so every bind looks each child up by id and resets its text, paint
 * flags, visibility and click listener.
 */
package app.subscription.delegate

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItem
import com.pelvivio.cleaner.R.id as ViewIds
import app.storage.size.CurrencySymbols
import com.pelvivio.cleaner.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * Each option's container click hands its t0 value to presenter.onSkuSelected.
 */
class SubscriptionNoneDelegate(val presenter: SkuSelectionListener): AbsListItemAdapterDelegate<SubscriptionNoneDelegateItem, ListItem, SubscriptionNoneDelegate.NoneViewHolder>() {

    // Uses a comma as decimal separator and replaces currency codes with their symbols
    private fun formatPrice(context: Context, price: String, currency: String): String {
        // With price "4.99" and currency "USD", the pattern gets "4,99" and "$"; every dot is
        // replaced, and an empty currency passes through as an empty argument.
        return String.format(
            (context.getString(R.string.item_not_subscribed_price)),
            price.replace(".", ","),
            currency.replace("USD", "$").replace("RUB", "₽"))
    }

    override fun onCreateViewHolder(parent: ViewGroup): NoneViewHolder {
        return NoneViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_not_subscribed,
                parent,
                false
            )
        )
    }

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is SubscriptionNoneDelegateItem
    }

    override fun onBindViewHolder(
        item: SubscriptionNoneDelegateItem,
        holder: NoneViewHolder,
        payloads: MutableList<Any?>
    ) {
        // These raw b_4 strings become the sale prices and the fallback text for the full prices.
        val monthPrice = item.monthSkus.b_4
        val yearPrice = item.yearSkus.b_4

        // currency symbol lookups for the letters before the decimal point of the year price
        run {
            val yearWholePrice = yearPrice.substringBefore(".")
            val cur = StringBuilder()
            val number = StringBuilder()

            for (c in yearWholePrice)
            if(c.isLetter()) cur.append(c) else number.append(c)

            val currencyCode = cur.toString()
            CurrencySymbols.currencySymbol(currencyCode)

            val itemYearPriceForMonth = item.yearSkus.b_4

            val itemYrPrepare = itemYearPriceForMonth.substringBefore(".")
            val currency = StringBuilder()
            val number2 = StringBuilder()

            for (c in itemYrPrepare)
            if (c.isLetter()) currency.append(c) else number2.append(c)

            val toStringLang = currency.toString()
            CurrencySymbols.currencySymbol(toStringLang)
        }

        // Shown full price is twice the price (c.a is in micros): 149.00 becomes "298.0", then
        // "298,0" after formatPrice.
        val monthFullPrice: Double? = item.monthSkus.c.a * 2 / 1_000_000.0
        // The year option uses the same scaling: a value of 1_990_000 gives 3.98, shown as "3,98".
        val yearFullPrice: Double? = item.yearSkus.c.a * 2 / 1_000_000.0
        // The plain and crossed full-price views get identical text; only the crossed one stays
        // visible below.
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_month_full_price).text =
        formatPrice(holder.itemView.context, (monthFullPrice?.let { "$monthFullPrice" } ?: monthPrice), item.monthSkus.c.b)
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_month_full_price_crossed).text =
        formatPrice(holder.itemView.context, (monthFullPrice?.let { "$monthFullPrice" } ?: monthPrice), item.monthSkus.c.b)
        // Assigning paintFlags sets the strike-through flag alone, replacing any other flags the
        // TextView carried.
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_month_full_price_crossed)
            .apply { paintFlags = (Paint.STRIKE_THRU_TEXT_FLAG) }

        // An empty currency leaves the pattern's currency argument blank for the sale price.
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_sale_price).text =
        formatPrice(holder.itemView.context, monthPrice, "")

        // Visibility is reset on every bind, so a recycled row always shows the crossed and sale
        // prices and hides the plain one.
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_month_full_price_crossed).isVisible = true
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_month_full_price).isVisible = false
        holder.itemView.findViewById<View>(ViewIds.item_month).findViewById<TextView>(ViewIds.tv_sale_price).isVisible = true

        // Set on every bind, so a recycled row reports the SKU of the item now bound to it.
        holder.itemView.findViewById<View>(ViewIds.item_month).setOnClickListener {
            presenter.onSkuSelected(item.monthSkus)
        }

        // The year option repeats the month steps inside item_year, which uses the same child ids.
        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_month_full_price).text =
        formatPrice(holder.itemView.context, (yearFullPrice?.let { "$yearFullPrice" } ?: yearPrice), item.yearSkus.c.b)
        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_month_full_price_crossed).text =
        formatPrice(holder.itemView.context, (yearFullPrice?.let { "$yearFullPrice" } ?: yearPrice), item.yearSkus.c.b)
        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_month_full_price_crossed)
            .apply { paintFlags = (Paint.STRIKE_THRU_TEXT_FLAG) }

        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_sale_price).text =
        formatPrice(holder.itemView.context, yearPrice, "")

        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_month_full_price_crossed).isVisible = true
        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_month_full_price).isVisible = false
        holder.itemView.findViewById<View>(ViewIds.item_year).findViewById<TextView>(ViewIds.tv_sale_price).isVisible = true

        holder.itemView.findViewById<View>(ViewIds.item_year).setOnClickListener {
            presenter.onSkuSelected(item.yearSkus)
        }
    }

    /**
     * As an inner class it keeps a reference to the enclosing delegate, which the delegate getter
     * returns.
     */
    inner class NoneViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val delegate get() = this@SubscriptionNoneDelegate
    }
}
