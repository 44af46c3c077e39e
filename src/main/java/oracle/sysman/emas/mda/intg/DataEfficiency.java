/*
 * Fills in the efficiency or inefficiency value of computed-metric rows with a single SQL UPDATE.
 * The arithmetic comes from the ComputeStandard calculator, set up by ProcessorConfig, which names
 * the load columns to use. updateefficiency wraps that expression in a CASE that guards against
 * zero loads. It then applies the result to the rows chosen by updateRecords. Subclasses can
 * change the table, column and row filter through the three protected methods.
 */
package oracle.sysman.emas.mda.intg;

import oracle.sysman.emas.mda.anz.calc.ComputeEfficiency;
import oracle.sysman.emas.mda.anz.calc.ComputeStandard;
import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class DataEfficiency implements MDAConstants, MDATables {

  public void updateefficiency(final MDAEnvironment env, final String tgttype, final CollectorInput input) throws InternalException, MDAException {
    // The calculator is asked for efficiency unless the input requests inefficiency.
    String expr = expression(env, !input.inefficiency());

    String modifiedExpr = null;// we need to avoid "divide by zero" errors

    if (!input.inefficiency()) {
      modifiedExpr = " ( CASE WHEN NEW_LOAD = 0 THEN 1 ELSE " + expr + " END ) ";
    }
    else {
      // For inefficiency, zero retained and zero new load gives 0, while retained load with no new
      // load, say 5 and 0, gives 1.
      modifiedExpr = " ( CASE WHEN ( RETAINED_LOAD = 0 AND NEW_LOAD = 0 ) THEN 0";
      modifiedExpr += " WHEN NEW_LOAD = 0 THEN 1 ELSE " + expr + " END )";
    }
    final String updsql = "UPDATE " + updateTable() + " SET " + updateColumn() + " = " + modifiedExpr + " WHERE " + updateRecords();
    NamedQueryRegistry.runUnNamedQuery(env, updsql, null);
  }

  protected String updateTable() {
    return "EMAS_MDA_COMPUTED_METRICS";
  }

  protected String updateColumn() {
    return "EFFICIENCY";
  }

  protected String updateRecords() {
    // Rows still holding the -1 placeholder are the ones this update fills.
    return "EFFICIENCY = -1";
  }

  protected String expression(final MDAEnvironment env, final boolean effic) throws InternalException, MDAException {
    ProcessorConfig cfg = new ProcessorConfig(effic);
    ComputeStandard std = new ComputeStandard();
    ComputeEfficiency.Calculator calc = std.getCalculator(cfg);
    String expr = calc.expression();
    return expr;
  }

  public class ProcessorConfig implements ComputeEfficiency.ComputeConfig {
    boolean _effic = true;

    public ProcessorConfig(final boolean effic) {
      _effic = effic;
    }

    /**
     * Maps the calculator's logical column names to this table's columns; any other name yields an
     * empty string.
     */
    public String getConfig(final String name) {
      if (name.equals("RETAINED_COLUMN")) {
        return "RETAINED_LOAD";
      }
      if (name.equals("COMPLETED_COLUMN")) {
        return "COMPLETED_LOAD";
      }
      if (name.equals("TOTAL_COLUMN")) {
        return "NEW_LOAD";
      }
      return "";
    }

    public boolean needEfficiency() {
      return _effic;
    }

    public boolean needThreshold() {
      return false;
    }

    public boolean isConfigForAggregation() {
      return true;
    }
  }
}
