/*
 * A no-argument function object that returns the captured target as a parameter descriptor, with
 * the variant field choosing the branch in invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/**
 * Both variants return target cast to ReceiverParameterDescriptor; a target of another type throws
 * ClassCastException, and null passes through.
 */
public final class ReceiverDescriptorLambda extends Lambda<ParameterDescriptor> implements Function0<ParameterDescriptor> {
    // Both variants return the captured value
    public final int variant;
    public final Object target;

    public ReceiverDescriptorLambda(int variant, Object target) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final ParameterDescriptor invoke() {
        switch (this.variant) {
            case 0:
                return (ReceiverParameterDescriptor) this.target;
            case 1:
                return (ReceiverParameterDescriptor) this.target;
            // Any variant other than 0 or 1 throws NullPointerException, which is what throwing
            // null does.
            default:
                throw null;
        }
    }
}
