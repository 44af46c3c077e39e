/*
 * Runs a diagnostic health check as an incident dump and writes its report through a DumpWriter.
 * Subclasses declare their parameters with defineParameter, fill the context in
 * addParameterToContext and produce findings in executeHealthCheck. executeDump drives a fixed
 * sequence: build the context, validate it, persist the run info, run the check, persist the
 * result and write the report. Status and end time are recorded on the HealthCheckContext, and the
 * HealthCheckResult carries that context into the report. Report text is localized through the
 * subclass's resource bundle where one is returned, and finding, damage and recommendation
 * descriptions fall back to plain text when a lookup fails.
 */
package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dfw.common.ArgumentDescriptorMap;
import oracle.dfw.common.ArgumentMap;
import oracle.dfw.common.ArgumentType;
import oracle.dfw.common.DiagnosticsCategory;
import oracle.dfw.dump.ComponentDiagnosticDump;
import oracle.dfw.dump.DumpContext;
import oracle.dfw.dump.DumpExecutionException;
import oracle.dfw.dump.DumpResult;
import oracle.dfw.dump.DumpWriter;
import oracle.dfw.dump.DumpWriterException;
import oracle.dfw.impl.common.ArgumentDescriptorMapImpl;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.res.HealthCheckMsg;
import oracle.sysman.emSDK.util.logging.Logger;

@Deprecated
public abstract class HealthCheck extends ComponentDiagnosticDump implements HealthCheckConstants {

	/**
	 * Created per instance in the constructor under the HealthCheck class name, so every subclass
	 * logs through that same logger name.
	 */
	private final Logger s_log;
	private static final String HEALTH_CHECK_MESSAGES = HealthCheckMsg.class.getName();
	/**
	 * Parameter descriptors filled by defineParameter and handed to validateHealthCheckParameters;
	 * required names go here and the rest go into m_optionalParameters.
	 */
	private ArgumentDescriptorMapImpl m_mandatoryParameters;
	private ArgumentDescriptorMapImpl m_optionalParameters;

	public abstract String getNameNlsId();

	public abstract String getDescNlsId();

	abstract public HealthCheckClass getHealthCheckClass();

	public abstract boolean getIsCheckInternal();

	public abstract ResourceBundle getResourceBundle(Locale locale);

	abstract public void addParameterToContext(HealthCheckContext hcContext);

	abstract public void setParameterValues(HashMap parameterValues);

	public HealthCheck() {
		s_log = Logger.getLogger(HealthCheck.class.getName());
		m_mandatoryParameters = new ArgumentDescriptorMapImpl();
		m_optionalParameters = new ArgumentDescriptorMapImpl();
	}

	/**
	 * Owner and name joined by a dot; used as the context name and in every failure log.
	 */
	public String getFullHealthCheckName() {
		return getOwner() + "." + getName();
	}

	public final ArgumentDescriptorMap getMandatoryParameters() {
		return m_mandatoryParameters;
	}

	public final ArgumentDescriptorMap getOptionalParameters() {
		return m_optionalParameters;
	}

	/**
	 * Resolved through this class's getMessage, so the result is null when the subclass returns no
	 * bundle or the key is absent, unlike EMDiagDump, which falls back to the key.
	 */
	public final String getDumpDescription() {
		return getMessage(getDescNlsId());
	}

	public final String getDumpDescription(Locale locale) {
		return getMessage(locale, getDescNlsId());
	}

	/**
	 * Silently ignores a call with a null type or a null or empty name or description, so nothing
	 * is declared for it.
	 */
	public final void defineParameter(String name, ArgumentType type, boolean isRequired, String desc) {
		if (name == null || name.length() == 0 || type == null || desc == null || desc.length() == 0)
			return;
		if (isRequired) {
			m_mandatoryParameters.put(name, type, desc);
		} else {
			m_optionalParameters.put(name, type, desc);
		}
	}

	/**
	 * The steps must stay in this order: the context is built and validated, run info is persisted
	 * before the check runs, the result is persisted after status and end time are set, and only
	 * then is the report written. Every failure is rethrown as DumpExecutionException with the
	 * underlying exception as its cause.
	 */
	@Override
	public final DumpResult executeDump(DumpContext context) throws DumpWriterException, DumpExecutionException {
		s_log.entering("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "executeDump");
		// Build a context for the health check to run in and
		// give that to the health check
		HealthCheckContext hcCtx = createHealthCheckContext();
		// Get the incident id from the context, might be null
		hcCtx.setIncidentID(context.getIncidentID());
		try {
			// Names returned by validateHealthCheckParameters are only logged as ignored; an
			// InvalidHealthCheckContextException here aborts the run before anything is persisted.
			validateHealthCheckContext(hcCtx);
		} catch (InvalidHealthCheckContextException ex) {
			s_log.severe(
					(new StringBuilder("Failure executing health check : ")).append(getFullHealthCheckName()).append(
							" ").append(ex.getMessage()).toString());
			throw new DumpExecutionException("Failure executing health check, invalid health check context", ex);
		}
		// Record the run information before executing the check
		try {
			// The default persistHealthCheckRunInfo does nothing; a subclass override that stores
			// the run can reject it here, which also aborts before the check executes.
			persistHealthCheckRunInfo(hcCtx);
		} catch (InvalidHealthCheckContextException ex) {
			s_log.severe(
					(new StringBuilder("Failure executing health check : ")).append(getFullHealthCheckName()).append(
							" ").append(ex.getMessage()).toString());
			throw new DumpExecutionException("Failure executing health check, invalid health check context", ex);
		}
		HealthCheckResult hcResult = new HealthCheckResult(hcCtx);
		try {
			executeHealthCheck(hcResult);
			// Status is set only after executeHealthCheck returns normally; the end time is set
			// below.
			hcCtx.setHealthCheckStatus("COMPLETED");
		} catch (HealthCheckExecutionException ex) {
			s_log.severe((new StringBuilder("Error executing health check: ")).append(getFullHealthCheckName())
					.append(" ").append(ex.getMessage()).toString());
			// On a check failure, the end time and ERROR status are recorded and the partial
			// result is still persisted before the failure is rethrown; a persistence failure here
			// replaces the original exception.
			hcCtx.setHealthCheckEndTime(new Timestamp(System.currentTimeMillis()));
			hcCtx.setHealthCheckStatus("ERROR");
			try {
				persistHealthCheckResult(hcResult);
			} catch (HealthCheckExecutionException exc) {
				throw new DumpExecutionException("failure executing health check", exc);
			}
			throw new DumpExecutionException("failure executing health check", ex);
		}
		hcCtx.setHealthCheckEndTime(new Timestamp(System.currentTimeMillis()));
		DumpWriter dw = null;
		try {
			persistHealthCheckResult(hcResult);
		} catch (HealthCheckExecutionException exp) {
			throw new DumpExecutionException("failure executing health check", exp);
		}
		try {
			// The report is written after persistence, so a write failure leaves the persisted
			// result in place; cleanup runs on this path and also after a successful write.
			dw = createDumpFile(context, hcResult);
		} catch (DumpWriterException ex) {
			s_log.severe((new StringBuilder("failure writing health check to ADR ")).append(ex.getMessage())
					.toString());
			cleanup();
			throw new DumpExecutionException("failure writing health check to ADR", ex);
		}
		s_log.exiting("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "executeDump");
		cleanup();
		return dw.getDumpResult();
	}

	public void cleanup() {
	}

	public void dumpFindingDetail(DumpWriter dw, HealthCheckFinding hcFinding) {
	}

	/**
	 * Writes three sections in order: basic run information, input parameters and then, for each
	 * finding, its details followed by its recommendations and whatever dumpFindingDetail adds.
	 */
	private DumpWriter createDumpFile(DumpContext context, HealthCheckResult hcResult) throws DumpWriterException {
		s_log.entering("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "createDumpFile");
		HealthCheckContext hcCtx = hcResult.getHealthCheckContext();
		String hcName = getNameNlsId();
		// A null bundle leaves every label and each finding, damage and recommendation text in its
		// unlocalized form.
		ResourceBundle rb = getResourceBundle(Locale.getDefault());
		if (rb != null)
			hcName = rb.getString(getNameNlsId());
		DumpWriter dw = new DumpWriter(context);
		s_log.info((new StringBuilder("Run Basic Info: ")).append(hcCtx.toString()).toString());
		dw.dumpln("Basic Run Information");
		dw.dumpln("______________________");
		dw.dumpln((new StringBuilder("Run Name                :")).append(hcCtx.getHealthCheckRunName()).toString());
		dw.dumpln((new StringBuilder("Check Name              :")).append(hcName).toString());
		dw.dumpln((new StringBuilder("Mode                    :")).append(hcCtx.getHealthCheckRunMode()).toString());
		dw.dumpln((new StringBuilder("Status                  :")).append(hcCtx.getHealthCheckStatus()).toString());
		dw.dumpln((new StringBuilder("Start Time              :"))
				.append(formatDateColumns(hcCtx.getHealthCheckStartTime())).toString());
		dw.dumpln((new StringBuilder("End Time                :"))
				.append(formatDateColumns(hcCtx.getHealthCheckEndTime())).toString());
		dw.dumpln((new StringBuilder("Source Incident Id      :")).append(hcCtx.getIncidentID()).toString());
		dw.dumpln();
		dw.dumpln();
		dw.dumpln("Input parameters for the Run");
		dw.dumpln("______________________________");
		ArgumentMap arguments = hcCtx.getParameters();
		for (Enumeration e = arguments.enumerateKeys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			String arg = arguments.getString(key);
			if (rb != null)
				try {
					// A parameter name missing from the bundle is logged and printed as the raw
					// key.
					key = rb.getString(key);
				} catch (MissingResourceException ex) {
					s_log.warning((new StringBuilder("Caught Exception retrieving parameter name from resource bundle "))
							.append(ex.getMessage()).toString());
				}
			dw.dumpln((new StringBuilder(String.valueOf(key))).append("                            : ").append(arg)
					.toString());
		}

		dw.dumpln();
		dw.dumpln();
		dw.dumpln("Run Findings and Recommendations");
		dw.dumpln("_________________________________");
		s_log.info("Run findings and recommendations");
		ArrayList findings = hcResult.getHealthCheckFindings();
		int i = 1;
		String findingName;
		String damageDesc;
		HealthCheckFinding curFinding;
		for (Iterator iterator = findings.iterator(); iterator.hasNext();) {
			curFinding = (HealthCheckFinding) iterator.next();
			// Findings are numbered from 1 in the order getHealthCheckFindings returns them.
			dw.dumpln((new StringBuilder("Finding ")).append(i++).toString());
			dw.dumpln("________");
			findingName = curFinding.getFindingDesc();
			s_log.info((new StringBuilder("Run findings: ")).append(findingName).toString());
			if (rb != null)
				try {
					String fKey = curFinding.getFindingDescID();
					HashMap args = curFinding.getArguments();
					// Only a finding with arguments is localized; otherwise the plain description
					// read above is printed.
					if (args != null && !args.isEmpty()) {
						// Argument keys are 1-based positions: a map of 1 to db1 and 2 to 42 fills
						// arg[0] with db1 and arg[1] with 42 for placeholders {0} and {1}. A key
						// outside 1 to size throws, and the catch below turns that into the plain
						// finding description.
						Object arg[] = new Object[args.size()];
						for (Iterator it = args.entrySet().iterator(); it.hasNext();) {
							Map.Entry pairs = (Map.Entry) it.next();
							arg[((Integer) pairs.getKey()).intValue() - 1] = (String) pairs.getValue();
						}

						findingName = getMessage(Locale.getDefault(), fKey, arg);
						// getMessage returns null for a missing key or a bad pattern, which falls
						// back to the plain description.
						if (findingName == null)
							findingName = curFinding.getFindingDesc();
					}
				} catch (Exception ex) {
					findingName = curFinding.getFindingDesc();
					s_log.warning((new StringBuilder("Caught Exception retrieving desc from resource bundle "))
							.append(ex.getMessage()).toString());
				}
			dw.dumpln((new StringBuilder("Finding Description  :")).append(findingName).toString());
			dw.dumpln((new StringBuilder("Type                 :")).append(curFinding.getFindingType()).toString());
			dw.dumpln((new StringBuilder("Priority             :")).append(curFinding.getPriority()).toString());
			dw.dumpln((new StringBuilder("Class                :")).append(curFinding.getFindingClassString())
					.toString());
			dw.dumpln((new StringBuilder("Time Detected        :")).append(
					formatDateColumns(curFinding.getCreationTime())).toString());
			damageDesc = "";
			try {
				// The damage text is localized only when there is both a bundle and an ID; a null
				// or blank result, including one from a missing key, falls back to the plain
				// damage description.
				if (rb != null && curFinding.getDamageDescID() != null)
					damageDesc = getMessage(Locale.getDefault(), curFinding.getDamageDescID());
			} catch (Exception ex) {
				s_log.warning((new StringBuilder(
						"Caught Exception retrieving damage desc from resource bundle "))
						.append(ex.getMessage()).toString());
			}
			if (damageDesc == null || damageDesc.trim().equals(""))
				damageDesc = curFinding.getDamageDesc();
			dw.dumpln((new StringBuilder("Damage Description   :")).append(damageDesc).toString());
			dw.dumpln();
			ArrayList recs = curFinding.getRecommendations();
			if (recs != null)
				for (Iterator recIterator = recs.iterator(); recIterator.hasNext();) {
					HealthCheckRecommendation curRec = (HealthCheckRecommendation) recIterator.next();
					dw.dumpln("         Recommendation");
					dw.dumpln("         _______________");
					String recName = curRec.getRecommendationDescID();
					// Recommendation text is localized the same way as findings, with 1-based
					// argument positions, and falls back to the plain recommendation description
					// when the lookup returns null or throws.
					if (rb != null)
						try {
							HashMap args = curRec.getArguments();
							if (args != null && !args.isEmpty()) {
								Object arg[] = new Object[args.size()];
								for (Iterator it = args.entrySet().iterator(); it.hasNext();) {
									Map.Entry pairs = (Map.Entry) it.next();
									arg[((Integer) pairs.getKey()).intValue() - 1] = (String) pairs.getValue();
								}

								recName = getMessage(Locale.getDefault(), recName, arg);
								if (recName == null)
									recName = curRec.getRecommendationDesc();
							}
						} catch (Exception ex) {
							recName = curRec.getRecommendationDesc();
							s_log
									.warning((new StringBuilder(
											"Caught Exception retrieving recommendation desc from resource bundle "))
											.append(ex.getMessage()).toString());
						}
					dw.dumpln((new StringBuilder("         Recommendation Name         :")).append(recName)
							.toString());
					dw.dumpln((new StringBuilder("         Time Detected               :"))
							.append(formatDateColumns(curRec.getCreationTime())).toString());
					dw.dumpln((new StringBuilder("         Rank                        :")).append(
							curRec.getRank()).toString());
					dw.dumpln();
				}

			// Hook for subclasses to append extra lines per finding; the default writes nothing.
			dumpFindingDetail(dw, curFinding);
			dw.dumpln();
			dw.dumpln();
		}

		s_log.exiting("oracle.sysman.emInternalSDK.core.util.diag.healthCheck.HealthCheck", "createDumpFile");
		return dw;
	}

	/**
	 * A null timestamp returns null, which the StringBuilder prints as the word null; any
	 * formatting exception falls back to the timestamp's own toString.
	 */
	private String formatDateColumns(Timestamp theDate) {
		String formattedDate;
		if (theDate == null)
			return null;
		Calendar cal = new GregorianCalendar();
		try {
			cal.setTime(theDate);
			formattedDate = getNLSDateFormat().format(cal.getTime());
		} catch (Exception e) {
			formattedDate = theDate.toString();
		}
		return formattedDate;
	}

	/**
	 * A medium-style date with a long-style time in the JVM default locale, built anew on each
	 * call.
	 */
	private DateFormat getNLSDateFormat() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, Locale.getDefault());
	}

	abstract public void executeHealthCheck(HealthCheckResult healthcheckresult) throws HealthCheckExecutionException;

	/**
	 * Every run built here is marked REACTIVE and receives the subclass's parameters through
	 * addParameterToContext before validation sees them.
	 */
	private HealthCheckContext createHealthCheckContext() {
		HealthCheckContext hcCtx = HealthCheckContext.createHealthCheckContext(getFullHealthCheckName());
		addParameterToContext(hcCtx);
		hcCtx.setHealthCheckRunMode(HealthCheckConstants.RunMode.REACTIVE);
		return hcCtx;
	}

	public void validateHealthCheckContext(HealthCheckContext hcContext) throws InvalidHealthCheckContextException {
		java.util.Set<String> argsToDelete = hcContext
				.validateHealthCheckParameters(getMandatoryParameters(), getOptionalParameters());
		for (String argName : argsToDelete) {
			s_log.info((new StringBuilder("Ignoring Health Check argument : hcName ")).append(
					getFullHealthCheckName()).append(" : argument name ").append(argName).toString());
		}

	}

	/**
	 * Empty by default; a subclass overrides it to store results, and it is called on both the
	 * success path and the error path of executeDump.
	 */
	public void persistHealthCheckResult(HealthCheckResult healthcheckresult) throws HealthCheckExecutionException {
	}

	public void persistHealthCheckRunInfo(HealthCheckContext hcContext) throws InvalidHealthCheckContextException {
	}

	@Override
	public String toString() {
		return (new StringBuilder("[health check owner=")).append(getOwner()).append(" : health check name=").append(
				getName()).append("]").toString();
	}

	/**
	 * Every health check reports under the OTHER category alone.
	 */
	public EnumSet<DiagnosticsCategory> getDumpCategories() {
		return EnumSet.of(DiagnosticsCategory.OTHER);
	}

	/**
	 * Returns null rather than the key when there is no bundle, the key is missing or the pattern
	 * is invalid. MessageFormat is applied only when there are arguments, so "Table {0} has {1}
	 * rows" with T and 5 gives "Table T has 5 rows", while without arguments the string is
	 * returned as stored.
	 */
	public String getMessage(Locale locale, String key, Object arg[]) {
		ResourceBundle rb = getResourceBundle(locale);
		if (rb == null)
			return null;
		try {
			if (arg != null && arg.length > 0) {
				String msg = rb.getString(key);
				MessageFormat msgFormat = new MessageFormat(msg);
				return msgFormat.format(arg);
			} else {
				return rb.getString(key);
			}
		} catch (Exception e) {
			return null;
		}
	}

	public String getMessage(Locale locale, String key) {
		return getMessage(locale, key, null);
	}

	public String getMessage(String key) {
		return getMessage(Locale.getDefault(), key, null);
	}
}
