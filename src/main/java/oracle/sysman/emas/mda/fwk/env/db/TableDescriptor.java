/*
 * Describes each database table the code works with as one enum constant holding the table name,
 * primary-key column, the sequence that fills that key, the full column list, and foreign-key
 * references kept as two parallel arrays of referenced table names and local column names. Callers
 * pick a constant and read these values through the getters. fk() maps a referenced table name to
 * the local column that points at it by scanning the parallel arrays, and hasCreatedTS() scans the
 * column list. All state is set once in the constructor when the enum class initializes, and every
 * user of a constant shares it.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant passes its arguments in constructor order: table name, pk column, pk sequence,
 * columns, fk tables, fk columns. The last two arrays pair up by index, because
 * getForeignKeyColumns reads _fkColumns[i] for each matching _fkTables[i]. Every constant here
 * gives both arrays the same length.
 */
public enum TableDescriptor
{
    /**
     * The single reference is to EMAS_MDA_ANALYSIS_OBJECT, so fk("EMAS_MDA_ANALYSIS_OBJECT")
     * returns "TARGET_GUID". There is no CREATED_TS column, so hasCreatedTS() is false for this
     * constant.
     */
    target_config("EMAS_MDA_TARGET_CONFIG", MDAPrimaryKeys.MDA_TARGET_CONFIG_ID, "EMAS_MDA_TARGET_CONFIG_ID_SEQ",
                  new String[]{
                      "TARGET_GUID",
                      "IS_ENABLED",
                      "ANALYSIS_INT_HR",
                      MDAPrimaryKeys.MDA_TARGET_CONFIG_ID,
                      "LAST_UPDATED_TS",
                  },
                  new String[]{"EMAS_MDA_ANALYSIS_OBJECT"},
                  new String[]{"TARGET_GUID"}),

    /**
     * CREATED_TS is listed, so hasCreatedTS() returns true, unlike target_config, which only has
     * LAST_UPDATED_TS.
     */
    model(
             "EMAS_MDA_MODEL",
                MDAPrimaryKeys.MDA_MODEL_ID, "EMAS_MDA_MODEL_ID_SEQ",
                new String[]{
                         "TARGET_GUID",
                         "MODEL_ALPHA",
                         "COMPUTE_INTERVAL",
                         "EXPECTED_EFFICIENCY",
                         "TOL_INEFFICIENCY",
                         MDAPrimaryKeys.MDA_MODEL_ID,
                         "CREATED_TS"
                },
                new String[]{"EMAS_MDA_ANALYSIS_OBJECT"},
                new String[]{"TARGET_GUID"}),

    /**
     * Both references name EMAS_MDA_NODE_VIOLS, and both pair with the node-violations key name.
     * fk("EMAS_MDA_NODE_VIOLS") therefore returns that key name, the child column.
     * PARENT_VIOLATION_ID is never returned by fk().
     */
    effects("EMAS_MDA_EFFECTS", MDAPrimaryKeys.MDA_EFFECTS_ID, "EMAS_MDA_EFFECTS_ID_SEQ",
                  new String[]{
                      MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID, //fk  - the child
                      "PARENT_VIOLATION_ID",                 //fk  - the parent
                      "PARENT_LEVEL",
                      MDAPrimaryKeys.MDA_EFFECTS_ID,
                      "CREATED_TS"
                  },
                  new String[]{"EMAS_MDA_NODE_VIOLS", "EMAS_MDA_NODE_VIOLS"},
                  new String[]{
                      MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID,
                      MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID
                  }
                ),

    /**
     * With empty fk arrays, the loop in getForeignKeyColumns runs zero times, so fk() returns null
     * for any table name.
     */
    errors("EMAS_MDA_ERR_LOG", MDAPrimaryKeys.MDA_ERR_LOG_ID, "EMAS_MDA_ERR_LOG_ID_SEQ",
                  new String[]{
                      "ERR_TS",
                      "THREAD_ID",
                      "ANALYSIS_OBJ_TYPE",
                      "PHASE",
                      "MDA_VERSION",
                      "EXCEPTION_TEXT",
                      MDAPrimaryKeys.MDA_ERR_LOG_ID
                  },
                  new String[]{},
                  new String[]{}),

    /**
     * Four referenced tables, each paired with its own key column. The fk arrays put the category
     * reference last, while the column list puts category before aspect. This is harmless because
     * lookup goes by table name, not position.
     */
    nodes("EMAS_MDA_NODES", MDAPrimaryKeys.MDA_NODES_ID, "EMAS_MDA_NODES_ID_SEQ",
                  new String[]{
                      "TARGET_GUID",
                      MDAPrimaryKeys.MDA_NODE_TYPE_ID, //fk
                      MDAPrimaryKeys.MDA_NODE_CATEGORY_ID,
                      MDAPrimaryKeys.MDA_ASPECT_TYPE_ID, //fk
                      "NODE_ALPHA",
                      "NODE_NAME",                 //short name ( like metric item name )
                      "NODE_TAG",                  //long name - readable
                      MDAPrimaryKeys.MDA_NODES_ID,
                      "CREATED_TS"
                  },
                  new String[]{
                      "EMAS_MDA_ANALYSIS_OBJECT",
                      "EMAS_MDA_NODE_TYPE",
                      "EMAS_MDA_ASPECT_TYPE",
                      "EMAS_MDA_NODE_CATEGORY"
                  },
                  new String[]{
                      "TARGET_GUID",  //the Target for this Node
                      MDAPrimaryKeys.MDA_NODE_TYPE_ID,
                      MDAPrimaryKeys.MDA_ASPECT_TYPE_ID,
                      MDAPrimaryKeys.MDA_NODE_CATEGORY_ID
                  }
                ),

    /**
     * fk("EMAS_MDA_NODES") returns the nodes key name. There is no CREATED_TS column, so
     * hasCreatedTS() is false even though START_TS and END_TS are present.
     */
    node_data("EMAS_MDA_NODE_DATA", MDAPrimaryKeys.MDA_NODE_DATA_ID, "EMAS_MDA_NODE_DATA_ID_SEQ",
                  new String[]{
                      MDAPrimaryKeys.MDA_NODES_ID,
                      "START_TS",
                      "END_TS",
                      "TOTAL_RETAINED",
                      "TOTAL_COMPLETED",
                      "TOTAL_LOAD",
                      "NUM_VIOLATIONS",
                      "NUM_ERRORS",
                      "NUM_EXCEPTIONS",
                      "TOTAL_INTERVALS",
                      "EFFICIENCY",
                      "LOAD_PROB",
                      MDAPrimaryKeys.MDA_NODE_DATA_ID
                  },
                  new String[]{"EMAS_MDA_NODES"},
                  new String[]{MDAPrimaryKeys.MDA_NODES_ID}
                ),

    /**
     * Each row is tied to one node through the nodes key. CREATED_TS is present, so hasCreatedTS()
     * is true.
     */
    runtime_info("EMAS_MDA_RUNTIME_INFO", MDAPrimaryKeys.MDA_RUNTIME_INFO_ID, "EMAS_MDA_RUNTIME_INFO_ID_SEQ",
                           new String[]{
                               MDAPrimaryKeys.MDA_NODES_ID,  //fk
                               "INFO_NAME",
                               "INFO_VALUE",
                               MDAPrimaryKeys.MDA_RUNTIME_INFO_ID,
                               "CREATED_TS"
                           },
                           new String[]{"EMAS_MDA_NODES"},
                           new String[]{MDAPrimaryKeys.MDA_NODES_ID}),

    /**
     * The referenced tables are listed as model, nodes, analysis run, while the column list orders
     * those keys as nodes, run, model. Index pairing within the two fk arrays still matches each
     * table with its own key.
     */
    node_violations("EMAS_MDA_NODE_VIOLS", MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID, "EMAS_MDA_NODE_VIOLS_ID_SEQ",
                      new String[]{ 
                         MDAPrimaryKeys.MDA_NODES_ID,   //fk
                         "NUM_VIOLATIONS",
                         "TOTAL_INTERVALS",
                         "NUM_ERRORS",
                         "NUM_EXCEPTIONS",
                         "LAST_UPDATED_TS",
                         "EFFICIENCY",
                         "LOAD_PROBABILITY",
                         "IMPACT",
                         "CAUSE_ID",
                         MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID,   //fk
                         MDAPrimaryKeys.MDA_MODEL_ID,   //fk
                         MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID
                     },
                     new String[]{"EMAS_MDA_MODEL","EMAS_MDA_NODES","EMAS_MDA_ANALYSIS_RUN"},
                     new String[]{
                         MDAPrimaryKeys.MDA_MODEL_ID,
                         MDAPrimaryKeys.MDA_NODES_ID,
                         MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID
                     }
                   ),

    /**
     * The pk column is given as a literal string rather than through MDAPrimaryKeys, and it is
     * also the last entry of the column list.
     */
    node_violation_links("EMAS_MDA_NODE_VIOLATION_LINKS", "VIOL_NODE_LINK_ID", "EMAS_MDA_VIOL_NODE_LINK_ID_SEQ",
                        new String[]{
                            "CHILD_VIOLATION_ID",
                            "PARENT_VIOLATION_ID",
                            "LINK_PROBABILITY",
                            "CHILD_DEPTH",
                            "PARENT_DEPTH",
                            "LAST_UPDATED_TS",
                            "CHILD_NODE_TAG",
                            "PARENT_NODE_TAG",
                            "CHILD_DATASOURCE",
                            "PARENT_DATASOURCE",
                            "PARENT_VALUE",
                            "CHILD_VALUE",
                            "VIOL_NODE_LINK_ID",
                        },
                        new String[] { "EMAS_MDA_NODE_VIOLS", "EMAS_MDA_NODE_VIOLS" },
                        new String[] { MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID, MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID }
                ),

    /**
     * The only reference goes to EMAS_MDA_ANALYSIS_OBJECT through TARGET_GUID. There is no
     * CREATED_TS column, so hasCreatedTS() is false.
     */
    analysis_run("EMAS_MDA_ANALYSIS_RUN", MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID, "EMAS_MDA_ANALYSIS_RUN_ID_SEQ",
                  new String[]{
                      "START_TS",
                      "END_TS",
                      "IS_ACTIVE",
                      "TARGET_GUID",
                      "OBJ_TIME_ZONE",
                      MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID,
                  },
                  new String[]{"EMAS_MDA_ANALYSIS_OBJECT"},
                  new String[]{
                      "TARGET_GUID",  //identifies the target for this analysis run
                  }),

    /**
     * Rows hang off one node-violation row. CREATED_TS is present, so hasCreatedTS() is true.
     */
    analysis_data("EMAS_MDA_ANALYSIS_DATA", MDAPrimaryKeys.MDA_ANALYSIS_DATA_ID, "EMAS_MDA_ANALYSIS_DATA_ID_SEQ",
                      new String[]{
                          MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID, //fk
                          "KEY_COUNT",
                          "DATA_TYPE",
                          "KEY_NAME",
                          "KEY_VALUE",
                          "START_TS",
                          "END_TS",
                          MDAPrimaryKeys.MDA_ANALYSIS_DATA_ID,
                          "CREATED_TS"
                      },
                      new String[]{"EMAS_MDA_NODE_VIOLS"},
                      new String[]{MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID}
                      ),

    /**
     * Two referenced tables, each paired by index with its key name. CREATED_TS is the final
     * column, so hasCreatedTS() scans all ten entries before returning true.
     */
    findings_desc("EMAS_MDA_FINDINGS_DESC", MDAPrimaryKeys.MDA_FINDINGS_DESC_ID, "EMAS_MDA_FINDINGS_DESC_ID_SEQ",
                  new String[]{
                      "FINDING_CODE",
                      "FINDING_CATEGORY",
                      "FINDING_DESC",
                      "FINDING_DESC_NLS",
                      "FINDING_TEXT",
                      "FINDING_TEXT_NLS",
                      MDAPrimaryKeys.MDA_NODE_TYPE_ID,//fk
                      "CAUSE_ID",
                      MDAPrimaryKeys.MDA_FINDINGS_DESC_ID,
                      "CREATED_TS" },
                  new String[]{"EMAS_MDA_NODE_TYPE", "EMAS_MDA_ASPECT_TYPE"},
                  new String[]{MDAPrimaryKeys.MDA_NODE_TYPE_ID,MDAPrimaryKeys.MDA_ASPECT_TYPE_ID}),

    /**
     * Together with action below, this forms a chain findings_desc, then suggest, then action.
     * Walking it means calling fk() at each level with the parent's table name.
     */
    suggest("EMAS_MDA_SUGGEST", MDAPrimaryKeys.MDA_SUGGEST_ID, "EMAS_MDA_SUGGEST_ID_SEQ",
                           new String[] {
                               MDAPrimaryKeys.MDA_FINDINGS_DESC_ID,
                               "SUGGEST_TEXT",
                               "SUGGEST_TEXT_NLS",
                               "ACTION_TEXT",
                               "ACTION_TEXT_NLS",
                               MDAPrimaryKeys.MDA_SUGGEST_ID,
                       },
                           new String[] { "EMAS_MDA_FINDINGS_DESC" },
                           new String[] { MDAPrimaryKeys.MDA_FINDINGS_DESC_ID }
                          ),

    /**
     * fk("EMAS_MDA_SUGGEST") returns the suggest key name. There is no CREATED_TS column.
     */
    action("EMAS_MDA_ACTION", MDAPrimaryKeys.MDA_ACTION_ID, "EMAS_MDA_ACTION_ID_SEQ",
                           new String[] {
                               MDAPrimaryKeys.MDA_SUGGEST_ID,
                               "PARAM_NAME",
                               "PARAM_VALUE",
                               MDAPrimaryKeys.MDA_ACTION_ID
                       },
                           new String[] { "EMAS_MDA_SUGGEST" },
                           new String[] { MDAPrimaryKeys.MDA_SUGGEST_ID }
                          ),

    /**
     * Five references, listed in a different order than the key columns appear, but paired index
     * by index. For example, index 0 maps EMAS_MDA_NODE_VIOLS to the node-violations key.
     */
    findings_det("EMAS_MDA_FINDING_DET", MDAPrimaryKeys.MDA_FINDINGS_DET_ID, "EMAS_MDA_FINDING_DET_ID_SEQ",
                           new String[] {
                               MDAPrimaryKeys.MDA_FINDINGS_DESC_ID,   //fk
                               MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID,    //fk
                               MDAPrimaryKeys.MDA_NODES_ID,           //fk
                               MDAPrimaryKeys.MDA_MODEL_ID,           //fk
                               MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID, //fk
                               MDAPrimaryKeys.MDA_FINDINGS_DET_ID
                           },
                           new String[] { "EMAS_MDA_NODE_VIOLS", "EMAS_MDA_ANALYSIS_RUN", "EMAS_MDA_NODES", "EMAS_MDA_MODEL", "EMAS_MDA_FINDINGS_DESC" },
                           new String[] { 
                               MDAPrimaryKeys.MDA_NODE_VIOLATIONS_ID  ,
                               MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID     ,
                               MDAPrimaryKeys.MDA_NODES_ID            ,
                               MDAPrimaryKeys.MDA_MODEL_ID            ,
                               MDAPrimaryKeys.MDA_FINDINGS_DESC_ID   }
                          ),

    /**
     * Mixes a key-named reference with a plain TARGET_GUID reference.
     * fk("EMAS_MDA_ANALYSIS_OBJECT") resolves to index 1 and returns "TARGET_GUID".
     */
    rel_target("EMAS_MDA_REL_TARGET", MDAPrimaryKeys.MDA_REL_TARGET_ID, "EMAS_MDA_REL_TARGET_ID_SEQ",
                           new String[] {
                               MDAPrimaryKeys.MDA_FINDINGS_DET_ID,
                               "TARGET_GUID",
                               MDAPrimaryKeys.MDA_REL_TARGET_ID,
                               "CREATED_TS",
                       },
                           new String[] { "EMAS_MDA_FINDING_DET", "EMAS_MDA_ANALYSIS_OBJECT" },
                           new String[] { MDAPrimaryKeys.MDA_FINDINGS_DET_ID, "TARGET_GUID" }
                          ),

    /**
     * A lookup table with no references. Unlike most constants, its pk column is listed first.
     */
    node_category(
                  "EMAS_MDA_NODE_CATEGORY", MDAPrimaryKeys.MDA_NODE_CATEGORY_ID, "EMAS_MDA_NODE_CATEGORY_ID_SEQ",
                  new String[] { MDAPrimaryKeys.MDA_NODE_CATEGORY_ID, "CATEGORY_NAME" },
                  new String[] {},
                  new String[] {}),

    /**
     * Same shape as node_category: two columns, pk first, and no references.
     */
    node_type(
                  "EMAS_MDA_NODE_TYPE", MDAPrimaryKeys.MDA_NODE_TYPE_ID, "EMAS_MDA_NODE_TYPE_ID_SEQ",
                  new String[] { MDAPrimaryKeys.MDA_NODE_TYPE_ID, "NODE_TYPE_NAME" },
                  new String[] {},
                  new String[] {}
              ),

    /**
     * References node type and category. Both key names also appear in the column list.
     */
    aspect_type(
                  "EMAS_MDA_ASPECT_TYPE", MDAPrimaryKeys.MDA_ASPECT_TYPE_ID, "EMAS_MDA_ASPECT_TYPE_ID_SEQ",
                  new String[] { MDAPrimaryKeys.MDA_ASPECT_TYPE_ID, "ASPECT_TYPE_NAME", MDAPrimaryKeys.MDA_NODE_TYPE_ID,
                                 MDAPrimaryKeys.MDA_NODE_CATEGORY_ID },
                  new String[] { "EMAS_MDA_NODE_TYPE", "EMAS_MDA_NODE_CATEGORY" },
                  new String[] { MDAPrimaryKeys.MDA_NODE_TYPE_ID, MDAPrimaryKeys.MDA_NODE_CATEGORY_ID }),

    /**
     * No references and no CREATED_TS column. fk() always returns null, and hasCreatedTS() always
     * returns false.
     */
    model_type("EMAS_MDA_MODEL_TYPE", MDAPrimaryKeys.MDA_MODEL_TYPE_ID, "EMAS_MDA_MODEL_TYPE_ID_SEQ",
                  new String[] { MDAPrimaryKeys.MDA_MODEL_TYPE_ID, "MODEL_TYPE_NAME", "TARGET_TYPE"},
                  new String[] {},
                  new String[] { }
                ),

    /**
     * The timestamp column is spelled LAST_UPDTD_TS, so a lookup by the name LAST_UPDATED_TS finds
     * nothing here.
     */
    mda_node_links("EMAS_MDA_NODE_LINKS", MDAPrimaryKeys.MDA_NODE_LINKS_ID, "EMAS_MDA_NODE_LINKS_ID_SEQ",
                  new String[]{
                      "CHILD_NODE_TAG",
                      "PARENT_NODE_TAG",
                      MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID, //fk
                      "TOTAL_LOAD",
                      "COOCCUR_LOAD",
                      "LAST_UPDTD_TS",
                      MDAPrimaryKeys.MDA_NODE_LINKS_ID
                  },
                  new String[]{"EMAS_MDA_ANALYSIS_RUN"},
                  new String[]{MDAPrimaryKeys.MDA_ANALYSIS_RUN_ID})

        ,
  /**
   * The sequence argument is null, so pkSeq() returns null. Any caller that fills the key from the
   * sequence must check for this first.
   */
  mda_object_mapping("EMAS_MDA_OBJECT_MAPPING", "MAPPING_GUID", null, 
                  new String[]{
                      "OBJECT_ID",
                      "MAPPING_GUID",
                      "MAPPING_TYPE",
                      "OBJECT_VERSION"
                  },
                  new String[]{},
                  new String[]{}),

    /**
     * pkSeq() returns null here as well. CREATED_TS is listed, so hasCreatedTS() is true.
     */
    node_data_raw(
                  "EMAS_MDA_NODE_DATA_RAW", MDAPrimaryKeys.MDA_NODE_DATA_RAW_ID, null,
                  new String[]{
                      "TARGET_GUID",
                      "METRIC_NAME",
                      "COLLECTION_TIMESTAMP",
                      "END_TS",
                      "EFFICIENCY",
                      "LOAD_PROB",
                      "TOTAL_RETAINED",
                      "TOTAL_COMPLETED",
                      "TOTAL_LOAD",
                      "NUM_VIOLATIONS",
                      "NUM_ERRORS",
                      "NUM_EXCEPTIONS",
                      "TOTAL_INTERVALS",
                      "ASPECT_TYPE_NAME",
                      "CATEGORY_NAME",
                      "NODE_TAG" ,  
                      "START_TS",
                      "CREATED_TS",
                      MDAPrimaryKeys.MDA_NODE_DATA_RAW_ID,
                  },
                  new String[]{"EMAS_MDA_ANALYSIS_OBJECT"},
                  new String[]{"TARGET_GUID"})
  ,

    /**
     * The sequence is null. The single reference resolves fk("EMAS_MDA_NODES") to the nodes key
     * name.
     */
    computed_metrics(
                  "EMAS_MDA_COMPUTED_METRICS", "", null,
                  new String[]{
                      "START_TSNUM",
                      "END_TSNUM",
                      "START_TS",
                      "END_TS",
                      "NEW_LOAD",
                      MDAPrimaryKeys.MDA_NODES_ID,
                  
                      "TARGET_GUID",
              "METRIC_SRC",
              "TOTAL_LOAD",
              "RETAINED_LOAD",
              "COMPLETED_LOAD",
              "EFFICIENCY",  
              "VIOLATED" 
                  },
                  new String[]{"EMAS_MDA_NODES"},
                  new String[]{MDAPrimaryKeys.MDA_NODES_ID}
                  ),

    /**
     * Column names here are lower-case. Every comparison in this enum uses String.equals, which is
     * case-sensitive, so lookups must match that case exactly.
     */
    mda_test_thread_data(
    "EMAS_MDA_TEST_THREAD_DATA", "test_link_data_guid", "",
    new String[] {
        "test_link_data_guid",
        "thread_id",
        "method_name",
        "resource_name",
        "depth",
        "collection",
        "target_guid",
        "sample_time"
    },
    new String[] {""},
    new String[] {""}
),

    /**
     * The semicolon after this constant ends the constant list. hasCreatedTS() checks all three
     * columns and returns false.
     */
    em_metric_values(
    "EM_METRIC_VALUES", "", "",
    new String[] {"METRIC_ITEM_ID","COLLECTION_TIME","MET_VALUES"
    },
    new String[] {""},
    new String[] {""}
);


    /**
     * fk() compares its argument with names stored in other constants' _fkTables, so a referenced
     * name must equal the target constant's _tableName exactly.
     */
    String   _tableName;
    /**
     * The column list in declaration order. Position of the pk column varies between constants.
     */
    String[] _columns;
    /**
     * Usually an MDAPrimaryKeys value, but some constants pass a literal string.
     */
    String   _pkColumnName;
    /**
     * Null for mda_object_mapping, node_data_raw and computed_metrics.
     */
    String   _pkColumnSequence; //the sequence used to populate the PK
    /**
     * Referenced table names, index-aligned with _fkColumns. A name may repeat, as in effects and
     * node_violation_links.
     */
    String[]  _fkTables;
    /**
     * Must be at least as long as _fkTables, or getForeignKeyColumns throws
     * ArrayIndexOutOfBoundsException.
     */
    String[]  _fkColumns;     //the fk columns refer to the last part of the PK in a referenced table, normally 'ID'
                              //this means we can assume they refer to a single value

    private TableDescriptor(String name, String pk, String seq, String[] cols, String[] fkTables, String[] fkCols)
    {
      // The fields are not final, but only this constructor assigns them.
      _tableName = name;
      // The array is stored by reference, not copied, so the literal passed in becomes the
      // constant's shared state.
      _columns = cols;
      _pkColumnName = pk;
      _pkColumnSequence = seq;
      // Nothing here checks that fkCols and fkTables have matching lengths; the constant
      // definitions alone keep that pairing.
      _fkColumns = fkCols;
      _fkTables = fkTables;
    }
    public String getName() { return _tableName; }
    /**
     * Returns the stored array itself. A write through it changes what every later caller of this
     * constant sees.
     */
    public String[] getColumns() { return _columns; }

    public String pk() { return _pkColumnName; }
    /**
     * Can return null, per the constants noted above.
     */
    public String pkSeq() { return _pkColumnSequence; }

    /**
     * Collects, in declaration order, every _fkColumns entry whose paired table equals tableName.
     * For example, effects with "EMAS_MDA_NODE_VIOLS" matches indexes 0 and 1 and yields a
     * two-element array. An unknown table yields an empty array.
     */
    private String[] getForeignKeyColumns(String tableName)
    {
        List<String> columnNames = new ArrayList<>();

        // Bounds on _fkTables only, which is why _fkColumns must be at least as long.
        for(int i=0; i<_fkTables.length; i++)
        {
            // equals is called on the stored name, so a null tableName never matches and does not
            // throw.
            if(_fkTables[i].equals(tableName))
                columnNames.add(_fkColumns[i]);
        }

        // Passing a zero-length array lets toArray allocate a result sized to the match count.
        return columnNames.toArray(new String[0]);
    }

        //assumes a single column foreign key for simplicity
    public String fk(String tableName)   //get 1st foreign key column for the specified table
    {
        // Example: nodes.fk("EMAS_MDA_NODE_TYPE") matches index 1 of the fk arrays and returns the
        // node-type key name.
        String[] array = getForeignKeyColumns(tableName);
        // Any later matches for the same table are dropped. Null means the table is not referenced
        // at all.
        return ( array.length > 0 ? array[0] : null );
    }

        //if the table has CREATED_TS as a column
    public boolean hasCreatedTS()
    {
        boolean flag = false;
        // A linear scan over the columns. For example, model reaches CREATED_TS at the seventh
        // entry and stops there.
        for ( String col : _columns )
        {
            if ( col.equals("CREATED_TS") )
            {
                flag = true;
                // Stops at the first match. Duplicate CREATED_TS entries would not change the
                // result.
                break;
            }
        }

        // False after a full scan. For example, target_config checks all five columns without a
        // match.
        return flag;
    }
}
