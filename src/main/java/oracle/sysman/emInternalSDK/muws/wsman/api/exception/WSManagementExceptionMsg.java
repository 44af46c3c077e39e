/*
 * Resource bundle with one entry: the not-supported message pattern under key
 * WSA_ELEMENT_NOT_SUPPORTED, where {0} is the element name and {1} the namespace URI.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.exception;

import java.util.ListResourceBundle;

public class WSManagementExceptionMsg extends ListResourceBundle
{
    private static final Object[][] contents={
        {WSManagementExceptionMsgID.WSA_ELEMENT_NOT_SUPPORTED, "{0} is not supported by this " +
                "WSA Standard {1}."
        }
                                                               };
    
    protected Object[][] getContents()
    {
        return contents;
    }

}
