// Stand-in for HTTPClient: an absolute http(s) URI split into its parts.
package HTTPClient;

public class URI
{
    private final java.net.URI uri;

    public URI(String text) throws ParseException
    {
        try
        {
            uri = new java.net.URI(text);
        }
        catch (java.net.URISyntaxException e)
        {
            throw new ParseException(e.getMessage());
        }
        if (uri.getScheme() == null || uri.getHost() == null)
            throw new ParseException("not an absolute URI: " + text);
    }

    public String getScheme()
    {
        return uri.getScheme();
    }

    public String getHost()
    {
        return uri.getHost();
    }

    /** The port, or the scheme's default port when none is given. */
    public int getPort()
    {
        if (uri.getPort() != -1)
            return uri.getPort();
        // Every scheme but https falls back to 80 here, unlike HTTPClient's URI, which knows the
        // default ports of other schemes such as ftp.
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }

    public String getPath()
    {
        return uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
    }

    public String getPathAndQuery()
    {
        return uri.getRawQuery() == null ? getPath() : getPath() + "?" + uri.getRawQuery();
    }

    @Override
    public String toString()
    {
        return uri.toString();
    }
}
