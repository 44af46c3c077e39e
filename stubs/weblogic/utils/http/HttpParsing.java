// Stand-in for weblogic.utils.http: URL-unescapes a request value in the given encoding.
package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HttpParsing
{
    public static String unescape(String value, String encoding)
    {
        try
        {
            return URLDecoder.decode(value, encoding);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
