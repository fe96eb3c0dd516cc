// Stand-in for the billing client library's activity checkout (shrunk name q.b.a.a.o_2), written
// from its callers in this app. Not the vendor's code.
package q.b.a.a;

import android.app.Activity;
import android.util.SparseArray;

/** One screen's use of the billing: its inventory loads and its purchase flows by request code. */
public class o_2 {
    public enum e_2 { INITIAL, STARTED, STOPPED }

    public final f b;
    /** Lock for the state; taken before the billing's lock. */
    public final Object c = new Object();
    /** The latest inventory load. */
    public x e;
    public e_2 f_3 = e_2.INITIAL;
    public final SparseArray<h0> g = new SparseArray<>();
    public final Activity i;

    public o_2(Activity activity, f billing) {
        this.i = activity;
        this.b = billing;
    }

    /** Starts the checkout; the billing counts its started checkouts. */
    public void start() {
        synchronized (c) {
            f_3 = e_2.STARTED;
            synchronized (b.b) {
                b.n++;
            }
        }
    }

    /** The listener of the purchase flow under requestCode: the flow is dropped once it has its outcome. */
    public o0 a(n0<f0> listener, final int requestCode) {
        return new o0(listener) {
            @Override
            public void onSuccess(f0 result) {
                g.remove(requestCode);
                super.onSuccess(result);
            }

            @Override
            public void a(int code, Exception e) {
                g.remove(requestCode);
                super.a(code, e);
            }
        };
    }

    public x a(x.d request, x.a callback) {
        synchronized (c) {
            e = new x(b, request, callback);
            return e;
        }
    }

    /** Runs a task that needs the store: the stand-in store is always ready. */
    public void b(v0 task) {
        task.run();
    }
}
