// Stand-in for oracle.security.jps.service.policystore.info: a double value of the policy store.
package oracle.security.jps.service.policystore.info;

public class OpssDouble extends DataType {
    private final Double value;

    public OpssDouble(Double value) {
        this.value = value;
    }

    public static OpssDouble valueOf(String s) {
        if (s == null) {
            throw new IllegalArgumentException("null");
        }
        return new OpssDouble(Double.valueOf(s.trim()));
    }

    public Double getValue() {
        return value;
    }

    public TYPE getType() {
        return TYPE.DOUBLE;
    }
}
