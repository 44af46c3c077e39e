/*
 * Values of the ServiceMode property, matched by exact lowercase name.
 */
package oracle.sdpinternal.messaging.driver.gcm;

enum ServiceModeEnum {
	production, sandbox, local
}
