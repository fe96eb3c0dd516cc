// Stand-in for the billing client library's main-thread listener wrapper (shrunk name q.b.a.a.g),
// written from its callers in this app. Not the vendor's code.
package q.b.a.a;

/** Hands each purchase result to the wrapped listener on the main thread. */
public class g extends o0 {
    private final f billing;

    public g(f billing, o0 listener) {
        super(listener);
        this.billing = billing;
    }

    @Override
    public void onSuccess(final f0 result) {
        billing.d.post(() -> g.super.onSuccess(result));
    }

    @Override
    public void a(final int code, final Exception e) {
        billing.d.post(() -> g.super.a(code, e));
    }
}
