/*
 * Discovers a WebLogic domain's topology over a JMX MBean server connection and renders the
 * discovered targets as XML. Both entry points default the protocol to t3, then call
 * validateParameters and getTransientTargets, and both use convertTargetsToXml.
 * getTransientTargets opens a WLConnection and hands its MBeanServerConnection to retriveTargets,
 * which configures a WeblogicTargetDiscovery in repoless mode. topologyPost returns the XML in the
 * HTTP response and turns any failure into a 500 error. processGenerateXml writes the XML under
 * the DOMAIN_HOME reported by the admin server target and only logs failures.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.restful;

import java.io.File;
import java.io.PrintWriter;
import java.util.List;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WLConnection;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.webservices.restful.svc.RESTfulBasicError;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

@Path("/emws/emas/oms/v1/topology")

public class DomainTopologyRestWS {

	private static final Logger	s_log	= Logger.getLogger("DomainTopologyRestWS");

	/**
	 * DEFAULT_PROTOCOL and SECURE_PROTOCOL are the only two values validateParameters accepts.
	 */
	private static String	DEFAULT_PROTOCOL		= "t3";
	private static String	SECURE_PROTOCOL		= "t3s";
	/**
	 * Appended to the admin server's DOMAIN_HOME, so the file becomes
	 * <DOMAIN_HOME>/sysman/log/target.xml.
	 */
	private static String	OUTPUT_FILE_LOCATION	= "/sysman/log/target.xml";

	/**
	 * Combined with the class path, so URL-encoded form posts go to .../topology/xml, and each
	 * FormParam name maps to one argument.
	 */
	@POST
	@Path("xml")
	@Consumes({ MediaType.APPLICATION_FORM_URLENCODED })
	@Produces(MediaType.TEXT_XML)
	/**
	 * This method is exposed as a RESTful WebService for Domain Topology Integration
	 * @param request
	 * @param domainName	- Name of WLS domain
	 * @param user			- Domain Admin user name
	 * @param password			
	 * @param protocol		- t3 or t3s
	 * @param host			- WLS DAS host
	 * @param port			- WLS DAS Port
	 * @return xml representation of Target
	 */
	public Response topologyPost(@Context HttpServletRequest request, @FormParam("domainName") String domainName,
			@FormParam("user") String user, @FormParam("password") String password, @FormParam("protocol") String protocol,
			@FormParam("host") String host, @FormParam("port") String port) {

		// Only a missing protocol is defaulted; an empty string is kept and then rejected as
		// "Invalid protocol".
		if (protocol == null) {
			protocol = DEFAULT_PROTOCOL;
		}

		// Validate Parameters
		List<TargetInstance> targetList = null;
		// Validation and discovery share one try block, so a missing field and a discovery failure
		// both produce the same 500 response.
		try {
			validateParameters(domainName, protocol, host, port, user, password);
			targetList = getTransientTargets(domainName, protocol, host, port, user, password);
		}
		catch (Exception e) {
			String err = "Exception while retrieving domain topology";
			s_log.severe(err);
			return getErrorResponse(err, e);
		}
		// Reached only when validation and discovery succeed; the body is a Targets element with
		// no XML header.
		StringBuffer xmlBuf = convertTargetsToXml(targetList);
		return Response.ok(xmlBuf.toString()).build();
	}

	/**
	 * This method writes the xml representation of Domain Topology to a file under the domain home
	 * @param request
	 */
	public void processGenerateXml(HttpServletRequest request) {

		// The form uses t_-prefixed names, and the domain name arrives as t_farm.
		String domainName = request.getParameter("t_farm");
		String user = request.getParameter("t_username");
		String password = request.getParameter("t_password");
		String host = request.getParameter("t_host");
		String port = request.getParameter("t_port");
		String protocol = request.getParameter("t_protocol");

		if (protocol == null) {
			protocol = DEFAULT_PROTOCOL;
		}

		// Validate Parameters
		PrintWriter pw = null;
		List<TargetInstance> targetList = null;
		try {
			validateParameters(domainName, protocol, host, port, user, password);
			targetList = getTransientTargets(domainName, protocol, host, port, user, password);
			// Write to DOMAIN_HOME
			String domainHome = getDomainHome(targetList);
			// If no admin server target carries DOMAIN_HOME, nothing is written and nothing is
			// logged.
			if (domainHome != null) {
				File outFile = new File(domainHome + OUTPUT_FILE_LOCATION);
				// The old file is deleted before PrintWriter creates a new one, so the file holds
				// only this run's output.
				if (outFile.exists()) {
					outFile.delete();
				}
				pw = new PrintWriter(outFile);
				// The header is written here because convertTargetsToXml emits none.
				printOutput(pw, "<?xml version='1.0' encoding='utf-8'?>");
				StringBuffer xmlBuf = convertTargetsToXml(targetList);
				printOutput(pw, xmlBuf.toString());
				pw.flush();
			}
		}
		catch (Exception e) {
			String err = "Exception while retrieving domain topology";
			// The method returns void, so this log line is the only trace of a failure.
			s_log.severe(err + ":" + e);
		}
		finally {
			// Closed in finally, so the file handle is released even when discovery or writing
			// throws.
			if (pw != null)
				pw.close();
		}
	}

	// Get Transient targets in memory
	private List<TargetInstance> getTransientTargets(String targetName, String protocol, String host, String port,
			String user, String password) throws Exception {

		WLConnection wlConnector = new WLConnection(protocol, host, port, user, password);
		MBeanServerConnection conn = wlConnector.getMBeanServerConnection();
		// The domain name is paired with the fixed type "Domain" as the farm target information
		// for discovery.
		List<TargetInstance> targetList = retriveTargets(targetName, "Domain", conn);
		return targetList;

	}

	/**
	 * Throws at the first failing check, in this order: domainName, user, password, host, port,
	 * then protocol. The protocol must match exactly, so "T3" is rejected.
	 */
	private void validateParameters(String domainName, String protocol, String host, String port, String user,
			String password) throws IllegalArgumentException {

		if (domainName == null || domainName.equals("")) {
			throw new IllegalArgumentException("Mandatory parameter domainName is missing");
		}
		if (user == null || user.equals("")) {
			throw new IllegalArgumentException("Mandatory parameter user is missing");
		}
		if (password == null || password.equals("")) {
			throw new IllegalArgumentException("Mandatory parameter password is missing");
		}
		if (host == null || host.equals("")) {
			throw new IllegalArgumentException("Mandatory parameter host is missing");
		}
		if (port == null || port.equals("")) {
			throw new IllegalArgumentException("Mandatory parameter port is missing");
		}
		if (!SECURE_PROTOCOL.equals(protocol) && !DEFAULT_PROTOCOL.equals(protocol)) {
			throw new IllegalArgumentException("Invalid protocol");
		}
	}

	// Convert list of target instances to xml representation
	private StringBuffer convertTargetsToXml(List<TargetInstance> targetList) {
		// Targets are serialized by XmlPrintWriter.getXmlStr in list order; an empty list yields
		// "<Targets>\n</Targets>\n".
		StringBuffer xmlBuf = new StringBuffer("");
		/*
		 * Wrap the targetinstances in targets XML tags, without an xml header
		 */
		xmlBuf.append("<Targets>\n");
		for (TargetInstance target : targetList) {
			xmlBuf.append(XmlPrintWriter.getXmlStr(target));
		}
		xmlBuf.append("</Targets>\n");
		return xmlBuf;
	}

	/**
	 * Passes no exception, so the error body gets status 500 but no detail.
	 */
	private Response getErrorResponse(String msg) {
		return getErrorResponse(msg, null);
	}

	// Get RESTful Error Response
	private Response getErrorResponse(String msg, Exception exception) {
		RESTfulBasicError err = new RESTfulBasicError();
		// The detail is the message joined directly to the exception text, e.g. "Exception while
		// retrieving domain topology" followed by "Invalid protocol".
		if (exception != null)
			err.setDetail(msg + exception.getMessage());
		// The 500 code is set both inside the error entity and as the HTTP status.
		err.setHttpStatus(Response.Status.INTERNAL_SERVER_ERROR.getStatusCode());
		return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(err).build();
	}

	private void printOutput(PrintWriter pw, String msg) {
		if (pw != null) {
			pw.println(msg);
		}
	}

	// Get list of transient TargetInstance
	public List<TargetInstance> retriveTargets(String secureTargetName, String secureTargetType, MBeanServerConnection conn)
			throws Exception {

		// Farm discovery is turned off and repoless monitoring is set before discover() runs;
		// discover() supplies the returned list.
		List<TargetInstance> targets = null;
		WeblogicTargetDiscovery wl = new WeblogicTargetDiscovery(conn);
		wl.setFarmTargetInfo(secureTargetName, secureTargetType);
		wl.setShallDiscover_oracle_ias_farm(false);
		wl.setDebugSystemOut(false);
		wl.setMonitoringMode("repoless");
		targets = wl.discover();
		return targets;
	}

	// Get Domain Home from the admin server target
	private String getDomainHome(List<TargetInstance> targets) {
		// Takes the first weblogic_j2eeserver whose isAdminServer is "true" or "yes" in any case.
		// The result is that target's DOMAIN_HOME, even if null. It is also null for a null list
		// or when nothing matches.
		String domainHome = null;
		if (targets != null) {
			for (TargetInstance target : targets) {
				if ("weblogic_j2eeserver".equals(target.getType())) {
					String isAdminServer = target.getProperty("isAdminServer");
					if (isAdminServer != null
							&& (("true").equalsIgnoreCase(isAdminServer) || ("yes").equalsIgnoreCase(isAdminServer))) {
						domainHome = target.getProperty("DOMAIN_HOME");
						break;
					}
				}
			}
		}
		return domainHome;
	}
}
