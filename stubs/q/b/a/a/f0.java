// Stand-in for the billing client library's purchase (shrunk name q.b.a.a.f0), written from its
// callers in this app. Not the vendor's code.
package q.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class f0 {
    /** Purchase state. */
    public enum a { PURCHASED }

    /** SKU id. */
    public final String a_5;
    /** Purchase time, in milliseconds since the epoch. */
    public final long b;
    public final a c;
    /** The signed purchase data and its signature, as the store handed them over; null for a purchase the stand-in store recorded itself. */
    final String data;
    final String signature;

    /** A purchase from the store's purchase data: JSON with "productId", "purchaseTime" and "purchaseState". */
    public f0(String data, String signature) throws JSONException {
        JSONObject json = new JSONObject(data);
        this.a_5 = json.getString("productId");
        this.b = json.getLong("purchaseTime");
        // Expects an enum name such as "PURCHASED", and only PURCHASED exists here; Google Play's
        // purchase JSON gives purchaseState as a number, with 0 for purchased.
        this.c = a.valueOf(json.getString("purchaseState"));
        this.data = data;
        this.signature = signature;
    }

    f0(String sku, long time) {
        this.a_5 = sku;
        this.b = time;
        this.c = a.PURCHASED;
        this.data = null;
        this.signature = null;
    }
}
