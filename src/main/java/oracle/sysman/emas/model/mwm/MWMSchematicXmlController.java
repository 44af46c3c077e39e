/*
 * Answers GET requests by building the whole XML document in a buffer. The response is written
 * only after the connection is closed and no exception was raised, so a failed read ends in a
 * ServletException rather than partial XML. printSystemXml walks the system's members and keeps
 * racks, then walks each rack's members and keeps the hardware types listed in RACK_MEMBERS. It
 * lets MWMExaTarget print each of these with its availability status.
 */
package oracle.sysman.emas.model.mwm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.common.StringUtils;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.target.SystemManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * Page handler of "mwm/MWMSchematicXml": serves the schematic of the system named by the request
 * (parameters target and type) as XML, its racks each with the hardware they hold and its status.
 */
public class MWMSchematicXmlController extends HttpServlet
{
  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    // Declaration goes in first, so every reply starts with the UTF-8 XML header.
    StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    Connection conn = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      printSystemXml(request.getParameter("target"), request.getParameter("type"), conn, xml);
    }
    catch (SQLException | TargetException e)
    {
      throw new ServletException("Cannot read the schematic of " + request.getParameter("target"), e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    // Reached only when reading succeeded; a failure throws before anything is written to the
    // response.
    response.setContentType("text/xml;charset=UTF-8");
    response.getWriter().write(xml.toString());
  }

  private static void printSystemXml(String pName, String pType, Connection pConn, StringBuffer pXml)
    throws SQLException, TargetException
  {
    SystemManager sm = SystemManager.getInstance();
    TargetManager tm = TargetManager.getInstance();
    // Name and type come straight from request parameters, so they are XML-encoded before being
    // placed in attributes.
    pXml.append("<System name=\"").append(StringUtils.xmlEncode(pName)).append("\" type=\"").append(StringUtils.xmlEncode(pType)).append("\">\n");
    for (ManageableEntity rack : sm.getMembers(pConn, pName, pType, 0L))
    {
      // Example: a system with members rack r1 and host h yields one Rack element named r1 inside
      // System; h is skipped.
      if (!"exa_rack".equals(rack.getType()))
        continue;
      pXml.append("<Rack name=\"").append(rack.getName()).append("\">\n");
      for (ManageableEntity member : sm.getMembers(pConn, rack.getName(), rack.getType(), 0L))
      {
        if (!MWMConstants.RACK_MEMBERS.contains(member.getType()))
          continue;
        // The full target instance is loaded so that MWMExaTarget can print the member's details
        // in the schematic.
        TargetInstance instance = tm.getTargetInstance(member.getName(), member.getType(), pConn);
        MWMExaTarget target = new MWMExaTarget(instance);
        // Status read from current availability; 6 when the repository holds none.
        target.setStatus(MWMUtil.getTargetStatus(member.getName(), member.getType(), pConn));
        target.printSchemaXml(pXml);
        pXml.append('\n');
      }
      pXml.append("</Rack>\n");
    }
    pXml.append("</System>\n");
  }
}
