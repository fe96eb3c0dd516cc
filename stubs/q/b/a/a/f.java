// Stand-in for the billing client library's billing object (shrunk name q.b.a.a.f) and the app store
// behind it, written from its callers in this app. Not the vendor's code. The store sells the
// subscriptions of stubs/billing-catalogue.properties (read from the working directory; the system
// property "billing.catalogue" names another file). It has no purchase screen and answers each purchase
// request at once, unpaid ("user cancelled"): a purchase exists only once a test records it with
// recordPurchase, and a request for a recorded SKU is answered with that purchase.
package q.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

public class f {
    /** The billing's configuration; the app gives the public key. */
    public abstract static class h {
        /** Checks purchase signatures against c(). */
        public final Verifier c = new Verifier(this);

        /** The public key, base64 X.509 (RSA). */
        public abstract String c();

        /** Whether the billing stops once its last started checkout has stopped. */
        public boolean b() {
            return true;
        }
    }

    /** Passes on the purchases whose data carries a valid SHA256withRSA signature by the configuration's key. */
    public static final class Verifier {
        private final h configuration;

        Verifier(h configuration) {
            this.configuration = configuration;
        }

        public void a(List<f0> purchases, n0<List<f0>> listener) {
            List<f0> verified = new ArrayList<>();
            try {
                PublicKey key = KeyFactory.getInstance("RSA")
                        .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(configuration.c())));
                for (f0 purchase : purchases) {
                    if (purchase.data == null || purchase.signature == null) continue;
                    // Checks with SHA256withRSA, whereas Google Play purchase data signatures are
                    // checked with SHA1withRSA.
                    Signature signature = Signature.getInstance("SHA256withRSA");
                    signature.initVerify(key);
                    signature.update(purchase.data.getBytes(StandardCharsets.UTF_8));
                    if (signature.verify(Base64.getDecoder().decode(purchase.signature))) verified.add(purchase);
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                listener.a(h0.EXCEPTION, e);
                return;
            }
            listener.onSuccess(verified);
        }
    }

    /** Hands results over on the main thread. */
    public static final class MainThread {
        private final Handler handler;

        MainThread(Context context) {
            handler = new Handler(context.getMainLooper());
        }

        /** Whether purchase results go over to the main thread: always, in the stand-in. */
        public boolean e() {
            return true;
        }

        void post(Runnable task) {
            handler.post(task);
        }
    }

    /** Lock for the checkout count and the purchases. */
    public final Object b = new Object();
    public final h c;
    public final MainThread d;
    /** Started checkouts. */
    public int n;

    private final List<f0> purchases = new ArrayList<>();

    public f(Context context, h configuration) {
        c = configuration;
        d = new MainThread(context);
    }

    /** Stops the billing: the stand-in store answers each request at once, so none is left open. */
    public void f() {
    }

    public static void m(String message) {
        Log.w("Billing", message);
    }

    /**
     * For tests: the store sells sku (a SKU of the catalogue) now. Later inventory loads list the
     * purchase, and later purchase requests for that SKU are answered with it.
     */
    public void recordPurchase(String sku) {
        if (catalogue().getProperty(sku + ".period") == null) {
            throw new IllegalArgumentException("Not in the billing catalogue: " + sku);
        }
        synchronized (b) {
            purchases.add(new f0(sku, System.currentTimeMillis()));
        }
    }

    /** Whether the store has sold a subscription (a purchase recorded with recordPurchase). */
    public boolean isSubscribed() {
        synchronized (b) {
            return !purchases.isEmpty();
        }
    }

    /** Answers the checkout's purchase flows at once: with the recorded purchase of sku, else "user cancelled". */
    void requestPurchase(o_2 checkout, String sku) {
        f0 bought = null;
        synchronized (b) {
            for (f0 purchase : purchases) {
                if (purchase.a_5.equals(sku)) bought = purchase;
            }
        }
        List<h0> flows = new ArrayList<>();
        for (int k = 0; k < checkout.g.size(); k++) flows.add(checkout.g.valueAt(k));
        for (h0 flow : flows) {
            if (bought != null) flow.complete(bought);
            else flow.c(h0.USER_CANCELED);
        }
    }

    /** The store's answer to an inventory request, from the catalogue and the recorded purchases. */
    x.c products(x.d request) {
        Properties catalogue = catalogue();
        x.c answer = new x.c();
        for (String product : e0.a) {
            List<String> asked = request.skus.get(product);
            if (!request.b.contains(product) && asked == null) continue;
            List<t0> skus = new ArrayList<>();
            if (asked != null) {
                for (String sku : asked) {
                    String period = catalogue.getProperty(sku + ".period");
                    if (period == null) continue;
                    skus.add(new t0(product, sku, catalogue.getProperty(sku + ".price"),
                            Long.parseLong(catalogue.getProperty(sku + ".micros")),
                            catalogue.getProperty(sku + ".currency"), period));
                }
            }
            List<f0> bought = new ArrayList<>();
            if (request.b.contains(product)) {
                synchronized (b) {
                    bought.addAll(purchases);
                }
            }
            answer.a.put(product, new x.b(bought, skus));
        }
        return answer;
    }

    private static Properties catalogue() {
        Properties catalogue = new Properties();
        String path = System.getProperty("billing.catalogue", "stubs/billing-catalogue.properties");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            catalogue.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return catalogue;
    }
}
