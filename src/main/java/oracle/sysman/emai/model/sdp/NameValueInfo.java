package oracle.sysman.emai.model.sdp;

/**
 * One name with its display value, as used for choice lists: query operators and values, and a
 * driver name with its type.
 */
public class NameValueInfo
{
    private String name;
    private String value;

    public NameValueInfo(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }
}
