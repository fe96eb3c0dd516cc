/*
 * Maps a currency code to a symbol, first from a fixed four-code table, then through
 * java.util.Currency. Null, unknown or invalid codes throw there, and those yield "".
 */
package app.storage.size

import java.util.Currency

object CurrencySymbols {
    private val symbols = hashMapOf(
        "RUR" to "₽", "RUB" to "₽",
        "USD" to "$", "EUR" to "€"
    )

    fun currencySymbol(currency: String?): String {
        var text = symbols[currency]
        if (text == null) {
            text = try {
                Currency.getInstance(currency)?.symbol
            } catch (ignore: Throwable) {
                null
            } ?: ""
        }
        return text
    }
}
