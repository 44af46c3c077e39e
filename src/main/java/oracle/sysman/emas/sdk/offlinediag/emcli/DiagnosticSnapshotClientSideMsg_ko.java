/*
 * Supplies Korean text for the emcli diagnostic snapshot verbs as a ListResourceBundle. It holds a
 * help-group label, plus a one-line summary and a multi-line usage text for each of the delete and
 * create verbs. The static key/value table is the only state, and getContents hands it to the
 * ListResourceBundle machinery, which turns it into a lookup on first use. Callers reach entries
 * by key through ResourceBundle.getBundle with a Korean locale, where the _ko suffix of the class
 * name lets this class be chosen for that locale, and then call getString or getObject.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class needs a public no-argument constructor so that
 * ResourceBundle.getBundle can create it by reflection, and the implicit default constructor
 * provides that.
 */
public class DiagnosticSnapshotClientSideMsg_ko extends ListResourceBundle 
{
	
	/**
	 * Each row is a key followed by its value. Keys are plain strings such as
	 * DELETE_DIAGNOSTIC_SNAPSHOT_USAGE, and values are the text shown to the user. The usage
	 * values are built by joining literals with +, and because every operand is a literal the
	 * compiler folds each value into a single constant string. The embedded \n sequences make the
	 * line breaks, so the printed layout depends on keeping them. Summary values begin with a tab
	 * and spaces, and this whitespace is part of the value and comes back unchanged from a lookup.
	 * A null key or value in any row makes the bundle's lookup construction fail with
	 * NullPointerException.
	 */
	static final Object[][] contents = 
	{
       {"DIAGNOSTIC_SNAPSHOT_HELP_GROUP", "진단 스냅샷 동사"},
       
       // delete_diagnostic_snapshot
       {"DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "	  -- 진단 스냅샷 삭제 동사에 대한 요약 얻기"},
       {"DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
		"  emcli delete_diag_snapshot\n" +
        "        -name=\"<name>\"\n" +
        "        [-debug]\n\n" +

		"  설명:\n" +
        "  지정된 진단 스냅샷을 삭제하는 데 사용됩니다. \n\n" +

        "  옵션:\n" +
        "  -name=diag_snapshot_name \n" +
        "          삭제할 진단 스냅샷의 이름입니다. 지정한 이름의 \n" +
        "          진단 스냅샷이 존재하는지 확인하십시오. \n" +
		"  -debug\n"+
	    "          디버깅 용도의 상세 모드로 동사를 실행합니다. \n\n\n" +
	    "  예: \n" +
        "  emcli delete_diag_snapshot \n" +
        "  -name=\"Snapshot1\" \n\n" +

        "  위 예에서는 Cloud Control에서 이름이 Snapshot1인 진단 스냅샷을 \n" +
        "  삭제합니다. \n"
       },
       
       // create_diagnostic_snapshot
       {"CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "	  -- 진단 스냅샷 생성 동사에 대한 요약 얻기"},
       {"CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
		"  emcli create_diag_snapshot\n" +
        "        -name=\"<name>\"\n" +
        "        -desc=\"<description>\"\n" +
        "        -start_time=\"<yyyy/MM/dd HH:mm>\"\n" +
        "        -end_time=\"<yyyy/MM/dd HH:mm>\"\n" +
        "        -targets=\"<type1:name1;type2:name2;>\"\n" +
        "        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n" +
        "        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
        "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
        "        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n" +
        "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
		"        [-debug]\n\n" +

		"  설명:\n" +
        "  지정된 대상에 대한 진단 스냅샷을 생성합니다. 진단 \n" +
        "  프레임워크는 ODL 및 JVMD 진단 유형에 대한 지원을 제공합니다. \n" +
        "  통합기는 진단 유형을 추가하고 대상 유형을 프레임워크와 \n" +
        "  연관시킬 수 있습니다. 스냅샷은 이러한 대상 인스턴스에 대해 \n" +
        "  생성할 수 있습니다. \n" +
        "  기본적으로 스냅샷은 목록에 제공된 모든 대상에 대해 \n" +
        "  생성됩니다. 이러한 대상 유형은 지원되는 진단 유형 중 하나에 \n" +
        "  속해야 합니다. 사용자는 선택적인 매개변수 \n" +
        "  (예: -diag_type_odl_target_types 또는 -diag_type_jvmd_target_types)를 제공하여 \n" +
        "  특정 대상 유형을 선택할 수 있습니다. 스냅샷은 목록의 대상 \n" +
        "  하위 집합에 대해 생성됩니다. \n" +
        "  기본적으로 스냅샷은 온라인 로그에 대해 생성됩니다. 아카이브 로그를 \n" +
        "  사용하면 ODL 진단 유형에 대한 스냅샷을 생성할 수 있습니다. 사용자는 선택적인 \n" +
        "  매개변수(예: -diag_type_odl_online_logs 및 -diag_type_odl_offline_logs)를 \n" +
        "  제공하여 오프라인/온라인 로그를 포함/제외하도록 \n" +
        "  선택할 수 있습니다. JVMD 진단 유형은 추가 속성을 \n" +
        "  지원합니다. 이러한 속성은 선택적 매개 변수(예: -diag_type_jvmd_properties)를 \n" +
        "  제공하여 사용할 수 있습니다. \n\n" +

        "  옵션:\n" +
        "  -name=diag_snapshot_name \n" +
        "          생성할 진단 스냅샷의 이름입니다. 지정한 이름의 진단 스냅샷이 \n" +
        "          존재하지 않는지 확인하십시오. \n" +
        "  -desc=diag_snapshot_description \n" +
        "          진단 스냅샷에 대한 설명입니다. \n" +
        "  -start_time=diag_snapshot_start_time \n" +
        "          수집 로그의 시작 시간입니다. 스냅샷에는 시작 시간과 \n" +
        "          종료 시간 사이의 모든 로그가 포함됩니다. 기간이 스냅샷에 대해 적합한지 \n" +
        "          확인하십시오. \n" +
        "  -end_time=diag_snapshot_end_time \n" +
        "          수집 로그의 종료 시간입니다. 스냅샷에는 시작 시간과 \n" +
        "          종료 시간 사이의 모든 로그가 포함됩니다. 기간이 스냅샷에 대해 적합한지 \n" +
        "          확인하십시오. \n" +
        "  -targets=diag_snapshot_target_list \n" +
        "          스냅샷에 대한 대상 유형 및 대상 이름 목록을 제공합니다. 이 목록은 \n" +
        "          특정 시스템에 대한 모든 대상을 포함할 수 있습니다. 사용자는 \n" +
        "          선택한 진단 유형에 대해 선택적인 매개변수의 특정 대상 \n" +
        "          유형을 선택할 수 있습니다. \n" +
        "  -diag_type_odl_target_types=odl_target_type_list \n" +
        "          ODL 진단 유형에 대한 대상 유형 목록을 제공합니다. 사용자는 \n" +
        "          스냅샷 생성을 위해 대상 목록에서 대상 유형의 하위 집합을 선택할 수 \n" +
        "          있습니다. \n" +
        "  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
        "          기본적으로 스냅샷에 대해 온라인 로그가 수집됩니다. 사용자는 \n" +
        "          ODL 진단 유형에 대해 온라인이나 오프라인 로그 또는 두 로그를 모두 수집하도록 \n" +
        "          선택할 수 있습니다.\n" +
        "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
        "          기본적으로 스냅샷에 대해서는 오프라인/아카이브 로그가 수집되지 \n" +
        "          않습니다. 사용자는 ODL 진단 유형에 대해 온라인이나 오프라인 로그 또는 \n" +
        "          두 로그를 모두 수집하도록 선택할 수 있습니다.\n" +
        "  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
        "          JVMD 진단 유형에 대한 대상 유형 목록을 제공합니다. 사용자는 \n" +
        "          스냅샷 생성을 위해 대상 목록에서 대상 유형의 하위 집합을 선택할 수 \n" +
        "          있습니다. \n" +
        "  -diag_type_jvmd_properties=jvmd_property_list        \n" +
        "          JVMD 진단 유형에 대한 로그를 수집하기 위한 속성 목록을 \n" +
        "          제공합니다.\n" +
		"  -debug\n"+
	    "          디버깅 용도의 상세 모드로 동사를 실행합니다. \n\n\n" +
	    "  예: \n" +
		"\n" +
		"  온라인 로그를 포함하는 지정된 대상에 대한 스냅샷을 생성합니다. 이러한 \n" +
		"  대상 유형은 ODL 진단 유형에 속합니다. \n" +
		"\n" +
		"  emcli create_diag_snapshot name=Snapshot1 desc=\"Snapshot for \n" +
		"   EMGC targets\" start_time=\"2012/10/02 10:30\" end_time= \n" +
		"  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
		"  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n\n" +
			
        "\n" +
		"  오프라인 및 온라인 로그를 포함하는 weblogic_j2eeserver 대상 유형에 대한 \n" +
		"  스냅샷을 생성합니다. 사용자는 ODL 진단 유형에 대해 대상 목록에서 대상 \n" +
		"  유형의 하위 집합을 선택할 수 있습니다. \n" +
		"\n" +
		"  emcli create_diag_snapshot name=Snapshot2 desc=\"Snapshot for \n" +
		"  Weblogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n" +
		"  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
		"  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n " +
        "  -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
        "  -diag_type_odl_offline_logs=true \n"
       },
    };

	/**
	 * ListResourceBundle calls this when it first needs a value and builds its key map from the
	 * returned rows, so later lookups use that map instead of calling this method once per key.
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the shared static array itself rather than a copy, so every call sees the same
		// rows.
		return contents;
	}

}
