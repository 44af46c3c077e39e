package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

/**
 * An arbitrary list of reference parameters.
 * 
 */
public interface ReferenceParameters extends AddressingHeaderList {
}
