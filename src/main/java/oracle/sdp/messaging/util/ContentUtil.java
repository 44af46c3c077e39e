/*
 * Turns the content of a JavaMail Part or an activation DataHandler into a String, a byte array or
 * an object. Each path first checks for a handler built around an in-memory object, then reuses an
 * existing StringDataSource or ByteArrayDataSource, and otherwise wraps the handler's input stream
 * in a new one and closes that stream afterwards. getContent chooses the path from the MIME type:
 * multipart content comes straight from the handler, text becomes a String and any other type
 * becomes bytes. A null handler gives null.
 */
package oracle.sdp.messaging.util;

import java.io.IOException;
import java.io.InputStream;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.ContentType;

public class ContentUtil
{
    /**
     * The "*" subtype makes match() ignore the subtype, so "text/html; charset=UTF-8" matches
     * ANY_TEXT_TYPE and "multipart/mixed" matches ANY_MULTIPART_TYPE.
     */
    public static final ContentType ANY_MULTIPART_TYPE = new ContentType("multipart", "*", null);
    public static final ContentType ANY_TEXT_TYPE = new ContentType("text", "*", null);
    public static final ContentType TEXT_PLAIN_TYPE = new ContentType("text", "plain", null);

    public static final String NAME_PARAMETER = "name";
    public static final String CHARSET_PARAMETER = "charset";

    public static String getString(Part part) throws MessagingException, IOException
    {
        return getString(part.getDataHandler());
    }

    public static String getString(DataHandler dh) throws MessagingException, IOException
    {
        if (dh == null)
        {
            return null;
        }
        else if (isObjectDataHandler(dh))
        {
            // A handler wrapping an object only yields a String if that object is already one; any
            // other object raises javax.mail's MessagingException rather than being converted.
            if (dh.getContent() instanceof String)
                return (String)dh.getContent();
            else
                throw new MessagingException("No String content available");
        }
        else
        {
            DataSource ds = dh.getDataSource();
            if (ds instanceof StringDataSource)
                return ((StringDataSource)ds).getString();
            else
            {
                InputStream is = dh.getInputStream();
                try
                {
                    return new StringDataSource(is, dh.getContentType()).getString();
                }
                finally
                {
                    // Closing in finally releases the stream even when reading fails; safeclose
                    // swallows any close error, so only the read error can reach the caller.
                    safeclose(is);
                }
            }
        }
    }

    private static boolean isObjectDataHandler(DataHandler dh)
    {
        // The activation framework uses this package-private class when a DataHandler was built
        // from an object and a MIME type instead of a DataSource, so it is matched by class name.
        return "javax.activation.DataHandlerDataSource".equals(dh.getDataSource().getClass().getName());
    }

    public static byte[] getBytes(Part part) throws MessagingException, IOException
    {
        return getBytes(part.getDataHandler());
    }

    public static byte[] getBytes(DataHandler dh) throws MessagingException, IOException
    {
        if (dh == null)
        {
            return null;
        }
        else if (isObjectDataHandler(dh))
        {
            // Object handlers have no byte form here, so even a wrapped byte array is refused.
            throw new MessagingException("No byte[] content available");
        }
        else
        {
            DataSource ds = dh.getDataSource();
            if (ds instanceof ByteArrayDataSource)
                return ((ByteArrayDataSource)ds).getBytes();
            else
            {
                InputStream is = dh.getInputStream();
                try
                {
                    return new ByteArrayDataSource(is, dh.getContentType()).getBytes();
                }
                finally
                {
                    safeclose(is);
                }
            }
        }
    }

    public static Object getContent(Part part) throws MessagingException, IOException
    {
        return getContent(part.getDataHandler(), part.getContentType());
    }

    public static Object getContent(DataHandler dh, String mimeType) throws MessagingException, IOException
    {
        if (dh == null)
        {
            return null;
        }
        else
        {
            // Parsing a malformed mimeType throws ParseException, a subclass of
            // MessagingException, before any content is read.
            ContentType ct = new ContentType(mimeType);
            if (isObjectDataHandler(dh))
            {
                return dh.getContent();
            }
            else if (ANY_MULTIPART_TYPE.match(ct))
            {
                // The handler's content is cast to Multipart; content of any other class raises
                // ClassCastException.
                return (Multipart)dh.getContent();
            }
            else
            {
                DataSource ds = dh.getDataSource();
                // The stream stays null when an existing data source is reused, so safeclose has
                // nothing to close on that path.
                InputStream is = null;
                try
                {
                    if (ANY_TEXT_TYPE.match(ct))
                    {
                        if (ds instanceof StringDataSource)
                            return ((StringDataSource)ds).getString();
                        is = dh.getInputStream();
                        return new StringDataSource(is, dh.getContentType()).getString();
                    }
                    else
                    {
                        if (ds instanceof ByteArrayDataSource)
                            return ((ByteArrayDataSource)ds).getBytes();
                        is = dh.getInputStream();
                        return new ByteArrayDataSource(is, dh.getContentType()).getBytes();
                    }
                }
                finally
                {
                    safeclose(is);
                }
            }
        }
    }

    private static void safeclose(InputStream is)
    {
        if (is != null)
        {
            try
            {
                is.close();
            }
            catch (IOException ex)
            {
                // failures on close are ignored
            }
        }
    }
}
