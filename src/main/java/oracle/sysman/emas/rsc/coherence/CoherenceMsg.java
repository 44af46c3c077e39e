/*
 * Supplies the English display text for the Coherence screens as a Java resource bundle: a static
 * two-column table pairs each key string from CoherenceMsgID with its text, and getContents hands
 * that table to ListResourceBundle. The bundle is found through ResourceBundle by this class's
 * name. On first lookup, ListResourceBundle calls getContents and copies the pairs into its own
 * map, and later getString calls read that map rather than the array. Some texts carry a {0} slot
 * and have to be passed through MessageFormat with one argument. The table has forty-five rows,
 * one for each constant in CoherenceMsgID, in the same order.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * As the class with the plain base name, this bundle is the fallback for every locale. A locale
 * variant would be a sibling class with a suffix, such as CoherenceMsg_fr, and any key it lacks
 * falls back here through the parent chain. If a key is absent from this table and from every
 * parent, getString throws MissingResourceException. So a constant added to CoherenceMsgID without
 * a row here fails only when it is looked up, not at compile time.
 */
public class CoherenceMsg extends ListResourceBundle
{

  /**
   * ListResourceBundle reads each row as the key at index 0 and the value at index 1. It casts the
   * key to String and throws NullPointerException if either entry is null. Every row therefore has
   * to be a two-element array with a String key and non-null text.
   */
  public Object[][] getContents()
  {
    // The rows are copied into the bundle's map on the first lookup, so their order does not
    // affect lookup. If two rows shared a key, the later row's text would replace the earlier one.
    return contents;
  }

  /**
   * The rows follow the order of the constants in CoherenceMsgID, and every key is distinct, so no
   * row overrides another. COHERENCE_CLUSTER_PERF_MENU, NODE_HEALTH, CACHE_HEALTH and
   * CLUSTER_HEALTH all have the text Performance Summary, but they are separate keys, so editing
   * one label leaves the others alone. The long delete instructions are joined with + at compile
   * time, and the trailing space inside each piece is what separates the words: without the one
   * after Node the text would read Nodeand. Texts with {0} need MessageFormat; formatting
   * DELETE_TARGET_SUCCEED with c1 gives Target c1 has been deleted. In such texts a single quote
   * starts quoted text, so any apostrophe would have to be doubled.
   */
  static final Object[][] contents =
  {
    { CoherenceMsgID.CONFIRMATION                             , "Confirmation"                                                                                                                                                                              },
    { CoherenceMsgID.ERROR_POPUP_TITLE                        , "Error"                                                                                                                                                                                     },
    { CoherenceMsgID.OK                                       , "OK"                                                                                                                                                                                        },
    { CoherenceMsgID.NOT_SPECIFIED                            , "Not Specified"                                                                                                                                                                             },
    { CoherenceMsgID.COHERENCE_CLUSTER_MENU                   , "Oracle Coherence Cluster"                                                                                                                                                                                },
    { CoherenceMsgID.COHERENCE_CLUSTER_PERF_MENU              , "Performance Summary"                                                                                                                                                                              },
    { CoherenceMsgID.PERFORMANCE_MENU                         , "Performance"                                                                                                                                                                               },
    { CoherenceMsgID.COHERENCE_NODE_MENU                      , "Oracle Coherence Node"                                                                                                                                                                                     },
    { CoherenceMsgID.COHERENCE_CACHE_MENU                     , "Oracle Coherence Cache"                                                                                                                                                                                    },
    { CoherenceMsgID.COHERENCE_PARTITION_CACHE_MENU           , "Oracle Partition Coherence Cache"                                                                                                                                                                          },
    { CoherenceMsgID.COHERENCE_NODE_MENU_JVMD_DIAG            , "JVM Diagnostics"                                                                                                                                                                           },
    { CoherenceMsgID.COHERENCE_CACHE_DATA_MGMT_CONSOLE        , "Cache Data Management"                                                                                                                                                                     },
    { CoherenceMsgID.ADD_BTN                                  , "Add"                                                                                                                                                                                       },
    { CoherenceMsgID.DELETE_BTN                               , "Delete"                                                                                                                                                                                    },
    { CoherenceMsgID.INIT_ERROR                               , "Error occurred during initialization"                                                                                                                                                      },
    { CoherenceMsgID.DELETE_COHERENCE_CLUSTER                 , "Delete Oracle Coherence: {0}"                                                                             },
    { CoherenceMsgID.DELETE_COHERENCE_NODE                    , "Delete Oracle Coherence Node: {0}"                                                                           },
    { CoherenceMsgID.DELETE_COHERENCE_CACHE                   , "Delete Oracle Coherence Cache: {0}"                                                                          },
    { CoherenceMsgID.DELETE_COH_TARGET_INST_MSG               , "Along with Oracle Coherence Cluster target, all its associated Oracle Coherence Node "+ 
                                                                "and Oracle Coherence Cache targets will be deleted. Ensure that targets are completely " + 
                                                                "deleted from Oracle Enterprise Manager by navigating to Manage Cloud Control from Setup "+ 
                                                                "menu. Deleted Coherence targets should not be in Pending Delete."                                                                             },
    { CoherenceMsgID.DELETE_COH_NODE_TARGET_INST_MSG          , "Oracle Coherence Node target will be deleted. Ensure that targets are completely deleted from " + 
                                                                "Oracle Enterprise Manager by navigating to Manage Cloud Control from Setup menu. Deleted Coherence " +
                                                                "targets should not be in Pending Delete."                                                                                                                    }, 
    { CoherenceMsgID.DELETE_COH_CACHE_TARGET_INST_MSG         , "Oracle Coherence Cache target will be deleted. Ensure that targets are completely deleted from " + 
                                                                "Oracle Enterprise Manager by navigating to Manage Cloud Control from Setup menu. Deleted Coherence " +
                                                                "targets should not be in Pending Delete."                                                                                                                    }, 
    { CoherenceMsgID.NUMBER_NODES                             , "Number of Node Targets"                                                                                                                                                                                   },  
    { CoherenceMsgID.NUMBER_CACHES                              , "Number of Cache Targets"                                                                                  },
    { CoherenceMsgID.NO_SUCH_TARGET_ERROR                     , "Target selected to delete does not exist."                                                                                                                                                 }, 
    { CoherenceMsgID.DELETE_TARGET_SUCCEED                    , "Target {0} has been deleted."                                                                                                                                                              }, 
    { CoherenceMsgID.ERROR_IN_DEL                             , "Error encountered. Check log files for details."                                                                                                                                           }, 
    { CoherenceMsgID.NODE_HEALTH                              , "Performance Summary"                                                                                                                                                                               },
    { CoherenceMsgID.MEMORY_REPORT                            , "Memory Report"                                                                                                                                                                             },
    { CoherenceMsgID.CACHE_USAGE                              , "Cache Usage Report"                                                                                                                                                                        },
    { CoherenceMsgID.SERVICE_REPORT                           , "Service Report"                                                                                                                                                                            },
    { CoherenceMsgID.CACHE_SIZE                               , "Cache Size Report"                                                                                                                                                                         },
    { CoherenceMsgID.GC_REPORT                                , "Garbage Collector Report"                                                                                                                                                                  },
    { CoherenceMsgID.QUERY_OPTIMIZATION                       , "Query Optimization Report"                                                                                                                                                                 },
    { CoherenceMsgID.SERVICE_REQS_TASKS                       , "Service Requests and Tasks Report"                                                                                                                                                         },
    { CoherenceMsgID.SERVICE_PARTITIONS_THREADS               , "Service Threads and Partitions Report"                                                                                                                                                     },
    { CoherenceMsgID.CACHE_HEALTH                             , "Performance Summary"                                                                                                                                                                               },
    { CoherenceMsgID.CLUSTER_HEALTH                           , "Performance Summary"                                                                                                                                                                               },
    { CoherenceMsgID.COH_CLUSTER_COMP_TEMP_DESC_ID            , "Default template provided by Oracle for the Oracle Coherence Cluster target type"                                                                                                      },
    { CoherenceMsgID.COH_CLUSTER_COMP_TEMP_NAME               , "Oracle Coherence Cluster Template"                                                                                                                                                         },
    { CoherenceMsgID.COH_CLUSTER_NODE_COMP_TEMP_DESC_ID       , "Default template provided by Oracle for the Oracle Coherence Node target type"                                                                                                        },
    { CoherenceMsgID.COH_CLUSTER_NODE_COMP_TEMP_NAME          , "Oracle Coherence Node Template"                                                                                                                                                            },
    { CoherenceMsgID.COH_INCIDENT_MGR                         , "Coherence Incident Manager"                                                                                                                                                                },
    { CoherenceMsgID.INCIDENTS                                , "Incidents and Problems"                                                                                                                                                                    },
    { CoherenceMsgID.GENERAL                                  , "General"                                                                                                                                                                                   },
    { CoherenceMsgID.NOTES_MENU                               , "Notes"                                                                                                                                                                                     }
   
  }; 
}
