// Stand-in for oracle.dfw.common: the type of a dump or health-check argument, with its value check and conversion.
package oracle.dfw.common;

public enum ArgumentType
{
    STRING(String.class),
    INTEGER(Integer.class),
    LONG(Long.class),
    BOOLEAN(Boolean.class);

    private final Class<?> valueClass;

    private ArgumentType(Class<?> valueClass)
    {
        this.valueClass = valueClass;
    }

    public boolean isValidType(Object value)
    {
        return valueClass.isInstance(value);
    }

    /**
     * @return value converted to this type, or null when it does not convert
     */
    public Object convertToType(String value)
    {
        if (value == null) {
            return null;
        }
        try {
            switch (this) {
            case INTEGER:
                return Integer.valueOf(value.trim());
            case LONG:
                return Long.valueOf(value.trim());
            case BOOLEAN:
                String v = value.trim();
                if ("true".equalsIgnoreCase(v) || "false".equalsIgnoreCase(v)) {
                    return Boolean.valueOf(v);
                }
                return null;
            default:
                return value;
            }
        }
        catch (NumberFormatException e) {
            return null;
        }
    }
}
