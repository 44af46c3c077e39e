// Stand-in for oracle.security.xmlsec.c14n: canonicalizes a DOM node to a stream (Apache Santuario's canonicalizer does the work).
package oracle.security.xmlsec.c14n;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.xml.security.c14n.Canonicalizer;
import org.w3c.dom.Node;

public abstract class StreamingC14NImpl
{
    static
    {
        org.apache.xml.security.Init.init();
    }

    private final String algorithm;

    protected StreamingC14NImpl(String algorithm)
    {
        this.algorithm = algorithm;
    }

    public InputStream canonicalizeToStream(Node node) throws CanonicalizationException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Canonicalizer.getInstance(algorithm).canonicalizeSubtree(node, out);
            return new ByteArrayInputStream(out.toByteArray());
        }
        catch (Exception e)
        {
            throw new CanonicalizationException(e.getMessage(), e);
        }
    }

    /** Inclusive canonical XML 1.1 without comments. */
    public static class StreamingInclusiveC14N11Impl extends StreamingC14NImpl
    {
        public StreamingInclusiveC14N11Impl()
        {
            super(Canonicalizer.ALGO_ID_C14N11_OMIT_COMMENTS);
        }
    }
}
