// Stand-in for oracle.security.jps.service.policystore.info: a string value of the policy store.
package oracle.security.jps.service.policystore.info;

public class OpssString extends DataType {
    private final String value;

    public OpssString(String value) {
        this.value = value;
    }

    public static OpssString valueOf(String s) {
        if (s == null) {
            throw new IllegalArgumentException("null");
        }
        return new OpssString(s);
    }

    public String getValue() {
        return value;
    }

    public TYPE getType() {
        return TYPE.STRING;
    }
}
