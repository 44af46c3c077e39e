/*
 * Supplies Japanese text for the upgrade plugin's remote-server pages, login fields,
 * server-address table and readiness checks as key/text pairs. getContents joins the static table
 * below with the rows the superclass returns, so callers see both sets in one array. The static
 * table is read but never written.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_ja extends UpgradePluginLogMessages_ja
{
  /**
   * Each row is a two-element key/text pair, and some texts carry numbered placeholders from {0}
   * to {2}. The keys match the Korean table in the same order.
   */
  private static final Object[][] sContents = {
    {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "UMSリモート・サーバー"}, 
    {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "ユーザー・メッセージング・サービス(UMS)は、このドメイン内の1つ以上の管理対象サーバーが、リモート・サーバーに配置されている可能性があることを検出しました。リモート・サーバーとは、このドメインの管理サーバーをホストしているマシン以外のマシンに配置されている管理対象サーバーです。"}, 
    {"REMOTE_COPY_CHOICE", "これで正しいですか。"}, 
    {"REMOTE_COPY_CHOICE1", "<html>はい、これらのサーバーをアップグレードに含めます。"}, 
    {"REMOTE_COPY_CHOICE2", "<html>はい、ただし、これらのサーバーをアップグレードに含めまません。"}, 
    {"REMOTE_COPY_CHOICE3", "<html>いいえ、このドメインにはリモート・サーバーはありません。"}, 
    {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "UMSリモート・サーバー・ログイン"}, 
    {"CUSTOM_PAGE_REMOTE_COPY_DESC", "リモート・サーバーまたはUSM 11g構成ファイルをホストしているサーバーのログイン資格証明を入力します。"}, 
    {"USERNAME", "ユーザー名(&U): "}, 
    {"PASSWORD", "パスワード(&P):"}, 
    {"MANAGED_SERVER", "管理対象サーバー"}, 
    {"MANAGED_SERVER_LISTEN_ADDRESS", "管理対象サーバー・アドレス"}, 
    {"MANAGED_SERVER_TOOLTIP", "リモート管理対象サーバー名。"}, 
    {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "リモート管理対象サーバーが実行しているノードのホスト名またはIPアドレスを設定します。"}, 
    {"MANAGED_SERVER_TABLE_LABEL", "管理対象サーバー"}, 
    {"MANAGED_SERVER_TABLE_DESC", "ホスト名とIPアドレスは、次の管理対象サーバーに対して使用できません。「管理対象サーバー・アドレス」列に各管理対象サーバーの完全なホスト名またはIPアドレスを入力します。"}, 
    {"ILLEGAL_VALUE", "パラメータ{0}に入力した値が無効です"}, 
    {"UPGRADE_CONFIGURATION", "構成のアップグレード"}, 
    {"COPY_CONFIGURATION", "{2}でUMS 11g {0}構成ファイルを{1}からコピーしています"}, 
    {"TEST_USERMESSAGINGCONFIG_DESC", "構成ファイルusermessagingconfig.xmlがアクセス可能で正しい場所にあり、有効であることをテストします。"}, 
    {"TEST_USERMESSAGINGCONFIG_PASS", "構成ファイルusermessagingconfig.xmlはアクセス可能で正しい場所にあり、有効です。"}, 
    {"TEST_USERMESSAGINGCONFIG_FAIL", "構成ファイルusermessagingconfig.xmlはアクセス不可で正しい場所になく、無効です。"}, 
    {"TEST_ALREADY_UPGRADED_DESC", "構成がまだアップグレードされていないことをテストします。"}, 
    {"TEST_ALREADY_UPGRADED_PASS", "構成はまだアップグレードされていません。"}, 
    {"TEST_ALREADY_UPGRADED_FAIL", "構成はすでにアップグレードされています。"}, 
    {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "すべてのリモート管理対象サーバーのリスニング・アドレスが使用可能かどうかをテストします。"}, 
    {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "すべてのリモート管理対象サーバーのリスニング・アドレスが使用可能です。"}, 
    {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "すべてのリモート管理対象サーバーのリスニング・アドレスが使用可能ではありません。"}, 
    {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "すべてのリモート管理対象サーバーに接続可能かどうかをテストします。"}, 
    {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "すべてのリモート管理対象サーバーに接続可能です。"}, 
    {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "すべてのリモート管理対象サーバーに接続可能ではありません。"},};

  public UpgradePluginLabels_ja()
  {
  }

  /**
   * A fresh outer array and fresh row arrays are built on every call, so editing a returned row
   * leaves sContents and the inherited rows untouched.
   */
  @Override
  public Object[][] getContents()
  {
    Object[][] baseContents = super.getContents();
    Object[][] appendContents = sContents;
    // This is sized to hold both tables: 31 local rows plus, say, 10 inherited rows gives 41 rows.
    // A null from super.getContents throws NullPointerException here.
    Object[][] combinedContents = new Object[baseContents.length + appendContents.length][2];
    int combinedContentsIndex = 0;

    // Local rows come first, taking indices 0 to 30 in that example.
    for (int i = 0; i < appendContents.length; i++)
    {
      combinedContents[combinedContentsIndex][0] = appendContents[i][0];
      combinedContents[combinedContentsIndex][1] = appendContents[i][1];
      combinedContentsIndex++;
    }

    // Inherited rows continue from where the first loop stopped, which is 31 to 40 in the example.
    // Only the first two columns of each row are copied.
    for (int i = 0; i < baseContents.length; i++)
    {
      combinedContents[combinedContentsIndex][0] = baseContents[i][0];
      combinedContents[combinedContentsIndex][1] = baseContents[i][1];
      combinedContentsIndex++;
    }

    // Duplicate keys are not removed, so a key found in both tables appears twice.
    return combinedContents;
  }
}
