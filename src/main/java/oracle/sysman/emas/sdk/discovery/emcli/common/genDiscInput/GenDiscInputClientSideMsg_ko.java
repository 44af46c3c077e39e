/*
 * Korean text for the same three help keys of the discovery-input verb, returned by ResourceBundle
 * when the requested locale is Korean.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_ko extends ListResourceBundle
{
	static final Object[][] contents = 
	{
        {"GEN_DISC_INPUT_HELP_GROUP","에이전트 검색 및 푸시 동사"}, 
		{"GEN_DISC_INPUT_SUMMARY","-- 자동 검색된 도메인을 검색하기 위한 검색 입력 파일을 생성합니다."}, 
		{"GEN_DISC_INPUT_USAGE",
		    "\n  generate_discovery_input 동사 사용법:" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<output_file의 전체 경로입니다. 출력 파일이 생성되는 위치를 지정하십시오." 
			+"\n           OMS 사용자에게 지정된 위치에 대한 쓰기 권한이 있는지 확인하십시오." 
			+"\n           EMCLI 클라이언트에서 동사를 호출하는 경우 지정된 위치에 대해 읽기 권한이 있는지 확인하십시오.>" 
			+"\n        [-target_type=<대상 유형입니다. 적합한 유형: weblogic_domain,glassfish_domain>]"
            +"\n"		
            +"\n  설명:"
            +"\n  자동 검색된 도메인을 검색하기 위한 검색 입력 파일 생성 "
            +"\n"
		}
	};
    
    
	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle calls this
	 * when it first builds its lookup map.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
