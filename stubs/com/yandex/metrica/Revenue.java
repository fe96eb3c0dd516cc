// Stand-in for Yandex AppMetrica's Revenue (see YandexMetrica): one purchase's price, currency,
// product and payload.
package com.yandex.metrica;

import java.util.Currency;

/**
 * This stub has no receipt field or withReceipt(), unlike AppMetrica's Revenue.
 */
public final class Revenue {
    public final long priceMicros;
    public final Currency currency;
    public final String productID;
    public final Integer quantity;
    public final String payload;

    private Revenue(Builder builder) {
        priceMicros = builder.priceMicros;
        currency = builder.currency;
        productID = builder.productID;
        quantity = builder.quantity;
        payload = builder.payload;
    }

    public static Builder newBuilderWithMicros(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    public static final class Builder {
        private final long priceMicros;
        private final Currency currency;
        private String productID;
        private Integer quantity;
        private String payload;

        private Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String productID) {
            this.productID = productID;
            return this;
        }

        public Builder withQuantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }
}
