// Stand-in for oracle.dms.context: the per-thread execution context that carries a request id across JMS hops.
package oracle.dms.context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

public class ExecutionContext {

    private static final ThreadLocal<Deque<ExecutionContext>> STACK =
        ThreadLocal.withInitial(ArrayDeque::new);

    private final String ecid;

    private ExecutionContext(String ecid) {
        this.ecid = ecid;
    }

    /** The current thread's context, created when it has none. */
    public static ExecutionContext get() {
        Deque<ExecutionContext> s = STACK.get();
        if (s.isEmpty()) {
            s.push(new ExecutionContext(UUID.randomUUID().toString()));
        }
        return s.peek();
    }

    public static ExecutionContext pushNewContext() {
        ExecutionContext c = new ExecutionContext(UUID.randomUUID().toString());
        STACK.get().push(c);
        return c;
    }

    public static void pop() {
        Deque<ExecutionContext> s = STACK.get();
        if (!s.isEmpty()) {
            s.pop();
        }
    }

    /** Drops the current thread's contexts. */
    public static void deactivateContext() {
        STACK.get().clear();
    }

    /** The current context as a string to carry in a message. */
    public static String wrapContext() {
        return get().ecid;
    }

    /** Makes the carried context the current thread's context. */
    public static void unwrap(String wrapped) {
        STACK.get().push(new ExecutionContext(wrapped));
    }

    public String getECID() {
        return ecid;
    }
}
