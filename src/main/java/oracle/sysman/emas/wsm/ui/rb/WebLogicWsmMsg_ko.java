package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * Korean member of the WebLogicWsmMsg bundle family. ResourceBundle.getBundle finds this class by
 * its base name plus the "_ko" suffix when a Korean locale is requested, so renaming the class or
 * moving the package stops it from being found under the base name. A key this table lacks is then
 * looked up in the parent bundles of the chain. A key defined only here is found only while this
 * class is in the lookup chain.
 */
public class WebLogicWsmMsg_ko extends ListResourceBundle {
	static final Object[][] contents = {
			{ "WLSWSM", "\uc804\uccb4 \uc11c\ubc84 \uc774\uc804" }, //TranslatorComment: User Interface Section Title for the Whole Server Migration feature
			{ "WLSWSM_DESC", "WebLogic \uc804\uccb4 \uc11c\ubc84 \uc774\uc804\uc785\ub2c8\ub2e4." }, //TranslatorComment: Description of the User Interface Section for this feature
			{
					"WLSWSM_DP_DESC",
					"\uc774 \ud504\ub85c\uc2dc\uc800\ub294 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84\uc758 \uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\ub3c4\ub85d WebLogic \ub3c4\uba54\uc778/\ud074\ub7ec\uc2a4\ud130\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4." }, //TranslatorComment: Main description for deployment procedure for this feature
			{ "WLSWSM_INTVW_TITLE", "\uc804\uccb4 \uc11c\ubc84 \uc774\uc804" }, //TranslatorComment: Title of interview page for this feature
			{ "WLSWSM_SAVE_BTN_TXT", "\uc800\uc7a5" }, //TranslatorComment: "Save" button label
			{ "WLSWSM_SUBMIT_BTN_TXT", "\uc81c\ucd9c" }, //TranslatorComment: "Submit" button Label
			{ "WLSWSM_CLUSTER_MENU_TXT",
					"\uc804\uccb4 \uc11c\ubc84 \uc774\uc804 \uc124\uc815" }, //TranslatorComment: Menu text for the cluster menu item that sets up whole server migration
			{ "WLSWSM_CONF_SERVERS_STOP_NAME", "\uc774\uc804 \ub9f5" }, //TranslatorComment: Label for the wizard page which configures the server migration mapping and VIP addresses
			{ "WLSWSM_LEASING_STOP_NAME", "\uc784\ub300" }, //TranslatorComment: label for the wizard page which configures the leasing 
			{ "WLSWSM_CONF_NM_STOP_NAME", "\ub178\ub4dc \uad00\ub9ac\uc790 \uad6c\uc131" }, //TranslatorComment: Label for wizard page that allows users to customize certain Node Manager Configuration Parameters
			{ "WLSWSM_CREDENTIALS_STOP_NAME", "\uc778\uc99d\uc11c" }, //TranslatorComment: Label for the wizard page that will allow users to customize the WebLogic Credentials used in this feature
			{ "WLSWSM_SCHEDULE_STOP_NAME", "\uc77c\uc815 \uc7a1\uae30" }, //TranslatorComment: Label for the wizard page that will allow users to schedule this job
			{ "WLSWSM_REVIEW_STOP_NAME", "\uac80\ud1a0" }, //TranslatorComment: Label for the wizard page that will allow users to review their wizard configuration and run the job
			{ "WLSWSM_CONF_SERV_PNL_HDR",
					"\uc11c\ubc84 \ubc0f \uc2dc\uc2a4\ud15c\uc758 \uc774\uc804 \ub9e4\ud551" }, //TranslatorComment: Panel title for the server migration mapping
			{
					"WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT",
					"\ud074\ub7ec\uc2a4\ud130\uc758 \uc774\uc804 \uac00\ub2a5\ud55c \uc11c\ubc84 \ubaa9\ub85d \ubc0f \uc2e4\ud328 \uc2dc \ud574\ub2f9 \uc11c\ubc84\uac00 \uc774\uc804\ub420 \ud6c4\ubcf4 \uc2dc\uc2a4\ud15c\uc744 \uac80\ud1a0\ud569\ub2c8\ub2e4. \uac80\uc0c9\ub41c \ud6c4\ubcf4\uc5d0 \ub3d9\uc758\ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 \ub4dc\ub86d\ub2e4\uc6b4 \ubaa9\ub85d\uc5d0\uc11c \ub2e4\ub978 \ud6c4\ubcf4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Help text for the above Panel
			{ "WLSWSM_CONF_SERV_DOMAIN_NAME", "\ub3c4\uba54\uc778" }, //TranslatorComment: Label for Domain name
			{ "WLSWSM_CONF_SERV_CLUSTER_NAME", "\ud074\ub7ec\uc2a4\ud130" }, //TranslatorComment: Label for Cluster name
			{
					"WLSWSM_CONF_SERV_TABLE_EMPTY_TXT",
					"\uc120\ud0dd\ub41c \ub3c4\uba54\uc778\uc758 \uc120\ud0dd\ub41c \ud074\ub7ec\uc2a4\ud130\uc5d0 \ub300\ud55c \uc11c\ubc84\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Text shown when no servers are found for the selected cluster
			{ "WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "\uc774\uc804\ud560 \uc218 \uc788\ub294 \ubaa8\ub4e0 \uc11c\ubc84\uc758 \ubaa9\ub85d\uc785\ub2c8\ub2e4." }, //TranslatorComment: Summary of the table containing the servers that can be migrated
			{ "WLSWSM_CONF_SERV_SERVER_NAME_COL",
					"\uad00\ub9ac \uc11c\ubc84" }, //TranslatorComment: Column title for the managed server name
			{
					"WLSWSM_CONF_SERV_HOST_NAME_COL",
					"\ud604\uc7ac \uc2dc\uc2a4\ud15c(\ud638\uc2a4\ud2b8)" }, //TranslatorComment: Column title for the current machine (also hostname) that this server runs on
			{ "WLSWSM_CONF_SERV_MACHINE_LIST_COL",
					"\ud6c4\ubcf4 \uc2dc\uc2a4\ud15c(\ud638\uc2a4\ud2b8)" }, //TranslatorComment: Column title for a drop down list of the machines that this specific server can failover to.
			{ "WLSWSM_CONF_SERV_LISTEN_ADDR_COL",
					"\uc218\uc2e0 \uc8fc\uc18c" }, //TranslatorComment: Column title for a text field to specify a VIP address or VHN(Virtual Host Name) for this managed server to listen on after migrating to another machine
			{
					"WLSWSM_CONF_SERV_WORKING_DIRECTORY",
					"\uc784\uc2dc \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac" }, //TranslatorComment: Label for the temporary working directory
			{
					"WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC",
					"\uac01 \ucc38\uc5ec \ud638\uc2a4\ud2b8\uc5d0\uc11c Enterprise Manager\uac00 \uc0dd\uc131\ud560 \uc784\uc2dc \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\uc785\ub2c8\ub2e4." }, //TranslatorComment: Description of the temporary working directory
			{
					"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG",
					"\ubd80\ub3d9 IP \uc8fc\uc18c\ub97c \uc218\uc2e0\ud560 \uac01 \uc11c\ubc84 \uad6c\uc131" }, //TranslatorComment: Option to configure each managed server to listen on a floating IP address
			{
					"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR",
					"\ubd80\ub3d9 IP \uc8fc\uc18c \uad6c\uc131 " }, //TranslatorComment: Header for the Floating IP Address section
			{
					"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC",
					"\uad00\ub9ac\ub418\ub294 \uc11c\ubc84\uac00 \uc544\uc9c1 \ubd80\ub3d9 IP \uc8fc\uc18c\ub85c \uad6c\uc131\ub418\uc9c0 \uc54a\uc740 \uacbd\uc6b0 VIP(\uac00\uc0c1 IP) \uc8fc\uc18c \ub610\ub294 VHN(\uac00\uc0c1 \ud638\uc2a4\ud2b8 \uc774\ub984)\uc744 \uc218\uc2e0\ud558\ub3c4\ub85d \uac01 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84\ub97c \uad6c\uc131\ud558\ub824\uba74 \uc774 \uc635\uc158\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4. \ubd80\ub3d9 IP\uc5d0 \ub300\ud55c \uc778\ud130\ud398\uc774\uc2a4\uc758 \uc778\ud130\ud398\uc774\uc2a4 \uc774\ub984 \ubc0f \ub124\ud2b8 \ub9c8\uc2a4\ud06c\ub97c \uc785\ub825\ud569\ub2c8\ub2e4. " }, //TranslatorComment: Tip content for VIP Support and Floating IP Address support
			{
					"WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM",
					"\uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." }, //TranslatorComment: Error summary when the specified working directory is invalid
			{
					"WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC",
					"\uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc801\ud569\ud55c \ub514\ub809\ud1a0\ub9ac \uc704\uce58\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Error details when the specified working directory is invalid
			{
					"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM",
					"\uc218\uc2e0 \uc8fc\uc18c\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." }, //TranslatorComment: Error summary when the listen address is invalid
			{
					"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC",
					"\uc218\uc2e0 \uc8fc\uc18c\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc801\ud569\ud55c \ud638\uc2a4\ud2b8 \uc774\ub984 \ub610\ub294 IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Error details when the listen address is invalid
			{ "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR",
					"\uad00\ub9ac \uc11c\ubc84 \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c" }, //TranslatorComment: Table Title for credentials used when administration server operations are executed remotely.
			{
					"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT",
					"\ud574\ub2f9 \uc778\uc99d\uc11c\ub294 \uad00\ub9ac \uc11c\ubc84\uac00 \uc2e4\ud589\ub418\ub294 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud55c \uc791\uc5c5(\uc608: \uad00\ub9ac \uc11c\ubc84 \uc7ac\uc2dc\uc791)\uc744 \ud5c8\uc6a9\ud569\ub2c8\ub2e4. \uc120\ud638 \uc778\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 \uc774 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud574 \uba85\ud655\ud788 \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \uc120\ud638 \uc778\uc99d\uc11c \ub300\uc2e0 \uc774\ub984\uc774 \uc9c0\uc815\ub41c \uc778\uc99d\uc11c\ub97c \uc120\ud0dd\ud560 \uacbd\uc6b0 \ud574\ub2f9 \uc778\uc99d\uc11c \uc9d1\ud569\uc774 \uc774 \ud638\uc2a4\ud2b8\uc5d0 \uc0ac\uc6a9\ub429\ub2c8\ub2e4." }, //TranslatorComment: Help text for the above table
			{ "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR",
					"WebLogic \uad00\ub9ac\uc790 \uc778\uc99d\uc11c" }, //TranslatorComment: Table Title for credentials used when accessing the administration server 
			{
					"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT",
					"\ud574\ub2f9 \uc778\uc99d\uc11c\ub294 \uad00\ub9ac \uc11c\ubc84\uc5d0 \ub300\ud55c \uc791\uc5c5(\uc608: \uc774\uc804\uc744 \uc704\ud574 \ud074\ub7ec\uc2a4\ud130 \ubc0f \uc11c\ubc84 \uad6c\uc131)\uc744 \ud5c8\uc6a9\ud569\ub2c8\ub2e4. \uc120\ud638 \uc778\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 \uc774 \ub3c4\uba54\uc778\uc5d0 \ub300\ud574 \uba85\ud655\ud788 \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \uc120\ud638 \uc778\uc99d\uc11c \ub300\uc2e0 \uc774\ub984\uc774 \uc9c0\uc815\ub41c \uc778\uc99d\uc11c\ub97c \uc120\ud0dd\ud560 \uacbd\uc6b0 \ud574\ub2f9 \uc778\uc99d\uc11c \uc9d1\ud569\uc774 \uc774 \ub3c4\uba54\uc778\uc5d0 \uc0ac\uc6a9\ub429\ub2c8\ub2e4." }, //TranslatorComment: Help text for the above table
			{ "WLSWSM_MS_HOST_CREDS_PNL_HDR",
					"\uad00\ub9ac\ub418\ub294 \uc11c\ubc84 \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c" }, //TranslatorComment: Table Title for credentials used when operations involving all hosts that the WLS cluster runs in are executed remotely.
			{
					"WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT",
					"\ud574\ub2f9 \uc778\uc99d\uc11c\ub294 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84\uac00 \uc2e4\ud589\ub418\ub294 \ubaa8\ub4e0 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud55c \uc791\uc5c5(\uc608: \ub178\ub4dc \uad00\ub9ac\uc790 \uad6c\uc131)\uc744 \ud5c8\uc6a9\ud569\ub2c8\ub2e4. \uc120\ud638 \uc778\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 \uc774\ub7ec\ud55c \ud638\uc2a4\ud2b8\uc5d0 \ud655\uc2e4\ud788 \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \uc120\ud638 \uc778\uc99d\uc11c \ub300\uc2e0 \uc774\ub984\uc774 \uc9c0\uc815\ub41c \uc778\uc99d\uc11c\ub97c \uc120\ud0dd\ud560 \uacbd\uc6b0 \ub4dc\ub86d\ub2e4\uc6b4 \uba54\ub274\uc5d0\uc11c \uac01 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud574 [\ub2e4\ub984]\uc744 \uc120\ud0dd\ud558\uc9c0 \uc54a\ub294 \ud55c \ud574\ub2f9 \uc778\uc99d\uc11c \uc9d1\ud569\uc774 \ubaa8\ub4e0 \ud638\uc2a4\ud2b8\uc5d0 \uc0ac\uc6a9\ub429\ub2c8\ub2e4." }, //TranslatorComment: Help text for the above table
			{ "WLSWSM_CRED_HOST_ADD_NEW_TITLE",
					"\uc0c8 \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c \ucd94\uac00" }, //TranslatorComment: Label for adding a new credential
			{ "WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE",
					"\uc0c8 \uad00\ub9ac\uc790 \uc778\uc99d\uc11c \ucd94\uac00" }, //TranslatorComment: Label for adding a new credential
			{ "WLSWSM_CRED_HOST_TBL_HOST_COL",
					"\ud638\uc2a4\ud2b8" }, //TranslatorComment: Column title for Host names
			{
					"WLSWSM_CRED_HOST_TBL_TARGET_COL",
					"\ub300\uc0c1 \uc774\ub984" }, //TranslatorComment: Column title for Target names
			{
					"WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL",
					"\ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c" }, //TranslatorComment: Column Title for Credential selection (for Hosts)
			{
					"WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL",
					"\uad00\ub9ac\uc790 \uc778\uc99d\uc11c" }, //TranslatorComment: Column Title for Credential selection (for Domains)
			{ "WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL",
					"\ubaa8\ub4e0 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud574 \ub3d9\uc77c" }, //TranslatorComment: Option that allows users to select the same credentials for all hosts
			{ "WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH",
					"\ud638\uc2a4\ud2b8\ub9c8\ub2e4 \ub2e4\ub984" }, //TranslatorComment: Option that allows users to select different credentials for each host
			{
					"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM",
					"\uc120\ud638 \uc778\uc99d\uc11c \uc9d1\ud569\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error summary when no preferred credentials were provided for the selected domain
			{
					"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC",
					"\uc120\ud638 \uc778\uc99d\uc11c \uc635\uc158\uc744 \uc120\ud0dd\ud55c \uacbd\uc6b0 \uc120\ud0dd\ud55c \ub3c4\uba54\uc778\uc5d0 \ub300\ud55c \uc120\ud638 \uc778\uc99d\uc11c\ub97c \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4." }, //TranslatorComment: Error details when no preferred credentials were provided for the selected domain
			{
					"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM",
					"\uc778\uc99d\uc11c\ub97c \uc778\ucd9c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error Summary when credentials can not be extracted from Enterprise Manager
			{
					"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC",
					"\uc120\ud0dd\ub41c \ub3c4\uba54\uc778 \uc778\uc99d\uc11c\uc5d0\uc11c \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \ube44\ubc00\ubc88\ud638\ub97c \uc778\ucd9c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uc778\uc99d\uc11c \uc9d1\ud569\uc73c\ub85c \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Error Description when credentials can not be extracted from Enterprise Manager
			{
					"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM",
					"\ubd80\uc801\ud569\ud55c \uc778\uc99d\uc11c\uc785\ub2c8\ub2e4." }, //TranslatorComment: Error summary when the credentials are invalid
			{
					"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC",
					"WebLogic \uad00\ub9ac\uc790 \uc778\uc99d\uc11c\ub97c \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uc778\uc99d\uc11c \uc9d1\ud569\uc73c\ub85c \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Error Description when the WebLogic administrator credentials cannot be validated
			{ "WLSWSM_CONF_NM_HEADER",
					"\ub178\ub4dc \uad00\ub9ac\uc790 \uad6c\uc131" }, //TranslatorComment: Header for the Node Manager configuration page
			{
					"WLSWSM_CONF_NM_HEADER_DESC",
					"\uc2dc\uc791 \uc2a4\ud06c\ub9bd\ud2b8 \ubc0f \uc18d\uc131 \ud30c\uc77c \uc704\uce58\ub97c \ud3b8\uc9d1\ud569\ub2c8\ub2e4(\ud544\uc694\ud55c \uacbd\uc6b0)." }, //TranslatorComment: High level details
			{ "WLSWSM_CONF_NM_EMPTY_TXT",
					"\uad6c\uc131 \ub300\uc0c1\uc73c\ub85c \uc120\ud0dd\ub41c \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Descriptive text saying that no machines were found for the Node Manager Table
			{ "WLSWSM_CONF_NM_MACH_NAME_COL",
					"\uc2dc\uc2a4\ud15c" }, //TranslatorComment: Machine / System name column title.
			{
					"WLSWSM_CONF_NM_HOST_NAME_COL",
					"\ub178\ub4dc \uad00\ub9ac\uc790 \ud638\uc2a4\ud2b8" }, //TranslatorComment: Column title for Node Manager Host Name (or Address)
			{ "WLSWSM_CONF_NM_NET_MASK_NAME_COL",
					"\ub124\ud2b8 \ub9c8\uc2a4\ud06c" }, //TranslatorComment: Column header for Netmask
			{ "WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL",
					"\ub124\ud2b8\uc6cc\ud06c \uc778\ud130\ud398\uc774\uc2a4" }, //TranslatorComment: Column header for network interface
			{ "WLSWSM_CONF_NM_START_SCRIPT_LOC_COL",
					"\uc2dc\uc791 \uc2a4\ud06c\ub9bd\ud2b8 \uc704\uce58" }, //TranslatorComment: Column header for path to start script
			{
					"WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC",
					"\ub178\ub4dc \uad00\ub9ac\uc790 \uc2dc\uc791 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc0ac\uc6a9\uc790\uc815\uc758\ud588\uac70\ub098 (\uae30\ubcf8\uac12 \uc774\uc678\uc758) \ub2e4\ub978 \uc704\uce58\uc5d0\uc11c \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud55c \uacbd\uc6b0 \uc774\uc5d0 \ub9de\uac8c \uacbd\ub85c\ub97c \ud3b8\uc9d1\ud558\uac70\ub098 \ud45c\uc2dc\ub41c \uacbd\ub85c\ub97c \uadf8\ub300\ub85c \ub461\ub2c8\ub2e4." }, //TranslatorComment: Column description for the Node Manager Start Script location
			{ "WLSWSM_CONF_NM_PROP_FILE_LOC_COL",
					"\uc18d\uc131 \ud30c\uc77c \uc704\uce58" }, //TranslatorComment: Column header for path to property file
			{
					"WLSWSM_CONF_NM_PROP_FILE_LOC_DESC",
					"'nodemanager.properties' \ud30c\uc77c\uc758 (\uae30\ubcf8) \uc704\uce58\ub97c \ubcc0\uacbd\ud55c \uacbd\uc6b0 \uc774\uc5d0 \ub9de\uac8c \uacbd\ub85c\ub97c \ud3b8\uc9d1\ud558\uac70\ub098 \ud45c\uc2dc\ub41c \uacbd\ub85c\ub97c \uadf8\ub300\ub85c \ub461\ub2c8\ub2e4." }, //TranslatorComment: Description for the property file location
			{ "WLSWSM_CONF_NM_USERNAME",
					"\ub178\ub4dc \uad00\ub9ac\uc790 \uc0ac\uc6a9\uc790 \uc774\ub984" }, //TranslatorComment: Input Text field for Node Manager username
			{ "WLSWSM_CONF_NM_PASSWORD",
					"\ub178\ub4dc \uad00\ub9ac\uc790 \ube44\ubc00\ubc88\ud638" }, //TranslatorComment: Input Text field for Node Manager Password
			{ "WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM",
					"\ub124\ud2b8 \ub9c8\uc2a4\ud06c\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." }, //TranslatorComment: Error summary when a specified netmask is invalid
			{ "WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC",
					"\ub124\ud2b8 \ub9c8\uc2a4\ud06c\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. IP \uc8fc\uc18c \ud615\uc2dd\uc73c\ub85c \uc801\ud569\ud55c \ub124\ud2b8 \ub9c8\uc2a4\ud06c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Error details when a specified netmask is invalid
			{ "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM",
					"\ub124\ud2b8\uc6cc\ud06c \uc778\ud130\ud398\uc774\uc2a4\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." }, //TranslatorComment: Error summary when a specified network interface name is invalid
			{
					"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC",
					"\ub124\ud2b8\uc6cc\ud06c \uc778\ud130\ud398\uc774\uc2a4 \uc774\ub984\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc798\ubabb\ub41c \ubb38\uc790\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error details when a specified network interface name is invalid
			{ "WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM",
					"\uacbd\ub85c\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." }, //TranslatorComment: Error summary when a specified location is invalid
			{ "WLSWSM_INVALID_LOCATION_ERR_MSG_DESC",
					"\uacbd\ub85c\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc801\ud569\ud55c \ud30c\uc77c \uc704\uce58\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Error details when a specified location is invalid. This is often a path to a file!
			{ "WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR",
					"\ubc30\uce58 \uc778\uc2a4\ud134\uc2a4 \uc138\ubd80\uc815\ubcf4" }, //TranslatorComment: Panel Header for the schedule panel where the batch instance name is entered
			{ "WLSWSM_SCH_INSTANCE_NAME",
					"\ubc30\uce58 \uc778\uc2a4\ud134\uc2a4" }, //TranslatorComment: Batch Instance Name Label
			{ "WLSWSM_SCH_INSTANCE_NAME_DESC",
					"\ubc30\uce58\uc5d0 \ub300\ud55c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4." }, //TranslatorComment: Instance name description
			{ "WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG",
					"\ubc30\uce58 \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc740 \ube44\uc6cc \ub458 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error when instance name is empty
			{ "WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG",
					"\ubc30\uce58 \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc5d0 \ubd80\uc801\ud569\ud55c \ubb38\uc790\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error When instance name contains invalid characters
			{ "WLSWSM_SCH_SCHEDULE_HDR", "\uc77c\uc815 \uc7a1\uae30" }, //TranslatorComment: Header for the schedule panel
			{
					"WLSWSM_SCH_NOTIFICATION_HDR",
					"\ud1b5\uc9c0 \uc138\ubd80\uc815\ubcf4 \uc124\uc815" }, //TranslatorComment: Header for the Notification Details Component
			{ "WLSWSM_SCH_BREAKPOINT_HEADER",
					"\uc911\ub2e8\uc810" }, //TranslatorComment: Header for breakpoint text
			{
					"WLSWSM_SCH_BREAKPOINT_HEADER_DESC",
					"\ud504\ub85c\uc2dc\uc800 \uc2e4\ud589\uc774 \uc77c\uc2dc \uc815\uc9c0\ud558\ub294 \uc911\ub2e8\uc810\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4. \uc911\ub2e8\uc810 \ub2e8\uacc4\uac00 \uc644\ub8cc\ub41c \ud6c4 [\uc778\uc2a4\ud134\uc2a4 \ucd94\uc801] \ud398\uc774\uc9c0\uc5d0\uc11c \uc2e4\ud589\uc744 \uc7ac\uac1c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Description for the breakpoint text area
			{ "WLSWSM_SCH_ENABLE_BRKPT_TXT",
					"\uc911\ub2e8\uc810 \uc124\uc815" }, //TranslatorComment: Option to enable or disable breakpoints in the process
			{
					"WLSWSM_SCH_ENABLE_BRKPT_DESC",
					"\uc911\ub2e8\uc810\uc744 \uc120\ud0dd\ud558\uc9c0 \uc54a\uc73c\uba74 \ud504\ub85c\uc2dc\uc800\uc758 \ubaa8\ub4e0 \ub2e8\uacc4\uac00 \uc2e4\ud589\ub429\ub2c8\ub2e4." }, //TranslatorComment: Description of the option to enable or disable the breakpoint feature
			{ "WLSWSM_PAUSE_AFTER_TXT",
					"\ub2e4\uc74c \uc774\ud6c4 \uc911\ub2e8\uc810 \uc124\uc815" }, //TranslatorComment: Label for check box on whether to pause processing after the specified step
			{ "WLSWSM_SCH_BREAKPOINT_EMPTY_TXT",
					"\uc774 \ubc30\uce58 \ud504\ub85c\uc2dc\uc800\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc911\ub2e8\uc810\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Description that says batch procedure contains no breakpoints
			{ "WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL",
					"\ub2e8\uacc4 \uc774\ub984" }, //TranslatorComment: Step name column label
			{
					"WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL",
					"\ub2e8\uacc4 \uc124\uba85" }, //TranslatorComment: Step description column label
			{ "WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM",
					"\uc120\ud0dd\ub41c \uc911\ub2e8\uc810\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error summary when no breakpoint steps were selected
			{
					"WLSWSM_NO_STEP_SEL_ERR_MSG_DESC",
					"\uc120\ud0dd\ub41c \uc911\ub2e8\uc810\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uc801\ud569\ud55c \uc911\ub2e8\uc810\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." }, //TranslatorComment: Error details when no breakpoint steps were selected
			{ "WLSWSM_LOCK_VAR_MSG_DESC",
					"\ud504\ub85c\uc2dc\uc800 \uad6c\uc131\uc5d0 \uc911\ub2e8\uc810 \uac12\uc744 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Error description when the breakpoint values cannot be saved to the procedure configuration
			{ "WLSWSM_LEASING_HEADER",
					"\uc784\ub300 \uc138\ubd80\uc815\ubcf4" }, //TranslatorComment: Header for leasing text
			{
					"WLSWSM_LEASING_SUB_HEADER",
					"\ud074\ub7ec\uc2a4\ud130\uac00 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc784\ub300 \uc635\uc158\uc73c\ub85c \uad6c\uc131\ub429\ub2c8\ub2e4. \uc784\ub300 \uc815\ubcf4 \uc800\uc7a5\uc5d0 \uc0ac\uc6a9\ud560 \ub370\uc774\ud130 \uc18c\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Sub-Header for leasing text
			{ "WLSWSM_LEASING_DS_NAME",
					"\ub370\uc774\ud130 \uc18c\uc2a4 \uc774\ub984" }, //TranslatorComment: Label for data source name
			{ "WLSWSM_LEASING_DS_TABLE", "\ud14c\uc774\ube14 \uc774\ub984" }, //TranslatorComment: Label for leasing table
			{ "INST_TRACK_TITLE",
					"WebLogic \uc804\uccb4 \uc11c\ubc84 \uc774\uc804 \uc778\uc2a4\ud134\uc2a4 \ucd94\uc801" }, //TranslatorComment: Instance tracking page title
			{ "INST_TRACK_GEN_INFO_HDR_TXT",
					"\uc77c\ubc18 \uc815\ubcf4" }, //TranslatorComment: Instance tracking page general information header
			{ "INST_TRACK_TXT_RUN", "\uc2e4\ud589" }, //TranslatorComment: Instance tracking page label for run
			{ "INST_TRACK_TXT_PROC", "\ud504\ub85c\uc2dc\uc800" }, //TranslatorComment: Instance tracking page label for procedure
			{ "INST_TRACK_TXT_OWNER", "\uc81c\ucd9c\uc790" }, //TranslatorComment: Instance tracking page label for owner
			{ "INST_TRACK_TXT_STATUS", "\uc0c1\ud0dc" }, //TranslatorComment: Instance tracking page label for status
			{ "INST_TRACK_TXT_TIME", "\uacbd\uacfc \uc2dc\uac04" }, //TranslatorComment: Instance tracking page label for time elapsed
			{ "INST_TRACK_TXT_STARTED", "\uc2dc\uc791\ub428" }, //TranslatorComment: Instance tracking page label for started
			{ "INST_TRACK_TXT_SCH", "\uc77c\uc815\uc774 \uc7a1\ud798" }, //TranslatorComment: Instance tracking page label for scheduled
			{ "INST_TRACK_TXT_UPD",
					"\ucd5c\uc885 \uc5c5\ub370\uc774\ud2b8 \ub0a0\uc9dc" }, //TranslatorComment: Instance tracking page label for updated
			{ "INST_TRACK_PENDING_STATUS",
					"\ubcf4\ub958 \uc911" }, //TranslatorComment: Instance tracking page label for pending
			{ "INST_TRACK_LBL_RUN_TO",
					"\ub2e8\uacc4\ub85c \uc2e4\ud589" }, //TranslatorComment: Instance tracking page label for Run to step
			{ "BUTTON_GO", "\uc2e4\ud589" }, //TranslatorComment: Go Button
			{ "INST_TRACK_ALL_STEPS_OPT",
					"\ubaa8\ub4e0 \ub2e8\uacc4" }, //TranslatorComment: Instance tracking page label for All steps option
			{
					"INST_TRACK_ALL_STEPS_OPT_DESC",
					"\uc911\ub2e8\uc810 \uc5c6\uc774 \ubaa8\ub4e0 \ub2e8\uacc4\ub97c \uc2e4\ud589\ud569\ub2c8\ub2e4." }, //TranslatorComment: Instance tracking page description of All steps option
			{ "INST_TRACK_ALL_REM_STEPS_OPT",
					"\ubaa8\ub4e0 \ub098\uba38\uc9c0 \ub2e8\uacc4" }, //TranslatorComment: Instance tracking page label for all remaining steps option
			{ "INST_TRACK_CTB_LABEL",
					"\uc791\uc5c5" }, //TranslatorComment: Instance tracking page control tool bar header
			{ "INST_TRACK_CTB_BUTTON_STOP",
					"\uc815\uc9c0" }, //TranslatorComment: Instance tracking page stop button
			{ "INST_TRACK_CTB_BUTTON_SUSPEND",
					"\uc77c\uc2dc \uc911\uc9c0" }, //TranslatorComment: Instance tracking page suspend button
			{ "INST_TRACK_CTB_BUTTON_CLEANUP",
					"\uc815\ub9ac" }, //TranslatorComment: Instance tracking page cleanup button
			{ "INST_TRACK_CTB_BUTTON_RESUME",
					"\uc7ac\uac1c" }, //TranslatorComment: Instance tracking page resume button
			{ "INST_TRACK_CTB_BUTTON_RESUBMIT",
					"\ub2e4\uc2dc \uc81c\ucd9c" }, //TranslatorComment: Instance tracking page resubmit button
			{ "INST_TRACK_CTB_BUTTON_SKIP_STEP",
					"\ub2e8\uacc4 \uac74\ub108\ub6f0\uae30" }, //TranslatorComment: Instance tracking page skip step button
			{ "INST_TRACK_CTB_BUTTON_SKIP_FAILED",
					"\uc2e4\ud328\ud55c \ub2e8\uacc4 \uac74\ub108\ub6f0\uae30" }, //TranslatorComment: Instance tracking page skip failed steps button
			{ "INST_TRACK_TABLE_HEADER_STEP",
					"\ub2e8\uacc4" }, //TranslatorComment: Instance tracking page step table header
			{ "INST_TRACK_TABLE_HEADER_NAME",
					"\uc774\ub984" }, //TranslatorComment: Instance tracking page name table header
			{ "INST_TRACK_TABLE_HEADER_STATUS",
					"\uc0c1\ud0dc" }, //TranslatorComment: Instance tracking page status table header
			{ "INST_TRACK_TABLE_HEADER_LOG",
					"\ub85c\uadf8 \uc138\ubd80\uc815\ubcf4" }, //TranslatorComment: Instance tracking page log detail table header
			{ "INST_TRACK_TOTAL_STEPS_TXT",
					"\ucd1d \ub2e8\uacc4" }, //TranslatorComment: Instance tracking page process table total steps
			{ "INST_TRACK_VIEW_LOG",
					"\ub85c\uadf8 \ubcf4\uae30" }, //TranslatorComment: Instance tracking page process table log view
			{ "INST_TRACK_TIME_ELAPSED",
					"\uc2e4\ud589 \uc2dc\uac04" }, //TranslatorComment: Instance tracking page process table time elapsed
			{ "INST_TRACK_COMP_STEPS_TXT",
					"\uc644\ub8cc\ub428" }, //TranslatorComment: Instance tracking page process table completed steps
			{
					"INST_TRACK_CURRENT_RUN",
					"\ud604\uc7ac \uc2e4\ud589" }, //TranslatorComment: Instance tracking page process table current run
			{ "INST_TRACK_HISTORY",
					"\ub0b4\uc5ed" }, //TranslatorComment: Instance tracking page process table history text
			{
					"INST_TRACK_SELECT_INSTANCE",
					"\uc778\uc2a4\ud134\uc2a4 \uc120\ud0dd" }, //TranslatorComment: Instance tracking page select instance label
			{ "INST_TRACK_TIME_ELAP_HOUR",
					"\uc2dc\uac04" }, //TranslatorComment: Instance tracking page label for hours
			{ "INST_TRACK_TIME_ELAP_HOURS",
					"\uc2dc\uac04" }, //TranslatorComment: Instance tracking page label for hours
			{ "INST_TRACK_TIME_ELAP_MIN",
					"\ubd84" }, //TranslatorComment: Instance tracking page label for minute
			{ "INST_TRACK_TIME_ELAP_MINS",
					"\ubd84" }, //TranslatorComment: Instance tracking page label for minute
			{ "INST_TRACK_TIME_ELAP_SEC",
					"\ucd08" }, //TranslatorComment: Instance tracking page label for second
			{ "INST_TRACK_TIME_ELAP_SECS",
					"\ucd08" }, //TranslatorComment: Instance tracking page label for second
			{ "INST_TRACK_RESUME_CNFM_HDR",
					"\uc778\uc2a4\ud134\uc2a4 \uc7ac\uac1c" }, //TranslatorComment: Instance tracking page header for resume dialog
			{ "INST_TRACK_RESUME_CNFM_TXT",
					"\uc77c\uc2dc \uc911\uc9c0\ub41c \ubc30\uce58\ub97c \uc7ac\uac1c\ud558\uaca0\uc2b5\ub2c8\uae4c?" }, //TranslatorComment: Instance tracking page info text for resume dialog
			{ "INST_TRACK_STOP_CNFM_HDR",
					"\uc778\uc2a4\ud134\uc2a4 \uc815\uc9c0" }, //TranslatorComment: Instance tracking page header for stop dialog
			{ "INST_TRACK_STOP_CNFM_TXT",
					"\ud604\uc7ac \ubc30\uce58\ub97c \uc815\uc9c0\ud558\uaca0\uc2b5\ub2c8\uae4c?" }, //TranslatorComment: Instance tracking page info text for stop dialog
			{ "INST_TRACK_SUSPEND_CNFM_HDR",
					"\uc778\uc2a4\ud134\uc2a4 \uc77c\uc2dc \uc911\uc9c0" }, //TranslatorComment: Instance tracking page header for suspend dialog
			{ "INST_TRACK_SUSPEND_CNFM_TXT",
					"\ud604\uc7ac \ubc30\uce58\ub97c \uc77c\uc2dc \uc911\uc9c0\ud558\uaca0\uc2b5\ub2c8\uae4c?" }, //TranslatorComment: Instance tracking page info text for suspend dialog
			{ "INST_TRACK_RESUBMIT_CNFM_HDR",
					"\uc778\uc2a4\ud134\uc2a4 \ub2e4\uc2dc \uc81c\ucd9c" }, //TranslatorComment: Instance tracking page header for resubmit dialog
			{ "INST_TRACK_RESUBMIT_CNFM_TXT",
					"\ud604\uc7ac \ubc30\uce58\ub97c \uc911\ub2e8\ud558\uace0 \ub2e4\uc2dc \uc81c\ucd9c\ud558\uaca0\uc2b5\ub2c8\uae4c?" }, //TranslatorComment: Instance tracking page info text for resubmit dialog
			{ "INST_TRACK_SUSPEND_INFO_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\uac00 \uc77c\uc2dc \uc911\uc9c0\ub428" }, //TranslatorComment: Instance tracking page suspend success message header
			{ "INST_TRACK_SUSPEND_INFO_MSG",
					"\ubc30\uce58 \uc778\uc2a4\ud134\uc2a4\uac00 \uc77c\uc2dc \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Instance tracking page suspend success message
			{ "INST_TRACK_SUSPEND_WARN_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc77c\uc2dc \uc911\uc9c0\ud560 \uc218 \uc5c6\uc74c" }, //TranslatorComment: Instance tracking page suspend warning header
			{
					"INST_TRACK_SUSPEND_WARN_MSG",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc77c\uc2dc \uc911\uc9c0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Instance tracking page suspend warning message
			{ "INST_TRACK_SUSPEND_ERROR_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc77c\uc2dc \uc911\uc9c0\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd" }, //TranslatorComment: Instance tracking page suspend error header
			{ "INST_TRACK_SUSPEND_ERROR_MSG",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc77c\uc2dc \uc911\uc9c0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Instance tracking page suspend error message
			{ "INST_TRACK_STOP_INFO_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\uac00 \uc815\uc9c0\ub428" }, //TranslatorComment: Instance tracking page stop success message header
			{ "INST_TRACK_STOP_INFO_MSG",
					"\uc778\uc2a4\ud134\uc2a4 \uc815\uc9c0" }, //TranslatorComment: Instance tracking page stop success message
			{ "INST_TRACK_STOP_WARN_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc815\uc9c0\ud560 \uc218 \uc5c6\uc74c" }, //TranslatorComment: Instance tracking page stop warning header
			{ "INST_TRACK_STOP_WARN_MSG",
					"\uc778\uc2a4\ud134\uc2a4 \uc815\uc9c0" }, //TranslatorComment: Instance tracking page stop warning message
			{ "INST_TRACK_STOP_ERROR_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc815\uc9c0\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd" }, //TranslatorComment: Instance tracking page stop error header
			{ "INST_TRACK_STOP_ERROR_MSG",
					"\uc778\uc2a4\ud134\uc2a4 \uc815\uc9c0" }, //TranslatorComment: Instance tracking page stop error message
			{ "INST_TRACK_RESUME_INFO_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\uac00 \uc7ac\uac1c\ub428" }, //TranslatorComment: Instance tracking page resume success message header
			{ "INST_TRACK_RESUME_INFO_MSG",
					"\ubc30\uce58 \uc778\uc2a4\ud134\uc2a4\uac00 \uc7ac\uac1c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Instance tracking page resume success message
			{ "INST_TRACK_RESUME_WARN_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc7ac\uac1c\ud560 \uc218 \uc5c6\uc74c" }, //TranslatorComment: Instance tracking page resume warning header
			{
					"INST_TRACK_RESUME_WARN_MSG",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc7ac\uac1c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Instance tracking page resume warning message
			{ "INST_TRACK_RESUME_ERROR_MSG_HDR",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc7ac\uac1c\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd" }, //TranslatorComment: Instance tracking page resume error header
			{ "INST_TRACK_RESUME_ERROR_MSG",
					"\uc778\uc2a4\ud134\uc2a4\ub97c \uc7ac\uac1c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Instance tracking page resume error message
			{ "INST_TRACK_BRK_POINT_SUCC_MSG",
					"\uc911\ub2e8\uc810\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc801\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \uc791\uc5c5\uc740 \uba87 \ucd08 \uc815\ub3c4 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4." }, //TranslatorComment: Instance tracking page breakpoint success message
			{ "WLSWSM_TIP", "\ucc38\uace0" }, //TranslatorComment: Tip label
			{ "EMPTY_TEXT", "" }, //TranslatorComment: Empty String
			{ "WLSWSM_OVERVIEW", "\uac1c\uc694" }, //TranslatorComment: Label for the overview section on the control panel
			{
					"WLSWSM_OVERVIEW_HDR_TXT",
					"[\uc804\uccb4 \uc11c\ubc84 \uc774\uc804] \uad6c\uc131 \ub9c8\ubc95\uc0ac\ub294 \uc11c\ubc84 \uc2e4\ud328 \uc2dc \uc774\uc804\uc744 \uc704\ud55c Weblogic \ud074\ub7ec\uc2a4\ud130\uc758 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84 \uad6c\uc131 \ud504\ub85c\uc138\uc2a4\ub97c \uc548\ub0b4\ud569\ub2c8\ub2e4. [\uc804\uccb4 \uc11c\ubc84 \uc774\uc804] \uad6c\uc131 \ub9c8\ubc95\uc0ac\ub97c \ud638\ucd9c\ud558\uae30 \uc804\uc5d0 \ub2e4\uc74c \ud544\uc694 \uc870\uac74\uc774 \ucda9\uc871\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." }, //TranslatorComment: Introduction text for the overview section that explains the whole server migration configuration wizard
			{ "WLSWSM_OVERVIEW_TIP1",
					"\uc11c\ub85c \ub2e4\ub978 \ubb3c\ub9ac\uc801 \ud638\uc2a4\ud2b8\uc5d0\uc11c \uc2e4\ud589 \uc911\uc778 \ub458 \uc774\uc0c1\uc758 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84\ub85c \uad6c\uc131\ub41c WebLogic \ud074\ub7ec\uc2a4\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4. \uac01 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84\ub294 \uac1c\ubcc4 \ub178\ub4dc \uad00\ub9ac\uc790\ub85c \uad00\ub9ac\ub429\ub2c8\ub2e4." }, //TranslatorComment: Item 1 for the overview section
			{ "WLSWSM_OVERVIEW_TIP2",
					"\uac01 \uad00\ub9ac\ub418\ub294 \uc11c\ubc84\ub294 \uc2e4\ud328 \uc2dc \uc774\ub3d9\ud560 \uc218 \uc788\ub294 \ubd80\ub3d9 IP \uc8fc\uc18c\ub97c \uc218\uc2e0\ud558\ub3c4\ub85d \uad6c\uc131\ub429\ub2c8\ub2e4(\ub9c8\ubc95\uc0ac\ub3c4 \ubd80\ub3d9 IP \uc8fc\uc18c \uc9c0\uc815 \uae30\ub2a5\uc744 \uc81c\uacf5\ud569\ub2c8\ub2e4)." }, //TranslatorComment: Item 2 for the overview section
			{ "WLSWSM_OVERVIEW_TIP3",
					"WebLogic \uc0ac\uc6a9\uc790('oracle')\ub294 \ube44\ubc00\ubc88\ud638 \ud504\ub86c\ud504\ud2b8 \uc5c6\uc774 \uad6c\uc131\ub41c /sbin/ifconfig \ubc0f /sbin/arping \ubc14\uc774\ub108\ub9ac\uc5d0 \ub300\ud55c \uc2e4\ud589 \uad8c\ud55c\uacfc sudo \uad8c\ud55c\uc744 \uac00\uc9d1\ub2c8\ub2e4. " }, //TranslatorComment: Item 3 for the overview section
			{ "WLSWSM_OVERVIEW_TIP4",
					"\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\ub294 \uc11c\ubc84 \uc774\uc804 \uc784\ub300 \ud14c\uc774\ube14\uc774 \uc788\ub294 \uc0ac\uc6a9\uc790 \ubc0f \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\uac00 \ud3ec\ud568\ub418\uace0, WebLogic \ub3c4\uba54\uc778\uc5d0\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uac00\ub9ac\ud0a4\ub294 \uc5ec\ub7ec \ub370\uc774\ud130 \uc18c\uc2a4\uac00 \ud3ec\ud568\ub429\ub2c8\ub2e4." }, //TranslatorComment: Item 4 for the overview section
			{ "WLSWSM_OVERVIEW_TIP5",
					"\uace0\uac00\uc6a9\uc131\uc744 \uc704\ud574\uc11c\ub294 \ud2b8\ub79c\uc7ad\uc158 \ub85c\uadf8\uc5d0 \ud3ec\ud568\ub41c \ub370\uc774\ud130\uc640 \uac19\uc774 \uc774\uc804 \uac00\ub2a5 \uc11c\ubc84\ub85c \uc720\uc9c0 \uad00\ub9ac\ub418\ub294 \uc0c1\ud0dc \uc815\ubcf4\ub294 \uc2e4\ud328\ud55c \uc774\uc804 \uac00\ub2a5 \uc11c\ubc84\uac00 \uc774\uc804\ub420 \uc218 \uc788\ub294 \ud6c4\ubcf4 \uc2dc\uc2a4\ud15c\uc5d0 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\ub294 \uacf5\uc720 \uc800\uc7a5 \uc601\uc5ed \uc2dc\uc2a4\ud15c\uc5d0 \uc800\uc7a5\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." }, //TranslatorComment: Item 5 for the overview section
			{ "WLSWSM_OVERVIEW_BTM_TXT",
					"\uc804\uccb4 \uc11c\ubc84 \uc774\uc804 \ud544\uc694 \uc870\uac74 \ubc0f \uc124\uc815\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 Enterprise Manager \uc628\ub77c\uc778 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624. " }, //TranslatorComment: Text displayed on bottom of the control panel overview section
	};

	/**
	 * ListResourceBundle calls this to build its key-to-value map when a key or the key set is
	 * first requested, then answers later lookups from that map. A change made to the table after
	 * that point is not seen by the same bundle instance.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static table itself, not a copy, so every instance of this bundle
		// reads the same rows.
		return contents;
	}
}
