package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.sysman.emSDK.core.paf.ExecutionContext;
import oracle.sysman.emSDK.core.paf.Function;
import oracle.sysman.emSDK.core.paf.ProcedureException;
import oracle.sysman.emSDK.core.paf.RuntimeData;
import oracle.sysman.emSDK.core.paf.Target;
import oracle.sysman.emSDK.core.paf.TargetList;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.job.CommandManager;

/**
 * Compares the top-level Oracle homes under the source middleware home with those on each
 * destination host, matching by path, component name and version.
 */
public class OracleHomeValidation implements Function
{
  private CommandManager cmdMgr = null;
  private Connection cmdMgrConn = null;

  /*   Class Node stores Oracle home info in three separate list */
  private class Node {
    ArrayList<String> pathList;
    ArrayList<String> comList;
    ArrayList<String> verList;

    public Node() {
      this.pathList = new ArrayList<String>();
      this.comList = new ArrayList<String>();
      this.verList = new ArrayList<String>();
    }
    public void addElement(String path, String com, String ver) {
      pathList.add(path);
      comList.add(com);
      verList.add(ver);
    }
    public ArrayList<String> getPathList() {
      return pathList;
    }
    public ArrayList<String> getComList() {
      return comList;
    }
    public ArrayList<String> getVerList() {
      return verList;
    }
  }
  /*  the execute method does following ..
      1. fetches the source oracle homes from the repository
      2. fetches the destination oracle homes from the repository
      3. validates that destination home should be as same as source home, this
         involves checking for same path, same top level component and same version.
      4. For paths or components that exist on source but not on the destination,
         logic does not acts
   */
  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
  {
    String srcHost = null;
    String srcFMWHome = null;
    String destFMWHome = null;
    ArrayList<String> destHosts = new ArrayList<String>();
    ArrayList<String> destFMWHomes = new ArrayList<String>();
    // declare a prepared statement to fetch information from MGMT$OH_COMPONENT
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    //Open command manager connection
    this.cmdMgr = ctx.getCommandManager();
    try {
      this.cmdMgrConn = this.cmdMgr.getConnection();
      if (this.cmdMgrConn == null) {
        throw new ProcedureException("Unable to fetch a connection object from command manager object.\n");

      }
    } catch (Exception e) {
      throw new ProcedureException(e.getMessage());
    }

    RuntimeData rd = ctx.getRuntimeData();
    //Read source host name and fmw home
    TargetList srcList = (TargetList)rd.get("SRC_ADMIN_HOST");
    // Only the first source admin target is used.
    Iterator srcIter = srcList.targets();
    if(srcIter != null && srcIter.hasNext()) {
      Target srcTarget = (Target)srcIter.next();
      srcHost = srcTarget.getName();
      srcFMWHome = (String)srcTarget.get("MIDDLEWARE_HOME");
      System.out.println("Source Host Name : " + srcHost);
      System.out.println("Source FMW Home : " + srcFMWHome);
      //Read destination host and fmw home
      TargetList destList = (TargetList)rd.get("DEST_FMW_HOST");
      Iterator destIter = destList.targets();
      //Populate Arraylist with destination hosts
      String ohQuery = null;
      // Each destination's FMW_HOME is kept at the same index as its host name, so the queries
      // and path mapping below use the FMW_HOME of each host.
      if(destIter != null) {
        while(destIter.hasNext()) {
          Target destTarget = (Target)destIter.next();
          destHosts.add(destTarget.getName());
          destFMWHome = (String)destTarget.get("FMW_HOME");
          destFMWHomes.add(destFMWHome);
          System.out.println("Destnation Host Name : " + destTarget.getName());
          System.out.println("FMW Home for Destination : " + destFMWHome);
        }
        // prepare a query
        ohQuery = "select HOME_LOCATION, COMPONENT_NAME, VERSION from MGMT$OH_COMPONENT where IS_TOP_LEVEL = '1' " +
                   "and HOME_LOCATION like ? and HOST_NAME = ?";
        try {
          ps = this.cmdMgrConn.prepareStatement(ohQuery);
          HashMap<String, Node> ohForTargets = new HashMap<String, Node>();
          for(int i=0; i<destHosts.size(); i++) {
            // One statement is reused, so both parameters are reset before each execution.
            ps.setString(1, destFMWHomes.get(i)+"%");
            ps.setString(2, destHosts.get(i));
            rs = ps.executeQuery();
            Node destNode = new Node();
            while(rs.next()) {
              destNode.addElement(rs.getString(1), rs.getString(2), rs.getString(3));
              System.out.println("add oracle home for dest <loc, name, version> = <" + rs.getString(1) + ", " + rs.getString(2) +
                                 ", " + rs.getString(3) + ">");
            }
            // Keyed by host name, so a repeated host keeps only its last result.
            ohForTargets.put(destHosts.get(i), destNode);
          }
          ps.setString(1, srcFMWHome+"%");
          ps.setString(2, srcHost);
          rs = ps.executeQuery();
          Node srcNode = new Node();
          while(rs.next()) {
            srcNode.addElement(rs.getString(1), rs.getString(2), rs.getString(3));
            System.out.println("add oracle home for source <loc, name, version> = <" + rs.getString(1) + ", " + rs.getString(2) +
                               ", " + rs.getString(3) + ">");
          }
          for(int i=0; i<destHosts.size(); i++) {
            Node destNode = ohForTargets.get(destHosts.get(i));
            ArrayList<String> srcPathList = srcNode.getPathList();
            ArrayList<String> destPathList = destNode.getPathList();
            // componentlist
            ArrayList<String> srcComList = srcNode.getComList();
            ArrayList<String> destComList = destNode.getComList();
            // version list
            ArrayList<String> srcVerList = srcNode.getVerList();
            ArrayList<String> destVerList = destNode.getVerList();
    
            //now compare source and destination arraylists. Approach is, go through each element of source and see 
            // if it exists in destination.  If not exists, then no issue.  If it exists, then compare component and version.  
            // On a mismatch, report it and stop.
            int srcHomeSize = srcPathList.size();
            int destHomeSize = destPathList.size();
            // This and each mismatch below end the step by throwing a ProcedureException with
            // the reason.
            if(srcHomeSize > destHomeSize) {
              System.out.println(destHosts.get(i) + " failed mininum size check");
              throw new ProcedureException(destHosts.get(i) + " failed mininum size check");
            }
            for(int j=0; j<srcHomeSize; j++) {
              // replace() substitutes this host's FMW home for srcFMWHome as literal text.
              // For example, with "/u01/mw" to "/u02/mw", "/u01/mw/oracle_common" becomes
              // "/u02/mw/oracle_common".
              String matchPath = srcPathList.get(j).replace(srcFMWHome, destFMWHomes.get(i));
              // A source home with no counterpart path on the destination is skipped, not
              // reported.
              if(destPathList.contains(matchPath)) {
                // indexOf() returns the first matching entry if a path appears more than once.
                int elemIdx = destPathList.indexOf(matchPath);
                if(!srcComList.get(j).equals(destComList.get(elemIdx))) {
                  String msg = "top level component for " + destPathList.get(elemIdx) + " on destination does not match " + 
                                     srcPathList.get(j) + " on source";
                  System.out.println(msg);
                  throw new ProcedureException(msg);
                }
                if(!srcVerList.get(j).equals(destVerList.get(elemIdx))) {
                  String msg = "version for " + destComList.get(elemIdx) + " on destination does not match " + 
                                     srcComList.get(j) + " on source";
                  System.out.println(msg);
                  throw new ProcedureException(msg);
                }             
              }
    
            }
          }
    
          System.out.println("shared home validation passed");
          ps.close();
          rs.close();
          cmdMgrConn.close();
        } catch (SQLException e) {
          e.printStackTrace();
          System.out.println(e);
          throw new ProcedureException(e.getMessage());
        }
        finally {
          JDBCUtil.close(cmdMgrConn, ps, rs);
        }
      }
      else {
          String logMgs = "Destination Host DP variable is empty\n";
          throw new ProcedureException(logMgs);
      }
    }
    else {
        String logMgs = "Source Admin Host DP variable is empty\n";
        throw new ProcedureException(logMgs);
    }
    return null;
  }

  private void logDetails(String msg) {

    Writer writer = null;
    try {
      // Writing to the job's error output
      writer = this.cmdMgr.getErrorWriter( this.cmdMgrConn);
      writer.write(msg);

      System.err.println(msg);
      writer.flush();
      cmdMgrConn.commit();
    }
    catch (IOException e) {
      System.err.println("Error occured while fetching writer object " + e.getMessage());
    } catch (SQLException e) {
      System.err.println("Error occured while fetching writer object " + e.getMessage());
    } finally {

      if (writer != null) {
        try {
          writer.close();
        } catch (IOException e) {
          System.err.println("Error occured while closing writer " + e.getMessage());
        }
      }
    }


  }
}
