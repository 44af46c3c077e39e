package oracle.sysman.emas.view.swb.fmw.fwkintg;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb.FmwDriver;

/**
 * The support workbench driver of application servers (weblogic_j2eeserver targets).
 */
public class WlsDriver extends FmwDriver
{
}
