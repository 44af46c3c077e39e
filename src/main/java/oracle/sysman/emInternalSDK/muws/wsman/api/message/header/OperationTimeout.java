/*
 * Control header whose setter and getter carry the operation time limit as an XML Duration.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.message.header;

import javax.xml.datatype.Duration;

/**
 * Represents the OperationTimeout control header.
 */
public interface OperationTimeout extends ControlHeader {

    void setDuration(Duration duration);

    Duration getDuration();

}
