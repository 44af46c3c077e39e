// Stand-in for HTTPClient: the stream a request body is written to; it keeps what is written.
package HTTPClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HttpOutputStream extends OutputStream
{
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private boolean closed;

    public HttpOutputStream()
    {
    }

    @Override
    public synchronized void write(int b) throws IOException
    {
        if (closed)
            throw new IOException("stream closed");
        body.write(b);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) throws IOException
    {
        if (closed)
            throw new IOException("stream closed");
        body.write(b, off, len);
    }

    @Override
    public synchronized void close()
    {
        closed = true;
    }
}
