// Stand-in for the billing client library's result listener (shrunk name q.b.a.a.n0), written from
// its callers in this app. Not the vendor's code.
package q.b.a.a;

public interface n0<R> {
    void onSuccess(R result);

    /** The request failed with the given response code. */
    void a(int code, Exception e);
}
