// Stand-in for oracle.webservices.transfer: the reply of a WS-Transfer Get.
package oracle.webservices.transfer;

import javax.xml.soap.SOAPMessage;

public class TransferGetResponse
{
    private final SOAPMessage message;

    public TransferGetResponse(SOAPMessage message)
    {
        this.message = message;
    }

    public SOAPMessage getMessage()
    {
        return message;
    }
}
