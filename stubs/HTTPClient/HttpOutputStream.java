// Stand-in for HTTPClient: the stream a request body is written to; once a request is started on it, what is written goes out to the server.
package HTTPClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HttpOutputStream extends OutputStream
{
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private boolean closed;
    private OutputStream target;

    public HttpOutputStream()
    {
    }

    @Override
    public synchronized void write(int b) throws IOException
    {
        if (closed)
            throw new IOException("stream closed");
        if (target != null)
            target.write(b);
        else
            body.write(b);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) throws IOException
    {
        if (closed)
            throw new IOException("stream closed");
        if (target != null)
            target.write(b, off, len);
        else
            body.write(b, off, len);
    }

    /** Sends what was written so far to the started request and what follows straight after it. */
    synchronized void attach(OutputStream out) throws IOException
    {
        body.writeTo(out);
        body.reset();
        target = out;
        if (closed)
            out.close();
    }

    synchronized boolean isClosed()
    {
        return closed;
    }

    @Override
    public synchronized void flush() throws IOException
    {
        if (target != null)
            target.flush();
    }

    @Override
    public synchronized void close() throws IOException
    {
        if (closed)
            return;
        closed = true;
        if (target != null)
            target.close();
    }
}
