package oracle.sysman.as.wlsc.model.handles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Identifies an object managed by the console. A handle is a type (the handle class) and an
 * ordered list of string components; its object identifier is the encoded form
 * <code>type("component0","component1",...)</code>, in which backslash and double quote are
 * escaped with a backslash. The identifier is what pages pass around and what the handle is
 * rebuilt from. A component "&lt;none&gt;" (or an empty one) marks an optional value that is not
 * set.
 */
public abstract class Handle implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Marker stored for an optional component that has no value. */
    public static final String NONE = "<none>";

    private String _type;
    private String[] _components = new String[0];

    protected Handle()
    {
        _type = getClass().getName();
    }

    protected void setType(Class<?> type)
    {
        _type = type.getName();
    }

    /**
     * @return the fully qualified class name of the handle
     */
    public String getType()
    {
        return _type;
    }

    protected void setComponents(String[] components)
    {
        _components = (components == null) ? new String[0] : components.clone();
    }

    protected String[] getComponents()
    {
        return _components.clone();
    }

    public int getComponentCount()
    {
        return _components.length;
    }

    /**
     * @return the component at the index, or null when the handle has fewer components
     */
    public String getComponent(int index)
    {
        return (index >= 0 && index < _components.length) ? _components[index] : null;
    }

    public boolean haveOptionalComponent(int index)
    {
        String value = getComponent(index);
        return value != null && value.length() > 0 && !NONE.equals(value);
    }

    /**
     * @return the component at the index, or null when it is absent or "&lt;none&gt;"
     */
    public String getOptionalComponent(int index)
    {
        return haveOptionalComponent(index) ? getComponent(index) : null;
    }

    /**
     * Rebuilds the components from an encoded identifier. A string that is not in the encoded
     * form is taken as the only component (a handle given the plain name of its object).
     */
    protected void setObjectIdentifier(String objectIdentifier)
    {
        String[] parsed = decode(objectIdentifier);
        if (parsed == null)
        {
            _components = new String[] { objectIdentifier };
        }
        else
        {
            _type = parsed[0];
            _components = Arrays.copyOfRange(parsed, 1, parsed.length);
        }
    }

    /**
     * @return the encoded form of this handle, from which an equal handle is rebuilt
     */
    public String getObjectIdentifier()
    {
        StringBuilder sb = new StringBuilder(_type).append('(');
        for (int i = 0; i < _components.length; i++)
        {
            if (i > 0) sb.append(',');
            String c = _components[i];
            if (c == null)
            {
                sb.append("null");
                continue;
            }
            sb.append('"');
            for (int j = 0; j < c.length(); j++)
            {
                char ch = c.charAt(j);
                if (ch == '"' || ch == '\\') sb.append('\\');
                sb.append(ch);
            }
            sb.append('"');
        }
        return sb.append(')').toString();
    }

    public String getString()
    {
        return getObjectIdentifier();
    }

    /**
     * @return the name shown for the object; the first component by default
     */
    public String getDisplayName()
    {
        return getComponent(0);
    }

    /**
     * @return the type of the object the handle points to; the handle type by default
     */
    public String getObjectType()
    {
        return getType();
    }

    public boolean isObjectType(String objectType)
    {
        return objectType != null && objectType.equals(getObjectType());
    }

    @Override
    public String toString()
    {
        return getObjectIdentifier();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Handle)) return false;
        return getObjectIdentifier().equals(((Handle) o).getObjectIdentifier());
    }

    @Override
    public int hashCode()
    {
        return getObjectIdentifier().hashCode();
    }

    /**
     * Splits an encoded identifier into type (element 0) and components.
     *
     * @return null when the string is not an encoded identifier
     */
    static String[] decode(String s)
    {
        if (s == null) return null;
        int open = s.indexOf('(');
        if (open <= 0 || !s.endsWith(")")) return null;
        String type = s.substring(0, open);
        for (int i = 0; i < type.length(); i++)
        {
            char ch = type.charAt(i);
            if (!(Character.isJavaIdentifierPart(ch) || ch == '.' || ch == '$')) return null;
        }
        List<String> parts = new ArrayList<String>();
        parts.add(type);
        int i = open + 1;
        int end = s.length() - 1;
        if (i == end) return parts.toArray(new String[0]);
        while (i < end)
        {
            if (s.startsWith("null", i))
            {
                parts.add(null);
                i += 4;
            }
            else if (s.charAt(i) == '"')
            {
                StringBuilder sb = new StringBuilder();
                i++;
                while (i < end && s.charAt(i) != '"')
                {
                    if (s.charAt(i) == '\\' && i + 1 < end) i++;
                    sb.append(s.charAt(i++));
                }
                if (i >= end) return null;
                i++;
                parts.add(sb.toString());
            }
            else
            {
                return null;
            }
            if (i < end)
            {
                if (s.charAt(i) != ',') return null;
                i++;
            }
        }
        return parts.toArray(new String[0]);
    }

    /**
     * Rebuilds a handle from its URL-escaped (UTF-8) string, as pages pass it.
     *
     * @return null for a null or empty string
     */
    public static Handle fromEscapedString(String escaped)
    {
        if (escaped == null || escaped.length() == 0) return null;
        String s;
        try
        {
            s = java.net.URLDecoder.decode(escaped, "UTF-8");
        }
        catch (java.io.UnsupportedEncodingException | IllegalArgumentException e)
        {
            s = escaped;
        }
        return fromString(s);
    }

    /**
     * Rebuilds a handle of the class named in an encoded identifier through that class's
     * String constructor; a string that is no encoded identifier gives a JMXHandle on it.
     */
    public static Handle fromString(String objectIdentifier)
    {
        String[] parsed = decode(objectIdentifier);
        if (parsed == null) return new JMXHandle(objectIdentifier);
        try
        {
            Class<?> c = Class.forName(parsed[0]);
            if (Handle.class.isAssignableFrom(c))
            {
                return (Handle) c.getConstructor(String.class).newInstance(objectIdentifier);
            }
        }
        catch (ReflectiveOperationException e)
        {
            // falls back to a JMX handle below
        }
        return new JMXHandle(objectIdentifier);
    }
}
