/*
 * Gives Korean key/text pairs for the same screens and checks as the Japanese labels, stacked on
 * the inherited Korean log-message table. getContents copies the 31 static rows first and then
 * appends every row from the superclass into a newly allocated array. No instance state exists,
 * and the constructor does no work.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_ko extends UpgradePluginLogMessages_ko
{
  /**
   * Each row holds a key and its Korean text. Texts such as COPY_CONFIGURATION reuse the
   * placeholders {0}, {1} and {2}, which the caller supplies.
   */
  private static final Object[][] sContents = {
    {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "UMS 원격 서버"}, 
    {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "이 도메인에 있는 하나 이상의 관리되는 서버가 원격 서버에 위치할 수 있음을 UMS(User Messaging Service)에서 감지했습니다. 원격 서버는 이 도메인에 대한 관리 서버를 호스팅하는 시스템 이외의 시스템에 위치한 관리되는 서버입니다."}, 
    {"REMOTE_COPY_CHOICE", "맞습니까?"}, 
    {"REMOTE_COPY_CHOICE1", "<html>예, 이러한 서버를 업그레이드에 포함시키십시오."}, 
    {"REMOTE_COPY_CHOICE2", "<html>예, 하지만 이러한 서버를 업그레이드에 포함시키지 마십시오."}, 
    {"REMOTE_COPY_CHOICE3", "<html>아니오. 이 도메인에 대한 원격 서버가 없습니다."}, 
    {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "UMS 원격 서버 로그인"}, 
    {"CUSTOM_PAGE_REMOTE_COPY_DESC", "UMS 11g 구성 파일을 호스팅하는 원격 서버에 대한 로그인 인증서를 입력하십시오."}, 
    {"USERNAME", "사용자 이름(&U):"}, 
    {"PASSWORD", "비밀번호(&P):"}, 
    {"MANAGED_SERVER", "관리 서버"}, 
    {"MANAGED_SERVER_LISTEN_ADDRESS", "관리 서버 주소"}, 
    {"MANAGED_SERVER_TOOLTIP", "원격 관리 서버 이름입니다."}, 
    {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "원격 관리 서버가 실행 중인 노드의 전체 호스트 이름 또는 IP 주소입니다."}, 
    {"MANAGED_SERVER_TABLE_LABEL", "관리 서버"}, 
    {"MANAGED_SERVER_TABLE_DESC", "호스트 이름 및 IP 주소를 다음 관리 서버에 대해 사용할 수 없습니다. [관리 서버 주소] 열에 각 관리 서버에 대한 전체 호스트 이름이나 IP 주소를 입력하십시오."}, 
    {"ILLEGAL_VALUE", "{0} 매개변수에 대해 잘못된 값이 입력됨"}, 
    {"UPGRADE_CONFIGURATION", "구성 업그레이드 중"}, 
    {"COPY_CONFIGURATION", "{2}의 {1}에서 UMS 11g {0} 구성 복사 중"}, 
    {"TEST_USERMESSAGINGCONFIG_DESC", "구성 파일 usermessagingconfig.xml이 액세스 가능한지, 제자리에 있는지 그리고 적합한지 테스트하십시오."}, 
    {"TEST_USERMESSAGINGCONFIG_PASS", "구성 파일 usermessagingconfig.xml이 액세스 가능하고 제자리에 있으며 적합합니다."}, 
    {"TEST_USERMESSAGINGCONFIG_FAIL", "구성 파일 usermessagingconfig.xml이 액세스 불가능하고 제자리에 없거나 부적합합니다."}, 
    {"TEST_ALREADY_UPGRADED_DESC", "구성이 이미 업그레이드되지 않았는지 테스트하십시오."}, 
    {"TEST_ALREADY_UPGRADED_PASS", "구성이 아직 업그레이드되지 않았습니다."}, 
    {"TEST_ALREADY_UPGRADED_FAIL", "구성이 이미 업그레이드되었습니다."}, 
    {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "모든 원격 관리 서버 수신 주소를 사용할 수 있는지 테스트하십시오."}, 
    {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "모든 원격 관리 서버 수신 주소를 사용할 수 있습니다."}, 
    {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "모든 원격 관리 서버 수신 주소를 사용할 수 없습니다."}, 
    {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "모든 원격 관리 서버에 접속할 수 있는지 테스트하십시오."}, 
    {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "모든 원격 관리 서버에 접속할 수 있습니다."}, 
    {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "모든 원격 관리 서버에 접속할 수 없습니다."},};

  public UpgradePluginLabels_ko()
  {
  }

  /**
   * The result's length is the inherited length plus 31. An empty superclass table therefore
   * yields exactly these 31 rows.
   */
  @Override
  public Object[][] getContents()
  {
    Object[][] baseContents = super.getContents();
    Object[][] appendContents = sContents;
    Object[][] combinedContents = new Object[baseContents.length + appendContents.length][2];
    // This write position is shared by both loops and is not reset between them, so the second
    // loop appends after the first.
    int combinedContentsIndex = 0;

    // Local labels are written before the inherited messages, so they fill the lowest indices.
    for (int i = 0; i < appendContents.length; i++)
    {
      combinedContents[combinedContentsIndex][0] = appendContents[i][0];
      combinedContents[combinedContentsIndex][1] = appendContents[i][1];
      combinedContentsIndex++;
    }

    // Inherited rows land after the local ones, and only their key and text columns are carried
    // over.
    for (int i = 0; i < baseContents.length; i++)
    {
      combinedContents[combinedContentsIndex][0] = baseContents[i][0];
      combinedContents[combinedContentsIndex][1] = baseContents[i][1];
      combinedContentsIndex++;
    }

    // The array holds every row from both sources, and any duplicate keys are left in place.
    return combinedContents;
  }
}
