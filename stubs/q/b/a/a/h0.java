// Stand-in for the billing client library's purchase flow (shrunk name q.b.a.a.h0), written from
// its callers in this app. Not the vendor's code.
package q.b.a.a;

import android.app.Activity;

import java.util.List;

/** Carries one purchase's outcome to its listener. */
public class h0 {
    /** The store's "user cancelled" response code. */
    static final int USER_CANCELED = 1;
    static final int EXCEPTION = 10001;
    static final int NOT_VERIFIED = 10002;

    private final o0 listener;
    /** Checks the signature of each purchase the store hands back. */
    public final f.Verifier c;

    /**
     * starter and requestCode: the activity the store's purchase screen would be started from, and
     * the code it would answer under. The stand-in store has no such screen: it answers the flow
     * itself.
     */
    public h0(Activity starter, int requestCode, o0 listener, f.Verifier verifier) {
        this.listener = listener;
        this.c = verifier;
    }

    /** The store answered with a failure response code. */
    public void c(int responseCode) {
        listener.a(responseCode, new Exception("Purchase failed, response code " + responseCode));
    }

    public void d(Exception e) {
        listener.a(EXCEPTION, e);
    }

    /** Where the verifier sends its result: the first verified purchase completes the flow. The argument carries nothing (callers pass null). */
    public n0<List<f0>> b(Void none) {
        return new n0<List<f0>>() {
            @Override
            public void onSuccess(List<f0> verified) {
                if (verified.isEmpty()) listener.a(NOT_VERIFIED, new Exception("Purchase signature not verified"));
                else listener.onSuccess(verified.get(0));
            }

            @Override
            public void a(int code, Exception e) {
                listener.a(code, e);
            }
        };
    }

    /** A purchase the stand-in store recorded itself: it vouches for it, no signature involved. */
    void complete(f0 purchase) {
        listener.onSuccess(purchase);
    }
}
