package oracle.sysman.as.wlsc.model.handles;

/**
 * Rebuilds handles from the strings that pages hold them as (a choice's value, a request
 * parameter).
 */
public class HandleFactory
{
    private HandleFactory()
    {
    }

    /**
     * @return the handle the string encodes (of the handle class it names), a JMX handle on a
     *         plain object name, or null for a null or empty string
     */
    public static Handle getHandle(String handleString)
    {
        if (handleString == null || handleString.length() == 0) return null;
        return Handle.fromString(handleString);
    }
}
