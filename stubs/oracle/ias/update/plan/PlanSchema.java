// Stand-in for oracle.ias.update.plan: the schema part of an upgrade plan; its database types.
package oracle.ias.update.plan;

public class PlanSchema {

    public enum DbType {
        Oracle, EBR, IBM, Microsoft, MySQL
    }
}
