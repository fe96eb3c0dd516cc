// Stand-in for the billing client library's inventory (shrunk name q.b.a.a.x), written from its
// callers in this app. Not the vendor's code.
package q.b.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One inventory load: the store's answer reaches the callback on the main thread unless cancelled first. */
public final class x {
    public interface a {
        void h(c products);
    }

    /** What to load: the purchases of each product type in b, and the details of the SKUs given to a(). */
    public static final class d {
        public final Set<String> b = new LinkedHashSet<>();
        final Map<String, List<String>> skus = new HashMap<>();

        public d a(String product, List<String> skus) {
            this.skus.put(product, new ArrayList<>(skus));
            return this;
        }
    }

    /** The answer, by product type. */
    public static final class c {
        public final Map<String, b> a = new LinkedHashMap<>();
    }

    /** One product type's purchases and SKU details. */
    public static final class b {
        private final List<f0> purchases;
        public final List<t0> d;

        b(List<f0> purchases, List<t0> skus) {
            this.purchases = purchases;
            this.d = skus;
        }

        public List<f0> a() {
            return purchases;
        }

        public t0 b(String sku) {
            for (t0 details : d) {
                if (details.a_5.b.equals(sku)) return details;
            }
            return null;
        }
    }

    private volatile boolean cancelled;

    x(final f billing, final d request, final a callback) {
        billing.d.post(() -> {
            if (!cancelled) callback.h(billing.products(request));
        });
    }

    /** Cancels the load: its answer, if still to come, is not delivered. */
    public void a() {
        cancelled = true;
    }
}
