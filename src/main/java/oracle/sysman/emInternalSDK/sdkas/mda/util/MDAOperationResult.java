package oracle.sysman.emInternalSDK.sdkas.mda.util;

public class MDAOperationResult
{
}
