/*
 * Supplies the Korean text for a diagnostics and best-practices screen as a resource bundle,
 * mapping fixed English keys to translated labels, hints and messages. A static initializer builds
 * every key/value pair once, when the class is initialized, into a 90-row table and publishes it
 * through the shared contents field. getContents hands that table to ListResourceBundle, which
 * reads it on the first lookup and answers later key requests from the map it builds. Callers
 * reach it through ResourceBundle.getBundle with a Korean locale, and keys absent here fall back
 * to the parent bundle of the same base name.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle select this class for a Korean locale, so
 * the class name must keep the base name plus that suffix; renaming it silently drops Korean text
 * in favour of the parent bundle.
 */
public class DiagMsg_ko extends ListResourceBundle
{
  /**
   * Holds one two-element row per message, key at index 0 and text at index 1, for 90 rows; it is
   * written once, at the end of the static block, and is package-visible, so code in the same
   * package reads the very array the bundle uses.
   */
  static final Object[][] contents;
  
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Runs once when the class is initialized, before getContents can be called, so contents is
   * already set by the time any lookup happens.
   */
  static
  {
    // The outer size fixes how many messages exist and must equal the number of rows filled below,
    // indices 0 through 89; a slot left null would make the bundle throw a NullPointerException
    // when it loads the table, so adding a message means raising this size and using the next free
    // index.
    String[][] table = new String[90][];
    String[] runTests = new String[2];
    // Each row follows the same three steps: allocate two slots, put the key then its Korean text,
    // and store the row at the next index; keys are matched exactly and by case, so a row whose
    // key differs from what the caller asks for is never found.
    runTests[0] = "RUN_TESTS";runTests[1] = "테스트 실행";table[0] = runTests;
    
    String[] summary = new String[2];
    summary[0] = "SUMMARY";summary[1] = "요약";table[1] = summary;
    
    String[] totalTest = new String[2];
    totalTest[0] = "TOTAL_TEST";totalTest[1] = "총 테스트";table[2] = totalTest;
    
    String[] failed = new String[2];
    failed[0] = "FAILED";failed[1] = "실패";table[3] = failed;
    
    String[] passed = new String[2];
    passed[0] = "PASSED";passed[1] = "통과";table[4] = passed;
    
    String[] results = new String[2];
    results[0] = "RESULTS";results[1] = "결과";table[5] = results;
    
    String[] diagTestNotRun = new String[2];
    diagTestNotRun[0] = "DIAG_TEST_NOT_RUN";diagTestNotRun[1] = "실패한 테스트에 대한 종속성 때문에 테스트가 실행되지 않음";table[6] = diagTestNotRun;
    
    String[] failedMsgArg1 = new String[2];
    failedMsgArg1[0] = "FAILED_MSG_ARG1";failedMsgArg1[1] = "실패";table[7] = failedMsgArg1;
    
    String[] successMsg = new String[2];
    successMsg[0] = "SUCCESS_MSG";successMsg[1] = "모든 테스트 실행 성공";table[8] = successMsg;
    
    String[] noTestHasRun = new String[2];
    noTestHasRun[0] = "NO_TEST_HAS_RUN";noTestHasRun[1] = "실행된 테스트 없음";table[9] = noTestHasRun;
    
    String[] runninTestArg1 = new String[2];
    runninTestArg1[0] = "RUNNIN_TEST_ARG1";runninTestArg1[1] = "테스트 실행 중";table[10] = runninTestArg1;
    
    String[] compTestArg1OfArg2 = new String[2];
    // The {0} and {1} markers are left in the text for the caller to fill, in the style
    // java.text.MessageFormat uses; formatted with 3 and 10, for example, the first marker becomes
    // 3 and the second 10, giving the count of finished tests over the total.
    compTestArg1OfArg2[0] = "COMP_TEST_ARG1_OF_ARG2";compTestArg1OfArg2[1] = "완료된 테스트: {0}/{1}";table[11] = compTestArg1OfArg2;
    
    String[] testRRunning = new String[2];
    testRRunning[0] = "TEST_R_RUNNING";testRRunning[1] = "테스트 실행 중...";table[12] = testRRunning;
    
    String[] showPassedTestsAlso = new String[2];
    showPassedTestsAlso[0] = "SHOW_PASSED_TESTS_ALSO";showPassedTestsAlso[1] = "전달된 테스트도 표시";table[13] = showPassedTestsAlso;
    
    String[] status = new String[2];
    status[0] = "STATUS";status[1] = "상태";table[14] = status;
    
    String[] test = new String[2];
    test[0] = "TEST";test[1] = "테스트";table[15] = test;
    
    String[] importance = new String[2];
    importance[0] = "IMPORTANCE";importance[1] = "중요도";table[16] = importance;
    
    String[] importanceHigh = new String[2];
    importanceHigh[0] = "IMPORTANCE_HIGH";importanceHigh[1] = "높음";table[17] = importanceHigh;
    
    String[] importancMed = new String[2];
    importancMed[0] = "IMPORTANC_MED";importancMed[1] = "중간";table[18] = importancMed;
    
    String[] importanceLow = new String[2];
    importanceLow[0] = "IMPORTANCE_LOW";importanceLow[1] = "낮음";table[19] = importanceLow;
    
    String[] impact = new String[2];
    impact[0] = "IMPACT";impact[1] = "영향";table[20] = impact;
    
    String[] recommendation = new String[2];
    recommendation[0] = "RECOMMENDATION";recommendation[1] = "권장 사항";table[21] = recommendation;
    
    String[] category = new String[2];
    category[0] = "CATEGORY";category[1] = "범주";table[22] = category;
    
    String[] impactedTargets = new String[2];
    impactedTargets[0] = "IMPACTED_TARGETS";impactedTargets[1] = "영향을 받는 대상";table[23] = impactedTargets;
    
    String[] retry = new String[2];
    retry[0] = "RETRY";retry[1] = "재시도";table[24] = retry;
    
    String[] clickRunTest = new String[2];
    clickRunTest[0] = "CLICK_RUN_TEST";clickRunTest[1] = "진단 테스트 결과를 보려면 [테스트 실행]을 누르십시오.";table[25] = clickRunTest;
    
    String[] exportErrorMsg = new String[2];
    // Carries a single {0} marker after the fixed sentence, so the caller supplies the reason text
    // as the first argument when formatting; without formatting, the braces appear in the output
    // as they are.
    exportErrorMsg[0] = "EXPORT_ERROR_MSG";exportErrorMsg[1] = "테스트 결과를 csv 파일로 익스포트할 수 없습니다. 원인: {0}";table[26] = exportErrorMsg;
    
    String[] exportToFile = new String[2];
    exportToFile[0] = "EXPORT_TO_FILE";exportToFile[1] = "파일로 익스포트";table[27] = exportToFile;
    
    String[] exportAsCsv = new String[2];
    exportAsCsv[0] = "EXPORT_AS_CSV";exportAsCsv[1] = "CSV로 익스포트";table[28] = exportAsCsv;
    
    String[] bestpracticesHeader = new String[2];
    bestpracticesHeader[0] = "BESTPRACTICES_HEADER";bestpracticesHeader[1] = "대상 관리 최적의 방법";table[29] = bestpracticesHeader;
    
    String[] bestpracticesStep1Header = new String[2];
    bestpracticesStep1Header[0] = "BESTPRACTICES_STEP1_HEADER";bestpracticesStep1Header[1] = "진단 사전 검사 실행: WebLogic 도메인 정보";table[30] = bestpracticesStep1Header;
    
    String[] bestpracticesStep2Header = new String[2];
    bestpracticesStep2Header[0] = "BESTPRACTICES_STEP2_HEADER";bestpracticesStep2Header[1] = "진단 사전 검사 실행: 테스트 결과";table[31] = bestpracticesStep2Header;
    
    String[] bestpracticesStep2Text = new String[2];
    bestpracticesStep2Text[0] = "BESTPRACTICES_STEP2_TEXT";bestpracticesStep2Text[1] = "실패 결과를 검토하십시오. 문제를 해결한 다음 테스트를 다시 실행하십시오.";table[32] = bestpracticesStep2Text;
    
    String[] bestpracticesMenu = new String[2];
    bestpracticesMenu[0] = "BESTPRACTICES_MENU";bestpracticesMenu[1] = "대상 관리 최적의 방법";table[33] = bestpracticesMenu;
    
    String[] bpRunDiagTip1 = new String[2];
    bpRunDiagTip1[0] = "BP_RUN_DIAG_TIP1";bpRunDiagTip1[1] = "이 페이지에는 Oracle Fusion Middleware 소프트웨어 관리를 위한 Oracle 권장 최적의 방법이 나열됩니다.";table[34] = bpRunDiagTip1;
    
    String[] bpRunDiagChecks1 = new String[2];
    bpRunDiagChecks1[0] = "BP_RUN_DIAG_CHECKS1";bpRunDiagChecks1[1] = "1. 진단 사전 검사 수행";table[35] = bpRunDiagChecks1;
    
    String[] bpRunDiagChecks2 = new String[2];
    // The leading numeral in each of these step texts is part of the translated string and is not
    // derived from the key's trailing digit, so the order shown on screen comes from how the
    // caller arranges the keys, not from this table.
    bpRunDiagChecks2[0] = "BP_RUN_DIAG_CHECKS2";bpRunDiagChecks2[1] = "4. 준수 표준 정의 및 대상과 연관";table[36] = bpRunDiagChecks2;
    
    String[] bpRunDiagChecks3 = new String[2];
    bpRunDiagChecks3[0] = "BP_RUN_DIAG_CHECKS3";bpRunDiagChecks3[1] = "3. 모니터링 템플리트 생성 및 적용";table[37] = bpRunDiagChecks3;
    
    String[] bpRunDiagChecks4 = new String[2];
    bpRunDiagChecks4[0] = "BP_RUN_DIAG_CHECKS4";bpRunDiagChecks4[1] = "2. 진단 에이전트 배치 또는 업그레이드";table[38] = bpRunDiagChecks4;
    
    String[] bpRunDiagChecks = new String[2];
    bpRunDiagChecks[0] = "BP_RUN_DIAG_CHECKS";bpRunDiagChecks[1] = "진단 사전 검사 실행";table[39] = bpRunDiagChecks;
    
    String[] bpDiagPrechecks = new String[2];
    // Long descriptive paragraphs sit in one string each; the bundle stores them unchanged, so any
    // wrapping or layout is left to the screen that shows them.
    bpDiagPrechecks[0] = "BP_DIAG_PRECHECKS";bpDiagPrechecks[1] = "진단 사전 검사는 Oracle Fusion Middleware 소프트웨어 관리를 위한 검색, 도메인 새로고침, 모니터링 및 기타 주요 기능과 관련된 문제를 식별하는 일련의 테스트입니다.";table[40] = bpDiagPrechecks;
    
    String[] bpDiagCompStd = new String[2];
    bpDiagCompStd[0] = "BP_DIAG_COMP_STD";bpDiagCompStd[1] = "준수 표준은 산업 전반의 표준, 참조 구성 또는 인증된 구성을 포함해서 널리 인정되고 있는 최적의 방법을 따르는 검사 또는 규칙의 모음입니다. 이러한 준수 표준은 Oracle Fusion Middleware 소프트웨어의 구성, 관리 및 모니터링이 올바르게 수행되도록 보장합니다.";table[41] = bpDiagCompStd;
    
    String[] bpDiagMonTmpl = new String[2];
    bpDiagMonTmpl[0] = "BP_DIAG_MON_TMPL";bpDiagMonTmpl[1] = "모니터링 템플리트를 사용하면 모니터링 설정(예: 측정항목, 임계값, 수집 일정, 해결 조치)을 한 번만 지정하고 여러 대상에 대해 이러한 설정을 한 번에 적용할 수 있습니다.";table[42] = bpDiagMonTmpl;
    
    String[] runDiagInstructions = new String[2];
    runDiagInstructions[0] = "RUN_DIAG_INSTRUCTIONS";runDiagInstructions[1] = "진단 사전 검사를 실행하려면 테스트가 수행되는 도메인에 대해 세부정보를 제공해야 합니다. 지정된 Management Agent는 다음 세부정보를 사용해서 관리 서버에 대한 JMX 접속을 설정한 후 다양한 테스트를 실행하여 소프트웨어 관리에 대한 검색, 도메인 새로고침, 모니터링 및 기타 주요 기능과 관련된 문제를 식별합니다.";table[43] = runDiagInstructions;
    
    String[] columnHost = new String[2];
    columnHost[0] = "COLUMN_HOST";columnHost[1] = "관리 서버 호스트";table[44] = columnHost;
    
    String[] notNullHostname = new String[2];
    notNullHostname[0] = "NOT_NULL_HOSTNAME";notNullHostname[1] = "호스트 이름을 제공해야 합니다.";table[45] = notNullHostname;
    
    String[] columnHostSecDomainHint = new String[2];
    columnHostSecDomainHint[0] = "COLUMN_HOST_SEC_DOMAIN_HINT";columnHostSecDomainHint[1] = "검색을 성공하려면 관리 서버가 작동 중이고 관리 에이전트에서 액세스할 수 있어야 합니다.";table[46] = columnHostSecDomainHint;
    
    String[] port = new String[2];
    port[0] = "PORT";port[1] = "포트";table[47] = port;
    
    String[] notNullPort = new String[2];
    notNullPort[0] = "NOT_NULL_PORT";notNullPort[1] = "포트를 제공해야 합니다.";table[48] = notNullPort;
    
    String[] username = new String[2];
    username[0] = "USERNAME";username[1] = "사용자 이름";table[49] = username;
    
    String[] password = new String[2];
    password[0] = "PASSWORD";password[1] = "비밀번호";table[50] = password;
    
    String[] notNullUser = new String[2];
    notNullUser[0] = "NOT_NULL_USER";notNullUser[1] = "사용자 이름을 제공해야 합니다.";table[51] = notNullUser;
    
    String[] notNullPswd = new String[2];
    notNullPswd[0] = "NOT_NULL_PSWD";notNullPswd[1] = "비밀번호를 제공해야 합니다.";table[52] = notNullPswd;
    
    String[] notNullAgent = new String[2];
    notNullAgent[0] = "NOT_NULL_AGENT";notNullAgent[1] = "에이전트를 제공해야 합니다.";table[53] = notNullAgent;
    
    String[] tipFindTargetsAgent = new String[2];
    // Numbered choices 1) to 3) are embedded in a single value rather than split into keys, so the
    // caller receives and shows them as one block of text.
    tipFindTargetsAgent[0] = "TIP_FIND_TARGETS_AGENT";tipFindTargetsAgent[1] = "12.1 에이전트를 사용할 수 있습니다. 권장 에이전트는 다음 위치에 있습니다. 1) 관리 서버 호스트, 2) 도메인 내의 관리되는 서버 또는 3) 기타 에이전트";table[54] = tipFindTargetsAgent;
    
    String[] tipDiscDownServer = new String[2];
    // The quoted host placeholder is plain text inside the value; it only takes part in formatting
    // if a caller runs the string through a formatter, which the table itself never does.
    tipDiscDownServer[0] = "TIP_DISC_DOWN_SERVER";tipDiscDownServer[1] = "작동 중지된 서버를 검색하려면 이 옵션을 확인하십시오. 작동 중지된 서버를 모니터링하려면 수신 주소를 설정해야 합니다. 그렇지 않을 경우 로컬 에이전트 모니터링을 위한 호스트 값을 확인할 수 없으므로 서버가 'temp-host'를 사용하며 항상 작동 중지 상태로 표시됩니다. 서버가 작동 상태가 되면 이 WebLogic 도메인을 새로 고쳐야 올바른 호스트 이름이 입력되고 모니터링됩니다.";table[55] = tipDiscDownServer;
    
    String[] discoverDownServers = new String[2];
    discoverDownServers[0] = "DISCOVER_DOWN_SERVERS";discoverDownServers[1] = "작동 중지된 서버 검색";table[56] = discoverDownServers;
    
    String[] systemParam = new String[2];
    systemParam[0] = "SYSTEM_PARAM";systemParam[1] = "외부 매개변수";table[57] = systemParam;
    
    String[] discoveryDebugFile = new String[2];
    discoveryDebugFile[0] = "DISCOVERY_DEBUG_FILE";discoveryDebugFile[1] = "디버그 파일 이름 검색";table[58] = discoveryDebugFile;
    
    String[] discoveryDebugFileHint = new String[2];
    discoveryDebugFileHint[0] = "DISCOVERY_DEBUG_FILE_HINT";discoveryDebugFileHint[1] = "이 세션에 대한 에이전트측 검색 메시지가 이 파일에 로깅됩니다. 이 파일은 검색 에이전트의 로그 디렉토리 <agent home>/sysman/log에 생성됩니다. 이 파일이 있는 경우 업데이트됩니다.";table[59] = discoveryDebugFileHint;
    
    String[] tipExtParam = new String[2];
    // States in the message that every passed parameter must begin with -D; the table only holds
    // that wording, and nothing here checks the parameters themselves.
    tipExtParam[0] = "TIP_EXT_PARAM";tipExtParam[1] = "이러한 매개변수는 관리 서버에 접속하는 Java 프로세스에 전달됩니다. 모든 매개변수는 -D로 시작해야 합니다.";table[60] = tipExtParam;
    
    String[] agent = new String[2];
    agent[0] = "AGENT";agent[1] = "에이전트";table[61] = agent;
    
    String[] sslEnabled = new String[2];
    sslEnabled[0] = "SSL_ENABLED";sslEnabled[1] = "SSL 사용";table[62] = sslEnabled;
    
    String[] domain = new String[2];
    domain[0] = "DOMAIN";domain[1] = "도메인";table[63] = domain;
    
    String[] runAgain = new String[2];
    runAgain[0] = "RUN_AGAIN";runAgain[1] = "다시 실행";table[64] = runAgain;
    
    String[] fusionMiddlewareTitle = new String[2];
    // The value is left in Latin script rather than translated, so this key shows the same title
    // in Korean as in the base language.
    fusionMiddlewareTitle[0] = "FUSION_MIDDLEWARE_TITLE";fusionMiddlewareTitle[1] = "Middleware";table[65] = fusionMiddlewareTitle;
    
    String[] taskName = new String[2];
    taskName[0] = "TASK_NAME";taskName[1] = "작업 이름";table[66] = taskName;
    
    String[] taskDesc = new String[2];
    taskDesc[0] = "TASK_DESC";taskDesc[1] = "작업 설명";table[67] = taskDesc;
    
    String[] tasks = new String[2];
    tasks[0] = "TASKS";tasks[1] = "작업";table[68] = tasks;
    
    String[] noTasksFound = new String[2];
    noTasksFound[0] = "NO_TASKS_FOUND";noTasksFound[1] = "작업을 찾을 수 없습니다.";table[69] = noTasksFound;
    
    String[] diagPreChecks = new String[2];
    diagPreChecks[0] = "DIAG_PRE_CHECKS";diagPreChecks[1] = "진단 사전 검사";table[70] = diagPreChecks;
    
    String[] enableConfStandards = new String[2];
    enableConfStandards[0] = "ENABLE_CONF_STANDARDS";enableConfStandards[1] = "구성 표준 사용";table[71] = enableConfStandards;
    
    String[] applyMonTempate = new String[2];
    applyMonTempate[0] = "APPLY_MON_TEMPATE";applyMonTempate[1] = "Fusion Middleware 모니터링 템플리트 적용";table[72] = applyMonTempate;
    
    String[] applyJvmdAgent = new String[2];
    applyJvmdAgent[0] = "APPLY_JVMD_AGENT";applyJvmdAgent[1] = "JVMD 에이전트 관리";table[73] = applyJvmdAgent;
    
    String[] manageDiagAgents = new String[2];
    manageDiagAgents[0] = "MANAGE_DIAG_AGENTS";manageDiagAgents[1] = "진단 에이전트는 JVM 스레드, 스택, 힙 및 CPU 사용과 관련된 데이터를 실시간으로 수집하기 위해 관리되는 서버에 배치됩니다. 이러한 세부 데이터를 통해 JVMD(JVM 진단)와 같은 고급 진단 기능을 사용해서 최소한의 오버헤드로 운용 환경에서 직접 성능 문제를 해결할 수 있습니다.";table[74] = manageDiagAgents;
    
    String[] createService = new String[2];
    createService[0] = "CREATE_SERVICE";createService[1] = "서비스 생성";table[75] = createService;
    
    String[] createServiceDesc = new String[2];
    createServiceDesc[0] = "CREATE_SERVICE_DESC";createServiceDesc[1] = "신규 또는 기존 시스템으로 서비스를 생성합니다.";table[76] = createServiceDesc;
    
    String[] createSystem = new String[2];
    createSystem[0] = "CREATE_SYSTEM";createSystem[1] = "시스템 생성";table[77] = createSystem;
    
    String[] createSystemDesc = new String[2];
    createSystemDesc[0] = "CREATE_SYSTEM_DESC";createSystemDesc[1] = "시스템을 새로 생성하거나 기존 그룹이나 시스템에 대상을 추가합니다.";table[78] = createSystemDesc;
    
    String[] specifyCred = new String[2];
    // The short label and its matching _DESC key form a pair, title first and explanatory sentence
    // second, and the same pairing is used for the service, system and privilege rows around it.
    specifyCred[0] = "SPECIFY_CRED";specifyCred[1] = "선호 인증서 지정";table[79] = specifyCred;
    
    String[] specifyCredDesc = new String[2];
    specifyCredDesc[0] = "SPECIFY_CRED_DESC";specifyCredDesc[1] = "선호 인증서 지정합니다.";table[80] = specifyCredDesc;
    
    String[] specifyPriv = new String[2];
    specifyPriv[0] = "SPECIFY_PRIV";specifyPriv[1] = "대상 권한 지정";table[81] = specifyPriv;
    
    String[] specifyPrivDesc = new String[2];
    specifyPrivDesc[0] = "SPECIFY_PRIV_DESC";specifyPrivDesc[1] = "새로 검색된 대상에 대한 대상 권한을 구성합니다.";table[82] = specifyPrivDesc;
    
    String[] impactedTargetsRepeated = new String[2];
    // Repeats the key already stored at index 23 with the same text; when the bundle loads the
    // table into its map, the later row for a key replaces the earlier one, so lookups for this
    // key return the value from this row, which here is identical.
    impactedTargetsRepeated[0] = "IMPACTED_TARGETS";impactedTargetsRepeated[1] = "영향을 받는 대상";table[83] = impactedTargetsRepeated;
    
    String[] targetName = new String[2];
    targetName[0] = "TARGET_NAME";targetName[1] = "대상 이름";table[84] = targetName;
    
    String[] targetType = new String[2];
    targetType[0] = "TARGET_TYPE";targetType[1] = "대상 유형";table[85] = targetType;
    
    String[] more = new String[2];
    // The trailing ellipsis is part of the stored text, so the caller shows it as is and needs to
    // add none.
    more[0] = "MORE";more[1] = "자세히...";table[86] = more;
    
    String[] done = new String[2];
    done[0] = "DONE";done[1] = "완료";table[87] = done;
    
    String[] compStandards = new String[2];
    compStandards[0] = "COMP_STANDARDS";compStandards[1] = "준수 표준 관리";table[88] = compStandards;
    
    String[] monTemplates = new String[2];
    monTemplates[0] = "MON_TEMPLATES";monTemplates[1] = "모니터링 템플리트 관리";table[89] = monTemplates;
    // Assigning the fully built table only after every row is stored means contents never refers
    // to a half-filled array, and because the field is final this single assignment is its only
    // one.
    contents = table;
  }
}
