// Stand-in for the billing client library's "purchase when ready" task (shrunk name q.b.a.a.v0),
// written from its callers in this app. Not the vendor's code.
package q.b.a.a;

/**
 * Asks the store to sell a SKU to the checkout. The stand-in store has no purchase screen: it
 * answers at once (f.requestPurchase).
 */
public final class v0 implements Runnable {
    private final o_2 checkout;
    private final String product;
    private final String sku;

    /** The stand-in store takes no developer payload and no extras: callers pass null for both. */
    public v0(o_2 checkout, String product, String sku, Void payload, Void extras) {
        this.checkout = checkout;
        this.product = product;
        this.sku = sku;
    }

    @Override
    public void run() {
        if (e0.a.contains(product)) checkout.b.requestPurchase(checkout, sku);
    }
}
