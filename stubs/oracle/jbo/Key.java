// Stand-in for oracle.jbo: the key of a business-components row, the values of its key attributes in order.
package oracle.jbo;

import java.util.Arrays;

public class Key {
    private final Object[] values;

    public Key() {
        this(new Object[0]);
    }

    public Key(Object[] values) {
        this.values = values == null ? new Object[0] : values.clone();
    }

    public Object[] getKeyValues() {
        return values.clone();
    }

    public String toStringFormat(boolean withType) {
        return Arrays.toString(values);
    }
}
