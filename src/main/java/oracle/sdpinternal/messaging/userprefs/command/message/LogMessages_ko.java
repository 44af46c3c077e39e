/*
 * Supplies the Korean text for the default bundle's message keys, and getBundle picks it for
 * Korean locales. When loaded through getBundle, the default bundle becomes the parent, so an
 * unlisted key resolves to English. ListResourceBundle reads getContents once to build its lookup
 * map.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages_ko extends ListResourceBundle 
{
   /**
    * Stays public and parameterless because getBundle creates the bundle by reflection.
    */
   public LogMessages_ko() {
   }// ...LogMessages_ko()

   @Override
   public Object[][] getContents() {
      // Supplies every Korean row in one static table, read once by the base class.
      return messages_;
   }

   /**
    * Keys match the default bundle, with {0} often leading the sentence. Hangul literals need a
    * compiler encoding that can read them.
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "필수 파일 이름이 누락되었습니다."},
      {"DOWNLOAD_SUCCESSFUL", "{0}에 다운로드를 성공했습니다."},
      {"DOWNLOAD_FAILED", "다운로드를 실패했습니다!"},
      {"UPLOAD_SUCCESSFUL", "{0}에서 업로드를 성공했습니다."},
      {"UPLOAD_FAILED", "{0}에서 업로드를 실패했습니다."},
      {"INVALID_OPERATION", "부적합한 작업: {0}."},
      {"CANNOT_CREATE_USERPREFSSERVICE", "UserPrefsServices를 생성할 수 없습니다."},
      {"REQUIRED_FIELDS", "필수 필드: "},
      {"OPTIONAL_FIELDS", "선택적 필드: "},
      {"UPLOAD_EXAMPLE", "업로드 예제: "},
      {"DOWNLOAD_EXAMPLE", "다운로드 예제: "}, 
      {"DELETE_EXAMPLE", "삭제 예제: "},
      {"FOR_UPLOAD_ONLY", "(업로드의 경우에만 해당하며, 기본값은 {0}입니다.)"},
      {"FOR_DOWNLOAD", "(다운로드의 경우)"},
      {"MISSING_REQUIRED_FIELD", "오류: 하나 이상의 필수 필드를 사용할 수 없습니다.\n"},
      {"DOWNLOAD_FILE_EXISTS", "다운로드 파일이 있습니다."},
      {"ENCODING_NULL", "인코딩이 널입니다."},
      {"INVALID_PARAMETER_NAME", "경고: 부적합한 매개변수 {0}은(는) 무시되었습니다. "},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "XML DocumentBuilderFactory 객체가 널입니다."},
      {"NULL_GUID", "GUID가 널이거나 비어 있습니다."},
      {"UNSUPPORTED_NAMESPACE", "지원되지 않는 네임스페이스가 발견됨: {0}."},
      {"VALIDATION_STATUS", "업로드 파일 검증 상태: {0}."}
   };
}
