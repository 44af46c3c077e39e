// Stand-in for oracle.wsm.xml: a failure to create, parse or write XML, with its message id.
package oracle.wsm.xml;

import oracle.wsm.common.exception.BaseException;

public class XMLException extends BaseException
{
    public XMLException(String errorCode, Throwable cause)
    {
        super(errorCode, errorCode + ": " + cause, cause);
    }
}
