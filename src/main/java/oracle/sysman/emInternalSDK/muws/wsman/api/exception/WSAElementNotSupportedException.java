/*
 * Checked exception for an addressing element that a WS-Addressing namespace does not define,
 * keeping the element name and namespace URI and building a localized message from both.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.exception;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.util.MessageBundle;

public class WSAElementNotSupportedException extends Exception
{
    private String elementName;
    private String namespaceURI; 
    private static MessageBundle msgBundle=new MessageBundle(new WSManagementExceptionMsg());

    public WSAElementNotSupportedException(String elemtName, Namespace.WSAddressing wsNamespace)
    {
        // Both values fill the {0} and {1} slots of the bundle pattern; a null wsNamespace throws
        // NullPointerException here, before any field is set.
        super(msgBundle.getLocalizedMessage(
            WSManagementExceptionMsgID.WSA_ELEMENT_NOT_SUPPORTED, new String[] {
                    elemtName, wsNamespace.getNamespaceURI() }));
        elementName = elemtName;
        namespaceURI = wsNamespace.getNamespaceURI(); 
    }

    public String getElementName()
    {
        return elementName; 
    }
    
    public String getWSANamespaceURI()
    {
        return namespaceURI; 
    }
    
}
