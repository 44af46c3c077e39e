/*
 * Provides ko display strings for the business-term keys through ListResourceBundle, so a caller
 * resolves a term by its English key and receives the localized text.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_ko extends ListResourceBundle {
	/**
	 * Returns the shared static table rather than building a new one on each call.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Values need not be unique: Status and Presence both map to the same text here. That causes
	 * no conflict, because lookup only goes from key to value.
	 */
	static final Object[][] messages_ = {
			{"Date","날짜"},
			{"Time","시간"},
			{"Priority","우선순위"},
			{"Application","애플리케이션"},
			{"Application Type","애플리케이션 유형"},
			{"Expiration Date","만료 날짜"},
			{"From","시작"},
			{"To","종료"},
			{"Subject","제목"},
			{"Organization","조직"},
			{"Customer Name","고객 이름"},
			{"Customer Type","고객 유형"},
			{"Status","상태"},
			{"Amount","금액"},
			{"Due Date","만기 날짜"},
			{"Process Type","프로세스 유형"},
			{"Expense Type","경비 유형"},
			{"Total Cost","총 비용"},
			{"Processing Time","처리 시간"},
			{"Order Type","주문 유형"},
			{"Service Request Type","서비스 요청 유형"},
			{"Group Name","그룹 이름"},
            {"Source","소스"},
            {"Classification","분류"},
            {"Duration","기간"},
            {"User","사용자"},
            {"Role","롤"},            
            {"Service Name","서비스 이름"},
            {"Process Name","프로세스 이름"},
            {"System Code","시스템 코드"},
            {"Error Code","오류 코드"},
            {"Occurrence Count","발생 수"},
            {"Presence","상태"},
            {"Presence.Available", "자리에 있음"},
            {"Presence.Busy","다른 용무 중"},
            {"Presence.Unknown","알 수 없음"},
	};
}
