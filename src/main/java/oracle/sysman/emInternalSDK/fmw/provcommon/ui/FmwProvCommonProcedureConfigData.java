package oracle.sysman.emInternalSDK.fmw.provcommon.ui;

public class FmwProvCommonProcedureConfigData
{
}
