package oracle.wsm.federation.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.wsm.common.util.CommonUtil;

/**
 * A failure of a federation metadata operation. The message is looked up by its key in the
 * "federation" message bundle; a Throwable given last among the values is the cause. The
 * messages collected by the operation until it failed travel with it.
 */
public class FederationException extends Exception {

    private final String key;
    private final List<String> messages;

    public FederationException(Throwable cause) {
        super(cause);
        this.key = null;
        this.messages = Collections.emptyList();
    }

    public FederationException(String key, Object... args) {
        this(null, key, args);
    }

    public FederationException(List<String> messages, String key, Object... args) {
        super(CommonUtil.getLocalizedMessage("federation", null, key, true, values(args)), cause(args));
        this.key = key;
        this.messages = messages == null ? Collections.<String>emptyList() : new ArrayList<String>(messages);
    }

    private static Throwable cause(Object[] args) {
        return args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }

    private static Object[] values(Object[] args) {
        if (cause(args) == null) {
            return args;
        }
        Object[] v = new Object[args.length - 1];
        System.arraycopy(args, 0, v, 0, v.length);
        return v;
    }

    /** The message key, or null when the exception only wraps a cause. */
    public String getKey() {
        return key;
    }

    /** The messages the operation reported before it failed. */
    public List<String> getMessages() {
        return messages;
    }
}
