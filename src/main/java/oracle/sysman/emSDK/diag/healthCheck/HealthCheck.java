/*
 * Runs health checks as diagnostic dumps. executeDump builds a run context from the subclass's
 * parameters and validates it against the parameters declared through defineParameter. It then
 * passes a result object to the subclass's executeHealthCheck and hands the context and result to
 * overridable persistence hooks, which do nothing here. Finally it writes a text report of run
 * information, inputs, findings and recommendations, localized through the EMDiagDump bundle where
 * possible with plain descriptions as fallback. Parameters must be declared before executeDump,
 * because validation reads the two descriptor maps.
 */
package oracle.sysman.emSDK.diag.healthCheck;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dfw.common.ArgumentDescriptorMap;
import oracle.dfw.common.ArgumentMap;
import oracle.dfw.common.ArgumentType;
import oracle.dfw.common.DiagnosticsCategory;
import oracle.dfw.dump.DumpContext;
import oracle.dfw.dump.DumpExecutionException;
import oracle.dfw.dump.DumpResult;
import oracle.dfw.dump.DumpWriter;
import oracle.dfw.dump.DumpWriterException;
import oracle.dfw.impl.common.ArgumentDescriptorMapImpl;
import oracle.sysman.diag.healthCheck.HealthCheckMsg;
import oracle.sysman.emSDK.diag.dump.EMDiagDump;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckConstants;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckExecutionException;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckFinding;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckRecommendation;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.InvalidHealthCheckContextException;
import oracle.sysman.emSDK.util.logging.Logger;

public abstract class HealthCheck extends EMDiagDump
  implements HealthCheckConstants
{
  public abstract String getNameNlsId();

  public abstract HealthCheckConstants.HealthCheckClass getHealthCheckClass();

  public abstract boolean getIsCheckInternal();

  public abstract void addParameterToContext(HealthCheckContext paramHealthCheckContext);

  public abstract void setParameterValues(HashMap paramHashMap);

  /**
   * Joins owner and dump name with a dot; with the default owner "EMDiag" and a name "X" the
   * result is "EMDiag.X". This string names the run context and appears in log messages.
   */
  public String getFullHealthCheckName()
  {
    return getOwner() + "." + getName();
  }

  public final ArgumentDescriptorMap getMandatoryParameters()
  {
    return this.m_mandatoryParameters;
  }

  public final ArgumentDescriptorMap getOptionalParameters() {
    return this.m_optionalParameters;
  }

  /**
   * A declaration with a null or empty name, a null type, or a null or empty description is
   * silently dropped. Any other declaration goes into the mandatory or the optional map, depending
   * on isRequired.
   */
  public final void defineParameter(String name, ArgumentType type, boolean isRequired, String desc)
  {
    if ((name == null) || (name.length() == 0) || (type == null) || (desc == null) || (desc.length() == 0)) {
      return;
    }
    if (isRequired)
      this.m_mandatoryParameters.put(name, type, desc);
    else
      this.m_optionalParameters.put(name, type, desc);
  }

  /**
   * Steps run in a fixed order: build the context with the dump's incident ID, validate it,
   * persist run info, execute, persist the result, write the report, then clean up. Validation and
   * run-info failures are wrapped in DumpExecutionException before the check runs. An execution
   * failure still records the end time and ERROR status and persists the result before it is
   * rethrown.
   */
  public final DumpResult executeDump(DumpContext context)
    throws DumpWriterException, DumpExecutionException
  {
    this.s_log.entering("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "executeDump");

    HealthCheckContext hcCtx = createHealthCheckContext();
    hcCtx.setIncidentID(context.getIncidentID());
    try
    {
      validateHealthCheckContext(hcCtx);
    } catch (InvalidHealthCheckContextException ex) {
      this.s_log.severe("Failure executing health check : " + getFullHealthCheckName() + " " + ex.getMessage());
      throw new DumpExecutionException("Failure executing health check, invalid health check context", (Throwable)ex);
    }

    try
    {
      persistHealthCheckRunInfo(hcCtx);
    } catch (InvalidHealthCheckContextException ex) {
      this.s_log.severe("Failure executing health check : " + getFullHealthCheckName() + " " + ex.getMessage());
      throw new DumpExecutionException("Failure executing health check, invalid health check context", (Throwable)ex);
    }

    HealthCheckResult hcResult = new HealthCheckResult(hcCtx);
    try
    {
      executeHealthCheck(hcResult);
      // COMPLETED is set only when executeHealthCheck returns normally; the end time for this path
      // is stamped after the try block.
      hcCtx.setHealthCheckStatus("COMPLETED");
    } catch (HealthCheckExecutionException ex) {
      this.s_log.severe("Error executing health check: " + getFullHealthCheckName() + " " + ex.getMessage());
      hcCtx.setHealthCheckEndTime(new Timestamp(System.currentTimeMillis()));
      hcCtx.setHealthCheckStatus("ERROR");
      try {
        persistHealthCheckResult(hcResult);
      } catch (HealthCheckExecutionException exc) {
        throw new DumpExecutionException("failure executing health check", (Throwable)exc);
      }

      throw new DumpExecutionException("failure executing health check", (Throwable)ex);
    }
    // The end time is stamped before persistence, so the persisted result and the report both
    // carry it.
    hcCtx.setHealthCheckEndTime(new Timestamp(System.currentTimeMillis()));

    DumpWriter dw = null;
    try
    {
      persistHealthCheckResult(hcResult);
    } catch (HealthCheckExecutionException exp) {
      throw new DumpExecutionException("failure executing health check", (Throwable)exp);
    }
    // If writing the report fails, cleanup still runs before the wrapped exception is thrown.
    try {
      dw = createDumpFile(context, hcResult);
    } catch (DumpWriterException ex) {
      this.s_log.severe("failure writing health check to ADR " + ex.getMessage());
      cleanup();
      throw new DumpExecutionException("failure writing health check to ADR", (Throwable)ex);
    }
    this.s_log.exiting("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "executeDump");
    cleanup();
    // dw is non-null here, because createDumpFile either returns a writer or throws.
    return dw.getDumpResult();
  }

  /**
   * Hook called after the report is written, and also after writing it fails; does nothing by
   * default.
   */
  public void cleanup()
  {
  }

  /**
   * Hook that lets subclasses add per-finding lines to the report; it is called after the
   * finding's recommendations and writes nothing by default.
   */
  public void dumpFindingDetail(DumpWriter dw, HealthCheckFinding hcFinding)
  {
  }

  /**
   * Writes three sections: basic run information, input parameters, and numbered findings, each
   * followed by its recommendations. Labels and headings are fixed English text. Only the check
   * name, parameter names, finding texts, damage texts and recommendation texts go through the
   * bundle.
   */
  private DumpWriter createDumpFile(DumpContext context, HealthCheckResult hcResult)
    throws DumpWriterException {
    this.s_log.entering("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "createDumpFile");
    HealthCheckContext hcCtx = hcResult.getHealthCheckContext();

    // When no bundle loads, the raw NLS id is printed as the check name.
    String hcName = getNameNlsId();
    ResourceBundle rb = getResourceBundle(Locale.getDefault());
    if (rb != null) {
      hcName = rb.getString(getNameNlsId());
    }

    DumpWriter dw = new DumpWriter(context);
    this.s_log.info("Run Basic Info: " + hcCtx.toString());
    dw.dumpln("Basic Run Information");
    dw.dumpln("______________________");
    dw.dumpln("Run Name                :" + hcCtx.getHealthCheckRunName());
    dw.dumpln("Check Name              :" + hcName);
    dw.dumpln("Mode                    :" + hcCtx.getHealthCheckRunMode());
    dw.dumpln("Status                  :" + hcCtx.getHealthCheckStatus());
    dw.dumpln("Start Time              :" + formatDateColumns(hcCtx.getHealthCheckStartTime()));
    dw.dumpln("End Time                :" + formatDateColumns(hcCtx.getHealthCheckEndTime()));
    dw.dumpln("Source Incident Id      :" + hcCtx.getIncidentID());
    dw.dumpln();
    dw.dumpln();
    dw.dumpln("Input parameters for the Run");
    dw.dumpln("______________________________");

    ArgumentMap arguments = hcCtx.getParameters();

    // Each parameter name is printed in localized form when the bundle has an entry for it. A
    // missing entry is logged and the raw name is kept.
    Enumeration e = arguments.enumerateKeys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      String arg = arguments.getString(key);
      if (rb != null) {
        try {
          key = rb.getString(key);
        } catch (MissingResourceException ex) {
          this.s_log.warning("Caught Exception retrieving parameter name from resource bundle " + ex.getMessage());
        }
      }
      dw.dumpln(key + "                            : " + arg);
    }

    dw.dumpln();
    dw.dumpln();
    dw.dumpln("Run Findings and Recommendations");
    dw.dumpln("_________________________________");
    this.s_log.info("Run findings and recommendations");

    ArrayList findings = hcResult.getHealthCheckFindings();
    // Findings are numbered from 1, in list order.
    int i = 1;
    for (Iterator findingIt = findings.iterator(); findingIt.hasNext(); ) { Object finding = findingIt.next();
      HealthCheckFinding curFinding = (HealthCheckFinding)finding;
      dw.dumpln("Finding " + i++);
      dw.dumpln("________");
      String findingName = curFinding.getFindingDesc();
      this.s_log.info("Run findings: " + findingName);
      if (rb != null) {
        try {
          String fKey = curFinding.getFindingDescID();
          HashMap args = curFinding.getArguments();
          // A finding is localized only when it has arguments. Without arguments, or when no
          // bundle is loaded, its plain description is printed.
          if ((args != null) && (!args.isEmpty()))
          {
            Object[] arg = new Object[args.size()];
            Iterator it = args.entrySet().iterator();
            while (it.hasNext()) {
              Map.Entry pairs = (Map.Entry)it.next();
              // Argument keys are 1-based positions: {1="db1", 2="h1"} fills arg[0] and arg[1],
              // which are placeholders {0} and {1}. A key outside 1..size, or a key that is not an
              // Integer, throws, and the catch below falls back to the plain description.
              arg[((Integer)pairs.getKey() - 1)] = ((String)pairs.getValue());
            }
            // If the bundle lacks fKey, getMessage returns fKey itself instead of throwing, so the
            // id is what gets printed.
            findingName = getMessage(Locale.getDefault(), fKey, arg);
          }
        } catch (Exception ex) {
          findingName = curFinding.getFindingDesc();
          this.s_log.warning("Caught Exception retrieving desc from resource bundle " + ex.getMessage());
        }
      }

      dw.dumpln("Finding Description  :" + findingName);
      dw.dumpln("Type                 :" + curFinding.getFindingType());
      dw.dumpln("Priority             :" + curFinding.getPriority());
      dw.dumpln("Class                :" + curFinding.getFindingClassString());
      dw.dumpln("Time Detected        :" + formatDateColumns(curFinding.getCreationTime()));
      // Damage text comes from the bundle when one is loaded and an id is set; if that text is
      // null or blank, the finding's plain damage description is used. A missing bundle entry
      // returns the id, which is not blank, so the id is printed.
      String damageDesc = "";
      try {
        if ((rb != null) && (curFinding.getDamageDescID() != null))
        {
          damageDesc = getMessage(Locale.getDefault(), curFinding.getDamageDescID());
        }
      } catch (Exception ex) {
        this.s_log.warning("Caught Exception retrieving damage desc from resource bundle " + ex.getMessage());
      }
      if ((damageDesc == null) || (damageDesc.trim().equals(""))) {
        damageDesc = curFinding.getDamageDesc();
      }
      dw.dumpln("Damage Description   :" + damageDesc);
      dw.dumpln();
      ArrayList recs = curFinding.getRecommendations();
      // A null recommendation list prints no recommendation blocks.
      if (recs != null)
      {
        for (Iterator recIt = recs.iterator(); recIt.hasNext(); ) { Object rec = recIt.next();
          HealthCheckRecommendation curRec = (HealthCheckRecommendation)rec;
          dw.dumpln("         Recommendation");
          dw.dumpln("         _______________");
          // Unlike a finding, a recommendation starts from its id and is looked up even when it
          // has no arguments; when no bundle is loaded, the id itself is printed.
          String recName = curRec.getRecommendationDescID();

          if (rb != null) {
            try {
              HashMap args = curRec.getArguments();
              if ((args != null) && (!args.isEmpty()))
              {
                Object[] arg = new Object[args.size()];
                Iterator it = args.entrySet().iterator();
                while (it.hasNext()) {
                  Map.Entry pairs = (Map.Entry)it.next();
                  // Uses the same 1-based argument mapping as findings; a bad key falls back to
                  // the recommendation's plain description.
                  arg[((Integer)pairs.getKey() - 1)] = ((String)pairs.getValue());
                }
                recName = getMessage(Locale.getDefault(), recName, arg);
              }
              else {
                recName = getMessage(Locale.getDefault(), recName);
              }
            } catch (Exception ex) {
              recName = curRec.getRecommendationDesc();
              this.s_log.warning("Caught Exception retrieving recommendation desc from resource bundle " + ex.getMessage());
            }
          }

          dw.dumpln("         Recommendation Name         :" + recName);
          dw.dumpln("         Time Detected               :" + formatDateColumns(curRec.getCreationTime()));
          dw.dumpln("         Rank                        :" + curRec.getRank());
          dw.dumpln();
        }
      }
      // Subclass detail is written after all of this finding's recommendations.
      dumpFindingDetail(dw, curFinding);
      dw.dumpln();
      dw.dumpln();
    }

    this.s_log.exiting("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "createDumpFile");
    return dw;
  }

  /**
   * Formats with a medium date style and a long time style in the default locale. A null timestamp
   * returns null, which the report prints as "null", and any formatting failure falls back to
   * Timestamp.toString.
   */
  private String formatDateColumns(Timestamp theDate)
  {
    if (theDate == null) {
      return null;
    }
    Calendar cal = new GregorianCalendar();
    String formattedDate;
    try {
      cal.setTime(theDate);
      formattedDate = getNLSDateFormat().format(cal.getTime());
    } catch (Exception e) {
      formattedDate = theDate.toString();
    }
    return formattedDate;
  }

  private DateFormat getNLSDateFormat()
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, Locale.getDefault());
  }

  public abstract void executeHealthCheck(HealthCheckResult paramHealthCheckResult) throws HealthCheckExecutionException;

  /**
   * Names the context after the full check name, lets the subclass add its parameters, and marks
   * every run created here as REACTIVE.
   */
  private HealthCheckContext createHealthCheckContext()
  {
    HealthCheckContext hcCtx = HealthCheckContext.createHealthCheckContext(getFullHealthCheckName());
    addParameterToContext(hcCtx);
    hcCtx.setHealthCheckRunMode(HealthCheckConstants.RunMode.REACTIVE);
    return hcCtx;
  }

  /**
   * Checks the context's parameters against the declared mandatory and optional maps. Names in the
   * returned ignored list are only logged at info level and do not stop the run.
   */
  public void validateHealthCheckContext(HealthCheckContext hcContext) throws InvalidHealthCheckContextException {
    List ignoredArgs = hcContext.validateHealthCheckParameters(getMandatoryParameters(), getOptionalParameters());

    for (Iterator ignoredIt = ignoredArgs.iterator(); ignoredIt.hasNext(); ) { Object curIgnoredArg = ignoredIt.next();

      String argName = (String)curIgnoredArg;
      this.s_log.info("Ignoring Health Check argument : hcName " + getFullHealthCheckName() + " : argument name " + argName);
    }
  }

  /**
   * Persistence hook called once per run with the final result, including after a failed
   * execution; does nothing by default. If it throws, executeDump is aborted.
   */
  public void persistHealthCheckResult(HealthCheckResult hcResult)
    throws HealthCheckExecutionException
  {
  }

  /**
   * Called after validation and before executeHealthCheck; if it throws
   * InvalidHealthCheckContextException, the run stops before the check executes.
   */
  public void persistHealthCheckRunInfo(HealthCheckContext hcContext)
    throws InvalidHealthCheckContextException
  {
  }

  public String toString()
  {
    return "[health check owner=" + getOwner() + " : health check name=" + getName() + "]"; }

  /**
   * Every health check reports under the OTHER diagnostics category only.
   */
  public EnumSet<DiagnosticsCategory> getDumpCategories() {
    return EnumSet.of(DiagnosticsCategory.OTHER);
  }

  private static final String HEALTH_CHECK_MESSAGES = HealthCheckMsg.class.getName();
  private final Logger s_log = Logger.getLogger(HealthCheck.class.getName());
  /**
   * Descriptor maps are filled by defineParameter and read by validateHealthCheckContext through
   * the public getters.
   */
  private ArgumentDescriptorMapImpl m_mandatoryParameters = new ArgumentDescriptorMapImpl();

  private ArgumentDescriptorMapImpl m_optionalParameters = new ArgumentDescriptorMapImpl();
}
