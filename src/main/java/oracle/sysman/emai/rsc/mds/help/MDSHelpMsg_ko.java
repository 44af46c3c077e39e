/*
 * Supplies the Korean labels for the MDS resource center help pages. ResourceBundle.getBundle
 * selects it for a Korean locale through the _ko suffix on the class name. ListResourceBundle
 * turns the rows from getContents into a lookup table on first use, and callers then read each
 * label by key with getString. Missing keys are resolved through the parent bundle of the chain,
 * failing with MissingResourceException if no bundle has them.
 */
package oracle.sysman.emai.rsc.mds.help;

import java.util.ListResourceBundle;

/**
 * Has to be public and constructible without arguments for reflective loading by getBundle.
 */
public class MDSHelpMsg_ko extends ListResourceBundle
{
  /**
   * Contains 26 rows, each a key and its Korean text. Neither part may be null, or building the
   * table throws NullPointerException. The guide titles stay in English.
   */
  static final Object[][] contents =
  { {"MDS_RESOURCE_CENTER_TITLE",        "Oracle Metadata Services 리소스 센터"},
    {"LABEL_ABOUT_MIGRATE",              "이전 작업 정보"},
    {"LABEL_ABOUT_PURGE",                "비우기 작업 정보"},
    {"LABEL_ABOUT_MDS",                  "Metadata Services 소개"},
    {"LABEL_ABOUT_IMPORT",               "임포트 작업 정보"},
    {"LABEL_ABOUT_EXPORT",               "익스포트 작업 정보"},
    {"LABEL_ABOUT_DELETE",               "삭제 작업 정보"},
    {"BEFORE_YOU_BEGIN",                 "시작하기 전에"},
    {"ABOUT_METADATA_MGMT",              "MDS 저장소 이해"},
    {"TYPICAL_TASKS",                    "일반 관리 작업"},
    {"REGISTER_REPOSITORY",              "데이터베이스 기반 MDS 저장소 등록 및 등록 해제"},
    {"DEPLOY_APPLICATIONS",              "파일 기반 MDS 저장소 등록 및 등록 해제"},
    {"MR_REASSOCIATION",                 "다른 메타데이터 저장소를 사용하도록 애플리케이션 구성"},
    {"REPOSITORY_CONVERTION",            "파일 기반 저장소에서 데이터베이스 기반 저장소로 이동"},
    {"APP_MIGRATION",                    "테스트 시스템에서 운용 시스템으로 메타데이터 이동"},
    {"MR_BACKUP_RECOVERY",               "MDS 저장소의 메타데이터 레이블 관리"},
    {"OTHER_RESOURCES",                  "기타 리소스"},
    {"AS_DEVELOPERS_GUIDE",              "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Application Development Framework"},
    {"WC_DEVELOPERS_GUIDE",              "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Webcenter Suite"},
    {"INSTALL_GUIDE",                    "Oracle Fusion Middleware Installation Guide"},
    {"OC4J_ADMIN_GUIDE",                 "OC4J Administration and Deployment Guide"},
    {"ASCTL_USER_GUIDE",                 "Oracle Fusion Middleware asctl User's Guide and Reference"},
    {"APP_CONFIGURATION",                "MDS 애플리케이션 구성"},
    {"APP_CUSTOMIZATION",                "MDS로 애플리케이션 사용자 정의"},
    {"OTN_RESOURCES",                    "OTN의 Oracle Fusion Middleware 리소스"},
    {"AS_FORUMS",                        "Oracle Fusion Middleware 포럼"}
  };
  
  /**
   * Returns the static array without copying it, for the base class to read when it builds its
   * table.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

}
