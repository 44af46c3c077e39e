/*
 * Client-side proxy of an application module. Each method implements one operation of the
 * GccomplianceRegionsAM interface by handing three things to riInvokeExportedMethod, inherited
 * from the remote ApplicationModuleImpl: the method's name, its declared parameter type names and
 * its argument values. The call then runs the method of that name on the server-side module. This
 * class keeps no state, and every method is void, so any effect of a call lies on the server side.
 */
package oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule.client;

import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.domain.Raw;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule.common.GccomplianceRegionsAM;

/**
 * Every method here has the same shape. A method added to the interface needs a matching method
 * here whose type-name array lists its parameter types, fully qualified, in declaration order.
 */
public class GccomplianceRegionsAMClient extends ApplicationModuleImpl implements GccomplianceRegionsAM
{

    @Override
    public void executeSystemTargetVO(Raw targetGuid) {
        // The type-name array and the value array run in parallel: entry i of one names the type
        // of entry i of the other. The strings must match the server method's signature for the
        // call to resolve.
        riInvokeExportedMethod(this, "executeSystemTargetVO", new String[] {"oracle.jbo.domain.Raw"}, new Object[] {targetGuid});
    }

    @Override
    public void executePopupCsCritViolVO(Raw rootCsGuid, String popupCsCritViolVO)
    {
         // Arguments are passed on as they are: this class checks nothing, so a null Raw or String
         // is handed over unchanged.
         riInvokeExportedMethod(this, "executePopupCsCritViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {rootCsGuid, popupCsCritViolVO});
    } 

    @Override
    public void executePopupCsWarnViolVO(Raw rootCsGuid, String popupCsWarnViolVO)
    {
         riInvokeExportedMethod(this, "executePopupCsWarnViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {rootCsGuid , popupCsWarnViolVO });
    } 

    @Override
    public void executePopupCsMWarnViolVO(Raw rootCsGuid, String popupCsMWarnViolVO)
    {
         riInvokeExportedMethod(this, "executePopupCsMWarnViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {rootCsGuid, popupCsMWarnViolVO});
    } 

    @Override
    public void executePopupTargetCsCritViolVO(Raw targetGuid, String popupTargetCsCritVO)
    {
         riInvokeExportedMethod(this, "executePopupTargetCsCritViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {targetGuid, popupTargetCsCritVO});
    } 

    @Override
    public void executeICSTargetViolsVO(Raw rootCsGuid, Raw csGuid, Raw rqsGuid, Raw targetGuid, String rootTargetType, String rootTargetName, String icsTargetViolsVO, oracle.jbo.domain.Number severity)
    {
         // This is the longest call, with eight arguments: four Raw GUIDs first, then three
         // Strings, and the jbo Number severity last. Both arrays therefore hold eight entries in
         // that order.
         riInvokeExportedMethod(this, "executeICSTargetViolsVO", new String[] {"oracle.jbo.domain.Raw", "oracle.jbo.domain.Raw", "oracle.jbo.domain.Raw", "oracle.jbo.domain.Raw", "java.lang.String", "java.lang.String", "java.lang.String", "oracle.jbo.domain.Number"}, new Object[] {rootCsGuid, csGuid, rqsGuid, targetGuid, rootTargetType, rootTargetName, icsTargetViolsVO, severity});
    } 

    @Override
    public void executePopupViolsByTgtInCSVO(Raw csGuid, Raw rqsGuid, Raw targetGuid, String rootTargetType, String rootTargetName, String popupTargetViolsVO, oracle.jbo.domain.Number severity)
    {
         // Unlike executeICSTargetViolsVO, this method takes no rootCsGuid, so its arrays start at
         // csGuid and hold seven entries. Dropping or reordering one entry would break the match
         // with the declared signature.
         riInvokeExportedMethod(this, "executePopupViolsByTgtInCSVO", new String[] {"oracle.jbo.domain.Raw", "oracle.jbo.domain.Raw", "oracle.jbo.domain.Raw", "java.lang.String", "java.lang.String", "java.lang.String","oracle.jbo.domain.Number"}, new Object[] {csGuid, rqsGuid, targetGuid, rootTargetType, rootTargetName, popupTargetViolsVO, severity});
    } 

    @Override
    public void executePopupTargetCsWarnViolVO(Raw targetGuid, String popupTargetCsWarnVO )
    {
         riInvokeExportedMethod(this, "executePopupTargetCsWarnViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {targetGuid, popupTargetCsWarnVO});
    } 

    @Override
    public void executePopupTargetCsMWarnViolVO(Raw targetGuid, String popupTargetCsMWarnVO)
    {
         riInvokeExportedMethod(this, "executePopupTargetCsMWarnViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {targetGuid, popupTargetCsMWarnVO});
    } 

    @Override
    public void executePopupCsCritViolsVO(Raw rootCsGuid, String popupCsCritViolsVO)
    {
         riInvokeExportedMethod(this, "executePopupCsCritViolsVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {rootCsGuid, popupCsCritViolsVO});
    } 

    @Override
    public void executePopupCsWarnViolsVO(Raw rootCsGuid, String popupCsWarnViolsVO)
    {
         riInvokeExportedMethod(this, "executePopupCsWarnViolsVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {rootCsGuid, popupCsWarnViolsVO});
    } 

    @Override
    public void executePopupCsMWarnViolsVO(Raw rootCsGuid, String popupCsMWarnViolsVO)
    {
         riInvokeExportedMethod(this, "executePopupCsMWarnViolsVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {rootCsGuid, popupCsMWarnViolsVO});
    } 

    @Override
    public void executePopupCsgCritViolVO(Raw csgGuid, String popupCsgCritViolVO)
    {
         // The three Csg methods differ only in the name string. That string must spell the method
         // exactly, because it selects what runs, not the Java method that makes the call.
         riInvokeExportedMethod(this, "executePopupCsgCritViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {csgGuid, popupCsgCritViolVO});
    } 

    @Override
    public void executePopupCsgMWarnViolVO(Raw csgGuid, String popupCsgMWarnViolVO)
    {
         riInvokeExportedMethod(this, "executePopupCsgMWarnViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {csgGuid, popupCsgMWarnViolVO});
    } 

    @Override
    public void executePopupCsgWarnViolVO(Raw csgGuid, String popupCsgWarnViolVO)
    {
         riInvokeExportedMethod(this, "executePopupCsgWarnViolVO", new String[] {"oracle.jbo.domain.Raw", "java.lang.String"}, new Object[] {csgGuid, popupCsgWarnViolVO});
    } 




}
