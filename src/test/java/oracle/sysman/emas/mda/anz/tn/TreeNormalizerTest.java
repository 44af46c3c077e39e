package oracle.sysman.emas.mda.anz.tn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.anz.core.TimedAnalysis;
import oracle.sysman.emas.mda.fwk.ctx.JobAdvisorContext;

import org.junit.jupiter.api.Test;

/**
 * The last step of an analysis (the cause-heuristics phase hands the closed run to the tree
 * normalizer) on repository rows in H2: problem violations of a finished run, linked child to
 * parent, become effects and finding instances, with the finding description of their cause or,
 * for the default cause, the default description of their node and aspect type.
 */
class TreeNormalizerTest
{
  private static final String URL = "jdbc:h2:mem:emrep_mdatn;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void problemViolationsBecomeEffectsAndFindingInstances() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");

      st.execute("INSERT INTO EMAS_MDA_ANALYSIS_OBJECT (TARGET_GUID, TARGET_TYPE) VALUES ('S1','weblogic_j2eeserver')");
      st.execute("INSERT INTO EMAS_MDA_ANALYSIS_RUN (ANALYSIS_RUN_ID, TARGET_GUID, IS_ACTIVE) VALUES (1,'S1','N')");
      // a data source that waits (cause known) and the bean method that waits on it (default cause)
      st.execute("INSERT INTO EMAS_MDA_NODES (NODES_ID, TARGET_GUID, NODE_TYPE_ID, ASPECT_TYPE_ID, NODE_TAG)"
                 + " VALUES (11,'S1',1,1,'jdbc/orders'), (12,'S1',2,1,'OrderBean.place')");
      st.execute("INSERT INTO EMAS_MDA_NODE_VIOLS (NODE_VIOLS_ID, NODES_ID, ANALYSIS_RUN_ID, MODEL_ID, CAUSE_ID, IS_PROBLEM)"
                 + " VALUES (21,11,1,5,'JDBC0001','Y'), (22,12,1,5,'DEFAULT','Y'),"
                 + " (23,12,1,5,'JDBC0001','N')");
      st.execute("INSERT INTO EMAS_MDA_NODE_VIOLATION_LINKS (CHILD_VIOLATION_ID, PARENT_VIOLATION_ID, LINK_PROBABILITY, IS_VALID,"
                 + " CHILD_NODE_TAG, PARENT_NODE_TAG) VALUES (22,21,80,'Y','OrderBean.place','jdbc/orders')");
      st.execute("INSERT INTO EMAS_MDA_FINDINGS_DESC (FINDINGS_DESC_ID, CAUSE_ID, IS_DEFAULT, NODE_TYPE_ID, ASPECT_TYPE_ID)"
                 + " VALUES (31,'JDBC0001','N',1,1), (32,NULL,'Y',2,1)");

      AnalysisObjectSetPointer servers =
        new AnalysisObjectSetPointer("weblogic_j2eeserver", "10.3", 7, AnalysisObjectSetPointer.objecttype.target);
      TimedAnalysis analysis = new TimedAnalysis(new AnalysisObjectSetPointer[] { servers }, new JobAdvisorContext(conn));
      // H2 takes no table alias after INSERT INTO, so the generator's next statement (relating the
      // findings to the targets below their node's target) stops the normalizer on H2 after the
      // finding instances are written: hiding the findings of effects does not run here
      Exception stop = assertThrows(Exception.class, () -> new TreeNormalizer(analysis, servers).normalizeTrees());
      String causes = "";
      for (Throwable t = stop; t != null; t = t.getCause())
        causes += t.getMessage();
      assertTrue(causes.contains("insert into emas_mda_rel_target [*]r select"), causes);

      assertEquals(List.of("22>21@0"), rows(st, "SELECT NODE_VIOLS_ID || '>' || PARENT_VIOLATION_ID || '@' || PARENT_LEVEL FROM EMAS_MDA_EFFECTS"));
      assertEquals(List.of("21:31:1:11", "22:32:1:12"),
                   rows(st, "SELECT NODE_VIOLS_ID || ':' || FINDINGS_DESC_ID || ':' || ANALYSIS_RUN_ID || ':' || NODES_ID"
                            + " FROM EMAS_MDA_FINDING_DET ORDER BY NODE_VIOLS_ID"));
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }

  @Test
  void linkBetweenViolationsOfOneNodeTagGivesOneDefaultParent() throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:emrep_mdatn2;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      st.execute("INSERT INTO EMAS_MDA_ANALYSIS_OBJECT (TARGET_GUID, TARGET_TYPE) VALUES ('S1','weblogic_j2eeserver')");
      st.execute("INSERT INTO EMAS_MDA_NODES (NODES_ID, TARGET_GUID, NODE_TAG) VALUES (11,'S1','OrderBean.place')");
      st.execute("INSERT INTO EMAS_MDA_NODE_VIOLS (NODE_VIOLS_ID, NODES_ID, IS_PROBLEM) VALUES (21,11,'Y'), (22,11,'Y')");
      // a method waiting on itself: parent and child share the node tag, above the link threshold
      st.execute("INSERT INTO EMAS_MDA_NODE_VIOLATION_LINKS (CHILD_VIOLATION_ID, PARENT_VIOLATION_ID, LINK_PROBABILITY, IS_VALID,"
                 + " CHILD_NODE_TAG, PARENT_NODE_TAG) VALUES (22,21,80,'Y','OrderBean.place','OrderBean.place')");

      AnalysisObjectSetPointer servers =
        new AnalysisObjectSetPointer("weblogic_j2eeserver", "10.3", 7, AnalysisObjectSetPointer.objecttype.target);
      TimedAnalysis analysis = new TimedAnalysis(new AnalysisObjectSetPointer[] { servers }, new JobAdvisorContext(conn));
      new TreeNormalizer(analysis, servers).insertDefaultParents();

      assertEquals(List.of("22>21@0"), rows(st, "SELECT NODE_VIOLS_ID || '>' || PARENT_VIOLATION_ID || '@' || PARENT_LEVEL FROM EMAS_MDA_EFFECTS"));
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }

  private static List<String> rows(Statement st, String sql) throws Exception
  {
    List<String> rows = new ArrayList<String>();
    try (ResultSet rs = st.executeQuery(sql))
    {
      while (rs.next())
        rows.add(rs.getString(1));
    }
    return rows;
  }
}
