/*
 * Declares the operations a caller can run on this application module. The client proxy implements
 * each one by forwarding it by name to the server side, and none returns a value.
 */
package oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule.common;

import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Raw;

/**
 * Extending ApplicationModule means any implementation is also an application module; the proxy
 * gets its remote calls from its ApplicationModuleImpl superclass.
 */
public interface GccomplianceRegionsAM  extends ApplicationModule
{
   void executeSystemTargetVO(Raw targetGuid);
   void executePopupCsCritViolVO(Raw rootCsGuid, String popupCsCritViolVO);
   void executePopupCsWarnViolVO(Raw rootCsGuid, String popupCsWarnViolVO);
   void executePopupCsMWarnViolVO(Raw rootCsGuid, String popupCsMWarnViolVO);
   void executePopupTargetCsCritViolVO(Raw targetGuid, String popupTargetCsCritVO);
   /**
    * The parameter order here fixes the order of the type-name and value arrays in the proxy, so
    * changing it means changing both.
    */
   void executeICSTargetViolsVO(Raw rootCsGuid, Raw csGuid, Raw rqsGuid, Raw targetGuid, String rootTargetType, String rootTargetName, String icsTargetViolsVO, oracle.jbo.domain.Number severity);
   void executePopupViolsByTgtInCSVO(Raw csGuid, Raw rqsGuid, Raw targetGuid, String rootTargetType, String rootTargetName, String popupTargetViolsVO, oracle.jbo.domain.Number severity);
   void executePopupTargetCsWarnViolVO(Raw targetGuid, String popupTargetCsWarnVO );
   void executePopupTargetCsMWarnViolVO(Raw targetGuid, String popupTargetCsMWarnVO);
   void executePopupCsCritViolsVO(Raw rootCsGuid, String popupCsCritViolsVO);
   void executePopupCsWarnViolsVO(Raw rootCsGuid, String popupCsWarnViolsVO);
   void executePopupCsMWarnViolsVO(Raw rootCsGuid, String popupCsMWarnViolsVO);
   void executePopupCsgCritViolVO(Raw csgGuid, String popupCsgCritViolVO);
   void executePopupCsgMWarnViolVO(Raw csgGuid, String popupCsgMWarnViolVO );
   void executePopupCsgWarnViolVO(Raw csgGuid, String popupCsgWarnViolVO);
   
   
}
