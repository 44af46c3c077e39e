/*
 * Empty subclass, so English-locale lookups get only inherited messages.
 */
package oracle.sysman.fmw.provisioning.emcli.oms;

public class FmwProvisioningOMSSideMsg_en extends FmwProvisioningOMSSideMsg
{
}
