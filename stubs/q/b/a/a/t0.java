// Stand-in for the billing client library's SKU details (shrunk name q.b.a.a.t0), written from its
// callers in this app. Not the vendor's code.
package q.b.a.a;

public final class t0 {
    public static final class Id {
        /** Product type. */
        public final String a;
        /** SKU id. */
        public final String b;

        Id(String product, String sku) {
            a = product;
            b = sku;
        }
    }

    public static final class Price {
        /** Amount in millionths of the currency unit. */
        public final long a;
        /** ISO 4217 currency code. */
        public final String b;

        Price(long micros, String currency) {
            a = micros;
            b = currency;
        }
    }

    public final Id a_5;
    /** The price as the store shows it. */
    public final String b_4;
    public final Price c;
    /** Billing period, ISO 8601 ("P1M", "P1Y"). */
    public final String e;

    t0(String product, String sku, String price, long micros, String currency, String period) {
        a_5 = new Id(product, sku);
        b_4 = price;
        c = new Price(micros, currency);
        e = period;
    }
}
