package oracle.sysman.emas.view.mwm.swb.fwkintg;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb.FmwDriver;

/**
 * The support workbench driver of middleware machine systems (exalogic_system targets).
 */
public class ExalogicDriver extends FmwDriver
{
}
