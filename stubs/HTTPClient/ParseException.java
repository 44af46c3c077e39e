// Stand-in for HTTPClient: a URI that cannot be parsed.
package HTTPClient;

public class ParseException extends Exception
{
    public ParseException(String message)
    {
        super(message);
    }
}
