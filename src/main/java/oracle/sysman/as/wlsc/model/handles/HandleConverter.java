package oracle.sysman.as.wlsc.model.handles;

import org.apache.commons.beanutils.Converter;

/**
 * Bean-utilities converter between handles and their encoded strings: asked for a handle type,
 * it rebuilds the handle from the string (Handle.fromString); asked for anything else, it gives
 * the string form of the value (a handle's object identifier).
 */
public class HandleConverter implements Converter
{
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object convert(Class type, Object value)
    {
        if (value == null) return null;
        if (type != null && Handle.class.isAssignableFrom(type))
        {
            return (value instanceof Handle) ? value : Handle.fromString(value.toString());
        }
        return value.toString();
    }
}
