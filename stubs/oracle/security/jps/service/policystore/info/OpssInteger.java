// Stand-in for oracle.security.jps.service.policystore.info: a integer value of the policy store.
package oracle.security.jps.service.policystore.info;

public class OpssInteger extends DataType {
    private final Integer value;

    public OpssInteger(Integer value) {
        this.value = value;
    }

    public static OpssInteger valueOf(String s) {
        if (s == null) {
            throw new IllegalArgumentException("null");
        }
        return new OpssInteger(Integer.valueOf(s.trim()));
    }

    public Integer getValue() {
        return value;
    }

    public TYPE getType() {
        return TYPE.INTEGER;
    }
}
