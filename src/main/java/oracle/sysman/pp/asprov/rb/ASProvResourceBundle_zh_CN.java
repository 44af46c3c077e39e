/*
 * Supplies the Simplified Chinese (zh_CN) text for a provisioning wizard and its deployment
 * procedure, as key/value pairs served through the standard ListResourceBundle lookup. Callers go
 * through ResourceBundle.getBundle with the bundle's base name and a zh_CN locale, which selects
 * this class by its suffix; keys missing here fall back to the parent bundles in the usual locale
 * chain. The one static table holds every pair, and getContents hands that table to the
 * ListResourceBundle machinery, which builds its key map from it on the first lookup. Besides
 * translated labels, step names and error messages, some values are plain ASCII identifiers and
 * placeholder patterns.
 */
package oracle.sysman.pp.asprov.rb;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so getString, getObject and getKeys come unchanged from
 * ListResourceBundle and all rest on the array below. A lookup for a key that is absent here and
 * in every parent bundle ends in MissingResourceException, so a key renamed in this table must be
 * renamed in every caller too.
 */
public class ASProvResourceBundle_zh_CN extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    {
      "INTRODUCTION_TEXT",
      "\u6b64\u8fc7\u7a0b\u5c06\u4e3a\u591a\u5c42\u5e94\u7528\u7a0b\u5e8f\u670d" +
        "\u52a1\u5668\u62d3\u6251\u5b89\u88c5\u5e76\u914d\u7f6e\u6807\u51c6 Web " +
        "\u548c\u5e94\u7528\u7a0b\u5e8f\u5c42\u3002\u5b83\u4f1a\u6309\u7167 Oracle " +
        "Application Server Enterprise Deployment Guide \u4e2d\u6307\u5b9a" +
        "\u7684 'myJ2EE' \u6700\u4f73\u5b9e\u8df5\u7684\u62d3\u6251\u8fdb\u884c\u5b89\u88c5" +
        "\u548c\u914d\u7f6e\u3002\u6570\u636e\u5e93\u5c42\u4e0d\u662f\u7531\u6b64\u8fc7\u7a0b\u5b89" +
        "\u88c5\u7684\u3002\u4f46\u662f, \u6b64\u8fc7\u7a0b\u4f1a\u4f7f\u7528\u73b0\u6709\u7684" +
        "\u6570\u636e\u5c42\u6765\u7b80\u5316 Java \u9a8c\u8bc1\u548c\u6388\u6743\u670d\u52a1 (JAAS) \u63d0\u4f9b" +
        "\u65b9 (\u4e5f\u53eb\u505a JAZN) \u7684\u914d\u7f6e\u3002" +
        "\u6709\u5173\u8be6\u7ec6\u4fe1\u606f, " +
        "\u8bf7\u5355\u51fb '\u5e2e" +
        "\u52a9'\u3002"
    },
    {
      "INTRODUCTION_TEXT_1013",
      "\u6b64\u8fc7\u7a0b\u5c06\u4e3a\u591a\u5c42\u5e94" +
        "\u7528\u7a0b\u5e8f\u670d\u52a1\u5668\u62d3\u6251\u5b89\u88c5/\u514b\u9686\u548c\u914d\u7f6e\u6807\u51c6 Web \u548c\u5e94" +
        "\u7528\u7a0b\u5e8f\u5c42\u3002\u6570\u636e\u5e93\u5c42\u4e0d\u662f\u7531\u6b64\u8fc7" +
        "\u7a0b\u5b89\u88c5\u7684\u3002\u4f46\u662f, \u6b64\u8fc7\u7a0b\u4f1a\u4f7f\u7528\u73b0\u6709" +
        "\u7684\u6570\u636e\u5c42\u6765\u7b80\u5316 Java \u9a8c\u8bc1\u548c\u6388\u6743\u670d\u52a1 (JAAS) " +
        "\u63d0\u4f9b\u65b9 (\u4e5f\u53eb\u505a JAZN) \u7684\u914d\u7f6e\u3002\u6709\u5173\u8be6" +
        "\u7ec6\u4fe1\u606f, " +
        "\u8bf7\u5355\u51fb '\u5e2e\u52a9'\u3002"
    },
    {
      "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE",
      "\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668" +
        "\u90e8\u7f72 (myJ2EE) 10.1.2.0.2"
    },
    {
      "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "AS \u9884\u914d"
    },
    {
      "ASJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "AS \u9884\u914d"
    },
    {
      "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
      "\u6b64\u8fc7\u7a0b\u4f1a\u4e3a\u591a\u5c42\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1" +
        "\u5668\u62d3\u6251\u5b89\u88c5\u548c\u914d\u7f6e\u6807\u51c6 Web \u548c\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u3002\u5b83\u4f1a\u6309\u7167 Oracle Application Server Enterprise " +
        "Deployment Guide \u4e2d\u6307\u5b9a\u7684 'myJ2EE' \u6700\u4f73\u5b9e" +
        "\u8df5\u7684\u62d3\u6251\u8fdb\u884c\u5b89\u88c5\u548c\u914d\u7f6e\u3002"
    },
    {
      "ASPROV_1013_DEPLOY_ORACLE_SOFTWARE_DESC",
      "\u6b64\u8fc7\u7a0b\u5c06\u4e3a\u591a" +
        "\u5c42\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668\u62d3\u6251\u5b89\u88c5/\u514b\u9686\u548c\u914d\u7f6e\u6807" +
        "\u51c6 Web \u548c\u5e94\u7528\u7a0b\u5e8f\u5c42\u3002"
    },
    {
      "AS_SOA_DEPLOY_ORACLE_SOFTWARE_DESC",
      "\u6b64\u8fc7\u7a0b\u5c06\u4e3a\u591a" +
        "\u5c42\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668\u62d3\u6251\u5b89\u88c5/\u514b\u9686\u548c\u914d\u7f6e\u6807" +
        "\u51c6 Web \u548c\u5e94\u7528\u7a0b\u5e8f\u5c42\u3002"
    },
    {
      "AS_SOA_DEPLOY_ORACLE_SOFTWARE", "\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668" +
        "\u90e8\u7f72 10.1.3.xSOA"
    },
    {
      "TGT_LIST_FOR_APPTIER_HOMES", "\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u4e3b\u673a\u7684\u76ee\u6807\u5217\u8868"
    },
    {
      "TGT_LIST_FOR_WEBTIER_HOMES", "Web \u5c42\u4e3b\u673a\u7684\u76ee" +
        "\u6807\u5217\u8868"
    },
    {
      "APPTIER_PREREQUISITE_CHECKS_PHASE",
      "\u9a8c\u8bc1\u5e94\u7528\u7a0b\u5e8f\u5c42\u7cfb\u7edf\u8981" +
        "\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""
    },
    {
      "APPTIER_PREREQUISITE_FIXUP_STEP", "\u9a8c\u8bc1\u548c\u4fee\u590d" +
        "\u5e94\u7528\u7a0b\u5e8f\u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_FIXUP_STEP_DESC",
      "\u9a8c\u8bc1\u548c\u4fee\u590d\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_VERIFY_STEP", "\u9a8c\u8bc1\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
      "\u9a8c\u8bc1 Windows \u4e2d\u7684\u5e94\u7528\u7a0b" +
        "\u5e8f\u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_VERIFY_STEP_DESC",
      "\u9a8c\u8bc1\u5e94\u7528\u7a0b\u5e8f\u5c42\u7684\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_CHECKS_PHASE", "\u9a8c\u8bc1 Web \u5c42\u7cfb" +
        "\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
      "\u9a8c\u8bc1 Windows \u4e2d\u7684 Web \u5c42" +
        "\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""
    },
    {
      "WEBTIER_PREREQUISITE_FIXUP_STEP", "\u9a8c\u8bc1\u548c\u4fee\u590d Web " +
        "\u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_FIXUP_STEP_DESC",
      "\u9a8c\u8bc1\u548c\u4fee\u590d\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_VERIFY_STEP", "\u9a8c\u8bc1 Web \u5c42\u7cfb\u7edf" +
        "\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_VERIFY_STEP_DESC", "\u9a8c\u8bc1 Web " +
        "\u5c42\u7684\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "FIRST_APPTIER_DEPLOYMENT", "\u7b2c\u4e00\u4e2a\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "FIRST_APPTIER_DEPLOYMENT_DESC",
      "\u521b\u5efa\u57fa\u4e8e\u573a\u7684\u8d44\u6599\u6863\u6848\u5e93\u7684\u7b2c" +
        "\u4e00\u4e2a\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "DIR_PRE_ROOT_NAME", "\u6267\u884c\u5b89\u88c5\u524d root \u811a\u672c"
    },
    {
      "DIR_PRE_ROOT_DESC",
      "\u5728\u7cfb\u7edf\u51c6\u5907\u8fc7\u7a0b\u4e2d, \u6267\u884c\u5b89\u88c5\u524d root \u811a\u672c" +
        "\u3002\u6b64\u6b65\u9aa4\u5728\u7279\u5b9a\u5e73\u53f0 (" +
        "\u5982 AIX) \u4e0a\u6267\u884c (*** \u9700\u8981 sudo \u6743\u9650\u4ee5\u4f5c\u4e3a root \u7528\u6237 ***)\u3002"
    },
    {
      "APPTIER_INSTALL_STEP", "\u5b89\u88c5"
    },
    {
      "APPTIER_INSTALL_STEP_DESC", "\u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "DIR_UPDATE_OH_TIMESTAMP", "\u66f4\u65b0 Oracle \u4e3b\u76ee\u5f55\u5b89\u88c5\u65f6\u95f4"
    },
    {
      "DIR_UPDATE_OH_TIMESTAMP_DESC",
      "\u4f7f\u7528\u5f53\u524d\u65f6\u95f4\u6233\u66f4\u65b0 Oracle \u4e3b\u76ee\u5f55\u5b89\u88c5\u65f6\u95f4\u3002"
    },
    {
      "APPTIER_ROOT_STEP", "\u8fd0\u884c root \u811a\u672c"
    },
    {
      "APPTIER_ROOT_STEP_DESC",
      "\u8fd0\u884c root \u811a\u672c (*** \u9700\u8981 sudo \u6743\u9650\u4ee5\u4f5c\u4e3a root " +
        "\u7528\u6237 ***)"
    },
    {
      "ALL_APPTIER_CONFIG", "\u914d\u7f6e"
    },
    {
      "ALL_APPTIER_CONFIG_DESC", "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "FIRST_APPTIER_CONFIG", "\u914d\u7f6e"
    },
    {
      "FIRST_APPTIER_CONFIG_DESC",
      "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42\u4ee5\u521b\u5efa\u57fa\u4e8e\u573a\u7684\u8d44\u6599\u6863" +
        "\u6848\u5e93\u4ee5\u53ca\u521b\u5efa DCM \u7ba1\u7406\u7684\u96c6\u7fa4"
    },
    {
      "APPTIER_VERIFICATION", "\u9a8c\u8bc1"
    },
    {
      "APPTIER_VERIFICATION_DESC", "\u9a8c\u8bc1\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "REMAINING_APPTIER_DEPLOYMENT", "\u5176\u4f59\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "REMAINING_APPTIER_DEPLOYMENT_DESC", "\u52a0\u5165\u57fa\u4e8e\u573a\u7684\u8d44\u6599\u6863" +
        "\u6848\u5e93\u7684\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "APPTIER_CONFIG", "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "APPTIER_CONFIG_DESC",
      "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42\u4ee5\u52a0\u5165\u57fa\u4e8e\u573a\u7684" +
        "\u8d44\u6599\u6863\u6848\u5e93\u4ee5\u53ca\u52a0\u5165 DCM \u7ba1\u7406\u7684\u96c6\u7fa4"
    },
    {
      "WEBTIER_DEPLOYMENT", "Web \u5c42\u90e8\u7f72"
    },
    {
      "WEBTIER_DEPLOYMENT_DESC",
      "\u4f7f\u7528 Web \u5c42\u7528\u6237\u8eab\u4efd\u8bc1\u660e\u7684 Web " +
        "\u5c42\u90e8\u7f72"
    },
    {
      "WEBTIER_INSTALL_STEP", "\u5b89\u88c5"
    },
    {
      "WEBTIER_INSTALL_STEP_DESC", "\u5b89\u88c5 Web \u5c42"
    },
    {
      "WEBTIER_ROOT_STEP", "\u8fd0\u884c root \u811a\u672c"
    },
    {
      "WEBTIER_ROOT_STEP_DESC",
      "\u8fd0\u884c root \u811a\u672c (*** \u9700\u8981 sudo \u6743\u9650\u4ee5\u4f5c\u4e3a " +
        "root \u7528\u6237 ***)"
    },
    {
      "WEBTIER_CONFIG", "\u914d\u7f6e"
    },
    {
      "WEBTIER_CONFIG_DESC", "\u914d\u7f6e\u548c\u542f\u52a8 Web \u5c42"
    },
    {
      "WEBTIER_VERIFICATION", "\u9a8c\u8bc1"
    },
    {
      "WEBTIER_VERIFICATION_DESC", "\u9a8c\u8bc1 Web \u5c42\u90e8\u7f72"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER", "\u96c6\u7fa4\u914d\u7f6e - " +
        "\u6b65\u9aa4 1"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_DESC",
      "\u624b\u52a8\u914d\u7f6e\u7ba1\u7406\u7684\u96c6\u7fa4" +
        " (\u6b65\u9aa4 1)"
    },
    {
      "COPY_OPMN_TO_FIRST_APPTIER", "\u5c06\u6570\u636e\u4ece Web \u5c42" +
        "\u590d\u5236\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "COPY_OPMN_TO_FIRST_APPTIER_DESC",
      "\u5c06\u8fdc\u7a0b\u7aef\u53e3\u4fe1\u606f\u4ece Web \u5c42" +
        "\u53d1\u9001\u5230\u7b2c\u4e00\u4e2a\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2", "\u96c6\u7fa4\u914d\u7f6e - " +
        "\u6b65\u9aa4 2"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_DESC",
      "\u624b\u52a8\u914d\u7f6e\u7ba1\u7406\u7684\u96c6\u7fa4 " +
        "(\u6b65\u9aa4 2)"
    },
    {
      "ONS_CONF_UPDATES", "\u66f4\u65b0\u5e94\u7528\u7a0b\u5e8f\u5c42\u914d\u7f6e"
    },
    {
      "ONS_CONF_UPDATES_DESC", "\u4f7f\u7528 Web \u5c42\u4fe1\u606f\u66f4" +
        "\u65b0 ons.conf"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3", "\u96c6\u7fa4\u914d\u7f6e - " +
        "\u6b65\u9aa4 3"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_DESC",
      "\u624b\u52a8\u914d\u7f6e\u7ba1\u7406\u7684\u96c6\u7fa4 " +
        "(\u6b65\u9aa4 3)"
    },
    {
      "COPY_ONS_CONF_FROM_FIRST_APPTIER", "\u5c06\u96c6\u7fa4\u914d\u7f6e\u590d" +
        "\u5236\u5230 Web \u5c42"
    },
    {
      "COPY_ONS_CONF_FROM_FIRST_APPTIER_DESC", "\u66f4\u65b0 Web \u5c42\u7684 ons.conf"
    },
    {
      "RELOAD_OPMN", "\u91cd\u65b0\u542f\u52a8 Web \u5c42"
    },
    {
      "RELOAD_OPMN_DESC",
      "\u91cd\u65b0\u542f\u52a8 Web \u5c42\u4ee5\u5e94\u7528\u65b0" +
        "\u914d\u7f6e"
    },
    {
      "REGISTER_FARM", "\u6ce8\u518c\u573a"
    },
    {
      "REGISTER_FARM_DESC",
      "\u5c06 Oracle Application Server Farm \u6ce8\u518c\u5230 Cloud " +
        "Control"
    },
    {
      "REGISTER_AS_CLUSTER", "\u6ce8\u518c\u96c6\u7fa4"
    },
    {
      "REGISTER_AS_CLUSTER_DESC",
      "\u5c06 Oracle Application Server Cluster \u6ce8\u518c\u5230 Cloud Control"
    },
    {
      "REGISTER_CLUSTER", "\u6ce8\u518c\u96c6\u7fa4"
    },
    {
      "REGISTER_CLUSTER_DESC",
      "\u5c06 Oracle Application Cluster \u6ce8\u518c\u5230 Cloud Control"
    },
    {
      "UPDATE_OPMN_REQUEST_PORT", "\u66f4\u65b0 OPMN \u8bf7\u6c42\u7aef\u53e3"
    },
    {
      "UPDATE_OPMN_REQUEST_PORT_DESC", "\u66f4\u65b0\u8fd0\u884c\u65f6\u6570\u636e\u4e2d\u7684 " +
        "OPMN \u8bf7\u6c42\u7aef\u53e3"
    },
    {
      "LOAD_BALANCER_SETUP", "\u8d1f\u8f7d\u5e73\u8861\u5668\u8bbe\u7f6e"
    },
    {
      "LOAD_BALANCER_SETUP_DESC", ""
    },
    {
      "LOAD_BALANCER_SETUP_STEP", "\u8d1f\u8f7d\u5e73\u8861\u5668\u8bbe\u7f6e"
    },
    {
      "LOAD_BALANCER_SETUP_STEP_DESC",
      "\u914d\u7f6e\u8d1f\u8f7d\u5e73\u8861\u5668\u4ee5\u5c06" +
        "\u8bf7\u6c42\u5b9a\u5411\u5230 Web \u5c42\u3002"
    },
    {
      "STAGE_APPLICATION_TIER", "\u767b\u53f0\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "STAGE_APPLICATION_TIER_STEP", "\u767b\u53f0"
    },
    {
      "STAGE_APPLICATION_TIER_STEP_DESC",
      "\u63d0\u53d6\u76ee\u6807\u4e0a\u7684\u5e94\u7528" +
        "\u7a0b\u5e8f\u5c42\u6e90"
    },
    {
      "APPTIER_REGISTER_APPLICATION_TIER", "\u6ce8\u518c\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "APPTIER_REGISTER_APPLICATION_TIER_DESC",
      "\u6ce8\u518c\u5e94\u7528\u7a0b\u5e8f\u5c42\u76ee\u6807" +
        "\u5e76\u786e\u4fdd\u7531\u4ee3\u7406\u4e3a ECM \u96c6\u5408\u641c\u7d22\u5230\u8be5" +
        "\u4e3b\u76ee\u5f55"
    },
    {
      "APPTIER_REFRESH_HOST_CONFIGURATION", "\u5237\u65b0\u4e3b\u673a\u914d\u7f6e"
    },
    {
      "APPTIER_REFRESH_HOST_CONFIGURATION_DESC",
      "\u5c06\u6700\u65b0\u7684\u4e3b\u673a\u914d\u7f6e\u4e0a" +
        "\u8f7d\u5230 OMS"
    },
    {
      "STAGE_WEB_TIER_STEP", "\u767b\u53f0 Web \u5c42"
    },
    {
      "STAGE_WEB_TIER_STEP_DESC", "\u63d0\u53d6\u76ee\u6807\u4e0a\u7684 Web \u5c42\u6e90"
    },
    {
      "PHASE_APPTIER_REGISTER_REFRESH", "\u5237\u65b0\u4e3b\u673a\u914d\u7f6e"
    },
    {
      "PHASE_APPTIER_REGISTER_REFRESH_DESC", "\u5237\u65b0\u4e3b\u673a\u914d\u7f6e"
    },
    {
      "REGISTER_WEB_TIER", "\u6ce8\u518c Web \u5c42"
    },
    {
      "REGISTER_WEB_TIER_DESC",
      "\u6ce8\u518c Web \u5c42\u76ee\u6807\u5e76\u786e\u4fdd\u7531" +
        "\u4ee3\u7406\u4e3a ECM \u96c6\u5408\u641c\u7d22\u5230\u8be5\u4e3b\u76ee\u5f55"
    },
    {
      "WEBTIER_REFRESH_HOST_CONFIGURATION", "\u5237\u65b0\u4e3b\u673a\u914d\u7f6e"
    },
    {
      "WEBTIER_REFRESH_HOST_CONFIGURATION_DESC",
      "\u5c06\u6700\u65b0\u7684\u4e3b\u673a\u914d\u7f6e\u4e0a" +
        "\u8f7d\u5230 OMS"
    },
    {
      "WEBTIER_SETUP_OC4J", "\u8bbe\u7f6e OC4J \u8def\u7531"
    },
    {
      "WEBTIER_SETUP_OC4J_DESC",
      "\u4f5c\u4e3a Oracle HTTP Server \u7684\u6a21\u5757, " +
        "mod_oc4j \u53ef\u4ee5\u901a\u8fc7 AJP13 \u534f\u8bae\u6267\u884c\u8def\u7531\u5230 OC4J \u5b9e\u4f8b\u7684\u8bf7\u6c42\u3002" +
        "\u8def\u7531\u914d\u7f6e\u5728 mod_oc4j.conf \u6587\u4ef6" + "\u4e2d\u6307\u5b9a\u3002(" +
        "mod_oc4j.conf \u6587\u4ef6\u7531 Oracle HTTP Server \u7684" +
        "\u4e3b\u670d\u52a1\u5668\u914d\u7f6e\u6587\u4ef6 httpd.conf " + "\u901a\u8fc7 Include \u6307\u4ee4\u8fdb\u884c\u5f15\u7528\u3002" +
        ") \u4fee\u6539 Web \u5c42\u914d\u7f6e, \u4ee5\u4fbf\u5c06\u8bf7\u6c42\u8def\u7531\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "PHASE_WEBTIER_REGISTER_REFRESH", "\u5237\u65b0\u4e3b\u673a\u914d\u7f6e"
    },
    {
      "PHASE_WEBTIER_REGISTER_REFRESH_DESC", "\u5237\u65b0\u4e3b\u673a\u914d\u7f6e"
    },
    {
      "COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER", "\u5c06\u6570\u636e\u4ece\u7b2c\u4e00\u4e2a\u5e94\u7528" +
        "\u7a0b\u5e8f\u5c42\u590d\u5236\u5230\u5176\u4f59\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER_DESC", "\u5c06\u7b2c\u4e00\u4e2a\u5e94\u7528\u7a0b" +
        "\u5e8f\u5c42\u7684\u8d44\u6599\u6863\u6848\u5e93\u7aef\u53e3\u4fe1\u606f\u590d\u5236\u5230\u5176\u4f59" +
        "\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "OHS_LBR_SETUP", "\u4f7f\u7528\u8d1f\u8f7d\u5e73\u8861\u5668\u4fe1" +
        "\u606f\u66f4\u65b0 Web \u5c42"
    },
    {
      "OHS_LBR_SETUP_DESC", ""
    },
    {
      "OHS_LBR_SETUP_STEP", "\u66f4\u65b0 Web \u5c42"
    },
    {
      "OHS_LBR_SETUP_STEP_DESC", ""
    },
    {
      "OC4J_ROUTING_SETUP", "OC4J \u8def\u7531\u8bbe\u7f6e"
    },
    {
      "OC4J_ROUTING_SETUP_DESC", ""
    },
    {
      "OC4J_ROUTING_SETUP_STEP", "OC4J \u8def\u7531\u8bbe\u7f6e"
    },
    {
      "OC4J_ROUTING_SETUP_STEP_DESC",
      "\u8bbe\u7f6e\u4f7f\u7528 AJP13 \u534f\u8bae\u4ece Web" +
        " \u5c42\u8def\u7531\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42\u7684\u8bf7\u6c42\u8def\u7531" +
        "\u3002\u6b64\u6b65\u9aa4\u5c06\u4fee\u6539 mod_oc4j.conf " +
        "\u6587\u4ef6, \u4ee5\u4fbf\u5c06\u6ce8\u91ca\u6389\u7684\u6307\u4ee4\u5305\u62ec" +
        "\u5728\u5f53\u524d\u914d\u7f6e\u4fe1\u606f\u4e2d\u3002\u7528\u6237\u53ef\u4ee5\u5728" +
        "\u5411\u5e94\u7528\u7a0b\u5e8f\u5c42\u4e2d\u90e8\u7f72\u5e94\u7528\u7a0b\u5e8f\u4e4b" +
        "\u540e\u4f7f\u7528\u6b64\u4fe1\u606f\u6765\u66f4\u65b0\u6587\u4ef6\u3002"
    },
    {
      "LOAD_BALANCER_SETUP", "\u8d1f\u8f7d\u5e73\u8861\u5668\u8bbe\u7f6e"
    },
    {
      "LOAD_BALANCER_SETUP_DESC", ""
    },
    {
      "LOAD_BALANCER_SETUP_STEP", "\u8d1f\u8f7d\u5e73\u8861\u5668\u8bbe\u7f6e"
    },
    {
      "LOAD_BALANCER_SETUP_STEP_DESC",
      "\u914d\u7f6e\u8d1f\u8f7d\u5e73\u8861\u5668\u4ee5\u5c06" +
        "\u8bf7\u6c42\u5b9a\u5411\u5230 Web \u5c42\u3002"
    },
    {
      "CLEANUP_PHASE", "\u90e8\u7f72\u540e\u9636\u6bb5"
    },
    {
      "CLEANUP_PHASE_DESC", ""
    },
    {
      "CLEANUP_SCRATCH_AREA", "\u6e05\u9664"
    },
    {
      "CLEANUP_SCRATCH_AREA_DESC",
      "\u6e05\u9664\u5728\u5b89\u88c5\u6216\u514b\u9686\u64cd" +
        "\u4f5c\u671f\u95f4\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u5f55\u548c\u6682\u5b58\u533a\u57df"
    },
    {
      "OID_SETUP_INSTRUCTION",
      "\u5728 OC4J \u4e3b\u9875\u4e0a" + ", \u5355\u51fb\u201c\u7ba1\u7406\u201d\u94fe\u63a5\u3002\u6b64\u65f6" +
        "\u5c06\u663e\u793a\u201c\u7ba1\u7406\u4efb\u52a1\u201d\u5217\u8868\u3002\u5728" +
        "\u201c\u5b89\u5168\u201d\u90e8\u5206\u4e2d, \u5355\u51fb\u201c\u8eab\u4efd" +
        "\u7ba1\u7406\u201d\u7684\u201c\u8f6c\u81f3\u4efb\u52a1\u201d\u56fe\u6807\u3002" +
        "\u6b64\u65f6\u5c06\u663e\u793a\u201c\u8eab\u4efd\u7ba1\u7406:\u201d\u9875" +
        "\u3002\u76f8\u5e94\u5730\u914d\u7f6e OID \u670d\u52a1\u5668\u3002"
    },
    {
      "OWSM_CONFIG_STEP", "\u914d\u7f6e Oracle Web Service Manager " +
        "(OWSM)"
    },
    {
      "OWSM_CONFIG_STEP_DESC",
      "\u6267\u884c\u914d\u7f6e\u811a\u672c\u4ee5\u8bbe\u7f6e Oracle " +
        "Web Service Manager (OWSM)"
    },
    {
      "BPEL_CONFIG_STEP", "\u914d\u7f6e Oracle BPEL"
    },
    {
      "BPEL_CONFIG_STEP_DESC", "\u6267\u884c\u914d\u7f6e\u811a\u672c\u4ee5\u8bbe\u7f6e Oracle BPEL"
    },
    {
      "ESB_CONFIG_STEP", "\u914d\u7f6e Oracle Enterprise Service Bus (ESB)"
    },
    {
      "ESB_CONFIG_STEP_DESC",
      "\u6267\u884c\u914d\u7f6e\u811a\u672c\u4ee5\u8bbe\u7f6e Enterprise " +
        "Service Bus (ESB)"
    },
    {
      "STAGE_APPLICATION_TIER_STEP_WINDOWS", "\u767b\u53f0"
    },
    {
      "STAGE_WEB_TIER_STEP_WINDOWS", "\u767b\u53f0 Web \u5c42"
    },
    {
      "WEBTIER_INSTALL_STEP_WINDOWS", "\u5b89\u88c5"
    },
    {
      "APPTIER_INSTALL_STEP_WINDOWS", "\u5b89\u88c5"
    },
    {
      "APPTIER_CONFIG_WINDOWS", "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "WEBTIER_CONFIG_WINDOWS", "\u914d\u7f6e"
    },
    {
      "APPTIER_PREREQUISITE_STEP", "\u9a8c\u8bc1\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_STEP_DESC", "\u9a8c\u8bc1\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u7684\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_AND_FIXUP_STEP", "\u9a8c\u8bc1\u548c\u4fee\u590d\u5e94" +
        "\u7528\u7a0b\u5e8f\u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "APPTIER_PREREQUISITE_AND_FIXUP_STEP_DESC", "\u9a8c\u8bc1\u548c\u4fee\u590d\u5e94" +
        "\u7528\u7a0b\u5e8f\u5c42\u7684\u7cfb\u7edf\u8981\u6c42 (*** \u9700\u8981 sudo \u6743" +
        "\u9650\u4ee5\u4f5c\u4e3a root \u7528\u6237 ***)"
    },
    {
      "WEBTIER_PREREQUISITE_STEP", "\u9a8c\u8bc1 Web \u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_STEP_DESC", "\u9a8c\u8bc1 Web " +
        "\u5c42\u7684\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP", "\u9a8c\u8bc1\u548c\u4fee\u590d" +
        " Web \u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP_DESC", "\u9a8c\u8bc1\u548c\u4fee\u590d" +
        " Web \u5c42\u7684\u7cfb\u7edf\u8981\u6c42 (*** \u9700\u8981 sudo \u6743\u9650" +
        "\u4ee5\u4f5c\u4e3a root \u7528\u6237 ***)"
    },
    {
      "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP", "\u68c0\u67e5\u767b\u53f0\u533a" +
        "\u8def\u5f84\u662f\u5426\u53ef\u5199"
    },
    {
      "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC", "\u68c0\u67e5\u767b\u53f0\u533a" +
        "\u8def\u5f84\u662f\u5426\u53ef\u5199\u3002"
    },
    {
      "VERIFY_SUDO_ACCESS_HOST_CMD_STEP", "\u68c0\u67e5 sudo \u6743\u9650"
    },
    {
      "VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", "\u68c0\u67e5 sudo \u6743\u9650\u3002"
    },
    {
      "VERIFY_DISK_HOST_CMD_STEP", "\u68c0\u67e5\u78c1\u76d8\u662f\u5426\u53ef\u4f7f\u7528"
    },
    {
      "VERIFY_DISK_HOST_CMD_STEP_DESC", "\u68c0\u67e5\u78c1\u76d8\u662f\u5426\u53ef\u4f7f\u7528"
    },
    {
      "PHASE_APPTIER_USER_PERMISSION_CHECKS", "\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u7528\u6237\u6743\u9650\u68c0\u67e5"
    },
    {
      "PHASE_APPTIER_USER_PERMISSION_CHECKS_DESC", "\u4f7f\u7528\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u7528\u6237\u8eab\u4efd\u8bc1\u660e\u5728\u76ee\u7684\u5730\u76ee\u6807\u4e0a" +
        "\u6267\u884c\u5fc5\u8981\u7684\u7528\u6237\u6743\u9650\u68c0\u67e5\u5148\u51b3" +
        "\u6761\u4ef6\u3002"
    },
    {
      "PHASE_WEBTIER_USER_PERMISSION_CHECKS", "Web \u5c42\u7528\u6237\u6743" +
        "\u9650\u68c0\u67e5"
    },
    {
      "PHASE_WEBTIER_USER_PERMISSION_CHECKS_DESC", "\u4f7f\u7528 Web \u5c42\u7528" +
        "\u6237\u8eab\u4efd\u8bc1\u660e\u5728\u76ee\u7684\u5730\u76ee\u6807\u4e0a\u6267\u884c" +
        "\u5fc5\u8981\u7684\u7528\u6237\u6743\u9650\u68c0\u67e5\u5148\u51b3\u6761\u4ef6\u3002"
    },
    {
      "PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS", "\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u5f15\u7528\u7528\u6237\u6743\u9650\u68c0\u67e5"
    },
    {
      "PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS_DESC", "\u4f7f\u7528\u5e94\u7528" +
        "\u7a0b\u5e8f\u5c42\u7528\u6237\u8eab\u4efd\u8bc1\u660e\u5728\u5f15\u7528\u76ee\u6807" +
        "\u4e0a\u6267\u884c\u5fc5\u8981\u7684\u7528\u6237\u6743\u9650\u68c0\u67e5\u5148" +
        "\u51b3\u6761\u4ef6\u3002"
    },
    {
      "PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS", "Web \u5c42\u5f15\u7528" +
        "\u7528\u6237\u6743\u9650\u68c0\u67e5"
    },
    {
      "PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS_DESC", "\u4f7f\u7528 Web \u5c42\u8eab" +
        "\u4efd\u8bc1\u660e\u5728\u5f15\u7528\u76ee\u6807\u4e0a\u6267\u884c\u5fc5\u8981\u7684" +
        "\u7528\u6237\u6743\u9650\u68c0\u67e5\u5148\u51b3\u6761\u4ef6\u3002"
    },
    {
      "APPTIER_DEPLOYMENT", "\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "APPTIER_DEPLOYMENT_DESC", "\u4f7f\u7528\u5e94\u7528\u7a0b\u5e8f\u5c42\u7528" +
        "\u6237\u8eab\u4efd\u8bc1\u660e\u7684\u5e94\u7528\u7a0b\u5e8f\u5c42\u90e8\u7f72"
    },
    {
      "APPTIER_PREREQUISITE_VERIFY_STEP_WITHOUT_SUDO_DESC", "\u9a8c\u8bc1\u548c\u4fee\u590d" +
        "\u5e94\u7528\u7a0b\u5e8f\u5c42\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "WEBTIER_PREREQUISITE_FIXUP_STEP_WITHOUT_SUDO_DESC", "\u9a8c\u8bc1 Web \u5c42" +
        "\u7cfb\u7edf\u8981\u6c42"
    },
    {
      "PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER", "\u51c6\u5907\u8981\u514b\u9686\u7684" +
        "\u5e94\u7528\u7a0b\u5e8f\u5c42, \u5e76\u5c06\u5176\u4e0a\u8f7d\u5230\u8f6f\u4ef6\u5e93"
    },
    {
      "PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER_DESC", "\u5982\u679c\u5c06\u73b0\u6709" +
        "\u7684\u96c6\u7fa4\u9009\u4f5c\u8981\u514b\u9686\u7684\u6e90, \u5219\u751f" +
        "\u6210\u514b\u9686\u5e94\u7528\u7a0b\u5e8f\u5c42\u6240\u9700\u7684\u914d\u7f6e" +
        "\u548c zip \u6587\u4ef6\u5e76\u5c06\u5b83\u4eec\u4e0a\u8f7d\u5230\u8f6f\u4ef6\u5e93"
    },
    {
      "PREPARE_CLONE_APPTIER_STEP", "\u51c6\u5907\u8981\u514b\u9686\u7684\u5e94" +
        "\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "PREPARE_CLONE_STEP_APPTIER_DESC", "\u5728\u6307\u5b9a\u7684\u6e90\u5e94\u7528" +
        "\u7a0b\u5e8f\u5c42\u4e2d\u751f\u6210\u914d\u7f6e\u548c zip \u6587\u4ef6"
    },
    {
      "TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP", "\u5c06 Gold Image \u4ece\u6e90\u8ba1" +
        "\u7b97\u673a\u4f20\u8f93\u5230\u76ee\u6807\u8ba1\u7b97\u673a"
    },
    {
      "TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP_DESC", "\u5c06 Gold Image \u4ece\u6e90 " +
        "Oracle \u4e3b\u76ee\u5f55\u4f20\u8f93\u5230\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u7684" +
        "\u4e34\u65f6\u4f4d\u7f6e"
    },
    {
      "TRANSFER_WEB_TIER_FOR_CLONE_COMP", "\u5c06 Gold Image \u4ece\u6e90\u8ba1\u7b97\u673a" +
        "\u4f20\u8f93\u5230\u76ee\u6807\u8ba1\u7b97\u673a"
    },
    {
      "TRANSFER_WEB_TIER_FOR_CLONE_COMP_DESC", "\u5c06 Gold Image \u4ece\u6e90 Oracle \u4e3b" +
        "\u76ee\u5f55\u4f20\u8f93\u5230\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u7684\u4e34\u65f6\u4f4d\u7f6e"
    },
    {
      "PREPARE_CLONE_OPERATION_STEP", "\u51c6\u5907\u8981\u514b\u9686\u7684\u6e90 Oracle \u4e3b" +
        "\u76ee\u5f55"
    },
    {
      "PREPARE_CLONE_OPERATION_STEP_DESC", "\u5728\u6307\u5b9a\u7684\u6e90 Oracle \u4e3b\u76ee\u5f55" +
        "\u4e2d\u751f\u6210\u914d\u7f6e\u548c zip \u6587\u4ef6"
    },
    {
      "TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP", "\u5c06 Gold Image \u4ece\u6e90\u8ba1\u7b97\u673a" +
        "\u4f20\u8f93\u5230\u76ee\u6807\u8ba1\u7b97\u673a"
    },
    {
      "TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP_DESC", "\u5c06 Gold Image \u4ece\u6e90 Oracle \u4e3b" +
        "\u76ee\u5f55\u4f20\u8f93\u5230\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u7684\u4e34\u65f6\u4f4d\u7f6e"
    },
    {
      "UPLOAD_COMPONENT_STEP", "\u5c06 Gold Image \u4e0a\u8f7d\u5230\u8f6f\u4ef6\u5e93"
    },
    {
      "UPLOAD_COMPONENT_STEP_DESC", "\u5982\u679c\u7528\u6237\u5df2\u7ecf\u9009\u62e9\u5c06\u6e90\u96c6\u7fa4" +
        "\u4e2d\u7684 Oracle \u4e3b\u76ee\u5f55\u4f5c\u4e3a Gold Image \u4fdd\u5b58\u5230" +
        "\u8f6f\u4ef6\u5e93, \u5219\u5c06\u6e90 Oracle \u4e3b\u76ee\u5f55\u4e2d\u7684 Gold Image " +
        "\u4e0a\u8f7d\u5230 Enterprise Manager \u7684\u8f6f\u4ef6\u5e93"
    },
    {
      "STAGE_APPLICATION_TIER_FOR_CLONE_COMP", "\u5b58\u653e\u8981\u514b\u9686" +
        "\u7684\u5e94\u7528\u7a0b\u5e8f\u5c42\u76ee\u6807"
    },
    {
      "STAGE_APPLICATION_TIER_FOR_CLONE_COMP_DESC", "\u5c06 Gold Image \u4ece\u6e90" +
        " Oracle \u4e3b\u76ee\u5f55\u63d0\u53d6\u5230\u76ee\u6807"
    },
    {
      "PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER", "\u51c6\u5907\u8981\u514b\u9686\u7684 Web " +
        "\u5c42, \u5e76\u5c06\u5176\u4e0a\u8f7d\u5230\u8f6f\u4ef6\u5e93"
    },
    {
      "PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER_DESC", "\u5982\u679c\u9700\u8981, \u5219" +
        "\u751f\u6210\u514b\u9686 Web \u5c42\u5e76\u5c06\u5176\u4e0a\u8f7d\u5230\u8f6f\u4ef6\u5e93" +
        "\u6240\u9700\u7684\u914d\u7f6e\u548c zip \u6587\u4ef6"
    },
    {
      "PREPARE_CLONE_WEBTIER_STEP", "\u51c6\u5907\u8981\u514b\u9686\u7684 Web \u5c42"
    },
    {
      "PREPARE_CLONE_WEBTIER_STEP_DESC", "\u5982\u679c\u7528\u6237\u5df2\u7ecf\u9009\u62e9\u5c06\u6e90" +
        "\u96c6\u7fa4\u4e2d\u7684 Oracle \u4e3b\u76ee\u5f55\u4f5c\u4e3a Gold Image \u4fdd\u5b58" +
        "\u5230\u8f6f\u4ef6\u5e93, \u5219\u5c06\u6e90\u5e94\u7528\u7a0b\u5e8f\u5c42\u4e2d\u7684 Gold " +
        "Image \u4e0a\u8f7d\u5230 Enterprise Manager \u7684\u8f6f\u4ef6\u5e93"
    },
    {
      "STAGE_WEB_TIER_FOR_CLONE_COMP", "\u5b58\u653e\u8981\u514b\u9686\u7684" +
        " Web \u5c42\u76ee\u6807"
    },
    {
      "STAGE_WEB_TIER_FOR_CLONE_COMP_DESC", "\u5c06 Gold Image " +
        "\u4ece\u6e90 Oracle \u4e3b\u76ee\u5f55\u63d0\u53d6\u5230\u76ee\u6807"
    },
    {
      "ALL_TARGETS_DESC", "\u9009\u62e9\u6240\u6709\u76ee\u6807, " +
        "\u4f46\u662f\u7b2c\u4e00\u4e2a\u5e94\u7528\u7a0b\u5e8f\u5c42\u548c\u7b2c\u4e00" +
        "\u4e2a Web \u5c42\u9664\u5916"
    },
    {
      "COPY_OPMN_DETAILS_TO_GATEWAY_SERVER", "\u5c06 OPMN \u8be6\u7ec6\u4fe1\u606f\u590d" +
        "\u5236\u5230\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "COPY_OPMN_DETAILS_TO_GATEWAY_SERVER_DESC", "\u5c06\u6240\u6709\u76ee\u6807\u7684 OPMN " +
        "\u8be6\u7ec6\u4fe1\u606f\u590d\u5236\u5230\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP", "\u5c06\u914d\u7f6e\u8be6\u7ec6\u4fe1" +
        "\u606f\u590d\u5236\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42\u7684\u7f51\u5173\u670d\u52a1" +
        "\u5668"
    },
    {
      "COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP_DESC", "\u5c06\u76ee\u6807\u7684\u914d\u7f6e" +
        "\u8be6\u7ec6\u4fe1\u606f\u590d\u5236\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42\u7684\u7f51\u5173\u670d" +
        "\u52a1\u5668"
    },
    {
      "COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP", "\u5c06\u914d\u7f6e\u8be6\u7ec6\u4fe1" +
        "\u606f\u590d\u5236\u5230 Web " + "\u5c42\u7684\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP_DESC", "\u5c06\u76ee\u6807\u7684\u914d\u7f6e" +
        "\u8be6\u7ec6\u4fe1\u606f\u590d\u5236\u5230 Web \u5c42\u7684\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "GATEWAY_TARGETS_DESC", "\u5e94\u7528\u7a0b\u5e8f\u5c42\u548c Web \u5c42\u7684\u7f51\u5173" +
        "\u670d\u52a1\u5668\u5217\u8868"
    },
    {
      "CONFIGURE_GATEWAY_SERVER_PHASE", "\u914d\u7f6e\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "CONFIGURE_GATEWAY_SERVER_PHASE_DESC", "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u548c Web \u5c42\u7684\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "CONFIGURE_GATEWAY_SERVER_STEP", "\u914d\u7f6e\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "CONFIGURE_GATEWAY_SERVER_STEP_DESC", "\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42\u548c " +
        "Web \u5c42\u7684\u7f51\u5173\u670d\u52a1\u5668"
    },
    {
      "FIREWALL_CONFIGURATION_PHASE", "\u914d\u7f6e\u9632\u706b\u5899"
    },
    {
      "FIREWALL_CONFIGURATION_PHASE_DESC", "\u9700\u8981\u66f4\u65b0\u7684\u9632" +
        "\u706b\u5899\u914d\u7f6e\u8bbe\u7f6e"
    },
    {
      "FIREWALL_CONFIGURATION_STEP", "\u9632\u706b\u5899\u914d\u7f6e"
    },
    {
      "FIREWALL_CONFIGURATION_STEP_DESC", "\u663e\u793a\u9700\u8981\u5bf9" +
        "\u9632\u706b\u5899\u8bbe\u7f6e\u6267\u884c\u7684\u5fc5\u9700\u66f4\u6539"
    },
    {
      "CONFIGURE_LOAD_BALANCER_PHASE", "\u914d\u7f6e\u8d1f\u8f7d\u5e73\u8861\u5668"
    },
    {
      "CONFIGURE_LOAD_BALANCER_PHASE_DESC", "\u4e3a\u6240\u9009\u7684 Web \u5c42" +
        "\u914d\u7f6e\u8d1f\u8f7d\u5e73\u8861\u5668"
    },
    {
      "REGISTER_FARM", "\u6ce8\u518c\u573a"
    },
    {
      "REGISTER_FARM_DESC",
      "\u5c06 Oracle Application Server Farm \u6ce8\u518c\u5230 Cloud " +
        "Control"
    },
    {
      "REGISTER_CLUSTER", "\u6ce8\u518c\u96c6\u7fa4"
    },
    {
      "REGISTER_CLUSTER_DESC",
      "\u5c06 Oracle Application Cluster Farm \u6ce8\u518c\u5230 Cloud Control"
    },
    {
      "OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE", "\u5c06\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u6ce8\u518c\u5230 Oracle Internet Directory (OID) \u5e76\u90e8" +
        "\u7f72\u793a\u4f8b\u5e94\u7528\u7a0b\u5e8f"
    },
    {
      "OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE_DESC", "\u5c06\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u6ce8\u518c\u5230\u6307\u5b9a\u7684 Oracle Internet Directory (OID)" +
        ", \u5e76\u5728\u5e94\u7528\u7a0b\u5e8f\u5c42\u4e0a\u90e8\u7f72\u5e94\u7528\u7a0b\u5e8f"
    },
    {
      "OID_REGISTRATION_STEP", "\u5c06\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u6ce8\u518c\u5230 Oracle Internet Directory (OID)"
    },
    {
      "OID_REGISTRATION_STEP_DESC", "\u5c06\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u6ce8\u518c\u5230 Oracle Internet Directory (OID)"
    },
    {
      "APPLICATION_DEPLOYMENT_STEP", "\u90e8\u7f72\u5e94\u7528\u7a0b\u5e8f"
    },
    {
      "APPLICATION_DEPLOYMENT_STEP_DESC", "\u5728\u6240\u6709\u5e94\u7528\u7a0b\u5e8f\u5c42" +
        "\u4e0a\u90e8\u7f72\u5e94\u7528\u7a0b\u5e8f"
    },
    {
      "UPDATE_OPMN_REQUEST_PORT", "\u66f4\u65b0 OPMN \u8bf7\u6c42\u7aef\u53e3"
    },
    {
      "UPDATE_OPMN_REQUEST_PORT_DESC", "\u66f4\u65b0\u8fd0\u884c\u65f6\u6570\u636e\u4e2d\u7684 " +
        "OPMN \u8bf7\u6c42\u7aef\u53e3"
    },
    {
      "DEPLOY_OWSM_STEP", "\u90e8\u7f72 Oracle Web Service Manager " +
        "(OWSM)"
    },
    {
      "DEPLOY_OWSM_STEP_DESC",
      "\u5c06 Oracle Web Service Manager (OWSM) \u90e8\u7f72\u5230" +
        "\u5e94\u7528\u7a0b\u5e8f\u5c42\u3002"
    },
    {
      "DEPLOY_BPEL_STEP", "\u90e8\u7f72 Oracle BPEL Process Manager"
    },
    {
      "DEPLOY_BPEL_STEP_DESC",
      "\u5c06 Oracle BPEL Process Manager \u90e8\u7f72\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42\u3002"
    },
    {
      "DEPLOY_ESB_STEP", "\u90e8\u7f72 Oracle Enterprise Service Bus " +
        "(ESB)"
    },
    {
      "DEPLOY_ESB_STEP_DESC",
      "\u5c06 Oracle Enterprise Service Bus (ESB) \u90e8\u7f72" +
        "\u5230\u5e94\u7528\u7a0b\u5e8f\u5c42\u3002"
    },
    {
      "PHASE_CLEANUP_STAGE_AREA", "\u6e05\u9664\u767b\u53f0\u533a"
    },
    {
      "DIR_CLEANUP_STAGE_AREA", "\u6e05\u9664\u767b\u53f0\u533a"
    },
    {
      "DIR_CLEANUP_STAGE_AREA_DESC", "\u4f7f\u7528\u76ee\u6807\u4e3b\u673a\u8eab" +
        "\u4efd\u8bc1\u660e\u6e05\u9664\u76ee\u6807\u4e3b\u673a\u4e0a\u7684\u5de5\u4f5c\u76ee\u5f55\u3002"
    },
    {
      "DIR_CLEANUP_SRC_STAGE_AREA", "\u6e05\u9664\u6e90\u767b\u53f0\u533a"
    },
    {
      "DIR_CLEANUP_SRC_STAGE_AREA_DESC", "\u4f7f\u7528\u6e90\u4e3b\u76ee\u5f55" +
        "\u8eab\u4efd\u8bc1\u660e\u6e05\u9664\u5f15\u7528\u4e3b\u673a\u4e0a\u7684\u5de5\u4f5c\u76ee" +
        "\u5f55\u3002"
    },
    {
      "TARGET_LIST_HEADER", "\u76ee\u6807\u5217\u8868"
    },
    {
      "TARGET_LIST_TEXT",
      "\u8bf7\u9009\u62e9\u76ee\u6807\u3002Web \u5c42\u548c\u5e94\u7528" +
        "\u7a0b\u5e8f\u5c42\u81f3\u5c11\u9700\u8981\u4e00\u4e2a\u4e3b\u673a\u76ee\u6807\u3002"
    },
    {
      "TARGET_LIST_TIP_TEXT", "{0} \u81f3\u5c11\u9700\u8981\u4e00\u4e2a\u4e3b\u673a\u76ee\u6807\u3002"
    },
    {
      "APP_TIER_AND_WEB_TIER", "Web \u5c42\u548c\u5e94\u7528\u7a0b\u5e8f\u5c42"
    },
    {
      "AND_STRING", "\u548c"
    },
    {
      "WEB_TARGET_SELECTION_TABLE", "webTargetSelectionTable"
    },
    {
      "APP_TARGET_SELECTION_TABLE", "appTargetSelectionTable"
    },
    {
      "WEB_TARGET_LIST_HEADER", "Web \u5c42\u4e3b\u673a"
    },
    {
      "APP_TARGET_LIST_HEADER", "\u5e94\u7528\u7a0b\u5e8f\u5c42\u4e3b\u673a"
    },
    {
      "ASPROV_TARGET_ID_FORM_VALUE", "targetIDValue"
    },
    {
      "ASPROV_TARGET_NAME_CH_NAME", "targetName"
    },
    {
      "ASPROV_TARGET_NAME_CH", "\u76ee\u6807\u540d\u79f0"
    },
    {
      "ASPROV_HOSTNAME_CH_NAME", "hostName"
    },
    {
      "ASPROV_HOSTNAME_CH", "\u4e3b\u673a"
    },
    {
      "WEB_TARGET_SELECTION_ERROR_DESC",
      "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a Web \u5c42\u76ee\u6807\u3002"
    },
    {
      "WEB_TARGET_PLATFORM_MISMATCH_ERROR_DESC", "\u8bf7\u9009\u62e9\u540c\u4e00\u5e73\u53f0" +
        "\u7684\u6240\u6709 Web \u5c42\u76ee\u6807\u3002"
    },
    {
      "WEB_TARGET_SELECTION_ERROR_TEXT", "Web \u5c42\u76ee\u6807\u9009\u62e9\u9519\u8bef"
    },
    {
      "APP_TARGET_SELECTION_ERROR_DESC",
      "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u5e94\u7528\u7a0b\u5e8f\u5c42\u76ee\u6807\u3002"
    },
    {
      "APP_TARGET_PLATFORM_MISMATCH_ERROR_DESC", "\u8bf7\u9009\u62e9\u540c\u4e00\u5e73\u53f0\u7684" +
        "\u6240\u6709\u5e94\u7528\u7a0b\u5e8f\u5c42\u76ee\u6807\u3002"
    },
    {
      "APP_TARGET_SELECTION_ERROR_TEXT", "\u5e94\u7528\u7a0b\u5e8f\u5c42\u76ee\u6807\u9009\u62e9" +
        "\u9519\u8bef"
    },
    {
      "TARGET_SELECTION_PLATFORM_DO_NOT_MATCH", "\u8bf7\u9009\u62e9\u540c\u4e00\u4f9b\u5e94\u5546" +
        "\u548c\u5e73\u53f0\u7684\u6240\u6709 Web \u548c\u5e94\u7528\u7a0b\u5e8f\u5c42\u76ee\u6807\u3002"
    },
    {
      "TARGET_SELECTION_ERROR_TEXT", "\u76ee\u6807\u9009\u62e9\u9519\u8bef"
    },
    {
      "ASPROV_DATABASE_ERROR", "\u6570\u636e\u5e93\u9519\u8bef"
    },
    {
      "ERROR_GET_OS", "\u68c0\u7d22\u64cd\u4f5c\u7cfb\u7edf\u4fe1\u606f\u65f6\u51fa\u9519"
    },
    {
      "TARGET_SELECTION_ERROR_REMOVE_DESC", "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8981\u5220\u9664\u7684\u76ee\u6807\u3002"
    },
    {
      "REMOVE_TARGET_BTN", "\u5220\u9664"
    },
    {
      "ADD_TARGET_BTN", "\u6dfb\u52a0"
    },
    {
      "REMOVE_WEB_TARGET", "removeWebTier"
    },
    {
      "REMOVE_APP_TARGET", "removeAppTier"
    },
    {
      "PUSH_AGENT_BTN", "\u5b89\u88c5/\u66f4\u65b0\u4ee3\u7406"
    },
    {
      "PUSH_AGENT", "pushAgent"
    },
    {
      "PLATFORM_CH", "\u5e73\u53f0"
    },
    {
      "VERSION_CH", "\u7248\u672c"
    },
    {
      "OS_CH", "\u4f9b\u5e94\u5546"
    },
    {
      "HDR_INSTALL_AGENT", "\u6dfb\u52a0\u65b0\u4e3b\u673a"
    },
    {
      "INSTR_ADD_NODES",
      "\u5982\u679c\u8981\u5b89\u88c5\u7684\u4e3b\u673a\u4e0d\u662f Cloud Control " +
        "\u7684\u4e00\u90e8\u5206, \u8bf7\u4f7f\u7528\u6b64\u6309\u94ae\u6dfb\u52a0" +
        "\u5f53\u524d\u4e0d\u53d7 Cloud Control \u7ba1\u7406\u7684\u4e3b\u673a\u3002" +
        "\u7cfb\u7edf\u5c06\u63d0\u793a\u60a8\u5728\u8fd9\u4e9b\u65b0\u76ee\u6807\u4e0a" +
        "\u5b89\u88c5\u4ee3\u7406\u3002\u5b89\u88c5\u5b8c\u4ee3\u7406\u4e4b\u540e, " +
        "\u8fd9\u4e9b\u76ee\u6807\u5c31\u4f1a\u6dfb\u52a0\u5230\u4e0a\u9762\u7684\u4e3b" +
        "\u673a\u5217\u8868\u4e2d\u3002"
    },
    {
      "INSTR_UPDATE_NODES",
      "\u5982\u679c\u8981\u5b89\u88c5\u7684\u4e3b\u673a\u7531\u4f4e\u4e8e 10.2.0.2 \u7248\u672c" +
        "\u7684\u4ee3\u7406\u7ba1\u7406, \u8bf7\u4f7f\u7528\u4e0a\u9762\u7684\u6309\u94ae" +
        "\u5c06\u4e3b\u673a\u4e0a\u7684\u7ba1\u7406\u4ee3\u7406\u66f4\u65b0\u5230 10.2.0.2 " +
        "\u7248\u672c\u3002\u5b8c\u6210\u66f4\u65b0\u540e, \u60a8\u5c31\u53ef\u4ee5\u9009\u62e9" +
        "\u8fd9\u4e9b\u4e3b\u673a\u4e86\u3002"
    },
    {
      "AGT_VER_TIP_TEXT", "\u6240\u9009\u7684\u4e3b\u673a\u5fc5\u987b\u7531 " +
        "10.2.0.2 \u6216\u66f4\u9ad8\u7248\u672c\u7684\u4ee3\u7406\u7ba1\u7406\u3002"
    },
    {
      "TGT_LIST_HDR_TXT", "\u9009\u62e9 Web \u5c42\u548c\u5e94\u7528\u7a0b\u5e8f\u5c42\u7684\u76ee\u6807"
    },
    {
      "CREDENTIALS_SCHEDULE_HEADER", "\u8eab\u4efd\u8bc1\u660e/\u8c03\u5ea6"
    },
    {
      "CREDENTIALS_SCHEDULE_TEXT", "\u63d0\u4f9b\u8eab\u4efd\u8bc1\u660e\u5e76\u9009\u62e9" +
        "\u8c03\u5ea6\u6b64\u8fc7\u7a0b\u7684\u65f6\u95f4\u3002"
    },
    {
      "HOST_CREDS_HEADER", "\u76ee\u6807\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "USE_PREFERRED_CRED_TEXT", "\u4f7f\u7528\u9996\u9009\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "HOST_USE_PREFERRED_CRED", "hostUsePrefCred"
    },
    {
      "OVERRIDE_PREFERRED_CRED_TEXT", "\u8986\u76d6\u9996\u9009\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "HOST_OVERRIDE_PREFERRED_CRED", "hostOverridePrefCred"
    },
    {
      "HOST_PREFERRED_CREDENTIALS_TYPE_CHOICE", "hostPrefCredTypeChoice"
    },
    {
      "PREFERRED_CREDENTIALS_TYPE_CHOICE_PROMPT", "\u8eab\u4efd\u8bc1\u660e" +
        "\u7c7b\u578b"
    },
    {
      "PREFERRED_CREDENTIALS_NORMAL_OPTION", "\u9996\u9009\u666e\u901a\u8eab" +
        "\u4efd\u8bc1\u660e"
    },
    {
      "PREFERRED_CREDENTIALS_PRIVILEGED_OPTION", "\u9996\u9009\u6388\u6743\u8eab" +
        "\u4efd\u8bc1\u660e"
    },
    {
      "HOST_PREFERRED_CREDENTIALS_NORMAL_VALUE", "HostCredsNormal"
    },
    {
      "HOST_PREFERRED_CREDENTIALS_PRIVILEGED_VALUE", "HostCredsPriv"
    },
    {
      "OVERRIDE_CREDENTIALS_CHOICE_PROMPT", "\u8986\u76d6\u8eab\u4efd\u8bc1\u660e:"
    },
    {
      "HOST_OVERRIDE_CREDENTIALS_CHOICE", "hostOverrideCredChoice"
    },
    {
      "HOST_OVERRIDE_ALL_OPTION", "\u6240\u6709\u4e3b\u673a"
    },
    {
      "HOST_OVERRIDE_ALL_VALUE", "hostOverrideAllValue"
    },
    {
      "HOST_OVERRIDE_EACH_OPTION", "\u6bcf\u4e2a\u4e3b\u673a"
    },
    {
      "HOST_OVERRIDE_EACH_VALUE", "hostPverrodeEachValue"
    },
    {
      "HOST_USERNAME_INPUT", "hostUsernameInput"
    },
    {
      "USERNAME_INPUT_PROMPT", "\u7528\u6237\u540d"
    },
    {
      "PASSWORD_INPUT_PROMPT", "\u53e3\u4ee4"
    },
    {
      "HOST_PASSWORD_INPUT", "hostPassowrdInput"
    },
    {
      "HOST_PASSWORD_FORM_VALUE", "hostPasswordFormValue"
    },
    {
      "PASSWORD_CONFIRM_INPUT_PROMPT", "\u786e\u8ba4\u53e3\u4ee4"
    },
    {
      "HOST_PASSWORD_CONFIRM_INPUT", "hostPasswordConfirmInput"
    },
    {
      "HOST_PASSWORD_CONFIRM_FORM_VALUE", "hostPasswordConfirmFormValue"
    },
    {
      "HOST_CREDENTIALS_TABLE", "hostCredentialsTable"
    },
    {
      "HOST_TARGET_ID_FORM_VALUE", "hostTargetIDValue"
    },
    {
      "ASPROV_USERNAME_CH", "\u7528\u6237\u540d"
    },
    {
      "ASPROV_PASSWORD_CH", "\u53e3\u4ee4"
    },
    {
      "ASPROV_TYPE_CH", "\u7c7b\u578b"
    },
    {
      "ASPROV_OH_CH", "Oracle \u4e3b\u76ee\u5f55"
    },
    {
      "PREF_CRED_MSG", "\u4e00\u4e2a\u6216\u591a\u4e2a\u6240\u9009\u76ee\u6807\u6ca1" +
        "\u6709\u8bbe\u7f6e\u9996\u9009\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "HOST_CREDENTIALS_ERROR_TEXT", "\u4e3b\u673a\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "CREDENTIALS_PREF_NORMAL_ERROR_DESC", "\u6240\u6709\u9009\u5b9a\u7684\u4e3b" +
        "\u673a\u4e0a\u90fd\u6ca1\u6709\u8bbe\u7f6e\u9996\u9009\u666e\u901a\u8eab\u4efd\u8bc1\u660e" +
        "\u3002\u8bf7\u5148\u8bbe\u7f6e\u8eab\u4efd\u8bc1\u660e, \u6216\u8005\u9009\u62e9\u8986" +
        "\u76d6\u9996\u9009\u8eab\u4efd\u8bc1\u660e\u3002"
    },
    {
      "CREDENTIALS_PREF_PRIV_ERROR_DESC", "\u6240\u6709\u9009\u5b9a\u7684\u4e3b\u673a" +
        "\u4e0a\u90fd\u6ca1\u6709\u8bbe\u7f6e\u9996\u9009\u6388\u6743\u8eab\u4efd\u8bc1\u660e\u3002" +
        "\u8bf7\u5148\u8bbe\u7f6e\u8eab\u4efd\u8bc1\u660e, \u6216\u8005\u9009\u62e9\u8986\u76d6" +
        "\u9996\u9009\u8eab\u4efd\u8bc1\u660e\u3002"
    },
    {
      "CREDENTIALS_USERNAME_ERROR_DESC", "\u586b\u5199\u7528\u6237\u540d\u3002"
    },
    {
      "CREDENTIALS_USERNAME_INVALID", "\u586b\u5199\u6709\u6548\u7684\u7528\u6237\u540d\u3002"
    },
    {
      "CREDENTIALS_PASSWORD_ERROR_DESC", "\u586b\u5199\u4e24\u4e2a\u53e3\u4ee4\u5b57\u6bb5\u3002"
    },
    {
      "CREDENTIALS_PASSWORD_DIFF_ERROR_DESC", "\u8bf7\u5728\u4e24\u4e2a\u53e3\u4ee4\u5b57\u6bb5\u4e2d" +
        "\u8f93\u5165\u76f8\u540c\u7684\u503c\u3002"
    },
    {
      "CREDENTIALS_EACH_HOST_ERROR_DESC", "\u8f93\u5165\u6240\u6709\u4e3b\u673a\u7684\u8eab\u4efd\u8bc1\u660e\u3002"
    },
    {
      "OH_CREDENTIALS_ERROR_TEXT", "Oracle \u4e3b\u76ee\u5f55\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "CREDENTIALS_EACH_HOME_ERROR_DESC", "\u8f93\u5165\u6240\u6709\u4e3b\u76ee\u5f55\u7684" +
        "\u8eab\u4efd\u8bc1\u660e\u3002"
    },
    {
      "CREDENTIALS_EACH_HOME_INVALID", "\u8f93\u5165\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u6709" +
        "\u6548\u8eab\u4efd\u8bc1\u660e\u3002"
    },
    {
      "HOME_CREDS_HEADER", "\u6e90 Oracle \u4e3b\u76ee\u5f55\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "CREDS_SEG_TITLE_ALL_USERNAME", "\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u7528\u6237\u540d"
    },
    {
      "CREDS_SEG_TITLE_ALL_PASSWORD", "\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u53e3\u4ee4"
    },
    {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "\u63d0\u4f9b\u8981\u7528\u4e8e{0}\u7684" +
        "\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u7528\u6237\u540d\u3002"
    },
    {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "\u63d0\u4f9b\u8981\u7528\u4e8e{0}\u7684" +
        "\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u53e3\u4ee4\u3002"
    },
    {
      "CREDS_SEG_FIELD_ERROR_USERNAME_EMPTY", "{0}\u7684\u7528\u6237\u540d\u4e3a\u7a7a" + "\u3002"
    },
    {
      "CREDS_SEG_FIELD_ERROR_PASSWORD_EMPTY", "{0}\u7684\u53e3\u4ee4\u4e3a\u7a7a\u3002"
    },
    {
      "CREDS_SEG_TITLE_EACH_USERNAME", "\u6bcf\u4e2a\u4e3b\u76ee\u5f55\u7684\u7528\u6237\u540d"
    },
    {
      "CREDS_SEG_TITLE_EACH_PASSWORD", "\u6bcf\u4e2a\u4e3b\u76ee\u5f55\u7684\u53e3\u4ee4"
    },
    {
      "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "\u672a\u6307\u5b9a\u4e00\u4e2a\u6216\u591a\u4e2a" +
        "\u4e3b\u76ee\u5f55\u7684\u7528\u6237\u540d\u3002\u786e\u4fdd\u4e3a{0}\u6307\u5b9a\u8981" +
        "\u7528\u4e8e\u6bcf\u4e2a\u4e3b\u76ee\u5f55\u7684\u7528\u6237\u540d\u3002"
    },
    {
      "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "\u672a\u6307\u5b9a\u4e00\u4e2a\u6216\u591a\u4e2a" +
        "\u4e3b\u76ee\u5f55\u7684\u53e3\u4ee4\u3002\u786e\u4fdd\u4e3a{0}\u6307\u5b9a\u8981\u7528" +
        "\u4e8e\u6bcf\u4e2a\u4e3b\u76ee\u5f55\u7684\u53e3\u4ee4\u3002"
    },
    {
      "CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u7528\u6237\u540d" +
        "\u5bf9{0}\u65e0\u6548\u3002"
    },
    {
      "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "\u6240\u6709\u4e3b\u76ee\u5f55\u7684\u53e3\u4ee4" +
        "\u5bf9{0}\u65e0\u6548\u3002"
    },
    {
      "CREDS_SEG_FIELD_ERROR_USERNAME_INVALID", "\u7528\u6237\u540d\u5bf9{0}\u65e0\u6548\u3002"
    },
    {
      "CREDS_SEG_FIELD_ERROR_PASSWORD_INVALID", "\u53e3\u4ee4\u5bf9{0}\u65e0\u6548\u3002"
    },
    {
      "HOME_TARGET_ID_FORM_VALUE", "homeTargetIDValue"
    },
    {
      "HOME_PASSWORD_FORM_VALUE", "homePasswordFormValue"
    },
    {
      "HOME_SPECIFY_CREDENTIALS_CHOICE", "homeSpecifyCredChoice"
    },
    {
      "HOME_SPECIFY_ALL_OPTION", "\u6240\u6709 Oracle \u4e3b\u76ee\u5f55"
    },
    {
      "HOME_SPECIFY_ALL_VALUE", "homeSpecifyAllValue"
    },
    {
      "HOME_SPECIFY_EACH_OPTION", "\u6bcf\u4e2a Oracle \u4e3b\u76ee\u5f55"
    },
    {
      "HOME_SPECIFY_EACH_VALUE", "homeSpecifyEachValue"
    },
    {
      "HOME_USERNAME_INPUT", "homeUsernameInput"
    },
    {
      "HOME_PASSWORD_INPUT", "homePasswordInput"
    },
    {
      "HOME_PASSWORD_CONFIRM_INPUT", "homePasswordConfirmInput"
    },
    {
      "HOME_PASSWORD_CONFIRM_FORM_VALUE", "homePasswordConfirmValue"
    },
    {
      "HOME_SPECIFY_CREDENTIALS_TABLE", "homeSpecifyCredentialsTable"
    },
    {
      "SPECIFY_CREDENTIALS_CHOICE_PROMPT", "\u6307\u5b9a\u8eab\u4efd\u8bc1\u660e"
    },
    {
      "CREDENTIALS_TABLE_SUMMARY", "\u8eab\u4efd\u8bc1\u660e\u8868\u6982\u8981"
    },
    {
      "SCHEDULE_HEADER", "\u8c03\u5ea6"
    },
    {
      "SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"
    },
    {
      "SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"
    },
    {
      "SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"
    },
    {
      "SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"
    },
    {
      "START_TIME_AMPM_RB", "startTimeAMPM"
    },
    {
      "START_TIME_AM_VALUE", "AM_VALUE"
    },
    {
      "START_TIME_PM_VALUE", "PM_VALUE"
    },
    {
      "SCHEDULE_START_DATE_ERROR_TEXT", "\u5f00\u59cb\u65e5\u671f"
    },
    {
      "SCHEDULE_START_DATE_ERROR_DESC", "\u65e5\u671f\u65e0\u6548" +
        "\u3002\u8bf7\u8f93\u5165 \"mon dd, yyyy\" \u683c\u5f0f\u7684\u65e5\u671f\u3002"
    },
    {
      "SCHEDULE_START_TIME_ERROR_TEXT", "\u5f00\u59cb\u65f6\u95f4"
    },
    {
      "SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "\u5c0f\u65f6\u65e0\u6548" +
        "\u3002\u8bf7\u4e3a\u5c0f\u65f6\u8f93\u5165 1 \u5230 12 \u4e4b\u95f4\u7684\u6709\u6548\u6570\u503c\u3002"
    },
    {
      "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "\u5206\u949f\u65e0\u6548" +
        "\u3002\u8bf7\u4e3a\u5206\u949f\u8f93\u5165 0 \u5230 59 \u4e4b\u95f4\u7684\u6709\u6548\u6570\u503c\u3002"
    },
    {
      "GRACE_PERIOD_RB", "gracePeriod"
    },
    {
      "GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"
    },
    {
      "GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"
    },
    {
      "GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"
    },
    {
      "GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"
    },
    {
      "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "\u5bbd\u9650\u671f"
    },
    {
      "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "\u5c0f\u65f6\u65e0\u6548" +
        "\u3002\u8bf7\u4e3a\u5c0f\u65f6\u8f93\u5165 1 \u5230 24 \u4e4b\u95f4\u7684\u6709\u6548\u6570\u503c\u3002"
    },
    {
      "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "\u5206\u949f\u65e0\u6548" +
        "\u3002\u8bf7\u4e3a\u5206\u949f\u8f93\u5165 0 \u5230 59 \u4e4b\u95f4\u7684\u6709\u6548\u6570\u503c\u3002"
    },
    {
      "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "\u5bbd\u9650\u671f\u65e0\u6548" +
        "\u3002\u5bbd\u9650\u671f\u5fc5\u987b\u5927\u4e8e 0 \u5206\u949f, \u5c0f\u4e8e 24 \u5c0f\u65f6\u3002"
    },
    {
      "IDENTITY_MGMT_HEADER", "\u8eab\u4efd\u7ba1\u7406"
    },
    {
      "IDENTITY_MGMT_HEADER_NAV", "\u8eab\u4efd\u7ba1\u7406"
    },
    {
      "IDENTITY_MGMT_TEXT", "\u6307\u5b9a\u8eab\u4efd\u7ba1\u7406\u7684\u8fde\u63a5" +
        "\u53c2\u6570\u3002"
    },
    {
      "IDENTITY_MGMT_HOST_ID_HEADER", "\u8eab\u4efd\u7ba1\u7406\u4e3b\u673a\u8be6\u7ec6" +
        "\u4fe1\u606f"
    },
    {
      "IDENTITY_MGMT_HOST_ID_HEADER_DESC", "\u4e3a Oracle Application Server " +
        "\u7528\u6237\u548c\u7ec4\u7684\u8eab\u4efd\u7ba1\u7406\u5c06\u8981\u4f7f\u7528\u7684" +
        " Internet Directory \u6307\u5b9a\u8fde\u63a5\u4fe1\u606f\u3002\u5982\u679c" +
        "\u5c1a\u672a\u5b89\u88c5 Internet Directory, \u8bf7\u4f7f\u7528 " +
        "OracleAS Infrastructure \u7ec4\u4ef6\u5b89\u88c5\u5b83\u3002"
    },
    {
      "IDENTITY_MGMT_USE_JAZN_CHK_BX_ID", "useJAZN_chk_bx"
    },
    {
      "IDENTITY_MGMT_USE_JAZN_CHK_BX_TXT", "Java \u9a8c\u8bc1\u548c\u6388\u6743\u670d\u52a1"
    },
    {
      "IDENTITY_MGMT_HOST_ID_TXT_BX", "\u4e3b\u673a"
    },
    {
      "IDENTITY_MGMT_HOST_ID_TXT_BX_LABEL", "\u4e3b\u673a"
    },
    {
      "IDENTITY_MGMT_PORT_ID_TXT_BX", "\u7aef\u53e3"
    },
    {
      "IDENTITY_MGMT_PORT_ID_TXT_BX_LABEL", "\u7aef\u53e3"
    },
    {
      "IDENTITY_MGMT_USE_SSL_CHK_BX_ID", "useSSL_chk_bx"
    },
    {
      "IDENTITY_MGMT_USE_SSL_CHK_BX_TXT", "\u5bf9\u4e8e Internet Directory" +
        " \u4ec5\u4f7f\u7528 SSL \u8fde\u63a5"
    },
    {
      "IDENTITY_MGMT_LOGIN_HEADER", "Internet Directory \u767b\u5f55\u8be6" +
        "\u7ec6\u4fe1\u606f"
    },
    {
      "IDENTITY_MGMT_LOGIN_HEADER_DESC", "\u7528\u6237\u5fc5\u987b\u5c5e\u4e8e " +
        "Internet Directory \u4e2d\u7684 iASAdmin \u7ec4\u3002"
    },
    {
      "IDENTITY_MGMT_USERNAME_TXT_BX", "\u7528\u6237\u540d"
    },
    {
      "IDENTITY_MGMT_USERNAME_TXT_BX_LABEL", "\u7528\u6237\u540d"
    },
    {
      "IDENTITY_MGMT_PASSWORD_TXT_BX", "\u53e3\u4ee4"
    },
    {
      "IDENTITY_MGMT_PASSWORD_TXT_BX_LABEL", "\u53e3\u4ee4"
    },
    {
      "IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX", "confirm_password"
    },
    {
      "IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX_LABEL", "\u786e\u8ba4\u53e3" +
        "\u4ee4"
    },
    {
      "IDENTITY_MGMT_REQD_FIELDS_ERR", "\u7f3a\u5c11\u8eab\u4efd\u7ba1\u7406\u8be6\u7ec6\u4fe1\u606f"
    },
    {
      "IDENTITY_MGMT_REQD_FIELDS_ERR_DESCP", "\u6307\u5b9a\u8eab\u4efd\u7ba1\u7406\u7684" +
        "\u6240\u6709\u8be6\u7ec6\u4fe1\u606f"
    },
    {
      "IDENTITY_MGMT_INVALID_FIELDS_ERR", "\u8eab\u4efd\u7ba1\u7406\u8be6\u7ec6\u4fe1\u606f" +
        "\u65e0\u6548"
    },
    {
      "IDENTITY_MGMT_INVALID_FIELDS_ERR_DESCP", "JAZN LDAP \u8bbe\u7f6e - \u4e3b\u673a, " +
        "\u7aef\u53e3, \u7528\u6237\u540d\u548c\u53e3\u4ee4\u65e0\u6548"
    },
    {
      "CONFIGURATION_CLUSTER_CONTAINER_INFORMATION", "\u96c6\u7fa4\u4fe1\u606f"
    },
    {
      "CONFIGURATION_PORT_CONTAINER_INFORMATION", "\u7aef\u53e3\u4fe1\u606f"
    },
    {
      "CONFIGURATION_HEADER", "\u5e94\u7528\u7a0b\u5e8f\u548c Web \u5c42"
    },
    {
      "CONFIGURATION_HEADER_NAV", "\u5e94\u7528\u7a0b\u5e8f\u548c Web \u5c42"
    },
    {
      "CONFIGURATION_TEXT", "\u6307\u5b9a\u6b64 {0} \u64cd\u4f5c\u7684\u914d\u7f6e\u53c2\u6570\u3002"
    },
    {
      "CONFIGURATION_TEXT_HEADER_INSTALL_PARAM", "\u5b89\u88c5"
    },
    {
      "CONFIGURATION_TEXT_HEADER_CLONE_PARAM", "\u514b\u9686"
    },
    {
      "CONFIGURATION_CLUSTER_HEADER", "\u96c6\u7fa4\u8be6\u7ec6\u4fe1\u606f"
    },
    {
      "CONFIGURATION_CLUSTER_NAME_TXT_BX_LABEL", "\u96c6\u7fa4\u540d\u79f0"
    },
    {
      "CONFIGURATION_CLUSTER_INSTALL_NAME_TXT_BX_LABEL", "\u5b89\u88c5\u540d\u79f0"
    },
    {
      "CONFIGURATION_CLUSTER_INSTALL_BASE_DIR_TXT_BX_LABEL", "\u5b89\u88c5\u57fa\u76ee\u5f55"
    },
    {
      "CONFIGURATION_CLUSTER_WEB_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Web \u5c42\u5b89\u88c5" +
        "\u57fa\u76ee\u5f55"
    },
    {
      "CONFIGURATION_CLUSTER_APP_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "\u5e94\u7528\u7a0b\u5e8f" +
        "\u5c42\u5b89\u88c5\u57fa\u76ee\u5f55"
    },
    {
      "CONFIGURATION_CLUSTER_WEB_TIER_ORACLE_HOME_TXT_BX_LABEL", "Web \u5c42 Oracle \u4e3b" +
        "\u76ee\u5f55"
    },
    {
      "CONFIGURATION_CLUSTER_APP_TIER_ORACLE_HOME_TXT_BX_LABEL", "\u5e94\u7528\u7a0b\u5e8f\u5c42 " +
        "Oracle \u4e3b\u76ee\u5f55"
    },
    {
      "CONFIGURATION_CLUSTER_WORKING_DIR_TXT_BX_LABEL", "\u5de5\u4f5c\u76ee\u5f55"
    },
    {
      "CONFIGURATION_INSTANCE_HEADER", "\u5b9e\u4f8b\u8be6\u7ec6\u4fe1\u606f"
    },
    {
      "CONFIGURATION_INSTANCE_NAME_TXT_BX_LABEL", "\u5b9e\u4f8b\u540d"
    },
    {
      "CONFIGURATION_IAS_PWD_TXT_BX_LABEL", "ias_admin \u53e3\u4ee4"
    },
    {
      "CONFIGURATION_IAS_PWD_TXT_BX_MSG", "\u53e3\u4ee4\u5fc5\u987b\u5305\u542b " +
        "5 \u5230 30 \u4e2a\u5b57\u6bcd\u6570\u5b57\u5b57\u7b26, \u5176\u4e2d\u5305\u62ec\u4e0b\u5212" +
        "\u7ebf (_), \u7f8e\u5143\u7b26\u53f7 ($) \u6216\u4e95\u53f7 (#)\u3002\u5b83\u5e94\u8be5" +
        "\u4ee5\u5b57\u6bcd\u5f00\u5934, \u5e76\u4e14\u81f3\u5c11\u5305\u542b\u4e00\u4e2a\u6570\u5b57\u3002"
    },
    {
      "CONFIGURATION_IAS_CONFIRM_PWD_TXT_BX_LABEL", "\u786e\u8ba4\u53e3\u4ee4"
    },
    {
      "CONFIGURATION_OHS_PORT_TXT_BX_LABEL", "Oracle HTTP Server \u7aef\u53e3"
    },
    {
      "CONFIGURATION_OHS_PORT_TXT_BX_LABEL2", "\u7aef\u53e3"
    },
    {
      "CONFIGURATION_OHS_LISTEN_PORT_TXT_BX_LABEL", "Oracle " +
        "HTTP Server \u76d1\u542c\u7aef\u53e3"
    },
    {
      "CONFIGURATION_AS_CTRL_PORT_TXT", "Application Server Control"
    },
    {
      "CONFIGURATION_AS_CTRL_PORT_TXT_BX_LABEL", "\u7aef\u53e3"
    },
    {
      "CONFIGURATION_REQD_FIELDS_ERR", "\u7f3a\u5c11\u914d\u7f6e\u8be6\u7ec6\u4fe1" +
        "\u606f"
    },
    {
      "CONFIGURATION_REQD_FIELDS_ERR_DESCP", "\u6307\u5b9a\u6240\u6709\u8be6\u7ec6\u4fe1" +
        "\u606f\u4ee5\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u5c42\u548c Web \u5c42"
    },
    {
      "CONFIGURATION_CLUSTER_INFORMATION", "\u4fe1\u606f"
    },
    {
      "CONFIGURATION_CLUSTER_INFORMATION_BULLET1", "\u6307\u5b9a\u96c6\u7fa4\u540d\u79f0" +
        "\u3002"
    },
    {
      "CONFIGURATION_INSTANCE_INFORMATION", "\u5b9e\u4f8b\u4fe1\u606f"
    },
    {
      "CONFIGURATION_INSTANCE_INFORMATION_BULLET1",
      "\u4e3b\u673a\u4e0a\u5b89\u88c5\u7684\u6240\u6709 Oracle " +
        "Application Server 10g \u5b9e\u4f8b\u90fd\u5fc5\u987b\u5177\u6709\u552f\u4e00" +
        "\u7684\u540d\u79f0\u3002\u5b9e\u4f8b\u540d\u79f0\u4e2d\u8fd8\u9644\u52a0\u6709" +
        "\u4e3b\u673a\u7684\u4e3b\u673a\u540d\u548c\u57df\u540d\u3002"
    },
    {
      "CONFIGURATION_INSTANCE_INFORMATION_BULLET2",
      "\u65e0\u8bba\u5b89\u88c5\u8fc7\u7a0b\u7531\u54ea\u4e2a\u7528\u6237" +
        "\u6267\u884c, \u6bcf\u4e2a Oracle Application Server 10g " +
        "\u5b9e\u4f8b\u90fd\u6709\u81ea\u5df1\u7684\u53e3\u4ee4\u3002\u53e3\u4ee4\u4e0d\u80fd" +
        "\u5728\u5b9e\u4f8b\u4e4b\u95f4\u5171\u4eab, \u5373\u4f7f\u8fd9\u4e9b\u5b9e\u4f8b" +
        "\u662f\u7531\u540c\u4e00\u7528\u6237\u5b89\u88c5\u7684\u3002"
    },
    {
      "CONFIGURATION_INSTANCE_INFORMATION_BULLET3",
      "\u53e3\u4ee4\u6700\u5c11\u9700\u8981 5 \u4e2a\u5b57\u6bcd" +
        "\u6570\u5b57\u5b57\u7b26, \u6700\u591a 30 \u4e2a\u5b57\u7b26, " +
        "\u800c\u4e14\u6700\u5c11\u5305\u542b\u4e00\u4e2a\u6570\u5b57\u3002"
    },
    {
      "CONFIGURATION_PORT_HEADER", "\u7aef\u53e3\u8be6\u7ec6\u4fe1\u606f"
    },
    {
      "CONFIGURATION_PORT_HTTP_LISTENER_TXT", "HTTP \u76d1\u542c\u7a0b\u5e8f"
    },
    {
      "CONFIGURATION_PORT_HTTP_LISTENER_TXT2", "HTTP \u670d\u52a1\u5668" +
        "\u7aef\u53e3"
    },
    {
      "CONFIGURATION_PORT_ENABLE_SSL_CHK_BX_TXT", "\u542f\u7528 SSL"
    },
    {
      "CONFIGURE_LBR_CHK_TXT", "\u914d\u7f6e\u8d1f\u8f7d\u5e73\u8861\u5668"
    },
    {
      "CONFIGURATION_PORT_LBR_TXT", "HTTP \u8d1f\u8f7d\u5e73\u8861\u5668"
    },
    {
      "CONFIGURATION_PORT_LBR_TXT2", "HTTP \u76d1\u542c\u7a0b\u5e8f"
    },
    {
      "CONFIGURATION_PORT_LBR_CHK_BX_TXT", "\u914d\u7f6e HTTP \u8d1f\u8f7d" +
        "\u5e73\u8861\u5668"
    },
    {
      "CONFIGURATION_PORT_LBR_HOST_NAME_TXT_BX_LABEL", "\u8d1f\u8f7d\u5e73\u8861\u5668" +
        "\u4e3b\u673a\u540d"
    },
    {
      "CONFIGURATION_PORT_LBR_SELECT_HOST_BTN_LABEL", "\u9009\u62e9\u4e3b\u673a"
    },
    {
      "CONFIGURATION_PORT_LBR_PORT_TXT_BX_LABEL", "\u865a\u62df\u7aef\u53e3"
    },
    {
      "CONFIGURATION_PORT_INFORMATION_HEADER", "\u4fe1\u606f"
    },
    {
      "CONFIGURATION_PORT_INFORMATION", "\u6307\u5b9a HTTP \u8d1f\u8f7d\u5e73" +
        "\u8861\u5668\u4e3b\u673a\u548c\u76d1\u542c\u7aef\u53e3\u4ee5\u4fbf\u7ba1\u7406\u7531" +
        "\u5ba2\u6237\u673a\u5e94\u7528\u7a0b\u5e8f\u5efa\u7acb\u7684 HTTP \u8fde\u63a5\u3002"
    },
    {
      "CONFIGURATION_PORT_INFORMATION_BULLET1", "\u5728\u4e3a HTTP \u76d1\u542c\u7aef" +
        "\u53e3\u542f\u7528 SSL \u65f6, \u5c06\u4e3a SSL \u542f\u7528 HTTP " +
        "\u8d1f\u8f7d\u5e73\u8861\u5668\u7aef\u53e3"
    },
    {
      "CONFIGURATION_IDENTITY_HEADER", "\u8eab\u4efd\u7ba1\u7406\u914d\u7f6e"
    },
    {
      "CONFIGURATION_IDENTITY_HEADER2", "Java \u9a8c\u8bc1\u548c\u6388\u6743\u670d\u52a1\u8bbe\u7f6e"
    },
    {
      "CONFIGURATION_IDENTITY_MGMT_TYPE", "configIdentityMgmtType"
    },
    {
      "CONFIGURATION_IDENTITY_JAZN_LDAP", "configIdentityJaznLdap"
    },
    {
      "CONFIGURATION_IDENTITY_JAZN_XML", "configIdentityJaznXml"
    },
    {
      "CONFIGURATION_IDENTITY_NONE", "configIdentityNone"
    },
    {
      "CONFIGURATION_IDENTITY_NONE_MSG", "\u6ce8: \u5982\u679c\u9009\u62e9 " +
        "'\u65e0', \u5219\u4f1a\u8df3\u8fc7\u201c\u8eab\u4efd" +
        "\u7ba1\u7406\u201d\u9875\u3002"
    },
    {
      "CONFIGURATION_IDENTITY_JAZN_LDAP_TXT", "\u4f7f\u7528\u57fa\u4e8e " +
        "LDAP \u7684\u63d0\u4f9b\u65b9\u914d\u7f6e Java \u9a8c\u8bc1\u548c\u6388" +
        "\u6743\u670d\u52a1 (JAZN)"
    },
    {
      "CONFIGURATION_IDENTITY_JAZN_LDAP_TXT2", "\u57fa\u4e8e LDAP \u7684提供方"
    },
    {
      "CONFIGURATION_IDENTITY_JAZN_XML_TXT", "配置 XML - Java 验证和授权服务"
    },
    {
      "CONFIGURATION_IDENTITY_JAZN_XML_TXT2", "基于 XML"
    },
    {
      "CONFIGURATION_IDENTITY_NONE_TXT", "无"
    },
    {
      "CONFIGURATION_CLUSTER_IBD_HOST_TXT_BX_LABEL", "主机"
    },
    {
      "LBR_HOST_USER_NAME", "负载平衡器用户名"
    },
    {
      "LBR_HOST_PASSWORD", "负载平衡器口令"
    },
    {
      "VIRTUAL_HOST_NAME", "虚拟主机名"
    },
    {
      "ASPROV_ADDITIONAL_PARAM", "附加参数"
    },
    {
      "ASPROV_ADDITIONAL_PARAM_TIP", "例如: -debug"
    },
    {
      "PROPERTIES_HEADER", "库步骤属性"
    },
    {
      "PROPERTIES_TEXT", "请为以下未知变量提供值。"
    },
    {
      "MSG_NO_LIB_STEP_PROPS_FOUND", "未找到库步骤属性。"
    },
    {
      "LIBRARY_STEP_PROPERTIES", "库步骤属性"
    },
    {
      "ALL_LIB_STEPS", "所有库步骤"
    },
    {
      "LIB_STEP", "库步骤"
    },
    {
      "PROP_VALUE", "属性值"
    },
    {
      "PROP_VALUE_ERR_MSG", "为此属性提供有效的值。"
    },
    {
      "MSG_PROP_VALUE_NOT_PROVIDED", "没有为一个或多个未绑定的属性提供有效的值。"
    },
    {
      "HGRID_ERR_MSG", "必须为所有未绑定的属性提供有效的值。"
    },
    {
      "NO_VALUE_SPECIFIED", "--未指定--"
    },
    {
      "OCM_HEADER", "配置 Oracle 主目录"
    },
    {
      "REVIEW_HEADER", "复查"
    },
    {
      "REVIEW_TEXT", "在下面显示的概要中复查所做的选择。"
    },
    {
      "ASPROV_APPLICATION_PAGE_HEADER", "Oracle AS J2EE 应用程序"
    },
    {
      "APP_TIER", "应用程序层"
    },
    {
      "WEB_TIER", "Web 层"
    },
    {
      "MISSING_COMPONENT_HEADER", "上载"
    },
    {
      "MISSING_COMPONENT_ERR_MSG", "未在软件库中上载以下必需的组件和/或指令。请上载这些组件和/或指令, 然后继续。"
    },
    {
      "MISSING_BOTH_COMPONENT_TEXT", "缺少必需的组件 ''{0}'' 和 ''{1}''。请上载这些组件, 然后重试。"
    },
    {
      "MISSING_WEB_COMPONENT_TEXT", "缺少 Web 层组件 ''{0}''。请上载该组件, 然后重试。"
    },
    {
      "MISSING_APP_COMPONENT_TEXT", "缺少应用程序层组件 ''{0}''。请上载该组件, 然后重试。"
    },
    {
      "MISSING_COMPONENT_ERROR_TEXT", "缺少组件"
    },
    {
      "UPLOAD_COMPONENT_BTN", "上载"
    },
    {
      "UPLOAD_COMPONENT", "uploadComponent"
    },
    {
      "COMPONENT_TABLE_HEADER", "软件库中的安装包"
    },
    {
      "COMPONENT_TABLE", "componentTable"
    },
    {
      "ASPROV_COMPONENT_NAME_CH_NAME", "componentName"
    },
    {
      "ASPROV_COMPONENT_NAME_CH", "组件名"
    },
    {
      "ASPROV_FILE_NAME_CH_NAME", "fileName"
    },
    {
      "ASPROV_FILE_NAME_CH", "文件名"
    },
    {
      "ASPROV_CREATED_ON_CH_NAME", "createdOn"
    },
    {
      "ASPROV_CREATED_ON_CH", "创建日期"
    },
    {
      "ASPROV_PRODUCT_TYPE_CH_NAME", "productType"
    },
    {
      "ASPROV_PRODUCT_TYPE_CH", "类型"
    },
    {
      "ASPROV_PRODUCT_NAME_CH_NAME", "productName"
    },
    {
      "ASPROV_PRODUCT_NAME_CH", "产品"
    },
    {
      "ASPROV_PLATFORM_CH_NAME", "平台"
    },
    {
      "ASPROV_PLATFORM_CH", "平台"
    },
    {
      "ASPROV_DESCRIPTION_CH_NAME", "说明"
    },
    {
      "ASPROV_DESCRIPTION_CH", "说明"
    },
    {
      "NOT_APPLICABLE", "N/A"
    },
    {
      "ERROR", "错误"
    },
    {
      "ERROR_MSG", "请修复以下错误, 然后重试。"
    },
    {
      "INFO", "信息"
    },
    {
      "WARN", "警告"
    },
    {
      "NO_TARGET_SELECTED", "没有选择要删除的目标。"
    },
    {
      "INSTALL_BASE_DIR_EMPTY", "安装基目录不能为空"
    },
    {
      "INSTALL_BASE_DIR_INVALID", "安装基目录包含无效字符"
    },
    {
      "ORACLE_HOME_EMPTY", "Oracle 主目录不能为空"
    },
    {
      "ORACLE_HOME_INVALID", "Oracle 主目录包含无效字符"
    },
    {
      "WORKING_DIR_EMPTY", "工作目录不能为空"
    },
    {
      "WORKING_DIR_INVALID", "工作目录包含无效字符"
    },
    {
      "CLUSTER_NAME_EMPTY", "集群名称不能为空"
    },
    {
      "CLUSTER_NAME_INVALID", "集群名称包含无效字符"
    },
    {
      "MULTICAST_ADDRESS_EMPTY", "多点传送地址不能为空"
    },
    {
      "LBR_HOSTNAME_EMPTY", "负载平衡器主机名不能为空"
    },
    {
      "LBR_PASSWORD_EMPTY", "负载平衡器口令不能为空"
    },
    {
      "VIRTUAL_HOST_EMPTY", "虚拟主机不能为空"
    },
    {
      "MULTICAST_PORT_EMPTY", "多点传送端口号不能为空"
    },
    {
      "INSTANCE_NAME_EMPTY", "实例名不能为空"
    },
    {
      "INSTANCE_NAME_INVALID", "实例名包含无效字符"
    },
    {
      "IAS_ADMIN_PWD_EMPTY", "iAS 管理员口令不能为空"
    },
    {
      "IAS_ADMIN_PWD_INVALID", "iAS 管理员口令无效"
    },
    {
      "IAS_ADMIN_PWD_DO_NOT_MATCH", "iAS 管理员口令不匹配"
    },
    {
      "OC4J_ADMIN_PWD_DO_NOT_MATCH", "OC4J 管理员口令不匹配"
    },
    {
      "OHS_PORT_EMPTY", "Oracle HTTP Server 端口不能为空"
    },
    {
      "OC4J_INSTANCE_EMPTY", "OC4J 实例不能为空"
    },
    {
      "OHS_PORT_INVALID", "Oracle HTTP Server 端口无效"
    },
    {
      "MULTICAST_ADDRESS_INVALID", "多点传送地址无效"
    },
    {
      "MULTICAST_PORT_INVALID", "多点传送端口无效"
    },
    {
      "MULTI_CAST_ADDRESS_PORT_TEXT_TIP", "提供与源集群不同的多点传送地址和端口号, 创建一个新集群。"
    },
    {
      "OC4J_INSTANCE_NAME_INVALID", "OC4J 实例名无效"
    },
    {
      "LBR_HOST_USER_NAME_INVALID", "LBR 主机用户名无效"
    },
    {
      "LBR_HOST_PASSWORD_INVALID", "LBR 主机口令无效"
    },
    {
      "VIRTUAL_HOST_NAME_INVALID", "虚拟主机名无效"
    },
    {
      "AS_CONTROL_PORT_EMPTY", "Application Server Control 端口不能为空"
    },
    {
      "AS_CONTROL_PORT_INVALID", "Application Server Control 端口无效"
    },
    {
      "LBR_HOSTNAME_EMPTY", "HTTP 负载平衡器主机不能为空"
    },
    {
      "LBR_HOSTNAME_INVALID", "HTTP 负载平衡器主机包含无效字符"
    },
    {
      "LBR_USERNAME_EMPTY", "HTTP 负载平衡器用户名不能为空"
    },
    {
      "LBR_PORT_EMPTY", "HTTP 负载平衡器端口不能为空"
    },
    {
      "LBR_PORT_INVALID", "HTTP 负载平衡器端口无效"
    },
    {
      "TXT_CLUSTER_NAME", "创建新集群"
    },
    {
      "LST_CLUSTER_NAME", "选择现有集群"
    },
    {
      "HOST_EMPTY", "主机不能为空"
    },
    {
      "PORT_EMPTY", "端口不能为空"
    },
    {
      "USERNAME_EMPTY", "用户名不能为空"
    },
    {
      "PASSWORD_EMPTY", "口令不能为空"
    },
    {
      "PASSWORDS_DO_NOT_MATCH", "口令不匹配"
    },
    {
      "JAAS_TITLE", "验证和授权服务设置"
    },
    {
      "JAAS_TEXT", "指定身份管理的连接参数。此信息将用来设置 Java 验证和授权服务提供方。"
    },
    {
      "JAAS_DESC", "验证和授权服务设置"
    },
    {
      "JAAS_TRAIN_TITLE", "JAAS 设置"
    },
    {
      "CONFIGURATION_JAAS_NONE_MSG", "注: 如果您选择 '无', 则会跳过“验证和授权设置”页。"
    },
    {
      "AGENT_10_2_VERSION", "10.2.0.2 或更高版本"
    },
    {
      "AGENT_PRE_10_2_VERSION", "10.2.0.1 或更低版本"
    },
    {
      "AGENT_PRE_10_2_VERSION2", "10.2.0.1 或更高版本"
    },
    {
      "AGENT", "管理代理"
    },
    {
      "NAV_BAR", "navBar"
    },
    {
      "STAGE_APPLICATION_TIER_WINDOWS", "用于 Windows 的登台应用程序层"
    },
    {
      "APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "验证 Windows 中的应用程序层系统要求"
    },
    {
      "APPTIER_PREREQUISITE_VERIFY_STEP_FOR_WINDOWS", "验证 Windows 中的应用程序层系统要求"
    },
    {
      "WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "验证 Windows 中的 Web 层系统要求"
    },
    {
      "WEBTIER_PREREQUISITE_FIXUP_STEP_FOR_WINDOWS", "验证和修复 Windows 中的 Web 层系统要求"
    },
    {
      "FIRST_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Windows 中的第一个应用程序层部署"
    },
    {
      "APPTIER_INSTALL_STEP_FOR_WINDOWS", "在 Windows 下安装"
    },
    {
      "FIRST_APPTIER_CONFIG_FOR_WINDOWS", "在 Windows 下配置"
    },
    {
      "APPTIER_VERIFICATION_FOR_WINDOWS", "在 Windows 下验证"
    },
    {
      "REMAINING_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Windows 中的其余应用程序层部署"
    },
    {
      "APPTIER_CONFIG_FOR_WINDOWS", "配置 Windows 中的应用程序层"
    },
    {
      "WEBTIER_DEPLOYMENT_FOR_WINDOWS", "Windows 中的 Web 层部署"
    },
    {
      "WEBTIER_INSTALL_STEP_FOR_WINDOWS", "在 Windows 下安装"
    },
    {
      "WEBTIER_CONFIG_FOR_WINDOWS", "在 Windows 下配置"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_FOR_WINDOWS", "集群配置 - 步骤 1 (Windows)"
    },
    {
      "COPY_OPMN_TO_FIRST_APPTIER_FOR_WINDOWS", "将数据从 Windows 中的 Web 层复制到应用程序层"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_FOR_WINDOWS", "集群配置 - 步骤 2 (Windows)"
    },
    {
      "ONS_CONF_UPDATES_FOR_WINDOWS", "更新 Windows 中的应用程序层配置"
    },
    {
      "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_FOR_WINDOWS", "集群配置 - 步骤 3 (Windows)"
    },
    {
      "COPY_ONS_CONF_FROM_FIRST_APPTIER_FOR_WINDOWS", "将集群配置复制到 Windows 中的 Web 层"
    },
    {
      "LOAD_BALANCER_SETUP_STEP_FOR_WINDOWS", "Windows 中的负载平衡器设置"
    },
    {
      "RELOAD_OPMN_FOR_WINDOWS", "重新启动 Windows 中的 Web 层"
    },
    {
      "ASPROV_1013_DEPLOY_ORACLE_SOFTWARE", "应用程序服务器部署 10.1.3"
    },
    {
      "SOURCE_SELECTION_INFO_TEXT", "选择要部署或克隆应用程序层和 Web 层的源。"
    },
    {
      "SOURCE_SELECTION_HEADER", "源选择"
    },
    {
      "SOURCE_SELECTTION_DESC1", "从现有的 Oracle 主目录或软件库中选择源"
    },
    {
      "SOURCE_SELECTTION_DESC2", "从安装的集群环境中选择源 Oracle 主目录"
    },
    {
      "SOURCE_SELECTTION_DESC3", "从软件库中选择 Oracle 主目录或安装包的 Gold Image"
    },
    {
      "SOURCE_SEL_ORACLE_HOME", "从现有集群安装中选择"
    },
    {
      "SOURCE_SEL_SOFTWARE_LIBRARY", "从软件库中选择"
    },
    {
      "SOURCE_SEL_CLUSTER", "选择集群"
    },
    {
      "SOURCE_PRODUCT_COL", "产品"
    },
    {
      "SOURCE_HOST_NAME_COL", "主机名"
    },
    {
      "SOURCE_LOCATION_COL", "位置"
    },
    {
      "SOURCE_FILES_TO_EXCLUDE_COL", "要排除的文件"
    },
    {
      "SOURCE_APPLICATION_TIER", "应用程序层"
    },
    {
      "SOURCE_WEB_TIER", "Web 层"
    },
    {
      "SOURCE_APP_TIER", "应用程序层"
    },
    {
      "STANDALONE_TIP", "从软件库中选择源以安装或克隆独立应用程序服务器实例"
    },
    {
      "SOURCE_FILES_EXCLUDE_TIP", "要排除的文件: 用逗号分隔文件。使用 * 作为通配符。例如: *.log, *.dif"
    },
    {
      "SOURCE_WORKING_DIRECTORY_COL", "工作目录"
    },
    {
      "SOURCE_WORKING_DIRECTORY_TIP", "存放要克隆的文件时需要工作目录。例如: 对于 Unix 计算机, 它可能是 /tmp"
    },
    {
      "SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "保存到软件库"
    },
    {
      "SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "保存到软件库信息"
    },
    {
      "SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "组件名"
    },
    {
      "SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "组件说明"
    },
    {
      "SOURCE_FOR_WEB_TIER", "Web 层的源"
    },
    {
      "SOURCE_FOR_APP_TIER", "应用程序层的源"
    },
    {
      "SOURCE_WEB_TIER_PREFIX", "Web 层"
    },
    {
      "SOURCE_APP_TIER_PREFIX", "应用程序层"
    },
    {
      "SOURCE_SHIPHOME_WEBTIER_NAME", "名称"
    },
    {
      "SOURCE_SHIPHOME_WEBTIER_LOC", "组件位置"
    },
    {
      "SOURCE_SHIPHOME_APPTIER_NAME", "名称"
    },
    {
      "SOURCE_SHIPHOME_APPTIER_LOC", "组件位置"
    },
    {
      "ORACLE_APPLICATION_SERVER", "Oracle Application Server"
    },
    {
      "ORACLE_WEB_SERVER", "Oracle Web 层"
    },
    {
      "LINUX_DEFAULT_DIRECTORY", "/tmp"
    },
    {
      "WINDOWS_DEFAULT_DIRECTORY", "C:\\temp"
    },
    {
      "SUMMARY_ORACLE_HOME_TABLE", "从集群中选择的 Oracle 主目录列表"
    },
    {
      "ALT_TEXT_ORACLE_HOME_TABLE", "所选的 Oracle 主目录列表"
    },
    {
      "SUMMARY_SFT_LIB_TABLE", "要保存到软件库的 Oracle 主目录列表"
    },
    {
      "ALT_TEXT_SFT_LIB_TABLE", "要保存到软件库的 Oracle 主目录列表"
    },
    {
      "SOURCE_APP_OR_WEB_SOURCE", "必须从安装的 Oracle 主目录中至少选择应用程序层或 Web 层组件"
    },
    {
      "SOURCE_RESET_ROW", "重置"
    },
    {
      "SOURCE_SELECT_CLUSTER", "--选择一项--"
    },
    {
      "SOURCE_TIP_SAVE_TO_SFTLIB", "默认情况下, 组件将会使用指定的组件名和组件说明保存到软件库中的 ''{0}'' 位置"
    },
    {
      "SOURCE_CLUSTER_INVALID_NAME", "必须选择有效集群"
    },
    {
      "SOURCE_ORACLE_HOME_INVALID_SELECTION", "必须为此选项选择应用程序层或 Web 层的源 Oracle 主目录"
    },
    {
      "WORKING_DIRECTORY_APPTIER_EMPTY", "{0} 产品的工作目录不能为空"
    },
    {
      "WORKING_DIRECTORY_INVALID", "必须为 {0} 产品指定有效的工作目录"
    },
    {
      "FILE_NAME_EMPTY", "{0} 的组件名不能为空"
    },
    {
      "FILE_NAME_INVALID", "必须为 {0} 指定有效的组件名"
    },
    {
      "FILE_LOCATION_EMPTY", "{0} 的组件位置不能为空"
    },
    {
      "FILE_LOCATION_INVALID", "必须为 {0} 指定有效的组件位置"
    },
    {
      "SHIPHOME_LOCATION_INVALID", "必须为此选项选择应用程序层或 Web 层的安装包"
    },
    {
      "GOLD_IMAGE", "Gold Image 属于"
    },
    {
      "FROM_VALUE", "自"
    },
    {
      "CLUSTER_NAME_ALREADY_EXISTS", "此集群名称已注册到 Oracle Enterprise Manager。请选择其他集群名称"
    },
    {
      "MULTI_CAST_ADDRESS_TEXT", "多点传送地址"
    },
    {
      "MULTI_CAST_ADDRESS_PORT_TEXT", "多点传送端口"
    },
    {
      "MULTI_CAST_ADDRESS_MSG_TEXT", "示例: 225.0.0.1 多点传送地址应该介于 224.0.0.0 到 239.255.255.255 范围之间"
    },
    {
      "MULTI_CAST_PORT_MSG_TEXT", "示例: 6789"
    },
    {
      "EXISTING_CLUSTER_TEXT", "扩展现有集群"
    },
    {
      "NEW_CLUSTER_TEXT", "创建新集群"
    },
    {
      "STANDALONE_TEXT", "独立 AS"
    },
    {
      "AS_INSTANCE_NAME", "AS 实例名"
    },
    {
      "DEFAULT_ADMIN_NAME", "默认的 OC4J 实例管理员帐户用户名"
    },
    {
      "ADMIN_PASSWD", "OC4J 管理员口令"
    },
    {
      "ADMIN_CONFIRM_PASSWD", "确认 OC4J 管理员口令"
    },
    {
      "APPTIER_INSTANCE_NAME_SAME_AS_SOURCE", "应用程序层实例名不能与源应用程序层实例名相同"
    },
    {
      "APPTIER_INSTANCE_NAME_EXIST_ON_TARGET", "所选目标之一上已存在此应用程序层实例名。请选择其他应用程序层实例名"
    },
    {
      "WEBTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Web 层实例名不能与源应用程序层实例名相同"
    },
    {
      "WEBTIER_INSTANCE_NAME_EXIST_ON_TARGET", "所选目标之一上已存在此 Web 层实例名。请选择其他 Web 层实例名"
    },
    {
      "ADMIN_PASSWORD_EMPTY", "OC4J 管理员口令不能为空"
    },
    {
      "ADMIN_PASSWORD_INVALID", "OC4J 管理员口令无效"
    },
    {
      "SOURCE_OC4J_ADMIN_PWD", "源 OC4J 管理员口令"
    },
    {
      "SOURCE_OC4J_ADMIN_PWD_EMPTY", "源 OC4J 管理员口令不能为空"
    },
    {
      "SOURCE_OC4J_ADMIN_PWD_INVALID", "源 OC4J 管理员口令无效"
    },
    {
      "OC4J_INSTANCE_NAME", "OC4J 实例名"
    },
    {
      "MY_J2EE_CLUSTER_DEFAULT_NAME", "myJ2EECluster"
    },
    {
      "TARGET_CLUSTER", "目标集群"
    },
    {
      "DEFAULT_OC4J_NAME", "主目录"
    },
    {
      "LOAD_BALANCER_HEADER", "负载平衡器详细信息"
    },
    {
      "OC4J_INSTANCE_NAME_TIP", "要创建的默认 OC4J 实例。名称相同的 OC4J 实例构成了集群中的组。"
    },
    {
      "AS_GENERIC_COMPONENT", "一般组件"
    },
    {
      "AS_IAS_COMPONENT", "Oracle iAS 克隆"
    },
    {
      "LBR_HEADER_TEXT", "负载平衡器详细信息"
    },
    {
      "CLUSTER_NAME", "集群名称"
    },
    {
      "APPTIER_INSTANCE_NAME", "应用程序层实例名"
    },
    {
      "WEBTIER_INSTANCE_NAME", "Web 层实例名"
    },
    {
      "APPTIER_INSTANCE_EMPTY", "应用程序层实例名不能为空"
    },
    {
      "APPTIER_INSTANCE_INVALID", "应用程序层实例名无效"
    },
    {
      "WEBTIER_INSTANCE_EMPTY", "Web 层实例名不能为空"
    },
    {
      "WEBTIER_INSTANCE_INVALID", "Web 层实例名无效"
    },
    {
      "ORACLE_HOST_CREDS_HDR", "目标主机身份证明"
    },
    {
      "ORACLE_HOME_CREDS_HDR", "源 Oracle 主目录身份证明"
    },
    {
      "AGENT_HOME_CREDS_HDR", "代理主目录身份证明"
    },
    {
      "AGENT_USER_NAME", "代理主目录用户"
    },
    {
      "PRODUCT_NAME", "产品"
    },
    {
      "HOST_NAME", "主机名"
    },
    {
      "ORACLE_HOME", "Oracle 主目录"
    },
    {
      "USER_NAME", "用户名"
    },
    {
      "LOCATION_FIELD_COMPONENT_ERROR", "产品{0}的位置字段应该以 ''应用程序服务器预配实用程序/'' 开头"
    },
    {
      "CONFIGURATION_IDENTITY_SAME_AS_SOURCE_TXT", "与源 Oracle 主目录相同"
    },
    {
      "CONFIGURATION_IDENTITY_SAME_AS_SOURCE", "configIdentitySameAsSource"
    },
    {
      "REVIEW_SOURCE_ORACLE_HOME_HEADER", "源 Oracle 主目录"
    },
    {
      "APPTIER_COMPONENT", "应用程序层"
    },
    {
      "WEBTIER_COMPONENT", "Web 层"
    },
    {
      "IGNORE_WARNING_BTN", "下一步, 忽略警告"
    },
    {
      "PREREQ_MISSING_LBL", "先决条件组件"
    },
    {
      "PREREQ_MISSING_WARNING_MSG", "缺少以下先决条件组件。可以将这些组件上载到软件库中相应的位置, 然后选择 '下一步' 按钮。也可以选择 '下一步, 忽略警告' 以跳过先决条件检查。"
    },
    {
      "PLATFORM_MISMATCH_WARN_MSG", "所选目标和源的平台不匹配。请选择匹配的目标或者选择 '下一步, 忽略警告' 以继续。"
    },
    {
      "PREF_CRED_TIP", "只有所有目标的身份证明都可用时, 才会启用首选身份证明。通过选择 Enterprise Manager 中的 '首选项' 链接, 可以对首选身份证明进行设置。"
    },
    {
      "CREATE_NEW_CLUSTER_INFO", "'创建新集群' 使用 '源选择' 页中的源 Oracle 主目录来创建新的集群"
    },
    {
      "CREATE_EXISTING_CLUSTER_INFO", "'扩展现有集群' 使用 '目标列表' 页中选择的目标来扩展 '源选择' 页中选择的集群。"
    },
    {
      "INTIALIZE_STEP", "初始化"
    },
    {
      "INTIALIZE_STEP_DESC", "初始化运行时。不要禁用或删除此步骤。"
    },
    {
      "REMOVE_ALL_HOSTS", "全部删除"
    },
    {
      "REMOVE_HOST", "删除"
    },
    {
      "OC4J_APP_INSTANCE_NAME_DESC", "如果 OC4J 实例不存在, 将创建该实例。"
    },
    {
      "APPLICATION_NAME_DESC", "输入要部署的应用程序的名称"
    },
    {
      "HTTP_PROXY_HOST_DESC", "(可选) 示例: myproxy.example.com"
    },
    {
      "HTTP_PROXY_PORT_DESC", "(可选) 示例: 80"
    },
    {
      "BYPASS_PROXY_FOR_ADDRESSES_DESC", "(可选) 指定不使用代理的地址时, 请使用分号 (;) 来分隔条目。可以使用星号 (*) 列出域, 例如 '*.xyz.example.com;*.def.example.com'"
    },
    {
      "DATABASE_HOSTNAME_AND_PORT_DESC", "输入数据库主机名和端口。单实例数据库的示例: Host:1521。10g 或更高版本的 Real Application Cluster 数据库示例: Virtual_hostname_on_node1:1521^Virtual_hostname_on_node2:1521... 9i Real Application Cluster 数据库示例: Host1:1521^Host2:1521..."
    },
    {
      "SERVICE_NAME_DESC", "示例: asdb.example.com"
    },
    {
      "ESB_TYPE_DESC", "有效值为 '资料档案库', '运行时' 和 '资料档案库和运行时'。输入 a) '资料档案库' 将安装和配置 ESB 资料档案库 J2EE 应用程序。b) '运行时' 将安装和配置 ESB 运行时 J2EE 应用程序。c) '资料档案库和运行时' 将安装和配置 ESB 资料档案库及 ESB 运行时 J2EE 应用程序。"
    },
    {
      "APPLICATION_HTTP_PORT_DESC", "OC4J 实例的 Http 端口"
    },
    {
      "DATABASE_DRIVER_TYPE_DESC", "有效值为 '胖' 和 '瘦'"
    },
    {
      "DATABASE_HOST_NAME_DESC", "示例: host1"
    },
    {
      "DATABASE_USER_NAME_DESC", "请输入有效的数据库用户名"
    },
    {
      "ORABPEL_SCHEMA_PASSWORD_DESC", "请输入有效的 ORABPEL 方案口令"
    },
    {
      "ORAESB_SCHEMA_PASSWORD_DESC", "请输入有效的 ORAESB 方案口令"
    },
    {
      "DATABASE_CONNECTION_STRING_DESC", "格式 (hostname:port number) 示例: host1:1521"
    },
    {
      "DATABASE_PASSWORD_DESC", "请输入有效的数据库口令"
    },
    {
      "DATABASE_VENDOR", "* 数据库供应商"
    },
    {
      "DATABASE_VENDOR_DESC", "* 为数据库供应商指定值。例如: Oracle"
    },
    {
      "DATABASE_DRIVER_TYPE", "* 驱动程序类型"
    },
    {
      "DATABASE_HOST_NAME", "* 数据库主机名"
    },
    {
      "DATABASE_CONNECTION_STRING", "* 数据库连接字符串"
    },
    {
      "DATABASE_USER_NAME", "* 数据库用户名"
    },
    {
      "DATABASE_HOSTNAME_AND_PORT", "* 数据库主机名和端口"
    },
    {
      "SERVICE_NAME", "* 服务名"
    },
    {
      "ORABPEL_SCHEMA_PASSWORD", "* ORABPEL 方案口令"
    },
    {
      "ORAESB_SCHEMA_PASSWORD", "* ORAESB 方案口令"
    },
    {
      "HTTP_PROXY_HOST", "HTTP 代理主机"
    },
    {
      "HTTP_PROXY_PORT", "HTTP 代理端口"
    },
    {
      "BYPASS_PROXY_FOR_ADDRESSES", "以下地址不使用代理"
    },
    {
      "ESB_TYPE", "* ESB 类型"
    },
    {
      "APPLICATION_NAME", "* 应用程序名称"
    },
    {
      "OC4J_APP_INSTANCE_NAME", "* OC4J 实例名"
    },
    {
      "APPLICATION_HTTP_PORT", "* HTTP 端口"
    },
    {
      "DATABASE_PASSWORD", "* 数据库口令"
    },
    {
      "DIR_STAGE_PREREQ_NAME", "存放先决条件组件"
    },
    {
      "DIR_STAGE_PREREQ_DESC", "将先决条件组件存放在所选目标主机上。"
    },
    {
      "DIR_PREREQ_NAME", "执行先决条件检查"
    },
    {
      "DIR_PREREQ_DESC", "在要在其中预配数据库的主机上执行先决条件检查。此步骤在 Unix 平台上执行。如果不满足一项或多项先决条件, 此步骤可能会失败。此步骤执行失败将不会导致部署过程失败。"
    },
    {
      "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ", "检查是否需要修复"
    },
    {
      "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", "检查是否需要修复节点。"
    },
    {
      "DIR_PREREQ_EXECUTION_NAME", "执行系统修复"
    },
    {
      "DIR_PREREQ_EXECUTION_DESC", "根据上一个步骤中先决条件检查的故障执行系统级别的修复。此步骤在 Unix 操作系统上执行。如果禁用了 '执行先决条件检查' 步骤或者先决条件检查成功执行, 则跳过此步骤。(*** 需要 sudo 权限以作为 root 用户 ***)。"
    },
    {
      "DIR_PREREQ_ONLY_EXECUTION_NAME", "验证先决条件检查"
    },
    {
      "DIR_PREREQ_ONLY_EXECUTION_DESC", "在要预配集群的节点上执行先决条件检查。此步骤中出现任何故障均指示一个或多个先决条件检查未自动修复, 需要手动干预。建议您修复问题, 然后在失败的节点上重试此步骤。此步骤在 Unix 操作系统上执行。如果禁用了 '执行先决条件检查' 步骤或者先决条件检查成功执行, 则跳过此步骤。"
    },
    {
      "SUB_Generic", "一般组件"
    },
    {
      "SUB_OracleAS", "Oracle Application Server"
    },
  };

  /**
   * Called by ListResourceBundle when it first needs the key map, not on every getString, so edits
   * to the table after that first load are not seen by that bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle and any
    // caller that writes into the returned array act on the same table.
    return contents;
  }
}
