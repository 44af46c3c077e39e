/*
 * Counts targets by status: each addStatus call adds count to one of four totals, with status 1
 * counted as up, 0 as down, 5 as blackout and any other value as unknown.
 */
package oracle.sysman.emas.model.mwm;

public class MWMStatusInfo {

	private int m_upCount;
	private int m_downCount;
	private int m_blackOutCount;
	private int m_unknownCount;
	
	public int getUpCount() {
		return m_upCount;
	}

	public int getDownCount() {
		return m_downCount;
	}

	public int getBlackOutCount() {
		return m_blackOutCount;
	}

	public int getUnknownCount() {
		return m_unknownCount;
	}

	public void addStatus(int status, int count) {
		if(status == Integer.valueOf("1").intValue())
			m_upCount += count;
		else if(status == Integer.valueOf("0").intValue())
			m_downCount += count;
		else if(status == Integer.valueOf("5").intValue())
			m_blackOutCount += count;
		else
			m_unknownCount += count;	
	}
	
	/**
	 * Counts a single target.
	 */
	public void addStatus(int status) {
		addStatus(status, 1);
	}
}
