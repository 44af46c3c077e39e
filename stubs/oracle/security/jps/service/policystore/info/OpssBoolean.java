// Stand-in for oracle.security.jps.service.policystore.info: a boolean value of the policy store.
package oracle.security.jps.service.policystore.info;

public class OpssBoolean extends DataType {
    private final Boolean value;

    public OpssBoolean(Boolean value) {
        this.value = value;
    }

    public static OpssBoolean valueOf(String s) {
        if (s == null) {
            throw new IllegalArgumentException("null");
        }
        if (!"true".equalsIgnoreCase(s.trim()) && !"false".equalsIgnoreCase(s.trim())) {
            throw new IllegalArgumentException(s);
        }
        return new OpssBoolean(Boolean.valueOf(s.trim()));
    }

    public Boolean getValue() {
        return value;
    }

    public TYPE getType() {
        return TYPE.BOOLEAN;
    }
}
