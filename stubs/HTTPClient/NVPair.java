// Stand-in for HTTPClient: a name/value pair of a form field or header.
package HTTPClient;

public class NVPair
{
    private final String name;
    private final String value;

    public NVPair(String name, String value)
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
