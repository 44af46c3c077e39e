/*
 * ReferenceProperties: a list of addressing headers, reachable by index or qualified name.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

public interface ReferenceProperties extends AddressingHeaderList
{
}
