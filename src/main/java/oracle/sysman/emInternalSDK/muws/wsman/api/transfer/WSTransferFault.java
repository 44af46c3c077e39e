package oracle.sysman.emInternalSDK.muws.wsman.api.transfer;

import javax.xml.soap.SOAPFault;

/**
 * This interface represents a WS-Transfer fault embedded within the response.
 */
public interface WSTransferFault {

    public SOAPFault getSOAPFault();
    
    /**
     * Tells which SOAP version produced the fault, because the code and subcode layout differs
     * between SOAP 1.1 and 1.2.
     */
    public boolean isSoap12Fault();

    public String getCode();

    public String getSubcode();

    public String getReason();

    public String getDetail();

    public Throwable getException();
}
