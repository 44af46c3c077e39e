package oracle.sysman.agent.util;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/** Copies a child process stream into a writer until the stream ends. */
public class StreamPipeThread extends Thread
{
    private final Reader in;
    private final Writer out;

    public StreamPipeThread(Reader in, Writer out)
    {
        this.in = in;
        this.out = out;
        setDaemon(true);
    }

    @Override
    public void run()
    {
        char[] buf = new char[4096];
        try
        {
            int n;
            while ((n = in.read(buf)) != -1)
                out.write(buf, 0, n);
            out.flush();
        }
        catch (IOException ignore)
        {
            // the process went away; what was read stays in the writer
        }
    }
}
