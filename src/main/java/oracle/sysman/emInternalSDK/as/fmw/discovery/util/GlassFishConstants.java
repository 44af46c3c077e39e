/*
 * Declares no constants or methods, so implementing it adds nothing.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

public interface GlassFishConstants
{
}
