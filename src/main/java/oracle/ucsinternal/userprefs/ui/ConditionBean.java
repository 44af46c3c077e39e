package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.model.SelectItem;

import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.TermOperationType;

/**
 * Wraps a {@link Condition} of a filter for editing in the UI.
 * 
 */
public class ConditionBean implements Serializable{

	private static final long serialVersionUID = 7859195398769843409L;
	/**
	 * Each prefix is joined with a number to form a message key, for example DAY_OF_WEEK_ + 2
	 * gives DAY_OF_WEEK_2.
	 */
	private static final String DAY_OF_WEEK = "DAY_OF_WEEK_"; //$NON-NLS-1$
	private static final String WEEK_OF_MONTH = "WEEK_OF_MONTH_"; //$NON-NLS-1$
	/**
	 * Keyed by those message keys; the English words become the SelectItem descriptions. Both maps
	 * are filled in the static block.
	 */
	private static final Map<String, String> dayMap = new HashMap<String, String>();
	private static final Map<String, String> weekMap = new HashMap<String, String>();

	private FilterBean filterBean;
	private MediaType mediaType;
	private Condition condition;

	/**
	 * Selection sort by label that scans from the end and takes the smallest label on each pass.
	 * Among equal labels the later one is taken first, so ties come out reversed. The input list
	 * is left empty.
	 */
	private static List<SelectItem> sort ( List<SelectItem> list ){
		List<SelectItem> ordered = new ArrayList<SelectItem>();
		int pos;
		while ( list.size() > 0 ){
			pos = list.size() - 1;
			for ( int i = pos-1; i > -1; i--){
				if ( list.get(pos).getLabel().compareTo(list.get(i).getLabel()) > 0 ) pos = i;	
			}
			ordered.add(list.remove(pos));
		}
		return ordered;
	}

	/**
	 * Returns select items containing all the user's business terms.
	 * @return Business terms
	 */
	public List<SelectItem> getTerms(){
		List<SelectItem> terms = new ArrayList<SelectItem>();
		try {
			Map<String, BusinessRuleTerm> busterms = Utils.getService().getBusinessterms();
			String sgroup = Profile.getProfile().getCurrentId();
			// A null list from the profile yields no terms at all.
			List<String> filteredTerms = Utils.getService().getReadonlyProfile(sgroup).getBusinessTerms();
			if ( filteredTerms != null ){
				// Date and Time are always offered in addition to the profile's terms, but only
				// names the service defines become items.
				filteredTerms.add("Date"); //$NON-NLS-1$
				filteredTerms.add("Time"); //$NON-NLS-1$
				for ( String termName : filteredTerms ) {
					BusinessRuleTerm bt = busterms.get(termName);
					if ( bt != null ) {
						String label = bt.getLocalizedBusinessTermName(Utils.getLocale());
						String name = bt.getBusinessTermName();
						terms.add( new SelectItem( name, label ) );
					}
				}
			}
		} catch (HandledException e) {}
		// Items are ordered by localized label, not by term name.
		return sort(terms);
	}

	/**
	 * Returns the operator types for the business term.<br>
	 * The internationalized value can be obtained via the {@link ConditionBean#getLocalizedOper} property. 
	 *
	 * @return Operation types
	 * @see ConditionBean#getLocalizedOper
	 */
	public List<SelectItem> getOpers(){
		List<SelectItem> opers = new ArrayList<SelectItem>();
		Map<TermOperationType, String> ops = getBusinessTerm().getOperationTypes(Utils.getLocale());
		// Items follow the key order of the map the term returns.
		for ( TermOperationType oper : ops.keySet() ){
			String label = ops.get(oper);
			opers.add( new SelectItem( oper, label ));
		}
		return opers;
	}

	/**
	 * For a business term that has a limited number of allowable values this 
	 * returns select items containing the allowable values.
	 * @return Allowed values
	 */
	public List<SelectItem> getAllowedValues(){
		Map<String, String> avals = getBusinessTerm().getAllowedValues();
		List<SelectItem> aval = new ArrayList<SelectItem>();
		for ( String key : avals.keySet() ){
			String label = avals.get(key);
			aval.add( new SelectItem( key, label ));
		}
		return aval;
	}

	/**
	 * Returns select items containing the days of the week.
	 * @return Days of the week.
	 */
	public List<SelectItem> getDayOfWeeks(){
		List<SelectItem> days = new ArrayList<SelectItem>();
		String key;
		String label;
		// Values are the strings 1 to 7. For example, 1 gets the label for DAY_OF_WEEK_1 and the
		// description Sunday.
		for ( int i = 1; i < 8; i++ ){
			key = DAY_OF_WEEK + i;
			label = Utils.getLocalizedMessage(key);
			days.add( new SelectItem( i+"", label, dayMap.get(key), false)); //$NON-NLS-1$
		}
		return days;
	}

	/**
	 * Returns select items containing weeks of the month.
	 * @return Weeks of the month
	 */
	public List<SelectItem> getWeekOfMonths(){
		List<SelectItem> weeks = new ArrayList<SelectItem>();
		String key;
		String label;
		for ( int i = 1; i < 6; i++ ){
			key = WEEK_OF_MONTH + i;
			label = Utils.getLocalizedMessage(key);
			weeks.add( new SelectItem( i+"", label, weekMap.get(key), false)); //$NON-NLS-1$
		}
		// -1 is added after weeks 1 to 5 and stands for the last week.
		key =  WEEK_OF_MONTH + "-1"; //$NON-NLS-1$
		label = Utils.getLocalizedMessage(key);
		weeks.add( new SelectItem( "-1", label, weekMap.get(key), false)); //$NON-NLS-1$
		return weeks;
	}

	/**
	 * Returns select items containing days of the month.
	 * @return Days of the month.
	 */
	public List<SelectItem> getDayOfMonths(){
		List<SelectItem> days = new ArrayList<SelectItem>();
		String label;
		for ( int i = 1; i < 32; i++ ){
			label = i+"";
			days.add( new SelectItem( label, label, label, false));
		}
		// The last day of the month uses the value -1 and reuses the last-week label text.
		String key =  WEEK_OF_MONTH + "-1"; //$NON-NLS-1$
		label = Utils.getLocalizedMessage(key);
		days.add( new SelectItem( "-1", label, weekMap.get(key), false)); //$NON-NLS-1$
		return days;
	}
	
	/**
	 * Creates a condition.
	 *
	 *@throws HandledException
	 */
	public void create() throws HandledException{
		// The condition is saved before it is added, so a validation failure leaves the filter's
		// condition list unchanged.
		saveCondition();
		filterBean.getConditions().add(this);
	}
	
	/**
	 * Updates a condition.
	 *
	 * @throws HandledException
	 */
	public void modify() throws HandledException {
		saveCondition();
	}
	
	/**
	 * Deletes a condition.
	 */
	public void delete(){
		// ConditionBean declares no equals, so only this exact instance is removed.
		filterBean.getConditions().remove(this);
	}

	/**
	 * Constructs an empty condition ConditionBean, that can be used to construct
	 * a new condition.
	 *
	 * @param filterbean The parent filter to which the condition is associated.
	 */
	public ConditionBean( FilterBean filterbean ) {
		this.filterBean = filterbean;
		// The term and operator start from the field defaults To and isEqual.
		condition = filterbean.getFilter().createCondition();
		mediaType = filterbean.getFilter().getMediaType();
	}

	/**
	 * Constructs a ConditionBean from an existing condition.
	 *
	 * An existing condition contains a business rule term, together with an operation and a single
	 * operands or a pair of operands - see {@link ConditionBean#setV1} and {@link ConditionBean#setV2}
	 * for details.
	 *
	 * @param filterbean The parent filter to which the condition is associated.
	 * @param condition  The condition for which this ConditionBean is created.
	 */
	public ConditionBean( FilterBean filterbean, Condition condition ) {
		this.filterBean = filterbean;
		this.condition = condition;
		this.mediaType = filterbean.getFilter().getMediaType();
		// The term and operator must be set before the checks below, because those checks read
		// them. Operations that take no operand read neither operand. Operand two is read only for
		// Between or week-day-of-month.
		setTerm( getCondition().getBusinessRuleTerm().getBusinessTermName() );
		setOper( getCondition().getTermOperation() );
		if ( !isNo() ) {
			setOperandOne( getCondition().getOperandOne() );
			if ( isB1() || getOper().equals( TermOperationType.Between ) ) {
				setOperandTwo( getCondition().getOperandTwo() );
			}
		}
	}

	/**
	 * Initializes the data from the existing condition information.
	 */
	public void init(){
		// Fills the edit fields from the stored operands. v1 gets operand one, v2 gets operand two
		// for Between, and v3 gets the day for week-day-of-month. Date and time values are then
		// converted below.
		setV1( getOperandOne() );
		setV2( null );
		setV3( null );
		setV4( null );
		if ( getOper().equals( TermOperationType.Between) ) setV2( getOperandTwo() );
		if ( isB1() ) setV3( getOperandTwo() );

		// The stored date's year, month and day are read in the user's time zone and rebuilt at
		// midnight in the default zone.
		if ( isD1() ) {
			Calendar currentCalendar = new GregorianCalendar( Utils.getTimeZone() );
			currentCalendar.setTimeInMillis( ((Date)getOperandOne()).getTime() );
			setV1(convertTimeZone( currentCalendar, new GregorianCalendar() ));
		}
		if ( isD2() ) {
			Calendar currentCalendar = new GregorianCalendar( Utils.getTimeZone() );
			currentCalendar.setTimeInMillis( ((Date)getOperandTwo()).getTime() );
			setV2(convertTimeZone( currentCalendar, new GregorianCalendar() ));
		}
		// Stored times are HHMM integers in the default zone. Example: 930 splits into hour 9 and
		// minute 30. If the user's zone is one hour ahead, v1 becomes 10 and v3 becomes "30".
		if ( isT1() ) {
			int currentTime = ((Integer)getOperandOne()).intValue();
			int hour = currentTime / 100;
			int min  = currentTime % 100;
			Calendar currentCalendar = new GregorianCalendar();
			setTime( currentCalendar, hour, min );
			Calendar localCalendar = new GregorianCalendar( Utils.getTimeZone() );
			// The time is applied to today's date, so the zone offset follows today's
			// daylight-saving state.
			localCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
			setV1(new Integer( localCalendar.get(Calendar.HOUR_OF_DAY)));
			int minutes = localCalendar.get(Calendar.MINUTE);
			// Minutes are padded to two digits, for example 5 becomes "05".
			if ( minutes < 10 ) setV3( "0" + minutes); //$NON-NLS-1$
			else setV3( "" + minutes); //$NON-NLS-1$
		}
		if ( isT2() ) {
			int currentTime = ((Integer)getOperandTwo()).intValue();
			int hour = currentTime / 100;
			int min  = currentTime % 100;
			Calendar currentCalendar = new GregorianCalendar();
			setTime( currentCalendar, hour, min );
			Calendar localCalendar = new GregorianCalendar( Utils.getTimeZone() );
			localCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
			setV2( new Integer(localCalendar.get(Calendar.HOUR_OF_DAY)));
			int minutes = localCalendar.get(Calendar.MINUTE);
			if ( minutes < 10 ) setV4( "0" + minutes); //$NON-NLS-1$
			else setV4( "" + minutes); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the condition contained in this wrapper.
	 * @return Condition
	 */
	public Condition getCondition() {
		return condition;
	}

	/**
	 * Copies the term, operator and operands into the wrapped condition.
	 * @throws HandledException
	 */
	private void saveCondition() throws HandledException {
		try {
			getCondition().setFilterTerm( getBusinessTerm() );
			getCondition().setTermOperation( getOper() );
			if ( !isNo() ) {
				// Operands are rebuilt from the edit fields before being copied into the
				// condition.
				setOperandOne( getOperand1() );
				getCondition().setOperandOne( getOperandOne() );
				if ( isB1() || getOper().equals(TermOperationType.Between)){
					setOperandTwo( getOperand2() );
					getCondition().setOperandTwo( getOperandTwo() );
				}
				// Runs after both operands are set so that it can swap them.
				if ( getOper().equals(TermOperationType.Between)){
					order();
				}
			}
		}
		catch (FilterSetValidationException e){
			// A validation failure becomes two localized messages plus HandledException, which
			// callers use to abort.
			Utils.appendLocalizedMessage("ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE"); //$NON-NLS-1$
			Utils.appendLocalizedMessage("ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION"); //$NON-NLS-1$
			throw new HandledException();
		}
	}

	/**
	 * Orders operands in ascending order.
	 * 
	 * @throws FilterSetValidationException
	 */
	private void order() throws  FilterSetValidationException {
		// Operands are swapped when the first is greater than the second. Example: Between 1700
		// and 900 is stored as 900 and 1700. Only Double, Integer and Date operands are compared;
		// other types keep their order. The second operand is cast to the first operand's type.
		boolean order = false;
		Object object1 = getOperandOne();
		Object object2 = getOperandTwo();
		if ( object1 instanceof Double && ((Double)object1).compareTo((Double)object2) > 0) order = true;
		if ( object1 instanceof Integer && ((Integer)object1).compareTo((Integer)object2) > 0) order = true;
		if ( object1 instanceof Date && ((Date)object1).after((Date)object2)) order = true;
		if ( order ){
			setOperandOne(object2);
			setOperandTwo(object1);
			getCondition().setOperandOne( object2 );
			getCondition().setOperandTwo( object1 );
		}
	}

	/**
	 * Reloads term and operator from the condition and initializes the values.
	 * @return Always null
	 */
	public String getLiu(){
		// Always returns null; it is called for its side effect of resyncing the term, operator
		// and edit fields from the stored condition.
		setTerm( getCondition().getBusinessRuleTerm().getBusinessTermName() );
		setOper( getCondition().getTermOperation() );
		init();
		return null;
	}

	/**
	 * Returns the type of the business term.
	 * 
	 * @return Business term type
	 */
	public String getType(){
		return getBusinessTerm().getBusinessTermType();
	}

	/**
	 * Returns the localized name of the term.
	 * @return localized term name, or null if the term is unknown.
	 */
	public String getLocalizedTerm(){
		BusinessRuleTerm term = getBusinessTerm();
		if ( term == null ) return null;
		return term.getLocalizedBusinessTermName(Utils.getLocale());
	}

	/**
	 * Returns the user's term.
	 * @return user's term.
	 */
	public String getTerm() { return term; }

	/**
	 * Sets the user's term.
	 * @param term to use
	 */
	public void setTerm( String term ) {
		this.term = term;
	}

	private String term = "To"; //$NON-NLS-1$

	/**
	 * Returns the business term for this matched condition.
	 * @return Business term for this matched condition.
	 */
	private BusinessRuleTerm getBusinessTerm(){
		try {
			// Any failure, or a term name the service does not know, gives null.
			return Utils.getService().getBusinessterms().get(getTerm());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the localized operator.
	 * @return Localized operator
	 */
	public Object getLocalizedOper(){
		return getBusinessTerm().getOperationTypes(Utils.getLocale()).get( getOper() );
	}

	/**
	 * Returns the matched condition's operator.
	 * @return Condition's operator 
	 */
	public TermOperationType getOper() { return oper; }

	/**
	 * Sets the condition's operator.
	 * @param oper to use
	 */
	public void setOper( TermOperationType oper ) {
		this.oper = oper;
	}

	private TermOperationType oper = TermOperationType.isEqual;
	private Object operandOne;
	private Object operandTwo;
	private Object v1;
	private Object v2;
	private Object v3;
	private Object v4;

	/**
	 * Returns the localized value of the first operand.
	 * @return Localized value of first operand
	 */
	public Object getLocalizedOpan1(){
		// Allowed values are checked first, so they win over the weekday and date formatting
		// below.
		if ( isA1() ) return getBusinessTerm().getAllowedValues().get(getV1());
		if ( isW1() ) return Utils.getLocalizedMessage( DAY_OF_WEEK + getV1() );
		if ( isD1() ) return DateFormat.getDateInstance( DateFormat.MEDIUM, Utils.getLocale() ).format(((Date)getV1()));
		if ( isB1() ){
			String week = Utils.getLocalizedMessage( WEEK_OF_MONTH + getV1() );
			String day = Utils.getLocalizedMessage( DAY_OF_WEEK + getV3() );
			return week + " " + day; //$NON-NLS-1$
		}
		// Day of month -1 is shown with the localized last text instead of the raw number.
		if ( isM1() && "-1".equals(getV1()) ) return Utils.getLocalizedMessage( WEEK_OF_MONTH + getV1() ); //$NON-NLS-1$
		return getOpan1();
	}

	/**
	 * Returns the first value of the pair of operands - this is useful when the operand has two values.
	 * 
	 * @return First value of the pair of operands.
	 */
	public Object getOpan1(){
		// Shown as hour:minute, for example 9 and "05" give 9:05.
		if ( isT1() ) return getV1() + ":" + getV3(); //$NON-NLS-1$
		if ( isB1() ) return getV1() + " " + getV3(); //$NON-NLS-1$
		return getV1();
	}

	/**
	 * Returns the operand of the condition.
	 * @return Operand
	 */
	public Object getOperand1(){
		if ( isT1() ){
			// Reverses init. Hour and minute in the user's zone become HHMM in the default zone;
			// for example, 10:30 one hour ahead gives 930. Non-numeric text throws
			// NumberFormatException.
			int hour = Integer.parseInt(getV1().toString());
			int min  = Integer.parseInt(getV3().toString());
			Calendar currentCalendar = new GregorianCalendar( Utils.getTimeZone() );
			setTime( currentCalendar, hour, min );
			Calendar localCalendar = new GregorianCalendar();
			localCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
			return new Integer(localCalendar.get(Calendar.HOUR_OF_DAY) * 100 + localCalendar.get(Calendar.MINUTE));
		}
		// The day the user picked becomes midnight of that day in the user's zone.
		if ( isD1() ){
			Calendar currentCalendar = new GregorianCalendar();
			currentCalendar.setTime((Date)getV1());
			return convertTimeZone( currentCalendar, new GregorianCalendar( Utils.getTimeZone()) );
		}
		// Decimal text is parsed into a Double, so Between comparisons are numeric.
		if ( isDm() ){

			return new Double(getV1().toString());
		}

		return getV1();
	}

	/**
	 * Returns the first operand of the condition.
	 * @return Operand
	 */
	private Object getOperandOne() { return operandOne; }

	/**
	 * Sets the operand of the matched condition.
	 * @param operandOne Operand
	 */
	private void setOperandOne( final Object operandOne ) {
		this.operandOne = operandOne;
	}

	/**
	 * Returns the localized value of the second operand.
	 * 
	 * @return Localized value of second operand
	 */
	public Object getLocalizedOpan2(){
		if ( isA2() ) return getBusinessTerm().getAllowedValues().get(getV2());
		if ( isD2() ) return DateFormat.getDateInstance( DateFormat.MEDIUM, Utils.getLocale() ).format(((Date)getV2()));
		return getOpan2();
	}

	/**
	 * Returns the second value of the pair of operands - this is useful when the operand has two values.
	 * 
	 * @return Second value of the pair of operands.
	 */
	public Object getOpan2(){
		if ( isT2() ) return getV2() + ":" + getV4(); //$NON-NLS-1$
		return getV2();
	}

	/**
	 * Returns the second value of the matched condition's operand.
	 * 
	 * @return Second value of the matched condition's operand.
	 */
	public Object getOperand2(){
		if ( isT2() ){
			int hour = Integer.parseInt(getV2().toString());
			int min  = Integer.parseInt(getV4().toString());
			Calendar currentCalendar = new GregorianCalendar( Utils.getTimeZone() );
			setTime( currentCalendar, hour, min );
			Calendar localCalendar = new GregorianCalendar();
			localCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
			return new Integer(localCalendar.get(Calendar.HOUR_OF_DAY) * 100 + localCalendar.get(Calendar.MINUTE));
		}
		if ( isD2() ){
			Calendar currentCalendar = new GregorianCalendar();
			currentCalendar.setTime((Date)getV2());
			return convertTimeZone( currentCalendar, new GregorianCalendar( Utils.getTimeZone()) );
		}
		if ( isDm() ){
			return new Double(getV2().toString());
		}
		// For week-day-of-month the second operand is the day held in v3, not v2.
		if ( isB1() ){
			return getV3();
		}
		return getV2();
	}
	/**
	 * Returns the second operand of the matched condition.
	 * @return Second operand
	 */
	private Object getOperandTwo() { return operandTwo; }

	/**
	 * Sets the second operand related to the matched condition's operand.
	 * @param operandTwo Second operand
	 */
	private void setOperandTwo( final Object operandTwo ) {
		this.operandTwo = operandTwo;
	}

	/**
	 * Returns the first value of the pair of operands related to the operand of
	 * the matched condition - this is useful when the operand has two values.
	 * 
	 * @return First value of the pair related to the operand of the matched condition
	 */
	public Object getV1() { return v1; }

	/**
	 * Sets the first value of the pair of operands related to the operand of the matched
	 * condition - it is useful when the operand has two values.
	 * 
	 * @param v1  First value of the pair related to the operand of the matched condition.
	 */
	public void setV1( Object v1 ) {
		this.v1 = v1;
	}

	/**
	 * Returns the second value of the pair of operands related to the operand of the
	 * matched condition - this is useful when the operand has two values.
	 * 
	 * @return Second value of the pair related to operand of the matched condition
	 */
	public Object getV2() { return v2; }

	/**
	 * Sets the second value of the pair of operands related to the operand of the matched
	 * condition - it is useful when the operand has two values.
	 * 
	 * @param v2  Second value of the pair related to operand of the matched condition
	 */
	public void setV2( Object v2 ) {
		this.v2 = v2;
	}

	/**
	 * Returns the third value contributing to the operand of the matched condition -
	 * this is useful when the operand has more than two values.
	 * 
	 * @return Third value related to operand of the matched condition.
	 */
	public Object getV3() { return v3; }

	/**
	 * Sets the third value contributing to the overall operand of a matched condition - this is useful
	 * when the operand has more than one value.
	 * 
	 * @param v3 Third value related to operand of the matched condition
	 */
	public void setV3( Object v3 ) {
		this.v3 = v3;
	}

	/**
	 * Returns the fourth value contributing to the operand of the matched condition -
	 * this is useful when the operand has more than two values.
	 * 
	 * @return Fourth value related to operand of the matched condition.
	 */
	public Object getV4() { return v4; }

	/**
	 * Sets the fourth value contributing to the overall operand of a matched condition - this is useful
	 * when the operand has more than one value.
	 * 
	 * @param v4  Fourth value related to operand of the matched condition
	 */
	public void setV4( Object v4 ) {
		this.v4 = v4;
	}

	/**
	 * Returns true if the type of the operand of the matched condition is Decimal.
	 * 
	 * @return True if the type of the operand is Decimal; otherwise false.
	 */
	public boolean isDm(){
		return "Decimal".equalsIgnoreCase(getType()); //$NON-NLS-1$
	}

	/**
	 * Returns true if the type of the operand of the matched condition is Date.
	 * 
	 * @return True if the type of the operand is Date; otherwise false.
	 */
	private boolean isDate(){
		return "Date".equalsIgnoreCase(getType()); //$NON-NLS-1$
	}

	/**
	 * Returns true if the operation is isWeekday or isWeekend, which take no operand.
	 * 
	 * @return True if the operation takes no operand; otherwise false.
	 */
	private boolean isNo(){
		return (getOper().equals( TermOperationType.isWeekday ) ||
				getOper().equals( TermOperationType.isWeekend ));
	}

	/**
	 * Returns if the matched condition's operation is dayOfTheWeek.
	 * 
	 * @return True if the matched condition's operation is dayOfTheWeek; otherwise false.
	 */
	public boolean isW1(){
		return getOper().equals( TermOperationType.isDayOfTheWeek );
	}

	/**
	 * Returns true if the matched condition's operation is dayOfTheMonth.
	 * 
	 * @return True if the matched condition's operation is dayOfTheMonth; otherwise false.
	 */
	public boolean isM1(){
		return getOper().equals( TermOperationType.isDayOfTheMonth );
	}

	/**
	 * Returns true if the matched condition's operation is a type of weekDayOfTheMonth.
	 * @return True if the condition's operation is a type of weekDayOfTheMonth; otherwise false.
	 */
	public boolean isB1() {
		return getOper().equals( TermOperationType.isWeekDayOfTheMonth );
	}

	/**
	 * Returns true if the business term has allowable values.
	 * @return True if the business term has allowable values; otherwise false.
	 */
	public boolean isA1(){
		// A null map and an empty map both count as having no allowed values.
		if ( getBusinessTerm().getAllowedValues() == null ) return false;
		return getBusinessTerm().getAllowedValues().size() > 0;
	}

	/**
	 * Returns true if the type of the operand of the matched condition has a list of allowable
	 * values and the operator is Between.
	 * 
	 * @return True if the operand has a list of allowable values and the operator is Between; otherwise false.
	 */
	public boolean isA2(){
		return isA1() && getOper().equals( TermOperationType.Between );
	}

	/**
	 * Returns true if the type of the operand of the matched condition is Time.
	 * @return True if the type of the operand of the matched condition is Time; otherwise false.
	 */
	public boolean isT1(){
		return "Time".equalsIgnoreCase(getType()); //$NON-NLS-1$
	}

	/**
	 * Returns true if the type of the operand of the matched condition has a pair of operands
	 * related to an operator such as Between.
	 * @return True if the type of the operand is given as a pair as related to an operator such as Between; otherwise false.
	 */
	public boolean isT2(){
		return isT1() && getOper().equals( TermOperationType.Between );
	}

	/**
	 * Returns true if the type of the operand of the matched condition is date; otherwise false.
	 * @return True if the type of the operand of the matched condition is date; otherwise false.
	 */
	public boolean isD1(){
		// Date terms with no-operand or day, week or weekday-of-month operations are not edited as
		// dates, because those use the numeric fields instead.
		return isDate() && !isNo() && !isW1() && !isM1() && !isB1();
	}

	/**
	 * Returns true if the type of the operand of the matched condition has a pair of operands
	 * related to an operator such as Between.
	 * @return True if the type of the operand is given as a pair as related to an operator such as Between; otherwise false.
	 */
	public boolean isD2(){
		return isD1() && getOper().equals( TermOperationType.Between );
	}

	/**
	 * Returns true if the type of the operand of the matched condition is other than Date or Time
	 * and the term has no allowable values; otherwise false.
	 * @return True if the operand is not Date or Time and has no allowable values; otherwise false.
	 */
	public boolean isO1(){
		return !isDate() && !isT1() && !isA1();
	}

	/**
	 * Returns true if the type of the operand of the matched condition has a pair of operands
	 * related to an operator such as Between.
	 * @return True if the type of the operand is given as a pair as related to an operator such as Between; otherwise false.
	 */
	public boolean isO2(){
		return isO1() && getOper().equals( TermOperationType.Between );
	}

	/**
	 * Copies the date of cal1 into cal2 at midnight of cal2's time zone.
	 * @param cal1 source calendar
	 * @param cal2 target calendar
	 * @return the date in the target calendar
	 */
	private static Date convertTimeZone( Calendar cal1, Calendar cal2 ){
		// Keeps only the calendar day and sets cal2 to midnight of that day. Example: a
		// late-evening instant on day D in cal1's zone becomes 00:00 of day D in cal2's zone. cal2
		// is modified in place.
		cal2.set( Calendar.YEAR,  cal1.get(Calendar.YEAR) );
		cal2.set( Calendar.MONTH, cal1.get(Calendar.MONTH) );
		cal2.set( Calendar.DATE,  cal1.get(Calendar.DATE) );
		cal2.set( Calendar.HOUR_OF_DAY,  0 );
		cal2.set( Calendar.MINUTE, 0 );
		cal2.set( Calendar.SECOND, 0 );
		cal2.set( Calendar.MILLISECOND, 0 );
		return cal2.getTime();
	}

	/**
	 * Sets hour and minute of the calendar and clears the seconds.
	 * @param cal calendar to change
	 * @param hour hour of day
	 * @param min minute
	 * @return the same calendar
	 */
	private static Calendar setTime( Calendar cal, int hour, int min ){
		// The date is kept, and milliseconds are left as they were; callers read back only hour
		// and minute.
		cal.set( Calendar.HOUR_OF_DAY, hour );
		cal.set( Calendar.MINUTE, min );
		cal.set( Calendar.SECOND, 0 );
		return cal;
	}

	static {
		// Descriptions are fixed English words and do not depend on the locale.
		dayMap.put( "DAY_OF_WEEK_1", "Sunday" ); //$NON-NLS-1$ //$NON-NLS-2$
		dayMap.put( "DAY_OF_WEEK_2", "Monday" ); //$NON-NLS-1$ //$NON-NLS-2$
		dayMap.put( "DAY_OF_WEEK_3", "Tuesday" ); //$NON-NLS-1$ //$NON-NLS-2$
		dayMap.put( "DAY_OF_WEEK_4", "Wednesday" ); //$NON-NLS-1$ //$NON-NLS-2$
		dayMap.put( "DAY_OF_WEEK_5", "Thursday" ); //$NON-NLS-1$ //$NON-NLS-2$
		dayMap.put( "DAY_OF_WEEK_6", "Friday" ); //$NON-NLS-1$ //$NON-NLS-2$
		dayMap.put( "DAY_OF_WEEK_7", "Saturday" ); //$NON-NLS-1$ //$NON-NLS-2$
		weekMap.put( "WEEK_OF_MONTH_1", "first" ); //$NON-NLS-1$ //$NON-NLS-2$
		weekMap.put( "WEEK_OF_MONTH_2", "second" ); //$NON-NLS-1$ //$NON-NLS-2$
		weekMap.put( "WEEK_OF_MONTH_3", "third" ); //$NON-NLS-1$ //$NON-NLS-2$
		weekMap.put( "WEEK_OF_MONTH_4", "fourth" ); //$NON-NLS-1$ //$NON-NLS-2$
		weekMap.put( "WEEK_OF_MONTH_5", "fifth" ); //$NON-NLS-1$ //$NON-NLS-2$
		weekMap.put( "WEEK_OF_MONTH_-1", "last" ); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
