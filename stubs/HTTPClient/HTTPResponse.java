// Stand-in for HTTPClient: the status, headers and body of a request, read from the server when first asked for.
package HTTPClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class HTTPResponse
{
    private int status;
    private String reason;
    private final HttpURLConnection conn;
    private final HttpOutputStream request;
    private byte[] data;
    private InputStream in;
    private boolean loaded;

    HTTPResponse(HttpURLConnection conn) throws IOException
    {
        this.conn = conn;
        this.request = null;
        load();
    }

    /** A response to a request whose body is still being written to the given stream. */
    HTTPResponse(HttpURLConnection conn, HttpOutputStream request)
    {
        this.conn = conn;
        this.request = request;
    }

    /** Reads status and headers, once the request body is complete; the body stays a stream. */
    private synchronized void load() throws IOException
    {
        if (loaded)
            return;
        if (request != null && !request.isClosed())
            throw new IOException("the request body is still being written");
        status = conn.getResponseCode();
        reason = conn.getResponseMessage();
        InputStream body = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        if (request == null)
        {
            data = body == null ? new byte[0] : body.readAllBytes();
            if (body != null)
                body.close();
            in = new ByteArrayInputStream(data);
        }
        else
            in = body == null ? new ByteArrayInputStream(new byte[0]) : body;
        loaded = true;
    }

    private void loaded()
    {
        try
        {
            load();
        }
        catch (IOException e)
        {
            // Failures come out as UncheckedIOException here, where HTTPClient's response getters
            // declare IOException and ModuleException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public int getStatusCode()
    {
        loaded();
        return status;
    }

    public String getReasonLine()
    {
        loaded();
        return reason;
    }

    public String getHeader(String name)
    {
        loaded();
        return conn.getHeaderField(name);
    }

    public byte[] getData()
    {
        loaded();
        if (data == null)
        {
            try
            {
                data = in.readAllBytes();
                in.close();
            }
            catch (IOException e)
            {
                throw new java.io.UncheckedIOException(e);
            }
            in = new ByteArrayInputStream(data);
        }
        return data;
    }

    public String getText()
    {
        // The body is always decoded as UTF-8, whatever charset the Content-Type header names,
        // unlike HTTPClient, which decodes with that charset.
        return new String(getData(), StandardCharsets.UTF_8);
    }

    public InputStream getInputStream()
    {
        loaded();
        return in;
    }
}
