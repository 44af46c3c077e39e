/*
 * Acts as the ADF Business Components application module for the compliance regions, giving access
 * to its named view object instances and refreshing some of them with new bind values. Each getter
 * looks up an instance by a fixed name with findViewObject and casts it to the expected
 * implementation class, so a mismatch between the data model and the cast shows up as a
 * ClassCastException when the getter is called. Each execute method follows one order: find an
 * instance, set its bind values, run executeQuery, then call first() so the first row becomes
 * current. The class keeps no state of its own; bind values, rows and the current row all live on
 * the view object instances and persist between calls.
 */
package oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule;

import oracle.jbo.ViewObject;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.emSDK.core.adfext.bc.EMApplicationModuleImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule.common.GccomplianceRegionsAM;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.ICSTargetViolsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsCritViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsEvalVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsMWarnViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsTargetEvalVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsWarnViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsgCritViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsgMWarnViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsgTargetEvalVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupCsgWarnViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupTargetCsCritViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupTargetCsMWarnViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupTargetCsWarnViolVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view.PopupViolsByTargetInCSVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.group.view.PopupCsCritViolsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.group.view.PopupCsMWarnViolsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.group.view.PopupCsWarnViolsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.IncidentTableVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.PopupRuleViolCtxtVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.RuleViolCtxtDefVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.CSGLineGraphTrendsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.CSLineGraphTrendsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.ConsoleCSGSummaryVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.ConsoleSummaryTrendVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.CriticalTargetTrendVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.GroupMemberTargetsVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.GroupTargetCSTrendVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.GroupTargetCriticalCSTrendVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.GroupTargetOverviewVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.MgmtTargetTypeVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.SystemTargetVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.TargetComplianceOverviewVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.TargetComplianceTrendVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.TopCritcalTargetsTrendVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.view.TopCriticalCSForTargetTrendVOImpl;

/**
 * Has no fields; every method works only on view object instances that findViewObject resolves by
 * name in this module's data model.
 */
public class GccomplianceRegionsAMImpl extends EMApplicationModuleImpl
  implements GccomplianceRegionsAM
{
  /**
   * This is the default constructor.
   */
  public GccomplianceRegionsAMImpl ()
  {
  }


  public ViewObjectImpl getConsoleComplianceSummaryVO1()
  {
    // Returned as the generic ViewObjectImpl, so callers get only the standard view object API,
    // and any instance whose class extends ViewObjectImpl passes the cast.
    return (ViewObjectImpl)findViewObject("ConsoleComplianceSummaryVO1");
  }

  public ViewObjectImpl getConsoleCritTargetSummaryVO1()
  {
    // Same generic return type as the summary getter above; only the instance name differs.
    return (ViewObjectImpl)findViewObject("ConsoleCritTargetSummaryVO1");
  }

  /**
   * Container's getter for CSLineGraphTrendsVO1
   */
  public CSLineGraphTrendsVOImpl getCSLineGraphTrendsVO1()
  {
    // If the data model backs CSLineGraphTrendsVO1 with another class, this cast throws
    // ClassCastException; every typed getter below can fail the same way.
    return (CSLineGraphTrendsVOImpl)findViewObject("CSLineGraphTrendsVO1");
  }

  /**
   * Container's getter for CSGLineGraphTrendsVO1
   */
  public CSGLineGraphTrendsVOImpl getCSGLineGraphTrendsVO1()
  {
    return (CSGLineGraphTrendsVOImpl)findViewObject("CSGLineGraphTrendsVO1");
  }

  /**
   * Container's getter for CriticalTargetTrendVO1
   */
  public CriticalTargetTrendVOImpl getCriticalTargetTrendVO1()
  {
    return (CriticalTargetTrendVOImpl)findViewObject("CriticalTargetTrendVO1");
  }

  /**
   * Container's getter for TargetComplianceTrendVO1
   */
  public TargetComplianceTrendVOImpl getTargetComplianceTrendVO1()
  {
    return (TargetComplianceTrendVOImpl)findViewObject("TargetComplianceTrendVO1");
  }

  /**
   * Container's getter for TopCriticalCSForTargetTrendVO1
   */
  public TopCriticalCSForTargetTrendVOImpl getTopCriticalCSForTargetTrendVO1()
  {
    return (TopCriticalCSForTargetTrendVOImpl)findViewObject("TopCriticalCSForTargetTrendVO1");
  }

  /**
   * Container's getter for ConsoleSummaryTrendVO1
   */
  public ConsoleSummaryTrendVOImpl getConsoleSummaryTrendVO1()
  {
    return (ConsoleSummaryTrendVOImpl)findViewObject("ConsoleSummaryTrendVO1");
  }

  /**
   * Container's getter for TopCritcalTargetsTrendVO1
   */
  public TopCritcalTargetsTrendVOImpl getTopCritcalTargetsTrendVO1()
  {
    // The lookup string keeps the spelling "Critcal" used by the instance and its class, so
    // correcting the spelling in only one place breaks the lookup.
    return (TopCritcalTargetsTrendVOImpl)findViewObject("TopCritcalTargetsTrendVO1");
  }

  /**
   * Container's getter for MemberTargetsVO1
   */
  public ViewObjectImpl getMemberTargetsVO1()
  {
    // Generic return type, unlike getGroupMemberTargetsVO1, which returns a separate instance
    // typed as GroupMemberTargetsVOImpl.
    return (ViewObjectImpl)findViewObject("MemberTargetsVO1");
  }

  /**
   * Container's getter for SystemTargetVO1
   */
  public SystemTargetVOImpl getSystemTargetVO1()
  {
    return (SystemTargetVOImpl)findViewObject("SystemTargetVO1");
  }

  
  /** Method for executing the system target name VO
   * @param targetGuid guid of the system target
   */
  public void executeSystemTargetVO(Raw targetGuid)
  {
    // Uses the fixed instance SystemTargetVO1, whereas most execute methods below take the
    // instance name from the caller.
    SystemTargetVOImpl stVO = this.getSystemTargetVO1();
    // The bind value must be set before executeQuery, or the query runs with whatever GUID the
    // instance held from an earlier call.
    stVO.settargetGuid(targetGuid);
    // Re-runs the query on every call, even when the GUID is unchanged.
    stVO.executeQuery();
    // Makes the first result row current for anyone reading this instance afterwards; the row that
    // first() returns is ignored here.
    stVO.first();
  }

  /**
   * Container's getter for GroupTargetOverviewVO1
   */
  public GroupTargetOverviewVOImpl getGroupTargetOverviewVO1()
  {
    return (GroupTargetOverviewVOImpl)findViewObject("GroupTargetOverviewVO1");
  }

  /**
   * Container's getter for GroupMemberTargetsVO1
   */
  public GroupMemberTargetsVOImpl getGroupMemberTargetsVO1()
  {
    return (GroupMemberTargetsVOImpl)findViewObject("GroupMemberTargetsVO1");
  }

  /**
   * Container's getter for GroupTargetCSTrendVO1
   */
  public GroupTargetCSTrendVOImpl getGroupTargetCSTrendVO1()
  {
    return (GroupTargetCSTrendVOImpl)findViewObject("GroupTargetCSTrendVO1");
  }

  /**
   * Container's getter for GroupTargetCriticalCSTrendVO1
   */
  public GroupTargetCriticalCSTrendVOImpl getGroupTargetCriticalCSTrendVO1()
  {
    return (GroupTargetCriticalCSTrendVOImpl)findViewObject("GroupTargetCriticalCSTrendVO1");
  }

  /**
   * Container's getter for ConsoleCSGSummaryVO1
   */
  public ConsoleCSGSummaryVOImpl getConsoleCSGSummaryVO1()
  {
    return (ConsoleCSGSummaryVOImpl)findViewObject("ConsoleCSGSummaryVO1");
  }

  /**
   * Container's getter for TargetComplianceOverviewVO1
   */
  public TargetComplianceOverviewVOImpl getTargetComplianceOverviewVO1()
  {
    return (TargetComplianceOverviewVOImpl)findViewObject("TargetComplianceOverviewVO1");
  }

  /**
   * The caller passes the instance name, so this one method can refresh any instance whose query
   * declares a bind variable named rootCsGuid. For example, passing "PopupCsCritViolVO1" refreshes
   * the instance that getPopupCsCritViolVO1 returns.
   */
  public void executePopupCsCritViolVO (Raw rootCsGuid,
                                        String popupCsCritViolVO)
  {
    ViewObject popupCsCritVO = this.findViewObject(popupCsCritViolVO);
    // Binds by the string name "rootCsGuid", so renaming the bind variable in the view object's
    // query requires changing this literal too.
    popupCsCritVO.setNamedWhereClauseParam("rootCsGuid", rootCsGuid);
    popupCsCritVO.executeQuery();
    popupCsCritVO.first();
  }


  /**
   * The body matches executePopupCsCritViolVO line for line; only the instance name the caller
   * passes differs, for example "PopupCsWarnViolVO1".
   */
  public void executePopupCsWarnViolVO (Raw rootCsGuid,
                                        String popupCsWarnViolVO)
  {
    ViewObject popupCsWarnVO = this.findViewObject(popupCsWarnViolVO);
    popupCsWarnVO.setNamedWhereClauseParam("rootCsGuid", rootCsGuid);
    popupCsWarnVO.executeQuery();
    popupCsWarnVO.first();
  }

  /**
   * Same steps and the same rootCsGuid binding as the two methods above, meant for an instance
   * such as PopupCsMWarnViolVO1.
   */
  public void executePopupCsMWarnViolVO (Raw rootCsGuid,
                                         String popupCsMWarnViolVO)
  {
    ViewObject popupCsMWarnVO = this.findViewObject(popupCsMWarnViolVO);
    popupCsMWarnVO.setNamedWhereClauseParam("rootCsGuid", rootCsGuid);
    popupCsMWarnVO.executeQuery();
    popupCsMWarnVO.first();
  }


  /**
   * Binds csgGuid rather than rootCsGuid, so the named instance, such as PopupCsgCritViolVO1, must
   * declare a bind variable with that exact name.
   */
  public void executePopupCsgCritViolVO (Raw csgGuid,
                                        String popupCsgCritViolVO)
  {
    ViewObject popupCsgCritVO = this.findViewObject(popupCsgCritViolVO);
    popupCsgCritVO.setNamedWhereClauseParam("csgGuid", csgGuid);
    popupCsgCritVO.executeQuery();
    popupCsgCritVO.first();
  }


  /**
   * Same csgGuid binding and call order as executePopupCsgCritViolVO, for an instance such as
   * PopupCsgWarnViolVO1.
   */
  public void executePopupCsgWarnViolVO (Raw csgGuid,
                                        String popupCsgWarnViolVO)
  {
    ViewObject popupCsgWarnVO = this.findViewObject(popupCsgWarnViolVO);
    popupCsgWarnVO.setNamedWhereClauseParam("csgGuid", csgGuid);
    popupCsgWarnVO.executeQuery();
    popupCsgWarnVO.first();
  }

  /**
   * Third of the csgGuid methods; the steps are identical, and only the instance passed in
   * differs.
   */
  public void executePopupCsgMWarnViolVO (Raw csgGuid,
                                         String popupCsgMWarnViolVO)
  {
    ViewObject popupCsgMWarnVO = this.findViewObject(popupCsgMWarnViolVO);
    popupCsgMWarnVO.setNamedWhereClauseParam("csgGuid", csgGuid);
    popupCsgMWarnVO.executeQuery();
    popupCsgMWarnVO.first();
  }


  /**
   * Binds targetGuid by name, for instances such as PopupTargetCsCritViolVO1 whose query declares
   * that variable.
   */
  public void executePopupTargetCsCritViolVO (Raw targetGuid,
                                       String popupTargetCsCritVO)
  {
    ViewObject popupViolsVO = this.findViewObject(popupTargetCsCritVO);
    popupViolsVO.setNamedWhereClauseParam("targetGuid", targetGuid);
    popupViolsVO.executeQuery();
    popupViolsVO.first();
  }


  /**
   * Same targetGuid binding as executePopupTargetCsCritViolVO; the caller chooses the instance,
   * such as PopupTargetCsWarnViolVO1.
   */
  public void executePopupTargetCsWarnViolVO (Raw targetGuid,
                                       String popupTargetCsWarnVO)
  {
    ViewObject popupViolsVO = this.findViewObject(popupTargetCsWarnVO);
    popupViolsVO.setNamedWhereClauseParam("targetGuid", targetGuid);
    popupViolsVO.executeQuery();
    popupViolsVO.first();
  }

  /**
   * Last of the three targetGuid methods, with the same steps, for an instance such as
   * PopupTargetCsMWarnViolVO1.
   */
  public void executePopupTargetCsMWarnViolVO (Raw targetGuid,
                                       String popupTargetCsMWarnVO)
  {
    ViewObject popupViolsVO = this.findViewObject(popupTargetCsMWarnVO);
    popupViolsVO.setNamedWhereClauseParam("targetGuid", targetGuid);
    popupViolsVO.executeQuery();
    popupViolsVO.first();
  }


  /**
   * Method to execute ICS VO
   * @param rootCsGuid
   * @param csGuid
   * @param rqsGuid
   * @param icsTargetViolsVO
   */
  public void executeICSTargetViolsVO (Raw rootCsGuid,
                                       Raw csGuid,
                                       Raw rqsGuid,
                                       Raw targetGuid,
                                       String rootTargetType,
                                       String rootTargetName,
                                       String icsTargetViolsVO,
                                       oracle.jbo.domain.Number severity
                                       )
  {
    // Unlike the popup methods above, this one casts so it can use the typed setters of
    // ICSTargetViolsVOImpl. The name passed in must therefore belong to an instance of that class,
    // such as ICSTargetViolsVO1, or the cast throws ClassCastException.
    ICSTargetViolsVOImpl icsvo =
      (ICSTargetViolsVOImpl)this.findViewObject(icsTargetViolsVO);
    // All seven values are set on every call, so each one reflects this call's arguments and none
    // is left over from an earlier query.
    icsvo.setrootCsGuid(rootCsGuid);
    icsvo.setcsGuid(csGuid);
    icsvo.setrqsGuid(rqsGuid);
    icsvo.settargetGuid(targetGuid);
    icsvo.setrootTargetType(rootTargetType);
    icsvo.setrootTargetName(rootTargetName);
    // severity has the type oracle.jbo.domain.Number, the ADF numeric domain type written out in
    // full because it is not imported, not java.lang.Number.
    icsvo.setseverity(severity);
    // The query runs only after all seven setters, so no partial set of bind values reaches the
    // database.
    icsvo.executeQuery();
    icsvo.first();
  }

  /**
   * Method to execute IVTY VO for popup for Summary of target for IC table,
   * @param csGuid
   * @param rqsGuid
   * @param targetGuid
   * @param rootTargetType
   * @param rootTargetName
   * @param popupTargetViolsVO
   * @param severity
   */
  public void executePopupViolsByTgtInCSVO (Raw csGuid,
                                            Raw rqsGuid,
                                            Raw targetGuid,
                                            String rootTargetType,
                                            String rootTargetName,
                                            String popupTargetViolsVO,
                                            oracle.jbo.domain.Number severity
                                            )
  {
    // Follows the same pattern as executeICSTargetViolsVO, minus rootCsGuid: the cast to
    // PopupViolsByTargetInCSVOImpl and then six typed bind values. The name must therefore belong
    // to an instance of that class, such as PopupViolsByTargetInCSVO1.
    PopupViolsByTargetInCSVOImpl popupVO =
      (PopupViolsByTargetInCSVOImpl)this.findViewObject(popupTargetViolsVO);
    popupVO.setcsGuid(csGuid);
    popupVO.setrqsGuid(rqsGuid);
    popupVO.settargetGuid(targetGuid);
    popupVO.setrootTargetType(rootTargetType);
    popupVO.setrootTargetName(rootTargetName);
    popupVO.setseverity(severity);
    popupVO.executeQuery();
    popupVO.first();
  }

  /**
   * The plural "Viols" methods serve the instances whose classes come from the group view package,
   * such as PopupCsCritViolsVO1. They bind rootCsGuid exactly as the singular methods above do for
   * the console view instances.
   */
  public void executePopupCsCritViolsVO (Raw rootCsGuid,
                                          String popupCsCritViolsVO)
   {
     ViewObject popupCsCritVO = this.findViewObject(popupCsCritViolsVO);
     popupCsCritVO.setNamedWhereClauseParam("rootCsGuid", rootCsGuid);
     popupCsCritVO.executeQuery();
     popupCsCritVO.first();
   }


   public void executePopupCsWarnViolsVO (Raw rootCsGuid,
                                          String popupCsWarnViolsVO)
   {
     // The local variable is named popupCsCritVO but holds whichever instance the caller names;
     // the variable name has no effect on the result.
     ViewObject popupCsCritVO = this.findViewObject(popupCsWarnViolsVO);
     popupCsCritVO.setNamedWhereClauseParam("rootCsGuid", rootCsGuid);
     popupCsCritVO.executeQuery();
     popupCsCritVO.first();
   }

   public void executePopupCsMWarnViolsVO (Raw rootCsGuid,
                                          String popupCsMWarnViolsVO)
   {
     // Same steps as the two plural methods above, meant for an instance such as
     // PopupCsMWarnViolsVO1.
     ViewObject popupCsCritVO = this.findViewObject(popupCsMWarnViolsVO);
     popupCsCritVO.setNamedWhereClauseParam("rootCsGuid", rootCsGuid);
     popupCsCritVO.executeQuery();
     popupCsCritVO.first();
   }



  /**
   * Container's getter for RuleViolCtxtDefVO1
   */
  public RuleViolCtxtDefVOImpl getRuleViolCtxtDefVO1()
  {
    // No method in this class sets bind values on this instance or queries it; the getter returns
    // the instance in whatever state it is in.
    return (RuleViolCtxtDefVOImpl)findViewObject("RuleViolCtxtDefVO1");
  }

  /**
   * Container's getter for PopupRuleViolCtxtVO1
   */
  public PopupRuleViolCtxtVOImpl getPopupRuleViolCtxtVO1()
  {
    // Like RuleViolCtxtDefVO1, this instance has no matching execute method here.
    return (PopupRuleViolCtxtVOImpl)findViewObject("PopupRuleViolCtxtVO1");
  }

  /**
   * Container's getter for IncidentTable1
   */
  public IncidentTableVOImpl getIncidentTable1()
  {
    // The instance name IncidentTable1 has no "VO" suffix, unlike the other lookups, and the
    // string must match it exactly.
    return (IncidentTableVOImpl)findViewObject("IncidentTable1");
  }

  /**
   * Container's getter for PopupCsgTargetEvalVO1
   */
  public PopupCsgTargetEvalVOImpl getPopupCsgTargetEvalVO1()
  {
    // One of the evaluation popup instances; none of them has an execute method in this class.
    return (PopupCsgTargetEvalVOImpl)findViewObject("PopupCsgTargetEvalVO1");
  }

  /**
   * Container's getter for PopupCsTargetEvalVO1
   */
  public PopupCsTargetEvalVOImpl getPopupCsTargetEvalVO1()
  {
    return (PopupCsTargetEvalVOImpl)findViewObject("PopupCsTargetEvalVO1");
  }

  /**
   * Container's getter for PopupCsEvalVO1
   */
  public PopupCsEvalVOImpl getPopupCsEvalVO1()
  {
    return (PopupCsEvalVOImpl)findViewObject("PopupCsEvalVO1");
  }

  /**
   * Container's getter for PopupTargetCsCritViolVO1
   */
  public PopupTargetCsCritViolVOImpl getPopupTargetCsCritViolVO1()
  {
    return (PopupTargetCsCritViolVOImpl)findViewObject("PopupTargetCsCritViolVO1");
  }

  /**
   * Container's getter for ICSTargetViolsVO1
   */
  public ICSTargetViolsVOImpl getICSTargetViolsVO1()
  {
    // Returns the instance that executeICSTargetViolsVO refreshes when it is called with the name
    // "ICSTargetViolsVO1", including that call's bind values and current row.
    return (ICSTargetViolsVOImpl)findViewObject("ICSTargetViolsVO1");
  }

  /**
   * Container's getter for PopupViolsByTargetInCSVO1
   */
  public PopupViolsByTargetInCSVOImpl getPopupViolsByTargetInCSVO1()
  {
    // The instance that executePopupViolsByTgtInCSVO refreshes when it is given the name
    // "PopupViolsByTargetInCSVO1".
    return (PopupViolsByTargetInCSVOImpl)findViewObject("PopupViolsByTargetInCSVO1");
  }

  /**
   * Container's getter for PopupTargetCsWarnViolVO1
   */
  public PopupTargetCsWarnViolVOImpl getPopupTargetCsWarnViolVO1()
  {
    return (PopupTargetCsWarnViolVOImpl)findViewObject("PopupTargetCsWarnViolVO1");
  }

  /**
   * Container's getter for PopupTargetCsMWarnViolVO1
   */
  public PopupTargetCsMWarnViolVOImpl getPopupTargetCsMWarnViolVO1()
  {
    return (PopupTargetCsMWarnViolVOImpl)findViewObject("PopupTargetCsMWarnViolVO1");
  }

  /**
   * Container's getter for PopupCsCritViolsVO1
   */
  public PopupCsCritViolsVOImpl getPopupCsCritViolsVO1()
  {
    // Can be refreshed through executePopupCsCritViolsVO by passing "PopupCsCritViolsVO1".
    return (PopupCsCritViolsVOImpl)findViewObject("PopupCsCritViolsVO1");
  }

  /**
   * Container's getter for PopupCsWarnViolsVO1
   */
  public PopupCsWarnViolsVOImpl getPopupCsWarnViolsVO1()
  {
    return (PopupCsWarnViolsVOImpl)findViewObject("PopupCsWarnViolsVO1");
  }

  /**
   * Container's getter for PopupCsMWarnViolsVO1
   */
  public PopupCsMWarnViolsVOImpl getPopupCsMWarnViolsVO1()
  {
    return (PopupCsMWarnViolsVOImpl)findViewObject("PopupCsMWarnViolsVO1");
  }

  /**
   * Container's getter for PopupCsCritViolVO1
   */
  public PopupCsCritViolVOImpl getPopupCsCritViolVO1()
  {
    // Can be refreshed through executePopupCsCritViolVO by passing "PopupCsCritViolVO1"; it is a
    // separate instance from the plural PopupCsCritViolsVO1.
    return (PopupCsCritViolVOImpl)findViewObject("PopupCsCritViolVO1");
  }

  /**
   * Container's getter for PopupCsWarnViolVO1
   */
  public PopupCsWarnViolVOImpl getPopupCsWarnViolVO1()
  {
    return (PopupCsWarnViolVOImpl)findViewObject("PopupCsWarnViolVO1");
  }

  /**
   * Container's getter for PopupCsMWarnViolVO1
   */
  public PopupCsMWarnViolVOImpl getPopupCsMWarnViolVO1()
  {
    return (PopupCsMWarnViolVOImpl)findViewObject("PopupCsMWarnViolVO1");
  }

  /**
   * Container's getter for PopupCsgCritViolVO1
   */
  public PopupCsgCritViolVOImpl getPopupCsgCritViolVO1()
  {
    // Pairs with executePopupCsgCritViolVO, which binds csgGuid on the instance it is given.
    return (PopupCsgCritViolVOImpl)findViewObject("PopupCsgCritViolVO1");
  }

  /**
   * Container's getter for PopupCsgWarnViolVO1
   */
  public PopupCsgWarnViolVOImpl getPopupCsgWarnViolVO1()
  {
    return (PopupCsgWarnViolVOImpl)findViewObject("PopupCsgWarnViolVO1");
  }

  /**
   * Container's getter for PopupCsgMWarnViolVO1
   */
  public PopupCsgMWarnViolVOImpl getPopupCsgMWarnViolVO1()
  {
    return (PopupCsgMWarnViolVOImpl)findViewObject("PopupCsgMWarnViolVO1");
  }


  /**
   * Container's getter for MgmtTargetTypeVO1
   */
  public MgmtTargetTypeVOImpl getMgmtTargetTypeVO1()
  {
    // Last getter; MgmtTargetTypeVO1 is only looked up and cast, and no method here changes its
    // bind values.
    return (MgmtTargetTypeVOImpl)findViewObject("MgmtTargetTypeVO1");
  }







}
