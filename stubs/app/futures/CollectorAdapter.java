// Stand-in for an unidentified kotlinx flow collector lambda (merged class): collects nothing.
package app.futures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector {
    public CollectorAdapter(int kind, Object target) {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
