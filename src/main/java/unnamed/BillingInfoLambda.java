package unnamed;

import e.a.a.a.v0.b.c0;
import e.a.a.a.v0.b.i0;
import e.w.c.k_2;

/**
 * Both variants return target cast to i0; a target of another type throws ClassCastException, and
 * null passes through.
 */
public final class BillingInfoLambda extends k_2 implements e.w.b.a<c0> {
    // Both variants return the captured value
    public final int variant;
    public final Object target;

    public BillingInfoLambda(int variant, Object target) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final c0 invoke() {
        switch (this.variant) {
            case 0:
                return (i0) this.target;
            case 1:
                return (i0) this.target;
            default:
                throw null;
        }
    }
}
