package oracle.sysman.agent.installer;

import java.io.IOException;

/**
 * Asks the management service's genwallet page for its secure upload port. The page answers the
 * port number as text; an answer that is not a number gives -1.
 */
public class GetSecPort
{
    private final String url;
    private final boolean print;

    public GetSecPort(String url, boolean print)
    {
        this.url = url;
        this.print = print;
    }

    public int getSecurePortForReturn() throws IOException
    {
        String answer = OMSConnect.requestServer(url);
        if (print)
            System.out.println(answer);
        try
        {
            return Integer.parseInt(answer.trim());
        }
        catch (NumberFormatException notPort)
        {
            return -1;
        }
    }
}
