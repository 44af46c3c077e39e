// Stand-in for HTTPClient: the status, headers and body of a finished request.
package HTTPClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class HTTPResponse
{
    private final int status;
    private final String reason;
    private final HttpURLConnection conn;
    private final byte[] data;
    private final InputStream in;

    HTTPResponse(HttpURLConnection conn) throws IOException
    {
        this.conn = conn;
        this.status = conn.getResponseCode();
        this.reason = conn.getResponseMessage();
        InputStream body = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        this.data = body == null ? new byte[0] : body.readAllBytes();
        if (body != null)
            body.close();
        this.in = new ByteArrayInputStream(data);
    }

    public int getStatusCode()
    {
        return status;
    }

    public String getReasonLine()
    {
        return reason;
    }

    public String getHeader(String name)
    {
        return conn.getHeaderField(name);
    }

    public byte[] getData()
    {
        return data;
    }

    public String getText()
    {
        return new String(data, StandardCharsets.UTF_8);
    }

    public InputStream getInputStream()
    {
        return in;
    }
}
