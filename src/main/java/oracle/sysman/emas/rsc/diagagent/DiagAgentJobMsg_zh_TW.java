/*
 * Supplies the Traditional Chinese (Taiwan) display text for a diagnostic agent deployment job as
 * a ListResourceBundle, where each row of the static two-column table pairs a string key with its
 * translated text. Java's ResourceBundle lookup selects this class by its _zh_TW suffix when that
 * locale is requested and reads the table through getContents. Callers then fetch text by key, so
 * every key must match the keys used by the bundles for other locales. Entries containing {0}, {1}
 * or {2} are patterns whose slots the caller fills; this class returns them unformatted.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

/**
 * This class contains the various strings which are used in the Diag Agent deployment job in
 * the taiwan language.
 */
public class DiagAgentJobMsg_zh_TW extends ListResourceBundle
{
  /* Job specific strings */
  static final Object contents[][] = {
    {
      "JOB_DESC", "診斷代理程式部署"
    }
    ,
    {
      "DEP_HTTPDEP_TARGETS", "在目標上部署 HttpDeployer"
    }
    ,
    {
      "DEP_HTTPDEP_TARGET", "在目標上部署 HttpDeployer"
    }
    ,
    {
      "DEP_CAMM_TARGETS", "在目標上部署 ADP 代理程式"
    }
    ,
    {
      "DEP_CAMM_TARGET", "在目標上部署 ADP 代理程式"
    }
    ,
    {
      "STOP_MNG_SERVERS", "停止受管理伺服器"
    }
    ,
    {
      "STOP_MNG_SERVER", "停止受管理伺服器"
    }
    ,
    {
      "STOP_WLS_ADMIN", "停止 Weblogic 管理伺服器"
    }
    ,
    {
      "START_WLS_ADMIN", "啟動 Weblogic 管理伺服器"
    }
    ,
    {
      "START_MNG_SERVERS", "啟動受管理伺服器"
    }
    ,
    {
      "START_MNG_SERVER", "啟動受管理伺服器"
    }
    ,
    {
      "CAMM_RESCONF_SUC", "已連線至 ADP 引擎. 已順利設定資源."
    }
    ,
    {
      "CAMM_RESCONF_ERR", "無法在下列位置執行資源組態設定 : "
    }
    ,
    {
      "CAMM_RESCONF_RETRY", "無法連線「ADP 引擎」. 正嘗試重新連線下列位置的 ADP 引擎 : "
    }
    ,
    {
      "CAMM_DEPLOYMENT_JOB_NAME", "ADP 代理程式部署"
    }
    ,
    {
      "CAMM_DEPLOYMENT_JOB_TYPE", "ADP 代理程式部署"
    }
    ,
    {
      "CAMM_DEPLOYMENT_JOB_DESCRIPTION", "ADP 代理程式部署"
    }
    ,
    {
      "BULK_CAMM_DEPLOYMENT_JOB_NAME", "ADP 代理程式大量部署"
    }
    ,
    {
      "BULK_CAMM_DEPLOYMENT_JOB_DESC", "此工作會將 ADP 代理程式部署到多個網域中選取的目標"
    }
    ,
    {
      "BULK_CAMM_DELETE_JOB_NAME", "ADP 代理程式大量移除"
    }
    ,
    {
      "BULK_CAMM_DELETE_JOB_DESC", "此工作會將 ADP 代理程式從多個網域中選取的目標移除"
    }
    ,
    {
      "CONFIG_CAMM_RES", "設定 ADP 資源"
    }
    ,
    {
      "STOP_CAMM_MGR", "停止 ADP 引擎伺服器"
    }
    ,
    {
      "START_CAMM_MGR", "啟動 ADP 引擎伺服器"
    }
    ,
    {
      "START_CAMM_MGR_IF_STOP", "ADP 引擎應用程式如果已停止, 則將其啟動"
    }
    ,
    {
      "CREATE_TEMP_DIR", "在目標上建立暫存目錄"
    }
    ,
    {
      "COPY_AD4J_WALLET", "將 JVMD 公事包從儲存區域複製到暫存目錄"
    }
    ,
    {
      "CREATE_JAMAGENT_WAR", "在目標上建立 Jamagent War"
    }
    ,
    {
      "WEBLOGIC_JAR_PATH_NULL", "Weblogic Jar 絕對路徑不能為空值."
    }
    ,
    {
      "NO_JVMD_MANAGER", "未部署「JVMD 引擎」."
    }
    ,
    {
      "MANAGER_NOT_PARSED", "無法剖析 JVMD 引擎 IP 和連接埠"
    }
    ,
    {
      "DEPLOY_AD4J", "在目標部署 Java 診斷代理程式"
    }
    ,
    {
      "UNDEPLOY_AD4J", "取消在目標部署 Java 診斷代理程式"
    }
    ,
    {
      "CREATE_AD4J", "重新建立 EAR 檔案"
    }
    ,
    {
      "AD4J_DEPLOYMENT_JOB_NAME", "JVMD 代理程式部署"
    }
    ,
    {
      "AD4J_DEPLOYMENT_JOB_DESCRIPTION", "此工作會將 JVMD 代理程式部署到指定網域中選取的目標"
    }
    ,
    {
      "BULK_AD4J_DEPLOYMENT_JOB_NAME", "JVMD 代理程式大量部署"
    }
    ,
    {
      "BULK_AD4J_DEPLOYMENT_JOB_DESC", "此工作會將 JVMD 代理程式部署到多個網域中選取的目標"
    }
    ,
    {
      "BULK_AD4J_DELETE_JOB_NAME", "JVMD 代理程式大量移除"
    }
    ,
    {
      "BULK_AD4J_DELETE_JOB_DESC", "此工作會將 JVMD 代理程式從多個網域中選取的目標移除"
    }
    ,
    {
      "ERROR_SUBMITTING_CAMM_JOB", "送出 ADP 代理程式部署工作時發生錯誤"
    }
    ,
    {
      "ERROR_SAVING_CREDS", "儲存新的證明資料時發生 EM 證明資料異常狀況"
    }
    ,
    {
      "ERROR_SETTING_TARGET", "將目標設定為證明資料參照時發生 EM 證明資料異常狀況"
    }
    ,
    {
      "ERROR_CHECKING_CAMM_STOP", "在「ADP 引擎」停止時檢查其狀態發生錯誤"
    }
    ,
    {
      "CREATE_STAGE_DIR", "建立暫存目錄"
    }
    ,
    {
      "CREATE_STAGE_DIR_FOR_LOGS", "建立日誌暫存目錄"
    },
        
    {
      "COPY_ADP_AGENT_ZIP", "正在複製 ADP 代理程式 Zip"
    }
    ,
    {
      "COPY_ADP_AGENT_ZIP1", "正在複製部署程式 Zip"
    }
    ,
    {
      "START_CAMM_MGR_SERVER_IF_STOP", "ADP 引擎伺服器如果已停止, 則將其啟動"
    }
    ,
    {
      "CLEAN_UP", "清除"
    }
    ,
    {
      "CLEAN_UP_FOR_LOGS", "清除日誌"
    }
    ,
    {
      "TROUBLESHOOT", "疑難排解"
    }
    ,
    {
      "COPY_JAVADIAGNOSTICAGENT_EAR", "複製 Javadiagnosticagent Ear"
    },
    {
      "ERR_IMPROPER_MANAGER_REG", "無法擷取所選「ADP 引擎」的 'server_name' 特性. 您只能透過「設定 -> 中介軟體診斷」頁面中的「部署 ADP 引擎...」選項執行 ADP 引擎部署."
    },
    {
       "CHECK_FILE_EXISTENCE", "檢查是否有必要的 JAR" 
    },
    {
       "REFRESH_TARGET_DOMAIN", "重新整理目標 WebLogic 網域" 
    },
    {
       "ERR_PREP_PARAM", "無法準備送出工作所需的所有參數" 
    },
    {
       "ERR_FETCH_HCRED", "無法取得 WebLogic 主機證明資料" 
    },
    {
       "ERR_FETCH_WCRED", "無法取得 WebLogic 管理員證明資料" 
    },

    {
       "ERR_FETCH_EMHCRED", "無法取得包含「ADP 引擎」伺服器之 Weblogic 網域的 Weblogic 管理伺服器主機證明資料" 
    },
    {
            "ERR_FETCH_EMWCRED", "無法取得包含「ADP 引擎」伺服器之 Weblogic 網域的 Weblogic 證明資料" 
    },  
    {
      "TARGET_DATA_REFRESHER", "重新整理快取中的目標資料" 
    },
    {
      "CREATE_SCRIPT_DIR", "在目標上建立命令檔目錄" 
    },
    {
      "PUSH_JARS", "複製 WLS 從屬端 JAR" 
    },
    {
      "COPYJARS_MESSAGE1", "正在傳輸 JAR.......\n" 
    },
    {
      "COPYJARS_MESSAGE2", "已順利傳輸 {0}.\n" 
    },
    {
      "COPYJARS_MESSAGE3", "已順利傳輸必要的 JAR.\n" 
    },
    {
      "COPYJARS_MESSAGE4", "無法傳輸 {0}.\n" 
    },
    {
      "COPY_JVMD_ZIP", "將部署命令檔壓縮檔案複製到目標" 
    },
    {
      "EXTRACT_MTM", "擷取部署命令檔" 
    }
    ,
    {
      "DELETE_APP_TARGET_ADP", "移除 ADP 代理程式應用程式目標"
    }
    ,
    {
      "DELETE_APP_TARGET_JVMD", "移除診斷代理程式應用程式目標"
    }
    ,
    {
      "DELETE_JVMD_TARGET", "移除 JVM 目標"
    }
    ,
    {
      "DELETE_JVMD_TARGET_SUCCESS", "已順利移除 JVM 目標 {0}"
    }
    ,
    {
      "DELETE_JVMD_TARGET_FAILURE", "無法移除 JVM 目標 {0}"
    }
    ,
    {
      "DELETE_JVM_TARGET_LIST", "將移除下列「JVM 目標」: {0}"
    }
    ,
    {
      "DELETE_JVMD_SUC_COUNT", "已順利從 Enterprise Manager 移除 {0} 個「JVM 目標」"
    }
    ,
    {
      "DELETE_JVMD_FAIL_COUNT", "有 {0} 個「JVM 目標」無法移除"
    }
    ,
    {
      "UPDATE_JVMD_TARGET_SUCCESS", "已順利將「JVM 目標」{0} 狀態更新為非作用中"
    }
    ,
    {
      "UPDATE_JVMD_TARGET_FAILURE", "無法將「JVM 目標」{0} 狀態更新為非作用中"
    }
    ,
    {
      "UPDATE_JVM_TARGET_LIST", "下列「JVM 目標」狀態將更新為非作用中: {0}"
    }
    ,
    {
      "UPDATE_JVMD_SUC_COUNT", "已順利將 {0} 個「JVM 目標」更新為非作用中狀態"
    }
    ,
    {
      "UPDATE_JVMD_FAIL_COUNT", "{0} 個「JVM 目標」無法更新為非作用中狀態"
    }
    ,
    {
      "DELETE_APP_TARGET_SUCCESS", "已順利移除伺服器 {1} 的應用程式目標 {0}"
    }
    ,
    {
      "DELETE_APP_TARGET_FAILURE", "無法移除伺服器 {1} 的應用程式目標 {0}"
    }
    ,
    {
      "DELETE_APP_SERVER_FAILURE", "無法移除 {1} 伺服器的 {0} 應用程式目標"
    }
    ,
    {
      "DELETE_APP_TARGET_LIST", "將移除下列伺服器的 {0} 應用程式目標: {1}"
    }
    ,
    {
      "DELETE_APP_SUC_COUNT", "已順利從 Enterprise Manager 移除 {0} 個「應用程式目標」"
    }
    ,
    {
      "DELETE_APP_FAIL_COUNT", "有 {0} 個應用程式目標無法移除"
    } ,
    {
      "DELETE_APP_TARGET_SUCCESS1", "已順利移除應用程式目標 {0}"
    }
    ,
    {
      "DELETE_APP_TARGET_FAILURE1", "無法移除應用程式目標 {0}"
    }
    ,
    {
      "DELETE_APP_TARGET_LIST1", "將移除下列應用程式目標: {0}"
    }
    ,
    {
      "UNDEP_CAMM_TARGET", "取消在目標部署 ADP 代理程式"
    }
    ,
    {
      "DISABLE_MDA_TARGET_SUCCESS", "已順利停用目標 {0} 的 MDA."
    }
    ,
    {
      "DISABLE_MDA_TARGET_FAILURE", "無法停用目標 {0} 的 MDA"
    }
    ,
    {
      "DISABLE_MDA_TARGET_LIST", "將停用下列目標的 MDA: {0}"
    }
    ,
    {
      "DISABLE_MDA_SUC_COUNT", "已順利停用 {0} 個目標 的 MDA"
    }
    ,
    {
      "DISABLE_MDA_FAIL_COUNT", "有 {0} 個目標無法停用 MDA"
    }
    ,
    {
      "DISABLE_MDA_FAILURE", "停用下列目標 {0} 的 MDA 時發生異常狀況"
    }
    ,
    {
      "DISABLE_MDA_FOR_TARGET", "停用目標的中介軟體診斷建議程式"
    },
    {
      "CALCUALTE_FAILED_STEP_MSG", "類型為 \"{2}\" 之目標 \"{1}\" 的步驟 \"{0}\" 失敗."
    },
    {
      "CALCUALTE_FAILED_STEP_HEADER", "工作失敗. 如需詳細資訊, 請查看失敗步驟的日誌."
    },
    {
      "CALCUALTE_SUCCESS_STEP_HEADER", "工作已順利完成. 請重新啟動目標 WebLogic 伺服器, 以讓變更生效."
    },
    {
      "CALCUALTE_JOB_STATUS_LABEL", "整體工作狀態"
    }
  };

  /**
   * Returns the list of strings and their IDs in an object array
   * @return - The list of strings and their IDs in an object array
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, the
    // first time a key is looked up, and builds its key-to-value map from it. A row with a null
    // key or null value makes that load throw NullPointerException. If a key appears twice, the
    // row that comes later in the array replaces the earlier one.
    return contents;
  }

}
