/*
 * Supplies the Korean text for a set of command-line messages as key/value rows that Java's
 * ResourceBundle machinery looks up by key. The messages cover errors and confirmations for
 * creating entities, uploading files, credentials and storage locations. Rows with placeholders
 * use java.text.MessageFormat pattern syntax, where {n} is filled from the n-th argument and a
 * doubled quote yields one literal quote.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Korean locales by its _ko suffix, and keys not
 * defined here are looked up in the parent bundle of the same base name.
 */
public class JEEAppCompOmsSideMsg_ko extends ListResourceBundle
{
  /**
   * Each row pairs a key with its text, and a repeated key would leave one row unreachable.
   * Placeholder indexes follow argument order, not word order, so the text can reorder them:
   * PREF_CRED_NOT_SET puts {1} (the host) before {0} (the credential set) to fit Korean grammar.
   * If the host is h1 and the set is s1, the host name appears first in the sentence.
   */
  static final Object contents[][] = { 
    { "ERROR", "오류: " }, 
    { "INTERNAL_ERROR", "내부 오류: " }, 
    { "SWLIB_NOT_CONFIGURED", 
      "소프트웨어 라이브러리가 사용하도록 구성되지 않았습니다. 적어도 하나의 업로드 파일 위치를 구성해야 합니다." }, 
    { "NO_CREATE_PRIV", 
      "권한이 부족합니다. 사용자에게 '임의의 소프트웨어 라이브러리 엔티티 생성' 권한이 부여되었는지 확인하십시오." }, 
    { "ORACLE_OWNED_FOLDER", 
      "Oracle 소유 폴더에 엔티티를 생성하려고 시도하는 중입니다." }, 
    { "INVALID_FOLDER_URN", 
      "폴더 식별자 형식이 잘못되었습니다." }, 
    { "FOLDER_DOES_NOT_EXIST", 
      "지정된 폴더가 존재하지 않습니다. 폴더 식별자가 잘못되었거나 폴더가 삭제되었습니다." }, 
    { "DUPLICATE_ENTITY", 
      "지정된 이름의 엔티티가 존재합니다. 엔티티 이름은 지정된 폴더에서 고유해야 합니다." }, 
    { "ENT_PROP_DOES_NOT_EXIST", "''{0}'' 속성을 찾을 수 없습니다." }, 
    { "ENT_PROP_VAL_FORMAT", "속성 또는 해당 값이 잘못 지정되었습니다." }, 
    { "CONF_PROP_VAL_FORMAT", "구성 속성 또는 해당 값이 잘못 지정되었습니다." }, 
    { "SECRET_PROP_DOES_NOT_EXIST", "보안 구성 속성 ''{0}''을(를) 찾을 수 없습니다." }, 
    { "CRED_INFO_REQD", 
      "credential_set_name 옵션을 지정하거나 credential_name 및 credential_owner 옵션을 모두 지정해야 합니다." }, 
    { "CRED_NAME_OWNER_REQD", 
      "credential_set_name 옵션이 사용되지 않은 경우 credential_name 및 credential_owner 옵션에 대한 값을 지정해야 합니다." }, 
    { "INVALID_HOST_TARGET", 
      "지정된 호스트 ''{0}''이(가) 적합한 호스트 대상이 아닙니다." }, 
    { "PREF_CRED_NOT_SET", 
      "''{1}'' 호스트의 ''{0}'' 인증서 집합에 대한 선호 인증서가 설정되지 않았습니다." }, 
    { "PREF_CRED_NOT_FOUND", 
      "''{1}'' 호스트의 ''{0}'' 인증서 집합에 대한 선호 인증서를 찾을 수 없습니다. 선호 인증서가 설정되었는지 확인하십시오." }, 
    { "NAMED_CRED_NOT_FOUND", 
      "''{1}''이(가) 소유하는 ''{0}'' 인증서를 찾을 수 없습니다. 인증서가 존재하고 로그인한 사용자에게 적어도 인증서 보기 권한이 있는지 확인하십시오." }, 

    { "UNABLE_PARSE_UPLD_STRG_OPT", 
      "지정된 대상 업로드 파일 저장 영역 ''{0}''이(가) 부적합합니다. 업로드 저장 영역의 위치 이름과 유형을 '';''으로 구분하여 지정해야 합니다. 예: -upload_storage=\"myTemplates;OmsShared\". 자세한 내용은 동사 도움말을 참조하십시오." }, 
    { "UNABLE_PARSE_REF_STRG_OPT", 
      "지정된 참조 파일 저장 영역 ''{0}''이(가) 부적합합니다. 참조 저장 영역의 위치 이름과 유형을 '';''으로 구분하여 지정해야 합니다. 예: -refer_storage=\"myScripts;Http\". 자세한 내용은 동사 도움말을 참조하십시오." }, 
    { "INVALID_STRG_TYPE", "저장 영역 유형 식별자 형식이 잘못되었습니다." }, 
    { "INVALID_STRG_LOC", "저장 영역 유형 ''{0}''에 ''{1}'' 이름의 활성 위치가 없습니다." }, 
    { "UNABLE_PARSE_FILE_OPT", 
      "업로드하도록 지정된 파일의 구문을 분석할 수 없습니다." }, 
    { "INVALID_ENTITY_URN", "엔티티 개정 식별자 형식이 잘못되었습니다." }, 
    { "COMP_NOT_FOUND", 
      "엔티티를 검색할 수 없습니다. 자세한 내용은 로그 파일을 확인하십시오." }, 
    { "ORACLE_OWNED_ENTITY", "Oracle 소유 엔티티에 파일을 업로드하려고 시도하는 중입니다." }, 
    { "NO_EDIT_PRIV", 
      "권한이 부족합니다. 사용자에게 엔티티 편집 권한이 부여되었는지 확인하십시오." }, 
    { "ERR_DIFF_STGTYPE", 
      "기존 위치 ''{0}''과(와) 지정된 위치 ''{1}''이(가) 다릅니다. 일부 또는 모든 기존 파일을 보존하려면 저장 영역 위치가 동일해야 합니다." }, 
    { "ERR_STGLOCFETCH", "저장 영역 위치를 인출하는 중 오류가 발생했습니다." }, 
    { "ERR_DIFF_STGLOC", 
      "기존 저장 영역 유형 ''{0}''과(와) 지정된 저장 영역 유형 ''{1}''이(가) 다릅니다. 일부 또는 모든 기존 파일을 보존하려면 저장 영역 유형이 동일해야 합니다." }, 

    { "WRONGEXTARCHIVE", 
      "'archive' 파일 유형에는 확장자가 '.ear', '.war', '.jar', '.rar' 또는 '.gar'인 파일이 필요합니다." }, 
    { "WRONGEXTPLAN", "'plan' 파일 유형에는 확장자가 '.xml'인 파일이 필요합니다." }, 
    { "WRONGEXTSCRIPT", 
      "''{1}'' 파일 유형에는 확장자가 ''{0}''인 파일이 필요합니다." }, 
    { "OTHERFILEBEFOREARCHIVE", 
      "''{0}'' 파일 유형의 파일을 업로드하려면 먼저 아카이브 또는 Zip을 업로드하십시오." }, 
    { "FILETYPEINVALID", 
      "파일 유형 ''{0}''은(는) 부적합합니다. 적합한 값은 ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''입니다." }, 
    { "FILETYPEALREADYPRESENT", 
      "파일 유형이 ''{0}''인 파일이 있으므로 업로드할 수 없습니다." }, 
     { "SUBTYPE_NOT_SUPPORTED", 
      "'upload_jeeappcomp_file'에는 하위 유형이 'Java EE 애플리케이션'인 엔티티가 필요합니다." }, 
    { "FILENAME_NOT_VALID", 
      "파일 이름은 업그레이드된 파일의 확장자를 포함하고 영숫자 값으로 시작해야 합니다." }, 
    { "ARCHIVE_ALREADY_PRESENT", 
      "아카이브가 있으므로 zip 파일을 업로드할 수 없습니다." }, 
    { "INVALID_ZIP_FILE", 
      "'JavaEEAppComp.manifest' 파일에는 ARCHIVE '파일 유형'에 대한 항목이 포함되어 있어야 합니다." }, 
    { "INVALID_ZIP_MANIFEST_ABS", "'JavaEEAppComp.manifest' 파일은 zip 파일에 있어야 합니다." }, 
    { "INVALID_ZIP_MANIFEST", 
      "업로드된 zip 파일이 Java EE 애플리케이션 구성 요소에서 정의한 구조를 준수하지 않습니다. 적절한 zip 파일을 업로드하십시오." }, 
    { "FILESET_UPDATED", 
      "''{1}'' 폴더의 ''{0}'' 엔티티가 생성되었고 식별자가 ''{2}''입니다." }, 
    { "ENTITY_CREATED", 
      "''{0}'' 엔티티가 ''{1}'' 폴더에 생성되었으며 식별자는 ''{2}''입니다.\n이 구성요소를 사용하려면 ''upload_jeeappcomp_file''을 사용하여 아카이브 또는 zip 파일을 업로드하십시오." }, 

    { "UPLOAD_DONE", "파일 업로드를 성공적으로 완료했습니다." }, 
    { "SHOW_REV_GUID", "개정 GUID가 ''{0}''입니다." } 
  };

  /**
   * A public no-argument constructor is required because getBundle creates the bundle
   * reflectively.
   */
  public JEEAppCompOmsSideMsg_ko() {
  }

  /**
   * ListResourceBundle calls this lazily on the first key lookup and copies the rows into its own
   * lookup table.
   */
  @Override
  public Object[][] getContents() {

    // The static array itself is returned, not a copy, so every call sees the same rows.
    return contents;
  }
}
