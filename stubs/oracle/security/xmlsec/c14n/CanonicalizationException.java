// Stand-in for oracle.security.xmlsec.c14n: a failure to canonicalize a node.
package oracle.security.xmlsec.c14n;

public class CanonicalizationException extends Exception
{
    public CanonicalizationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
