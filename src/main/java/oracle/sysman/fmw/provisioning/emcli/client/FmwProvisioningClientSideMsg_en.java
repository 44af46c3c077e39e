/*
 * English message bundle with no entries of its own; it uses FmwProvisioningClientSideMsg's
 * contents unchanged.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

public class FmwProvisioningClientSideMsg_en extends FmwProvisioningClientSideMsg {
}
