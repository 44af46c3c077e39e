// Stand-in for oracle.security.jps.service.policystore.info: a typed value of the policy store.
package oracle.security.jps.service.policystore.info;

public abstract class DataType implements ExpressionComponent {
    public enum TYPE {
        BOOLEAN(OpssBoolean.class), INTEGER(OpssInteger.class), STRING(OpssString.class), DOUBLE(OpssDouble.class);

        private final Class<? extends DataType> implementingClass;

        TYPE(Class<? extends DataType> c) {
            implementingClass = c;
        }

        public Class<? extends DataType> getImplementingClass() {
            return implementingClass;
        }
    }

    public abstract Object getValue();

    public abstract TYPE getType();

    public ExpressionComponent.Type getComponentType() {
        return ExpressionComponent.Type.LITERAL_VALUE;
    }

    public String toString() {
        return String.valueOf(getValue());
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && java.util.Objects.equals(((DataType) o).getValue(), getValue());
    }

    public int hashCode() {
        return java.util.Objects.hashCode(getValue());
    }

    public static TYPE getTypeFromClass(String className) {
        for (TYPE t : TYPE.values()) {
            if (t.getImplementingClass().getName().equals(className)) {
                return t;
            }
        }
        throw new IllegalArgumentException(className);
    }

    public static DataType getDataTypeObjectFromString(TYPE type, String value) {
        return getDataTypeObjectFromString(type.getImplementingClass().getName(), value);
    }

    public static DataType getDataTypeObjectFromString(String className, String value) {
        switch (getTypeFromClass(className)) {
            case BOOLEAN: return OpssBoolean.valueOf(value);
            case INTEGER: return OpssInteger.valueOf(value);
            case DOUBLE: return OpssDouble.valueOf(value);
            default: return OpssString.valueOf(value);
        }
    }
}
