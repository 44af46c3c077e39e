/*
 * Supplies the Japanese text for the default bundle's message keys, and getBundle picks it for
 * Japanese locales. Loaded via getBundle, it gets the default bundle as parent, so a key missing
 * here falls back to English. ListResourceBundle fills its lookup map from getContents on the
 * first lookup.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

public class LogMessages_ja extends ListResourceBundle 
{
   /**
    * Public no-argument constructor, needed so that getBundle can instantiate the class.
    */
   public LogMessages_ja() {
   }// ...LogMessages_ja()

   @Override
   public Object[][] getContents() {
      // The rows returned here form the complete Japanese table, read once.
      return messages_;
   }

   /**
    * Keys equal those of the default bundle. {0} may appear at a different place in the sentence
    * than in English, and the argument still fills it. Japanese literals require the source to be
    * compiled with a matching encoding.
    */
   private static final Object[][] messages_ =  {
      {"MISSING_FILENAME", "必須のファイル名がありません。"},
      {"DOWNLOAD_SUCCESSFUL", "{0}へのダウンロードが正常に完了しました。"},
      {"DOWNLOAD_FAILED", "ダウンロードに失敗しました。"},
      {"UPLOAD_SUCCESSFUL", "{0}からのアップロードが正常に完了しました。"},
      {"UPLOAD_FAILED", "{0}からのアップロードに失敗しました。"},
      {"INVALID_OPERATION", "無効な操作: {0}。"},
      {"CANNOT_CREATE_USERPREFSSERVICE", "UserPrefsServicesを作成できません。"},
      {"REQUIRED_FIELDS", "必須フィールド: "},
      {"OPTIONAL_FIELDS", "オプション・フィールド: "},
      {"UPLOAD_EXAMPLE", "アップロードの例: "},
      {"DOWNLOAD_EXAMPLE", "ダウンロードの例: "}, 
      {"DELETE_EXAMPLE", "削除の例: "},
      {"FOR_UPLOAD_ONLY", "(アップロード用のみ。デフォルト値は{0}です。)"},
      {"FOR_DOWNLOAD", "(ダウンロード用)"},
      {"MISSING_REQUIRED_FIELD", "エラー: 少なくとも1つの必須フィールドが使用できません。\n"},
      {"DOWNLOAD_FILE_EXISTS", "ダウンロード・ファイルが存在しています。"},
      {"ENCODING_NULL", "エンコーディングがnullです。"},
      {"INVALID_PARAMETER_NAME", "警告: 無効なパラメータ{0}が無視されました。 "},
      {"NULL_DOCUMENT_BUILDER_FACTORY", "XML DocumentBuilderFactoryオブジェクトがNULLです。"},
      {"NULL_GUID", "GUIDがnullまたは空です。"},
      {"UNSUPPORTED_NAMESPACE", "サポートされていないネームスペースが見つかりました: {0}。"},
      {"VALIDATION_STATUS", "アップロード・ファイル検証ステータス: {0}。"}
   };
}
