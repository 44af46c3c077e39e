package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.TransferSerializable;

/**
 * Represents all WS-Addressing headers. All Addressing headers extend this
 * interface.
 */
public interface AddressingHeader extends TransferSerializable
{

    /**
     * Gets the Name of this addressing header.
     */
    public String getName();

    /**
     * Gets the full qualified name of this addressing header.
     */
    public QName getQName();
}
