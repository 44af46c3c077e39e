package oracle.sysman.emInternalSDK.muws.wsman.api.message.header;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;

/**
 * Represents the ControlHeader control type.
 */
public interface ControlHeader extends AddressingHeader, MustUnderstand {

}
