// Stand-in for the billing client library's purchase listener wrapper (shrunk name q.b.a.a.o0),
// written from its callers in this app. Not the vendor's code.
package q.b.a.a;

/** Passes each purchase result on to the wrapped listener. */
public class o0 implements n0<f0> {
    private final n0<f0> listener;

    public o0(n0<f0> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(f0 result) {
        listener.onSuccess(result);
    }

    @Override
    public void a(int code, Exception e) {
        listener.a(code, e);
    }
}
