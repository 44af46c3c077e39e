/*
 * Supplies the Japanese text of security log messages as a ListResourceBundle, mapping message-ID
 * keys and cause and action keys to localized sentences. Public constants hold the key strings so
 * callers can look messages up without retyping them. The static contents table pairs each key
 * with its text, and getContents hands that table to ListResourceBundle, which builds its lookup
 * map from it the first time a key is requested. Under the standard bundle naming rule, the _ja
 * suffix makes ResourceBundle.getBundle pick this class for Japanese locales.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, and every lookup goes through the inherited handleGetObject, which
 * reads the map built from getContents; a new message needs a row in contents, because a constant
 * alone makes nothing resolvable.
 */
public class SecurityLogMsg_ja extends ListResourceBundle
{
  /**
   * Keys from EM-01051 through EM-01079 have a hyphen in the key string, so a lookup with
   * "EM-01051" succeeds and one with "EM_01051" does not; the constant names use underscores
   * because a hyphen cannot appear in a Java identifier.
   */
  public final static String EM_01051 = "EM-01051";
  public final static String EM_01052 = "EM-01052";
  /**
   * CAUSE and ACTION keys exist only for 01052, 01053, 01055 and 01061, and each pairs with the EM
   * key of the same number; other message IDs have no cause or action text in this bundle.
   */
  public final static String CAUSE01052 = "CAUSE-01052";
  public final static String ACTION01052 = "ACTION-01052";
  public final static String EM_01053 = "EM-01053";
  public final static String CAUSE01053 = "CAUSE-01053";
  public final static String ACTION01053 = "ACTION-01053";
  public final static String EM_01054 = "EM-01054";
  public final static String EM_01055 = "EM-01055";
  public final static String CAUSE01055 = "CAUSE-01055";
  public final static String ACTION01055 = "ACTION-01055";
  public final static String EM_01056 = "EM-01056";
  public final static String EM_01057 = "EM-01057";
  public final static String EM_01058 = "EM-01058";
  public final static String EM_01059 = "EM-01059";
  public final static String EM_01060 = "EM-01060";
  public final static String EM_01061 = "EM-01061";
  public final static String CAUSE01061 = "CAUSE-01061";
  public final static String ACTION01061 = "ACTION-01061";
  public final static String EM_01062 = "EM-01062";
  public final static String EM_01063 = "EM-01063";
  public final static String EM_01064 = "EM-01064";
  public final static String EM_01065 = "EM-01065";
  public final static String EM_01066 = "EM-01066";
  public final static String EM_01067 = "EM-01067";
  public final static String EM_01068 = "EM-01068";
  public final static String EM_01069 = "EM-01069";
  public final static String EM_01070 = "EM-01070";
  public final static String EM_01071 = "EM-01071";
  public final static String EM_01072 = "EM-01072";
  public final static String EM_01073 = "EM-01073";
  public final static String EM_01074 = "EM-01074";
  public final static String EM_01075 = "EM-01075";
  public final static String EM_01076 = "EM-01076";
  public final static String EM_01077 = "EM-01077";
  public final static String EM_01078 = "EM-01078";
  public final static String EM_01079 = "EM-01079";
  /**
   * From EM_01101 on, the key string itself uses an underscore, so EM_01101 resolves under
   * "EM_01101" and not "EM-01101"; passing the constant avoids building the key from the number
   * with the wrong separator.
   */
  public final static String EM_01101 = "EM_01101";
  public final static String EM_01102 = "EM_01102";
  public final static String EM_01103 = "EM_01103";
  public final static String EM_01104 = "EM_01104";
  public final static String EM_01105 = "EM_01105";
  public final static String EM_01106 = "EM_01106";
  public final static String EM_01107 = "EM_01107";
  public final static String EM_01108 = "EM_01108";
  public final static String EM_01109 = "EM_01109";
  public final static String EM_01110 = "EM_01110";
  public final static String EM_01111 = "EM_01111";
  public final static String EM_01112 = "EM_01112";
  public final static String EM_01113 = "EM_01113";
  public final static String EM_01114 = "EM_01114";
  public final static String EM_01115 = "EM_01115";
  public final static String EM_01116 = "EM_01116";
  public final static String EM_01117 = "EM_01117";
  public final static String EM_01118 = "EM_01118";
  public final static String EM_01119 = "EM_01119";
  public final static String EM_01120 = "EM_01120";
  public final static String EM_01121 = "EM_01121";
  public final static String EM_01122 = "EM_01122";
  public final static String EM_01123 = "EM_01123";
  public final static String EM_01124 = "EM_01124";
  public final static String EM_01125 = "EM_01125";
  public final static String EM_01126 = "EM_01126";
  public final static String EM_01127 = "EM_01127";

  /**
   * Each row is a key followed by its text. ListResourceBundle throws a NullPointerException for a
   * null key or value when it builds its map, and if a key appeared twice the later row would
   * replace the earlier one. The first row's key is a class name rather than a message ID and has
   * no constant. Texts containing {0}, such as the EM_01053 and EM_01063 entries, take one
   * argument that the code formatting the message must supply. EM_01114 and EM_01115 carry
   * identical text.
   */
  private static final Object[][] contents =
    {
      {
        "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""
      },
      {
        EM_01051, "モデル・オブジェクトの初期化中にエラーが発生しました。"
      },
      {
        EM_01052, "OPSSアプリケーション・ポリシーMBeanオブジェクト名の問合せ中にエラーが発生しました。"
      },
      {
        CAUSE01052, "WebLogicの管理対象サーバーが停止しています。"
      },
      {
        ACTION01052, "管理対象サーバーが起動しており実行中であることを確認してください。"
      },
      {
        EM_01053, "ポリシー・ストアにアプリケーション・ストライプ・エントリ{0}が存在しません。"
      },
      {
        CAUSE01053, "ポリシー・ストアからのポリシーへのアクセスに使用するアプリケーション・ストライプIDに、データがありません。"
      },
      {
        ACTION01053, "Fusion Middleware Controlアプリケーション・デプロイメント・ウィザードのセキュリティ・タスクの構成で指定されたアプリケーション・ストライプIDデータを確認してください。"
      },
      {
        EM_01054, "アプリケーション{0}のアプリケーション・ポリシーの問合せ中にエラーが発生しました。"
      },
      {
        EM_01055, "OPSSシステム・ポリシーMBeanオブジェクト名の問合せ中にエラーが発生しました。"
      },
      {
        CAUSE01055, "WebLogicの管理対象サーバーが停止しています。"
      },
      {
        ACTION01055, "管理対象サーバーが起動しており実行中であることを確認してください。"
      },
      {
        EM_01056, "ポリシー・ストアからのシステム・ポリシーの問合せ中にエラーが発生しました。"
      },
      {
        EM_01057, "アプリケーション{0}のアプリケーション・ポリシーの取消中にエラーが発生しました。"
      },
      {
        EM_01058, "システム・ポリシーの取消中にエラーが発生しました"
      },
      {
        EM_01059, "アプリケーション{0}のアプリケーション・ロールの問合せ中にエラーが発生しました。"
      },
      {
        EM_01060, "アプリケーション・ポリシーからのアプリケーション・ロール{0}の削除中にエラーが発生しました。"
      },
      {
        EM_01061, "OPSS資格証明ストアMBeanオブジェクト名の問合せ中にエラーが発生しました。"
      },
      {
        CAUSE01061, "WebLogicの管理対象サーバーが停止しています。"
      },
      {
        ACTION01061, "管理対象サーバーが起動しており実行中であることを確認してください。"
      },
      {
        EM_01062, "資格証明ストアからの資格証明の問合せ中にエラーが発生しました。"
      },
      {
        EM_01063, "新規資格証明マップ{0}の作成中にエラーが発生しました。"
      },
      {
        EM_01064, "新規資格証明キー{0}の作成中にエラーが発生しました。"
      },
      {
        EM_01065, "資格証明キー{0}は資格証明ストアにすでに存在します。"
      },
      {
        EM_01066, "資格証明ストアからの資格証明マップの問合せ中にエラーが発生しました。"
      },
      {
        EM_01067, "資格証明キー{0}は資格証明ストアに存在しません。"
      },
      {
        EM_01068, "資格証明キー{0}の削除中にエラーが発生しました。"
      },
      {
        EM_01069, "資格証明キー{0}の更新中にエラーが発生しました。"
      },
      {
        EM_01070, "資格証明マップ{0}の削除中にエラーが発生しました。"
      },
      {
        EM_01071, "資格証明マップ{0}は資格証明ストアに存在しません。"
      },
      {
        EM_01072, "資格証明マップの検証中にエラーが発生しました。"
      },
      {
        EM_01073, "資格証明キーの検証中にエラーが発生しました。"
      },
      {
        EM_01074, "ポリシー・ストアからのアプリケーション・ロール{0}の問合せ中にエラーが発生しました。"
      },
      {
        EM_01075, "既存のアプリケーション・ロールの説明と表示名の更新中にエラーが発生しました。"
      },
      {
        EM_01076, "既存のアプリケーション・ロール{0}のメンバーシップの更新中にエラーが発生しました。"
      },
      {
        EM_01077, "JPS構成からすべてのログイン・モジュール名の取得中にエラーが発生しました。"
      },
      {
        EM_01078, "デフォルト・セキュリティ・コンテキストの取得中にエラーが発生しました。"
      },
      {
        EM_01079, "パターン一致中にエラーが発生しました。"
      },
      {
        EM_01101, "OPSSキーストアMBeanオブジェクト名のインスタンス化中にエラーが発生しました。"
      },
      {
        EM_01102, "キーストアが構成されているかどうかの問合せでエラーが発生しました。"
      },
      {
        EM_01103, "キーストアのリストからの結果が無効です。"
      },
      {
        EM_01104, "キーストアのリストの問合せ中にエラーが発生しました。"
      },
      {
        EM_01105, "キーストアの削除中にエラーが発生しました。"
      },
      {
        EM_01106, "パスワードの変更中にエラーが発生しました。"
      },
      {
        EM_01107, "パスワードを検証する際にエラーが発生しました。"
      },
      {
        EM_01108, "キーストアの作成中にエラーが発生しました。"
      },
      {
        EM_01109, "キーストアへの権限の付与中にエラーが発生しました。"
      },
      {
        EM_01110, "有効なパスワードのチェック中にエラーが発生しました。"
      },
      {
        EM_01111, "サポートされているキー・サイズの取得中にエラーが発生しました。"
      },
      {
        EM_01112, "別名の取得中にエラーが発生しました。"
      },
      {
        EM_01113, "フィンガープリントの取得中にエラーが発生しました。"
      },
      {
        EM_01114, "証明書の取得中にエラーが発生しました。"
      },
      {
        EM_01115, "証明書の取得中にエラーが発生しました。"
      },
      {
        EM_01116, "キーペアの生成中にエラーが発生しました。"
      },
      {
        EM_01117, "証明書署名リクエストの生成中にエラーが発生しました。"
      },
      {
        EM_01118, "証明書のインポート中にエラーが発生しました。"
      },
      {
        EM_01119, "証明書のエクスポート中にエラーが発生しました。"
      },
      {
        EM_01120, "証明書の削除中にエラーが発生しました。"
      },
      {
        EM_01121, "キー・パスワードの変更中にエラーが発生しました。"
      },
      {
        EM_01122, "失効した証明書または失効する証明書の取得中にエラーが発生しました。"
      },
      {
        EM_01123, "デモCA署名証明書の発行者名を取得中にエラーが発生しました。"
      },
      {
        EM_01124, "コンポーネントMBeanオブジェクト名のインスタンス化中にエラーが発生しました。"
      },
      {
        EM_01125, "キーストアをウォレットにエクスポート中にエラーが発生しました。"
      },
      {
        EM_01126, "ウォレット・パスワードの設定/設定解除中にエラーが発生しました。"
      },
      {
        EM_01127, "ウォレットがパスワード保護されているかどうかの特定中にエラーが発生しました。"
      }
    };

  /**
   * Returns the static array itself rather than a copy, so every instance shares the same table;
   * ListResourceBundle calls this once per instance, when it first needs its lookup map.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
