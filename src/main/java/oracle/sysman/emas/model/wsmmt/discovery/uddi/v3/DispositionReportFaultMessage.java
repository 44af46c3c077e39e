package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.ws.WebFault;

/**
 * Fault carrying a UDDI dispositionReport.
 * 
 */
@WebFault(name = "dispositionReport", targetNamespace = "urn:uddi-org:api_v3")
public class DispositionReportFaultMessage extends Exception
{
	/**
	 * The fault bean carried by this exception. It is stored exactly as passed in and may be null,
	 * in which case getFaultInfo also returns null.
	 */
	private DispositionReport faultInfo;

	/**
	 * @param message
	 * @param faultInfo
	 */
	public DispositionReportFaultMessage(String message, DispositionReport faultInfo)
	{
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public DispositionReportFaultMessage(String message, DispositionReport faultInfo, Throwable cause)
	{
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * @return returns fault bean: oracle.sysman.emas.model.wsmmt.discovery.uddi.v3.DispositionReport
	 */
	public DispositionReport getFaultInfo()
	{
		return faultInfo;
	}

}
