/*
 * Holds the record of a failed WS-Transfer call: the SOAP fault if one was received, whether it
 * was a SOAP 1.2 fault, its code, subcode, reason and detail, and the exception that ended the
 * call. The package-private constructor sets every field once, and the getters only read them.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.transfer;

import javax.xml.soap.SOAPFault;

import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferFault;

class WSTransferFaultImpl implements WSTransferFault
{
  private SOAPFault soapFault;
  private boolean soap12Fault;
  private String code;
  private String subcode;
  private String reason;
  private String detail;
  private Throwable exception;

  WSTransferFaultImpl(SOAPFault soapFault, boolean soap12Fault,
          String code, String subcode,
          String reason, String detail,
          Throwable exception)
  {
    this.soapFault = soapFault;
    this.soap12Fault = soap12Fault;
    this.code = code;
    this.subcode = subcode;

    this.reason = reason;
    this.detail = detail;
    this.exception = exception;
  }

  @Override
  public SOAPFault getSOAPFault()
  {
    return soapFault;
  }

  @Override
  public boolean isSoap12Fault()
  {
    return soap12Fault;
  }

  @Override
  public String getCode()
  {
    return code;
  }

  @Override
  public String getSubcode()
  {
    return subcode;
  }

  @Override
  public String getReason()
  {
    return reason;
  }

  @Override
  public String getDetail()
  {
    return detail;
  }

  @Override
  public Throwable getException()
  {
    return exception;
  }
}
