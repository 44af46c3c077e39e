/*
 * Supplies the Korean texts for the emcli commands that create a Java EE application component in
 * the software library and upload a file into one of its revisions. The texts cover a one-line
 * summary and a full usage text for each command, a help group title, error prefixes, a prompt for
 * secret property values and a notice printed when an upload starts. The class holds a single
 * array of key and text pairs and hands it to the ListResourceBundle base class through
 * getContents, which turns it into the key lookup that callers use.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what lets ResourceBundle.getBundle choose this bundle for a
 * Korean locale under the standard bundle naming rules. The keys here are meant to match those of
 * the bundle it localizes, so that a key missing here can fall back to a parent bundle.
 */
public class JEEAppCompClientSideMsg_ko extends ListResourceBundle
{
	/**
	 * Each inner array is one row of exactly two items: the String key first, then its text. The
	 * base class builds a hash lookup from these rows, so a null key or null text makes that build
	 * throw. If a key is repeated, the later row replaces the earlier one. The
	 * SECRET_PROP_VAL_PROMPT text is written for MessageFormat: each doubled apostrophe prints as
	 * one single quote and {0} is filled with the property name. For example, a property named P
	 * would show as 'P' 속성의 보안 값 입력:. The usage texts are built from + joined literals, and each
	 * literal ends in its own line break, so the line layout of the help output is set here. The
	 * comma after the last row is allowed in a Java array initializer and adds no empty row.
	 */
	private Object[][]	contents	=
										{
			{
					"CREATE_JEEAPPCOMP_SUMMARY",
					"        -- Java EE 애플리케이션 구성 요소 생성"
			},
		{
					"CREATE_JEEAPPCOMP_USAGE",
"emcli create_jeeappcomp \r\n" +
"        -name=\"entity_name\" \r\n" +
"        -folder_id=\"folder_id\" \r\n" +
"        [-desc=\"entity_desc\"] \r\n" +
"        [-attr=\"<attr name>:<attr value>\"] \r\n" +
"        [-prop=\"<prop name>:<prop value>\"] \r\n" +
"        [-secret_prop=\"<secret prop name>:<secret prop value>\"] \r\n" +
"        [-note=\"note text\"] \r\n" +
"\r\n" +
"설명: \r\n" +
"    소프트웨어 라이브러리에 Java EE 애플리케이션 구성 요소를 생성합니다. 생성을 성공하면 엔티티 개정이 \r\n" +
"    소프트웨어 라이브러리 홈 페이지의 지정된 폴더에 표시됩니다.\r\n" +
"\r\n" +
"옵션: \r\n" +
"  -name\r\n" +
"      엔티티 이름입니다. \r\n" +
"  -folder_id\r\n" +
"      엔티티를 생성할 폴더의 식별자입니다.\r\n" +
"       소프트웨어 라이브러리 홈 페이지에는 폴더 및 엔티티의 식별자가\r\n" +
"      사용자 정의 열(내부 ID)로 표시되며, 이 홈 페이지는 기본적으로 숨겨집니다.\r\n" +
"  -desc\r\n" +
"      엔티티에 대한 설명입니다.\r\n" +
"  -attr\r\n" +
"      ':'로 구분된 속성과 해당 값입니다. \r\n" +
"      여러 속성에 대한 값을 지정하려면 이 옵션을 반복하십시오.\r\n" +
"  -prop     \r\n" +
"      ':'로 구분된 구성 속성과 해당 값입니다.\r\n" +
"      여러 속성에 대한 값을 지정하려면 이 옵션을 반복하십시오.\r\n" +
"  -secret_prop\r\n" +
"      ':'로 구분된 구성 속성과 해당 비밀 값입니다.\r\n" +
"      비밀 값은 명령행에 지정하지 않는 것이 \r\n" +
"      좋습니다. 명령행에서 값을 생략하면 값을 묻는 프롬프트가 \r\n" +
"      표시됩니다. 여러 속성에 대한 값을 지정하려면 \r\n" +
"      이 옵션을 반복하십시오.\r\n" +
"  -note\r\n" +
"      엔티티에 대한 메모입니다.\r\n" +
"      메모가 여러 개일 경우 이 옵션을 반복하십시오.\r\n" +
"\r\n" +
"예제: \r\n" +
"\r\n" +
"  emcli create_jeeappcomp \r\n" +
"        -name=\"myJeeAppComp\" \r\n" +
"        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \r\n" +
"\r\n" +
"  지정된 설명과 함께 지정된 폴더에 이름이 'myJeeAppComp'인 엔티티를 생성합니다.\r\n" +
"  '구성 요소' 유형 및 'Java EE 애플리케이션' 하위 유형의 엔티티입니다. 폴더 식별자 값은\r\n" +
"  소프트웨어 라이브러리 홈 페이지에서 찾을 수 있습니다. 소프트웨어 라이브러리 홈\r\n" +
"  페이지에는 폴더 및 엔티티에 대한 식별자가 사용자 정의 열(내부 ID)로 표시되며,\r\n" +
"  이 홈 페이지는 기본적으로 숨겨집니다.\r\n" +
"\r\n" +
"  emcli create_jeeappcomp \r\n" +
"        -name=\"myJeeAppComp\" \r\n" +
"        -folder_id=\"oracle:defaultService:em:provisioning:1:cat:B13B3B7B086458CFE040E80A19AA560C\"  \r\n" +
"        -desc=\"myJeeAppComp description\" \r\n" +
"        -attr=\"PRODUCT:JEEApp\" \r\n" +
"        -attr=\"PRODUCT_VERSION:3.0\" \r\n" +
"        -attr=\"VENDOR:Vendor\" \r\n" +
"        -prop=\"DEFAULT_HOME:/u01/myJeeAppComp3/\" \r\n" +
"        -note=\"myJeeAppComp for test servers\" \r\n" +
"\r\n" +
"  지정된 폴더에 지정된 설명과 함께 이름이 'myJeeAppComp'인 엔티티를 생성합니다.\r\n" +
"  '구성 요소' 유형 및 'Java EE 애플리케이션' 하위 유형의 엔티티입니다.\r\n" +
"  엔티티 속성, 즉 PRODUCT, PRODUCT_VERSION 및 VENDOR에 대한 값이 지정됩니다. \r\n" +
"  이름이 DEFAULT_HOME인 구성 속성에 대한 값이 지정됩니다. 엔티티에 대한 메모도 지정됩니다. \r\n" +
"  새로 생성한 엔티티 개정의 식별자가 표준 출력으로 출력됩니다.\r\n" +
"" },

				{
						"UPLOAD_JEEAPPCOMP_SUMMARY",
						"        -- Java EE 애플리케이션 구성 요소로 파일 업로드"
				},
			{
						"UPLOAD_JEEAPPCOMP_USAGE",
"emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"entity_rev_id\" \n" +
"        -host=\"hostname\" \n" +
"        -filetype=\"filetype\" \n" +
"        -file=\"<절대 파일 경로>[;<새 파일 이름>]\" \n" +
"        [-credential_set_name=\"setname\"] | [-credential_name=\"name\" -credential_owner=\"owner\"] \n" +
"        [-upload_storage=\"<저장 영역 위치 이름>;<저장 영역 유형>\"] \n" +
"        [-use_latest_revision] \n" +
"\n" +
"설명: \n" +
"    소프트웨어 라이브러리의 Java EE 애플리케이션 구성 요소에 파일 하나를 업로드합니다.\n" +
"\n" +
"옵션: \n" +
"  -entity_rev_id\n" +
"      엔티티 개정의 식별자입니다. \n" +
"      소프트웨어 라이브러리 홈 페이지는 폴더 및 엔티티의 식별자를 \n" +
"      사용자 정의 열(내부 ID)로 표시하며 기본적으로 숨겨져 있습니다.\n" +
"  -host\n" +
"      파일을 사용할 수 있는 호스트의 대상 이름입니다.\n" +
"  -filetype\n" +
"      '-file'로 지정된 파일의 파일 유형입니다. \n" +
"      적합한 값은 'archive', 'plan', 'pre_deployment_script', 'post_deployment_script', \n" +
"      'target_execution_script', 'additional_file', 'zip'일 수 있습니다. \n" +
"  -file\n" +
"      업로드할 파일의 절대 경로입니다.\n" +
"      업로드 시 소프트웨어 라이브러리에 저장된 파일 이름은 기본적으로 \n" +
"      업로드되는 파일의 이름으로 설정됩니다. 다른 파일 이름을 ';'로 구분하여 \n" +
"      선택적으로 지정할 수 있습니다.\n" +
"  -credential_set_name\n" +
"      호스트 대상에 대한 저장소에 저장된 선호 인증서의 집합 이름입니다. \n" +
"      다음 중 하나일 수 있습니다. \n" +
"          HostCredsNormal - 권한이 없는 기본 인증서 집합\n" +
"          HostCredsPriv - 권한이 있는 기본 인증서 집합\n" +
"  -credential_name\n" +
"      저장소에 저장된 이름이 지정된 인증서의 이름입니다. 이 옵션은 \n" +
"      -credential_owner 옵션과 함께 지정되어야 합니다.\n" +
"  -credential_owner\n" +
"      저장소에 저장된 이름이 지정된 인증서의 소유자입니다. 이 옵션은 \n" +
"      -credential_name 옵션과 함께 지정되어야 합니다.\n" +
"  -upload_storage\n" +
"      ';'으로 구분된 업로드에 대한 대상 저장 영역 위치 및 유형입니다.\n" +
"      지정된 위치는 '활성' 상태여야 합니다. 소프트웨어 라이브러리에 대해\n" +
"      구성된 첫번째 업로드 위치의 저장 영역 유형 및 위치로 기본 설정됩니다.\n" +
"      저장 영역 유형은 다음 중 하나일 수 있습니다.\n" +
"          OmsShared (OMS 공유 파일 시스템)\n" +
"          OmsAgent (OMS 에이전트 파일 시스템)\n" +
"  -use_latest_revision\n" +
"      entity_rev_id로 식별되는 개정 대신 엔티티의 최신 버전에 \n" +
"      업로드해야 함을 나타내는 플래그입니다.\n" +
"\n" +
"예: \n" +
"\n" +
"  emcli upload_jeeappcomp_file \n" +
"        -entity_rev_id=\"oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_JavaEEApplication:B1B1880C6A8C62AAE040548C42832D14:0.1\" \n" +
"        -file=\"/u01/downloads/file1.jar\"  \n" +
"        -filetype=\"archive\"  \n" +
"        -host=\"example.com\"  \n" +
"        -credential_set_name=\"HostCredsNormal\"  \n" +
"\n" +
"  '/u01/downloads/file1.jar' 파일을 식별된 엔티티 개정에 업로드합니다.\n" +
"  'example.com' 호스트에 있는 파일은 'HostCredsNormal' 인증서 집합 및 EMCLI에 로그인한\n" +
"   사용자에 대해 설정된 선호 인증서 집합을 사용하여 액세스할 수 있어야 합니다.\n" +
"  호스트는 EM에서 관리되는 호스트 대상이어야 하며 이 호스트의 에이전트는 \n" +
"  작동 및 실행 중이어야 합니다. \n" +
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
"  지정한 엔티티 개정으로 파일을 업로드합니다. 'example.com' 호스트에 있는 파일은 \n" +
"  'EXAMPLE_USER'가 소유한 'MyExampleCreds'라는 이름의 인증서를 사용하여 액세스할 \n" +
"  수 있어야 합니다. 지정된 엔티티 개정은 기타 파일 유형을 업로드하기 전에 \n" +
"  'archive' 파일 유형의 파일을 포함해야 합니다. 업로드 후 '/u01/downloads/file2.xml' \n" +
"  파일은 'newfile.xml'으로 엔티티 개정과 연관됩니다. 새로운 \n" +
"  개정은 엔티티의 최신 개정에서 생성됩니다.\n" +
"\n" +
"" },

					{
							"JEEAPPCOMP_HELP_GROUP",
							"Java EE 애플리케이션 구성 요소 동사"
					},
			{
					"ERROR",
					"오류: "
			},
		{
					"INTERNAL_ERROR",
					"내부 오류: "
			},
		{
					"SECRET_PROP_VAL_PROMPT",
					"''{0}'' 속성의 보안 값 입력:"
			},
			{
					"SECRET_PROP_VAL_FORMAT",
					"보안 구성 속성 또는 해당 값이 잘못 지정되었습니다."
			},
			{
					"UPLOAD_STARTING_WAIT",
					"파일 업로드를 시작했습니다. 완료하는 데 약간의 시간이 걸릴 수 있습니다."
			},


										};

	/**
	 * ListResourceBundle calls this method when it first needs a value and keeps the lookup it
	 * builds. Edits to the array after that first lookup are not seen through getString or
	 * getObject.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the same field array on every call rather than a new one, so each bundle
		// instance shares one table for all of its lookups.
		return contents;
	}
}
