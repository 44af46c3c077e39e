package oracle.sysman.pp.osbprov.rb;

import java.util.ListResourceBundle;

/**
 * This is the Japanese bundle for this base name. ResourceBundle.getBundle selects it when the
 * requested locale's language is Japanese, by adding "_ja" to the base name. The class and package
 * names must therefore stay exactly as they are, or the lookup silently falls back to a less
 * specific bundle. When a key is not in this table, getString checks the parent bundle in the
 * chain that getBundle builds. If no bundle has the key, a MissingResourceException is thrown.
 * getString casts the stored value to String, so every value here must be a String for that call
 * to work.
 */
public class OSBResProvResourceBundle_ja extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection through a public no-argument constructor. Removing
   * this constructor, making it non-public, or adding parameters without keeping a no-argument
   * form makes loading fail for this locale.
   */
  public OSBResProvResourceBundle_ja()
  {
  }

  static final Object[][] contents =
  {
    //Tasks
        { "OSB_RESOURCE_DEPLOYMENT"       , "Oracle Service Bus\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30ED\u30D3\u30B8\u30E7\u30CB\u30F3\u30B0"}, //Oracle Service Bus Resource Provisioning
        { "OSB_RESOURCE_DEPLOYMENT_DESC"  , "Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u3078\u306EOracle Service Bus\u30EA\u30BD\u30FC\u30B9\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"}, //Oracle Service Bus Resource Provisioner to deploy Oracle Service Bus resources to Oracle Service Bus domain
        { "OSB_PROVISIONING"              , "Oracle Service Bus\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30ED\u30D3\u30B8\u30E7\u30CB\u30F3\u30B0"}, //Oracle Service Bus Resource Provisioning
        { "INSTANCE_NAME_TIP"             , "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u540D"},//Instance Name
        { "INSTANCE_NAME"                 , "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u540D"},//Instance Name
        { "DOMAIN"                        , "Oracle Service Bus\u30C9\u30E1\u30A4\u30F3"}, //Oracle Service Bus Domain
        { "SW_LIB"                        , "Oracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA"}, //Oracle Software Library
        { "TARGET"                        , "\u30BF\u30FC\u30B2\u30C3\u30C8"}, //Target
        { "OSB_CREDENTIAL_HEADER"         , "\u8CC7\u683C\u8A3C\u660E\u306E\u8A2D\u5B9A"},//Credential Settings
        { "OSB_SCHEDULE_HEADER"           , "\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB"}, //Schedule
        { "OSB_REVIEW_HEADER"             , "\u78BA\u8A8D"}, //Review

        { "SCHEDULE_HEADER"                  , "\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB"}, //Schedule
        { "SOURCE_SELECTION_HEADER"          , "\u30BD\u30FC\u30B9\u306E\u9078\u629E"}, //Select Source  
        { "TARGET_SELECTION_HEADER"          , "\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u9078\u629E"}, //Select Target

        { "DOMAIN_TIP"                    , "\u30EA\u30BD\u30FC\u30B9\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u5143\u3068\u3059\u308B\u30C9\u30E1\u30A4\u30F3\u3092\u9078\u629E\u3057\u307E\u3059"}, //Select the source domain from which resources will be exported
        { "SWLIB_TIP"                    , "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u3067\u6C4E\u7528\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3068\u3057\u3066\u4FDD\u5B58\u3055\u308C\u3066\u3044\u308BOSB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8JAR\u307E\u305F\u306F\u30EA\u30BD\u30FC\u30B9JAR\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059"}, //Select the OSB project jar or a resource jar file saved in the Software Library as a generic component
        { "SOURCE_POPUP_TIP"              , "\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001\u3053\u3053\u306B\u30EA\u30B9\u30C8\u3055\u308C\u3066\u3044\u308B\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306F\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u306EHelloWorld OSB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3067\u3059\u3002\u4ED6\u306E\u5834\u6240\u3067\u4F5C\u6210\u3055\u308C\u305F\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u8868\u793A\u3059\u308B\u5834\u5408\u306F\u3001\u691C\u7D22\u6A5F\u80FD\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"}, //By default, the components listed here are HelloWorld OSB projects from the Software Library. You can use the search feature to view components created elsewhere.
        { "SEARCH_SELECT_HDR"             , "\u691C\u7D22\u3068\u9078\u629E : {0}"}, //Search and Select: {0}
        { "INVALID_RESOURCE_JAR"          , "\u30D5\u30A1\u30A4\u30EB\u540D{0}\u306F\u6709\u52B9\u306AOracle Service Bus\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8jar\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002"}, //The file name {0} is not a valid Oracle Service Bus project jar.
        { "SOURCE_SUB_HEADER"             , "\u30BD\u30FC\u30B9"}, //Source
        { "SELECT_OSB_COMP_SELECT_MSG"    , "\u30C9\u30E1\u30A4\u30F3\u306B\u30C7\u30D7\u30ED\u30A4\u3059\u308BOracle Service Bus\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u307E\u305F\u306F\u30EA\u30BD\u30FC\u30B9JAR\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059"}, //Select the Oracle Service Bus project or resource jar file to be deployed on the domain

        { "SWLIB_TABLE_FIELD_1"           , "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u540D"}, //Component Name
        { "SWLIB_TABLE_FIELD_4"           , "BPEL\u30B9\u30FC\u30C4\u30B1\u30FC\u30B9\u540D"}, //BPEL Suite Name
        { "SWLIB_TABLE_FIELD_5"           , "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u5834\u6240"}, //Component Location

        { "COMP_LOCATION"                 , "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u5834\u6240"}, //Component Location
        { "COMPONENT"                     , "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8"}, //Component
        { "PASS_PHRASE"                   , "\u30D1\u30B9\u30D5\u30EC\u30FC\u30BA"}, //Pass Phrase

        { "ADVANCED_SUB_HEADER"           , "\u62E1\u5F35\u30AA\u30D7\u30B7\u30E7\u30F3"}, //Advanced Options
        { "CUST_SUB_HEADER"               , "\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA"}, //Customizations
        { "CUST_FILE_INS_TEXT"            , "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u3067\u4F7F\u7528\u53EF\u80FD\u306A\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240\u3092\u6307\u5B9A\u3059\u308B\u304B\u3001\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u304B\u3089\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u306F\u3001\u74B0\u5883\u5024\u306E\u5909\u66F4\u3001\u304A\u3088\u3073\u30EA\u30BD\u30FC\u30B9\u5185\u306E\u53C2\u7167\u306E\u5909\u66F4\u306B\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4F7F\u7528\u306F\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u3059\u3002"}, //Specify the location of customization file that is available on the target host or choose a customization file from Software Library. Customizations file can be used to change environment values and change references inside resources. Use of customization file is optional.
        { "FILE_LOCATION"                 , "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u307E\u3059"}, //Use customization file from target host
        { "CUST_FILE"                     , "\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB"}, //Customization File
        { "SELECT_CUST_FILE_MSG"          , "Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306B\u9069\u7528\u3059\u308B\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059"}, //Select the customization file to be applied on Oracle Service Bus Domain

        { "TARGET_SUB_HEADER"             , "\u30BF\u30FC\u30B2\u30C3\u30C8"}, //Target
        { "SELECT_TARGET_MSG"             , "\u30EA\u30BD\u30FC\u30B9\u3092\u30C7\u30D7\u30ED\u30A4\u3059\u308BOracle Service Bus\u30C9\u30E1\u30A4\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002"}, //Select the Oracle Service Bus Domain to deploy the resources
        { "PRES_ENV_VARIABLE"             , "\u74B0\u5883\u5909\u6570\u306E\u4FDD\u6301"}, //Preserve environmental variables
        { "PRES_OP_VALUES"                , "\u64CD\u4F5C\u5024\u306E\u4FDD\u6301"}, //Preserve operational values
        { "PRES_ACP"                      , "\u30A2\u30AF\u30BB\u30B9\u5236\u5FA1\u30DD\u30EA\u30B7\u30FC\u306E\u4FDD\u6301"}, //Preserve Access control policies
        { "PRES_SEC_POL_CONFIG"           , "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u304A\u3088\u3073\u30DD\u30EA\u30B7\u30FC\u69CB\u6210\u306E\u4FDD\u6301"}, //Preserve security and policy configurations
        { "PRES_CREDS"                    , "\u8CC7\u683C\u8A3C\u660E\u306E\u4FDD\u6301"}, //Preserve credentials

        { "PROJECTS_SELECTION_HEADER"     , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u9078\u629E"}, //Select Projects
        { "SAVE_TO_SWLIB_INS_TEXT"        , "\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001\u9078\u629E\u3057\u305F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306F\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u4E2D\u306F\u4FDD\u5B58\u3055\u308C\u307E\u305B\u3093\u3002\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u3066\u3001\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305FJAR\u30D5\u30A1\u30A4\u30EB\u3092\u6C4E\u7528\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3068\u3057\u3066\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306B\u30A2\u30C3\u30D7\u30ED\u30FC\u30C9\u3057\u307E\u3059\u3002\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306B\u6307\u5B9A\u3055\u308C\u305F\u540D\u524D\u3068\u5834\u6240\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //By default, the projects you have selected are not saved during deployment. You can use this option to upload the exported JAR files to the Software Library as generic components. Review the name and location specified for the component.
        { "SECURITY_OPTIONS_INS_TEXT"     , "\u9078\u629E\u3057\u305F\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u5BFE\u8C61\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u91CD\u8981\u30C7\u30FC\u30BF\u3092\u542B\u3080\u30EA\u30BD\u30FC\u30B9\u304C\u3042\u308B\u5834\u5408\u306F\u3001\u3053\u308C\u3089\u306E\u30EA\u30BD\u30FC\u30B9\u3092\u4FDD\u8B77\u3059\u308B\u305F\u3081\u306E\u30D1\u30B9\u30D5\u30EC\u30FC\u30BA\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u540C\u3058\u30D1\u30B9\u30D5\u30EC\u30FC\u30BA\u304C\u3001\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u4E2D\u306E\u4FDD\u8B77\u30EA\u30BD\u30FC\u30B9\u306E\u30A4\u30F3\u30DD\u30FC\u30C8\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002\u30D1\u30B9\u30D5\u30EC\u30FC\u30BA\u306E\u6307\u5B9A\u306F\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u3059\u3002"}, //If the selected export target project has any sensitive data, specify a passphrase for protecting the resources. The same passphrase is used while importing the secured resources in the deployment target. Passphrase is an optional parameter. 
        { "SECURITY_OPTIONS"              , "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3"}, //Security options
     

        { "SAVE_TO_SWLIB"                 , "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306B\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u4FDD\u5B58"}, //Save Projects to Software Library 
        { "SELECT_RESOURCE_MSG"           , "\u30BF\u30FC\u30B2\u30C3\u30C8\u306EOracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u304A\u3088\u3073\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u9078\u629E\u3057\u305F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306FJAR\u30D5\u30A1\u30A4\u30EB\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u3001\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u7528\u3068\u3057\u3066\u63A5\u7D9A\u5148\u30DB\u30B9\u30C8\u306B\u79FB\u52D5\u3055\u308C\u307E\u3059\u3002"}, //Select the projects to be exported and deployed to the target Oracle Service Bus Domain. The selected projects will be exported to jar file and moved to connection host for deployment.
        { "SAVE_TO_SWLIB_TIP"             , "\u9078\u629E\u3057\u305F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306B\u4FDD\u5B58\u3057\u307E\u3059"}, //Save the selected projects to Software Library
        { "NO_PROJECTS_FOUND"             , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F"}, //No projects found 

        { "COMP_NAME"                     , "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u540D"}, //Component Name 

        { "LOCATION"                      , "\u5834\u6240"}, //Location
        { "RES_SUMMARY"                   , "\u30EA\u30BD\u30FC\u30B9\u6982\u8981: {0}"}, //Resource Summary: {0}
        { "RESOURCES"                     , "\u30B5\u30FC\u30D3\u30B9"}, //Resources 
        { "PROJECT_NAME"                  , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u540D"}, //Project Name
        { "SOURCE_OSB_CREDENTIAL_SUBHEADER", "Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u8CC7\u683C\u8A3C\u660E: {0}"}, //Oracle Service Bus Domain Credentials :{0}
        { "SOURCE_OSB_CREDENTIAL_MSG"     , "\u30BD\u30FC\u30B9Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306E\u30ED\u30B0\u30A4\u30F3\u8CC7\u683C\u8A3C\u660E\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"}, //Specify the login credentials for the source Oracle Service Bus domain. 
        { "USER_NAME"                     , "\u30E6\u30FC\u30B6\u30FC\u540D"}, //User Name
        { "PASSWORD"                      , "\u30D1\u30B9\u30EF\u30FC\u30C9"}, //Password
        { "SOURCE_OSB_HOST_CREDENTIAL_MSG", "\u30BD\u30FC\u30B9Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306E\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u3092\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0\u3059\u308B\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"}, //Specify host credentials of Agent monitoring the source Oracle Service Bus domain's Admin Server.
        { "TARGET_OSB_CREDENTIAL_SUBHEADER"  , "Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u8CC7\u683C\u8A3C\u660E: {0}"}, //Oracle Service Bus Domain Credentials :{0} for target
        { "SOURCE_OSB_HOST_CREDS_SUBHEADER"  , "\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E: {0}"}, //Host Credentials :{0}
        { "TARGET_OSB_HOST_CREDS_SUBHEADER"  , "\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E: {0}"}, //Host Credentials :{0}
        { "TARGET_OSB_CREDENTIAL_MSG"    , "\u30BF\u30FC\u30B2\u30C3\u30C8Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306E\u30ED\u30B0\u30A4\u30F3\u8CC7\u683C\u8A3C\u660E\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"}, //Specify the login credentials for the target Oracle Service Bus domain.
        { "PREFERRED_CREDS"               , "\u512A\u5148\u8CC7\u683C\u8A3C\u660E\u306E\u4F7F\u7528"}, //Use Preferred Credentials
        { "OVER_CREDS"                    , "\u512A\u5148\u8CC7\u683C\u8A3C\u660E\u306E\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9"}, //Override Preferred Credentials
     
        { "INSTANCE_NAME_ID"              , "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u540D"}, //Deployment Provisioner Instance Name
        { "INSTANCE_NAME_MSG"             , "\u3053\u306EOracle Service Bus\u30D7\u30ED\u30D3\u30B8\u30E7\u30CB\u30F3\u30B0\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u6307\u5B9A\u3055\u308C\u305F\u540D\u524D\u3092\u78BA\u8A8D\u3057\u307E\u3059"}, //Review the name assigned to the deployment provisioner instance for this Oracle Service Bus provisioning operation.
        { "SOURCE"                        , "\u30BD\u30FC\u30B9"}, //Source
        { "RESOURCE_SUMMARY"              , "\u30EA\u30BD\u30FC\u30B9\u306E\u30B5\u30DE\u30EA\u30FC"}, //Resource Summary
        { "RES_SUMMARY_MSG"               , "\u6B21\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u306B\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u3059"}, //The following projects are selected for deployment
        { "PASS_PHRASE_PROTECTED"         , "\u30D1\u30B9\u30D5\u30EC\u30FC\u30BA\u3067\u306E\u4FDD\u8B77"}, //Protect with pass phrase
        { "BEA_HOME"                      , "BEA\u30DB\u30FC\u30E0\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA"},//BEA HOME directory

        { "EXPORT_PHASE_LBL"              , "\u30EA\u30BD\u30FC\u30B9\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"}, //Export Resource
        { "EXPORT_PHASE_DESC"             , "\u30BD\u30FC\u30B9Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u304B\u3089\u30EA\u30BD\u30FC\u30B9\u3092\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u307E\u3059\u3002"}, //Exports resources from the source Oracle Service Bus domain.
        { "EXPORT_RESOURCES"              , "\u9078\u629E\u3057\u305F\u30BD\u30FC\u30B9\u304B\u3089\u306E\u30EA\u30BD\u30FC\u30B9\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"}, //Exporting resources from selected sources
        { "UPLOAD_COMPONENT_STEP_DESC"    , "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u542B\u3080JAR\u30D5\u30A1\u30A4\u30EB\u3092\u3001\u6C4E\u7528\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3068\u3057\u3066\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306B\u30A2\u30C3\u30D7\u30ED\u30FC\u30C9\u3057\u307E\u3059\u3002"}, //Uploading JAR file containing exported resources as generic component to the Software Library.
        { "UPLOAD_COMPONENT_STEP"         , "JAR\u30D5\u30A1\u30A4\u30EB\u306E\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u3078\u306E\u30A2\u30C3\u30D7\u30ED\u30FC\u30C9"}, //Uploading JAR file to Software Library
        { "COPY_PROJECTS_TO_TARGET_HOST_STEP", "JAR\u30D5\u30A1\u30A4\u30EB\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u3078\u306E\u8EE2\u9001"}, //Copying JAR file to target host
        { "COPY_PROJECTS_TO_TARGET_HOST_STEP_DESC", "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305FJAR\u30D5\u30A1\u30A4\u30EB\u3092\u30BD\u30FC\u30B9\u30FB\u30DB\u30B9\u30C8\u304B\u3089\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u306B\u8EE2\u9001\u3057\u307E\u3059"}, //Copying exported JAR file from source host to target host.        
        { "CLEANUP_STEP_DESC"             , "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u4E2D\u306B\u4F5C\u6210\u3057\u305F\u3059\u3079\u3066\u306E\u4E00\u6642\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3068\u30D5\u30A1\u30A4\u30EB\u3092\u524A\u9664\u3057\u307E\u3059"}, //Deleting all temporary directories and files created during export. 

        { "DEPLOY_PHASE_LBL"              , "\u30EA\u30BD\u30FC\u30B9\u306E\u30C7\u30D7\u30ED\u30A4\u304A\u3088\u3073\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA"}, //Deploy Resources And Customizations
        { "DEPLOY_PHASE_DESC"             , "\u9078\u629E\u3057\u305F\u30BF\u30FC\u30B2\u30C3\u30C8\u3067\u30EA\u30BD\u30FC\u30B9\u3092\u30C7\u30D7\u30ED\u30A4\u3057\u3001\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u3092\u9069\u7528\u3057\u307E\u3059"}, //Deploys resources to the selected targets and applies customizations
        { "STAGE_PROJECTS_JAR"            , "JAR\u30D5\u30A1\u30A4\u30EB\u306E\u30B9\u30C6\u30FC\u30B8\u30F3\u30B0"}, //Staging JAR file
        { "STAGE_PROJECTS_JAR_DESC"       , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8/\u30EA\u30BD\u30FC\u30B9JAR\u30D5\u30A1\u30A4\u30EB\u3092\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u306B\u30B3\u30D4\u30FC\u3057\u307E\u3059"}, //Copies the project/resource jar file to the target host
        { "STAGE_CUSTOMIZATION_FILE"      , "\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30B9\u30C6\u30FC\u30B8\u30F3\u30B0"}, //Staging customization file
        { "STAGE_CUSTOMIZATION_FILE_DESC" , "\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u306B\u30B3\u30D4\u30FC\u3057\u307E\u3059\u3002"}, //Copies the customization file to the target host.
        { "DEPLOY_RESOURCES"              , "\u30EA\u30BD\u30FC\u30B9\u306E\u30C7\u30D7\u30ED\u30A4\u304A\u3088\u3073\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u306E\u5B9F\u884C"}, //Executing deployment and customization of resources
        { "DEPLOY_RESOURCES_DESC"         , "\u30BF\u30FC\u30B2\u30C3\u30C8Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u3067\u30EA\u30BD\u30FC\u30B9\u3092\u30C7\u30D7\u30ED\u30A4\u3057\u3001\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002"}, //Deploys resources on the target Oracle Service Bus domain and executes customization file.
        { "EXPORT_RESOURCES_DESC"         , "\u9078\u629E\u3057\u305FOracle Service Bus\u30C9\u30E1\u30A4\u30F3\u304B\u3089\u3001\u9078\u629E\u3057\u305F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u3059\u3079\u3066\u306E\u30EA\u30BD\u30FC\u30B9\u3092\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u307E\u3059\u3002"}, //Exports all the resources of the selected projects from the selected Oracle Service Bus domain.
        { "DP_CLEANUP_STEP_LBL"           , "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u306E\u524A\u9664"}, //Deleting Temporary Files
        { "CLEANUP_STEP_LBL"              , "\u4E00\u6642\u30D5\u30A1\u30A4\u30EB\u306E\u524A\u9664"}, //Deleting Temporary Files
        { "DP_CLEANUP_STEP_DESC"          , "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u3067\u4F7F\u7528\u3057\u305F\u3059\u3079\u3066\u306E\u4E00\u6642\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3068\u30D5\u30A1\u30A4\u30EB\u3092\u524A\u9664\u3057\u307E\u3059"}, //Deletes all temporary directories and files used during deployment.
        { "TRANSFER_FILE_PHASE_LBL"       , "JAR\u30D5\u30A1\u30A4\u30EB\u306E\u8EE2\u9001"}, //Transferring JAR file
        { "TRANSFER_FILE_PHASE_DESC"      , "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u306E\u305F\u3081\u306B\u30BD\u30FC\u30B9\u30FB\u30DB\u30B9\u30C8\u304B\u3089\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u306B\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305FJAR\u30D5\u30A1\u30A4\u30EB\u3092\u8EE2\u9001\u3057\u307E\u3059"}, //Transfers exported JAR file for deployment from source host to the target host
        { "COPY_COMPONENT_PHASE_LBL"      , "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30B9\u30C6\u30FC\u30B8\u30F3\u30B0"}, //Staging Software Library component
        { "COPY_COMPONENT_PHASE_DESC"     , "\u9078\u629E\u3057\u305F\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u3001\u30C7\u30D7\u30ED\u30A4\u5148\u306EOracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306E\u30DB\u30B9\u30C8\u306B\u30B3\u30D4\u30FC\u3057\u307E\u3059\u3002"}, //Copies the selected Software Library component to the target Oracle Service Bus domain host.
        { "UPLOAD_PHASE_DESC"             , "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305F\u30EA\u30BD\u30FC\u30B9\u3092\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306B\u4FDD\u5B58\u3057\u307E\u3059"}, //Saves the exported resources to Software Library 
        { "UPLOAD_PHASE_LBL"              , "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u6E08\u30EA\u30BD\u30FC\u30B9\u306E\u4FDD\u5B58"}, //Save Exported Resources
        { "NO_PROJECTS_SELECTED_DESC"     , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u3001\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Projects are not selected. Select the projects to be exported and deployed.
        { "NO_PROJECTS_SELECTED"          , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093"}, //Projects not selected
        { "EXPORT_MODE"                   , "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u30FB\u30E2\u30FC\u30C9"}, //Export Mode
        { "EXPORT_MODE_INS_TEXT"          , "\u9078\u629E\u3057\u305F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u30EA\u30BD\u30FC\u30B9\u306F\u3001\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u30FB\u30EC\u30D9\u30EB\u307E\u305F\u306F\u30EA\u30BD\u30FC\u30B9\u30FB\u30EC\u30D9\u30EB\u3067\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u53EF\u80FD\u3067\u3059\u3002\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u30FB\u30EC\u30D9\u30EB\u3067\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3059\u308B\u3068\u3001\u30BF\u30FC\u30B2\u30C3\u30C8\u306EOracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306B\u306F\u5B58\u5728\u3059\u308B\u304C\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u305FJAR\u30D5\u30A1\u30A4\u30EB\u306B\u306F\u5B58\u5728\u3057\u306A\u3044\u3001\u9078\u629E\u3057\u305F\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u30EA\u30BD\u30FC\u30B9\u306F\u524A\u9664\u3055\u308C\u307E\u3059\u3002"}, //Resources of selected projects can be exported at project level or resource level. Exporting at project level will delete resources in selected projects that exist in target Oracle Service Bus domain but do not exist in the exported JAR file.
        { "PROJ_LEVEL_EXP"                , "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"}, //Project Level Export
        { "RES_LEVEL_EXP"                 , "\u30EA\u30BD\u30FC\u30B9\u306E\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"}, //Resource Level Export
        { "DP_INSTRUCTION_TEXT"           , "Oracle Service Bus (OSB)\u30EA\u30BD\u30FC\u30B9\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3\u3067\u306F\u3001OSB\u30EA\u30BD\u30FC\u30B9\u3092\u30C9\u30E1\u30A4\u30F3\u9593\u3067\u79FB\u52D5\u3067\u304D\u307E\u3059\u3002\u307E\u305F\u3001\u30C9\u30E1\u30A4\u30F3\u304B\u3089\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3055\u308C\u305F\u5B8C\u5168\u306A\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8/\u30EA\u30BD\u30FC\u30B9JAR\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u3066\u30EA\u30BD\u30FC\u30B9\u3092\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u3053\u3068\u3082\u3067\u304D\u307E\u3059\u3002\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u3001\u30EA\u30BD\u30FC\u30B9\u3092\u65B0\u898F\u30C9\u30E1\u30A4\u30F3\u306B\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u3068\u304D\u306B\u74B0\u5883\u56FA\u6709\u306E\u8A2D\u5B9A\u3092\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u3067\u304D\u307E\u3059\u3002"}, //The Oracle Service Bus (OSB) resource provisioner lets you move OSB resources between domains. You can also deploy resources using an entire project/resource jar file exported from a domain. Optionally, you can customize environment-specific settings when you deploy the resources to a new domain.
        { "IMPORT_PASS_PHRASE_TIP"        , "JAR\u30D5\u30A1\u30A4\u30EB\u306B\u4FDD\u8B77\u30EA\u30BD\u30FC\u30B9\u304C\u542B\u307E\u308C\u308B\u5834\u5408\u3001\u30D1\u30B9\u30D5\u30EC\u30FC\u30BA\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"}, //Specify the passphrase for jar files containing protected resources. 
        { "SELECT_OSB_CUST_FILE"          , "\u30EA\u30BD\u30FC\u30B9\u306E\u30C7\u30D7\u30ED\u30A4\u6642\u306B\u5B9F\u884C\u3059\u308B\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059"},//Select the customization file to be used while deploying resources
        { "NONE"                          , "\u306A\u3057"},//None
        { "DOMAIN_SHORT"                  , "\u30C9\u30E1\u30A4\u30F3"},//Domain
        { "SOURCE_INS_TEXT"               , "\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u30EA\u30BD\u30FC\u30B9\u304C\u4F7F\u7528\u53EF\u80FD\u306A\u30BD\u30FC\u30B9\u3092\u9078\u629E\u3057\u307E\u3059\u3002"}, //Select the source so that the resources to be deployed are available.
        { "TABLE_SUMMARY_TEXT"            , "\u30EA\u30BD\u30FC\u30B9\u306E\u30B5\u30DE\u30EA\u30FC"}, //Resource Summary
        { "DOMAIN_SELECTOR_TIP"           , "\u30AF\u30EA\u30C3\u30AF\u3057\u3066Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u3092\u9078\u629E\u3057\u307E\u3059"},//Click to select an Oracle Service Bus domain
        { "COMP_SELECTOR_TIP"             , "\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u304B\u3089Oracle Service Bus\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8JAR\u30D5\u30A1\u30A4\u30EB\u307E\u305F\u306F\u30EA\u30BD\u30FC\u30B9JAR\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059"},//Click to select an Oracle Service Bus project jar file or a resource jar file from a Software Library
        { "CUST_FILE_SELECTOR_TIP"        , "\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u304B\u3089\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u9078\u629E\u3057\u307E\u3059"},//Click to select a customization file from a Software Library
        { "COMPONENT_LABEL"               , "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4F7F\u7528"},//Use customization file from the Software Library
        { "TARGET_OSB_HOST_CREDENTIAL_MSG", "\u30BF\u30FC\u30B2\u30C3\u30C8Oracle Service Bus\u30C9\u30E1\u30A4\u30F3\u306E\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u3092\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0\u3059\u308B\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"}, //Specify host credentials of Agent monitoring the target Oracle Service Bus domain's admin server.
        { "FILE_LOCATION_TIP_MSG"          , "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u7D76\u5BFE\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u307E\u3059"},//Specify the absolute path of the customization file on the target host
        { "TYPE"                           , "\u30BF\u30A4\u30D7"},//Type
        { "TARGET_DOMAIN_VALIDATION_MSG"    , "\u30BD\u30FC\u30B9\u3068\u30BF\u30FC\u30B2\u30C3\u30C8\u3068\u3057\u3066\u540C\u3058OSB\u30C9\u30E1\u30A4\u30F3\u3092\u9078\u629E\u3057\u307E\u3057\u305F\u3002\u30EA\u30BD\u30FC\u30B9\u3092\u30C7\u30D7\u30ED\u30A4\u3059\u308B\u305F\u3081\u306B\u5225\u306EOSB\u30C9\u30E1\u30A4\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//The same Oracle Service Bus domain has been selected as the source and target. Select a different Oracle Service Bus domain to deploy the resources.
        { "OSB_26_TIP"                     , "OSB 2.6.x\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u5834\u5408\u3001\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u304A\u3088\u3073\u30DD\u30EA\u30B7\u30FC\u69CB\u6210\u3001\u8CC7\u683C\u8A3C\u660E\u304A\u3088\u3073\u30A2\u30AF\u30BB\u30B9\u5236\u5FA1\u30DD\u30EA\u30B7\u30FC\u306F\u4FDD\u6301\u3067\u304D\u307E\u305B\u3093\u3002"},//When the target OSB is 2.6.x, security and policy configurations, credentials, and access control policies cannot be preserved.
        { "CREDENTIAL_PAGE_TIP"            , "\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u7BA1\u7406\u30EA\u30DD\u30B8\u30C8\u30EA\u306B\u4FDD\u5B58\u3055\u308C\u3066\u3044\u308B\u512A\u5148\u8CC7\u683C\u8A3C\u660E\u304C\u4E8B\u524D\u306B\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u3053\u306E\u8CC7\u683C\u8A3C\u660E\u3092\u4F7F\u7528\u3059\u308B\u3053\u3068\u3082\u3001\u7DE8\u96C6\u3057\u3066\u512A\u5148\u8CC7\u683C\u8A3C\u660E\u3092\u65B0\u3057\u3044\u8CC7\u683C\u8A3C\u660E\u3067\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3059\u308B\u3053\u3068\u3082\u3067\u304D\u307E\u3059\u3002"}, //By default, the preferred credentials saved in the management repository are specified in the fields. You can use these credentials or edit and override the preferred credentials with new credentials.
        { "SCHEDULE_START_DATE_ERROR_TEXT" , "\u958B\u59CB\u65E5"},//Start Date
        { "SCHEDULE_START_DATE_ERROR_DESC" , "\u65E5\u4ED8\u304C\u7121\u52B9\u3067\u3059\u3002\u65E5\u4ED8\u306F\"mon dd, yyyy\"\u306E\u5F62\u5F0F\u3067\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//Invalid date. Please enter a date in the format "mon dd, yyyy"
        { "SCHEDULE_START_TIME_ERROR_TEXT" , "\u958B\u59CB\u6642\u9593"},//Start Time
        { "SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "\u6642\u9593\u304C\u7121\u52B9\u3067\u3059\u3002\u6642\u9593\u306B1\u304B\u308912\u307E\u3067\u306E\u6709\u52B9\u306A\u6570\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//Invalid hour. Please enter a numeric value between 1 and 12.
        { "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "\u5206\u304C\u7121\u52B9\u3067\u3059\u3002\u5206\u306B0\u304B\u308959\u307E\u3067\u306E\u6709\u52B9\u306A\u6570\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//"Invalid minutes. Please enter a numeric value between 0 and 59."
        { "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "\u7336\u4E88\u671F\u9593"},//Grace Period
        { "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "\u6642\u9593\u304C\u7121\u52B9\u3067\u3059\u3002\u300C\u6642\u9593\u300D\u306B1\u304B\u308924\u307E\u3067\u306E\u6709\u52B9\u306A\u6570\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Invalid hours. Please enter a numeric value between 1 and 24 for "Hours".
        { "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "\u5206\u304C\u7121\u52B9\u3067\u3059\u3002\u300C\u5206\u300D\u306B0\u304B\u308959\u307E\u3067\u306E\u6709\u52B9\u306A\u6570\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Invalid minutes. Please enter a numeric value between 0 and 59 for "Minutes".
        { "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "\u7336\u4E88\u671F\u9593\u304C\u7121\u52B9\u3067\u3059\u3002\u7336\u4E88\u671F\u9593\u306F0\u5206\u3088\u308A\u5927\u304D\u304F\u300124\u6642\u9593\u3088\u308A\u5C0F\u3055\u304F\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//Invalid grace period. The grace period must be more than 0 minutes and less than 24 hours.
        { "IGNORE_WARNING_BTN"             , "\u8B66\u544A\u3092\u7121\u8996\u3057\u3066\u6B21\u3078"},//Ignore warning & continue
        { "SCHEDULE_TIMEZONE_CHOICE"       , "scheduleTimezoneChoice"},//Time Zone
        { "SCHEDULE_START_DATE_FIELD"      , "scheduleStartDateField"},//Start Date
        { "SCHEDULE_START_HOUR_INPUT"      , "scheduleStartHourInput"},//Start Time Hour
        { "SCHEDULE_START_MINUTE_INPUT"    , "scheduleStartMinuteInput"},//Start Time Minutes
        { "START_TIME_AMPM_RB"             , "startTimeAMPM"},//AM/PM of Start Time
        { "START_TIME_AM_VALUE"            , "AM_VALUE"},//AM
        { "START_TIME_PM_VALUE"            , "PM_VALUE"},//PM
        { "GRACE_PERIOD_RB"                , "gracePeriod"},//Grace Period
        { "GRACE_PERIOD_INDEFINITE_VALUE"  , "indef_duration"},//Indefinitely
        { "GRACE_PERIOD_END_AFTER_VALUE"   , "interval_duration"},//End After:
        { "GRACE_PERIOD_HOUR_INPUT"        , "gracePeriodHourInput"},//Hours for End After
        { "GRACE_PERIOD_MINUTE_INPUT"      , "gracePeriodMinuteInput"},//Minutes for End After
        { "IMMEDIATELY"                    , "1\u56DE(\u5373\u6642)"},//Immediately
        { "END_AFTER"                      , "\u6700\u7D42\u65E5\u6642"},//End After
        { "HOURS"                          , "\u6642\u9593"},//Hour
        { "MINUTES"                        , "\u5206"},//Minute
        { "INDEFINITE"                     , "\u7121\u671F\u9650"},//Indefinitely
        { "NAV_BAR"                        , "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC"},//Navigation Bar
        { "ERROR_HEADER"                   , "\u30A8\u30E9\u30FC"},//Errors
        { "ERROR_MSG"                      , "\u6B21\u306E\u30A8\u30E9\u30FC\u3092\u4FEE\u6B63\u3057\u3066\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//Fix the following errors and try again.
        { "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG", "PAF\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u306B\u3001\u4F7F\u7528\u53EF\u80FD\u306A\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u63A5\u7D9A\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u671F\u9650\u306E\u5207\u308C\u305FPAF\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u3092\u4F7F\u7528\u3059\u308B\u3068\u767A\u751F\u3057\u307E\u3059\u3002"},//There is no available database connection for the PAF context. You might have used an expired PAF context.
        { "SOURCE_DOMAIN_CREDENTIALS_NOT_SET_ERROR", "\u30BD\u30FC\u30B9OSB\u30C9\u30E1\u30A4\u30F3\u306B\u306F\u7BA1\u7406\u8005\u8CC7\u683C\u8A3C\u660E\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},//Administrator credentials for the source OSB domain have not been set.
        { "SOURCE_HOST_CREDENTIALS_NOT_SET_ERROR", "\u30BD\u30FC\u30B9OSB\u30C9\u30E1\u30A4\u30F3\u3092\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0\u3059\u308B\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306B\u306F\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},//Host credentials for the agent monitoring the source OSB domain have not been set.
        { "TARGET_DOMAIN_CREDENTIALS_NOT_SET_ERROR", "\u30BF\u30FC\u30B2\u30C3\u30C8OSB\u30C9\u30E1\u30A4\u30F3\u306B\u306F\u7BA1\u7406\u8005\u8CC7\u683C\u8A3C\u660E\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},//Administrator credentials for the target OSB domain have not been set.
        { "TARGET_HOST_CREDENTIALS_NOT_SET_ERROR", "\u30BF\u30FC\u30B2\u30C3\u30C8OSB\u30C9\u30E1\u30A4\u30F3\u3092\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0\u3059\u308B\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306B\u306F\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},//Host credentials for the agent monitoring the target OSB domain have not been set.
        { "ERROR_SAVING_CREDENTIALS"       , "\u6B21\u306E\u30A8\u30E9\u30FC\u306E\u305F\u3081\u3001\u8CC7\u683C\u8A3C\u660E\u3092\u4FDD\u5B58\u3067\u304D\u307E\u305B\u3093: {0}"},//The credentials cannot be saved due to the following error: {0} 
        { "ERROR_SAVING_CREDENTIALS_TITLE" , "\u8CC7\u683C\u8A3C\u660E\u4FDD\u5B58\u30A8\u30E9\u30FC"},//Error saving credentials
        { "SOURCE_HOST"                    , "\u30BD\u30FC\u30B9\u30FB\u30DB\u30B9\u30C8"},//Source Host 
        { "TARGET_LIST_PHASE"              , "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30DB\u30B9\u30C8"},//Target Host 
  };

  /**
   * ResourceBundle calls this once per bundle instance, when the key map is first built. After
   * that, lookups use the map and do not read the array again. A change made to the array after
   * that point is therefore not seen by a bundle that has already loaded. Every row here must
   * satisfy the rules on the array: a String key, a non-null value, and no repeated key. Otherwise
   * the first getString or getObject call fails instead of just that one key going missing.
   */
  public Object[][] getContents()
  {
    // This returns the shared static array itself, so every instance of this bundle reads the same
    // rows.
    return contents;
  }
}
