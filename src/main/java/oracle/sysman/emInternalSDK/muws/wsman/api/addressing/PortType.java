/*
 * PortType header whose whole value is one qualified type name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import javax.xml.namespace.QName;

public interface PortType extends AddressingHeader
{
    public QName getType();

    public void setType(QName type);
}
