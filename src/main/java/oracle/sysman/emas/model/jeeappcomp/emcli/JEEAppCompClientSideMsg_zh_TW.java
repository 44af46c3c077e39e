/*
 * Supplies Traditional Chinese text for the command-line verbs that create a Java EE application
 * component and upload files to one, as a ListResourceBundle whose only data is a key/value table.
 * ResourceBundle.getBundle picks this class for the zh_TW locale by the suffix on its name.
 * ListResourceBundle then calls getContents to build its lookup, and getString or getObject answer
 * by key from that lookup. The table holds a summary and a full usage text for each of the two
 * verbs, a help group label, two error prefixes, a prompt and a format error for secret
 * properties, and a notice that an upload has started. No other state is kept, and the class
 * defines no call order of its own.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 *  Traditional Chinese messages for the Java EE application component EMCLI verbs.
 *
 */
public class JEEAppCompClientSideMsg_zh_TW extends ListResourceBundle
{
    private Object [][] contents =
        {
           {"CREATE_JEEAPPCOMP_SUMMARY",
                                    "        -- \u5efa\u7acb Java EE \u61c9\u7528\u7a0b\u5f0f\u5143\u4ef6"   
           },
           {"CREATE_JEEAPPCOMP_USAGE",
              "emcli create_jeeappcomp \n" +
              "        -name=\"entity_name\" \n" +
              "        -folder_id=\"folder_id\" \n" +
              "        [-desc=\"entity_desc\"] \n" +
              "        [-attr=\"<attr name>:<attr value>\"] \n" +
              "        [-prop=\"<prop name>:<prop value>\"] \n" +
              "        [-secret_prop=\"<secret prop name>:<secret prop value>\"] \n" +
              "        [-note=\"note text\"] \n" +
              "\n" +
              "\u63CF\u8FF0: \n" +
              "    \u5728\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u4E2D\u5EFA\u7ACB Java EE \u61C9\u7528\u7A0B\u5F0F\u5143\u4EF6. \u5982\u679C\u9806\u5229\u5EFA\u7ACB, \u5BE6\u9AD4\u7684 \n" +
              "    \u4FEE\u8A02\u7248\u672C\u6703\u986F\u793A\u5728\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u9996\u9801\u4E2D\u7684\u6307\u5B9A\u8CC7\u6599\u593E\u4E0B.\n" +
              "\n" +
              "\u9078\u9805: \n" +
              "  -name\n" +
              "      \u5BE6\u9AD4\u7684\u540D\u7A31. \n" +
              "  -folder_id\n" +
              "      \u8981\u65BC\u5176\u4E2D\u5EFA\u7ACB\u5BE6\u9AD4\u4E4B\u8CC7\u6599\u593E\u7684 ID.\n" +
              "      \u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u9996\u9801\u6703\u5C07\u8CC7\u6599\u593E\u8207\u5BE6\u9AD4\u7684 ID\n" +
              "      \u986F\u793A\u70BA\u81EA\u8A02\u8CC7\u6599\u6B04 (\u5167\u90E8 ID) \u4E14\u9810\u8A2D\u70BA\u96B1\u85CF.\n" +
              "  -desc\n" +
              "      \u5BE6\u9AD4\u7684\u63CF\u8FF0.\n" +
              "  -attr\n" +
              "      \u5C6C\u6027\u8207\u5B83\u7684\u503C, \u4F7F\u7528 ':' \u5340\u9694. \n" +
              "      \u5982\u9700\u6307\u5B9A\u591A\u500B\u5C6C\u6027\u7684\u503C, \u8ACB\u91CD\u8907\u6B64\u9078\u9805.\n" +
              "  -prop\n" +
              "      \u7D44\u614B\u7279\u6027\u8207\u5B83\u7684\u503C, \u4F7F\u7528 ':' \u5340\u9694.\n" +
              "      \u5982\u9700\u6307\u5B9A\u591A\u500B\u7279\u6027\u7684\u503C, \u8ACB\u91CD\u8907\u6B64\u9078\u9805.\n" +
              "  -secret_prop\n" +
              "      \u7D44\u614B\u7279\u6027\u8207\u5B83\u7684\u5BC6\u78BC\u503C, \u4F7F\u7528 ':' \u5340\u9694.\n" +
              "      \u5EFA\u8B70\u4E0D\u8981\u5728\u547D\u4EE4\u884C\u4E2D\u6307\u5B9A\u5BC6\u78BC\u503C. \n" +
              "      \u5982\u679C\u5728\u547D\u4EE4\u884C\u4E2D\u7701\u7565\u6B64\u503C, \u5C07\u6703\u63D0\u793A \n" +
              "      \u8F38\u5165\u6B64\u503C. \u5982\u9700\u6307\u5B9A\u591A\u500B\u7279\u6027\u7684\u503C, \n" +
              "      \u8ACB\u91CD\u8907\u6B64\u9078\u9805.\n" +
              "  -note\n" +
              "      \u5BE6\u9AD4\u7684\u9644\u8A3B.\n" +
              "      \u5982\u9700\u6307\u5B9A\u591A\u500B\u9644\u8A3B, \u8ACB\u91CD\u8907\u6B64\u9078\u9805.\n" +
              "\n" +
              "\u7BC4\u4F8B: \n" +
              "\n" +
              "  emcli create_jeeappcomp \n" +
              "        -name=\"myJeeAppComp\" \n" +
              "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
              "\n" +
              "  \u5728\u6307\u5B9A\u7684\u8CC7\u6599\u593E\u5E95\u4E0B\u5EFA\u7ACB\u540D\u7A31\u70BA 'myJeeAppComp' \u7684\u5BE6\u9AD4. \u6B64\u5BE6\u9AD4\u7684\u985E\u578B\u70BA \n" +
              "  'Component', \u5B50\u985E\u578B\u70BA 'Java EE Application'. \u8CC7\u6599\u593E ID \u503C\n" +
              "  \u53EF\u4EE5\u5728\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u9996\u9801\u4E2D\u627E\u5230.\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u9996\u9801\n" +
              "  \u6703\u5C07\u8CC7\u6599\u593E\u8207\u5BE6\u9AD4\u7684 ID \u986F\u793A\u70BA\u81EA\u8A02\u8CC7\u6599\u6B04 (\u5167\u90E8 ID)\n" +
              "  \u4E14\u9810\u8A2D\u70BA\u96B1\u85CF.\n" +
              "\n" +
              "  emcli create_jeeappcomp \n" +
              "        -name=\"myJeeAppComp\" \n" +
              "        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \n" +
              "        -desc=\"myJeeAppComp description\" \n" +
              "        -attr=\"PRODUCT:JEEApp\" \n" +
              "        -attr=\"PRODUCT_VERSION:3.0\" \n" +
              "        -attr=\"VENDOR:Vendor\" \n" +
              "        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \n" +
              "        -note=\"myJeeAppComp for test servers\" \n" +
              "\n" +
              "  \u5728\u6307\u5B9A\u7684\u8CC7\u6599\u593E\u5E95\u4E0B\u5EFA\u7ACB\u540D\u7A31\u70BA 'myJeeAppComp' \u4E14\u542B\u6709\u6307\u5B9A\u63CF\u8FF0\u7684\u5BE6\u9AD4. \n" +
              "  \u6B64\u5BE6\u9AD4\u7684\u985E\u578B\u70BA 'Component', \u5B50\u985E\u578B\u70BA 'Java EE Application'.\n" +
              "  \u6307\u5B9A\u4E86\u5BE6\u9AD4\u5C6C\u6027 viz. PRODUCT\u3001PRODUCT_VERSION \u4EE5\u53CA VENDOR \u7684\u503C. \n" +
              "  \u6307\u5B9A\u4E86\u540D\u7A31\u70BA DEFAULT_HOME \u7684\u7D44\u614B\u7279\u6027\u503C. \u53E6\u5916, \u4E5F\u6307\u5B9A\u5BE6\u9AD4\u7684\u9644\u8A3B. \n" +
              "  \u65B0\u5EFA\u7ACB\u4E4B\u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C\u7684 ID \u5C07\u4EE5\u6A19\u6E96\u8F38\u51FA\u5217\u5370.\n" +
              ""
           },
           {"UPLOAD_JEEAPPCOMP_SUMMARY",
                                    "   -- \u4E0A\u50B3\u6A94\u6848\u81F3 Java EE \u61C9\u7528\u7A0B\u5F0F\u5143\u4EF6"   
           },
           {"UPLOAD_JEEAPPCOMP_USAGE",
              "emcli upload_jeeappcomp_file \n" +
              "        -entity_rev_id=\"entity_rev_id\" \n" +
              "        -host=\"hostname\" \n" +
              "        -filetype=\"filetype\" \n" +
              "        -file=\"<absolute file path>[;<new file name>]\" \n" +
              "        [-credential_set_name=\"setname\"] | [-credential_name=\"name\" -credential_owner=\"owner\"] \n" +
              "        [-upload_storage=\"<storage location name>;<storage type>\"] \n" +
              "        [-use_latest_revision] \n" +
              "\n" +
              "\u63CF\u8FF0: \n" +
              "    \u5C07\u4E00\u500B\u6A94\u6848\u4E0A\u50B3\u81F3\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u4E2D\u7684 Java EE \u61C9\u7528\u7A0B\u5F0F\u5143\u4EF6.\n" +
              "\n" +
              "\u9078\u9805: \n" +
              "  -entity_rev_id\n" +
              "      \u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C\u7684 ID. \n" +
              "      \u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u9996\u9801\u6703\u5C07\u8CC7\u6599\u593E\u8207\u5BE6\u9AD4\u7684 ID\n" +
              "      \u986F\u793A\u70BA\u81EA\u8A02\u8CC7\u6599\u6B04 (\u5167\u90E8 ID) \u4E14\u9810\u8A2D\u70BA\u96B1\u85CF.\n" +
              "  -host\n" +
              "      \u6A94\u6848\u6240\u5728\u4E3B\u6A5F\u7684\u76EE\u6A19\u540D\u7A31.\n" +
              "  -filetype\n" +
              "      \u4F7F\u7528 '-file' \u6307\u5B9A\u4E4B\u6A94\u6848\u7684\u6A94\u6848\u985E\u578B. \n" +
              "      \u6709\u6548\u503C\u53EF\u4EE5\u662F\u53F3\u5217\u5176\u4E2D\u4E4B\u4E00 : 'archive'\u3001'plan'\u3001'pre_deployment_script'\u3001 \n" +
              "      'post_deployment_script'\u3001'target_execution_script'\u3001'additional_file'\u3001'zip'. \n" +
              "  -file\n" +
              "      \u8981\u4E0A\u50B3\u4E4B\u6A94\u6848\u7684\u7D55\u5C0D\u8DEF\u5F91.\n" +
              "      \u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u4E2D\u5132\u5B58\u7684\u6A94\u6848\u540D\u7A31\u5728\u4E0A\u50B3\u6642\u6703\u9810\u8A2D\u70BA \n" +
              "      \u76EE\u524D\u4E0A\u50B3\u4E4B\u6A94\u6848\u7684\u540D\u7A31. \u53EF\u4EE5\u9078\u64C7\u6307\u5B9A\u5176\u4ED6\u6A94\u6848\u540D\u7A31,\n" +
              "      \u4F7F\u7528 ';' \u5340\u9694.\n" +
              "  -credential_set_name\n" +
              "      \u5132\u5B58\u5340\u57DF\u4E2D\u5132\u5B58\u4E4B\u4E3B\u6A5F\u76EE\u6A19\u7684\u504F\u597D\u8B49\u660E\u8CC7\u6599\u96C6\u540D\u7A31. \n" +
              "      \u53EF\u70BA\u4E0B\u5217\u5176\u4E2D\u4E4B\u4E00: \n" +
              "          HostCredsNormal - \u9810\u8A2D\u7684\u672A\u6388\u6B0A\u8B49\u660E\u8CC7\u6599\u96C6\n" +
              "          HostCredsPriv - \u6388\u6B0A\u7684\u8B49\u660E\u8CC7\u6599\u96C6\n" +
              "  -credential_name\n" +
              "      \u5132\u5B58\u5340\u57DF\u4E2D\u5132\u5B58\u4E4B\u6307\u5B9A\u8B49\u660E\u8CC7\u6599\u7684\u540D\u7A31. \u6B64\u9078\u9805 \n" +
              "      \u5FC5\u9808\u8207 -credential_owner \u9078\u9805\u4E00\u8D77\u6307\u5B9A.\n" +
              "  -credential_owner\n" +
              "      \u5132\u5B58\u5340\u57DF\u4E2D\u5132\u5B58\u4E4B\u6307\u5B9A\u8B49\u660E\u8CC7\u6599\u7684\u64C1\u6709\u8005. \u6B64\u9078\u9805 \n" +
              "      \u5FC5\u9808\u8207 -credential_name \u9078\u9805\u4E00\u8D77\u6307\u5B9A.\n" +
              "  -upload_storage\n" +
              "      \u4E0A\u50B3\u7684\u76EE\u7684\u5730\u5132\u5B58\u9AD4\u4F4D\u7F6E\u8207\u985E\u578B, \u4F7F\u7528 ';' \u5340\u9694.\n" +
              "      \u6307\u5B9A\u7684\u4F4D\u7F6E\u5FC5\u9808\u662F\u300C\u4F5C\u7528\u4E2D\u300D\u72C0\u614B. \u9810\u8A2D\u70BA\n" +
              "      \u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u8A2D\u5B9A\u4E4B\u7B2C\u4E00\u500B\u4E0A\u50B3\u4F4D\u7F6E\u7684\u5132\u5B58\u9AD4\u985E\u578B\u8207\u4F4D\u7F6E.\n" +
              "      \u5132\u5B58\u9AD4\u985E\u578B\u53EF\u70BA\u4E0B\u5217\u5176\u4E2D\u4E4B\u4E00:\n" +
              "          OmsShared (OMS \u5171\u7528\u6A94\u6848\u7CFB\u7D71)\n" +
              "          OmsAgent (OMS \u4EE3\u7406\u7A0B\u5F0F\u6A94\u6848\u7CFB\u7D71)\n" +
              "  -use_latest_revision\n" +
              "      \u6B64\u65D7\u6A19\u6307\u793A\u61C9\u8A72\u4E0A\u50B3\u6700\u65B0\u7684\u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C, \n" +
              "      \u800C\u975E\u4E0A\u50B3 entity_rev_id \u8B58\u5225\u7684\u4FEE\u8A02\u7248\u672C.\n" +
              "\n" +
              "\u7BC4\u4F8B: \n" +
              "\n" +
              "  emcli upload_jeeappcomp_file \n" +
              "        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
              "        -file=\"/u01/downloads/file1.jar\"  \n" +
              "        -filetype=\"archive\"  \n" +
              "        -host=\"example.com\"  \n" +
              "        -credential_set_name=\"HostCredsNormal\"  \n" +
              "\n" +
              "  \u5C07\u6A94\u6848 '/u01/downloads/file1.jar' \u4E0A\u50B3\u81F3\u6307\u5B9A\u7684\u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C.\n" +
              "  \u767B\u5165 EMCLI \u7684\u4F7F\u7528\u8005\u5FC5\u9808\u80FD\u5920\u4F7F\u7528 'HostCredsNormal' \u8B49\u660E\u8CC7\u6599\u96C6\u7684\n" +
              "  \u504F\u597D\u8B49\u660E\u8CC7\u6599\u96C6\u5B58\u53D6\u4E3B\u6A5F 'example.com' \u4E0A\u7684\u6A94\u6848.\n" +
              "  \u6B64\u4E3B\u6A5F\u5FC5\u9808\u662F EM \u4E2D\u7684\u53D7\u7BA1\u7406\u4E3B\u6A5F\u76EE\u6A19, \u800C\u4E14\u6B64\u4E3B\u6A5F\u4E0A\u7684\u4EE3\u7406\u7A0B\u5F0F\u5FC5\u9808\u5DF2\u7D93\u555F\u52D5 \n" +
              "  \u4E14\u5728\u57F7\u884C\u4E2D. \n" +
              "\n" +
              "  emcli upload_jeeappcomp_file \n" +
              "        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
              "        -file=\"/u01/downloads/file2.xml;newfile.xml\"  \n" +
              "        -filetype=\"plan\"  \n" +
              "        -host=\"example.com\"  \n" +
              "        -credential_name=\"MyExampleCreds\"  \n" +
              "        -credential_owner=\"EXAMPLE_USER\"  \n" +
              "        -use_latest_revision  \n" +
              "\n" +
              "  \u5C07\u6A94\u6848\u4E0A\u50B3\u81F3\u6307\u5B9A\u7684\u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C. \u4E3B\u6A5F 'example.com' \n" +
              "  \u4E0A\u7684\u6A94\u6848\u5FC5\u9808\u80FD\u5920\u4F7F\u7528 'EXAMPLE_USER' \u64C1\u6709\u4E4B\u540D\u7A31\u70BA 'MyExampleCreds' \u7684 \n" +
              "  \u8B49\u660E\u8CC7\u6599\u5B58\u53D6. \u6307\u5B9A\u7684\u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C\u5FC5\u9808\u5DF2\u7D93\u5305\u542B\u6A94\u6848\u985E\u578B \n" +
              "  \u70BA 'archive' \u7684\u6A94\u6848, \u624D\u80FD\u5920\u4E0A\u50B3\u5176\u4ED6\u6A94\u6848\u985E\u578B. \u6A94\u6848 '/u01/downloads/file2.xml' \n" +
              "  \u5728\u4E0A\u50B3\u5F8C, \u8207\u5BE6\u9AD4\u4FEE\u8A02\u7248\u672C\u7684\u95DC\u806F\u5C07\u662F 'newfile.xml'. \u5C07\u6703\u5F9E \n" +
              "  \u5BE6\u9AD4\u7684\u6700\u65B0\u4FEE\u8A02\u7248\u672C\u5EFA\u7ACB\u65B0\u7684\u4FEE\u8A02\u7248\u672C.\n" +
              "\n" +
              ""
           },
           {"JEEAPPCOMP_HELP_GROUP",
                                    "Java EE \u61C9\u7528\u7A0B\u5F0F\u5143\u4EF6\u52D5\u8A5E"
           },
           {"ERROR",
                                             "\u932F\u8AA4: "                                        },
           {"INTERNAL_ERROR",
                                             "\u5167\u90E8\u932F\u8AA4: "                                },
           {"SECRET_PROP_VAL_PROMPT",        "\u8F38\u5165\u7279\u6027 ''{0}'' \u7684\u5BC6\u78BC\u503C:"       },
           {"SECRET_PROP_VAL_FORMAT",        "\u6307\u5B9A\u7684\u5BC6\u78BC\u7D44\u614B\u7279\u6027\u6216\u5B83\u7684\u503C\u4E0D\u6B63\u78BA."},
           {"UPLOAD_STARTING_WAIT",          "\u5DF2\u8D77\u59CB\u4E0A\u50B3\u6A94\u6848, \u9019\u53EF\u80FD\u9700\u8981\u4E00\u6BB5\u6642\u9593\u624D\u80FD\u5B8C\u6210..."},
       };
       
    /**
     * ListResourceBundle calls this method when it first needs its lookup, copies the pairs into
     * its own key/value store, and answers all later getString and getObject calls from that
     * store. That means the table is read at that point and not on every lookup.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the field itself rather than a copy, so any caller that modifies the returned
        // array changes the array this bundle holds.
        return contents;
    }

}
