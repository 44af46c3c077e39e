/*
 * Represents the WS-Management OperationTimeout header and keeps a javax.xml.datatype.Duration
 * object as the element value. The constructor and setDuration store that object, and getDuration
 * casts it back.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message.header;

import java.net.URISyntaxException;

import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OperationTimeout;
import oracle.sysman.emInternalSDK.muws.wsman.core.HeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class OperationTimeoutHeaderImpl extends HeaderElement implements OperationTimeout {
  
   public OperationTimeoutHeaderImpl(WSManagementServiceManager.BindingInfo bindingInfo,Duration duration) throws URISyntaxException
 {
	 // The Duration object is passed as the value itself; this class never converts it to text.
	 super(bindingInfo,new QName(bindingInfo.getWSMANBinding().getNamespaceURI(),
			            HeaderElementType.WSMAN_OPERATION_TIMEOUT,
			            bindingInfo.getWSMANBinding().getPrefix()),duration);
  }

	   

	   /**
	    * (non-Javadoc)
	    * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OperationTimeout#setDuration(javax.xml.datatype.Duration)
	    */
	   @Override
	   public void setDuration(Duration duration)
	   {
	     try
	     {
		   // Any URISyntaxException from setValue is caught and ignored, so this setter throws no
		   // checked exception.
		   setValue(duration);
	     }
	     catch (URISyntaxException e)
	     {
	     }
	   }
	   
	   /**
	     * (non-Javadoc)
	     * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OperationTimeout#getDuration()
	     */
	  @Override	
	  public Duration getDuration()
	 {
	    // The cast holds only while the value is a Duration, as written by this class; any other
	    // value throws ClassCastException.
	    return (Duration) getValue();
	 }
}
