/*
 * ServiceName header holding a qualified type name and a port name, each with its own getter and
 * setter.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import javax.xml.namespace.QName;

/**
 * This encapsulates the WS-Addressing ServiceName element.
 */
public interface ServiceName extends AddressingHeader
{
    public void setPortName(String portName);

    public String getPortName();

    public void setType(QName type);

    public QName getType();

}
