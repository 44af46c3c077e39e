package oracle.sysman.core.aplop.table;

/**
 * One row of the apply-operations tables: an operation (template applied to a target) or, in the
 * grouped views, the status counts of a template or a target.
 */
public class ApplyOperationsTableData extends OperationsTable
{
}
