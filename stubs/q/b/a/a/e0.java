// Stand-in for the billing client library's product types (shrunk name q.b.a.a.e0), written from
// its callers in this app. Not the vendor's code.
package q.b.a.a;

import java.util.Collections;
import java.util.List;

/**
 * The Play store's other product type, "inapp", is left out here.
 */
public final class e0 {
    /** The product types the stand-in store sells: subscriptions only. */
    public static final List<String> a = Collections.singletonList("subs");

    private e0() {
    }
}
